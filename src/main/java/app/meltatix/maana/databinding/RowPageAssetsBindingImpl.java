/*
 * Writes six row values into the row_page_assets views. Each setter stores its value, ORs its own
 * dirty bit into mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings later takes the whole mask, clears it and updates only the views whose bits are
 * set. Teacher and institute become one formatted details line, the image reference goes to
 * ImageLoader, and the registration flag chooses between the register and play groups.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.databinding.ImageLoader;

public class RowPageAssetsBindingImpl extends RowPageAssetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that are never updated are looked up by id, in slots 7 to 12. Slots 0 to 6
        // hold the bound views, which mapBindings finds through the binding tags the layout puts
        // on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classImageParent, 7);
        sViewsWithIds.put(R.id.classDetailsParent, 8);
        sViewsWithIds.put(R.id.sessionButtonsParent, 9);
        sViewsWithIds.put(R.id.sessionPlayIcon, 10);
        sViewsWithIds.put(R.id.registerClassTitle, 11);
        sViewsWithIds.put(R.id.registerClassIcon, 12);
    }
    private long mDirtyFlags = -1L;
    /**
     * The class image view, which has no public field in the base but serves here as the image
     * loader's target.
     */
    @NonNull
    private final AppCompatImageView mboundView1;

    public RowPageAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: seven bound views and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowPageAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (CardView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[4]
            );
        this.classDetails.setTag(null);
        this.className.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        this.registerClassParent.setTag(null);
        this.sessionNumber.setTag(null);
        this.sessionPlayParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full refresh because every mask tested in executeBindings
                // includes it. The value bits are 0x1 name, 0x2 teacher, 0x4 registered, 0x8
                // image, 0x10 institute and 0x20 session number.
                mDirtyFlags = 0x40L;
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
        // Dispatches by variable id to the typed setter. An unknown id returns false and leaves
        // the binding unchanged, while a value of the wrong type fails the cast.
        if (16 == variableId) {
            setClassName((String) variable);
        }
        else if (19 == variableId) {
            setClassTeacher((String) variable);
        }
        else if (42 == variableId) {
            setRegistred((Boolean) variable);
        }
        else if (13 == variableId) {
            setClassImage((String) variable);
        }
        else if (14 == variableId) {
            setClassInstitute((String) variable);
        }
        else if (43 == variableId) {
            setSessionNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassName(@Nullable String ClassName) {
        // The value is stored before the bit is set under the lock that executeBindings uses. A
        // pass already running therefore either reads the new value or leaves the bit set for the
        // next pass.
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers, using the same id that setVariable uses for this value.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClassTeacher(@Nullable String ClassTeacher) {
        this.mClassTeacher = ClassTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setRegistred(@Nullable Boolean Registred) {
        this.mRegistred = Registred;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setClassImage(@Nullable String ClassImage) {
        this.mClassImage = ClassImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClassInstitute(@Nullable String ClassInstitute) {
        this.mClassInstitute = ClassInstitute;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSessionNumber(@Nullable String SessionNumber) {
        this.mSessionNumber = SessionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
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
            // Snapshot and clear happen in one locked step; any bit a setter adds after this point
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String className = mClassName;
        java.lang.String classTeacher = mClassTeacher;
        java.lang.Boolean registred = mRegistred;
        java.lang.String classImage = mClassImage;
        java.lang.String classInstitute = mClassInstitute;
        java.lang.String sessionNumber = mSessionNumber;

        java.lang.String classDetailsText = null;
        int registerClassVisibility = 0;
        int sessionPlayVisibility = 0;
        // 0x52 is 0x40 | 0x10 | 0x2, so the details line is rebuilt on a full refresh or when the
        // institute or teacher changes; the format receives the teacher first and the institute
        // second.
        if ((dirtyFlags & 0x52L) != 0) {
            classDetailsText = java.lang.String.format(classDetails.getResources().getString(R.string.class_place_teacher), classTeacher, classInstitute);
        }

        // 0x44 is 0x40 | 0x4, meaning a full refresh or a registration change.
        if ((dirtyFlags & 0x44L) != 0) {
            // a null value counts as not registered
            boolean registredValue = ViewDataBinding.safeUnbox(registred);
            if (registredValue) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            // registered rows show the play button, the others the register button
            registerClassVisibility = registredValue ? View.GONE : View.VISIBLE;
            sessionPlayVisibility = registredValue ? View.VISIBLE : View.GONE;
        }
        // For example, after only setClassTeacher the mask is 0x2. Since 0x2 & 0x52 is nonzero the
        // details text is written, while 0x2 & 0x41 is zero and the name view is left as it is.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.classDetails, classDetailsText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.className, className);
        }
        // 0x48 is 0x40 | 0x8, so the image is reloaded only when its reference changes or on a
        // full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            ImageLoader.loadImage(this.mboundView1, classImage, null);
        }
        // Both groups are set in the same pass, so their visibilities stay opposite to each other.
        if ((dirtyFlags & 0x44L) != 0) {
            this.registerClassParent.setVisibility(registerClassVisibility);
            this.sessionPlayParent.setVisibility(sessionPlayVisibility);
        }
        // 0x60 is 0x40 | 0x20, which covers the session number text.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.sessionNumber, sessionNumber);
        }
    }
}
