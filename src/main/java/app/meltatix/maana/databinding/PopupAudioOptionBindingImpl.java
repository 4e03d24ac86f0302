/*
 * Resolves the fifteen popup views plus the card view at the root in one pass over the inflated
 * tree, then passes them to PopupAudioOptionBinding. Slot numbers come from sViewsWithIds, so the
 * private constructor reorders the array into the parameter order the parent expects. There are no
 * variables or observable fields, so invalidateAll, hasPendingBindings and executeBindings form
 * only a flag cycle. Construction marks the binding dirty, a rebind clears the flag, and nothing
 * on screen changes.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class PopupAudioOptionBindingImpl extends PopupAudioOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card view, so mapped ids start at 1; these indices must stay in step
        // with the casts in the private constructor.
        sViewsWithIds.put(R.id.repeatTitle, 1);
        sViewsWithIds.put(R.id.speedTitle, 2);
        sViewsWithIds.put(R.id.speedIcon, 3);
        sViewsWithIds.put(R.id.addToFavoriteParent, 4);
        sViewsWithIds.put(R.id.addToFavoriteTitle, 5);
        sViewsWithIds.put(R.id.addToFavoriteIcon, 6);
        sViewsWithIds.put(R.id.removeFavoriteParent, 7);
        sViewsWithIds.put(R.id.removeFavoriteTitle, 8);
        sViewsWithIds.put(R.id.removeFavoriteIcon, 9);
        sViewsWithIds.put(R.id.deleteFileParent, 10);
        sViewsWithIds.put(R.id.deleteFileTitle, 11);
        sViewsWithIds.put(R.id.deleteFileIcon, 12);
        sViewsWithIds.put(R.id.downloadFileParent, 13);
        sViewsWithIds.put(R.id.downloadFileTitle, 14);
        sViewsWithIds.put(R.id.downloadFileIcon, 15);
    }
    /**
     * Keeps the root view, since the parent type has no field for it.
     */
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public PopupAudioOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupAudioOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first parameter, addToFavoriteIcon, reads slot 6 because
        // R.id.addToFavoriteIcon was put at 6 above.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that marked this view during mapping, then tags the root so the binding
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. With nothing bound, its only effect is that
                // hasPendingBindings reports true until executeBindings runs.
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
