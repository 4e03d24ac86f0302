/*
 * Declares the binding for the row_sath layout, holding one AppCompatTextView and a nullable
 * title. Instances come from the inflate overloads, which end in ViewDataBinding.inflateInternal
 * with R.layout.row_sath, or from bind on an already inflated view. The overloads lacking a
 * component use DataBindingUtil's default. The subclass implements setTitle to store the title and
 * update the view.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

/**
 * abstract class RowSathBinding
 *
 * RowSathBinding referencing row_sath.xml
 *
 */
@SuppressWarnings("unused")
public abstract class RowSathBinding extends ViewDataBinding {
  /**
   * Text view that shows the title; final and set once by the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sathTitle;

  /**
   * Written by the subclass's setTitle and returned by getTitle; null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected RowSathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sathTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sathTitle = sathTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RowSathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowSathBinding>inflateInternal(inflater, R.layout.row_sath, root, attachToRoot, component);
  }

  @NonNull
  public static RowSathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the view is returned on its own and the
    // caller adds it to a container.
    return ViewDataBinding.<RowSathBinding>inflateInternal(inflater, R.layout.row_sath, null, false, component);
  }

  public static RowSathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSathBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with row_sath as the expected layout, then casts the
    // result.
    return (RowSathBinding)bind(component, view, R.layout.row_sath);
  }
}
