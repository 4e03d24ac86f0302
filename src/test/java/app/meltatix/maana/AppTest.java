package app.meltatix.maana;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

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
import org.robolectric.shadows.ShadowNetworkInfo;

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
        Activity intro = Host.next(splash);
        // on a later start the intro goes on to the main screen by itself
        if (!intro.isFinishing()) intro.findViewById(R.id.enter).performClick();
        return (MainActivity) Host.next(intro);
    }

    /** The visible view with this id (the main screen's tabs and the activity itself may hold views of the same id). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return (T) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    protected static <T extends View> T shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    private NetworkInfo network;

    /** Takes the host's network down or brings it back. */
    protected void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (network == null) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(online ? network : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                network.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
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
}
