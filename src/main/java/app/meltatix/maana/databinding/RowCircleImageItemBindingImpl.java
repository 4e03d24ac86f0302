/*
 * Concrete binding for row_circle_image_item that pushes four string variables into three views.
 * Each setter stores its value, ORs its own bit into mDirtyFlags, fires a property change and
 * requests a rebind. executeBindings later snapshots and clears the flags under the lock and
 * updates only the views whose inputs changed. The image string goes to ImageLoader for the circle
 * image and the title to one text view, while the class and book numbers are formatted together
 * into the other text view.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class RowCircleImageItemBindingImpl extends RowCircleImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageParent and infoParent have no expressions and are found by id in slots 4 and 5;
        // slots 0 to 3 hold the root, the image and the two bound text views.
        sViewsWithIds.put(R.id.imageParent, 4);
        sViewsWithIds.put(R.id.infoParent, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowCircleImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, three bound views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCircleImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.image.setTag(null);
        this.parent.setTag(null);
        // The two bound text views have no public field, so they are kept privately as targets for
        // executeBindings.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so one rebind refreshes all three views.
                mDirtyFlags = 0x10L;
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
        // Routes each id to the setter that reports the same id to notifyPropertyChanged; an
        // unknown id stores nothing and returns false, and a non-String value fails the cast.
        if (32 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setBookNumber((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setClassNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // The flag word is locked because executeBindings reads and clears it under the same
            // lock; the value field itself is written outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setBookNumber(@Nullable java.lang.String BookNumber) {
        this.mBookNumber = BookNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setClassNumber(@Nullable java.lang.String ClassNumber) {
        this.mClassNumber = ClassNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setter called during this pass sets a
            // fresh bit and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        java.lang.String bookNumber = mBookNumber;
        java.lang.String title = mTitle;
        java.lang.String classNumber = mClassNumber;
        java.lang.String numbersString = null;

        // 0x1a is classNumber, bookNumber or invalidate-all. For example, setTitle alone leaves
        // 0x4, which misses this mask and 0x11 but hits 0x14, so only the title view is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read String.format(mboundView3.getResources().getString(R.string.str_number_of_books_and_classes), classNumber, bookNumber)
                numbersString = java.lang.String.format(mboundView3.getResources().getString(R.string.str_number_of_books_and_classes), classNumber, bookNumber);
        }
        // 0x11 is image or invalidate-all; loadImage always gets a null third argument here.
        if ((dirtyFlags & 0x11L) != 0) {
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.image, image, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Uses the same 0x1a mask as the format step, so numbersString is never written while
        // still null from skipping that step.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numbersString);
        }
    }
    /**
     * All bits are set at construction, then narrowed to 0x10 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): bookNumber
        flag 2 (0x4L): title
        flag 3 (0x8L): classNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
