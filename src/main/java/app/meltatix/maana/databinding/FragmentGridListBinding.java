/*
 * Exposes four views of the fragment_grid_list layout (a RelativeLayout, a RecyclerView, a loading
 * view and a ConstraintLayout) along with the static inflate and bind entry points that produce a
 * binding for that layout. The public overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those call the
 * ViewDataBinding helpers with R.layout.fragment_grid_list, and the resulting subclass supplies
 * the views through the protected constructor.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

public abstract class FragmentGridListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnTakhfif;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final LoadingView loaderParent;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Views must arrive in the declared order, and each is stored once in a final field.
   * _localFieldCount is passed on unchanged to the base class.
   */
  protected FragmentGridListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnTakhfif,
      RecyclerView gridList,
      LoadingView loaderParent,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakhfif = btnTakhfif;
    this.gridList = gridList;
    this.loaderParent = loaderParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, it is returned
    // detached.
    return ViewDataBinding.<FragmentGridListBinding>inflateInternal(inflater, R.layout.fragment_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the binding's root is not attached anywhere.
    return ViewDataBinding.<FragmentGridListBinding>inflateInternal(inflater, R.layout.fragment_grid_list, null, false, component);
  }

  public static FragmentGridListBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_grid_list. The base bind resolves a binding for that layout
    // id, and the cast narrows it to this type.
    return (FragmentGridListBinding)bind(component, view, R.layout.fragment_grid_list);
  }
}
