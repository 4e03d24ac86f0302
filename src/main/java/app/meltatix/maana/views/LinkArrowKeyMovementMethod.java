package app.meltatix.maana.views;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement for selectable text that also has clickable spans: a tap on a span runs its onClick,
 * every other touch selects text as ArrowKeyMovementMethod does.
 */
public class LinkArrowKeyMovementMethod extends ArrowKeyMovementMethod {
    private static LinkArrowKeyMovementMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new LinkArrowKeyMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            ClickableSpan[] links = spansAt(widget, buffer, event);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP)
                    links[0].onClick(widget);
                else
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * The clickable spans under the touch point of event.
     */
    static ClickableSpan[] spansAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null)
            return new ClickableSpan[0];
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        return buffer.getSpans(off, off, ClickableSpan.class);
    }
}
