/*
 * Action-mode callback for text selected in a TextViewWithSelectionListener. onCreateActionMode
 * keeps the mode in a static field, and onPrepareActionMode empties its menu. The constructor also
 * puts the highlight card in a static field, so these two values are shared by all instances and
 * overwritten by the newest one. notTasks and saveHighlight take start and end offsets into the
 * view's text.
 */
package app.meltatix.maana.rederbook.tools;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.cardview.widget.CardView;

import app.meltatix.maana.rederbook.TextViewWithSelectionListener;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import java.util.Random;

public class StyleCallback implements ActionMode.Callback {


    private static final String TAG = "StyleCallback";
    public Activity activity;
    public TextViewWithSelectionListener tv;
    public int sharh;
    public int bookid;
    public static CardView highlightMenu;
    int paragraphID;
    private String bookTitle;
    public SpannableStringBuilder ssb;

    public static ActionMode actionMode;

    public StyleCallback(Activity activity, TextViewWithSelectionListener tv,
                         int sharh, int bookid, int paragraphID, CardView highlightMenu, String chapterTitle) {

        this.activity = activity;
        this.tv = tv;
        this.sharh = sharh;
        this.bookid = bookid;
        this.paragraphID = paragraphID;
        bookTitle = chapterTitle;

        StyleCallback.highlightMenu = highlightMenu;

    }

    /**
     * Leaves activity and tv null, and the methods that read them would then throw.
     */
    public StyleCallback() {
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        actionMode = mode;

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

        menu.clear();

        return false; // Return false if nothing is done
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        tv.getSelectionStart();
        tv.getSelectionEnd();

        // Copies the text and its spans into a new builder, so span edits on ssb leave the view
        // unchanged.
        ssb = new SpannableStringBuilder(tv.getText());

        item.getItemId();

        return false;
    }


    /**
     * Needs 0 <= start <= end <= text length, or substring throws; end must also be at least 1
     * when it is below the length, because the loop reads the character before s.
     */
    void notTasks(final int textId, final int start, final int end) {
        final String txt = tv.getText().toString();
        String noteText = txt.substring(start, end);

        // Example: in "hello world" with end 3, s goes 3, 4, 5, 6 and stops at 6, since index 5 is
        // the space.
        int s = end;
        // extend the selection up to the next space so the note covers whole words
        while (s < txt.length() && (txt.substring(s - 1, s).equals(" ") == false)) {
            s++;
        }

        // activity must be a ReadBookActivity, or this cast throws ClassCastException.
        final ReadBookActivity activity = (ReadBookActivity) this.activity;

        // Keeps only the first 150 characters, so a 200-character selection keeps indexes 0 to
        // 149.
        if (noteText.length() > 150) {

            noteText = noteText.substring(0, 150);
        }

    }

    void saveHighlight(int textid, final String selectedText,
                       final int color, final int start, final int end) {

        DatabaseManager db = new DatabaseManager(activity);

        Random rand = new Random();
        // Joins the decimal digits of textid, start and a random digit from 0 to 8, then parses
        // the result: textid 12, start 34 and digit 5 give 12345. A joined value above
        // Integer.MAX_VALUE, or a negative start, makes valueOf throw NumberFormatException.
        int high_id = Integer.valueOf(String.valueOf(textid) + String.valueOf(start) + String.valueOf(rand.nextInt(9))).intValue();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
