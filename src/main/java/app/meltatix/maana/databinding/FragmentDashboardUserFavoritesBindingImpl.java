/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a favorites list, a loading view, a
 * no-connection panel and a no-favorites panel. The no-connection panel holds an icon, texts, a
 * retry control and a spinner. mapBindings fills a thirteen-slot array from the id table, and the
 * private constructor casts all of the slots, root included, into the parent's fields. Unlike
 * bindings that keep a separate root field, this one reaches the root through the parent. Nothing
 * is bound to data, so rebinding only clears the dirty flag set at construction.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class FragmentDashboardUserFavoritesBindingImpl extends FragmentDashboardUserFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 12, and slot 0 is the root, hence the size 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoritesSectionParent, 1);
        sViewsWithIds.put(R.id.favoritesBooksList, 2);
        sViewsWithIds.put(R.id.loaderParent, 3);
        sViewsWithIds.put(R.id.noConnectionLinearParent, 4);
        sViewsWithIds.put(R.id.noConnectionIcon, 5);
        sViewsWithIds.put(R.id.textAndProgressParent, 6);
        sViewsWithIds.put(R.id.noConnectionTitle, 7);
        sViewsWithIds.put(R.id.noConnectionText, 8);
        sViewsWithIds.put(R.id.retryParent, 9);
        sViewsWithIds.put(R.id.retry, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.noFavoriteParent, 12);
    }

    public FragmentDashboardUserFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardUserFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to SwipeRefreshLayout and passed in tenth position. The retry
        // text (slot 10) and its RelativeLayout (slot 9) come after it, so argument order follows
        // the parent's fields, not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // The root arrives through the refresh field that the parent stores from slot 0, so its
        // tag is cleared there rather than through a separate root field.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, since no variable fields are
        // declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set. invalidateAll in the constructor narrows this to 0x1, which
     * hasPendingBindings reports as pending until executeBindings resets it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
