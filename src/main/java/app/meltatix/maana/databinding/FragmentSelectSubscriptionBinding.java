/*
 * Holds typed references to the views of the fragment_select_subscription layout, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding helper called with this same layout id, so the object returned
 * is a concrete subclass whose constructor fills the final view fields. The overloads without a
 * component argument fetch the default component from DataBindingUtil and pass it to their
 * deprecated counterparts, which do the work.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract, so instances come from the factories below, which hand back a concrete subclass that
 * has located the views.
 */
public abstract class FragmentSelectSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout buySubscriptionBtn;

  @NonNull
  public final AppCompatCheckBox checkBoxAll;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView finalPrice;

  @NonNull
  public final RecyclerView itemRcv;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView membershipPrice;

  @NonNull
  public final ConstraintLayout selectAllParent;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called by subclasses once the views are found. Each view argument is stored in its final
   * field, so the references stay fixed for the life of the binding. _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking with it.
   */
  protected FragmentSelectSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout buySubscriptionBtn,
      AppCompatCheckBox checkBoxAll, AppCompatTextView discount, AppCompatTextView finalPrice,
      RecyclerView itemRcv, LoadingView loadingView, AppCompatTextView membershipPrice,
      ConstraintLayout selectAllParent, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.checkBoxAll = checkBoxAll;
    this.discount = discount;
    this.finalPrice = finalPrice;
    this.itemRcv = itemRcv;
    this.loadingView = loadingView;
    this.membershipPrice = membershipPrice;
    this.selectAllParent = selectAllParent;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the new top view is added to root. With root null, the layout_
   * attributes of the layout's top view have no parent to resolve against.
   */
  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed through unchanged. The layout id is fixed here, so a
   * caller cannot inflate a different layout into this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_select_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_select_subscription, null, false, component);
  }

  /**
   * Creates no views. view must already be the root inflated from fragment_select_subscription, or
   * the helper cannot match it to this binding type.
   */
  public static FragmentSelectSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the helper mapping this layout id to a subclass of this type.
   */
  @Deprecated
  public static FragmentSelectSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectSubscriptionBinding)bind(component, view, R.layout.fragment_select_subscription);
  }
}
