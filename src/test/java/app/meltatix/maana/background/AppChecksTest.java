/*
 * Runs the app's start against the class-wide test server and checks two start-up gates. The
 * version check offers a newer release or blocks an app below the minimum. The connection check on
 * the home tab comes with a retry that loads the home content once the network is back.
 */
package app.meltatix.maana.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.views.MainAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The checks of the main screen's start that every user meets: the app's version against the server's, the connection. */
public class AppChecksTest extends AppTest {
    @Test
    public void aNewerReleaseIsOfferedAndOneTheAppIsBelowBlocksIt() {
        MainActivity main = startApp();
        // The start shows the update banner because the server's release is newer than the app's
        // version.
        assertEquals(View.VISIBLE, main.findViewById(R.id.updateAppParent).getVisibility());
        main.findViewById(R.id.downloadAppText).performClick();
        Host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.directLinkText).performClick();
        // The direct-link option starts an intent whose data is the appDirectLink from the
        // server's settings.
        assertEquals(server.settings().get("appDirectLink").getAsString(), shadowOf(main).getNextStartedActivity().getDataString());

        // The server object is shared by every test of the class, so the raised minimum version is
        // put back in finally even if the start throws.
        String minVersion = server.settings().get("minVersion").getAsString();
        server.settings().addProperty("minVersion", "2.0.0");
        try {
            main = startApp();
        } finally {
            server.settings().addProperty("minVersion", minVersion);
        }
        // With minVersion above the app's version, the start shows a MainAlertDialog that can't be
        // cancelled, and its negative button closes the main screen.
        Dialog blocking = ShadowDialog.getLatestDialog();
        assertTrue(blocking instanceof MainAlertDialog && blocking.isShowing());
        assertFalse(shadowOf(blocking).isCancelable());
        blocking.findViewById(R.id.negative).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutAConnectionHomeOffersARetry() {
        // The first retry runs while still offline, so the no-connection view must stay; only a
        // retry after going online may replace it.
        setOnline(false);
        MainActivity main = startApp();
        assertNotNull(shown(main, R.id.noConnectionLinearParent));
        shown(main, R.id.retry).performClick();
        Host.settle();
        assertNotNull(shown(main, R.id.noConnectionLinearParent));

        setOnline(true);
        shown(main, R.id.retry).performClick();
        Host.settle();
        assertNull(shown(main, R.id.noConnectionLinearParent));
        // The banner list filled with the server's 4 banners shows that the retry also fetched the
        // home data.
        assertEquals(4, ((RecyclerView) shown(main, R.id.bannerRcv)).getAdapter().getItemCount());
    }
}
