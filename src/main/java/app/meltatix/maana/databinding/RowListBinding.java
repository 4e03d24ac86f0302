/*
 * Declares the typed handle to the row_list layout, with nine public final fields holding its
 * views, from the outer ConstraintLayout down to the header texts, header image and RecyclerView.
 * The static inflate and bind methods are the ways in. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which ask ViewDataBinding to
 * inflate or bind R.layout.row_list and return the concrete binding for it.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerCoursesCreatedBy;

  @NonNull
  public final CircleImageView headerImage;

  @NonNull
  public final ConstraintLayout headerInfoParent;

  @NonNull
  public final AppCompatTextView headerMore;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ConstraintLayout headerTitleParent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Only subclasses call this, passing the views already found in the layout; each field is set
   * once here and never changes.
   */
  protected RowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerCoursesCreatedBy, CircleImageView headerImage,
      ConstraintLayout headerInfoParent, AppCompatTextView headerMore,
      ConstraintLayout headerParent, AppCompatTextView headerTitle,
      ConstraintLayout headerTitleParent, RecyclerView list, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCoursesCreatedBy = headerCoursesCreatedBy;
    this.headerImage = headerImage;
    this.headerInfoParent = headerInfoParent;
    this.headerMore = headerMore;
    this.headerParent = headerParent;
    this.headerTitle = headerTitle;
    this.headerTitleParent = headerTitleParent;
    this.list = list;
    this.parent = parent;
  }

  /**
   * The root supplies layout parameters, and with attachToRoot true the inflated row is also added
   * to it.
   */
  @NonNull
  public static RowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListBinding>inflateInternal(inflater, R.layout.row_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static RowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListBinding>inflateInternal(inflater, R.layout.row_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_list; the view must come from that layout for the cast
   * in the overload below to hold.
   */
  @NonNull
  public static RowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListBinding)bind(component, view, R.layout.row_list);
  }
}
