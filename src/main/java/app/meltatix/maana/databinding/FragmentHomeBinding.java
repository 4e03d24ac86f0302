/*
 * Declares the home screen layout's binding: seven public final view references, set once by the
 * protected constructor, plus static factories that either inflate R.layout.fragment_home or bind
 * an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the non-deprecated ones only supply
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass passes the views
 * in this constructor's parameter order, which is alphabetical by field name rather than by
 * position in the layout.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerRcv;

  @NonNull
  public final ConstraintLayout buySubscriptionBtn;

  @NonNull
  public final RecyclerView dorehRcv;

  @NonNull
  public final LoadingView loadingParent;

  @NonNull
  public final LinearLayout noConnectionLinearParent;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView retry;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerRcv,
      ConstraintLayout buySubscriptionBtn,
      RecyclerView dorehRcv,
      LoadingView loadingParent,
      LinearLayout noConnectionLinearParent,
      SwipeRefreshLayout refresh,
      AppCompatTextView retry) {
    // _localFieldCount is the number of observable fields the subclass tracks; the home subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRcv = bannerRcv;
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.dorehRcv = dorehRcv;
    this.loadingParent = loadingParent;
    this.noConnectionLinearParent = noConnectionLinearParent;
    this.refresh = refresh;
    this.retry = retry;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home, since bind picks the binding
    // class by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
