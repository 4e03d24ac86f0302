/*
 * Builds the item_select_class binding from an inflated tree and tracks only whether a rebind is
 * pending. The static table gives thirteen view ids slots 1 to 13. mapBindings fills a
 * fourteen-slot array with the root in slot 0, and the private constructor casts each slot into
 * the superclass parameter it belongs to. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear the flag.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class ItemSelectClassBindingImpl extends ItemSelectClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here must match a cast in the private constructor; adding a view means
        // editing both places and the slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.guideLine2, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.classTimeParent, 5);
        sViewsWithIds.put(R.id.classTime, 6);
        sViewsWithIds.put(R.id.arrowLeft, 7);
        sViewsWithIds.put(R.id.priceParent, 8);
        sViewsWithIds.put(R.id.priceDiscount, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.fullCapacity, 11);
        sViewsWithIds.put(R.id.subParent, 12);
        sViewsWithIds.put(R.id.classTime2, 13);
    }

    public ItemSelectClassBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is slot 0 plus the thirteen ids, the highest of which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSelectClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order: arrowLeft comes from
        // slot 7, classTime from 6, classTime2 from 13, and parent takes slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // parent is the root in slot 0, and its tag is cleared once mapping is done.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the field starts at all ones, and this line
                // narrows it to one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
