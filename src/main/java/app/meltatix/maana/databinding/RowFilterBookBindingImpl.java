/*
 * Implements the filter-book row binding. setBookImage and setBookId each store the value, set
 * their own dirty bit under the lock, announce the property and request a rebind. executeBindings
 * then hands both current values to ImageLoader.loadImage for the bookImage view. setVariable maps
 * the numeric ids 5 and 4 to those two setters. Only bookImage receives data here; bookName and
 * the two containers are not written by this class.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class RowFilterBookBindingImpl extends RowFilterBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // imageParent, selectedParent and bookName are found by id in slots 2 to 4; bookImage in
        // slot 1 and the root in slot 0 come from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageParent, 2);
        sViewsWithIds.put(R.id.selectedParent, 3);
        sViewsWithIds.put(R.id.bookName, 4);
    }

    public RowFilterBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowFilterBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
        );
        // Clears the binding tags on the image and the root before setRootTag associates this
        // binding with the root.
        this.bookImage.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; it lies inside mask 0x7, so the first pass loads the
            // image.
            mDirtyFlags = 0x4L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids without changing anything; a non-String value for id 5 or 4
        // throws ClassCastException.
        if (5 == variableId) {
            setBookImage((String) variable);
        }
        else if (4 == variableId) {
            setBookId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookImage(@Nullable String BookImage) {
        this.mBookImage = BookImage;
        synchronized(this) {
            // Bit 0x1; any of the three bits leads to the same single load call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBookId(@Nullable String BookId) {
        this.mBookId = BookId;
        synchronized(this) {
            // Changing only the id still reloads the image, because loadImage also receives
            // bookId.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags inside one lock, so bits set by a concurrent setter survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookImage = mBookImage;
        java.lang.String bookId = mBookId;

        // Mask 0x7 covers image, id and full refresh. Setting both values before a pass runs gives
        // flags 0x3 and so one load, not two, because their bits merge into one flags word.
        if ((dirtyFlags & 0x7L) != 0) {
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.bookImage, bookImage, bookId);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookImage
        flag 1 (0x2L): bookId
        flag 2 (0x4L): null
    flag mapping end*/
}
