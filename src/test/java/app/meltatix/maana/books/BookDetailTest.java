/*
 * Walks the book screens as a user sees them, through the helpers of BookFlows and AppTest. Each
 * test starts the app, signed in as TEL except the last, opens a book by its title, and checks the
 * detail fragment's texts, snackbars and the activities it starts with their extras. The book ids
 * and prices asserted are those the server's catalogue gives for the titles used.
 */
package app.meltatix.maana.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.BankPaymentActivity;
import app.meltatix.maana.buybook.PaymentActivity;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.PayBookActivity;
import app.meltatix.maana.hozebook.activitys.PayePay;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailFragment;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.subscription.SubscriptionActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A book's detail, favourite, claiming a free book, buying (unpaid at the bank), preview and download. */
public class BookDetailTest extends BookFlows {
    /**
     * Every signed-in test here uses this one number against the class-wide server.
     */
    static final String TEL = "09123000312";

    /**
     * The label shows the book's state: R.string.download_free before a free book is claimed, and
     * R.string.show_course once it is the user's.
     */
    static String readButton(MainActivity main) {
        return ((TextView) main.findViewById(R.id.readBookBtn)).getText().toString();
    }

    @Test
    public void detailShowsTheBookAndLockedPartsAskToBuy() {
        signIn(TEL);
        MainActivity main = startApp();
        openBook(main, "منطق مقدماتی");
        assertTrue(shown(main) instanceof BookDetailFragment);
        String index = text(main);
        // The message argument prints the whole screen text when the check fails.
        assertTrue(index, index.contains("خرید (40,000 تومان)") && index.contains("بخش دوم: تصور و تصدیق"));
        // Tapping a section of an unowned book asks for the purchase instead of opening the
        // reader.
        tap(main, "بخش دوم: تصور و تصدیق");
        assertEquals(main.getString(R.string.buy_book_to_access), snack(main));

        // Tab 1 holds the book's information and dashboard; its stats open nothing for an unowned
        // book, hence the null next activity.
        selectTab(shown(main).getView(), 1);
        String info = text(main);
        assertTrue(info, info.contains("انتشارات دانش") && info.contains("محمد کاظمی") && info.contains("60,000 تومان"));
        shown(main).getView().findViewById(R.id.highlightsStatsParent).performClick();
        pass(100);
        assertEquals(main.getString(R.string.buy_book_to_access), snack(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        // a level with paid plans offers its subscription
        shown(main).getView().findViewById(R.id.buySubscriptionBtn).performClick();
        // SubscriptionActivity receives the level's plan id as a string extra.
        Intent subscription = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), subscription.getComponent().getClassName());
        assertEquals("2", subscription.getStringExtra("SUBSCRIPTION_ID"));

        // a related book of the same subject opens its own detail
        tap(main, "واژه‌نامه منطق");
        // The related book replaces the detail in place, so the new fragment's arguments carry its
        // id.
        assertEquals(4, shown(main).requireArguments().getInt("BOOK_ID_ARG"));
    }

    @Test
    public void freeBookIsClaimedDownloadedAndRead() {
        signIn(TEL);
        MainActivity main = startApp();
        openBook(main, "مبادی صرف");
        assertEquals(main.getString(R.string.download_free), readButton(main));
        // One click claims the free book, downloads and unpacks it, then opens the reader;
        // pass(300) gives those calls time to finish.
        main.findViewById(R.id.readBookBtn).performClick();
        pass(300);
        // claimed, downloaded and unpacked where the reader looks, then opened
        Activity reader = started(main, ReadBookActivity.class);
        assertEquals(1, reader.getIntent().getIntExtra("id", 0));
        // The default is true, so the check needs the extra explicitly set to false, which means
        // the full book and not a sample.
        assertFalse(reader.getIntent().getBooleanExtra("SAMPLE_BOOK", true));
        // The content sits in the app's Documents dir under the book id, where the reader looks.
        assertTrue(new File(main.getDir("Documents", 0), "1/content.json").isFile());
        // A second click on a downloaded book opens the reader at once, without another claim.
        main.findViewById(R.id.readBookBtn).performClick();
        assertEquals(1, started(main, ReadBookActivity.class).getIntent().getIntExtra("id", 0));

        // next visit: the user's book (from the stored list), downloaded; its index opens the reader there
        back(main);
        tap(main, "مبادی صرف");
        // On the next visit the label comes from the book being the user's.
        assertEquals(main.getString(R.string.show_course), readButton(main));
        tap(main, "درس دوم: فعل");
        // A lesson in the index opens the reader at that lesson's position; a result of -1 would
        // mean the extra is missing.
        assertEquals(1, started(main, ReadBookActivity.class).getIntent().getIntExtra("POSITION", -1));

        selectTab(shown(main).getView(), 1);
        View dashboard = shown(main).getView();
        dashboard.findViewById(R.id.highlightsStatsParent).performClick();
        // Each dashboard stat opens its own screen with the book id under a different extra name
        // (id, then bookId), and the exams stat asks for the final test.
        assertEquals(1, started(main, HighlightsActivity.class).getIntent().getIntExtra("id", 0));
        dashboard.findViewById(R.id.wordsStatsParent).performClick();
        assertEquals(1, started(main, WordsActivity.class).getIntent().getIntExtra("bookId", 0));
        dashboard.findViewById(R.id.examsStatsParent).performClick();
        assertTrue(started(main, TestChooseTypeActivity.class).getIntent().getBooleanExtra("finalTest", false));
    }

