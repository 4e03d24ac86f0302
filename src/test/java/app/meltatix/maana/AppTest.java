package app.meltatix.maana;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.intro.SplashScreenActivity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Collections;

import stubs.server.MockServer;

/** Base of the job tests: the stub server runs, and the app starts from its launcher as a user starts it. */
// the JDK's own TLS serves the stub server in this JVM: Conscrypt cannot set up its binary curves
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static MockServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MockServer.start();
    }

    /** Splash (video to its end), intro (enter on a first start), then the main screen. */
    protected MainActivity startApp() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        VideoView video = splash.findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Activity next = Host.next(splash);
        if (!(next instanceof MainActivity)) {
            next.findViewById(R.id.enter).performClick();
            next = Host.next(next);
        }
        return (MainActivity) next;
    }

    /** Signs in through the login screens with the code that the server's SMS stand-in sent. */
    protected void signIn(String tel) {
        LoginWithSMSActivity login = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneNumber)).setText(tel);
        login.findViewById(R.id.btnVorud).performClick();
        Activity sent = Host.next(login);
        ((EditText) sent.findViewById(R.id.codeSent)).setText(server.sentCode(tel));
        sent.findViewById(R.id.btnSubmitCode).performClick();
        Host.settle();
    }

    /** The first shown view under root whose text starts with text, or null. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps v where a user would: on v or the nearest parent that takes the tap; then lets the app answer. */
    protected static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Host.settle();
    }

    /** The fragment that the shown tab of the main screen shows. */
    protected static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets ms of the host's clock pass (media players and timers run on it), in 20 ms steps. */
    protected static void passTime(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** Starts the service that the app asked for last, as the host would, and lists it as running. */
    protected static <T extends Service> T startService(Class<T> type) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        T service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = intent.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        Host.settle();
        return service;
    }
}
