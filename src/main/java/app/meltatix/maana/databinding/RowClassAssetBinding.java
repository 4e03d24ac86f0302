/*
 * Typed handle to the row_class_asset layout that holds six views: title and subtitle texts with
 * their container, and price and toman texts inside a price container. It declares no bindable
 * variables, so callers set view contents directly through these fields. Static factories inflate
 * or bind the layout. The overloads without a component use DataBindingUtil's default one and then
 * delegate to the overloads that take a component.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowClassAssetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ConstraintLayout priceParent;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleParent;

  @NonNull
  public final AppCompatTextView toman;

  /**
   * Each argument becomes a final public field, so the set of views is fixed once the subclass
   * constructor returns.
   */
  protected RowClassAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView price, ConstraintLayout priceParent, AppCompatTextView subtitle,
      AppCompatTextView title, ConstraintLayout titleParent, AppCompatTextView toman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.priceParent = priceParent;
    this.subtitle = subtitle;
    this.title = title;
    this.titleParent = titleParent;
    this.toman = toman;
  }

  /**
   * Inflates into root; attachToRoot decides whether the row is added to it or only gets its
   * layout params.
   */
  @NonNull
  public static RowClassAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClassAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths converge here on ViewDataBinding with layout row_class_asset.
    return ViewDataBinding.<RowClassAssetBinding>inflateInternal(inflater, R.layout.row_class_asset, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes from the layout are not resolved against any
   * container.
   */
  @NonNull
  public static RowClassAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClassAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowClassAssetBinding>inflateInternal(inflater, R.layout.row_class_asset, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_class_asset instead of inflating a new one.
   */
  public static RowClassAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClassAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for layout row_class_asset.
    return (RowClassAssetBinding)bind(component, view, R.layout.row_class_asset);
  }
}
