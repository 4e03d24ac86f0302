/*
 * Exercises the book reader on book 1 after it is downloaded, and the older reading, fragment and
 * video screens that show the same book. read() builds ReadBookActivity through full setup with
 * the extras a caller would pass. page(), pageText() and seek() read and move the page list as a
 * user sees it. later() advances the main looper by a second so posted page jumps and fades run
 * before a check. Each test signs in and downloads the book first, so the reader has its four
 * pages, three-chapter index, notes, images and video to work on.
 */
package app.meltatix.maana.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.reading.ReadingActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.rederbook.activitys.VideoBookActivity;
import app.meltatix.maana.rederbook.activitys.VideoPlayerActivity;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.fragments.readBookFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Reading a downloaded book (book 1: four pages, an index of three chapters, notes, images and a video). */
public class ReadBookTest extends AppTest {
    static final String TEL = "09124440001";

    /** Opens the reader with the extras its caller passes. */
    static ActivityController<ReadBookActivity> read(Activity from, Intent extras) {
        // setup() takes the activity through create, start and resume, with the given extras
        // copied onto an intent aimed at the reader.
        ActivityController<ReadBookActivity> c = Robolectric.buildActivity(ReadBookActivity.class,
                new Intent(from, ReadBookActivity.class).putExtras(extras)).setup();
        Host.settle();
        return c;
    }

    static int page(ReadBookActivity reader) {
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        // Zero-based index of the first page at least partly shown. With one page filling the
        // screen, this is the current page, so book page 4 reads as 3.
        return ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition();
    }

    static TextView pageText(ReadBookActivity reader, int position) {
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        // findViewByPosition returns only pages that are laid out. For any other position it gives
        // null, and the chained findViewById then throws.
        return pages.getLayoutManager().findViewByPosition(position).findViewById(R.id.bookText);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lets the delays the screens post (page jumps, fades) pass. */
    static void later() {
        // idleFor runs every task due within the second, so shorter posted delays run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A user drags the page seek bar to a position. */
    static void seek(ReadBookActivity reader, int position) {
        SeekBar bar = reader.findViewById(R.id.pageSeekBar);
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // Start and stop of tracking are sent around setProgress as a real drag would send them,
        // so reader code that acts when a drag ends is run.
        l.onStartTrackingTouch(bar);
        bar.setProgress(position);
        l.onStopTrackingTouch(bar);
        Host.settle();
    }

    @Test
    public void readsPagesJumpsByIndexAndSearchAndKeepsTheLastSeenPage() {
        MainActivity main = startApp();
        signIn(TEL);
        downloadBook(main, 1);
        ActivityController<ReadBookActivity> c = read(main, new Intent().putExtra("id", 1));
        ReadBookActivity reader = c.get();
        assertEquals(4, ((RecyclerView) reader.findViewById(R.id.readBookRV)).getAdapter().getItemCount());
        assertTrue(pageText(reader, 0).getText().toString().contains("الکلمة لفظ یدل علی معنی مفرد."));
        // Four pages give a seek bar maximum of 3, because positions run from 0 to 3.
        assertEquals(3, ((SeekBar) reader.findViewById(R.id.pageSeekBar)).getMax());

        reader.findViewById(R.id.bookMenu).performClick();
        later();
        RecyclerView index = reader.findViewById(R.id.menuRV);
        assertEquals("درس سوم: اسم", text(index.getChildAt(2), R.id.title));
        // Tapping the third index row (child 2) moves the list to page index 3.
        index.getChildAt(2).findViewById(R.id.parent).performClick();
        later();
        assertEquals(3, page(reader));

        EditText search = reader.findViewById(R.id.text_search);
        search.setText("ذهب");
        reader.findViewById(R.id.btn_serch).performClick();
        ListView results = reader.findViewById(R.id.resultSerch);
        assertEquals(1, results.getAdapter().getCount());
        // The ListView has no laid-out children under Robolectric until populateItems creates
        // them. Only then can the single result be tapped; the tap jumps to page index 1.
        shadowOf(results).populateItems();
        results.getChildAt(0).findViewById(R.id.boxsearchitem).performClick();
        later();
        assertEquals(1, page(reader));
        search.setText("ناموجود");
        // The keyboard's search action runs the same search. With no match, the count view shows 0
        // followed by the item string.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("0" + reader.getString(R.string.item), text(reader.getWindow().getDecorView(), R.id.numberOfTextSearchResult));

        seek(reader, 2);
        assertEquals(2, page(reader));
        // After seeking to index 2, the label shows the total 4 before the current page 3.
        assertEquals(reader.getString(R.string.page) + " 4/3", text(reader.getWindow().getDecorView(), R.id.bookPageNumber));
        c.pause().stop().destroy();
        // Opening the book again after the reader was destroyed lands on index 2, so the last seen
        // page outlives the reader.
        assertEquals(2, page(read(main, new Intent().putExtra("id", 1)).get()));
    }

    @Test
    public void opensWhereItsCallersAskAndASampleKeepsTwoPages() {
        MainActivity main = startApp();
        signIn(TEL);
        downloadBook(main, 1);
        // book detail's preview with an index entry (chapter 2 starts on page 2)
        ActivityController<ReadBookActivity> c = read(main, new Intent().putExtra("id", 1).putExtra("SAMPLE_BOOK", true).putExtra("POSITION", 1));
        later();
        // The sample keeps only two of the four pages. Index entry 1 opens at index 1, which is
        // inside the sample.
        assertEquals(2, ((RecyclerView) c.get().findViewById(R.id.readBookRV)).getAdapter().getItemCount());
        assertEquals(1, page(c.get()));
        c.pause().stop().destroy();
        // a highlight's paragraph (105 is on page 3)
        c = read(main, new Intent().putExtra("id", 1).putExtra("pageNumber", 105));
        // pageNumber is a paragraph number, not a page: paragraph 105 maps to page index 2.
        assertEquals(2, page(c.get()));
        c.pause().stop().destroy();
        // a book page
        assertEquals(3, page(read(main, new Intent().putExtra("id", 1).putExtra("bookPage", 4)).get()));
    }

    @Test
    public void optionsExplanationsImagesShareAndVideo() {
        MainActivity main = startApp();
        signIn(TEL);
        downloadBook(main, 1);
        ReadBookActivity reader = read(main, new Intent().putExtra("id", 1)).get();
        TextView text = pageText(reader, 0);
        Spanned spans = (Spanned) text.getText();
        // Spans are returned in text order. The calls below rely on index 0 and index 1 being the
        // first two clickable spans of page one. Calling onClick directly runs a span's action
        // without locating it on screen.
        ClickableSpan[] clickable = spans.getSpans(0, spans.length(), ClickableSpan.class);

        // the note icon of the first paragraph opens its explanation, decoded
        clickable[0].onClick(text);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.explainParent).getVisibility());
        assertEquals("کلمه لفظی است که بر یک معنای مفرد دلالت می‌کند.",
                ((TextView) ((ViewGroup) reader.findViewById(R.id.explainScroll)).getChildAt(0)).getText().toString());
        reader.findViewById(R.id.close).performClick();
        // Closing goes through a posted delay, so later() runs before the GONE check.
        later();
        assertEquals(View.GONE, reader.findViewById(R.id.explainParent).getVisibility());

        // the image of the second paragraph opens in the viewer and is shared as a picture
        clickable[1].onClick(text);
        View viewer = reader.findViewById(R.id.imageParent);
        assertEquals(View.VISIBLE, viewer.getVisibility());
        viewer.findViewById(R.id.share).performClick();
        // The share goes out as a chooser, and the actual share intent sits inside it under
        // EXTRA_INTENT.
        Intent shared = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", shared.getType());
        viewer.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, viewer.getVisibility());

