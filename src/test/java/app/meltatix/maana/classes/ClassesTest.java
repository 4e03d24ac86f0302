/*
 * Exercises the classes tab under Robolectric with AppTest's text and view helpers plus
 * Host.settle and Host.next, instead of the BookFlows helpers. Most tests enter through
 * classesTab, which signs in first; the signed-out test starts the app directly. Host.next gives
 * the activity a screen started, and null from it asserts that nothing started. Text lookups
 * search an activity's whole window, or a dialog's window for the option sheet, so toolbar titles
 * and buttons are found along with the shown fragment's views.
 */
package app.meltatix.maana.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.buybook.BankPaymentActivity;
import app.meltatix.maana.hozebook.activitys.PayBookActivity;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.classes.ClassDetailFragment;
import app.meltatix.maana.newmadras.ui.main.classes.ClassFragment;
import app.meltatix.maana.newmadras.ui.main.classes.ClassSubSessionFragment;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import app.meltatix.maana.newmadras.ui.generic.GridListFragment;
import app.meltatix.maana.newmadras.ui.main.category.CategoryFragment;
import app.meltatix.maana.newmadras.ui.main.courses.ClassPurchaseDetailsFragment;
import app.meltatix.maana.newmadras.ui.main.courses.CourseDetailFragment;
import app.meltatix.maana.newmadras.ui.main.institute.InstituteDetailFragment;
import app.meltatix.maana.newmadras.ui.main.publisher.PublisherDetailFragment;
import app.meltatix.maana.newmadras.ui.main.teacher.TeacherDetailFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The classes tab: its sections, a class's detail with its tabs, registering (paid and free) and sessions. */
public class ClassesTest extends AppTest {
    /**
     * The account classesTab signs in; a class favoured or registered with it in one step is what
     * a later step of the same test reads back from the server.
     */
    static final String TEL = "09121110062";

    /**
     * Signs in before the app starts, then opens the classes tab through its bottom navigation
     * item.
     */
    MainActivity classesTab() {
        signIn(TEL);
        MainActivity main = startApp();
        tap(main.findViewById(R.id.classesNavigation));
        return main;
    }

