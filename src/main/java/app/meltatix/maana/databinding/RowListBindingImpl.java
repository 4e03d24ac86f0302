/*
 * Fills RowListBinding's fields from an inflated view tree. Eight ids map to slots 1 to 8 of a
 * nine-slot array. The root ConstraintLayout in slot 0 becomes the inherited parent field rather
 * than a private one. There are no variables, so executeBindings only clears the single dirty bit
 * that invalidateAll sets.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowListBindingImpl extends RowListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerParent, 1);
        sViewsWithIds.put(R.id.headerInfoParent, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.headerTitleParent, 4);
        sViewsWithIds.put(R.id.headerCoursesCreatedBy, 5);
        sViewsWithIds.put(R.id.headerTitle, 6);
        sViewsWithIds.put(R.id.headerMore, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    private long mDirtyFlags = -1L;

    public RowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, for the root plus the eight ids above; mapBindings places each view at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example
        // headerCoursesCreatedBy comes first but sits in slot 5. A mismatched index puts the wrong
        // view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared through parent because parent is the root; setRootTag then
        // records this binding on it.
        this.parent.setTag(null);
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
}
