/*
 * Builds and updates a single low-priority progress notification for data syncing. The constructor
 * registers the channel and prepares a builder with an indeterminate progress bar.
 * showNotification posts it, updateNotification switches to the done text and drops the bar, and
 * cancelNotification removes it. All three use id 1001, so each call replaces or removes the same
 * notification.
 */
package app.meltatix.maana.newmadras.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.meltatix.maana.R;

public class SyncNotification {

    Context context;
    /**
     * Kept between calls so updateNotification changes only the text and progress while icons,
     * title and priority from the constructor stay.
     */
    NotificationCompat.Builder builder;

    public SyncNotification(Context context) {
        this.context = context;
        // On API 26+ the channel has to exist before anything is posted to it, so it is registered
        // before the builder is used; its id string must match the one passed to the builder.
        createNotificationChannel();
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),  app.meltatix.maana.R.drawable.ic_launcher);
        builder = new NotificationCompat.Builder(context, "SYNC_NOTIFICATION_CHANNEL_ID")
                .setSmallIcon(app.meltatix.maana.R.drawable.ic_notif)
                .setContentTitle(context.getString(app.meltatix.maana.R.string.sync_notif_title))
                .setContentText(context.getString(app.meltatix.maana.R.string.sync_notif_description_progress))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setLargeIcon(largeIcon)
                .setProgress(100, 0, true)
                .setAutoCancel(true);
    }

    public void showNotification(){
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(1001, builder.build());
    }

    public void updateNotification(){
        builder.setContentText(context.getString(app.meltatix.maana.R.string.sync_notif_description_done));
        // Zero max with indeterminate false removes the progress bar from the notification.
        builder.setProgress(0,0, false);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(1001, builder.build());
    }

    public void cancelNotification(){
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(1001);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "SyncData";
            String description = "Sync Offline Data Progress Notification";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("SYNC_NOTIFICATION_CHANNEL_ID", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
