/*
 * Holds typed references to the views of the fragment_buy_online_class layout: a web view, a
 * loading view, an image view and three rows that each pair a button container with a text view.
 * Static factories build a binding from that layout. The inflate overloads without a component
 * pass DataBindingUtil's default component on to the overloads that call inflateInternal with this
 * layout's resource id. The bind overloads work the same way for a view that has already been
 * inflated. Each field is final and is set once in the constructor, which a subclass calls with
 * the views it found in the tree.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class FragmentBuyOnlineClassBinding extends ViewDataBinding {
  @NonNull
  public final WebView classWebView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout linkClassBtn;

  @NonNull
  public final AppCompatTextView linkClassText;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RelativeLayout passwordBtn;

  @NonNull
  public final AppCompatTextView passwordText;

  @NonNull
  public final ConstraintLayout successClassParent;

  @NonNull
  public final MaterialRippleLayout usernameBtn;

  @NonNull
  public final AppCompatTextView usernameText;

  /**
   * Receives views that a subclass has already located and cast. The local field count tells the
   * base class how many observable fields to track.
   */
  protected FragmentBuyOnlineClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView classWebView, AppCompatImageView icon, RelativeLayout linkClassBtn,
      AppCompatTextView linkClassText, LoadingView loading, RelativeLayout passwordBtn,
      AppCompatTextView passwordText, ConstraintLayout successClassParent,
      MaterialRippleLayout usernameBtn, AppCompatTextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classWebView = classWebView;
    this.icon = icon;
    this.linkClassBtn = linkClassBtn;
    this.linkClassText = linkClassText;
    this.loading = loading;
    this.passwordBtn = passwordBtn;
    this.passwordText = passwordText;
    this.successClassParent = successClassParent;
    this.usernameBtn = usernameBtn;
    this.usernameText = usernameText;
  }

  @NonNull
  public static FragmentBuyOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentBuyOnlineClassBinding>inflateInternal(inflater, R.layout.fragment_buy_online_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and without
    // layout parameters from any container.
    return ViewDataBinding.<FragmentBuyOnlineClassBinding>inflateInternal(inflater, R.layout.fragment_buy_online_class, null, false, component);
  }

  public static FragmentBuyOnlineClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyOnlineClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type is built for the view, and the cast relies on that
    // type being this class, so the view must come from fragment_buy_online_class.
    return (FragmentBuyOnlineClassBinding)bind(component, view, R.layout.fragment_buy_online_class);
  }
}
