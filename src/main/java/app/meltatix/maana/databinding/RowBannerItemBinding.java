/*
 * Typed handle for the banner item layout, whose one exposed view is the banner image. inflate
 * loads R.layout.row_banner_item and attaches it to root only when attachToRoot is true, while
 * bind wraps a view already inflated from that layout. Each non-deprecated overload fills in
 * DataBindingUtil's default component, which is null if none is registered, and delegates to its
 * deprecated twin.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView banner;

  protected RowBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the final non-null field relies on the concrete binding resolving the image
    // view before calling this constructor.
    this.banner = banner;
  }

  @NonNull
  public static RowBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is used only for layout parameters.
    return ViewDataBinding.<RowBannerItemBinding>inflateInternal(inflater, R.layout.row_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no attachment, and no container layout parameters.
    return ViewDataBinding.<RowBannerItemBinding>inflateInternal(inflater, R.layout.row_banner_item, null, false, component);
  }

  public static RowBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_banner_item layout.
    return (RowBannerItemBinding)bind(component, view, R.layout.row_banner_item);
  }
}
