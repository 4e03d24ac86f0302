package app.meltatix.maana.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose user scrolling can be switched off, so the list moves only when the
 * code scrolls it (one Leitner card at a time). Scrolling is on by default.
 */
public class LeitnerLinearLayoutManager extends LinearLayoutManager {
    private boolean scroll = true;

    public LeitnerLinearLayoutManager(Context context) {
        super(context);
    }

    public LeitnerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scroll && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scroll && super.canScrollVertically();
    }
}
