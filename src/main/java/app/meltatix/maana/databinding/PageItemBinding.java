/*
 * Exposes five views of the page_item layout (a NestedScrollView, a ConstraintLayout, two text
 * views and an image view) and creates bindings for that layout. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.page_item. bind does the same through
 * ViewDataBinding.bind for a view that already exists.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class PageItemBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedParent;

  @NonNull
  public final ConstraintLayout pageAssetsParent;

  @NonNull
  public final AppCompatTextView pageNumber;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final AppCompatImageView paragraphItem;

  /**
   * Views arrive in alphabetical order of the field names. pageNumber and pageText share a type,
   * so the compiler cannot catch them if they are swapped.
   */
  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedParent, ConstraintLayout pageAssetsParent,
      AppCompatTextView pageNumber, AppCompatTextView pageText, AppCompatImageView paragraphItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedParent = nestedParent;
    this.pageAssetsParent = pageAssetsParent;
    this.pageNumber = pageNumber;
    this.pageText = pageText;
    this.paragraphItem = paragraphItem;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the page is inflated without a parent.
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, null, false, component);
  }

  public static PageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the returned binding to this class.
    return (PageItemBinding)bind(component, view, R.layout.page_item);
  }
}
