/*
 * Runs as a WorkManager job. Each run makes sure the notification channel exists, posts the
 * reminder with an intent into LeitnerActivity, and enqueues a fresh one-shot run of this same
 * class. The reminders therefore form a chain that lasts until work with that tag is cancelled.
 */
package app.meltatix.maana.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.LeitnerActivity;

import java.util.concurrent.TimeUnit;

/**
 * The Leitner reminder: posts the review notification, which opens the Leitner box, and queues
 * the next reminder a day later under the same "notificationWork" tag, which the Leitner
 * settings cancel.
 */
public class NotifyWorker extends Worker {

    public NotifyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Created before posting because on API 26 and up a notification on a missing channel is
        // not shown; repeating the call for an existing id only updates that channel.
        createNotificationChannel(context);
        Intent intent = new Intent(context, LeitnerActivity.class);
        // NEW_TASK is required to start an activity from the application context; CLEAR_TOP reuses
        // a LeitnerActivity already in the task and drops the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each run reuse one PendingIntent; Android
        // 12 and up demands an explicit mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "LEITNER_NOTIFICATION_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_notif)
                .setContentTitle(context.getString(R.string.leitner_reminder_title))
                .setContentText(context.getString(R.string.leitner_reminder_text))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The fixed id 1002 makes each reminder replace the previous one if it is still shown.
        NotificationManagerCompat.from(context).notify(1002, builder.build());

        // Enqueued without a unique name, so each run that gets this far adds one successor; the
        // tag is the only handle for stopping the chain.
        OneTimeWorkRequest next = new OneTimeWorkRequest.Builder(NotifyWorker.class)
                .setInitialDelay(1, TimeUnit.DAYS)
                .addTag("notificationWork")
                .build();
        WorkManager.getInstance(context).enqueue(next);
        return Result.success();
    }

    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("LEITNER_NOTIFICATION_CHANNEL_ID", "Leitner",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Leitner Review Reminder Notification");
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
