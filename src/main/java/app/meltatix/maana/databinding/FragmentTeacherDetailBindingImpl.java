/*
 * Concrete FragmentTeacherDetailBinding. When built, it maps the ids in sViewsWithIds to array
 * slots, fills the slots in one walk of the inflated tree, and hands the views to the parent
 * constructor. It keeps a one-bit dirty flag under synchronized(this): invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTeacherDetailBindingImpl extends FragmentTeacherDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 hold the listed views and slot 0 is the root, giving the array size of 11
        // used below. A new id added here needs a new slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.meltatix.maana.R.id.appBar, 1);
        sViewsWithIds.put(app.meltatix.maana.R.id.teacherParent, 2);
        sViewsWithIds.put(app.meltatix.maana.R.id.teacherImageParent, 3);
        sViewsWithIds.put(app.meltatix.maana.R.id.teacherName, 4);
        sViewsWithIds.put(app.meltatix.maana.R.id.teacherCategory, 5);
        sViewsWithIds.put(app.meltatix.maana.R.id.introduceTeacherTitle, 6);
        sViewsWithIds.put(app.meltatix.maana.R.id.introduceTeacherText, 7);
        sViewsWithIds.put(app.meltatix.maana.R.id.moreButton, 8);
        sViewsWithIds.put(app.meltatix.maana.R.id.tabLayout, 9);
        sViewsWithIds.put(app.meltatix.maana.R.id.viewPager, 10);
    }

    public FragmentTeacherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because super needs the views as
        // arguments. A slot whose id is not in the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Here parent comes from slot 0, the
        // CoordinatorLayout root, and the other casts must match the layout's view types, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (app.meltatix.maana.newmadras.ui.generic.ExpandableTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // parent is the root view, so this clears the root's tag after mapping has used it.
        this.parent.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now, so several invalidations before the
        // pass cost one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones and is set to 1 by invalidateAll, and either value reads
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the pass does, so the views are left as the layout inflated
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
