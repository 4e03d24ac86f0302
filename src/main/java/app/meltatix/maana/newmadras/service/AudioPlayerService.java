/*
 * Runs audio playback from the injected ExoPlayer as a foreground service with a media
 * notification and a media session. Each start command reads the title, description, book, page
 * and paragraph from the intent, saves them to SharedPreferences and static fields, and then
 * builds a fresh session and notification manager around the same player. The notification
 * listener ties the service's lifetime to the notification. Posting it promotes the service to the
 * foreground, and cancelling it stops the service, whose onDestroy detaches the player and
 * releases the session.
 */
package app.meltatix.maana.newmadras.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.util.MediaDescriptionAdapter;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.liulishuo.okdownload.OkDownloadProvider;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class AudioPlayerService extends Hilt_AudioPlayerService {

    @Inject
    ExoPlayer player;

    @Inject
    SharedPreferences sharedPreferences;

    PlayerNotificationManager playerNotificationManager;
    MediaSessionCompat mediaSession;
    MediaSessionConnector mediaSessionConnector;
    /**
     * The same id is given to the notification builder and comes back to startForeground through
     * the listener.
     */
    public final int notificationId = 1992;

    /**
     * These are static, so the values from the last start outlive any one instance and can be read
     * without a reference to the service.
     */
    public static String title;
    public static String description;
    public static Integer bookId;
    public static Integer page;
    public static Integer paragraphId;



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Timber.d("onStartCommand %s", startId);

        // Each value is read from the intent and saved. If reading throws, for example on a null
        // intent, the value saved by the last start is used instead. A missing string extra gives
        // null and a missing int gives -1, and neither of these throws.
        try {
            title = intent.getStringExtra("title");
            sharedPreferences.edit().putString("notification_title" , title).apply();
        } catch (Exception e) {
            title = sharedPreferences.getString("notification_title" , "");
        }


        try {
            description = intent.getStringExtra("description");
            sharedPreferences.edit().putString("notification_description" , description).apply();

        } catch (Exception e) {
            description = sharedPreferences.getString("notification_description" , "");
        }



        try {
            bookId = intent.getIntExtra("bookId" , -1);
            sharedPreferences.edit().putInt("notification_bookId" , bookId).apply();

        } catch (Exception e) {
            bookId =  sharedPreferences.getInt("notification_bookId", -1);
        }



        try {
            page = intent.getIntExtra("page" , -1);

            sharedPreferences.edit().putInt("notification_page" , page).apply();

        } catch (Exception e) {
            page = sharedPreferences.getInt("notification_page", -1);
        }


        try {
            paragraphId = intent.getIntExtra("paragraphId" , -1);

            sharedPreferences.edit().putInt("notification_paragraphId" , paragraphId).apply();

        } catch (Exception e) {
            paragraphId = sharedPreferences.getInt("notification_paragraphId", -1);
        }

        // A new session and connector are made on every start command, so the previous ones are
        // let go of the player and released first.
        if (mediaSession != null) {
            mediaSessionConnector.setPlayer(null);
            mediaSession.release();
        }
        // The session is named after the package and set active, and the connector links it to the
        // player so that media controllers can drive playback.
        mediaSession = new MediaSessionCompat(this, getPackageName());
        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector.setPlayer(player);
        mediaSession.setActive(true);

        Timber.d("onStartCommand::::description %s", description);

        // The large icon is decoded from app resources through the static context held by
        // OkDownloadProvider.
        Bitmap largeIcon = BitmapFactory.decodeResource(OkDownloadProvider.context.getResources(), R.drawable.maana);

        // The description adapter receives the values as they are at this start. A later start
        // builds a new manager with the newer values.
        playerNotificationManager = new PlayerNotificationManager.Builder(
                this,
                notificationId,
                "MEDIA_NOTIFICATION_CHANNEL_ID"
        )
                .setNotificationListener(new PlayerNotificationManager.NotificationListener() {
                    @Override
                    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                        PlayerNotificationManager.NotificationListener.super.onNotificationCancelled(notificationId, dismissedByUser);
                        // Dismissing the notification ends the service, which leads to onDestroy
                        // detaching the player.
                        stopSelf();
                    }

                    @Override
                    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                        PlayerNotificationManager.NotificationListener.super.onNotificationPosted(notificationId, notification, ongoing);
                        // Runs each time the notification is posted or updated. Calling
                        // startForeground with the same id keeps the service in the foreground
                        // while playback is shown.
                        startForeground(notificationId, notification);
                    }
                })
                .setChannelImportance(NotificationManager.IMPORTANCE_HIGH)
                .setChannelNameResourceId(R.string.MediaChannelName)
                .setChannelDescriptionResourceId(R.string.MediaChannelDescription)
                .setMediaDescriptionAdapter(
                        new MediaDescriptionAdapter(
                                title,
                                description,
                                null,
                                bookId,
                                page,
                                paragraphId,
                                this, largeIcon
                        )
                )
                .build();


        Timber.d("playerNotificationManager %s", "AAAAAAAAAAAAAAAAA");
        // Next and previous are hidden in both the full and the compact view, while stop, fast
        // forward and rewind are shown.
        playerNotificationManager.setUseNextAction(false);
        playerNotificationManager.setUseNextActionInCompactView(false);
        playerNotificationManager.setUsePreviousAction(false);
        playerNotificationManager.setUsePreviousActionInCompactView(false);
        playerNotificationManager.setUseStopAction(true);
        playerNotificationManager.setUseFastForwardAction(true);
        playerNotificationManager.setUseRewindAction(true);
        playerNotificationManager.setSmallIcon(R.drawable.maana_logo);
        playerNotificationManager.setPriority(NotificationCompat.PRIORITY_HIGH);
        // Attaching the player makes the manager start posting the notification, which triggers
        // onNotificationPosted above.
        playerNotificationManager.setPlayer(player);

        // START_STICKY has the system recreate the service after it is killed and call this method
        // again with a null intent. That case is why each read above falls back to the saved
        // preferences.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so callers reach the service only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Timber.d("AudioPlayerService::ON_DESTROY");
        // This relies on onStartCommand having run, since that is the only place the manager and
        // the session are assigned.
        playerNotificationManager.setPlayer(null);
        mediaSessionConnector.setPlayer(null);
        mediaSession.release();

        // The static player held by ReadBookActivity is also stopped when one exists.
        if(ReadBookActivity.player2!=null)
            ReadBookActivity.player2.stop();

        super.onDestroy();
    }

}
