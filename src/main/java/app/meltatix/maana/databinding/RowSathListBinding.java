/*
 * Declares the binding for the row_sath_list layout. It exposes one RecyclerView and has no bound
 * variables, so it only gives typed access to the list view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.row_sath_list, and bind wraps a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

/**
 * abstract class RowSathListBinding
 *
 * RowSathListBinding referencing row_sath_list.xml
 *
 */
@SuppressWarnings("unused")
public abstract class RowSathListBinding extends ViewDataBinding {
  /**
   * List view from the layout, assigned once in the constructor and non-null.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sathList;

  protected RowSathListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView sathList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sathList = sathList;
  }

  @NonNull
  public static RowSathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowSathListBinding>inflateInternal(inflater, R.layout.row_sath_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSathListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<RowSathListBinding>inflateInternal(inflater, R.layout.row_sath_list, null, false, component);
  }

  public static RowSathListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSathListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with row_sath_list as the expected layout, then casts the
    // result.
    return (RowSathListBinding)bind(component, view, R.layout.row_sath_list);
  }
}
