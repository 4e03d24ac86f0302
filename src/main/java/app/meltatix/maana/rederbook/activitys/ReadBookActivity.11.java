package app.meltatix.maana.rederbook.activitys;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.models.responses.GoogleTranslateResponse;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.main.classes.PageAssetsModel;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.util.ManageStorage;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import timber.log.Timber;

@AndroidEntryPoint
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {

    PlayerView videoPlayer;
    public static BottomSheetBehavior videoPlayerBehavior;
    ExoPlayer exoPlayer;
    PlayerView fullScreenVideoPlayer;
    ConstraintLayout videoFullScreenParent;
    Intent serviceIntent;
    boolean startService;
    @Inject
    ExoPlayer player;
    @Inject
    ManageStorage manageStorage;
    public static ExoPlayer player2;
    Boolean isFullScreen;
    private TextView videoTitle;
    ProgressBar videoProgress;
    ProgressBar fullScreenVideoProgress;

    /**
     * Formats milliseconds as HH:MM:SS. Minutes and seconds are remainders after whole hours and
     * minutes are taken out, so 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s,
     * shown as "01:02:05". Locale.US keeps the digits ASCII whatever the device locale is. Hours
     * are not wrapped at 24, and %02d only sets a minimum width.
     */
    String getStringDuration(int milliSeconds) {
        return String.format(Locale.US, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                        TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(milliSeconds)
                        ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                        )
        );
    }

    private void showPlayerNotification(SessionModel sessionModel) {
        serviceIntent = new Intent(this, AudioPlayerService.class);
        serviceIntent.putExtra("title", sessionModel.getTitle());
        serviceIntent.putExtra("description", sessionModel.getDescription());
        serviceIntent.putExtra("bookId", sessionModel.getBookId());
        serviceIntent.putExtra("page", sessionModel.getStartPage());
        ExoPlayer playerService = player;
        // The static player2 is assigned before startService, so it already holds the injected
        // player when the service is started.
        player2 = playerService;
        startService(serviceIntent);

    }

    /**
     * Opens the video sheet and plays the session URL from the beginning. The MIME type is set to
     * MP4 explicitly rather than inferred from the URL.
     */
    private void prepareVide(SessionModel sessionModel) {
        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(sessionModel.getUrl())
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build();

        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);


        videoTitle.setText(sessionModel.getTitle());

        exoPlayer.setMediaSource(mediaSource);
        // With play-when-ready set before prepare, playback starts as soon as the player reaches
        // READY, without a separate play call.
        exoPlayer.setPlayWhenReady(true);
        // Seeks to the start of the first window so a reused player does not resume at an earlier
        // position.
        exoPlayer.seekTo(0, 0);
        exoPlayer.prepare();

        videoPlayer.setPlayer(exoPlayer);

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Timber.d("EXO_PLAYER_STATE :::: %s", state);
                switch (state) {
                    case Player.STATE_BUFFERING:
                        Timber.d("EXO_PLAYER_STATE :::: BUFF");
                        // Both progress bars are always toggled together, so whichever player view
                        // is on screen shows the same loading state.
                        fullScreenVideoProgress.setVisibility(View.VISIBLE);
                        videoProgress.setVisibility(View.VISIBLE);
                        break;
                    // IDLE shows the spinner the same way BUFFERING does. Only READY hides it, and
                    // ENDED leaves it unchanged.
                    case Player.STATE_IDLE:
                        Timber.d("EXO_PLAYER_STATE :::: IDLE");
                        fullScreenVideoProgress.setVisibility(View.VISIBLE);
                        videoProgress.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        Timber.d("EXO_PLAYER_STATE :::: READY");
                        fullScreenVideoProgress.setVisibility(View.GONE);
                        videoProgress.setVisibility(View.GONE);
                        break;
                    case Player.STATE_ENDED:
                        Timber.d("EXO_PLAYER_STATE :::: END");
                        break;
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Timber.d("EXO_PLAYER_STATE :::: LOADING %s", isLoading);
                // This runs alongside onPlaybackStateChanged on the same two bars, so the most
                // recent of the two callbacks decides visibility.
                if (isLoading) {
                    fullScreenVideoProgress.setVisibility(View.VISIBLE);
                    videoProgress.setVisibility(View.VISIBLE);

                } else {
                    fullScreenVideoProgress.setVisibility(View.GONE);
                    videoProgress.setVisibility(View.GONE);
                }
            }
        });

        ImageButton fullscreenButton = videoPlayer.findViewById(R.id.exo_fullscreen_button);
        // Both layouts use the same button id, so each button is looked up inside its own
        // PlayerView.
        ImageButton fullscreenButton2 = fullScreenVideoPlayer.findViewById(R.id.exo_fullscreen_button);


        fullscreenButton2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrows_minimize));

        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullScreenPage();
            }
        });

        fullscreenButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                portraitScreen();
            }
        });

        videoPlayerBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                Timber.d("videoPlayerBehavior ::: State ::: %s --- %s", newState, BottomSheetBehavior.STATE_COLLAPSED);
                // pause playback once the video sheet is dismissed
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    Timber.d("videoPlayerBehavior :::: SSS");
                    exoPlayer.pause();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    private void portraitScreen() {

        // Leaves full screen: shows the system bars and action bar again and locks the orientation
        // to portrait.
        videoFullScreenParent.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.VISIBLE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // The player is detached from the full-screen view before being attached to the inline
        // one, so only one PlayerView is bound at a time.
        fullScreenVideoPlayer.setPlayer(null);
        videoPlayer.setPlayer(exoPlayer);
        isFullScreen = false;
    }

    /**
     * Mirror of portraitScreen. It hides the system bars in sticky immersive mode and locks the
     * orientation to landscape.
     */
    private void fullScreenPage() {


        videoFullScreenParent.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Same detach-then-attach order as in portraitScreen, with the views swapped.
        videoPlayer.setPlayer(null);
        fullScreenVideoPlayer.setPlayer(exoPlayer);
        isFullScreen = true;

    }

    private static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    // plays the downloaded file when one exists, otherwise streams it
    private void prepareMediaItem(SessionModel sessionModel) {
        MediaItem mediaItem;

        // The session id, as a string, is the key for both the existence check and the file
        // lookup, so the two calls must use the same key.
        if (manageStorage.hasMusicFile(String.valueOf(sessionModel.getId()))) {
            mediaItem = MediaItem.fromUri(Uri.fromFile(manageStorage.getMusicFile(String.valueOf(sessionModel.getId()))));
        } else {
            mediaItem = MediaItem.fromUri("http://media-server.example/" + sessionModel.getUrl());
        }
        preparePlayer(sessionModel, mediaItem);
    }

    @Override
    public void onAssetItemClick(PageAssetsModel pageAssetsModel) {
    }

    private interface GoogleApi {
        /**
         * The "dt" query parameter appears twice; Retrofit sends both values as separate dt
         * parameters.
         */
        @GET("translate_a/single")
        Call<GoogleTranslateResponse> getGoogleTranslate(@Query("client") String client,
                                                         @Query("sl") String sourceLang,
                                                         @Query("tl") String targetLang,
                                                         @Query("dt") String dt,
                                                         @Query("dt") String detail1,
                                                         @Query("dj") String dj,
                                                         @Query("q") String query);
    }
}
