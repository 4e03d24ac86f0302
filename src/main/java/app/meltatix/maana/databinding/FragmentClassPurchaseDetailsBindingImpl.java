/*
 * Binds a LinearLayout root holding an icon and three container/text pairs. mapBindings fills an
 * eight-slot array from the id table. The private constructor casts each slot to its view type and
 * hands the views to the parent in the parent's argument order, which differs from slot order. No
 * variables are bound, so the dirty-flag methods just track one pending rebind.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class FragmentClassPurchaseDetailsBindingImpl extends FragmentClassPurchaseDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each container and its text get adjacent slots (2 and 3, 4 and 5, 6 and 7) after the
        // icon at 1. With the root at 0, that gives the 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.usernameBtn, 2);
        sViewsWithIds.put(R.id.usernameText, 3);
        sViewsWithIds.put(R.id.passwordBtn, 4);
        sViewsWithIds.put(R.id.passwordText, 5);
        sViewsWithIds.put(R.id.linkClassBtn, 6);
        sViewsWithIds.put(R.id.linkClassText, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClassPurchaseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClassPurchaseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: linkClassBtn sits in slot 6 but is the second view argument.
        // The username container at slot 2 is cast to MaterialRippleLayout rather than
        // RelativeLayout like the other two containers, so its index must stay matched to that
        // type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with one pending pass, which executeBindings later clears.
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
        // Reports success for any id without storing anything, as no variable fields exist here.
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
     * All bits start set. The constructor's invalidateAll then replaces this with 0x1 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
