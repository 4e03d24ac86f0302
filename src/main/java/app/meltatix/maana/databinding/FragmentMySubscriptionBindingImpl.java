/*
 * Holds typed references to the views of one layout, found once at construction and never bound to
 * data. mapBindings walks the root view and fills a seven-slot array. Slot 0 is the root, and each
 * id in the static table lands in the slot it is paired with. The private constructor casts every
 * slot to its view type and passes six of them up. It then marks the binding dirty, so one empty
 * binding pass runs and clears the flag.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class FragmentMySubscriptionBindingImpl extends FragmentMySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must equal the indices cast in the private constructor; changing one
        // side alone would hand the superclass the wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionItem, 1);
        sViewsWithIds.put(R.id.noSubscriptionBtn, 2);
        sViewsWithIds.put(R.id.buySubscriptionBtn, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.noConnectionLinearParent, 5);
        sViewsWithIds.put(R.id.retryParent, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 3, the view
        // with id buySubscriptionBtn, is passed first, and slot 1 is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
