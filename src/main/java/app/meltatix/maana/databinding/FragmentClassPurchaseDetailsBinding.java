/*
 * Holds typed, final references to the views of the fragment_class_purchase_details layout and
 * offers the static calls that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id, and the non-deprecated
 * overloads only add DataBindingUtil's default component. A concrete subclass finds the views and
 * hands them to the constructor, which stores each one once, so the references stay fixed for the
 * binding's life.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class FragmentClassPurchaseDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final RelativeLayout linkClassBtn;

  public final AppCompatTextView linkClassText;

  public final RelativeLayout passwordBtn;

  public final AppCompatTextView passwordText;

  /**
   * This button is a MaterialRippleLayout while linkClassBtn and passwordBtn are RelativeLayouts,
   * so code that handles all three the same way has to treat them as View.
   */
  public final MaterialRippleLayout usernameBtn;

  public final AppCompatTextView usernameText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it; the view arguments arrive in the same order as the fields are declared.
   */
  protected FragmentClassPurchaseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, RelativeLayout linkClassBtn,
      AppCompatTextView linkClassText, RelativeLayout passwordBtn, AppCompatTextView passwordText,
      MaterialRippleLayout usernameBtn, AppCompatTextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.linkClassBtn = linkClassBtn;
    this.linkClassText = linkClassText;
    this.passwordBtn = passwordBtn;
    this.passwordText = passwordText;
    this.usernameBtn = usernameBtn;
    this.usernameText = usernameText;
  }

  public static FragmentClassPurchaseDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassPurchaseDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentClassPurchaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_class_purchase_details, root, attachToRoot, component);
  }

  /**
   * A null parent means the inflater drops the layout root's layout_ parameters, so the caller
   * must add the returned root to a container itself.
   */
  public static FragmentClassPurchaseDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassPurchaseDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentClassPurchaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_class_purchase_details, null, false, component);
  }

  /**
   * view must be the root of a layout already inflated from fragment_class_purchase_details; the
   * cast assumes the binding made for that layout id is this type.
   */
  public static FragmentClassPurchaseDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassPurchaseDetailsBinding bind(View view,
      Object component) {
    return (FragmentClassPurchaseDetailsBinding)bind(component, view, R.layout.fragment_class_purchase_details);
  }
}
