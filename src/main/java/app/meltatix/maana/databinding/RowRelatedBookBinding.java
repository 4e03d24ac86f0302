/*
 * Declares the binding for the row_related_book layout, exposing five of its views as final fields
 * and holding a nullable BookEntity. The static inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with R.layout.row_related_book, and bind wraps a view already
 * inflated from that layout. The overloads without a component argument use DataBindingUtil's
 * default component. setBook is abstract, so the subclass both stores mBook and refreshes the
 * views it feeds.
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
 * abstract class RowRelatedBookBinding
 *
 * RowRelatedBookBinding referencing row_related_book.xml
 *
 */
@SuppressWarnings("unused")
public abstract class RowRelatedBookBinding extends ViewDataBinding {
  /**
   * Card wrapping the class image; set once in the constructor and non-null, like the other view
   * fields.
   */
  @NonNull
  public final androidx.cardview.widget.CardView classImageParent;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline downloadGuide;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout downloadOverlayParent;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView downloadSuccessIcon;
  /**
   * Root ConstraintLayout of the row, passed in alongside the child views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  /**
   * Book currently shown. getBook and the subclass's update pass read it, and it is null until
   * setBook runs.
   */
  @Bindable
  protected app.meltatix.maana.newmadras.db.entity.BookEntity mBook;

  /**
   * Each view argument is stored in the final field of the same name, so callers must pass them in
   * this order.
   */
  protected RowRelatedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView classImageParent,
      androidx.constraintlayout.widget.Guideline downloadGuide,
      androidx.constraintlayout.widget.ConstraintLayout downloadOverlayParent,
      androidx.appcompat.widget.AppCompatImageView downloadSuccessIcon,
      androidx.constraintlayout.widget.ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImageParent = classImageParent;
    this.downloadGuide = downloadGuide;
    this.downloadOverlayParent = downloadOverlayParent;
    this.downloadSuccessIcon = downloadSuccessIcon;
    this.parent = parent;
  }

  public abstract void setBook(@Nullable app.meltatix.maana.newmadras.db.entity.BookEntity book);

  @Nullable
  public app.meltatix.maana.newmadras.db.entity.BookEntity getBook() {
    return mBook;
  }

  @NonNull
  public static RowRelatedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRelatedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters to the inflated view.
    return ViewDataBinding.<RowRelatedBookBinding>inflateInternal(inflater, R.layout.row_related_book, root, attachToRoot, component);
  }

  @NonNull
  public static RowRelatedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRelatedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the row comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<RowRelatedBookBinding>inflateInternal(inflater, R.layout.row_related_book, null, false, component);
  }

  public static RowRelatedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRelatedBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with row_related_book as the expected layout, then casts
    // the result to this type.
    return (RowRelatedBookBinding)bind(component, view, R.layout.row_related_book);
  }
}
