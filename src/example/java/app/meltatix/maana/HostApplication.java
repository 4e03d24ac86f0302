package app.meltatix.maana;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import app.meltatix.maana.newmadras.MainApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's part of the app's start under Robolectric (robolectric.properties names it): as Android does, the
 * content providers of the manifest (Firebase's, OkDownload's, the file provider) start before the application's
 * onCreate, and its storage has free space (downloads check it). Everything else is MainApplication's own.
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) for (ProviderInfo p : providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
