/*
 * Forwards each TextView selection change to one optional listener and sorts it into either a
 * selected range or a collapsed caret; a caller registers with setSelectionChangeListener and then
 * receives calls made from onSelectionChanged.
 */
package app.meltatix.maana.rederbook;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that reports its text selection: onTextSelected with the selection bounds whenever a
 * non-empty selection changes, onTextUnselected when the selection collapses.
 */
public class TextViewWithSelectionListener extends AppCompatTextView {

    public interface SelectionChangeListener {
        void onTextSelected(int start, int end);

        void onTextUnselected();
    }

    /**
     * Null until set. While it is null, TextView still handles selection changes, but none are
     * reported.
     */
    private SelectionChangeListener selectionChangeListener;

    public TextViewWithSelectionListener(@NonNull Context context) {
        super(context);
    }

    public TextViewWithSelectionListener(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithSelectionListener(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectionChangeListener(SelectionChangeListener selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionChangeListener == null)
            return;
        // Equal bounds mean a caret or no selection: (7, 7) calls onTextUnselected, while (3, 10)
        // calls onTextSelected(3, 10). The bounds are passed on as received, without reordering.
        if (selStart != selEnd)
            selectionChangeListener.onTextSelected(selStart, selEnd);
        else
            selectionChangeListener.onTextUnselected();
    }
}
