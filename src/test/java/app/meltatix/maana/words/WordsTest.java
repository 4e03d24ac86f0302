/*
 * Exercises word lookup in ReadBookActivity on book 1, the dictionary settings and the saved-words
 * list, checking what MockServer stores for each user through server.kept. read opens the reader
 * straight from an intent and select highlights a word on the first page, which the reader takes
 * as a lookup; later runs the main looper one second ahead for delayed work that Host.settle alone
 * does not reach. The first test saves and suggests a translation online; the second cuts the
 * network, downloads the offline dictionary and looks words up with it; the third seeds three
 * words over HTTP as if from another device, then sorts, searches, filters and deletes them. The
 * translation sheets are static BottomSheetBehavior fields of ReadBookActivity, read without the
 * instance.
 */
package app.meltatix.maana.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Words of book 1 looked up in the reader, the dictionary settings and the saved words. */
public class WordsTest extends AppTest {
    // one user a test: the server keeps what each saves
    static final String LOOKER = "09124440021", OFFLINE = "09124440022", KEEPER = "09124440023";

    static void later() {
        // Advances Robolectric's main looper clock by one second, running every task posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static ReadBookActivity read(MainActivity main) {
        // The reader is built directly with the book id 1 extra rather than opened through the UI;
        // setup takes it through create, start and resume, and main serves only as the intent's
        // context.
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class, new Intent(main, ReadBookActivity.class).putExtra("id", 1))
                .setup().get();
        Host.settle();
        return reader;
    }

    /** The user selects a word on the first page. */
    static void select(ReadBookActivity reader, String word) {
        // findViewById returns the first bookText in the list's view tree, which is the first page
        // laid out.
        TextView text = reader.findViewById(R.id.readBookRV).findViewById(R.id.bookText);
        // indexOf gives -1 for a word not on that page, so every word passed here must occur in
        // the first page's text.
        int at = text.getText().toString().indexOf(word);
        // The text must be Spannable for the cast; the selection is set on the text itself, not
        // through touches.
        Selection.setSelection((Spannable) text.getText(), at, at + word.length());
        Host.settle();
        later();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Fragment sheet(Activity a) {
        List<Fragment> shown = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        // Relies on the last fragment in the manager's list being the sheet just opened by a row's
        // option button.
        return shown.get(shown.size() - 1);
    }

    @Test
    public void looksAWordUpOnlineSavesItAndSuggestsATranslation() {
        MainActivity main = startApp();
        signIn(LOOKER);
        downloadBook(main, 1);
        ReadBookActivity reader = read(main);
        select(reader, "اسم");
        // Expanded means the translation sheet opened for the selected word.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, ReadBookActivity.translateBehavior.getState());
        assertEquals("اسم", text(reader, R.id.sourceWord));
        assertEquals("نام", text(reader, R.id.targetWord));

        reader.findViewById(R.id.wordBookmark).performClick();
        Host.settle();
        String kept = server.kept(LOOKER, "words");
        // The stored record is matched as one exact substring, so its fields must keep this order;
        // the message argument prints the whole record on failure.
        assertTrue(kept, kept.contains("\"bookid\":1,\"kalameh\":\"اسم\",\"translate\":\"نام\",\"fromlang\":3,\"tolang\":1"));

        reader.findViewById(R.id.suggestTranslate).performClick();
        // started gives a controller for the activity the reader just launched.
        Activity suggest = started(reader).get();
        assertEquals("اسم", text(suggest, R.id.sourceWord));
        suggest.findViewById(R.id.sendTranslateBtn).performClick();
        // Sending an empty suggestion only shows this toast; the screen stays open for the text
        // below.
        assertEquals(suggest.getString(R.string.empty_suggestion_word_msg), ShadowToast.getTextOfLatestToast());
        ((EditText) suggest.findViewById(R.id.suggestTranslateEdit)).setText("واژه");
        suggest.findViewById(R.id.sendTranslateBtn).performClick();
        Host.settle();
        later();
        // The success toast appears only after the extra second from later.
        assertEquals(suggest.getString(R.string.send_suggest_transalte_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(suggest.isFinishing());
    }

    @Test
    public void theOfflineDictionaryIsOfferedDownloadedAndUsed() {
        MainActivity main = startApp();
        signIn(OFFLINE);
        downloadBook(main, 1);
        ReadBookActivity reader = read(main);
        // without a network and an offline dictionary, a lookup offers to download one
        ConnectivityManager net = (ConnectivityManager) reader.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo connected = net.getActiveNetworkInfo();
        // With a null active network, getActiveNetworkInfo returns null and the reader behaves as
        // offline.
        shadowOf(net).setActiveNetworkInfo(null);
        select(reader, "اسم");
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, ReadBookActivity.suggestDownloadDictionaryBehavior.getState());
        // The network is restored before the download, which still goes to the server.
        shadowOf(net).setActiveNetworkInfo(connected);

        reader.findViewById(R.id.dicSettingBtn).performClick();
        ActivityController<? extends Activity> settings = started(reader);
        settings.get().findViewById(R.id.offline).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = reader.getSharedPreferences("Prefs", 0);
        assertTrue(prefs.getBoolean("OFFLINE_DICTIONARY_DOWNLOADED", false));
        // Both defaults are the opposite of the expected values, so a missing key fails.
        assertFalse(prefs.getBoolean("ONLINE_DICTIONARY", true));
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.updateDictionary).getVisibility());
        // The date shown must equal the stored one; the "-" default makes a missing date fail.
        assertEquals(prefs.getString("OFFLINE_DICTIONARY_DOWNLOADED_DATE", "-"), text(settings.get(), R.id.updateDate));
        // the chosen type's label shows on its selected background
        assertEquals(255, Color.alpha(((TextView) settings.get().findViewById(R.id.offline)).getCurrentTextColor()));
        // The settings activity is taken to destroyed before the reader looks words up again.
        settings.pause().stop().destroy();

        select(reader, "فعل");
        // This lookup runs after the switch to offline, so its meaning comes from the downloaded
        // dictionary.
        assertEquals("کار", text(reader, R.id.targetWord));
        reader.findViewById(R.id.leitner).performClick();
        Host.settle();
        String cards = server.kept(OFFLINE, "leitners");
        // The leitner button stores a card whose title is the word and whose description is its
        // meaning.
        assertTrue(cards, cards.contains("\"title\":\"فعل\",\"description\":\"کار\""));
        // a word the dictionary lacks: the code's message, nothing to save
        select(reader, "ثلاثة");
        assertEquals("نتیجه ای یافت نشد.", text(reader, R.id.targetWord));
        // With no result the bookmark button is hidden, so there is nothing to save.
        assertEquals(View.GONE, reader.findViewById(R.id.wordBookmark).getVisibility());
    }

    /** A word saved on another device of the same user. */
    static void savedElsewhere(String word, String meaning, int book) throws Exception {
        // The mac is always KEEPER, whatever word or book is passed; fromlang 3 and tolang 1 match
        // the record the reader saved in the first test.
        FormBody form = new FormBody.Builder().add("mac", KEEPER).add("token", "token").add("kalameh", word).add("translate", meaning)
                .add("fromlang", "3").add("tolang", "1").add("bookid", String.valueOf(book)).add("dicid", "0").build();
        // execute blocks, so the word is stored before the next line runs; the response is closed
        // unread and its status is not checked.
        new OkHttpClient().newCall(new Request.Builder().url("https://books-api.example/api/v2/getUserKalameh").post(form).build())
                .execute().close();
    }

    static View row(RecyclerView list, String word) {
        // Only rows currently laid out as children are searched, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.sourceWord)).getText().toString().equals(word))
                return list.getChildAt(i);
        throw new AssertionError("no row " + word);
    }

    @Test
    public void savedWordsAreSortedSearchedFilteredAndDeleted() throws Exception {
        MainActivity main = startApp();
        signIn(KEEPER);
        downloadBook(main, 1);
        // Book 4 is downloaded so the saved words span two books for the filter.
        downloadBook(main, 4);
        savedElsewhere("ذهب", "رفت", 1);
        savedElsewhere("اسم", "نام", 1);
        // Two words belong to book 1 and one to book 4, three in all.
        savedElsewhere("الحکم", "داوری", 4);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        Host.settle();
        main.findViewById(R.id.wordParent).performClick();
        Activity words = started(main).get();
        RecyclerView list = words.findViewById(R.id.wordList);
        assertEquals(3, list.getAdapter().getItemCount());

        words.findViewById(R.id.sortParent).performClick();
        // Picks the third sort option; the asserted first and last rows depend on that option's
        // order.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        Host.settle();
        assertEquals("اسم", ((TextView) list.getChildAt(0).findViewById(R.id.sourceWord)).getText().toString());
        assertEquals("ذهب", ((TextView) list.getChildAt(2).findViewById(R.id.sourceWord)).getText().toString());

        words.findViewById(R.id.search).performClick();
        ((EditText) words.findViewById(R.id.search_edt)).setText("داوری");
        // The search term is a saved meaning, not a word, so matching covers translations and
        // finds one entry.
        assertEquals(1, list.getAdapter().getItemCount());
        words.findViewById(R.id.closeSearch).performClick();
        assertEquals(3, list.getAdapter().getItemCount());

        words.findViewById(R.id.filterParent).performClick();
        Activity filter = started(words).get();
        RecyclerView books = filter.findViewById(R.id.bookRecyclerView);
        // Marks only the book with this title; the list then keeps one word, so that title matches
        // exactly one word.
        for (int i = 0; i < books.getChildCount(); i++)
            if (((TextView) books.getChildAt(i).findViewById(R.id.bookName)).getText().toString().equals("واژه‌نامه منطق"))
                books.getChildAt(i).findViewById(R.id.parent).performClick();
        filter.findViewById(R.id.saveFilterParent).performClick();
        // Robolectric does not deliver activity results by itself, so the filter's result intent
        // is handed to the words screen with RESULT_OK, whatever code the filter set.
        shadowOf(words).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Host.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        words.findViewById(R.id.resetFilterParent).performClick();
        Host.settle();
        // Resetting the filter shows all three words again.
        assertEquals(3, list.getAdapter().getItemCount());

        // Rows are found by word because the sort changed their positions.
        row(list, "اسم").findViewById(R.id.option).performClick();
        Host.settle();
        sheet(words).getView().findViewById(R.id.leitnerParent).performClick();
        Host.settle();
        assertEquals(words.getString(R.string.add_word_to_leitner_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(server.kept(KEEPER, "leitners").contains("\"title\":\"اسم\",\"description\":\"نام\""));

        row(list, "اسم").findViewById(R.id.option).performClick();
        Host.settle();
        sheet(words).getView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
        // Delete is clicked twice, on the sheet current after each click; the assertions below
        // hold only after the second.
        sheet(words).getView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
        assertFalse(server.kept(KEEPER, "words").contains("\"اسم\""));
        // The word is gone both from the server's store and from the list, which keeps the other
        // two.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
