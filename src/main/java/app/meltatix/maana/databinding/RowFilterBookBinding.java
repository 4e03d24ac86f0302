/*
 * Declares the typed view handle for the row_filter_book layout. It holds five non-null view
 * fields (book image, book name, image container and two RelativeLayouts) and two bindable values,
 * the book id and the book image, whose setters a subclass provides. Static inflate and bind
 * factories create the binding or attach it to an existing view; the overloads without a component
 * fetch DataBindingUtil's default component first. The subclass passes both values together to the
 * image loader for bookImage.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowFilterBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ConstraintLayout imageParent;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout selectedParent;

  /**
   * Both bindable fields are null until set, and the getters return them as stored.
   */
  @Bindable
  protected String mBookId;

  @Bindable
  protected String mBookImage;

  /**
   * The two RelativeLayouts are distinct views: parent is the row root and selectedParent is a
   * child found by id.
   */
  protected RowFilterBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookImage, TextView bookName, ConstraintLayout imageParent,
      RelativeLayout parent, RelativeLayout selectedParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.imageParent = imageParent;
    this.parent = parent;
    this.selectedParent = selectedParent;
  }

  /**
   * The setters are abstract; the getters here read the fields directly and never touch views.
   */
  public abstract void setBookId(@Nullable String BookId);

  @Nullable
  public String getBookId() {
    return mBookId;
  }

  public abstract void setBookImage(@Nullable String BookImage);

  @Nullable
  public String getBookImage() {
    return mBookImage;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  public static RowFilterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_filter_book, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowFilterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterBookBinding>inflateInternal(inflater, R.layout.row_filter_book, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static RowFilterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_filter_book, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowFilterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFilterBookBinding>inflateInternal(inflater, R.layout.row_filter_book, null, false, component);
  }

  /**
   * Binds to an existing row_filter_book view instead of inflating a new one.
   */
  public static RowFilterBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowFilterBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilterBookBinding)bind(component, view, R.layout.row_filter_book);
  }
}
