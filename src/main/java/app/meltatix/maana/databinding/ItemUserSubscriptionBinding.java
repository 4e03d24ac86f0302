/*
 * Gives typed access to eight views of the item_user_subscription layout: two buttons, two text
 * views, two ConstraintLayouts, a RecyclerView and a LoadingView. Static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * view through ViewDataBinding.bind. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Only these eight views get fields here; the layout's root
 * is not among them.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

public abstract class ItemUserSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscription;

  @NonNull
  public final AppCompatTextView daysLeft;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final RecyclerView myBooksList;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * The order is alphabetical by field name, and three pairs share a type: the buttons, the text
   * views and the ConstraintLayouts. Swapping a pair in a subclass still compiles but puts each
   * view in the other's field.
   */
  protected ItemUserSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscription, AppCompatTextView daysLeft, ConstraintLayout header,
      LoadingView loading, Button moreBtn, RecyclerView myBooksList, AppCompatTextView title,
      ConstraintLayout topParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscription = btnSubscription;
    this.daysLeft = daysLeft;
    this.header = header;
    this.loading = loading;
    this.moreBtn = moreBtn;
    this.myBooksList = myBooksList;
    this.title = title;
    this.topParent = topParent;
  }

  @NonNull
  public static ItemUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the row to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ItemUserSubscriptionBinding>inflateInternal(inflater, R.layout.item_user_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<ItemUserSubscriptionBinding>inflateInternal(inflater, R.layout.item_user_subscription, null, false, component);
  }

  public static ItemUserSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library result to this binding type.
    return (ItemUserSubscriptionBinding)bind(component, view, R.layout.item_user_subscription);
  }
}
