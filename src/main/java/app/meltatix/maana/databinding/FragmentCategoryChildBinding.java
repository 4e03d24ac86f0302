/*
 * Holds the single RecyclerView of the fragment_category_child layout and provides static inflate
 * and bind factories for it. The overloads without a component pass DataBindingUtil's default
 * component on to the overloads that call inflateInternal or bind with this layout's resource id.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public abstract class FragmentCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  protected FragmentCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, set once here from the view a subclass located.
    this.categoryList = categoryList;
  }

  @NonNull
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_category_child into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view, since there is no parent and no attaching.
    return ViewDataBinding.<FragmentCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_category_child, null, false, component);
  }

  public static FragmentCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type, and the cast holds only for a view inflated from
    // fragment_category_child.
    return (FragmentCategoryChildBinding)bind(component, view, R.layout.fragment_category_child);
  }
}
