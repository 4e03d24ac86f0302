/*
 * Writes the sath row's title into its single text view, which is also the layout's root. setTitle
 * stores the string, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and calls setText when either bit was set. The
 * constructor calls invalidateAll, so the title is written on the first pass.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * class RowSathBindingImpl
 *
 * RowSathBindingImpl is a [RowSathBinding] implementation
 *
 */
public class RowSathBindingImpl extends RowSathBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public RowSathBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot only: the root is the text view itself, which is why slot 0 is cast to
    // AppCompatTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RowSathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // The tag of the text view is cleared before setRootTag marks it as the root of this binding.
    this.sathTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
    // 49 is the binding id of the "title" variable
    if (49 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing happen together under the lock, so a setTitle made during the pass
    // leaves a new bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // The 0x3 mask matches either bit. For example, after setTitle(null) the flags are 0x1 and
    // setText receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sathTitle, title);
    }
  }
}
