/*
 * Gives typed access to the single RecyclerView in the activity_reading layout, through an
 * abstract ViewDataBinding that a subclass supplied by the data binding library completes. The
 * inflate and bind helpers resolve R.layout.activity_reading. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it.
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

public abstract class ActivityReadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView booKPagesRv;

  protected ActivityReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView booKPagesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the list reference set here stays fixed for the life of the binding.
    this.booKPagesRv = booKPagesRv;
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred entry point. It only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree is returned
    // without being added to it.
    return ViewDataBinding.<ActivityReadingBinding>inflateInternal(inflater, R.layout.activity_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the layout standalone, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityReadingBinding>inflateInternal(inflater, R.layout.activity_reading, null, false, component);
  }

  public static ActivityReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_reading.
    return (ActivityReadingBinding)bind(component, view, R.layout.activity_reading);
  }
}
