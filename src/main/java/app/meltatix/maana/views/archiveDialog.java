package app.meltatix.maana.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.meltatix.maana.R;
import app.meltatix.maana.rederbook.models.archiveObject;

/**
 * The reader's archive of a book: its highlights, words, notes and sounds, each with its count.
 * A tap on a row goes to the archiveObject's listener. The counts are read when the dialog is
 * first shown, so they may be filled in after it is built.
 */
public class archiveDialog extends AlertDialog {
    private final Activity activity;
    private final archiveObject archive;

    public archiveDialog(Context context, archiveObject archive, Activity activity, int bookId) {
        super(context);
        this.activity = activity;
        this.archive = archive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout parent = new LinearLayout(activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        addRow(parent, "هایلایت ها", archive.getHighlightNum(), () -> archive.getListener().highlightClick());
        addRow(parent, "لغات", archive.getWordNum(), () -> archive.getListener().wordClick());
        addRow(parent, "یادداشت ها", archive.getNoteNum(), () -> archive.getListener().noteClick());
        addRow(parent, "صوت ها", archive.getSoundNum(), () -> archive.getListener().soundClick());
        setContentView(parent);
    }

    private void addRow(LinearLayout parent, String title, int count, Runnable onClick) {
        TextView row = new TextView(activity);
        row.setText(title + " (" + count + ")");
        row.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        row.setTextColor(activity.getResources().getColor(R.color.black));
        int padding = itemPickerDialog.dp(activity, 16);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(v -> onClick.run());
        parent.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
