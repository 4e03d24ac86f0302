/*
 * Connects the dashboard fragment's layout to the view fields of FragmentDashboardBinding, with no
 * data expressions to evaluate. A static table gives each view id a slot number. The public
 * constructor has mapBindings walk the root view and fill a 53-slot array. The private constructor
 * then casts those slots to their widget types and passes them to the parent. The only state is a
 * long of dirty flags, guarded by this object's monitor: invalidateAll sets it and asks for a
 * rebind, and executeBindings just clears it, so a rebind never changes a view.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * No included layouts are registered, so mapBindings has no nested bindings to build for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 52, and slot 0 is
     * left for the root view, which is why mapBindings is asked for 53 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.dashboardRefresh lands in slot 1, which the private constructor casts
        // to SwipeRefreshLayout when it passes it to the parent.
        sViewsWithIds.put(R.id.dashboardRefresh, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.avatarParent, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.avatarActionIcon, 6);
        sViewsWithIds.put(R.id.avatarProgress, 7);
        sViewsWithIds.put(R.id.userInfoParent, 8);
        sViewsWithIds.put(R.id.userFullName, 9);
        sViewsWithIds.put(R.id.editUserInfoParent, 10);
        sViewsWithIds.put(R.id.userInfo, 11);
        sViewsWithIds.put(R.id.editUserInfo, 12);
        sViewsWithIds.put(R.id.statsParent, 13);
        sViewsWithIds.put(R.id.guide1, 14);
        sViewsWithIds.put(R.id.guide2, 15);
        sViewsWithIds.put(R.id.guide3, 16);
        sViewsWithIds.put(R.id.highlightParent, 17);
        sViewsWithIds.put(R.id.highlightStatIcon, 18);
        sViewsWithIds.put(R.id.highlightStatText, 19);
        sViewsWithIds.put(R.id.highlightStatNumber, 20);
        sViewsWithIds.put(R.id.highlightStatProgress, 21);
        sViewsWithIds.put(R.id.wordParent, 22);
        sViewsWithIds.put(R.id.wordStatIcon, 23);
        sViewsWithIds.put(R.id.wordStatText, 24);
        sViewsWithIds.put(R.id.wordStatNumber, 25);
        sViewsWithIds.put(R.id.wordStatProgress, 26);
        sViewsWithIds.put(R.id.leitnerParent, 27);
        sViewsWithIds.put(R.id.leitnerStatIcon, 28);
        sViewsWithIds.put(R.id.leitnerStatText, 29);
        sViewsWithIds.put(R.id.leitnerStatNumber, 30);
        sViewsWithIds.put(R.id.leitnerStatProgress, 31);
        sViewsWithIds.put(R.id.examReportParent, 32);
        sViewsWithIds.put(R.id.examStatIcon, 33);
        sViewsWithIds.put(R.id.examStatText, 34);
        sViewsWithIds.put(R.id.examStatNumber, 35);
        sViewsWithIds.put(R.id.examStatProgress, 36);
        sViewsWithIds.put(R.id.classParent, 37);
        sViewsWithIds.put(R.id.headerStatusClass, 38);
        sViewsWithIds.put(R.id.allClassBtn, 39);
        sViewsWithIds.put(R.id.courseTimeRcv, 40);
        sViewsWithIds.put(R.id.moreCourseTimeRcv, 41);
        sViewsWithIds.put(R.id.classLoading, 42);
        sViewsWithIds.put(R.id.seeMore, 43);
        sViewsWithIds.put(R.id.showLess, 44);
        sViewsWithIds.put(R.id.tabLayout, 45);
        sViewsWithIds.put(R.id.viewPager, 46);
        sViewsWithIds.put(R.id.loginMessageParent, 47);
        sViewsWithIds.put(R.id.messageimage, 48);
        sViewsWithIds.put(R.id.messagetext, 49);
        sViewsWithIds.put(R.id.loginBtn, 50);
        sViewsWithIds.put(R.id.loginText, 51);
        // Slot 52 is the highest index, so the array size passed to mapBindings must stay one
        // larger than it; adding an id means raising both.
        sViewsWithIds.put(R.id.loginIcon, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly: the first view
        // argument is slot 39 as a Button, then slot 3 as an AppBarLayout, and so on. A wrong slot
        // either throws ClassCastException here or silently binds the wrong view to a field. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[39]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.Button) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Slot 0 is the root view itself, which has no entry in the id table and so is kept in its
        // own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with a single bit; any
                // nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules a pass that ends in executeBindings rather than
        // binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // value written on another thread is seen; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and stores nothing; this class has no field that holds a
            // variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here, so a field change never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, the pass only resets the flags to zero, so hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
