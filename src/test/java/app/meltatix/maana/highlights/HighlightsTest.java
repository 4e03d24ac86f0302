/*
 * Tests highlights of book 1: made in the reader, then listed, filtered, shared, opened, and
 * deleted from the dashboard's highlight list. Each test uses its own phone number, because the
 * test server keeps each user's highlights and tags, and `server.kept` reads that stored JSON back
 * for assertions. `saveElsewhere` posts straight to the server API with its own HTTP client, so
 * `highlightsMadeElsewhere` seeds three highlights the app did not create; the app must fetch them
 * when the dashboard opens. The list tests then drive rows and their option sheets through `row`,
 * `option` and `sheet`, which read the list's laid-out children and the last fragment shown.
 */
package app.meltatix.maana.highlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Highlights of book 1: made in the reader, listed, filtered, edited, shared and deleted. */
public class HighlightsTest extends AppTest {
    // one user a test: the server keeps what each makes
    static final String MAKER = "09124440011", READER = "09124440012", CLEANER = "09124440013";

    /**
     * Moves the main looper one second forward so delayed work runs.
     */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Another device of the same user saves something on the server. */
    static void saveElsewhere(String tel, String call, String... fields) throws Exception {
        // Every call carries the user's phone number as `mac` and a fixed token.
        FormBody.Builder form = new FormBody.Builder().add("mac", tel).add("token", "token");
        // The varargs are name and value pairs; an odd count throws on the missing value.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // The request runs synchronously and the response is closed without being read.
        new OkHttpClient().newCall(new Request.Builder().url("https://books-api.example/api/v2/" + call).post(form.build()).build())
                .execute().close();
    }

    /** Three highlights of book 1 made on another device; the one on paragraph 103 has a note and the tag "فعل". */
    static void highlightsMadeElsewhere(String tel) throws Exception {
        // The paragraph-103 highlight, colour 3, with a note.
        saveElsewhere(tel, "addHighlight", "highlight_id", "0", "text_id", "103", "highlight_color", "3", "highlight_title", "الفعل",
                "highlight_text", "الفعل", "highlight_description", "یادداشت فعل", "highlight_start", "3", "highlight_end", "8", "sharh", "0");
        // The regex keeps only the id before the `text_id` of 103 in the stored JSON; if nothing
        // matches, `replaceAll` returns the whole string unchanged.
        String id = server.kept(tel, "highlights").replaceAll(".*\"highlight_id\":(\\d+),\"text_id\":103.*", "$1");
        // The tag is attached to that id, so it belongs to the paragraph-103 highlight.
        saveElsewhere(tel, "addHighTag", "tags", "[{\"hightag_title\":\"فعل\",\"highlight_id\":\"" + id + "\",\"public\":\"0\"}]");
        // Two more highlights on paragraphs 101 and 104, colour 2 and with empty notes.
        for (String[] h : new String[][]{{"101", "الکلمة"}, {"104", "ذهب"}})
            saveElsewhere(tel, "addHighlight", "highlight_id", "0", "text_id", h[0], "highlight_color", "2", "highlight_title", h[1],
                    "highlight_text", h[1], "highlight_description", "", "highlight_start", "3", "highlight_end", "9", "sharh", "0");
    }

    /** The dashboard (which fetches the user's highlights), then its highlights button. */
    static ActivityController<? extends Activity> highlightsFromDashboard(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        Host.settle();
        main.findViewById(R.id.highlightParent).performClick();
        // The button starts the highlight list; the controller gives the created activity.
        ActivityController<? extends Activity> list = started(main);
        // A second of looper time lets the list load the fetched highlights before the UI settles.
        later();
        Host.settle();
        return list;
    }

