/*
 * Builds the whole dialog view in code in onCreate: a vertical LinearLayout holding the text,
 * plus, for a non-blank note, a second view in the primary colour. All of it is wrapped in a
 * ScrollView so long entries can scroll.
 */
package app.meltatix.maana.rederbook.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.meltatix.maana.R;

/**
 * Shows a saved highlight or note in full: the book text, and under it the user's own note when
 * there is one.
 */
public class DialogShow extends Dialog {
    private final Activity activity;
    private final String text;
    private final String note;

    public DialogShow(Activity activity, String text, String note) {
        super(activity);
        this.activity = activity;
        this.text = text;
        this.note = note;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // One typeface is loaded from the app's assets on each onCreate and shared by both text
        // views.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "pibar_medium.ttf");
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView textView = new TextView(activity);
        textView.setTypeface(typeface);
        textView.setText(text);
        content.addView(textView);

        // Blank notes are skipped: null, empty, or whitespace only such as "  " adds no second
        // view.
        if (note != null && !note.trim().isEmpty()) {
            TextView noteView = new TextView(activity);
            noteView.setTypeface(typeface);
            noteView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            // Only the top padding is set, which puts one padding's gap between the text and the
            // note.
            noteView.setPadding(0, padding, 0, 0);
            noteView.setText(note);
            content.addView(noteView);
        }

        ScrollView scrollView = new ScrollView(activity);
        // A ScrollView takes a single child, which is why both text views sit inside content.
        scrollView.addView(content);
        setContentView(scrollView);
    }
}
