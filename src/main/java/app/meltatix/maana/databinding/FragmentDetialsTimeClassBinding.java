/*
 * Declares the typed view fields for the fragment_detials_time_class layout and the static entry
 * points that produce a binding for it. Both inflate paths and the bind path end in
 * ViewDataBinding helpers keyed by R.layout.fragment_detials_time_class. The library then builds
 * the concrete subclass, which hands the mapped views to the protected constructor below.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

public abstract class FragmentDetialsTimeClassBinding extends ViewDataBinding {
  /**
   * The five view fields are assigned only in the constructor and cannot change afterwards.
   */
  @NonNull
  public final AppCompatTextView activeText;

  @NonNull
  public final AppCompatTextView inActiveText;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView schduleRcv;

  /**
   * Subclasses pass views that are already cast, in exactly this order. Since activeText and
   * inActiveText share a type, swapping them would compile but bind the wrong text view.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected FragmentDetialsTimeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activeText,
      AppCompatTextView inActiveText,
      LoadingView loading,
      ConstraintLayout parent,
      RecyclerView schduleRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.inActiveText = inActiveText;
    this.loading = loading;
    this.parent = parent;
    this.schduleRcv = schduleRcv;
  }

  @NonNull
  public static FragmentDetialsTimeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetialsTimeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentDetialsTimeClassBinding>inflateInternal(inflater, R.layout.fragment_detials_time_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetialsTimeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetialsTimeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached and is not laid out against
    // any parent.
    return ViewDataBinding.<FragmentDetialsTimeClassBinding>inflateInternal(inflater, R.layout.fragment_detials_time_class, null, false, component);
  }

  public static FragmentDetialsTimeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetialsTimeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_detials_time_class layout. The base bind resolves a
    // binding for that layout id, and the cast narrows it to this type.
    return (FragmentDetialsTimeClassBinding)bind(component, view, R.layout.fragment_detials_time_class);
  }
}
