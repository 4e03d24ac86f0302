/*
 * Declares typed references to the views of the item_subscription layout and the static entry
 * points that create a binding for it or attach one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_subscription, and both bind overloads end in
 * ViewDataBinding.bind on an already inflated view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, whose argument order must match the parameter list here.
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

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ConstraintLayout secondParent;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each view field is final and set once here; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView discount, AppCompatTextView discountPrice, ConstraintLayout parent,
      AppCompatTextView price, ConstraintLayout secondParent, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.parent = parent;
    this.price = price;
    this.secondParent = secondParent;
    this.title = title;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters, as
    // LayoutInflater does; with true the row is added to root.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating a new one; the cast narrows
    // the library result to this type.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
