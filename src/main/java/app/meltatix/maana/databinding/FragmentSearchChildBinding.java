/*
 * Abstract binding for the fragment_search_child layout with three public view fields: an
 * empty-result LinearLayout, a LoadingView and a RecyclerView. A subclass constructor fills them
 * once from the mapped views. The static inflate and bind methods create or wrap the layout and
 * return the binding through this type.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

public abstract class FragmentSearchChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyResultParent;

  @NonNull
  public final LoadingView loaderParent;

  @NonNull
  public final RecyclerView searchList;

  protected FragmentSearchChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyResultParent,
      LoadingView loaderParent,
      RecyclerView searchList) {
    // The fields are final and set after the base constructor, so they are never reassigned once
    // the binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultParent = emptyResultParent;
    this.loaderParent = loaderParent;
    this.searchList = searchList;
  }

  @NonNull
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view stays detached.
    return ViewDataBinding.<FragmentSearchChildBinding>inflateInternal(inflater, R.layout.fragment_search_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchChildBinding>inflateInternal(inflater, R.layout.fragment_search_child, null, false, component);
  }

  public static FragmentSearchChildBinding bind(@NonNull View view) {
    // Delegates with the default component; the deprecated overload does the lookup keyed by
    // fragment_search_child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchChildBinding)bind(component, view, R.layout.fragment_search_child);
  }
}
