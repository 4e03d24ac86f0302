/*
 * Connects the views of the books screen to fields of the FragmentBooksBinding base class and runs
 * a bind cycle that has no variables to push into those views. The public constructor calls
 * mapBindings, which walks the view tree and fills a 13-slot array using the id-to-slot table
 * built in the static block. The private constructor then casts each slot to its widget type and
 * hands the views to the base class. A dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class FragmentBooksBindingImpl extends FragmentBooksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 holds the root, so
     * these ids take slots 1 to 12, and the array size of 13 must stay one more than the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderParent, 1);
        sViewsWithIds.put(R.id.noConnectionLinearParent, 2);
        sViewsWithIds.put(R.id.noConnectionIcon, 3);
        sViewsWithIds.put(R.id.textAndProgressParent, 4);
        sViewsWithIds.put(R.id.noConnectionTitle, 5);
        sViewsWithIds.put(R.id.noConnectionText, 6);
        sViewsWithIds.put(R.id.retryParent, 7);
        sViewsWithIds.put(R.id.retry, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.listCourseParent, 10);
        sViewsWithIds.put(R.id.buySubscriptionBtn, 11);
        sViewsWithIds.put(R.id.coursesList, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
        );
        // Clears the tag that mapBindings read to locate this view, then setRootTag stores this
        // binding on the root view.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to hold, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is tracked
        // and none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
