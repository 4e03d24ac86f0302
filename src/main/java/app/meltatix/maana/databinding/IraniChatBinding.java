/*
 * Gives typed access to the views of the irani_chat layout: a WebView, a loading container, and a
 * no-connection panel with icon, title, text and a retry TextView. It creates bindings by
 * inflating that layout or by wrapping an existing root. Overloads without a component fill in
 * DataBindingUtil's default one and reach inflateInternal or bind with the irani_chat id. The
 * views are set once in the constructor and read directly from the public final fields.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

/**
 * Abstract. A factory returns a subclass that has found these nine views in the inflated tree.
 */
public abstract class IraniChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingParent;

  @NonNull
  public final AppCompatImageView noConnectionIcon;

  @NonNull
  public final LinearLayout noConnectionLinearParent;

  @NonNull
  public final FrameLayout noConnectionParent;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final TextView noConnectionTitle;

  @NonNull
  public final TextView retryParent;

  @NonNull
  public final RelativeLayout textAndProgressParent;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass the views in this order. noConnectionText, noConnectionTitle and retryParent
   * are all TextView, so a swap among them compiles but points the fields at the wrong views.
   */
  protected IraniChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingParent, AppCompatImageView noConnectionIcon,
      LinearLayout noConnectionLinearParent, FrameLayout noConnectionParent,
      TextView noConnectionText, TextView noConnectionTitle, TextView retryParent,
      RelativeLayout textAndProgressParent, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingParent = loadingParent;
    this.noConnectionIcon = noConnectionIcon;
    this.noConnectionLinearParent = noConnectionLinearParent;
    this.noConnectionParent = noConnectionParent;
    this.noConnectionText = noConnectionText;
    this.noConnectionTitle = noConnectionTitle;
    this.retryParent = retryParent;
    this.textAndProgressParent = textAndProgressParent;
    this.webView = webView;
  }

  /**
   * Default-component shortcut. With attachToRoot true, the WebView-holding hierarchy is added to
   * root at once.
   */
  @NonNull
  public static IraniChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The irani_chat id is fixed, so the result always wraps that layout.
   */
  @NonNull
  @Deprecated
  public static IraniChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IraniChatBinding>inflateInternal(inflater, R.layout.irani_chat, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent. The caller must add the returned root to a container.
   */
  @NonNull
  public static IraniChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static IraniChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IraniChatBinding>inflateInternal(inflater, R.layout.irani_chat, null, false, component);
  }

  /**
   * Wraps an irani_chat root that is already inflated. No new WebView is created.
   */
  public static IraniChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the helper resolves the irani_chat id to an IraniChatBinding subclass.
   */
  @Deprecated
  public static IraniChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (IraniChatBinding)bind(component, view, R.layout.irani_chat);
  }
}
