/*
 * Exposes the two text views of the item_time_class layout, dayOfWeek and timeClass, and creates
 * bindings for that layout. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to ones that call
 * ViewDataBinding.inflateInternal. bind forwards the same way to ViewDataBinding.bind for a view
 * already in the hierarchy.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class ItemTimeClassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dayOfWeek;

  @NonNull
  public final AppCompatTextView timeClass;

  /**
   * Both views are assigned once and are final, so they stay the same for the life of the binding.
   */
  protected ItemTimeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dayOfWeek, AppCompatTextView timeClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOfWeek = dayOfWeek;
    this.timeClass = timeClass;
  }

  @NonNull
  public static ItemTimeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<ItemTimeClassBinding>inflateInternal(inflater, R.layout.item_time_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned unattached.
    return ViewDataBinding.<ItemTimeClassBinding>inflateInternal(inflater, R.layout.item_time_class, null, false, component);
  }

  public static ItemTimeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the common binding to this layout's type.
    return (ItemTimeClassBinding)bind(component, view, R.layout.item_time_class);
  }
}
