/*
 * Builds a binding object for a bottom-sheet view tree whose layout declares no data variables.
 * The public constructor has mapBindings fill an array using the id-to-index table below. The
 * private constructor casts each slot to its widget type for the superclass, then tags the root
 * and marks the binding dirty. Since nothing is bound, executeBindings only clears the dirty
 * flags, so hasPendingBindings reports true only between invalidateAll and the next binding pass.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

public class BottomSheetDahboardOptionBindingImpl extends BottomSheetDahboardOptionBinding {

    /**
     * Null because this layout includes no nested bound layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view, so the
        // indexes start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inviteFriendsParent, 1);
        sViewsWithIds.put(R.id.onlineSupportParent, 2);
        sViewsWithIds.put(R.id.faqParent, 3);
        sViewsWithIds.put(R.id.logoutParent, 4);
        sViewsWithIds.put(R.id.social_media_parent, 5);
        sViewsWithIds.put(R.id.guide11, 6);
        sViewsWithIds.put(R.id.guide22, 7);
        sViewsWithIds.put(R.id.guide33, 8);
        sViewsWithIds.put(R.id.baleImage, 9);
        sViewsWithIds.put(R.id.soroushImage, 10);
        sViewsWithIds.put(R.id.eitaImage, 11);
        sViewsWithIds.put(R.id.webSite, 12);
        sViewsWithIds.put(R.id.siteText, 13);
        sViewsWithIds.put(R.id.versionText, 14);
    }

    public BottomSheetDahboardOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers the fourteen mapped ids plus the root at index 0. The size must
        // stay above every index used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetDahboardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. For example,
        // faqParent is mapped to 3 above, so bindings[3] is passed as the third view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the root's layout tag, which was only needed to locate the view while mapping.
        this.nestedParent.setTag(null);

        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to the single bit 0x1,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
