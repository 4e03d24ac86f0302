/*
 * Typed handle to the row_null layout, which exposes no views or variables. Its static inflate and
 * bind overloads differ only in whether a parent, an attach flag and a component are given, and
 * the ones without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class RowNullBinding extends ViewDataBinding {
  /**
   * Adds nothing to the base; subclasses pass the root and their local field count straight
   * through.
   */
  protected RowNullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNullBinding>inflateInternal(inflater, R.layout.row_null, root, attachToRoot, component);
  }

  @NonNull
  public static RowNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the row is inflated on its own and the caller adds
    // it to a parent.
    return ViewDataBinding.<RowNullBinding>inflateInternal(inflater, R.layout.row_null, null, false, component);
  }

  @NonNull
  public static RowNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNullBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNullBinding)bind(component, view, R.layout.row_null);
  }
}
