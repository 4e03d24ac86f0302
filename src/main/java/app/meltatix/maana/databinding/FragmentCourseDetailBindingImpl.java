/*
 * Creates the fragment_course_detail binding by letting mapBindings walk the view tree once and
 * place every view listed in sViewsWithIds into a numbered slot, then handing the 27 slots to the
 * parent constructor in its parameter order. The root CoordinatorLayout lands in slot 0 and
 * doubles as the mainParent field. Nothing is bound to the views, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags around the rebind
 * that requestRebind schedules.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import app.meltatix.maana.R;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need binding, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 1 since slot 0 is reserved for the root view, which has no entry here.
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.courseParent, 3);
        sViewsWithIds.put(R.id.courseImageParent, 4);
        sViewsWithIds.put(R.id.courseName, 5);
        sViewsWithIds.put(R.id.courseCategory, 6);
        sViewsWithIds.put(R.id.buyCourseBtn, 7);
        sViewsWithIds.put(R.id.bookPrice, 8);
        sViewsWithIds.put(R.id.tomanText, 9);
        sViewsWithIds.put(R.id.courseDegreeParent, 10);
        sViewsWithIds.put(R.id.courseDegreeText, 11);
        sViewsWithIds.put(R.id.introduceCourseTitle, 12);
        sViewsWithIds.put(R.id.introduceCourseText, 13);
        sViewsWithIds.put(R.id.moreButton, 14);
        sViewsWithIds.put(R.id.courseClassesTitle, 15);
        sViewsWithIds.put(R.id.courseClasses, 16);
        sViewsWithIds.put(R.id.CourseInfoTitle, 17);
        sViewsWithIds.put(R.id.CourseInfoParent, 18);
        sViewsWithIds.put(R.id.CourseLocationTitle, 19);
        sViewsWithIds.put(R.id.location, 20);
        sViewsWithIds.put(R.id.CourseTermTitle, 21);
        sViewsWithIds.put(R.id.CourseTerm, 22);
        sViewsWithIds.put(R.id.totalSessionTitle, 23);
        sViewsWithIds.put(R.id.totalSession, 24);
        sViewsWithIds.put(R.id.CourseFinishedSessionTitle, 25);
        sViewsWithIds.put(R.id.CourseFinishedSession, 26);
    }

    public FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order while the indices come from sViewsWithIds;
        // for example the first argument, CourseFinishedSession, is slot 26 and the root
        // mainParent is slot 0, so adding a view means updating both the map and this list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.meltatix.maana.newmadras.ui.generic.ExpandableTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Clears the root's binding tag before setRootTag stores this binding on the root view.
        this.mainParent.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, whose executeBindings later clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any variable id, and the call reports true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, matching the 0 local fields given to the parent, so
        // no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at start, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
