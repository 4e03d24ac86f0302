package app.meltatix.maana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.model.download.DownloadInfo;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.intro.SplashScreenActivity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import java.time.Duration;
import java.util.Collections;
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

    /** The phone's free storage (Robolectric reports none), which downloads check before they start. */
    @Before
    public void freeStorage() {
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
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

    /** As Host.next, but with the screen's controller, so the test can end it as the host does once it finishes. */
    protected static ActivityController<? extends Activity> started(Activity from) {
        Host.settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Host.settle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gets a book as its detail screen does (BookViewModel): a free one is claimed, the user's books fetched, its zip downloaded. */
    protected void downloadBook(MainActivity main, int bookId) {
        BookViewModel books = new ViewModelProvider(main).get(BookViewModel.class);
        books.buyBook(bookId).observe(main, r -> { });
        Host.settle();
        books.fetchMyBooks(true).observe(main, r -> { });
        AtomicReference<Resource<DownloadInfo>> done = new AtomicReference<>();
        books.downloadBook(bookId).observe(main, done::set);
        // the book may already be downloading for a screen of the app: that download brings it as well
        java.io.File content = new java.io.File(main.getDir("Documents", android.content.Context.MODE_PRIVATE), bookId + "/content.json");
        for (int i = 0; i < 20 && done.get().getStatus() == Status.LOADING && !content.exists(); i++) Host.settle();
        assertTrue(done.get().getStatus() == Status.SUCCESS || content.exists());
    }

    private static final Map<Activity, ActivityController<? extends Activity>> hosted = new HashMap<>();

    /** Host.next with a phone's lifecycle: the screen it opens covers `from`, which stops, or is destroyed if it finished. */
    protected static Activity open(Activity from) throws Exception {
        Host.settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        hosted.put(c.get(), c);
        ActivityController<? extends Activity> f = hosted.get(from);
        if (f != null && from.isFinishing()) f.pause().stop().destroy();
        else if (f != null) f.pause().stop();
        Host.settle();
        return c.get();
    }

    /** The user is back on `a` (opened by open) once what covered it has finished. */
    protected static void back(Activity a) {
        hosted.get(a).restart().resume();
        Host.settle();
    }

    /** A call to the server's API as another device of the user would make it (form pairs, mac first). */
    protected static String serverApi(String call, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("https://books-api.example/api/v2/" + call).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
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
