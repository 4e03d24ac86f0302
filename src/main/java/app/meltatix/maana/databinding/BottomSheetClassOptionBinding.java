/*
 * Declares the view handles and eight nullable bindable variables for the class-option bottom
 * sheet layout. Callers get an instance through the static inflate or bind methods, which resolve
 * the layout resource and cast the result to this type. The variable setters are abstract: the
 * implementing subclass stores each value, marks it dirty and schedules a rebind that pushes text
 * and images into the views. Getters just return the stored fields, so each returns null until its
 * setter has run.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

/**
 * View fields are final and are filled once by the constructor from the subclass's mapped bindings
 * array. Each field refers to a view in the inflated hierarchy for as long as the binding lives.
 */
public abstract class BottomSheetClassOptionBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout buyClassBtn;
  @NonNull
  public final ProgressBar buyClassLoading;
  @NonNull
  public final AppCompatTextView classBook;
  @NonNull
  public final AppCompatImageView classHighlightStatIcon;
  @NonNull
  public final AppCompatTextView classHighlightStatNumber;
  @NonNull
  public final CardView classImageParent;
  @NonNull
  public final ConstraintLayout classInfoParent;
  @NonNull
  public final AppCompatTextView className;
  @NonNull
  public final AppCompatTextView classPrice;
  @NonNull
  public final LinearLayout classStatsParent;
  @NonNull
  public final AppCompatTextView classTeacher;
  @NonNull
  public final AppCompatImageView classWordStatIcon;
  @NonNull
  public final AppCompatTextView classWordStatNumber;
  @NonNull
  public final View divider;
  @NonNull
  public final ConstraintLayout examReportParent;
  @NonNull
  public final ConstraintLayout highlightParent;
  @NonNull
  public final ConstraintLayout loaderParent;
  /**
   * This coordinator is the root view; the implementation takes it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final CoordinatorLayout parent;
  @NonNull
  public final AppCompatImageView selfTestStatIcon;
  @NonNull
  public final AppCompatTextView selfTestStatNumber;
  @NonNull
  public final ConstraintLayout showClassInfoParent;
  @NonNull
  public final AppCompatTextView showClassInfoText;
  @NonNull
  public final ConstraintLayout wordParent;

  /**
   * Returns the last id passed to setClassId, without triggering a binding pass.
   */
  @Nullable
  public String getClassId() {
    return mClassId;
  }

  /**
   * Implementations must mark this variable dirty and request a rebind, or the change never
   * reaches the views.
   */
  public abstract void setClassId(@Nullable String ClassId);
  /**
   * The Bindable annotation lets this property be reported through notifyPropertyChanged to any
   * registered property-change callbacks.
   */
  @Bindable
  @Nullable
  protected String mClassId;

  @Nullable
  public String getClassCover() {
    return mClassCover;
  }

  public abstract void setClassCover(@Nullable String ClassCover);
  @Bindable
  @Nullable
  protected String mClassCover;

  @Nullable
  public String getClassPrice() {
    return mClassPrice;
  }

  public abstract void setClassPrice(@Nullable String ClassPrice);
  @Bindable
  @Nullable
  protected String mClassPrice;

  /**
   * Kept as a boxed Boolean so null is allowed. The implementation unboxes it with safeUnbox,
   * where null counts as false.
   */
  @Nullable
  public Boolean getIsFree() {
    return mIsFree;
  }

  public abstract void setIsFree(@Nullable Boolean IsFree);
  @Bindable
  @Nullable
  protected Boolean mIsFree;

  /**
   * Like isFree, null here reads as false when the price label is chosen.
   */
  @Nullable
  public Boolean getIsBought() {
    return mIsBought;
  }

  public abstract void setIsBought(@Nullable Boolean IsBought);
  @Bindable
  @Nullable
  protected Boolean mIsBought;

  @Nullable
  public String getClassName() {
    return mClassName;
  }

  public abstract void setClassName(@Nullable String ClassName);
  @Bindable
  @Nullable
  protected String mClassName;

  @Nullable
  public String getClassTeacher() {
    return mClassTeacher;
  }

  public abstract void setClassTeacher(@Nullable String ClassTeacher);
  @Bindable
  @Nullable
  protected String mClassTeacher;

  @Nullable
  public String getBookName() {
    return mBookName;
  }

  public abstract void setBookName(@Nullable String BookName);
  @Bindable
  @Nullable
  protected String mBookName;

  /**
   * The view parameters arrive in alphabetical order of their field names. The subclass must pass
   * them in exactly this order from its bindings array, since same-typed arguments cannot be told
   * apart by the compiler.
   */
  protected BottomSheetClassOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buyClassBtn, ProgressBar buyClassLoading,
      AppCompatTextView classBook, AppCompatImageView classHighlightStatIcon,
      AppCompatTextView classHighlightStatNumber, CardView classImageParent,
      ConstraintLayout classInfoParent, AppCompatTextView className, AppCompatTextView classPrice,
      LinearLayout classStatsParent, AppCompatTextView classTeacher,
      AppCompatImageView classWordStatIcon, AppCompatTextView classWordStatNumber, View divider,
      ConstraintLayout examReportParent, ConstraintLayout highlightParent,
      ConstraintLayout loaderParent, CoordinatorLayout parent, AppCompatImageView selfTestStatIcon,
      AppCompatTextView selfTestStatNumber, ConstraintLayout showClassInfoParent,
      AppCompatTextView showClassInfoText, ConstraintLayout wordParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyClassBtn = buyClassBtn;
    this.buyClassLoading = buyClassLoading;
    this.classBook = classBook;
    this.classHighlightStatIcon = classHighlightStatIcon;
    this.classHighlightStatNumber = classHighlightStatNumber;
    this.classImageParent = classImageParent;
    this.classInfoParent = classInfoParent;
    this.className = className;
    this.classPrice = classPrice;
    this.classStatsParent = classStatsParent;
    this.classTeacher = classTeacher;
    this.classWordStatIcon = classWordStatIcon;
    this.classWordStatNumber = classWordStatNumber;
    this.divider = divider;
    this.examReportParent = examReportParent;
    this.highlightParent = highlightParent;
    this.loaderParent = loaderParent;
    this.parent = parent;
    this.selfTestStatIcon = selfTestStatIcon;
    this.selfTestStatNumber = selfTestStatNumber;
    this.showClassInfoParent = showClassInfoParent;
    this.showClassInfoText = showClassInfoText;
    this.wordParent = wordParent;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When it is true the new hierarchy is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetClassOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetClassOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout resource is this type.
    return (BottomSheetClassOptionBinding)inflateInternal(inflater, R.layout.bottom_sheet_class_option, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BottomSheetClassOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetClassOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and false means the root view gets no parent layout parameters until it
    // is added somewhere.
    return (BottomSheetClassOptionBinding)inflateInternal(inflater, R.layout.bottom_sheet_class_option, null, false, bindingComponent);
  }
  /**
   * Use this for a view already inflated from this layout, for example one a fragment or dialog
   * created itself.
   */
  @NonNull
  public static BottomSheetClassOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetClassOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Fails if the view was not inflated from bottom_sheet_class_option, because the lookup is
    // tied to that layout id.
    return (BottomSheetClassOptionBinding)bind(bindingComponent, view, R.layout.bottom_sheet_class_option);
  }
}
