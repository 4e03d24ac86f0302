/*
 * Connects the session row's views to their typed fields without binding any data. A static table
 * maps eleven view ids to slots 1 to 11, and the root takes slot 0; the private constructor casts
 * each slot into the matching field of the parent class. Because there are no variables,
 * invalidateAll only sets bit 0x1 and executeBindings just clears the flags. As a result,
 * hasPendingBindings turns false after the first pass.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.meltatix.maana.R;

/**
 * class RowSessionBindingImpl
 *
 * RowSessionBindingImpl is a [RowSessionBinding] implementation
 *
 */
public class RowSessionBindingImpl extends RowSessionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here must match the indices cast in the private constructor; for example,
    // sessionTitle is slot 2 and is passed as the sessionTitle argument.
    sViewsWithIds.put(R.id.sessionTitleParent, 1);
    sViewsWithIds.put(R.id.sessionTitle, 2);
    sViewsWithIds.put(R.id.sessionDate, 3);
    sViewsWithIds.put(R.id.sessionDurationParent, 4);
    sViewsWithIds.put(R.id.sessionDuration, 5);
    sViewsWithIds.put(R.id.sessionPlay, 6);
    sViewsWithIds.put(R.id.registerClassParent, 7);
    sViewsWithIds.put(R.id.registerClassTitle, 8);
    sViewsWithIds.put(R.id.registerClassIcon, 9);
    sViewsWithIds.put(R.id.sessionDescription, 10);
    sViewsWithIds.put(R.id.divider, 11);
  }

  private long mDirtyFlags = -1L;

  public RowSessionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the eleven ids above plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RowSessionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Only the root's tag is cleared, since executeBindings never updates any child view.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The single bit 0x1 only marks that one update pass is due.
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
    // Nothing is written to the views; clearing the flags is what makes hasPendingBindings report
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
