/*
 * Concrete binding for bottom_sheet_audio_option that resolves the sheet's views once and passes
 * them to BottomSheetAudioOptionBinding. sViewsWithIds gives each view id a slot, numbered row by
 * row from repeat down to download, with slot 0 for the outermost ConstraintLayout. mapBindings
 * fills a 19-slot array, and the private constructor casts the slots into the parent's fields. No
 * variables or observed fields exist, so the dirty flag is only set by invalidateAll and cleared
 * by executeBindings.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class BottomSheetAudioOptionBindingImpl extends BottomSheetAudioOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.repeatParent, 1);
    sViewsWithIds.put(R.id.repeatTitle, 2);
    sViewsWithIds.put(R.id.repeatSwitch, 3);
    sViewsWithIds.put(R.id.speedParent, 4);
    sViewsWithIds.put(R.id.speedTitle, 5);
    sViewsWithIds.put(R.id.speedIcon, 6);
    sViewsWithIds.put(R.id.addToFavoriteParent, 7);
    sViewsWithIds.put(R.id.addToFavoriteTitle, 8);
    sViewsWithIds.put(R.id.addToFavoriteIcon, 9);
    sViewsWithIds.put(R.id.removeFavoriteParent, 10);
    sViewsWithIds.put(R.id.removeFavoriteTitle, 11);
    sViewsWithIds.put(R.id.removeFavoriteIcon, 12);
    sViewsWithIds.put(R.id.deleteFileParent, 13);
    sViewsWithIds.put(R.id.deleteFileTitle, 14);
    sViewsWithIds.put(R.id.deleteFileIcon, 15);
    sViewsWithIds.put(R.id.downloadFileParent, 16);
    sViewsWithIds.put(R.id.downloadFileTitle, 17);
    sViewsWithIds.put(R.id.downloadFileIcon, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetAudioOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: ids 1 to 18 plus slot 0 for the outermost view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private BottomSheetAudioOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent class's alphabetical parameter order, so slots are read out of
    // sequence. addToFavoriteIcon comes first and is read from bindings[9], the slot that
    // R.id.addToFavoriteIcon maps to.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.SwitchCompat) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    // Slot 0 is the outermost view. It has no public field, so it is kept privately.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that later lookups on it return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass of executeBindings, which here only clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Returns true from construction until the first executeBindings sets the flags to 0.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // There are no layout variables, so every call reports success without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are evaluated here. The row views keep the values set by the layout.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
