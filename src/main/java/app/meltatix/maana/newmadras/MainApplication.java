/*
 * Sets up app-wide services when the process starts. onCreate records the instance in a static
 * field, then initializeApp forces the light theme, registers a Glide loader for large images and
 * installs a default font through a ViewPump interceptor. It also updates the stored version code
 * and requests a Firebase Messaging token whose result is only logged. Hilt injects the worker
 * factory and preferences, and getWorkManagerConfiguration passes that factory to WorkManager.
 */
package app.meltatix.maana.newmadras;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.meltatix.maana.R;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.HiltAndroidApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import timber.log.Timber;

@HiltAndroidApp  //because we use Hilt for dependency injection
public class MainApplication extends Hilt_MainApplication implements Configuration.Provider {
    @Inject //because we use Hilt for dependency injection
    HiltWorkerFactory workerFactory;
    @Inject
    SharedPreferences sharedPreferences;
    static Context context;

    @Override
    public void onCreate() {
        // The generated Hilt base class performs injection here, so this must run before
        // initializeApp reads sharedPreferences.
        super.onCreate();
        // Set before initialization so getContext already returns this instance during the steps
        // that follow.
        MainApplication.context = this;
        initializeApp();
    }

    private void initializeApp() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        BigImageViewer.initialize(GlideImageLoader.with(this));

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("pibar_medium.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // A default of -1 means no version code has been stored yet.
        checkAppVersionCode(sharedPreferences.getInt("APP_VERSION_CODE", -1));

        FirebaseMessaging.getInstance().getToken();
        FirebaseMessaging.getInstance().getToken().
                addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            // A failure is only logged; nothing here retries the request.
                            Timber.d("Fetching FCM registration token failed %s", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        Timber.d("Fetching FCM registration token success %s", token);
                    }
                });
    }

    // Stores the current version code on first run and flags the changelog after an update
    private void checkAppVersionCode(int versionCode) {
        Timber.d("checkAppVersionCode %s", versionCode);
        // With -1 stored, 72 is written without the changelog flag. With 70 stored, the flag is
        // set and 72 is written. With 72 stored, nothing changes.
        if (versionCode == -1)
            sharedPreferences.edit().putInt("APP_VERSION_CODE", 72).apply();
        else if (versionCode < 72) {
            Timber.d("checkAppVersionCode %s", "app updated");
            sharedPreferences.edit().putBoolean("APP_SHOW_CHANGELOG", true).apply();
            sharedPreferences.edit().putInt("APP_VERSION_CODE", 72).apply();
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return MainApplication.context;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Supplies the injected HiltWorkerFactory so workers that WorkManager creates can receive
        // Hilt dependencies.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }
}