        // selected text is shared with the book's name
        Selection.setSelection((Spannable) text.getText(), 3, 13);
        Host.settle();
        // findViewById on the list returns the first matching page parent, which is the page
        // holding the selection.
        View page = reader.findViewById(R.id.readBookRV).findViewById(R.id.parent);
        page.findViewById(R.id.share).performClick();
        String message = ((Intent) shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The message must start with the selected text in double quotes and contain the book's
        // name. The message is passed as the assertion text, so a failure shows it.
        assertTrue(message, message.startsWith("\"" + text.getText().subSequence(3, 13) + "\"") && message.contains("مبادی صرف"));

        // reader options: applied at once and kept
        reader.findViewById(R.id.setting).performClick();
        later();
        Dialog options = ShadowDialog.getLatestDialog();
        // Each option is a single tap. The stored values checked below show the result: size 18,
        // brown background, and the Erab and highlight toggles both false.
        options.findViewById(R.id.sizePlus).performClick();
        options.findViewById(R.id.lineSpacePlus).performClick();
        options.findViewById(R.id.brownBGParent).performClick();
        options.findViewById(R.id.showErabParent).performClick();
        options.findViewById(R.id.showHighlightParent).performClick();
        RecyclerView fonts = options.findViewById(R.id.fontRV);
        // Only font rows already laid out in the dialog are searched, so the named font has to be
        // among them.
        for (int i = 0; i < fonts.getChildCount(); i++)
            if (text(fonts.getChildAt(i), R.id.fontText).equals("نازنین")) fonts.getChildAt(i).performClick();
        SeekBar brightness = options.findViewById(R.id.brightnessSeekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(brightness).getOnSeekBarChangeListener();
        // Brightness is driven through the listener. Progress 200 out of 255 becomes a window
        // brightness of 200/255, about 0.784.
        brightness.setProgress(200);
        drag.onProgressChanged(brightness, 200, true);
        drag.onStopTrackingTouch(brightness);
        Host.settle();
        // The page view is looked up again, so the checks read the page as bound after the options
        // changed.
        text = pageText(reader, 0);
        // 18 sp is converted to pixels with the reader's display metrics, matching the FONT_SIZE
        // of 18 stored below.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, reader.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
        assertEquals(16f, text.getLineSpacingExtra(), 0.01);
        assertEquals(reader.getResources().getColor(R.color.brownBGColor), ((ColorDrawable) reader.findViewById(R.id.mainParent).getBackground()).getColor());
        assertEquals(200 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001);
        android.content.SharedPreferences prefs = reader.getSharedPreferences("Prefs", 0);
        assertEquals(18, prefs.getInt("FONT_SIZE", 0));
        assertEquals("BROWN_COLOR", prefs.getString("BACKGROUND_COLOR", ""));
        assertEquals("نازنین", prefs.getString("font", ""));
        assertFalse(prefs.getBoolean("SHOW_ERAB", true));
        assertFalse(prefs.getBoolean("SHOW_HIGHLIGHT", true));
        options.dismiss();

        // the video of page 4 plays from the media host
        seek(reader, 3);
        ((RecyclerView) reader.findViewById(R.id.readBookRV)).getLayoutManager().findViewByPosition(3).findViewById(R.id.videoBtn).performClick();
        Host.settle();
        // The video plays in a bottom sheet, which the tap must leave expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, ReadBookActivity.videoPlayerBehavior.getState());
        Player player = ((PlayerView) reader.findViewById(R.id.videoPlayer)).getPlayer();
        assertEquals("http://media-server.example/uploads/videos/1/108.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        // the server's clip is a second long: it may have played to its end already
        assertNull(player.getPlayerError());
        // The playback state is the assertion message, so a failure names it.
        assertTrue(String.valueOf(player.getPlaybackState()), player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_ENDED);
    }

    @Test
    public void readingScreensAndVideoScreensShowTheDownloadedBook() {
        MainActivity main = startApp();
        signIn(TEL);
        downloadBook(main, 1);
        // ReadingActivity takes the book id under bookId, not id as the reader does. Its first
        // page carries exactly one inline image span.
        Activity reading = Robolectric.buildActivity(ReadingActivity.class, new Intent(main, ReadingActivity.class).putExtra("bookId", 1)).setup().get();
        Host.settle();
        RecyclerView pages = reading.findViewById(R.id.booKPagesRv);
        assertEquals(4, pages.getAdapter().getItemCount());
        Spanned first = (Spanned) ((TextView) pages.getChildAt(0).findViewById(R.id.pageText)).getText();
        assertTrue(first.toString().startsWith("الکلمة لفظ یدل علی معنی مفرد."));
        assertEquals(1, first.getSpans(0, first.length(), ImageSpan.class).length);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        readBookFragment fragment = new readBookFragment();
        Bundle args = new Bundle();
        args.putString("text", "الفعل ما دل علی معنی");
        fragment.setArguments(args);
        // The fragment is hosted in a bare activity and committed with commitNow so its view
        // exists at once. It shows the string passed under text.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("الفعل ما دل علی معنی", text(fragment.getView(), R.id.bookText));

        // the older book table names the book's folder; nothing in this app fills it any more
        DatabaseManager db = new DatabaseManager(main);
        Book book = new Book();
        book.setBookId(1);
        book.setName("1");
        // Registering book 1 in the older table lets VideoBookActivity list two videos and three
        // pages. Adding it to the user's books as well raises the page count to four.
        db.addbooks(new ArrayList<>(java.util.Collections.singletonList(book)));
        VideoBookActivity video = Robolectric.buildActivity(VideoBookActivity.class, new Intent(main, VideoBookActivity.class).putExtra("id", 1)).setup().get();
        assertEquals(2, ((RecyclerView) video.findViewById(R.id.videoList)).getAdapter().getItemCount());
        assertEquals(3, video.pages.size());
        db.addMyBooks(book);
        video = Robolectric.buildActivity(VideoBookActivity.class, new Intent(main, VideoBookActivity.class).putExtra("id", 1)).setup().get();
        assertEquals(4, video.pages.size());

        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(main, VideoPlayerActivity.class)
                .putExtra("url", "http://media-server.example/uploads/videos/1/108.mp4")).setup().get();
        VideoView view = player.findViewById(R.id.player);
        assertEquals("http://media-server.example/uploads/videos/1/108.mp4", shadowOf(view).getVideoURIString());
        // Robolectric's VideoView does not prepare media itself, so onPrepared is called directly.
        // After that the view is playing and the latest dialog is no longer showing.
        shadowOf(view).getOnPreparedListener().onPrepared(null);
        assertTrue(view.isPlaying());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
