/*
 * Holds typed references to the views of the fragment_buy_subscription layout: an app bar with a
 * toolbar and title, a divider, a loading view and a web view. Static factories inflate or bind
 * that layout. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that call inflateInternal with this layout's resource
 * id. Fields are final and are assigned once by the constructor that a subclass calls.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentBuySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View dividerAppbar;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * A subclass passes the views it found and cast; the local field count sets how many observable
   * fields the base class tracks.
   */
  protected FragmentBuySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View dividerAppbar, LoadingView loading, AppCompatTextView title,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dividerAppbar = dividerAppbar;
    this.loading = loading;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_buy_subscription into root, attaching it only when attachToRoot is true,
    // and returns the binding made for the new view.
    return ViewDataBinding.<FragmentBuySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_buy_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without a
    // container's layout parameters.
    return ViewDataBinding.<FragmentBuySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_buy_subscription, null, false, component);
  }

  public static FragmentBuySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type built for the view; the cast succeeds only when that
    // type is this class.
    return (FragmentBuySubscriptionBinding)bind(component, view, R.layout.fragment_buy_subscription);
  }
}
