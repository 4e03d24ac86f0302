/*
 * Concrete binding for activity_main that finds the layout's views once and hands them to
 * ActivityMainBinding. The static table sViewsWithIds gives each view id a slot in the array that
 * mapBindings builds, and slot 0 holds the outermost ConstraintLayout. The private constructor
 * casts the slots into the parent's fields. The layout has no variables or observed fields, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one flag and
 * never writes to a view.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.meltatix.maana.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.searchParent, 4);
    sViewsWithIds.put(R.id.search, 5);
    sViewsWithIds.put(R.id.searchIcon, 6);
    sViewsWithIds.put(R.id.clearSearch, 7);
    sViewsWithIds.put(R.id.buySubscriptionBtn, 8);
    sViewsWithIds.put(R.id.nav_host_fragment, 9);
    sViewsWithIds.put(R.id.updateAppParent, 10);
    sViewsWithIds.put(R.id.closeUpdateMsgIcon, 11);
    sViewsWithIds.put(R.id.downloadAppText, 12);
    sViewsWithIds.put(R.id.musicPlayerParent, 13);
    sViewsWithIds.put(R.id.playerLyt, 14);
    sViewsWithIds.put(R.id.playerGuide, 15);
    sViewsWithIds.put(R.id.seekBarView, 16);
    sViewsWithIds.put(R.id.forward, 17);
    sViewsWithIds.put(R.id.play, 18);
    sViewsWithIds.put(R.id.backward, 19);
    sViewsWithIds.put(R.id.close, 20);
    sViewsWithIds.put(R.id.textParent, 21);
    sViewsWithIds.put(R.id.bookName, 22);
    sViewsWithIds.put(R.id.pageNumber, 23);
    sViewsWithIds.put(R.id.bottom_navigation, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the array size: the 24 id slots plus slot 0. A new entry in sViewsWithIds needs this
    // count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ActivityMainBinding's parameter order, not slot order. For example, appBar
    // is read from bindings[2] because R.id.appBar maps to 2. The local field count of 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (android.widget.TextView) bindings[22]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (androidx.fragment.app.FragmentContainerView) bindings[9]
      , (android.widget.TextView) bindings[23]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (android.widget.LinearLayout) bindings[14]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.view.View) bindings[16]
      , (android.widget.RelativeLayout) bindings[21]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
      , (android.widget.RelativeLayout) bindings[10]
      );
    // Slot 0 is the outermost view. It has no public field, so it is kept privately.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that later data binding lookups on that view return
    // this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction or any invalidateAll call until executeBindings resets the
      // flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the id and value are ignored and true is returned for
    // every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag. There are no binding expressions to evaluate, so the views keep the
      // values set by the layout.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
