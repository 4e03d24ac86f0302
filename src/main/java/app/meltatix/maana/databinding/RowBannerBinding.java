/*
 * Typed handle for the banner row layout, whose single exposed view is its ConstraintLayout, held
 * as parent. Callers get an instance through inflate, which loads R.layout.row_banner, or through
 * bind, which wraps a view already inflated from that layout. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  protected RowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the field is final and non-null, so the concrete binding must pass a resolved
    // view.
    this.parent = parent;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root, if given,
    // only shapes its layout parameters.
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false and no container layout parameters
    // apply.
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, null, false, component);
  }

  public static RowBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_banner layout.
    return (RowBannerBinding)bind(component, view, R.layout.row_banner);
  }
}
