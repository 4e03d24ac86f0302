/*
 * Abstract binding for the fragment_new_intro layout that exposes no view fields, only static ways
 * to get an instance. Each inflate overload without a component fetches the default component from
 * DataBindingUtil and delegates to its deprecated twin, which inflates the layout through
 * inflateInternal. bind wraps a view that is already inflated.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class FragmentNewIntroBinding extends ViewDataBinding {
  protected FragmentNewIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIntroBinding>inflateInternal(inflater, R.layout.fragment_new_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and no parent
    // supplies its layout parameters.
    return ViewDataBinding.<FragmentNewIntroBinding>inflateInternal(inflater, R.layout.fragment_new_intro, null, false, component);
  }

  public static FragmentNewIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind(component, view, layoutId) resolving the binding registered for
    // fragment_new_intro.
    return (FragmentNewIntroBinding)bind(component, view, R.layout.fragment_new_intro);
  }
}
