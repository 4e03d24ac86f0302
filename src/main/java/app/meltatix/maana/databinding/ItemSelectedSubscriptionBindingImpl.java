/*
 * Binds the views of a selectable subscription row to the fields of its abstract parent binding
 * and holds an ItemSelectSubscription set through setData or setVariable. On construction,
 * mapBindings fills a seven-slot array using sViewsWithIds, the private constructor passes the
 * typed views to the superclass, and invalidateAll schedules a first pass. mDirtyFlags is the
 * shared state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.model.subscription.ItemSelectSubscription;

public class ItemSelectedSubscriptionBindingImpl extends ItemSelectedSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, and each id here gets a fixed slot from 1 to
        // 6, so R.id.price lands in bindings[5] and is cast to AppCompatTextView in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.discount, 3);
        sViewsWithIds.put(R.id.priceDiscount, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.devider, 6);
    }

    public ItemSelectedSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectedSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // parent is the root ConstraintLayout from bindings[0], assigned by the super call above.
        // Its tag is cleared before setRootTag stores this binding on the root, and invalidateAll
        // comes last so the first pass sees every field assigned.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits after super returned; this overwrites them
                // with 2, and hasPendingBindings reports true until executeBindings resets the
                // value to 0.
                mDirtyFlags = 2;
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
        // Only id 22 is accepted. The value is cast, so an object of another type throws
        // ClassCastException, and any other id leaves variableSet false.
        if (22 == variableId) {
            setData((ItemSelectSubscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemSelectSubscription Data) {
        // Only stores the reference; mDirtyFlags is left as it is and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int  fieldId) {
        // The super call passed a local field count of 0, so no observable is tracked and this
        // always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
