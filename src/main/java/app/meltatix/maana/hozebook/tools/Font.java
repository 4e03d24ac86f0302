/*
 * Process-wide application class that sets up libraries when the app starts and keeps static
 * access to itself. onCreate caps the system font scale, creates the analytics instance, stores
 * the context, installs a ViewPump interceptor that applies a default font to inflated views, and
 * sets up the image viewer with a Glide loader. The static context and instance stay null until
 * onCreate has run, so they are only usable after the application has been created.
 */
package app.meltatix.maana.hozebook.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.meltatix.maana.R;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class Font extends MultiDexApplication {

    /**
     * Simple class name, available for log tags.
     */
    public static final String TAG = Font.class.getSimpleName();
    private static Font mInstance;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static Context context;
    /**
     * Private flag that starts as false. Only isBazarVersion reads it.
     */
    private static Boolean BAZAR_VERSION = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Font scaling is applied before the interceptor and image loader are set up, so resources
        // are adjusted before views are inflated.
        MultiDex.install(this);
        adjustFontScale(getResources().getConfiguration());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        context = this;
        Bundle bundle = new Bundle();

        MultiDex.install(this);
        // Registers the interceptor globally, so any view inflated through a ViewPump-wrapped
        // context gets the default font or the font named by the fontPath attribute.
        ViewPump.init( ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor( new CalligraphyConfig.Builder()
                        .setDefaultFontPath("pibar_medium.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build() ) )
                .build() );

        BigImageViewer.initialize(GlideImageLoader.with(this));
        mInstance = this;

    }

    public static Boolean isBazarVersion() {
        return BAZAR_VERSION;
    }

    /**
     * Returns null if called before onCreate has stored the context.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Only changes anything when the user's scale is above 1.3. For example, a scale of 1.5 with a
     * density of 3.0 becomes 1.3 and gives a scaledDensity of 3.9, which limits how large text is
     * drawn in scaled pixels.
     */
    public void adjustFontScale(Configuration configuration) {

        if (configuration.fontScale > 1.3) {
            configuration.fontScale = (float) 1.3;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Fills the metrics from the default display before the scaled density is derived from
            // its density.
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }

    }

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static synchronized Font getInstance() {
        return mInstance;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
