/*
 * Binds two string variables, a total time and a total session value, to two text views of the
 * class fragment layout. Each setter stores its value, sets its bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the mask under the
 * object lock and writes only the text views whose bits are set. invalidateAll replaces the mask
 * with the rebind-all bit, and the constructor calls it last so that the first pass fills both
 * views.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.appbar.AppBarLayout;

public class FragmentClassBindingImpl extends FragmentClassBinding  {

    /**
     * No included layouts are used. sViewsWithIds maps view ids to their slots in the array that
     * mapBindings fills. It starts at 3 because slots 0 to 2 hold the root and the two bound text
     * views, which are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.searchParent, 5);
        sViewsWithIds.put(R.id.searchIcon, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.classInfoParent, 8);
        sViewsWithIds.put(R.id.lastSessionParent, 9);
        sViewsWithIds.put(R.id.lastReadingTitle, 10);
        sViewsWithIds.put(R.id.sessionTitleParent, 11);
        sViewsWithIds.put(R.id.sessionTitle, 12);
        sViewsWithIds.put(R.id.sessionsList, 13);
        sViewsWithIds.put(R.id.loadingParent, 14);
    }
    private final RelativeLayout mboundView0;

    public FragmentClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, one slot for each index from 0 to 14 used in the map and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (LoadingView) bindings[14]
            , (CoordinatorLayout) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatEditText) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, so the views no longer carry them.
        this.mboundView0.setTag(null);
        this.totalSessions.setTag(null);
        this.totalSessionsDurations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 2 is in both masks used by
                // executeBindings (0x6 and 0x5), so it already covers any pending single-variable
                // bit.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 51 and 50 select the two setters. Any other id returns false, so the caller knows
        // this layout has no such variable. A value that is not a String throws ClassCastException
        // at the cast.
        if (51 == variableId) {
            setTotalTime((String) variable);
        }
        else if (50 == variableId) {
            setTotalSession((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalTime(String TotalTime) {
        this.mTotalTime = TotalTime;
        // Only the mask update is locked. The value is stored before the bit is set, so the pass
        // triggered by this bit reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTotalSession(String TotalSession) {
        this.mTotalSession = TotalSession;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during the pass
        // sets bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String totalTime = mTotalTime;
        String totalSession = mTotalSession;
        // 0x6 is bit 1 (totalSession) or bit 2 (rebind all). After only setTotalTime the mask is
        // 0x1, and 0x1 & 0x6 is 0, so this view is left as it is. The 0x5 check below does the
        // same for bit 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.totalSessions, totalSession);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.totalSessionsDurations, totalTime);
        }
    }
    // bit 0: totalTime, bit 1: totalSession, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