    /**
     * The decor view covers the whole activity window, so withText also finds the toolbar and
     * buttons outside the fragment's own view.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void paidClassDetailGoesToTheBankPageAndStaysUnregistered() {
        MainActivity main = classesTab();
        assertNotNull(withText(root(main), "جدیدترین کلاس‌ها"));
        tap(withText(root(main), "کلاس نحو"));
        assertTrue(shown(main) instanceof ClassDetailFragment);
        assertNotNull(withText(root(main), "ثبت‌نام در کلاس (150,000 تومان)"));
        assertNotNull(withText(root(main), "استاد: استاد کریمی | مکان: مؤسسه آموزشی دانش"));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        // Clicking the tab's own view switches to the second tab; settle lets its content load
        // before the text check.
        Host.settle();
        assertNotNull(withText(root(main), "جمله اسمیه و فعلیه"));

        tap(main.findViewById(R.id.buyClassBtn));
        // Host.next builds the activity main started, and the chain continues from pay to the bank
        // screen.
        Activity pay = Host.next(main);
        assertTrue(pay instanceof PayBookActivity);
        assertNotNull(withText(root(pay), "150,000 تومان"));
        tap(pay.findViewById(R.id.paye_btn_takhfif));
        Activity bank = Host.next(pay);
        assertTrue(bank instanceof BankPaymentActivity);
        // The bank screen shows its page in a WebView, so only the last URL it loaded is checked.
        String page = shadowOf((WebView) bank.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://portal.example/payment/bank/"));
        // the bank stand-in never pays: the class is still offered for registering
        assertNotNull(withText(root(main), "ثبت‌نام در کلاس"));
    }

    @Test
    public void freeClassRegistersAndOpensItsSessions() {
        MainActivity main = classesTab();
        tap(withText(root(main), "کلاس صرف مقدماتی"));
        assertNotNull(withText(root(main), "ثبت‌نام رایگان در کلاس"));
        // For a free class the first tap registers in place: the button's label changes and no
        // activity starts.
        tap(main.findViewById(R.id.buyClassBtn));
        assertNotNull(withText(root(main), "ورود به کلاس"));
        assertNull(Host.next(main));

        // The same button, now registered, opens the class's sessions page.
        tap(main.findViewById(R.id.buyClassBtn));
        assertTrue(shown(main) instanceof ClassFragment);
        assertNotNull(withText(root(main), "2 جلسه"));
        tap(withText(root(main), "جلسه 1"));
        assertTrue(shown(main) instanceof ClassSubSessionFragment);
        assertNotNull(withText(root(main), "تعریف کلمه"));
        assertNotNull(withText(root(main), "الفعل ما دل علی معنی فی نفسه مقترن بزمان."));

        // a later session of the class shows the register banner instead of its sub-sessions
        main.onBackPressed();
        Host.settle();
        tap(withText(root(main), "جلسه 2"));
        // For the second session the empty banner shows and that session's sub-session text is
        // absent.
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyBanner).getVisibility());
        assertNull(withText(root(main), "الماضی ما دل علی زمان قبل زمان التکلم."));

        // offline, the sessions page stops loading and says why
        main.onBackPressed();
        Host.settle();
        // Two backs return to the class detail so its button can be tapped while offline.
        main.onBackPressed();
        Host.settle();
        setOnline(false);
        tap(main.findViewById(R.id.buyClassBtn));
        assertTrue(shown(main) instanceof ClassFragment);
        assertEquals(View.GONE, shown(main).requireView().findViewById(R.id.loadingParent).getVisibility());
        assertEquals(main.getString(R.string.no_internet_error_msg), ShadowToast.getTextOfLatestToast());
        // The connection is put back so the rest of the run is online.
        setOnline(true);
    }

    @Test
    public void sectionsOpenTheGridTheCategoriesAndTheOptionSheetAndAClassIsFavoured() {
        MainActivity main = classesTab();
        // The section's "more" opens a grid holding both classes; "see all" then opens the
        // categories.
        tap(withText(root(main), "بیشتر"));
        assertTrue(shown(main) instanceof GridListFragment);
        assertNotNull(withText(root(main), "کلاس صرف مقدماتی"));
        assertNotNull(withText(root(main), "کلاس نحو"));
        main.onBackPressed();
        Host.settle();
        tap(withText(root(main), "مشاهده همه"));
        assertTrue(shown(main) instanceof CategoryFragment);
        main.onBackPressed();
        Host.settle();

        View row = withText(root(main), "کلاس نحو");
        while (row.getId() != R.id.parent) row = (View) row.getParent();
        tap(row.findViewById(R.id.classOption));
        // The option sheet is a dialog with its own window, so its views are searched from the
        // latest dialog's decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(sheet, "کتاب کلاس: مبادی نحو"));
        tap(sheet.findViewById(R.id.showClassInfoParent));
        assertTrue(shown(main) instanceof ClassDetailFragment);

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The icon is told apart by the drawable resource it was made from; before favouring it is
        // the plain bookmark.
        assertEquals(R.drawable.bookmark, shadowOf(toolbar.getMenu().findItem(R.id.addToFavorite).getIcon()).getCreatedFromResId());
        // Triggers the favourite menu item as a tap on it would; settle waits for the server call.
        toolbar.getMenu().performIdentifierAction(R.id.addToFavorite, 0);
        Host.settle();
        main.onBackPressed();
        Host.settle();
        // Reopening the class detail reloads its state from the server, which now marks it
        // favoured.
        tap(withText(root(main), "کلاس نحو"));
        // the server now lists the class among the favourites, so the page shows it marked
        assertEquals(R.drawable.bookmark_selected,
                shadowOf(toolbar.getMenu().findItem(R.id.addToFavorite).getIcon()).getCreatedFromResId());
    }

    @Test
    public void signedOutUserIsAskedToSignInAndDetailPagesOpenWithTheirTabs() {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.classesNavigation));
        tap(withText(root(main), "کلاس نحو"));
        // Signed out, the buy button starts no activity and shows a sign-in prompt instead.
        tap(main.findViewById(R.id.buyClassBtn));
        assertNull(Host.next(main));
        assertNotNull(withText(root(main), "برای ادامه وارد حساب کاربری شوید"));
        main.onBackPressed();
        Host.settle();

        // no list in the app leads to these pages: they open by their ids in the tab's graph
        int[] pages = {R.id.teacherDetailFragment, R.id.instituteDetailFragment, R.id.publisherDetailFragment,
                R.id.classPurchaseDetailsFragment, R.id.courseDetailFragment};
        // pages and types are parallel arrays: each navigation id is paired with the fragment
        // class it must show.
        Class<?>[] types = {TeacherDetailFragment.class, InstituteDetailFragment.class, PublisherDetailFragment.class,
                ClassPurchaseDetailsFragment.class, CourseDetailFragment.class};
        for (int i = 0; i < pages.length; i++) {
            NavHostFragment.findNavController(shown(main)).navigate(pages[i]);
            Host.settle();
            assertTrue(types[i].isInstance(shown(main)));
            // Only the teacher and institute pages (indices 0 and 1) have tabs; each one's second
            // tab is checked for its own heading text.
            if (i < 2) {
                ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
                Host.settle();
                assertNotNull(withText(root(main), i == 0 ? "کتاب‌های برگزیده" : "کلاس‌های برگزیده"));
            }
            // Back returns to the class detail before the next id is opened.
            main.onBackPressed();
            Host.settle();
        }
    }
}
