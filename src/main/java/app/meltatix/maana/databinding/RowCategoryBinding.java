/*
 * Typed handle to the row_category layout that exposes its icon, name text and parent container,
 * plus static factories to inflate or bind the layout. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass
 * R.layout.row_category to ViewDataBinding, so every path ends in the same base-class inflate or
 * bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Receives views already located by a subclass and stores them before any binding runs;
   * _localFieldCount goes straight to the base class.
   */
  protected RowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView categoryIcon, AppCompatTextView categoryName, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.parent = parent;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave exactly as in LayoutInflater.inflate: root gives layout params,
    // and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without container layout params.
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, null, false, component);
  }

  public static RowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this view built for row_category, and the cast relies
    // on that layout id.
    return (RowCategoryBinding)bind(component, view, R.layout.row_category);
  }
}
