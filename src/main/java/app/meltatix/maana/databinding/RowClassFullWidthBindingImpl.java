/*
 * Implements the full-width class row binding. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, announces the property change and asks for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose bits are
 * set. Bit 0x40 means a full refresh; it is set by invalidateAll, which the constructor calls, so
 * the first pass fills every bound view. setVariable routes numeric variable ids to the typed
 * setters, while the class id is only stored and schedules nothing.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.meltatix.maana.R;

public class RowClassFullWidthBindingImpl extends RowClassFullWidthBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id: classImageParent,
     * classOption and updatePattern take slots 6 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classImageParent, 6);
        sViewsWithIds.put(R.id.classOption, 7);
        sViewsWithIds.put(R.id.updatePattern, 8);
    }

    /**
     * Image view in slot 1 with no public field; it receives classImage in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public RowClassFullWidthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, slots 0 to 8, from the root hierarchy, using the id
        // table for slots 6 to 8 and the layout's binding tags for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowClassFullWidthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clears the binding tags on the views that receive data; setRootTag then associates this
        // binding with the root view.
        this.className.setTag(null);
        this.classSessionNumber.setTag(null);
        this.classTeacher.setTag(null);
        this.classTerm.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all five bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 0x40,
            // so this single bit rewrites each bound view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave every field untouched and return false, while a value of the wrong
        // type for a known id throws ClassCastException from the cast.
        if (46 == variableId) {
            setTeacherName((String) variable);
        }
        else if (16 == variableId) {
            setClassName((String) variable);
        }
        else if (20 == variableId) {
            setClassYear((String) variable);
        }
        else if (12 == variableId) {
            setClassId((String) variable);
        }
        else if (13 == variableId) {
            setClassImage((String) variable);
        }
        else if (43 == variableId) {
            setSessionNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherName(@Nullable String TeacherName) {
        this.mTeacherName = TeacherName;
        synchronized(this) {
            // Bit 0x1 causes only the teacher text to be rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the same numeric id that setVariable maps to this setter, so property-change
        // listeners and setVariable agree.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setClassName(@Nullable String ClassName) {
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClassYear(@Nullable String ClassYear) {
        this.mClassYear = ClassYear;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClassId(@Nullable String ClassId) {
        // Stores the value without setting a dirty bit or requesting a rebind; no view reads
        // mClassId.
        this.mClassId = ClassId;
    }
    @Override
    public void setClassImage(@Nullable String ClassImage) {
        this.mClassImage = ClassImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSessionNumber(@Nullable Integer SessionNumber) {
        this.mSessionNumber = SessionNumber;
        synchronized(this) {
            // Bit 0x20 shares mask 0x60 with the full-refresh bit, which guards the formatted
            // session text.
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
        // Copies and clears the flags inside one lock, so a setter running during this pass sets
        // fresh bits that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals here; a value changed after this point is picked up on the
        // next pass because its setter sets a new bit.
        java.lang.String teacherName = mTeacherName;
        java.lang.String className = mClassName;
        java.lang.String classYear = mClassYear;
        java.lang.String classImage = mClassImage;
        java.lang.Integer sessionNumber = mSessionNumber;

        java.lang.String classSessionNumberAndroidStringStrSessionNumberSampleSessionNumber = null;

        // Example: after setSessionNumber(3) the flags are 0x20, and 0x20 & 0x60 is nonzero, so
        // the text is rebuilt with String.format from the str_session_number_sample resource and
        // the number. After setClassName alone the flags are 0x2, 0x2 & 0x60 is 0, and this step
        // is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
                classSessionNumberAndroidStringStrSessionNumberSampleSessionNumber = java.lang.String.format(classSessionNumber.getResources().getString(R.string.str_session_number_sample), sessionNumber);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.className, className);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.classSessionNumber, classSessionNumberAndroidStringStrSessionNumberSampleSessionNumber);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.classTeacher, teacherName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.classTerm, classYear);
        }
        // Passes classImage and a null third argument to ImageLoader.loadImage for mboundView1
        // whenever the image bit 0x10 or the full-refresh bit is set.
        if ((dirtyFlags & 0x50L) != 0) {
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.mboundView1, classImage, null);
        }
    }
    /**
     * Starts with every bit set; the constructor body then replaces it with 0x40 through
     * invalidateAll, because field initializers run before that body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherName
        flag 1 (0x2L): className
        flag 2 (0x4L): classYear
        flag 4 (0x10L): classImage
        flag 5 (0x20L): sessionNumber
        flag 6 (0x40L): null
    flag mapping end*/
}