    @Test
    public void favouriteIsAddedRemovedAndShownOnTheNextVisit() {
        signIn(TEL);
        MainActivity main = startApp();
        openBook(main, "مبادی نحو");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The favourite state is read from the icon's resource: bookmark when off,
        // bookmark_selected when on.
        assertEquals(R.drawable.bookmark, icon(toolbar));
        toolbar.getMenu().performIdentifierAction(R.id.addToFavorite, 0);
        pass(100);
        assertEquals(R.drawable.bookmark_selected, icon(toolbar));

        // Reopening the book checks that the state was kept, not just drawn after the click.
        back(main);
        tap(main, "مبادی نحو");
        assertEquals(R.drawable.bookmark_selected, icon(toolbar));
        toolbar.getMenu().performIdentifierAction(R.id.addToFavorite, 0);
        pass(100);
        back(main);
        tap(main, "مبادی نحو");
        assertEquals(R.drawable.bookmark, icon(toolbar));
    }

    /**
     * Relies on the menu icon being inflated from a drawable resource, which Robolectric's
     * drawable shadow records.
     */
    static int icon(Toolbar toolbar) {
        MenuItem item = toolbar.getMenu().findItem(R.id.addToFavorite);
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void pricedBookAndLevelGoToTheBankAndStayUnowned() {
        signIn(TEL);
        MainActivity main = startApp();
        openBook(main, "مبادی نحو");
        main.findViewById(R.id.buyBookBtn).performClick();
        Activity pay = started(main, PayBookActivity.class);
        // The fee text ends with a space, which the exact comparison includes.
        assertEquals("25,000 تومان ", ((TextView) pay.findViewById(R.id.feeText)).getText().toString());

        EditText code = pay.findViewById(R.id.code);
        code.setText("WRONG");
        pay.findViewById(R.id.submitCodeText).performClick();
        pass(100);
        // A rejected code shows a snackbar; the accepted code that follows lowers the fee from
        // 25,000 to 20,000.
        assertEquals(pay.getString(R.string.snack_invalid_dissount_code), snack(pay));
        code.setText("OFF20");
        pay.findViewById(R.id.submitCodeText).performClick();
        pass(100);
        assertEquals("20,000 تومان", ((TextView) pay.findViewById(R.id.newFeeText)).getText().toString());

        pay.findViewById(R.id.paye_btn_takhfif).performClick();
        Activity bank = started(pay, BankPaymentActivity.class);
        // The bank page opens in the activity's WebView, and its last loaded URL must point at the
        // bank payment path.
        String page = shadowOf((WebView) bank.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://portal.example/payment/bank/"));
        Activity schemeless = Robolectric.buildActivity(BankPaymentActivity.class, new Intent().putExtra("link", "portal.example/payment/bank/1")).setup().get();
        assertEquals("http://portal.example/payment/bank/1", shadowOf((WebView) schemeless.findViewById(R.id.webView)).getLastLoadedUrl());
        // the bank page never reaches the app's return address: back leaves it unpaid
        backTo(bank, pay);
        // Leaving the bank page with back sets RESULT_CANCELED on the pay screen, and the book
        // keeps its buy label without the show_course label.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        backTo(pay, main);
        assertTrue(text(main).contains("خرید (25,000 تومان)"));
        assertFalse(text(main).contains(main.getString(R.string.show_course)));

        // a whole level (its unowned books, with the level's discount) steps the same way
        tab(main, R.id.homeNavigation);
        // A level's page offers its unowned books in one purchase at the level's discount; that
        // purchase goes through PayePay and then PaymentActivity, not the single-book screens.
        tap(main, "کتاب‌های پایه اول");
        tap(main, "خرید همه کتاب‌های پایه اول با تخفیف");
        Activity level = started(main, PayePay.class);
        pass(300);
        assertEquals("22,500 تومان", ((TextView) level.findViewById(R.id.newFeeText)).getText().toString());
        level.findViewById(R.id.paye_btn_takhfif).performClick();
        pass(300);
        Activity levelBank = started(level, PaymentActivity.class);
        page = shadowOf((WebView) levelBank.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://portal.example/payment/bank/"));
        backTo(levelBank, level);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(level).getResultCode());
        // Backing out of the level's bank page also finishes PayePay with RESULT_CANCELED.
        assertTrue(level.isFinishing());
    }

    /** The option button of a book in a list: its sheet. */
    static View options(MainActivity main, String title) {
        // Climbs from the title's view to its row, the ancestor with id parent, so the title must
        // sit inside such a row. The row's option button opens a sheet, and the decor view of the
        // sheet's dialog window is returned for lookups.
        View row = find(shown(main).getView(), title);
        while (row.getId() != R.id.parent) row = (View) row.getParent();
        row.findViewById(R.id.courseOption).performClick();
        pass(100);
        return sheet(shown(main)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void optionSheetClaimsAFreeBookBuysAPricedOneAndOpensDetails() {
        signIn(TEL);
        MainActivity main = startApp();
        tab(main, R.id.searchNavigation);
        search(main, "منطق");
        // From the sheet, a free book is claimed and read directly; id 4 is the book that the
        // search lists under that title.
        options(main, "واژه‌نامه منطق").findViewById(R.id.readBookBtn).performClick();
        pass(300);
        assertEquals(4, started(main, ReadBookActivity.class).getIntent().getIntExtra("id", 0));

        options(main, "منطق مقدماتی").findViewById(R.id.buyBookBtn).performClick();
        Activity pay = started(main, PayBookActivity.class);
        // Buying the priced book from the sheet leads to the same pay screen as from the detail,
        // with that book's own title and price.
        assertEquals("منطق مقدماتی", ((TextView) pay.findViewById(R.id.classNameText)).getText().toString());
        assertEquals("40,000 تومان ", ((TextView) pay.findViewById(R.id.feeText)).getText().toString());

        options(main, "منطق مقدماتی").findViewById(R.id.showBookInfoParent).performClick();
        pass(100);
        // The info entry opens the detail fragment for that book's id.
        assertTrue(shown(main) instanceof BookDetailFragment);
        assertEquals(3, shown(main).requireArguments().getInt("BOOK_ID_ARG"));
    }

    @Test
    public void signedOutUserPreviewsButIsAskedToSignInToBuyOrKeep() {
        MainActivity main = startApp();
        openBook(main, "مبادی نحو");
        main.findViewById(R.id.buyBookBtn).performClick();
        pass(100);
        // Without signIn, buying shows a sign-in snackbar instead of starting a purchase.
        assertEquals(main.getString(R.string.snack_download_book_login), snack(main));
        // The snackbar's action is found through the Material library's id and leads to the SMS
        // sign-in screen.
        last(main.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_action).performClick();
        started(main, LoginWithSMSActivity.class);

        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.addToFavorite, 0);
        pass(100);
        assertEquals(main.getString(R.string.str_login_need_for_add_to_favorite), snack(main));

        // The preview needs no sign-in: it opens the reader with SAMPLE_BOOK true for book 2.
        main.findViewById(R.id.showPreviewBtn).performClick();
        pass(300);
        Activity reader = started(main, ReadBookActivity.class);
        assertTrue(reader.getIntent().getBooleanExtra("SAMPLE_BOOK", false));
        assertEquals(2, reader.getIntent().getIntExtra("id", 0));
    }
}
