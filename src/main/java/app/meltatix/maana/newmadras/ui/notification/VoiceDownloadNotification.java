/*
 * Shows one progress notification per download, each with a Cancel action that broadcasts to a
 * receiver in VoiceViewModel. The constructor registers the channel, builds the notification with
 * an indeterminate bar and posts it right away. updateNotification then sets a determinate
 * percentage. At exactly 100 it hands over to endNotification, which rebuilds the builder with the
 * finished text and no bar or action. Every notify and cancel uses id+1006 as the notification id,
 * so different ids give separate notifications.
 */
package app.meltatix.maana.newmadras.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel;

import timber.log.Timber;

public class VoiceDownloadNotification {

    Context context;
    NotificationCompat.Builder builder;
    String title;
    /**
     * Caller-supplied download id; plus 1006 it serves as both notification id and PendingIntent
     * request code, e.g. id 5 gives 1011.
     */
    Integer id;

    public VoiceDownloadNotification(Context context, String title, Integer id) {
        this.context = context;
        this.title = title;
        this.id = id;
        createNotificationChannel();
        Intent downloadIntent = new Intent(context, VoiceViewModel.DownloadNotificationActionReceiver.class);
        // The "action" and "id" extras let the receiver tell which download's Cancel was pressed.
        downloadIntent.putExtra("action" , "cancel");
        downloadIntent.putExtra("id" , id);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code differs per id, so under FLAG_UPDATE_CURRENT each download keeps
            // its own PendingIntent and extras instead of overwriting another's; FLAG_IMMUTABLE is
            // only added from API 23.
            pendingIntent = PendingIntent.getBroadcast(context, id+1006, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, id+1006, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Action action = new NotificationCompat.Action(null , context.getResources().getString(R.string.cancelText) , pendingIntent);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),  app.meltatix.maana.R.drawable.ic_launcher);
        builder = new NotificationCompat.Builder(context, "DOWNLOAD_NOTIFICATION_CHANNEL_ID")
                .setSmallIcon(app.meltatix.maana.R.drawable.ic_notif)
                .setContentTitle(title)
                .setContentText(context.getResources().getString(R.string.download_in_progress))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setLargeIcon(largeIcon)
                .setProgress(100, 0, true)
                .setOngoing(false)
                .setAutoCancel(true)
                .addAction(action);
        // Constructing the object already posts the notification; a later showNotification call
        // re-posts the same id.
        showNotification();
    }


    public Integer getId(){
        return id;
    }

    public void showNotification(){
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(id+1006, builder.build());
    }

    public void updateNotification(int percentage){
        Timber.d("updateNotification %s", percentage);
        // Only exactly 100 ends the notification; another value such as 42 draws a determinate bar
        // at 42 of 100.
        if (percentage == 100){
            Timber.d("updateNotification100 %s", percentage);
            endNotification();
        }else {
            builder.setProgress(100, percentage, false);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(id+1006, builder.build());
        }
    }

    public void endNotification() {
        Timber.d("endNotification");
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        // A fresh builder drops the Cancel action added in the constructor, so the finished
        // notification has no button; it also replaces the field, so later updates start from this
        // version.
        builder = new NotificationCompat.Builder(context, "DOWNLOAD_NOTIFICATION_CHANNEL_ID")
                .setSmallIcon(app.meltatix.maana.R.drawable.ic_notif)
                .setContentTitle(title)
                .setContentText(context.getResources().getString(R.string.download_ّfinished))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setLargeIcon(largeIcon)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(id+1006, builder.build());
    }

    public void cancelNotification() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Removes by the same id+1006 key used when posting.
        notificationManager.cancel(id+1006);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "DownloadResource";
            String description = "Download Resource Progress Notification";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("DOWNLOAD_NOTIFICATION_CHANNEL_ID", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
