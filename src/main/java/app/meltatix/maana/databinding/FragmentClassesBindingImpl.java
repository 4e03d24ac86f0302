/*
 * Builds the fragment_classes binding by walking the inflated view tree once through mapBindings,
 * which drops each view whose id is listed in sViewsWithIds into a numbered slot, then passes
 * those slots to the abstract parent's constructor. Since executeBindings sets no view properties
 * and setVariable stores nothing, the dirty-flag methods only record and clear that a rebind was
 * requested.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import app.meltatix.maana.R;

public class FragmentClassesBindingImpl extends FragmentClassesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because there are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds.put(R.id.noConnectionLinearParent, 1);
        sViewsWithIds.put(R.id.noConnectionIcon, 2);
        sViewsWithIds.put(R.id.textAndProgressParent, 3);
        sViewsWithIds.put(R.id.noConnectionTitle, 4);
        sViewsWithIds.put(R.id.noConnectionText, 5);
        sViewsWithIds.put(R.id.retryParent, 6);
        sViewsWithIds.put(R.id.retry, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.classesList, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root in slot 0 plus the nine ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag and then, through setRootTag, records this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, since there is nothing but the whole layout to
                // refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; the method reports true for every id.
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
     * Starts with all bits set, so any check made before invalidateAll runs still sees a pending
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
