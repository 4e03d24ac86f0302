/*
 * Holds typed references to the thirteen identified views of the fragment_finalize_subscription
 * layout and offers static inflate and bind entry points for it. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_finalize_subscription. The
 * library builds the concrete subclass, which casts each mapped view and passes it to the
 * protected constructor. Every field is final and set only in that constructor.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentFinalizeSubscriptionBinding extends ViewDataBinding {
  /**
   * Fields are listed in the same order the constructor takes them. A subclass must keep that
   * order, because several fields share a type and a swap would compile.
   */
  @NonNull
  public final ConstraintLayout buySubscriptionBtn;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final View divider2;

  /**
   * finalPriceParent and totalDiscountParent are both ConstraintLayout, like buySubscriptionBtn,
   * so their arguments are interchangeable to the compiler.
   */
  @NonNull
  public final ConstraintLayout finalPriceParent;

  @NonNull
  public final RecyclerView itemRcv;

  @NonNull
  public final LoadingView loading;

  /**
   * The three price text fields share one type, so swapping their constructor arguments would
   * compile but show amounts in the wrong places.
   */
  @NonNull
  public final AppCompatTextView membershipPrice;

  @NonNull
  public final AppCompatTextView membershipTotalDiscount;

  @NonNull
  public final AppCompatTextView membershipfinalPrice;

  @NonNull
  public final AppCompatTextView submitCodeText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout totalDiscountParent;

  /**
   * _localFieldCount goes to the base class as the number of observed fields it watches. The
   * remaining arguments must already be cast to the declared types.
   */
  protected FragmentFinalizeSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buySubscriptionBtn,
      AppCompatEditText code,
      View divider2,
      ConstraintLayout finalPriceParent,
      RecyclerView itemRcv,
      LoadingView loading,
      AppCompatTextView membershipPrice,
      AppCompatTextView membershipTotalDiscount,
      AppCompatTextView membershipfinalPrice,
      AppCompatTextView submitCodeText,
      AppCompatTextView title,
      MaterialToolbar toolbar,
      ConstraintLayout totalDiscountParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.code = code;
    this.divider2 = divider2;
    this.finalPriceParent = finalPriceParent;
    this.itemRcv = itemRcv;
    this.loading = loading;
    this.membershipPrice = membershipPrice;
    this.membershipTotalDiscount = membershipTotalDiscount;
    this.membershipfinalPrice = membershipfinalPrice;
    this.submitCodeText = submitCodeText;
    this.title = title;
    this.toolbar = toolbar;
    this.totalDiscountParent = totalDiscountParent;
  }

  @NonNull
  public static FragmentFinalizeSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalizeSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as being returned
    // inside the binding.
    return ViewDataBinding.<FragmentFinalizeSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_finalize_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinalizeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalizeSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the tree is returned detached and the caller decides where
    // to add it.
    return ViewDataBinding.<FragmentFinalizeSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_finalize_subscription, null, false, component);
  }

  public static FragmentFinalizeSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinalizeSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_finalize_subscription. The base bind resolves a
    // binding for that layout id, and the result is cast to this type.
    return (FragmentFinalizeSubscriptionBinding)bind(component, view, R.layout.fragment_finalize_subscription);
  }
}
