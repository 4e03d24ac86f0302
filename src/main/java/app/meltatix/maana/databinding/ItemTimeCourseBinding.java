/*
 * Holds the eleven views of the item_time_course layout as final, non-null fields and offers
 * static factories that inflate that layout or attach to an existing view. Four fields are
 * ConstraintLayouts (parent, subParent, dateParent, detailsParent), chevronIcon is an image view
 * and the other six are text views. Each inflate chain ends in ViewDataBinding.inflateInternal
 * with R.layout.item_time_course, and each bind chain ends in ViewDataBinding.bind. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTimeCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelledText;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final ConstraintLayout dateParent;

  @NonNull
  public final AppCompatTextView dayOfMonth;

  @NonNull
  public final ConstraintLayout detailsParent;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView startTimeClassText;

  @NonNull
  public final ConstraintLayout subParent;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Arguments come in alphabetical field order, not layout order. A subclass that swaps two
   * arguments of the same type, such as title and subTitle or parent and subParent, still compiles
   * but fills the fields with each other's views.
   */
  protected ItemTimeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelledText, AppCompatImageView chevronIcon, ConstraintLayout dateParent,
      AppCompatTextView dayOfMonth, ConstraintLayout detailsParent, AppCompatTextView monthName,
      ConstraintLayout parent, AppCompatTextView startTimeClassText, ConstraintLayout subParent,
      AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelledText = cancelledText;
    this.chevronIcon = chevronIcon;
    this.dateParent = dateParent;
    this.dayOfMonth = dayOfMonth;
    this.detailsParent = detailsParent;
    this.monthName = monthName;
    this.parent = parent;
    this.startTimeClassText = startTimeClassText;
    this.subParent = subParent;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemTimeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root before the binding is returned; when
    // false, root only provides layout parameters.
    return ViewDataBinding.<ItemTimeCourseBinding>inflateInternal(inflater, R.layout.item_time_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's own layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemTimeCourseBinding>inflateInternal(inflater, R.layout.item_time_course, null, false, component);
  }

  public static ItemTimeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an already inflated row rather than creating new ones; the cast narrows
    // the result to this type.
    return (ItemTimeCourseBinding)bind(component, view, R.layout.item_time_course);
  }
}
