/*
 * Concrete binding for row_class that turns one ClassModel into four texts and an image.
 * setClassModel stores the model, sets dirty bit 0x1, fires a property change for id 15 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and
 * clears those bits under the lock and reads the title, lastSession, image, teacher and year from
 * the model. It formats the session number through a string resource and writes all five views
 * together whenever either bit is set.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class RowClassBindingImpl extends RowClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // classImageParent and classOption have no expressions and are found by id in slots 6 and
        // 7; slots 0 to 5 hold the root and the five bound views.
        sViewsWithIds.put(R.id.classImageParent, 6);
        sViewsWithIds.put(R.id.classOption, 7);
    }
    // views
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public RowClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five bound views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: className is slot 2, classTeacher 3,
        // classSessionNumber 4 and classTerm 5, so each cast must stay matched to its index.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.className.setTag(null);
        this.classSessionNumber.setTag(null);
        this.classTeacher.setTag(null);
        this.classTerm.setTag(null);
        this.parent.setTag(null);
        // The bound image view in slot 1 has no public field and is kept privately as the target
        // of loadImage.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 it forms the 0x3 mask, so a new
                // model or a full invalidation rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Only id 15, the id setClassModel reports, is accepted, and the cast fails if the value
        // is not a ClassModel.
        if (15 == variableId) {
            setClassModel((app.meltatix.maana.newmadras.model.main.classes.ClassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassModel(@Nullable app.meltatix.maana.newmadras.model.main.classes.ClassModel ClassModel) {
        this.mClassModel = ClassModel;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings so this bit cannot be
            // dropped mid-rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Snapshot and reset happen together, so a model set during this pass triggers another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.meltatix.maana.newmadras.model.main.classes.ClassModel classModel = mClassModel;
        java.lang.String classModelTitle = null;
        java.lang.Integer classModelLastSession = null;
        java.lang.String classSessionNumberAndroidStringString_SESSION_NUMBER_SAMPLEClassModelLastSession = null;
        java.lang.String classModelImage = null;
        java.lang.String classModelTeacher = null;
        android.content.res.Resources classSessionNumberResources = null;
        java.lang.String classModelYear = null;
        java.lang.String androidStringStringSESSIONNUMBERSAMPLE = null;

        // Both this block and the write block use the 0x3 mask, so the values are computed and
        // written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five values null, so the text views receive null and the
                // format call receives a null session number.
                if (classModel != null) {
                    // read classModel.title
                    classModelTitle = classModel.getTitle();
                    // read classModel.lastSession
                    classModelLastSession = classModel.getLastSession();
                    // read classModel.image
                    classModelImage = classModel.getImage();
                    // read classModel.teacher
                    classModelTeacher = classModel.getTeacher();
                    // read classModel.year
                    classModelYear = classModel.getYear();
                }


                // read classSessionNumber.getResources()
                classSessionNumberResources = classSessionNumber.getResources();


                // read classSessionNumber.getResources().getString(R.string.str_session_number_sample)
                androidStringStringSESSIONNUMBERSAMPLE = classSessionNumberResources.getString(R.string.str_session_number_sample);


                // read String.format(classSessionNumber.getResources().getString(R.string.str_session_number_sample), classModel.lastSession)
                classSessionNumberAndroidStringString_SESSION_NUMBER_SAMPLEClassModelLastSession = java.lang.String.format(androidStringStringSESSIONNUMBERSAMPLE, classModelLastSession);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, classModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classSessionNumber, classSessionNumberAndroidStringString_SESSION_NUMBER_SAMPLEClassModelLastSession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTeacher, classModelTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTerm, classModelYear);
            // The model's image string goes to ImageLoader with a null third argument.
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.mboundView1, classModelImage, (java.lang.String) null);
        }
    }
    /**
     * All bits are set at construction, then replaced by 0x2 through the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classModel
        flag 1 (0x2L): null
    flag mapping end*/
}
