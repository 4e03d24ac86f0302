/*
 * A bottom-sheet dialog that plays one segment of a session's audio on the injected ExoPlayer. It
 * loads a stored file for sessionId if one exists, or else streams audioUrl, and starts at
 * startTime seconds. The seek bar counts milliseconds from the segment start, and its maximum is
 * totalTime seconds. A once-per-second RxJava interval moves the bar while the player plays. A
 * Player.Listener swaps the play/pause icon, starts or disposes that interval, and closes the
 * sheet when the player goes idle. The chosen speed and repeat setting sit in static fields,
 * shared with the options sheet and reset by preparePlayer.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.BottomSheetAudioPlayerBinding;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.PlayBackSpeed;
import app.meltatix.maana.newmadras.listener.AudioOptionListener;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel;
import app.meltatix.maana.util.ManageStorage;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class AudioPlayerBottomSheet extends Hilt_AudioPlayerBottomSheet {
  private String className;
  private String sessionNumber;
  private String audioUrl;
  /**
   * Segment start in seconds. Player positions are in milliseconds, so startTime * 1000 is
   * subtracted from the player position to get seek bar progress.
   */
  private long startTime;
  /**
   * Segment length in seconds. The seek bar maximum is totalTime * 1000, so 90 gives a maximum of
   * 90000.
   */
  private long totalTime;
  private int subSessionId;
  private int sessionId;
  private int classId;
  /**
   * False while a forward or backward button is held. Icon swaps and interval start or stop are
   * then skipped, so the rapid seeks don't flip the icon.
   */
  private Boolean SHOULD_CHANGE_PLAY_PAUSE = true;
  /**
   * False while the user drags the seek bar. Interval ticks and the loading indicator then leave
   * the thumb alone. The flag is set back on release, when the seek is applied.
   */
  private Boolean SET_SEEK_BAR_CHANGE = true;
  /**
   * Replaced on each press of either seek button. The release handler removes whichever runnable
   * was stored last.
   */
  private Handler forwardBackwardHandler;
  private Runnable forwardBackwardRunnable;
  BottomSheetAudioPlayerBinding binding;

  Intent serviceIntent;
  VoiceViewModel voiceViewModel;
  @Inject
  ExoPlayer player;
  @Inject
  AppUtil appUtil;
  @Inject
  ManageStorage manageStorage;
  /**
   * Read when the seek bar reaches its end and when the player ends. It is set only by the options
   * sheet's onRepeat.
   */
  private boolean playerRepeatMode = false;
  private Player.Listener playerEventListener;

  /**
   * Static, so the last speed and repeat choice are shared across instances and handed to the
   * options sheet. preparePlayer sets them back to NORMAL and false.
   */
  static PlayBackSpeed playBackSpeed = PlayBackSpeed.NORMAL;
  static Boolean isRepeat = false;
  /**
   * One handle serves both interval subscriptions. Each stores it in onSubscribe and starts a new
   * interval only when it is null or disposed.
   */
  Disposable mediaIntervalDisposable;
  private Handler musicHandler;
  private Runnable musicRunnable;

  public AudioPlayerBottomSheet() {
    this.className = "";
    this.sessionNumber = "";
    this.audioUrl = "";
    this.subSessionId = 0;
    this.sessionId = 0;
    // classId is -1 and the times are 0 when no segment data is given, as when the sheet is
    // recreated after rotation or a process restore; the sheet then closes.
    this.classId = -1;
    this.startTime = 0;
    this.totalTime = 0;
  }

  /**
   * Gives the segment to play, with startTime and totalTime in seconds. sessionId keys the stored
   * file, subSessionId goes to the options sheet, and classId goes to the service.
   */
  public AudioPlayerBottomSheet(String className, String sessionNumber, String audioUrl, long startTime, long totalTime, int subSessionId, int sessionId, int classId) {
    this.className = className;
    this.sessionNumber = sessionNumber;
    this.startTime = startTime;
    this.totalTime = totalTime;
    this.audioUrl = audioUrl;
    this.subSessionId = subSessionId;
    this.sessionId = sessionId;
    this.classId = classId;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,
                                      R.layout.bottom_sheet_audio_player,
                                      container,
                                      false);
    // Scoped to this fragment, so the view model lives as long as the sheet.
    voiceViewModel = new ViewModelProvider(this)
        .get(VoiceViewModel.class);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Returns before any binding, listener or player setup, so an empty sheet attaches nothing.
    if (classId == -1) {
      dismiss();
      return;
    }
    binding.setHandlers(new Handlers());

    // Shows the segment length as the end time and zero as the elapsed time, until the first
    // progress change.
    binding.setEndTime(Tools.getDecomposedTime(totalTime, true, true));
    binding.setTimePast(Tools.getDecomposedTime(0, true, true));
    binding.setClassName(className);
    binding.setSessionNumber(sessionNumber);
    setListeners();
    preparePlayer();
  }

  private void setListeners() {
    // Holding forward seeks 5 s at once, then every 200 ms until the finger lifts or the gesture
    // is cancelled. Returning true consumes the whole gesture.
    binding.audioForward.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          SHOULD_CHANGE_PLAY_PAUSE = false;

          forwardBackwardHandler = new Handler();
          forwardBackwardRunnable = new Runnable() {
            @Override
            public void run() {
              // Skips a step that would pass the media's full duration. At 58 s of 60 s no seek
              // happens, but the runnable keeps rescheduling.
              if ((player.getCurrentPosition() + 5000L <= player.getDuration())) {
                player.seekTo(player.getCurrentPosition() + 5000L);
              }
              // The handler was created on the touch thread, so each step runs there.
              forwardBackwardHandler.postDelayed(this, 200L);
            }
          };
          // The first step runs at once on press, not after 200 ms.
          forwardBackwardRunnable.run();

        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
          // Turns icon updates back on, and removing the callbacks ends the repeating seek.
          SHOULD_CHANGE_PLAY_PAUSE = true;

          if (forwardBackwardHandler != null && forwardBackwardRunnable != null) {
            forwardBackwardHandler.removeCallbacks(forwardBackwardRunnable);
          }
        }
        return true;
      }
    });

    // Mirrors forward: it seeks back 5 s every 200 ms while held, skipping any step that would go
    // below position 0.
    binding.audioBackward.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          SHOULD_CHANGE_PLAY_PAUSE = false;

          forwardBackwardHandler = new Handler();
          forwardBackwardRunnable = new Runnable() {
            @Override
            public void run() {

              if ((player.getCurrentPosition() - 5000L >= 0)) {
                player.seekTo(player.getCurrentPosition() - 5000L);
              }

              forwardBackwardHandler.postDelayed(this, 200L);
            }
          };
          forwardBackwardRunnable.run();

        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
          SHOULD_CHANGE_PLAY_PAUSE = true;

          if (forwardBackwardHandler != null && forwardBackwardRunnable != null) {
            forwardBackwardHandler.removeCallbacks(forwardBackwardRunnable);
          }

        }
        return true;
      }
    });
  }

  private void preparePlayer() {
    // Resets the shared speed and repeat choices. The player speed is set to 1x below to match.
    playBackSpeed = PlayBackSpeed.NORMAL;
    isRepeat = false;
    binding.audioPlayPause.setImageResource(R.drawable.icon_play);
    // Stops any running interval before a restart. setPlayerInfoAndProgress may start a new one if
    // the player is already ready and playing.
    if (mediaIntervalDisposable != null) {
      mediaIntervalDisposable.dispose();
    }
    // Runs before setMediaItem, so the playback state it reads comes from whatever the player held
    // before.
    setPlayerInfoAndProgress();

    MediaItem mediaItem;
    // A stored file for this sessionId takes priority over streaming.
    if (manageStorage.hasMusicFile(String.valueOf(sessionId))) {
      mediaItem = MediaItem.fromUri(Uri.fromFile(manageStorage.getMusicFile(String.valueOf(sessionId))));
    } else {
      mediaItem = MediaItem.fromUri("http://files.example/" + audioUrl);
    }

    Timber.d("preparePlayer %s %s", mediaItem, "http://files.example/" + audioUrl);

    AudioAttributes attributes = new AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .build();

    // Passing true lets the player manage audio focus.
    player.setAudioAttributes(attributes, true);
    // The start position is in ms, so startTime 120 starts playback at 120000.
    player.setMediaItem(mediaItem, startTime * 1000);

    PlaybackParameters param = new PlaybackParameters(1f);
    player.setPlaybackParameters(param);
    // The player itself never repeats. Repeat is handled here through the seek bar end and
    // playerRepeatMode.
    player.setRepeatMode(Player.REPEAT_MODE_OFF);
    player.prepare();
    player.play();
    // Starts the notification service on every prepare, including restarts on repeat.
    showPlayerNotification();
  }


  private void setPlayerInfoAndProgress() {
    Timber.d("playerDuration : %s %s", player.getDuration(), player.getContentPosition());
    // Progress runs from 0 to totalTime * 1000, relative to the segment start.
    binding.seekBar.setMax((int) (totalTime * 1000));
    binding.seekBar.setProgress(0);

    // Syncs the icon and interval only with a player that is already ready. Otherwise
    // onIsPlayingChanged does it later.
    if (player.getPlaybackState() == Player.STATE_READY) {
      if (player.isPlaying() && SHOULD_CHANGE_PLAY_PAUSE) {
        binding.audioPlayPause.setImageResource(R.drawable.icon_pause);
        binding.totalTime.setVisibility(View.VISIBLE);
        binding.elapsedTime.setVisibility(View.VISIBLE);


        if (mediaIntervalDisposable == null || mediaIntervalDisposable.isDisposed()) {
          Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                      @Override
                      public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        mediaIntervalDisposable = d;
                      }

                      @Override
                      public void onNext(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                        Timber.d("onIsPlayingChanged onNext %s %s %s", aLong, Math.toIntExact(aLong) * 1000, SET_SEEK_BAR_CHANGE);
                        if (SET_SEEK_BAR_CHANGE) {
                          // Progress is the position minus the segment start. A position of 125000
                          // ms with startTime 120 gives 5000. Ticks during a drag are ignored.
                          binding.seekBar.setProgress((int) (player.getCurrentPosition() - startTime * 1000));
                        }
                      }

                      @Override
                      public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                      }

                      @Override
                      public void onComplete() {

                      }
                    });
        }
      } else if (!player.isPlaying() && SHOULD_CHANGE_PLAY_PAUSE) {
        binding.audioPlayPause.setImageResource(R.drawable.icon_play);
        if (mediaIntervalDisposable != null) {
          mediaIntervalDisposable.dispose();
        }
      }
    }


    // Each preparePlayer replaces the previous seek bar listener.
    binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        Timber.d("durations: %s %s %s", seekBar.getProgress(), player.getCurrentPosition(), player.getDuration());
        // Integer division turns progress into whole seconds, so 5999 passes 5.
        binding.setTimePast(Tools.getDecomposedTime(seekBar.getProgress() / 1000, true, true));
        // Only tick-driven progress counts here, so dragging to the end does not pause.
        // setProgress clamps to the maximum, so a position past the segment end also lands here.
        if (seekBar.getProgress() == seekBar.getMax() && !fromUser) {
          if (playerRepeatMode) {
            // With repeat on, playback jumps back to the segment start and keeps playing.
            player.seekTo(startTime * 1000);
          } else {
            player.pause();
          }
        }
        Timber.d("seekBarItems %s %s %s", seekBar.getProgress(), progress, fromUser);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        SET_SEEK_BAR_CHANGE = false;
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        SET_SEEK_BAR_CHANGE = true;
        // Converts progress back to an absolute position. Progress 30000 with startTime 120 seeks
        // to 150000 ms.
        player.seekTo(seekBar.getProgress() + startTime * 1000);
      }
    });


    playerEventListener = new Player.Listener() {
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED && playerRepeatMode) {
          player.stop();
          player.removeListener(playerEventListener);
          preparePlayer();
        }
      }

      @Override
      public void onIsLoadingChanged(boolean isLoading) {
        // While the user drags, the loading indicator does not replace the thumb.
        if (SET_SEEK_BAR_CHANGE) {
          binding.seekBar.setIndeterminate(isLoading);
          if (!isLoading) {
            binding.totalTime.setVisibility(View.VISIBLE);
            binding.elapsedTime.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onPlaybackStateChanged(int state) {
        Timber.d("onPlaybackStateChanged %s", state);
        // Idle means the player is stopped or failed. The sheet detaches the seek bar listener,
        // stops the interval and closes. Any exception from dismiss is logged and not rethrown.
        if (state == Player.STATE_IDLE) {
          binding.seekBar.setOnSeekBarChangeListener(null);
          if (mediaIntervalDisposable != null) {
            mediaIntervalDisposable.dispose();
          }
          try {
            dismiss();
          } catch (Exception e) {
            Timber.d(e);
          }

        }
      }

      @Override
      public void onIsPlayingChanged(boolean isPlaying) {
        // Works the same way as setPlayerInfoAndProgress, but is driven by player events. It is
        // skipped while a seek button is held.
        if (isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
          binding.audioPlayPause.setImageResource(R.drawable.icon_pause);
          if (mediaIntervalDisposable == null || mediaIntervalDisposable.isDisposed())

            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
              @Override
              public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                mediaIntervalDisposable = d;
              }

              @Override
              public void onNext(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                Timber.d("onIsPlayingChanged onNext %s %s %s %s", aLong, player.getCurrentPosition(), player.getDuration(), SET_SEEK_BAR_CHANGE);
                if (SET_SEEK_BAR_CHANGE) {
                  binding.seekBar.setProgress((int) (player.getCurrentPosition() - startTime * 1000));
                }
              }

              @Override
              public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

              }

              @Override
              public void onComplete() {

              }
            });
        } else if (!isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
          binding.audioPlayPause.setImageResource(R.drawable.icon_play);
          if (mediaIntervalDisposable != null) {
            mediaIntervalDisposable.dispose();
          }
        }
      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

      }

      @Override
      public void onRepeatModeChanged(int repeatMode) {
        Timber.d("onRepeatModeChanged %s", repeatMode);
      }
    };
    player.addListener(playerEventListener);
  }

  private void showPlayerNotification() {
    // Kept in a field so closeOnClick stops the same service.
    serviceIntent = new Intent(requireContext(), AudioPlayerService.class);
    serviceIntent.putExtra("title", className);
    serviceIntent.putExtra("description", sessionNumber);
    serviceIntent.putExtra("classId", classId);
    requireActivity().startService(serviceIntent);
  }

  /**
   * Click handlers bound to the layout through setHandlers.
   */
  public class Handlers {
    public void closeOnClick(View view) {
      // Stops playback, detaches the listener and interval, stops the notification service and
      // closes. onCancel also calls this, with a null view.
      player.stop();
      player.removeListener(playerEventListener);
      if (mediaIntervalDisposable != null) {
        mediaIntervalDisposable.dispose();
      }
      requireActivity().stopService(serviceIntent);
      dismiss();
    }

    /**
     * Only toggles playback. The icon change arrives through onIsPlayingChanged.
     */
    public void actionOnClick(View view) {
      if (player.isPlaying()) {
        player.pause();
      } else {
        player.play();
      }
    }

    public void menuOnClick(View view) {

      // Handed to the options sheet. The favorite callbacks do nothing here.
      AudioOptionListener audioOptionListener = new AudioOptionListener() {
        @Override
        public void onAddFavorite(Integer id) {

        }

        @Override
        public void onChangeSpeed(PlayBackSpeed playBackSpeed) {
          // Stored statically, so the next options sheet opens with this speed shown.
          AudioPlayerBottomSheet.playBackSpeed = playBackSpeed;
          // Maps NORMAL to 1x, SLOW to 0.5x, SEMI_FAST to 1.5x and FAST to 2x.
          switch (playBackSpeed) {
            case NORMAL:
              PlaybackParameters normalSpeed = new PlaybackParameters(1f);
              player.setPlaybackParameters(normalSpeed);
              break;
            case SLOW:
              PlaybackParameters slowSpeed = new PlaybackParameters(0.5f);
              player.setPlaybackParameters(slowSpeed);
              break;
            case SEMI_FAST:
              PlaybackParameters semiFastParameters = new PlaybackParameters(1.5f);
              player.setPlaybackParameters(semiFastParameters);
              break;
            case FAST:
              PlaybackParameters fastParameters = new PlaybackParameters(2f);
              player.setPlaybackParameters(fastParameters);
              break;
          }
        }

        @Override
        public void onRemoveFavorite(Integer id) {

        }

        @Override
        public void onDownload(Integer id) {
          // A false result from downloadVoice is shown as the no-internet message.
          if (!voiceViewModel.downloadVoice(sessionId, className, sessionNumber, audioUrl)) {
            appUtil.showSimpleSnack(AudioPlayerBottomSheet.this.binding.getRoot(), getContext().getResources().getString(R.string.no_internet_error_msg));
          }
        }

        @Override
        public void onDelete(Integer id) {
          // Asks for confirmation, and the confirm sheet is handed this listener.
          new AudioOptionDeleteConfirmBottomSheet(id, this).show(getChildFragmentManager(), null);
        }

        @Override
        public void onConfirmDelete(Integer id, boolean isActive) {
          voiceViewModel.deleteVoice(id);
        }

        @Override
        public void onRepeat(boolean isRepeat) {
          // Sets both the shared flag, read by the next options sheet, and the instance flag read
          // by the end-of-segment and ended-state handlers.
          AudioPlayerBottomSheet.isRepeat = isRepeat;
          playerRepeatMode = isRepeat;
        }

      };

      // Shown on the activity's fragment manager with the current speed and repeat state.
      AudioOptionBottomSheet optionBottomSheet = new AudioOptionBottomSheet(subSessionId, audioOptionListener, playBackSpeed, isRepeat);
      optionBottomSheet.show(requireActivity().getSupportFragmentManager(), optionBottomSheet.getTag());
    }

    public void goToBookOnClick(View view) {
    }

  }

  /**
   * Swiping the sheet down or pressing back closes it as the close button does.
   */
  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    // A fresh Handlers is enough, since it keeps no state of its own.
    new Handlers().closeOnClick(null);
  }

  @Override
  public void onDestroy() {
    // Disposing stops ticks, and removing the listener stops player events, that would otherwise
    // touch the binding and player after destruction.
    if (mediaIntervalDisposable != null) {
      mediaIntervalDisposable.dispose();
    }
    // Null when onViewCreated returned early and no listener was built.
    if (playerEventListener != null) {
      player.removeListener(playerEventListener);
    }

    super.onDestroy();
  }

  @Override
  public int getTheme() {
    // Returned in place of the theme passed to setStyle in onCreate.
    return R.style.AppModalStyle;
  }
}
