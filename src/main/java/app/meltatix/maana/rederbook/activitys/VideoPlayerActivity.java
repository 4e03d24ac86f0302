/*
 * Plays the video whose address comes in the intent's "url" extra in a VideoView with a
 * MediaController, showing a cancelable progress dialog until the player is prepared and then
 * starting playback.
 */
package app.meltatix.maana.rederbook.activitys;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.meltatix.maana.R;

public class VideoPlayerActivity extends AppCompatActivity {

    String url;

    VideoView player;

    ProgressDialog progressDialog;

    MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        url = getIntent().getStringExtra("url");

        try {
            progressDialog = ProgressDialog.show(VideoPlayerActivity.this, "", "در حال بارگذاری ویدیو ...", false);
            progressDialog.setCancelable(true);

            getWindow().setFormat(PixelFormat.TRANSLUCENT);

            mediaController = new MediaController(VideoPlayerActivity.this);
            Uri video = Uri.parse(url);

            player = findViewById(R.id.player);
            player.setMediaController(mediaController);
            // Anchoring the controller to the player places its playback bar over the video view.
            mediaController.setAnchorView(player);

            player.setVideoURI(video);

            // Playback starts only once the media is prepared, which is also when the loading
            // dialog goes away.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressDialog.dismiss();
                    player.start();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            System.out.println("Video Play Error :"+e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the destroyed activity's window, for
        // example when the screen is closed while the video still loads.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
