/*
 * Drives the app under Robolectric through its online-class screens as signed-in users and checks
 * what it shows against the test server's data. Every test signs in before `startApp`, so the app
 * starts with that user's session. `openOnlineClassBanner` is shared by the first two tests: it
 * moves to the home tab, scrolls the banner list and taps the class title, which must land on the
 * course details page. The tests cover the timetable and account display for a user who already
 * holds an account, the discount-then-bank purchase for a new buyer, and a free class bought from
 * a book's page, whose account the server creates.
 */
package app.meltatix.maana.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.books.BookFlows;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.books.BuyOnlineClassFragment;
import app.meltatix.maana.newmadras.ui.main.books.CourseDetailsFragment;
import app.meltatix.maana.newmadras.ui.main.courses.DetailsTimeClassFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Online classes: the timetable of the user's classes, an online class's page, its discount and its purchase. */
public class OnlineClassesTest extends AppTest {
    /** The home banner of the online class "کلاس آنلاین منطق" (the server's third banner). */
    static void openOnlineClassBanner(MainActivity main) {
        // The banner list is on the home tab, so that tab is selected first; the first test
        // reaches this helper after backing out of the timetable.
        tap(main.findViewById(R.id.homeNavigation));
        ((RecyclerView) main.findViewById(R.id.bannerRcv)).scrollToPosition(2);
        // Settling lets the scroll and the item binding run, so the third banner's view exists
        // before it is searched for by its text.
        Host.settle();
        // The banner is found by its visible title anywhere in the window, so the tap fails if
        // that text is not on screen.
        tap(withText(main.getWindow().getDecorView(), "کلاس آنلاین منطق"));
        assertTrue(shown(main) instanceof CourseDetailsFragment);
    }

    @Test
    public void timetableListsTheUsersClassesByWeekdayAndItsPageShowsTheAccount() {
        signIn("09120000000"); // the server's seed user, who has an account of online class 2 (read only here)
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        // The timetable opens from the button on the main screen; the fragment check below proves
        // the navigation happened.
        tap(main.findViewById(R.id.allClassBtn));
        assertTrue(shown(main) instanceof DetailsTimeClassFragment);
        // A weekday heading and the seed user's class appear together, so the class is grouped
        // under that day.
        assertNotNull(withText(root, "یک شنبه"));
        assertNotNull(withText(root, "کلاس آنلاین منطق"));
        // After switching to the inactive list, the same class is gone: it is only listed as
        // active.
        tap(main.findViewById(R.id.inActiveText));
        assertNull(withText(root, "کلاس آنلاین منطق"));

        // Backing out of the timetable returns to the main screen before the banner helper
        // switches tabs.
        main.onBackPressed();
        Host.settle();
        openOnlineClassBanner(main);
        // The seed user already has an account for this class, so its login name and password are
        // printed on the page.
        assertNotNull(withText(root, "student02"));
        assertNotNull(withText(root, "pass-0202"));
        // With an account in hand, the buy section is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.btnParent).getVisibility());
    }

    @Test
    public void discountCodeLowersThePriceAndBuyingEndsOnTheBankPage() {
        signIn("09121110063");
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        openOnlineClassBanner(main);
        assertNotNull(withText(root, "180,000 تومان")); // 200,000 less the class's 10%
        // A user without an account sees no login details, only the price and the buy button.
        assertEquals(View.GONE, main.findViewById(R.id.userPassParent).getVisibility());

        // The first buy button reveals the discount-code field and the final buy button used
        // below.
        tap(main.findViewById(R.id.finalBuyClassBtn));
        ((EditText) main.findViewById(R.id.code)).setText("BAD");
        tap(main.findViewById(R.id.submitCodeText));
        // A rejected code only raises a toast; the price is checked again only after the valid
        // code.
        assertEquals("کد تخفیف نا معتبر است!", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.code)).setText("OFF20");
        tap(main.findViewById(R.id.submitCodeText));
        assertEquals("تخفیف اعمال شد.", ShadowToast.getTextOfLatestToast());
        // 144,000 is 80% of the 180,000 shown before, so the code's reduction is taken from the
        // already discounted price (200,000 × 0.9 × 0.8).
        assertNotNull(withText(root, "144,000 تومان"));

        tap(main.findViewById(R.id.buyCourseBtn));
        assertTrue(shown(main) instanceof BuyOnlineClassFragment);
        // Robolectric records the last URL given to the WebView, which is where the purchase sent
        // the user.
        String page = shadowOf((WebView) main.findViewById(R.id.classWebView)).getLastLoadedUrl();
        // The URL itself is the assertion message, so a failure shows which page was loaded.
        assertTrue(page, page.startsWith("http://portal.example/payment/bank/"));
        // The success panel stays hidden while the user is on the bank page.
        assertEquals(View.GONE, main.findViewById(R.id.successClassParent).getVisibility());
    }

    @Test
    public void freeClassBoughtFromItsPageShowsTheAccountThatTheServerMade() throws Exception {
        String tel = "09121110064";
        signIn(tel);
        MainActivity main = startApp();
        // The book page comes from the shared book flow; its second tab lists the book's online
        // classes.
        BookFlows.openBook(main, "مبادی صرف");
        ((TabLayout) shown(main).getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting a tab swaps the page content, so the UI is settled before the class title is
        // looked up.
        Host.settle();
        tap(withText(shown(main).getView(), "کلاس آنلاین صرف"));
        assertTrue(shown(main) instanceof CourseDetailsFragment);
        // The two taps skip any code entry: with a zero price nothing is discounted.
        tap(main.findViewById(R.id.finalBuyClassBtn));
        tap(main.findViewById(R.id.buyCourseBtn));
        assertTrue(shown(main) instanceof BuyOnlineClassFragment);

        // nothing to pay: the page that the server links is the end of the payment flow, which the WebView loads
        WebView page = main.findViewById(R.id.classWebView);
        // For a free class the server answers with its end-of-payment page, not a bank page.
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("http://portal.example/payment/go_to_app", url);
        // Robolectric's WebView does not call its client by itself, so both page callbacks are
        // fired by hand for that URL, as a real load would.
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        Host.settle();
        // The expected login is read back from the server for this phone number; the first entry
        // of `classaccounts` is the only one this new user can have.
        JsonObject account = JsonParser.parseString(serverApi("getClassOnlineAccounts", "mac", tel)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("classaccounts").get(0).getAsJsonObject();
        // The panel becomes visible only after the finished-page callback, and it must show the
        // same name and password the server stored.
        assertEquals(View.VISIBLE, main.findViewById(R.id.successClassParent).getVisibility());
        assertEquals(account.get("useronline").getAsString(), ((TextView) main.findViewById(R.id.username_text)).getText().toString());
        assertEquals(account.get("userpass").getAsString(), ((TextView) main.findViewById(R.id.password_text)).getText().toString());
    }
}
