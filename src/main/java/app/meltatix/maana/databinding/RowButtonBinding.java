/*
 * Typed handle to the row_button layout that holds its ConstraintLayout view and offers static
 * factories to inflate or bind that layout. Each inflate or bind overload without a component
 * argument forwards to its sibling with DataBindingUtil's default component. The sibling then
 * hands R.layout.row_button to ViewDataBinding's shared inflate or bind logic.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowButtonBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor and final, so it points at the same view for the life
   * of the binding.
   */
  @NonNull
  public final ConstraintLayout button;

  protected RowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Inflates the row under root; with attachToRoot false, root only supplies layout params, as
   * with LayoutInflater.
   */
  @NonNull
  public static RowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowButtonBinding>inflateInternal(inflater, R.layout.row_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static RowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowButtonBinding>inflateInternal(inflater, R.layout.row_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_button rather than inflating a new one.
   */
  public static RowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for layout row_button.
    return (RowButtonBinding)bind(component, view, R.layout.row_button);
  }
}
