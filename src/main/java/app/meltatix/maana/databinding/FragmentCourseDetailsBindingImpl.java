/*
 * Holds the concrete binding for fragment_course_details. A static table gives each id'd view a
 * slot number. The public constructor lets mapBindings walk the view tree once into an array of
 * that many slots, and the private constructor casts each slot into the parent's typed fields. The
 * layout binds no variables, so the dirty-flag state only records that a pass was requested:
 * invalidateAll sets it and schedules requestRebind, and executeBindings clears it without
 * touching any view. setVariable accepts every id and onFieldChange never reports a change.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class FragmentCourseDetailsBindingImpl extends FragmentCourseDetailsBinding {

  /**
   * Stays null because the layout has no included sub-layouts whose bindings need their own slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, read back as mboundView0, so this table starts at 1. The
    // highest slot is 40 for discountLoading, which is why the constructor asks mapBindings for 41
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.startDateClass, 1);
    sViewsWithIds.put(R.id.endTimeParent, 2);
    sViewsWithIds.put(R.id.deadLine, 3);
    sViewsWithIds.put(R.id.icUser6, 4);
    sViewsWithIds.put(R.id.teacherName, 5);
    sViewsWithIds.put(R.id.icUser3, 6);
    sViewsWithIds.put(R.id.periodOfTime, 7);
    sViewsWithIds.put(R.id.capacityParent, 8);
    sViewsWithIds.put(R.id.icUser7, 9);
    sViewsWithIds.put(R.id.classCapecity, 10);
    sViewsWithIds.put(R.id.discountParent, 11);
    sViewsWithIds.put(R.id.icUser2, 12);
    sViewsWithIds.put(R.id.discount, 13);
    sViewsWithIds.put(R.id.classTimeRcv, 14);
    sViewsWithIds.put(R.id.priceDis, 15);
    sViewsWithIds.put(R.id.finalPrice, 16);
    sViewsWithIds.put(R.id.userPassParent, 17);
    sViewsWithIds.put(R.id.usernameBtn, 18);
    // Ids may be snake_case while fields are camelCase. For example, R.id.username_text fills slot
    // 19, which the constructor casts into usernameText.
    sViewsWithIds.put(R.id.username_text, 19);
    sViewsWithIds.put(R.id.passwordBtn, 20);
    sViewsWithIds.put(R.id.password_text, 21);
    sViewsWithIds.put(R.id.linkClassBtn, 22);
    sViewsWithIds.put(R.id.linkClass_text, 23);
    sViewsWithIds.put(R.id.icHelp, 24);
    sViewsWithIds.put(R.id.headerParent, 25);
    sViewsWithIds.put(R.id.headerImageParent, 26);
    sViewsWithIds.put(R.id.name, 27);
    sViewsWithIds.put(R.id.teacherDescription, 28);
    sViewsWithIds.put(R.id.avatarImage, 29);
    sViewsWithIds.put(R.id.btnParent, 30);
    sViewsWithIds.put(R.id.finalBuyClassBtn, 31);
    sViewsWithIds.put(R.id.looadinfView, 32);
    sViewsWithIds.put(R.id.finalBuyClassParent, 33);
    sViewsWithIds.put(R.id.membershipPrice, 34);
    sViewsWithIds.put(R.id.finalDiscount, 35);
    sViewsWithIds.put(R.id.finalPriceBuy, 36);
    sViewsWithIds.put(R.id.code, 37);
    sViewsWithIds.put(R.id.submitCodeText, 38);
    sViewsWithIds.put(R.id.buyCourseBtn, 39);
    sViewsWithIds.put(R.id.discountLoading, 40);
  }
  /**
   * This is the root ConstraintLayout from slot 0. It is kept privately because the parent class
   * exposes only the id'd views.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings visits every view under root once and stores each matched view at its slot. The
    // 41 must stay one more than the largest slot in sViewsWithIds, or the highest slot falls
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private FragmentCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says there are no observable fields to watch. The casts follow the parent's
    // alphabetical parameter order, not slot order: the first argument is bindings[29]
    // (avatarImage) and the last is bindings[19] (usernameText).
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
        , (android.widget.RelativeLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked this view as the layout root during mapping. setRootTag then
    // stores this binding on root so a later lookup from the view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to mDirtyFlags are guarded by this object's monitor because requestRebind may lead to
    // executeBindings running on another thread. requestRebind itself is called outside the lock.
    synchronized(this) {
        // Bit 0 is the only flag in use since no variables exist. This also replaces the all-ones
        // starting value of the field.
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

  /**
   * No variable is stored for any id, yet the method always returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observable change ever triggers a rebind; with zero local fields
    // there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag. No values are pushed to any view, so all text, images and list
    // contents must be set by code that holds this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
