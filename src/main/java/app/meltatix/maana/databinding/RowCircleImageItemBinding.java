/*
 * Typed handle to the row_circle_image_item layout that exposes the circle image, its card, the
 * info container and the root. It holds four bindable strings: image, title, class number and book
 * number. Setters are abstract so a subclass can both store the value and schedule a rebind, while
 * the getters only return what was last stored. Static factories inflate or bind the layout, and
 * the overloads without a component forward DataBindingUtil's default component.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowCircleImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CardView imageParent;

  @NonNull
  public final LinearLayout infoParent;

  @NonNull
  public final ConstraintLayout parent;

  @Bindable
  protected String mBookNumber;

  @Bindable
  protected String mClassNumber;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mTitle;

  /**
   * Stores the four mapped views; the bindable strings are left null until a setter runs.
   */
  protected RowCircleImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image, CardView imageParent, LinearLayout infoParent,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageParent = imageParent;
    this.infoParent = infoParent;
    this.parent = parent;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so the views that read it
   * refresh; null is accepted.
   */
  public abstract void setBookNumber(@Nullable String bookNumber);

  public abstract void setClassNumber(@Nullable String classNumber);

  public abstract void setImage(@Nullable String image);

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value given to setTitle, or null before any call; no view state is read.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  @Nullable
  public String getClassNumber() {
    return mClassNumber;
  }

  /**
   * Like the other getters, reads only the stored field.
   */
  @Nullable
  public String getBookNumber() {
    return mBookNumber;
  }

  @NonNull
  public static RowCircleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCircleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<RowCircleImageItemBinding>inflateInternal(inflater, R.layout.row_circle_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowCircleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCircleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent layout params.
    return ViewDataBinding.<RowCircleImageItemBinding>inflateInternal(inflater, R.layout.row_circle_image_item, null, false, component);
  }

  public static RowCircleImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCircleImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for row_circle_image_item.
    return (RowCircleImageItemBinding)bind(component, view, R.layout.row_circle_image_item);
  }
}
