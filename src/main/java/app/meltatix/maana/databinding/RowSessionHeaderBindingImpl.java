/*
 * Implements RowSessionHeaderBinding by locating the title, duration, list and divider views by id
 * and passing them with the root to the base constructor. No data is bound. invalidateAll sets one
 * dirty bit and requests a pass, and executeBindings only clears that bit.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class RowSessionHeaderBindingImpl extends RowSessionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sessionTitle, 1);
        sViewsWithIds.put(R.id.sessionDuration, 2);
        sViewsWithIds.put(R.id.sessionList, 3);
        // sessionTitle, sessionDuration, sessionList and divider take slots 1 to 4. The super call
        // reads them as 4, 0, 2, 3, 1 to match the base constructor's order: divider, parent,
        // sessionDuration, sessionList, sessionTitle.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public RowSessionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSessionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // parent is the root, so its tag is cleared before setRootTag attaches this binding to it.
        this.parent.setTag(null);
        setRootTag(root);
        // mDirtyFlags was all ones from its initializer. This narrows it to 0x1 and schedules the
        // first pass.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
