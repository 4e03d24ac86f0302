/*
 * Supplies a fixed title, text and icon to ExoPlayer's PlayerNotificationManager, and a content
 * intent that opens ReadBookActivity at the stored book position. Each getter ignores the player
 * argument and returns the constructor values, so showing other media requires a new adapter.
 */
package app.meltatix.maana.newmadras.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public class MediaDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    private final String title;
    private final String description;
    private final String largeIcon;
    private Bitmap icon;
    private final Integer id;
    private final Integer page;
    private final Integer paragraphId;
    private final Context context;


    public MediaDescriptionAdapter(String title, String description, String largeIcon, Integer id, Integer page, Integer paragraphId, Context context, Bitmap icon) {
        this.title = title;
        this.description = description;
        this.largeIcon = largeIcon;
        this.id = id;
        this.page = page;
        this.paragraphId = paragraphId;
        this.context = context;
        this.icon = icon;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        return title;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        Intent intent = new Intent(context, ReadBookActivity.class);
        // The id, page and paragraphId travel under the keys "id", "bookPage" and "pageNumber".
        intent.putExtra("id", id);
        intent.putExtra("bookPage", page);
        intent.putExtra("pageNumber", paragraphId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 is constant, so with FLAG_UPDATE_CURRENT another PendingIntent for
            // ReadBookActivity with request code 0 gets the latest extras.
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        return description;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // Returns the bitmap right away and never uses the callback; a null icon means no large
        // icon is shown.
        return icon;
    }
}
