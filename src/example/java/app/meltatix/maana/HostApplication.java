package app.meltatix.maana;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.meltatix.maana.newmadras.MainApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's part of the app's start under Robolectric (robolectric.properties names it): as Android does, the
 * content providers of the manifest (Firebase's, OkDownload's, the file provider) start before the application's
 * onCreate, its storage has room and its VM is a phone's for Retrofit. Everything else is MainApplication's own.
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) for (ProviderInfo p : providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
            }
            // Retrofit hands a call's answer to the main thread when it runs on a phone's VM (Dalvik), which it checks once
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, getClassLoader());
            System.setProperty("java.vm.name", vm);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // the phone's storage has room (Robolectric's StatFs reports none): downloaders check it before writing
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // As on a phone, the process bears the package's name and the network's internet access is checked (VALIDATED);
        // Robolectric leaves both unset, and WorkManager runs no work in another process, nor network work unvalidated.
        getApplicationInfo().processName = getPackageName();
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        super.onCreate();
    }
}
