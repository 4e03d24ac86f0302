/*
 * Drives subscription purchases end to end against MockServer: a signed-in user buys from a home
 * banner with a discount code, a signed-out user picks a level and is sent to sign in, and a
 * subscribed user opens their subscriptions on the dashboard. The last test stops the server part
 * way through to check that each screen leaves its loading state and that the dashboard can retry.
 * The server field, restarted in a finally block, is shared with the other tests, so it must be
 * running again by the end of each test. tab and text wrap bottom-tab switching and reading a
 * shown TextView.
 */
package app.meltatix.maana.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import stubs.server.MockServer;

/** Subscriptions: plans of a level, a discount code, the bank page (unpaid), and the user's own. */
public class SubscriptionTest extends AppTest {
    @Test
    public void aBannerPlanWithACodeGoesToTheBankAndStaysUnpaid() {
        signIn("09127200001");
        MainActivity main = startApp();
        tab(main, R.id.homeNavigation);
        // the first banner is a subscription to level 2
        ((RecyclerView) shown(main, R.id.bannerRcv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity plans = Host.next(main);
        // The title is the buy_subscription_item format filled with the level's name.
        assertEquals(main.getString(R.string.buy_subscription_item, "پایه دوم"), text(plans, R.id.title));
        RecyclerView rows = plans.findViewById(R.id.itemRcv);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row index 1 is the second of the four plans; its final price is the one asserted next.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("76,000 تومان", text(plans, R.id.membershipfinalPrice));
        ((EditText) plans.findViewById(R.id.code)).setText("OFF20");
        plans.findViewById(R.id.submitCodeText).performClick();
        Host.settle();
        // The code's acceptance is judged only by the absence of the wrong-discount message, not
        // by a changed price.
        assertFalse(Host.text(plans).contains(main.getString(R.string.wrong_discount)));

        shown(plans, R.id.buySubscriptionBtn).performClick();
        Host.settle();
        WebView bank = plans.findViewById(R.id.webView);
        // Only the URL prefix is checked, so the rest of the payment path can vary.
        assertTrue(shadowOf(bank).getLastLoadedUrl().startsWith("http://portal.example/payment/bank/"));
        // the bank stand-in ends unpaid: nothing is bought
        assertFalse(plans.isFinishing());
        plans.finish();
        tab(main, R.id.dashboardNavigation);
        ((TabLayout) shown(main, R.id.tabLayout)).getTabAt(2).select();
        Host.settle();
        // The no-subscription button shows because the unpaid purchase recorded nothing for this
        // user.
        assertNotNull(shown(main, R.id.noSubscriptionBtn));
    }

    @Test
    public void signedOutAPickedLevelRejectsAWrongCodeAndAsksForASignIn() {
        // No signIn call, so every step below runs signed out.
        MainActivity main = startApp();
        shown(main, R.id.buySubscriptionBtn).performClick();
        Activity pick = Host.next(main);
        // only level 2 sells subscriptions
        assertEquals(1, ((RecyclerView) pick.findViewById(R.id.itemRcv)).getAdapter().getItemCount());
        pick.findViewById(R.id.checkBoxAll).performClick();
        // Checking all selects the single listed level, so the total is that level's price alone.
        assertEquals("30,000 تومان", text(pick, R.id.finalPrice));
        shown(pick, R.id.buySubscriptionBtn).performClick();
        Host.settle();

        ((EditText) shown(pick, R.id.code)).setText("NOPE");
        shown(pick, R.id.submitCodeText).performClick();
        Host.settle();
        assertTrue(Host.text(pick).contains(main.getString(R.string.wrong_discount)));
        shown(pick, R.id.buySubscriptionBtn).performClick();
        Host.settle();
        // A second buy while signed out gives the sign-in snackbar instead of a purchase.
        assertTrue(Host.text(pick).contains(main.getString(R.string.snack_download_book_login)));
        // The snackbar's action button has an id from the Material library's R, not the app's.
        shown(pick, com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(Host.next(pick) instanceof LoginWithSMSActivity);
    }

    @Test
    public void mySubscriptionsShowTheLevelWithItsBooks() {
        // the seed user subscribes to level 2
        signIn("09120000000");
        MainActivity main = startApp();
        tab(main, R.id.dashboardNavigation);
        ((TabLayout) shown(main, R.id.tabLayout)).getTabAt(2).select();
        Host.settle();
        RecyclerView mine = shown(main, R.id.subscriptionItem);
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals("پایه دوم", text(main, R.id.title));
        // The level's book list holds two books for this user.
        assertEquals(2, ((RecyclerView) shown(main, R.id.myBooksList)).getAdapter().getItemCount());
        shown(main, R.id.moreBtn).performClick();
        // The more button navigates inside MainActivity's own graph; it opens no new activity.
        Host.settle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.sathBooksFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aServerErrorEndsTheLoadingAndMySubscriptionsRetry() throws Exception {
        signIn("09120000000");
        MainActivity main = startApp();
        tab(main, R.id.homeNavigation);
        // From here until the restart, every request fails, so both screens below meet a server
        // error.
        MockServer.stop();
        try {
            ((RecyclerView) shown(main, R.id.bannerRcv)).findViewHolderForAdapterPosition(0).itemView.performClick();
            Activity plans = Host.next(main);
            Host.settle();
            // shown giving null is taken as the loading view no longer being visible after the
            // failure.
            assertNull(shown(plans, R.id.loading));
            assertTrue(Host.text(plans).contains(main.getString(R.string.sth_wrong)));
            plans.finish();
            tab(main, R.id.dashboardNavigation);
            ((TabLayout) shown(main, R.id.tabLayout)).getTabAt(2).select();
            Host.settle();
            assertNull(shown(main, R.id.loading));
        } finally {
            // Assigned to the shared field so later calls, and the retry below, use the new
            // instance.
            server = MockServer.start();
        }
        // The retry view was left on screen by the failed load; with the server back, the one
        // subscription loads.
        shown(main, R.id.retryParent).performClick();
        Host.settle();
        assertEquals(1, ((RecyclerView) shown(main, R.id.subscriptionItem)).getAdapter().getItemCount());
    }

    static void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Host.settle();
    }

    static String text(Activity a, int id) {
        // If the view is not shown, shown gives null and getText throws a NullPointerException.
        return ((TextView) shown(a, id)).getText().toString();
    }
}
