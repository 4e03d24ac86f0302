/*
 * Gives typed access to the views of the fragment_course_details layout. Each view with an id is a
 * public final field, set once in the protected constructor. An instance comes either from
 * inflating the layout through an inflate overload or from wrapping an existing view through bind.
 * Both routes end in a ViewDataBinding library call keyed on R.layout.fragment_course_details. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * sibling that takes one, so all construction funnels through inflateInternal or the base bind.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because executeBindings and the other rebind hooks are supplied by
 * FragmentCourseDetailsBindingImpl. This level only holds view references and the static
 * factories.
 */
public abstract class FragmentCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RelativeLayout btnParent;

  @NonNull
  public final ConstraintLayout buyCourseBtn;

  @NonNull
  public final ConstraintLayout capacityParent;

  @NonNull
  public final AppCompatTextView classCapecity;

  /**
   * Nothing in this binding or its subclass sets an adapter or layout manager on this list, so
   * rows appear only once code outside the binding configures it after inflation.
   */
  @NonNull
  public final RecyclerView classTimeRcv;

  /**
   * This is the only editable view in the binding. Note that submitCodeText further down is a
   * plain framework TextView, not the AppCompat variant used for the other text fields.
   */
  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final AppCompatTextView deadLine;

  @NonNull
  public final AppCompatTextView discount;

  /**
   * Both discountLoading and looadinfView use the app's own LoadingView class. Moving or renaming
   * that class means updating the import here and the casts in the subclass.
   */
  @NonNull
  public final LoadingView discountLoading;

  @NonNull
  public final ConstraintLayout discountParent;

  @NonNull
  public final ConstraintLayout endTimeParent;

  @NonNull
  public final ConstraintLayout finalBuyClassBtn;

  @NonNull
  public final ConstraintLayout finalBuyClassParent;

  @NonNull
  public final AppCompatTextView finalDiscount;

  @NonNull
  public final AppCompatTextView finalPrice;

  @NonNull
  public final AppCompatTextView finalPriceBuy;

  @NonNull
  public final ConstraintLayout headerImageParent;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final AppCompatImageView icHelp;

  @NonNull
  public final AppCompatImageView icUser2;

  @NonNull
  public final AppCompatImageView icUser3;

  @NonNull
  public final AppCompatImageView icUser6;

  @NonNull
  public final AppCompatImageView icUser7;

  @NonNull
  public final RelativeLayout linkClassBtn;

  @NonNull
  public final AppCompatTextView linkClassText;

  @NonNull
  public final LoadingView looadinfView;

  @NonNull
  public final AppCompatTextView membershipPrice;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout passwordBtn;

  @NonNull
  public final AppCompatTextView passwordText;

  @NonNull
  public final AppCompatTextView periodOfTime;

  @NonNull
  public final AppCompatTextView priceDis;

  @NonNull
  public final AppCompatTextView startDateClass;

  @NonNull
  public final TextView submitCodeText;

  @NonNull
  public final AppCompatTextView teacherDescription;

  @NonNull
  public final AppCompatTextView teacherName;

  @NonNull
  public final LinearLayoutCompat userPassParent;

  @NonNull
  public final RelativeLayout usernameBtn;

  @NonNull
  public final AppCompatTextView usernameText;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. The subclass fills
   * them by casting entries of its mapped array, so adding, removing or renaming a view id means
   * changing the field list, this parameter list and the subclass's id table together.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected FragmentCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, RelativeLayout btnParent, ConstraintLayout buyCourseBtn,
      ConstraintLayout capacityParent, AppCompatTextView classCapecity, RecyclerView classTimeRcv,
      AppCompatEditText code, AppCompatTextView deadLine, AppCompatTextView discount,
      LoadingView discountLoading, ConstraintLayout discountParent,
      ConstraintLayout endTimeParent, ConstraintLayout finalBuyClassBtn,
      ConstraintLayout finalBuyClassParent, AppCompatTextView finalDiscount,
      AppCompatTextView finalPrice, AppCompatTextView finalPriceBuy,
      ConstraintLayout headerImageParent, ConstraintLayout headerParent, AppCompatImageView icHelp,
      AppCompatImageView icUser2, AppCompatImageView icUser3, AppCompatImageView icUser6,
      AppCompatImageView icUser7, RelativeLayout linkClassBtn, AppCompatTextView linkClassText,
      LoadingView looadinfView, AppCompatTextView membershipPrice, AppCompatTextView name,
      RelativeLayout passwordBtn, AppCompatTextView passwordText, AppCompatTextView periodOfTime,
      AppCompatTextView priceDis, AppCompatTextView startDateClass, TextView submitCodeText,
      AppCompatTextView teacherDescription, AppCompatTextView teacherName,
      LinearLayoutCompat userPassParent, RelativeLayout usernameBtn,
      AppCompatTextView usernameText) {
    // This must run before the field assignments. The base class keeps the root view and component
    // that getRoot and the rebind scheduling rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.btnParent = btnParent;
    this.buyCourseBtn = buyCourseBtn;
    this.capacityParent = capacityParent;
    this.classCapecity = classCapecity;
    this.classTimeRcv = classTimeRcv;
    this.code = code;
    this.deadLine = deadLine;
    this.discount = discount;
    this.discountLoading = discountLoading;
    this.discountParent = discountParent;
    this.endTimeParent = endTimeParent;
    this.finalBuyClassBtn = finalBuyClassBtn;
    this.finalBuyClassParent = finalBuyClassParent;
    this.finalDiscount = finalDiscount;
    this.finalPrice = finalPrice;
    this.finalPriceBuy = finalPriceBuy;
    this.headerImageParent = headerImageParent;
    this.headerParent = headerParent;
    this.icHelp = icHelp;
    this.icUser2 = icUser2;
    this.icUser3 = icUser3;
    this.icUser6 = icUser6;
    this.icUser7 = icUser7;
    this.linkClassBtn = linkClassBtn;
    this.linkClassText = linkClassText;
    this.looadinfView = looadinfView;
    this.membershipPrice = membershipPrice;
    this.name = name;
    this.passwordBtn = passwordBtn;
    this.passwordText = passwordText;
    this.periodOfTime = periodOfTime;
    this.priceDis = priceDis;
    this.startDateClass = startDateClass;
    this.submitCodeText = submitCodeText;
    this.teacherDescription = teacherDescription;
    this.teacherName = teacherName;
    this.userPassParent = userPassParent;
    this.usernameBtn = usernameBtn;
    this.usernameText = usernameText;
  }

  /**
   * This inflates with no parent and without attaching. LayoutInflater therefore cannot resolve
   * the root's layout_width and layout_height against a container; use the three-argument overload
   * when a parent is at hand.
   */
  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot means the returned binding's root is a
    // detached view that the caller must add somewhere.
    return ViewDataBinding.<FragmentCourseDetailsBinding>inflateInternal(inflater, R.layout.fragment_course_details, null, false, component);
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during inflation. The binding
    // still exposes the views of this layout, not of root.
    return ViewDataBinding.<FragmentCourseDetailsBinding>inflateInternal(inflater, R.layout.fragment_course_details, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a layout inflated from fragment_course_details; the base bind
   * call matches it against that layout id.
   */
  public static FragmentCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the binding class from
    // R.layout.fragment_course_details, which maps to this type's subclass.
    return (FragmentCourseDetailsBinding)bind(component, view, R.layout.fragment_course_details);
  }
}
