/*
 * Checks the dashboard tab for a signed-in user and for a guest: statistics, the book grid with
 * download, open and expiry, other list tabs, buttons that start other screens, avatar change, and
 * the options sheet. `tab` switches the bottom navigation and returns the same activity so
 * switches can be chained. `startedName` and `find` read Robolectric's record of started
 * activities and walk view trees, and `books` counts rows straight from the app's SQLite file.
 * Each test uses its own phone number, so changes the server keeps, such as a new avatar, do not
 * leak into another test's data.
 */
package app.meltatix.maana.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.ProfileActivity;
import app.meltatix.maana.hozebook.activitys.AboutUsActivity;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerActivity;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** The dashboard tab: statistics, timetable, buttons, the user's books, favourites, subscriptions, avatar, options sheet. */
public class DashboardTest extends AppTest {
    /**
     * The seed user whose statistics, books and class the first test expects.
     */
    static final String TEL = "09122220002";

    /**
     * Selecting the item fires the navigation listener; settling lets the new fragment create its
     * views before callers look them up.
     */
    static MainActivity tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Host.settle();
        return main;
    }

    /**
     * Throws a cast error if the id is not a `TextView` and a null pointer if it is absent from
     * the current layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The class of the activity the app asked the host to start last. */
    static String startedName(Activity a) {
        // Each call takes the next intent off Robolectric's queue, so successive calls see
        // successive starts; it throws if nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A depth-first search that returns the first view of the type in child order, or null when
     * the tree holds none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Counts `BookEntity` rows matching the SQL `where` clause (null counts every row) in the
     * app's own database, opened read-only and always closed.
     */
    static long books(Context c, String where) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(c.getDatabasePath("madras_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.queryNumEntries(db, "BookEntity", where);
        } finally {
            db.close();
        }
    }

    @Test
    public void showsTheUsersDataAndOpensItsScreens() {
        // Signing in before start makes the dashboard load this user's data from the server.
        signIn(TEL);
        MainActivity main = tab(startApp(), R.id.dashboardNavigation);
        // The four counters come from the seed user's stored highlights, words, Leitner cards and
        // exams.
        assertEquals("کاربر داشبورد", text(main, R.id.userFullName));
        assertEquals("1", text(main, R.id.highlightStatNumber));
        assertEquals("2", text(main, R.id.wordStatNumber));
        assertEquals("1", text(main, R.id.leitnerStatNumber));
        assertEquals("3", text(main, R.id.examStatNumber));
        // The class section shows because this user has an online class.
        assertEquals(View.VISIBLE, main.findViewById(R.id.classParent).getVisibility());
        String shown = Host.text(main);
        // All three of the user's books are in the visible text of the dashboard.
        assertTrue(shown.contains("مبادی صرف") && shown.contains("منطق مقدماتی") && shown.contains("واژه‌نامه منطق"));

        // a book of the list is downloaded on the first tap and opened in the reader on the next
        ShadowStatFs.registerStats("/", 100000, 50000, 50000);
        // The first cell of the grid is clicked twice: the first click starts the download, the
        // second opens the downloaded book.
        RecyclerView grid = main.findViewById(R.id.myBooksList);
        grid.getChildAt(0).findViewById(R.id.parent).performClick();
        // The second settle lets work queued during the first one run before the next tap.
        Host.settle();
        Host.settle();
        grid.getChildAt(0).findViewById(R.id.parent).performClick();
        Host.settle();
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), read.getComponent().getClassName());
        // The reader gets the book id as the `id` extra; the first cell here is book 4.
        assertEquals(4, read.getIntExtra("id", 0));

        // a book whose access ended since an earlier sync is removed when the list opens again
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("madras_db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // An access time of 1 second after the epoch is long past, so this inserted book's access
        // counts as ended.
        db.execSQL("INSERT INTO BookEntity (bookId, name, accessUnixTime) VALUES (2, 'کتاب منقضی', 1)");
        db.close();
        // Leaving the dashboard and coming back reloads the list, which is when expired rows are
        // removed.
        tab(tab(main, R.id.homeNavigation), R.id.dashboardNavigation);
        // The expired row is deleted from the database, leaving exactly the three books shown
        // earlier.
        assertEquals(0, books(main, "bookId = 2"));
        assertEquals(3, books(main, null));
        assertFalse(Host.text(main).contains("کتاب منقضی"));

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The second and third tabs each list an entry that the first tab did not show.
        tabs.getTabAt(1).select();
        Host.settle();
        assertTrue(Host.text(main).contains("مبادی نحو"));
        tabs.getTabAt(2).select();
        Host.settle();
        assertTrue(Host.text(main).contains("پایه دوم"));

        // The two arrays are paired by index: each button must start the screen at the same
        // position.
        int[] buttons = {R.id.highlightParent, R.id.wordParent, R.id.leitnerParent, R.id.examReportParent, R.id.userInfoParent};
        Class<?>[] screens = {HighlightsActivity.class, WordsActivity.class, LeitnerActivity.class, TestChooseTypeActivity.class, ProfileActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // `startedName` consumes one intent a click, so the loop compares the starts in order.
            assertEquals(screens[i].getName(), startedName(main));
        }
        // The controller is taken from the button's view before the click, since the click
        // replaces the current destination.
        NavController nav = Navigation.findNavController(main.findViewById(R.id.allClassBtn));
        main.findViewById(R.id.allClassBtn).performClick();
        Host.settle();
        // The class button moves the navigation graph to the timetable destination rather than
        // starting an activity.
        assertEquals(R.id.detialsTimeClassFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void changesTheAvatarThroughThePickerAndTheCropScreen() throws Exception {
        // A separate user, so the uploaded avatar does not change the seed users' data.
        String tel = "09122220020";
        signIn(tel);
        MainActivity main = tab(startApp(), R.id.dashboardNavigation);
        // Granting the storage permission ahead lets the gallery choice go straight to the picker
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.avatarParent).performClick();
        Host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryText).performClick();
        Host.settle();

        // the host's gallery answers with a picture
        Intent pick = shadowOf(main).getNextStartedActivity();
        // The app asked for a picked item; the test plays the gallery app.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 40×30 blue PNG is written to the cache directory so the returned `Uri` points at a
        // real image file.
        File photo = new File(main.getCacheDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result is delivered as if the gallery had returned this file.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The app reacts by starting its crop screen, which `Host.next` creates.
        Activity crop = Host.next(main);
        // The first button found in the crop screen's view tree is pressed to accept the crop.
        find(crop.getWindow().getDecorView(), Button.class).performClick();
        // The crop screen's result code and intent are forwarded to the main activity, as the
        // system would when the crop screen finishes.
        shadowOf(main).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Host.settle();
        // The progress indicator is hidden again once the upload finished.
        assertEquals(View.GONE, main.findViewById(R.id.avatarProgress).getVisibility());

        // the server keeps the new picture: the next sign-in gives its address
        signIn(tel);
        // Sign-in saves the avatar path in the app's shared preferences; the empty default would
        // fail the check below.
        String avatar = RuntimeEnvironment.getApplication().getSharedPreferences("MADRAS_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE)
                .getString("USER_AVATAR", "");
        // The server names the stored file after the user's phone number, so the prefix proves the
        // new upload is the one kept.
        assertTrue(avatar, avatar.startsWith("uploads/avatars/" + tel + "-"));
    }

    @Test
    public void guestSeesTheLoginMessageAndTheOptionsSheet() {
        // No sign-in: the dashboard is shown to a guest.
        MainActivity main = tab(startApp(), R.id.dashboardNavigation);
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginMessageParent).getVisibility());
        // The statistics block is not on screen for a guest.
        assertFalse(main.findViewById(R.id.statsParent).isShown());
        main.findViewById(R.id.loginBtn).performClick();
        assertEquals(LoginWithSMSActivity.class.getName(), startedName(main));

        // The toolbar's `more` item opens the options sheet as a dialog.
        shadowOf(main).clickMenuItem(R.id.more);
        Host.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A guest has nothing to log out of, so that row is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.logoutParent).getVisibility());
        sheet.findViewById(R.id.inviteFriendsParent).performClick();
        // The invite entry starts a chooser; the share intent itself is carried in its
        // `EXTRA_INTENT`.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://app.example/app.apk"));
        // Each of the three social links opens a view intent; each check consumes one started
        // intent.
        for (int link : new int[]{R.id.eitaImage, R.id.soroushImage, R.id.baleImage}) {
            sheet.findViewById(link).performClick();
            assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        }
        sheet.findViewById(R.id.webSite).performClick();
        // The web-site entry starts the about screen, whose WebView loads the portal's home page.
        Activity about = Host.next(main);
        assertTrue(about instanceof AboutUsActivity);
        assertEquals("http://portal.example/", shadowOf(find(about.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        sheet.findViewById(R.id.onlineSupportParent).performClick();
        Activity support = Host.next(main);
        // Advancing the main looper by 200 ms runs delayed work of the new screen before its pager
        // and WebView are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Host.settle();
        // The support entry opens the pager on its first page, which loads the chat page.
        assertEquals(0, ((ViewPager) support.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("https://www.chat-portal.example/chat/", shadowOf((WebView) support.findViewById(R.id.webView)).getLastLoadedUrl());

        sheet.findViewById(R.id.faqParent).performClick();
        Activity faq = Host.next(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Host.settle();
        // The FAQ entry opens a pager on its second page, which lists the questions.
        assertEquals(1, ((ViewPager) faq.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(Host.text(faq).contains("کتاب خریده‌شده را کجا ببینم؟"));
    }
}
