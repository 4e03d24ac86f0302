/*
 * Finds the views of the buy-online-class screen, passes them to the FragmentBuyOnlineClassBinding
 * base class and keeps the root layout in its own field. The public constructor has mapBindings
 * fill an 11-slot array from the id table in the static block, and the private constructor casts
 * each slot. Rebinds are tracked by a dirty-flag word guarded by the instance lock: invalidateAll
 * sets it and schedules a pass, and executeBindings clears it without touching any view, because
 * there are no variables.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class FragmentBuyOnlineClassBindingImpl extends FragmentBuyOnlineClassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings puts the root in slot 0, so these ids start at slot 1. The highest slot, 10, is
     * why the public constructor asks for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classWebView, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.successClassParent, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.usernameBtn, 5);
        sViewsWithIds.put(R.id.username_text, 6);
        sViewsWithIds.put(R.id.passwordBtn, 7);
        sViewsWithIds.put(R.id.password_text, 8);
        sViewsWithIds.put(R.id.linkClassBtn, 9);
        sViewsWithIds.put(R.id.linkClass_text, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentBuyOnlineClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBuyOnlineClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.balysv.materialripple.MaterialRippleLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
