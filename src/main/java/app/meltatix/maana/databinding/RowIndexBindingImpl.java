/*
 * Connects the views of an index row to the fields of RowIndexBinding. A static table gives nine
 * view ids the array slots 1 to 9, and mapBindings fills a ten-slot array from the inflated root,
 * with the root ConstraintLayout in slot 0. The private constructor then passes the slots on in
 * the superclass's parameter order. The binding holds no variables, so nothing is ever written to
 * the views: the one dirty bit is set on construction and cleared again by executeBindings.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public class RowIndexBindingImpl extends RowIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the slot its view lands in, and these must agree with the indexes
        // read in the private constructor; for example counter is slot 6 and is read as
        // bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indexParent, 1);
        sViewsWithIds.put(R.id.statusLock, 2);
        sViewsWithIds.put(R.id.indexTitle, 3);
        sViewsWithIds.put(R.id.statusParent, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.counter, 6);
        sViewsWithIds.put(R.id.marginLine, 7);
        sViewsWithIds.put(R.id.indexPage, 8);
        sViewsWithIds.put(R.id.indexList, 9);
    }
    /**
     * Starts with every bit set and is reduced to the single bit 0x1 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Returns true for any id and stores nothing, since this binding declares no
            // variables.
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
