/*
 * Concrete binding for the class-detail session layout, with no data variables. The public
 * constructor gathers ten views, passing nine to the superclass and keeping the root
 * ConstraintLayout in slot 0 here. mDirtyFlags only records whether a bind is pending:
 * invalidateAll sets it to 0x1 and executeBindings clears it without touching any view.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

public class FragmentClassDetailSessionBindingImpl extends FragmentClassDetailSessionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 1 to 9; slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.headerParent, 2);
        sViewsWithIds.put(R.id.searchParent, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.searchInput, 5);
        sViewsWithIds.put(R.id.totalInfoParent, 6);
        sViewsWithIds.put(R.id.totalSessions, 7);
        sViewsWithIds.put(R.id.totalSessionsDurations, 8);
        sViewsWithIds.put(R.id.sessionList, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 10-slot array that the private constructor unpacks by index.
     */
    public FragmentClassDetailSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassDetailSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root ConstraintLayout has no superclass field, so it is kept here and its layout tag
        // is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, then marks the binding dirty so a bind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, meaning "a bind is pending".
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
        // There are no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock. No views depend on variables, so nothing else happens.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
