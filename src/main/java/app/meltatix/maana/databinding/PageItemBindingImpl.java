/*
 * Connects the page item layout to code by walking the inflated view tree once, picking out the
 * root scroll view and the four views listed in sViewsWithIds, and handing them to
 * PageItemBinding's fields. It has no variables or observed fields, so its dirty-flag cycle only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class PageItemBindingImpl extends PageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array mapBindings fills; slot 0 holds the root, so these
        // ids take 1 to 4.
        sViewsWithIds.put(R.id.pageAssetsParent, 1);
        sViewsWithIds.put(R.id.paragraphItem, 2);
        sViewsWithIds.put(R.id.pageNumber, 3);
        sViewsWithIds.put(R.id.pageText, 4);
    }
    /**
     * Starts with all bits set, invalidateAll narrows it to bit 0, and any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public PageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array size, the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parameter order: slot 2 is the image view even
        // though it is passed last.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        this.nestedParent.setTag(null);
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
}
