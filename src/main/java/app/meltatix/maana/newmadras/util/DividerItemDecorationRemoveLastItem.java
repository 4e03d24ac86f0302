/*
 * Draws dividers between RecyclerView items but not after the last adapter item: getItemOffsets
 * gives that item no space and onDraw skips it. Other items keep the superclass offsets, and
 * onDraw paints the divider inside the space those offsets leave, across or down the list
 * depending on the orientation given at construction.
 */
package app.meltatix.maana.newmadras.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A DividerItemDecoration that puts no divider after the last item of the list.
 */
public class DividerItemDecorationRemoveLastItem extends DividerItemDecoration {
    /**
     * Kept here so onDraw can choose between a horizontal and a vertical divider.
     */
    private final int orientation;
    /**
     * Reused for each child on every draw, so drawing allocates no Rect.
     */
    private final Rect bounds = new Rect();

    public DividerItemDecorationRemoveLastItem(Context context, int orientation, Drawable divider) {
        super(context, orientation);
        this.orientation = orientation;
        setDrawable(divider);
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter every child counts as last, so no offsets or dividers appear; a child
        // with no adapter position gets -1, which equals the last index only when the adapter is
        // empty.
        return adapter == null || parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent))
            outRect.setEmpty();
        else
            super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = getDrawable();
        if (parent.getLayoutManager() == null || divider == null)
            return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent))
                continue;
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Translation is added so the divider follows a child moved by an animation; the
                // divider fills the bottom of the decorated bounds, e.g. bottom 300 and a 2 px
                // tall drawable give top 298.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
