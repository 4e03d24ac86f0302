package app.meltatix.maana.rederbook.activitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.PlayBackSpeed;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.AudioOptionListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionDeleteConfirmBottomSheet;
import app.meltatix.maana.newmadras.ui.main.intro.IntroActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;
import app.meltatix.maana.rederbook.interfaces.HighlightMenuCloseListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reader screen with an embedded audio player driven by the injected ExoPlayer, plus bottom sheets
 * for translation, options, video, player and dictionary suggestions.
 */
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {

    /**
     * These statics outlive a single activity instance and are shared by every instance.
     */
    private static String curresntSessionClassName;
    private static SessionModel currentSessionModel;
    public static BottomSheetBehavior translateBehavior;
    public static BottomSheetBehavior optionBehavior;
    public static BottomSheetBehavior videoPlayerBehavior;
    public static BottomSheetBehavior playerBehavior;
    public static BottomSheetBehavior suggestDownloadDictionaryBehavior;
    public static HighlightMenuCloseListener highlightMenuCloseListener;
    /**
     * The speed and repeat choices are reset in preparePlayer whenever a new item starts.
     */
    static PlayBackSpeed playBackSpeed = PlayBackSpeed.NORMAL;
    static Boolean isRepeat = false;
    public SharedPreferences shared;
    ReadBookAdapter adapter;
    LottieAnimationView animation_view;
    @Inject
    ExoPlayer player;
    Disposable mediaIntervalDisposable;
    Boolean SET_SEEK_BAR_CHANGE;
    AppCompatImageView audioOption;
    AppCompatImageView audioPlayPause;
    AppCompatTextView audioSubTitle;
    AppCompatTextView audioTitle;
    private Player.Listener playerEventListenr;
    DrawerLayout drawerParent;
    TextView elapsedTime;
    TextView totalTime;
    ConstraintLayout explainParent;
    ConstraintLayout imageParent;
    SeekBar playerSeekBar;
    RecyclerView readBookRV;
    RelativeLayout showDescription;
    RelativeLayout showPlayer;
    Boolean ON_RESUME;
    Boolean SET_PLAYER_FAB;
    Boolean SET_PLAYER_FAB_WITH_BOOK_ID;
    Boolean SET_FAB_SHOW;

    boolean SHOULD_CHANGE_PLAY_PAUSE;
    Boolean isFullScreen;
    private boolean highlightMenuIsActive;
    VoiceViewModel voiceViewModel;
    @Inject
    AppUtil appUtil;
    Intent intent;
    boolean isPlaying;

    @Override
    protected void onPause() {
        // This marks that the next onResume follows a pause.
        ON_RESUME = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The seek listener is detached and the ticker stopped so neither touches views after
        // destruction.
        playerSeekBar.setOnSeekBarChangeListener(null);
        if (mediaIntervalDisposable != null) {
            mediaIntervalDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The player button is hidden first and shown again only when the service runs and the
        // player is ready.
        showPlayer.setVisibility(View.GONE);
        if (isPlayerServiceRunning()) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                Timber.d("Player.STATE_READY");
                resumePlayer();
                showPlayer.setVisibility(View.VISIBLE);
                // The animation follows the current play state.
                if (!player.isPlaying())
                    animation_view.pauseAnimation();
                else
                    animation_view.playAnimation();
            }
        }
        // ON_RESUME is set in onPause, so returning from a pause reapplies the stored brightness
        // and the colors. A failure here is swallowed so the rest of onResume still runs.
        if (ON_RESUME) {
            try {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // The stored brightness is 0..255, but screenBrightness is 0..1. The float cast
                // avoids integer division. For example, the default 127 gives 127 / 255 ≈ 0.498.
                layoutParams.screenBrightness = (float) shared.getInt("brightness", 127) / 255;
                getWindow().setAttributes(layoutParams);
                updateColor();
            } catch (Exception ignored) {

            }
        }

        // This refreshes the last clicked row so changes made while away are shown.
        if (adapter != null)
            adapter.notifyItemChanged(adapter.clickPosition);
        // This runs after resumePlayer, so the title and description held by AudioPlayerService
        // replace those from currentSessionModel. The new model carries no id or url.
        if (isPlayerServiceRunning()) {
            SessionModel model = new SessionModel();
            model.setTitle(AudioPlayerService.title);
            model.setDescription(AudioPlayerService.description);
            setPlayerInfoAndProgress(model);
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in priority order. Full screen is handled first. If no
        // firstShowPageBook is stored, the activity finishes. Otherwise open sheets, drawers, the
        // highlight menu, the explanation and the image are closed in turn, and only then does the
        // activity leave.
        if (isFullScreen) {
            portraitScreen();
        } else if (shared.getInt("firstShowPageBook", -1) == -1)
            finish();
        else
            try {
                // This is not part of the else-if chain, so the video sheet is hidden alongside
                // whichever branch below also runs.
                if (videoPlayerBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    new Handler().postDelayed(() -> videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                }
                if (optionBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    new Handler().postDelayed(() -> optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                } else if (playerBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    new Handler().postDelayed(() -> {
                        playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                        // SET_FAB_SHOW stops the fade-in from replaying when the player sheet is
                        // closed again.
                        if (SET_PLAYER_FAB && SET_PLAYER_FAB_WITH_BOOK_ID && !SET_FAB_SHOW) {
                            showPlayer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                            showPlayer.setVisibility(View.VISIBLE);
                            SET_FAB_SHOW = true;
                        }
                    }, 150);
                } else if (translateBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    new Handler().postDelayed(() -> translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                } else if (suggestDownloadDictionaryBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    new Handler().postDelayed(() -> suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                } else if (drawerParent.isDrawerOpen(Gravity.LEFT)) {
                    drawerParent.closeDrawers();
                } else if (drawerParent.isDrawerOpen(Gravity.RIGHT)) {
                    drawerParent.closeDrawers();
                } else if (ReadBookAdapter.highlightMenuIsActive) {
                    if (highlightMenuCloseListener != null)
                        highlightMenuCloseListener.onClose();
                } else if (explainParent.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_250ms);
                    explainParent.startAnimation(animation);
                    // The views swap in onAnimationEnd so the fade-out is seen before the
                    // explanation is removed.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            explainParent.setVisibility(View.GONE);
                            showDescription.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (imageParent.getVisibility() == View.VISIBLE) {
                    imageParent.setVisibility(View.GONE);
                    readBookRV.setVisibility(View.VISIBLE);
                } else if (isTaskRoot()) {
                    Intent intent = new Intent(this, IntroActivity.class);
                    intent.putExtra("showSplash", false);
                    startActivity(intent);
                    finish();
                } else
                    finish();
            } catch (Exception e) {
                finish();
            }
    }

    /**
     * This fills the title and subtitle and syncs the seek bar and play state with a ready player.
     * It then installs the seek bar, option button and player listeners.
     */
    private void setPlayerInfoAndProgress(SessionModel sessionModel) {
        audioTitle.setText(sessionModel.getTitle());
        audioSubTitle.setText(sessionModel.getDescription());

        if (player.getPlaybackState() == Player.STATE_READY) {
            // Math.toIntExact throws ArithmeticException if the duration in milliseconds does not
            // fit in an int, which is anything over about 24.8 days. The seek bar max and progress
            // are both in milliseconds.
            playerSeekBar.setMax(Math.toIntExact(player.getDuration()));
            playerSeekBar.setProgress((int) player.getCurrentPosition());
            // SHOULD_CHANGE_PLAY_PAUSE gates every play/pause icon and animation change and every
            // ticker start.
            if (player.isPlaying() && SHOULD_CHANGE_PLAY_PAUSE) {
                animation_view.playAnimation();
                audioPlayPause.setImageResource(R.drawable.icon_pause);

                // The duration is converted from milliseconds to whole seconds for display, for
                // example 185000 ms becomes 185 s.
                totalTime.setText(Tools.getDecomposedTime(Math.toIntExact(player.getDuration()) / 1000, true, true));
                playerSeekBar.setMax(Math.toIntExact(player.getDuration()));
                totalTime.setVisibility(View.VISIBLE);
                elapsedTime.setVisibility(View.VISIBLE);

                // The guard keeps a single 1-second ticker alive. A ticker that is already running
                // is left as it is rather than duplicated.
                if (mediaIntervalDisposable == null || mediaIntervalDisposable.isDisposed()) {
                    // Ticks are observed on the main thread because onNext writes to the seek bar.
                    Observable
                            .interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // The disposable is kept so that pausing, going idle,
                                    // preparing a new item or destroying the activity can stop the
                                    // ticker.
                                    mediaIntervalDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    Timber.d("onIsPlayingChanged onNext %s %s %s", aLong, Math.toIntExact(aLong) * 1000, SET_SEEK_BAR_CHANGE);
                                    // Tick updates only move the seek bar once SET_SEEK_BAR_CHANGE
                                    // is true, which happens when the user releases the bar.
                                    if (SET_SEEK_BAR_CHANGE) {
                                        playerSeekBar.setProgress(Math.toIntExact(player.getCurrentPosition()));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
            } else if (!player.isPlaying() && SHOULD_CHANGE_PLAY_PAUSE) {
                animation_view.pauseAnimation();
                audioPlayPause.setImageResource(R.drawable.icon_play);

                if (mediaIntervalDisposable != null)
                    mediaIntervalDisposable.dispose();
            }
        }

        playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Timber.d("onProgressChanged %s", getStringDuration(i));
                // Progress is in milliseconds, so 65000 is shown as 65 seconds.
                elapsedTime.setText(Tools.getDecomposedTime(i / 1000, true, true));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar enables tick updates and seeks to the chosen position in
                // milliseconds.
                SET_SEEK_BAR_CHANGE = true;
                player.seekTo(playerSeekBar.getProgress());
            }
        });

        audioOption.setOnClickListener(view -> {
            AudioOptionListener audioOptionListener = new AudioOptionListener() {
                @Override
                public void onRepeat(boolean isRepeat) {
                    // Speed and repeat are kept in statics so the next option sheet opens showing
                    // the current choices.
                    ReadBookActivity.isRepeat = isRepeat;
                    if (isRepeat)
                        player.setRepeatMode(Player.REPEAT_MODE_ONE);
                    else
                        player.setRepeatMode(Player.REPEAT_MODE_OFF);
                }

                @Override
                public void onChangeSpeed(PlayBackSpeed speed) {
                    playBackSpeed = speed;
                    // The speed factors are SLOW 0.5, NORMAL 1, SEMI_FAST 1.5 and FAST 2.
                    switch (playBackSpeed) {
                        case SLOW:
                            PlaybackParameters slowParameters = new PlaybackParameters(0.5f);
                            player.setPlaybackParameters(slowParameters);
                            break;

                        case NORMAL:
                            PlaybackParameters normalParameters = new PlaybackParameters(1f);
                            player.setPlaybackParameters(normalParameters);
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
                public void onDownload(Integer id) {
                    // Download uses the id, title and url of the sessionModel passed to this
                    // method, not the id argument. A false result is reported as a missing
                    // connection.
                    if (!voiceViewModel.downloadVoice(
                            sessionModel.getId(), curresntSessionClassName,
                            sessionModel.getTitle(), sessionModel.getUrl()))
                        appUtil.showSimpleSnack(readBookRV, getResources().getString(R.string.no_internet_error_msg));
                }

                @Override
                public void onDelete(Integer id) {
                    AudioOptionDeleteConfirmBottomSheet confirmBottomSheet = new AudioOptionDeleteConfirmBottomSheet(
                            id, this);
                    confirmBottomSheet.show(getSupportFragmentManager(), null);
                }

                @Override
                public void onAddFavorite(Integer id) {

                }

                @Override
                public void onRemoveFavorite(Integer id) {

                }

                @Override
                public void onConfirmDelete(Integer id, boolean b) {
                    voiceViewModel.deleteVoice(id);
                }
            };

            AudioOptionBottomSheet optionBottomSheet = new AudioOptionBottomSheet(
                    sessionModel.getId(), audioOptionListener, playBackSpeed, isRepeat);
            optionBottomSheet.show(getSupportFragmentManager(), null);

        });

        playerEventListenr = new Player.Listener() {
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Timber.d("CHECKPLAYER::onRepeatModeChanged");
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Timber.d("CHECKPLAYER::onIsLoadingChanged");
                // The bar shows an indeterminate state while loading, but only once a user seek
                // has enabled updates. The time labels reappear when loading ends.
                if (SET_SEEK_BAR_CHANGE) {
                    playerSeekBar.setIndeterminate(isLoading);
                    if (!isLoading) {
                        totalTime.setVisibility(View.VISIBLE);
                        elapsedTime.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Timber.d("CHECKPLAYER::onPlaybackStateChanged %s", playbackState);
                Timber.d("onPlaybackStateChanged %s", playbackState);
                // An idle player detaches the seek listener, hides both player sheets and the
                // player button, and stops the ticker.
                if (playbackState == Player.STATE_IDLE) {
                    playerSeekBar.setOnSeekBarChangeListener(null);
                    playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                    showPlayer.setVisibility(View.GONE);

                    if (mediaIntervalDisposable != null)
                        mediaIntervalDisposable.dispose();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Timber.d("CHECKPLAYER::onPlaybackParametersChanged");
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Timber.d("CHECKPLAYER::onIsPlayingChanged %s", isPlaying);
                if (isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
                    animation_view.playAnimation();
                    audioPlayPause.setImageResource(R.drawable.icon_pause);

                    totalTime.setText(Tools.getDecomposedTime(Math.toIntExact(player.getDuration()) / 1000, true, true));
                    playerSeekBar.setMax(Math.toIntExact(player.getDuration()));

                    if (mediaIntervalDisposable == null || mediaIntervalDisposable.isDisposed()) {
                        Observable
                                .interval(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        mediaIntervalDisposable = d;
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        Timber.d("onIsPlayingChanged onNext %s %s %s", aLong, Math.toIntExact(aLong) * 1000, SET_SEEK_BAR_CHANGE);

                                        if (SET_SEEK_BAR_CHANGE) {
                                            playerSeekBar.setProgress(Math.toIntExact(player.getCurrentPosition()));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                } else if (!isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
                    animation_view.pauseAnimation();
                    audioPlayPause.setImageResource(R.drawable.icon_play);

                    if (mediaIntervalDisposable != null)
                        mediaIntervalDisposable.dispose();
                }
            }
        };

        // Each call adds a new listener object. The field keeps only the latest reference.
        player.addListener(playerEventListenr);
    }

    /**
     * This starts a new item with default speed and no repeat, matching the statics the option
     * sheet reads. The ticker is disposed first so the guard in setPlayerInfoAndProgress can start
     * a fresh one.
     */
    private void preparePlayer(SessionModel sessionModel, MediaItem mediaItem) {
        Timber.d("CHECKPLAYER::preparePlayer :: %s", sessionModel.toString());
        playBackSpeed = PlayBackSpeed.NORMAL;
        isRepeat = false;
        audioPlayPause.setImageResource(R.drawable.icon_play);

        playerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        if (mediaIntervalDisposable != null)
            mediaIntervalDisposable.dispose();

        setPlayerInfoAndProgress(sessionModel);
        player.clearMediaItems();
        player.setMediaItem(mediaItem);
        PlaybackParameters parameters = new PlaybackParameters(1f);
        player.setPlaybackParameters(parameters);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare();
        player.play();

        // The notification is shown after play() so it reflects the item that has just started.
        showPlayerNotification(sessionModel);

        showPlayer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        showPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * This does nothing when no session has been set.
     */
    private void resumePlayer() {
        Timber.d("CHECKPLAYER::resumePlayer");
        if (currentSessionModel != null) {
            setPlayerInfoAndProgress(currentSessionModel);
        }
    }

}