    /**
     * Only rows that are laid out are searched, matched by their exact highlight text.
     */
    static View row(RecyclerView list, String highlight) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.highlightText)).getText().toString().equals(highlight))
                return list.getChildAt(i);
        throw new AssertionError("no row " + highlight);
    }

    /** Taps a row and then an item of the option sheet it opens. */
    static void option(Activity list, String highlight, int item) {
        row(list.findViewById(R.id.highlightRecyclerView), highlight).findViewById(R.id.mainParent).performClick();
        Host.settle();
        sheet(list).getView().findViewById(item).performClick();
        Host.settle();
    }

    /**
     * Takes the last fragment the manager lists, which is the sheet just shown.
     */
    static Fragment sheet(Activity a) {
        List<Fragment> shown = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void makesAHighlightInTheReaderWithColourNoteAndTags() {
        // The app starts before sign-in here; the book download and reader come after both.
        MainActivity main = startApp();
        signIn(MAKER);
        downloadBook(main, 1);
        // The reader is built directly for book 1, the book just downloaded.
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class, new Intent(main, ReadBookActivity.class).putExtra("id", 1))
                .setup().get();
        Host.settle();
        // The first page item of the reader's list holds the book text.
        View page = reader.findViewById(R.id.readBookRV).findViewById(R.id.parent);
        TextView text = page.findViewById(R.id.bookText);
        // Selecting characters 4 to 10 (six characters) brings up the highlight menu.
        Selection.setSelection((Spannable) text.getText(), 4, 10);
        Host.settle();
        String selected = text.getText().subSequence(4, 10).toString();
        assertEquals(View.VISIBLE, page.findViewById(R.id.highlightMenu).getVisibility());
        // The first colour icon saves the highlight; the server stores colour 2 for it on
        // paragraph 101 with the selected text.
        page.findViewById(R.id.highlightIcon1).performClick();
        Host.settle();
        String kept = server.kept(MAKER, "highlights");
        assertTrue(kept, kept.contains("\"text_id\":101") && kept.contains("\"highlight_color\":2") && kept.contains("\"highlight_text\":\"" + selected + "\""));
        Spanned shown = (Spanned) text.getText();
        // The newest background span over the range is taken, since other spans may cover the same
        // characters.
        BackgroundColorSpan[] marks = shown.getSpans(4, 10, BackgroundColorSpan.class);
        assertEquals(0x80FF7A7A, marks[marks.length - 1].getBackgroundColor());

        // tapping the highlight offers its colours again
        ClickableSpan[] tap = shown.getSpans(4, 10, ClickableSpan.class);
        // The highlight's clickable span is called directly, as a tap on it would.
        tap[tap.length - 1].onClick(text);
        assertEquals(View.VISIBLE, page.findViewById(R.id.remove).getVisibility());
        // Choosing the second icon changes the stored colour to 1.
        page.findViewById(R.id.highlightIcon2).performClick();
        Host.settle();
        assertTrue(server.kept(MAKER, "highlights").contains("\"highlight_color\":1"));

        // and opens its note with tags
        shown = (Spanned) text.getText();
        // The spans are read again because the text was redrawn after the colour change.
        tap = shown.getSpans(4, 10, ClickableSpan.class);
        tap[tap.length - 1].onClick(text);
        // The copy button opens the note editor with the highlighted text.
        page.findViewById(R.id.copy).performClick();
        Activity edit = started(reader).get();
        assertEquals(selected, ((TextView) edit.findViewById(R.id.highlightText)).getText().toString());
        ((EditText) edit.findViewById(R.id.noteText)).setText("یادداشت من");
        // Blue is stored as colour 4, checked after saving.
        edit.findViewById(R.id.blueParent).performClick();
        edit.findViewById(R.id.addTagText).performClick();
        Activity tags = started(edit).get();
        EditText tag = tags.findViewById(R.id.tagTextInputEditText);
        // A tag of only spaces is not added as a chip.
        tag.setText("  ");
        tags.findViewById(R.id.addTagBtn).performClick();
        assertEquals(0, ((ChipGroup) tags.findViewById(R.id.chip_group)).getChildCount());
        tag.setText("صرف");
        tags.findViewById(R.id.addTagBtn).performClick();
        assertEquals(1, ((ChipGroup) tags.findViewById(R.id.chip_group)).getChildCount());
        // Saving the tags returns them to the editor, and saving there sends highlight, note and
        // tag to the server.
        tags.findViewById(R.id.saveTagsBtn).performClick();
        edit.findViewById(R.id.saveChangeParent).performClick();
        Host.settle();
        kept = server.kept(MAKER, "highlights");
        assertTrue(kept, kept.contains("\"highlight_color\":4") && kept.contains("\"highlight_description\":\"یادداشت من\""));
        assertTrue(server.kept(MAKER, "tags").contains("\"title\":\"صرف\""));
    }

    @Test
    public void listsFiltersSharesAndOpensTheHighlightsKeptOnTheServer() throws Exception {
        MainActivity main = startApp();
        signIn(READER);
        downloadBook(main, 1);
        highlightsMadeElsewhere(READER);
        Activity list = highlightsFromDashboard(main).get();
        RecyclerView rows = list.findViewById(R.id.highlightRecyclerView);
        // All three highlights saved elsewhere are fetched and listed.
        assertEquals(3, rows.getAdapter().getItemCount());
        View verb = row(rows, "الفعل");
        assertEquals("یادداشت فعل", ((TextView) verb.findViewById(R.id.noteText)).getText().toString());
        // The row shows the note and the book's name.
        assertEquals("مبادی صرف", ((TextView) verb.findViewById(R.id.highlightBookName)).getText().toString());

        EditText search = list.findViewById(R.id.book_search_edt);
        search.setText("فعل");
        Host.settle();
        // Searching leaves a single row; clearing the search restores the list.
        assertEquals(1, rows.getAdapter().getItemCount());
        search.setText("");
        Host.settle();

        list.findViewById(R.id.filterParent).performClick();
        // The filter screen's result is forwarded to the list as the system would when it
        // finishes.
        Activity filter = started(list).get();
        filter.findViewById(R.id.redParent).performClick();
        filter.findViewById(R.id.saveFilterParent).performClick();
        shadowOf(list).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Host.settle();
        // Two of the three remain after the red filter; only the paragraph-103 highlight was saved
        // with a different colour from the others.
        assertEquals(2, rows.getAdapter().getItemCount());
        // the reset button still works after a search was typed and cleared
        list.findViewById(R.id.resetFilterParent).performClick();
        Host.settle();
        // Resetting the filter lists all three again.
        assertEquals(3, rows.getAdapter().getItemCount());

        option(list, "الفعل", R.id.shareParent);
        Intent shared = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text begins with the quoted highlight, then the user's note.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("\"الفعل\"\nیادداشت شما: یادداشت فعل"));
        ((DialogFragment) sheet(list)).dismiss();
        // The share sheet is dismissed so the next row tap opens a fresh one.
        Host.settle();
        option(list, "الفعل", R.id.goToBookParent);
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), reader.getComponent().getClassName());
        // The reader opens at the highlight's paragraph, 103.
        assertEquals(103, reader.getIntExtra("pageNumber", -1));

        RecyclerView verbTags = row(rows, "الفعل").findViewById(R.id.tagRecyclerView);
        // The first tag chip of the row opens a list of that tag's highlights.
        verbTags.getChildAt(0).findViewById(R.id.mainRow).performClick();
        Activity single = started(list).get();
        RecyclerView tagged = single.findViewById(R.id.highlightRecyclerView);
        // Only the paragraph-103 highlight carries this tag.
        assertEquals(1, tagged.getAdapter().getItemCount());
        assertEquals("الفعل", ((TextView) tagged.getChildAt(0).findViewById(R.id.highlightText)).getText().toString());
    }

    @Test
    public void deletesOneOrManyHighlightsAndKeepsOneWithoutANoteOutOfLeitner() throws Exception {
        MainActivity main = startApp();
        signIn(CLEANER);
        downloadBook(main, 1);
        highlightsMadeElsewhere(CLEANER);
        Activity list = highlightsFromDashboard(main).get();
        RecyclerView rows = list.findViewById(R.id.highlightRecyclerView);

        option(list, "ذهب", R.id.leitnerParent);
        // A highlight without a note is refused from Leitner with a toast.
        assertEquals(list.getString(R.string.add_empty_note_leitner_toast), ShadowToast.getTextOfLatestToast());

        option(list, "ذهب", R.id.deleteParent);
        // The first delete opens a confirmation sheet, whose delete button removes the highlight.
        sheet(list).getView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        // The deleted highlight is gone from the list and from the server.
        assertTrue(!server.kept(CLEANER, "highlights").contains("\"ذهب\""));

        // A long press starts multi-selection; a plain tap on another row adds it.
        row(rows, "الفعل").findViewById(R.id.mainParent).performLongClick();
        Host.settle();
        row(rows, "الکلمة").findViewById(R.id.mainParent).performClick();
        Host.settle();
        assertEquals("2", ((TextView) list.findViewById(R.id.countSelectedText)).getText().toString());
        // The delete icon deletes the selected rows after the same confirmation.
        list.findViewById(R.id.deleteImage).performClick();
        Host.settle();
        sheet(list).getView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
        assertEquals(0, rows.getAdapter().getItemCount());
        // The server keeps an empty array, and the list shows its empty state.
        assertEquals("[]", server.kept(CLEANER, "highlights"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.noHighlightParent).getVisibility());
    }
}
