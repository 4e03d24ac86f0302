/*
 * Concrete FragmentSubSessionBinding. At construction it walks the inflated tree once, collects
 * the views whose ids are listed in sViewsWithIds into an array, and passes them to the parent
 * constructor in its parameter order. Pending-binding state is one dirty-flag field guarded by
 * synchronized(this). invalidateAll sets the flag and schedules a pass, and executeBindings only
 * clears it, because this class writes no view properties.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSubSessionBindingImpl extends FragmentSubSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array filled by mapBindings. Slot 0 is the root, so these
        // use 1 to 6, and the array size 7 passed below must stay one above the largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.meltatix.maana.R.id.mainParent, 1);
        sViewsWithIds.put(app.meltatix.maana.R.id.sessionRV, 2);
        sViewsWithIds.put(app.meltatix.maana.R.id.divider, 3);
        sViewsWithIds.put(app.meltatix.maana.R.id.subSessionList, 4);
        sViewsWithIds.put(app.meltatix.maana.R.id.emptyBanner, 5);
        sViewsWithIds.put(app.meltatix.maana.R.id.loadingParent, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the found views can go to super in a
        // single call. A view absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange returning false.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; for example, slot 3 becomes divider and slot 1 becomes mainParent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (app.meltatix.maana.newmadras.ui.custom.InformationBannerView) bindings[5]
            , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Slot 0 is the RelativeLayout root. Its tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // By this point the field initialiser has set the dirty flag to all ones. invalidateAll
        // narrows it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 1 marks the whole layout as needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so repeated invalidations before
        // the pass coalesce.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass. After it, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
