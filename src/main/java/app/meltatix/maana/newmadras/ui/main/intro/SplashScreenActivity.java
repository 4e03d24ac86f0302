/*
 * Launch screen that plays a bundled video full-screen, then opens IntroActivity. Once the player
 * is prepared, the view is scaled to fill the screen without distortion. When playback completes,
 * startNextActivity moves on unless the activity is already finishing.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.meltatix.maana.R;

public class SplashScreenActivity extends AppCompatActivity {

    VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The no-limits flag is set before super.onCreate so the layout can draw behind the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        videoView = findViewById(R.id.videoView);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // scaleX compares the video's aspect ratio with the view's. For a 1920x1080 video
                // in a 1080x1920 view, videoRatio is about 1.78 and screenRatio 0.5625, so scaleX
                // is about 3.16 and the view stretches horizontally, cropping the sides. A ratio
                // below 1 instead scales the height by its inverse.
                float videoRatio = mp.getVideoWidth() / (float) mp.getVideoHeight();
                float screenRatio = videoView.getWidth() / (float) videoView.getHeight();
                float scaleX = videoRatio / screenRatio;
                if (scaleX >= 1f) {
                    videoView.setScaleX(scaleX);
                } else {
                    videoView.setScaleY(1f / scaleX);
                }
            }
        });


        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the APK.
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.intro;

        Uri uri = Uri.parse(uriPath);
        videoView.setVideoURI(uri);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                startNextActivity();
            }
        });

        videoView.start();
    }

    private void startNextActivity() {
        // This guard keeps a completion event during or after finishing from starting
        // IntroActivity a second time.
        if (isFinishing())
            return;
        startActivity(new Intent(SplashScreenActivity.this, IntroActivity.class));
        finish();
    }

}
