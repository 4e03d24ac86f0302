/*
 * Declares the binding for the intro child layout, holding an icon image and two text views as
 * final fields set in the protected constructor. Static inflate overloads build the tree from
 * R.layout.fragment_intro_child and bind overloads wrap an existing tree; the versions without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated versions.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class FragmentIntroChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters run icon, subTitle, title, which is not the order of their slots in the concrete
   * class.
   */
  protected FragmentIntroChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon,
      AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentIntroChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroChildBinding>inflateInternal(inflater, R.layout.fragment_intro_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the tree unattached.
    return ViewDataBinding.<FragmentIntroChildBinding>inflateInternal(inflater, R.layout.fragment_intro_child, null, false, component);
  }

  public static FragmentIntroChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_intro_child.
    return (FragmentIntroChildBinding)bind(component, view, R.layout.fragment_intro_child);
  }
}
