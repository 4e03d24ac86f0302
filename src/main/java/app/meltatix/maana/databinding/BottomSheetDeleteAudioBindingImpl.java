/*
 * Binds the delete-audio bottom sheet, whose layout has six views located by id and no variables
 * or expressions. The constructor maps the views into seven slots, passes six of them to the
 * superclass, clears the root's tag and marks everything dirty. executeBindings has nothing to
 * update and only resets the mask. The mask is read and written only under the instance lock.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class BottomSheetDeleteAudioBindingImpl extends BottomSheetDeleteAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id: 1 is deleteParent, 2 deleteImage, 3 deleteText, 4 cancelParent, 5
        // goToBookImage and 6 cancelText. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.deleteParent, 1);
        sViewsWithIds.put(R.id.deleteImage, 2);
        sViewsWithIds.put(R.id.deleteText, 3);
        sViewsWithIds.put(R.id.cancelParent, 4);
        sViewsWithIds.put(R.id.goToBookImage, 5);
        sViewsWithIds.put(R.id.cancelText, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetDeleteAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, covering the root and the six views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDeleteAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slot 4 first,
        // then 6, 2, 1, 3 and 5. The two RelativeLayouts are slots 4 and 1, the TextViews are 6
        // and 3, and the image views are 2 and 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind; hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind.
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
        // No variables exist here, so nothing is stored, yet true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first, then replaced by 0x1 from invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
