/*
 * Maps the page-assets bottom sheet's view tree into the fields of BottomSheetPageAssetsBinding.
 * The public constructor has mapBindings fill a seven-slot array from the id table. The private
 * constructor casts the slots into the superclass, tags the root and requests a first rebind. No
 * variables or observable fields exist, so each binding pass just clears the dirty flags.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

public class BottomSheetPageAssetsBindingImpl extends BottomSheetPageAssetsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 6 follow the order of the ids here. Index 0 is the root, which gives the
        // array size of 7 below.
        sViewsWithIds.put(R.id.registeredClassesParent, 1);
        sViewsWithIds.put(R.id.registeredClassesHeader, 2);
        sViewsWithIds.put(R.id.registeredClassesList, 3);
        sViewsWithIds.put(R.id.otherClassesParent, 4);
        sViewsWithIds.put(R.id.otherClassesHeader, 5);
        sViewsWithIds.put(R.id.otherClassesList, 6);
    }

    public BottomSheetPageAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetPageAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: otherClassesHeader is mapped to 5, so bindings[5] is cast to AppCompatTextView
        // and passed second, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.nestedParent.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and schedules a rebind. The later executeBindings clears the bit, so
        // hasPendingBindings turns false.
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
        // Stores nothing and reports every id as accepted, as this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
