/*
 * Declares the binding for the subscription screen layout, exposing six views: two
 * ConstraintLayout buttons, a LoadingView, a no-connection LinearLayout, a retry RelativeLayout
 * and the subscriptionItem RecyclerView. The protected constructor stores them once as final
 * fields, and static inflate and bind methods create or wrap the tree for
 * R.layout.fragment_my_subscription through ViewDataBinding. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

public abstract class FragmentMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buySubscriptionBtn;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LinearLayout noConnectionLinearParent;

  @NonNull
  public final ConstraintLayout noSubscriptionBtn;

  @NonNull
  public final RelativeLayout retryParent;

  @NonNull
  public final RecyclerView subscriptionItem;

  protected FragmentMySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buySubscriptionBtn,
      LoadingView loading,
      LinearLayout noConnectionLinearParent,
      ConstraintLayout noSubscriptionBtn,
      RelativeLayout retryParent,
      RecyclerView subscriptionItem) {
    // The base constructor takes the component, root and observable field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.loading = loading;
    this.noConnectionLinearParent = noConnectionLinearParent;
    this.noSubscriptionBtn = noSubscriptionBtn;
    this.retryParent = retryParent;
    this.subscriptionItem = subscriptionItem;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_my_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentMySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_my_subscription, null, false, component);
  }

  public static FragmentMySubscriptionBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_my_subscription.
    return (FragmentMySubscriptionBinding)bind(component, view, R.layout.fragment_my_subscription);
  }
}
