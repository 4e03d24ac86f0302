/*
 * Binds an ImageView's imageUrl and imageId attributes, choosing between a remote URL and a
 * locally stored picture based on connectivity. When online, it loads the URL through Glide with
 * every disk cache level enabled. When offline, it loads imageId plus ".jpg" from ManageStorage if
 * that file exists, and otherwise falls back to the URL, which may still be served from Glide's
 * disk cache. When no source is available, nothing is loaded and the view keeps its current image.
 */
package app.meltatix.maana.newmadras.ui.databinding;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.meltatix.maana.util.ManageStorage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import timber.log.Timber;

public class ImageLoader {
    /**
     * Both attributes are listed and requireAll defaults to true, so data binding calls this only
     * when a layout sets both.
     */
    @BindingAdapter({"imageUrl", "imageId"})
    public static void loadImage(ImageView view, String imageUrl, String imageId){
        ConnectivityManager cm =
                (ConnectivityManager) view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A connection that is still coming up counts as online, so it takes the remote-only
        // branch.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected){
            // When online with a null URL, nothing loads, even if a local copy exists.
            if (imageUrl != null){
                Glide.with(view.getContext())
                        .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(imageUrl)
                        .centerCrop()
                        .into(view);
            }
        }else {
            // offline: prefer the locally stored copy of the picture
            if (imageId != null){
                Timber.d("imageId");
                ManageStorage manageStorage = new ManageStorage(view.getContext());
                // The file name is the id plus ".jpg". For example, id "a1" looks up "a1.jpg", and
                // the same name is resolved again for the load.
                if (manageStorage.getPictureFile(imageId + ".jpg").exists()){
                    Timber.d("localImage");
                    Glide.with(view.getContext())
                            .load(manageStorage.getPictureFile(imageId + ".jpg"))
                            .centerCrop()
                            .into(view);
                }else {
                    // The local copy is missing, so the URL is tried instead. The load can only
                    // succeed offline if Glide cached it earlier.
                    if (imageUrl != null){
                        Timber.d("remoteImage");
                        Glide.with(view.getContext())
                                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .load(imageUrl)
                                .centerCrop()
                                .into(view);
                    }
                }
            }else {
                // When offline without an id, no local lookup is possible, so only the URL is
                // tried.
                if (imageUrl != null){
                    Glide.with(view.getContext())
                            .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .load(imageUrl)
                            .centerCrop()
                            .into(view);
                }
            }
        }
    }
}
