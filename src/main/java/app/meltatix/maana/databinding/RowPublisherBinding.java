/*
 * Declares the binding for the row_publisher layout, holding a reference to one TextView and a
 * nullable title string. Callers get an instance from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.row_publisher, or from bind on an existing view.
 * The overloads without a component argument fill in DataBindingUtil's default component. setTitle
 * is abstract, so the subclass stores the value and schedules the view update.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

/**
 * abstract class RowPublisherBinding
 *
 * RowPublisherBinding referencing row_publisher.xml
 *
 */
@SuppressWarnings("unused")
public abstract class RowPublisherBinding extends ViewDataBinding {
  /**
   * Text view that shows the title; assigned once in the constructor and never null.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Last title handed to setTitle. The subclass writes it and getTitle reads it back, so it is
   * null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected RowPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPublisherBinding>inflateInternal(inflater, R.layout.row_publisher, root, attachToRoot, component);
  }

  @NonNull
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<RowPublisherBinding>inflateInternal(inflater, R.layout.row_publisher, null, false, component);
  }

  public static RowPublisherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPublisherBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with row_publisher as the expected layout, then casts the
    // result to this type.
    return (RowPublisherBinding)bind(component, view, R.layout.row_publisher);
  }
}
