/*
 * Drives the catalogue end to end under Robolectric: each test starts the app with startApp, then
 * taps visible text, switches tabs, scrolls lists or types a search through the BookFlows helpers,
 * and checks which fragment the nav host shows, the arguments it was opened with, or the intent it
 * started. Every tap, back and search waits with pass, so the server's answers are drawn before
 * the next text read. Order inside a test matters, since back calls unwind the navigation stack
 * one screen at a time and later taps look for views on the screen reached that way.
 */
package app.meltatix.maana.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.ui.generic.GridListFragment;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailFragment;
import app.meltatix.maana.newmadras.ui.main.books.BooksFragment;
import app.meltatix.maana.newmadras.ui.main.books.CourseDetailsFragment;
import app.meltatix.maana.newmadras.ui.main.books.SathBooksFragment;
import app.meltatix.maana.newmadras.ui.main.category.CategoryFragment;
import app.meltatix.maana.newmadras.ui.main.home.HomeFragment;
import app.meltatix.maana.subscription.SubscriptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The catalogue from the home tab, the books screen, categories and search, filled by the server. */
public class BrowseBooksTest extends BookFlows {

    @Test
    public void homeBannersAndLevelsOpenTheirScreens() {
        MainActivity main = startApp();
        assertTrue(shown(main) instanceof HomeFragment);
        String home = text(main);
        // The failure message is the whole visible text, so a failing check shows what the home
        // screen did draw.
        assertTrue(home, home.contains("کتاب‌های پایه اول") && home.contains("پایه دوم"));

        tap(main, "پایه دوم");
        assertTrue(shown(main) instanceof SathBooksFragment);
        assertTrue(text(main).contains("خرید همه کتاب‌های پایه دوم با تخفیف"));
        back(main);

        // the category banner opens its level; a row's header shows all its books
        tap(main, "کتاب‌های پایه اول");
        tap(main, "نحو");
        assertTrue(shown(main) instanceof GridListFragment);
        assertEquals(BaseListType.SATH_BOOK_GRID, shown(main).requireArguments().getSerializable("LIST_TYPE_ARG"));
        tap(main, "مبادی نحو");
        assertTrue(shown(main) instanceof BookDetailFragment);
        assertEquals(2, shown(main).requireArguments().getInt("BOOK_ID_ARG"));
        // Three backs leave the book detail, the grid list and the level screen, in that order, so
        // the home banners are findable again.
        back(main);
        back(main);
        back(main);

        tap(main, "اشتراک پایه دوم");
        // getNextStartedActivity removes the intent it returns, so the check after the help
        // banner's tap sees only that link's intent and not this one.
        Intent subscription = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), subscription.getComponent().getClassName());
        assertEquals("2", subscription.getStringExtra("SUBSCRIPTION_ID"));

        RecyclerView banners = shown(main).getView().findViewById(R.id.bannerRcv);
        // Scrolling the banner list to position 3 and drawing a frame binds that banner's view,
        // since find only walks attached, visible views.
        banners.scrollToPosition(3);
        frame();
        tap(main, "راهنمای برنامه");
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://portal.example/help", link.getDataString());

        // an online class banner asks a signed-out user to sign in, and opens the class once signed in
        tap(main, "کلاس آنلاین منطق");
        // Signed out, the tap only raises a toast with the sign-in message; after signIn the same
        // tap reaches the course detail.
        assertEquals(main.getString(R.string.snack_login_first), ShadowToast.getTextOfLatestToast());
        signIn("09123000311");
        tap(main, "کلاس آنلاین منطق");
        assertTrue(shown(main) instanceof CourseDetailsFragment);
    }

    @Test
    public void booksScreenSectionsOpenDetailGridAndLevel() {
        MainActivity main = startApp();
        // nothing in the app's code navigates to the books screen: its graph names it, and the app's controller goes there
        NavHostFragment.findNavController(shown(main)).navigate(R.id.books);
        pass(100);
        assertTrue(shown(main) instanceof BooksFragment);
        // scrolled gathers the text at every adapter position, so contains and indexOf here see
        // sections below the fold; indexOf finds the first place a title shows.
        String books = scrolled(main, R.id.coursesList);
        assertTrue(books, books.contains("پایه اول") && books.contains("تازه‌ترین کتاب‌ها") && books.contains("پرطرفدارترین کتاب‌ها")
                && books.contains("کتاب‌های پیشنهادی"));
        // newest first
        assertTrue(books, books.indexOf("واژه‌نامه منطق") < books.indexOf("مبادی صرف"));

        tap(main, "مبادی نحو");
        assertEquals(2, shown(main).requireArguments().getInt("BOOK_ID_ARG"));
        back(main);
        // rows arriving after the list shows push it down: back to its top
        ((RecyclerView) shown(main).getView().findViewById(R.id.coursesList)).scrollToPosition(0);
        frame();
        tap(main, "پایه اول");
        assertTrue(shown(main) instanceof SathBooksFragment);
        assertEquals("1", shown(main).requireArguments().getString("SATH_ID"));
        back(main);

        // "more" of a section: all its books, page by page, most viewed first
        ((RecyclerView) shown(main).getView().findViewById(R.id.coursesList)).scrollToPosition(2);
        // Position 2 brings the section's header into view so tap can find its title; tapping the
        // title opens the section's full grid.
        frame();
        tap(main, "پرطرفدارترین کتاب‌ها");
        assertTrue(shown(main) instanceof GridListFragment);
        assertEquals(BaseListType.BOOK_GRID, shown(main).requireArguments().getSerializable("LIST_TYPE_ARG"));
        String grid = text(main);
        assertTrue(grid, grid.indexOf("منطق مقدماتی") < grid.indexOf("مبادی صرف") && grid.contains("واژه‌نامه منطق"));
        tap(main, "منطق مقدماتی");
        assertEquals(3, shown(main).requireArguments().getInt("BOOK_ID_ARG"));
    }

    @Test
    public void categoriesOpenTheGridList() {
        MainActivity main = startApp();
        tab(main, R.id.classesNavigation);
        tap(main, "مشاهده همه");
        assertTrue(shown(main) instanceof CategoryFragment);
        String tabs = text(main);
        assertTrue(tabs, tabs.contains("دوره‌ها") && tabs.contains("بر اساس موضوع"));
        RecyclerView categories = shown(main).getView().findViewById(R.id.categoryList);
        // The first category row is clicked directly, as its label is not known to the test; pass
        // then waits for the navigation.
        categories.getChildAt(0).performClick();
        pass(100);
        assertTrue(shown(main) instanceof GridListFragment);
        assertEquals(BaseListType.CLASS_GRID, shown(main).requireArguments().getSerializable("LIST_TYPE_ARG"));
    }

    @Test
    public void searchWaitsForTypingThenFindsBooksOrShowsNone() {
        MainActivity main = startApp();
        tab(main, R.id.searchNavigation);
        // before a search: the newest books
        assertTrue(text(main).contains("مبادی صرف"));

        ((android.widget.EditText) main.findViewById(R.id.search)).setText("منطق");
        pass(300);
        assertTrue("searched before the typing stopped", text(main).contains("مبادی صرف"));
        pass(300);
        String found = text(main);
        assertTrue(found, found.contains("منطق مقدماتی") && found.contains("واژه‌نامه منطق"));
        assertFalse(found, found.contains("مبادی صرف"));

        tap(main, "واژه‌نامه منطق");
        assertTrue(shown(main) instanceof BookDetailFragment);
        assertEquals(4, shown(main).requireArguments().getInt("BOOK_ID_ARG"));
        back(main);

        search(main, "فقه");
        // A query with no matching book shows the empty-result block instead of a list.
        View empty = shown(main).getView().findViewById(R.id.emptyResultParent);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
