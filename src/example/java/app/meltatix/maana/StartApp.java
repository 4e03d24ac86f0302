package app.meltatix.maana;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import app.meltatix.maana.newmadras.ui.main.intro.SplashScreenActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.MockServer;

/**
 * Starts the app the way a phone does, with Robolectric as the host and the stub server running: the launcher
 * (splash video played to its end), the intro pages, their enter button, then the main screen and each bottom
 * navigation tab. Prints each screen's visible text and writes a PNG of it to target/screens.
 */
// the JDK's own TLS serves the stub server in this JVM: Conscrypt cannot set up its binary curves
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    int shot;

    @Test
    public void start() throws Exception {
        MockServer.start();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        show(splash, "splash");
        // the host's video player reports the end of the intro video
        VideoView video = splash.findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        Activity intro = Host.next(splash);
        show(intro, "intro");
        intro.findViewById(R.id.enter).performClick();

        Activity main = Host.next(intro);
        show(main, "main");
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            Host.settle();
            show(main, "tab-" + (i + 1));
        }
    }

    void show(Activity a, String name) throws Exception {
        System.out.println("== " + name + " (" + a.getClass().getSimpleName() + ")\n" + Host.text(a));
        Host.picture(a, new File("target/screens", String.format("%02d-%s.png", ++shot, name)));
    }
}
