/*
 * Walks the app's launch path under Robolectric: launch finishes the splash video by calling its
 * completion listener, the intro pager's enter button leads to MainActivity, and the bottom tabs
 * are checked against the destinations of the main screen's NavHostFragment. The shared
 * preferences file read by prefs holds APP_VERSION_CODE, which decides what a later launch shows.
 * The first test launches twice in one run and expects the second launch to skip the intro. The
 * second test seeds an older code through UpdatedApp and expects the changelog dialog on the first
 * start only.
 */
package app.meltatix.maana.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.VideoView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.HostApplication;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.dialog.UpdateDetailDialog;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.intro.SplashScreenActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {
    @Test
    public void firstStartShowsTheIntroThenEachTabAndTheNextStartSkipsTheIntro() {
        Activity intro = launch();
        assertEquals(4, ((ViewPager) intro.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Entering both stores the version code checked below and opens the main screen, which
        // Host.next returns.
        intro.findViewById(R.id.enter).performClick();
        MainActivity main = (MainActivity) Host.next(intro);
        // The -1 default makes a missing key fail here instead of passing by chance.
        assertEquals(72, prefs().getInt("APP_VERSION_CODE", -1));

        // signed out, the main screen opens on the home tab
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.homeNavigation, nav.getSelectedItemId());
        assertEquals(R.id.homeFragment, destination(main));
        // The two arrays pair by index: tabs[i] must open firstScreens[i]. Home comes last, so the
        // loop also checks that returning to home opens homeFragment again.
        int[] tabs = {R.id.dashboardNavigation, R.id.searchNavigation, R.id.classesNavigation, R.id.homeNavigation};
        int[] firstScreens = {R.id.dashboard, R.id.search, R.id.classes, R.id.homeFragment};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            Host.settle();
            assertEquals(firstScreens[i], destination(main));
        }

        // This launch reads the code stored above, so the intro finishes at once and hands over
        // straight to MainActivity.
        intro = launch();
        assertTrue(intro.isFinishing());
        assertTrue(Host.next(intro) instanceof MainActivity);
    }

    /** An app that version 71 of the app ran on before. */
    public static class UpdatedApp extends HostApplication {
        @Override
        public void onCreate() {
            // Written with commit, which is synchronous, and before super.onCreate, so anything
            // the app reads during startup already sees 71 in the file that prefs also opens.
            getSharedPreferences("MADRAS_SHARED_PREFERENCES_KEY", MODE_PRIVATE).edit().putInt("APP_VERSION_CODE", 71).commit();
            super.onCreate();
        }
    }

    /**
     * Only this test runs on UpdatedApp; the first test starts with empty preferences.
     */
    @Config(application = UpdatedApp.class)
    @Test
    public void afterAnUpdateTheChangelogShowsOnce() {
        startApp();
        Dialog changelog = ShadowDialog.getLatestDialog();
        assertTrue(changelog instanceof UpdateDetailDialog && changelog.isShowing());
        changelog.findViewById(R.id.btnsend).performClick();
        assertTrue(!changelog.isShowing());
        startApp();
        // The same dialog instance is still the latest, so the second start created no new
        // changelog.
        assertSame(changelog, ShadowDialog.getLatestDialog());
    }

    /** The launcher: its video plays to its end and the intro opens. */
    static Activity launch() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Robolectric plays no video, so the test calls the listener the splash registered and
        // passes null for the player; this works only while that listener ignores its argument.
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        return Host.next(splash);
    }

    static int destination(MainActivity main) {
        // The cast assumes the primary navigation fragment is the NavHostFragment that holds the
        // tab graph.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController().getCurrentDestination().getId();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MADRAS_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
    }
}
