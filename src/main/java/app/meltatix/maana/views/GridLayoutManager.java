package app.meltatix.maana.views;

import android.content.Context;

/**
 * A grid for a list inside a scrolling parent: it lays out all its rows and leaves vertical
 * scrolling to the parent.
 */
public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
