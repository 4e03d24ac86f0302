/*
 * Declares the typed view handle for the row_class_full_width layout. It holds eight non-null view
 * fields, filled once by the constructor, and six bindable values: class id, name, image, teacher,
 * year and session number. Their getters are here and their setters are left to a subclass. Static
 * factories either inflate R.layout.row_class_full_width or attach to an existing view of it; the
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overload that takes one. Callers change content through the setters, and the subclass
 * records what changed and rewrites the matching views.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowClassFullWidthBinding extends ViewDataBinding {
  @NonNull
  public final CardView classImageParent;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatImageView classOption;

  @NonNull
  public final AppCompatTextView classSessionNumber;

  @NonNull
  public final AppCompatTextView classTeacher;

  @NonNull
  public final AppCompatTextView classTerm;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView updatePattern;

  /**
   * The bindable values below are stored by the subclass setters; each getter returns the last
   * stored value, or null if none has been set.
   */
  @Bindable
  protected String mClassId;

  @Bindable
  protected String mClassName;

  @Bindable
  protected String mClassImage;

  @Bindable
  protected String mTeacherName;

  @Bindable
  protected String mClassYear;

  /**
   * Boxed Integer, so the session number can be null as the nullable setter and getter allow.
   */
  @Bindable
  protected Integer mSessionNumber;

  /**
   * Receives the views already located in the inflated hierarchy and keeps them in final fields;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected RowClassFullWidthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView classImageParent, AppCompatTextView className, AppCompatImageView classOption,
      AppCompatTextView classSessionNumber, AppCompatTextView classTeacher,
      AppCompatTextView classTerm, ConstraintLayout parent, AppCompatTextView updatePattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImageParent = classImageParent;
    this.className = className;
    this.classOption = classOption;
    this.classSessionNumber = classSessionNumber;
    this.classTeacher = classTeacher;
    this.classTerm = classTerm;
    this.parent = parent;
    this.updatePattern = updatePattern;
  }

  /**
   * The setters are implemented by the subclass; each getter here only reads its protected field
   * and does no view work.
   */
  public abstract void setClassId(@Nullable String ClassId);

  @Nullable
  public String getClassId() {
    return mClassId;
  }

  public abstract void setClassName(@Nullable String ClassName);

  @Nullable
  public String getClassName() {
    return mClassName;
  }

  public abstract void setClassImage(@Nullable String ClassImage);

  @Nullable
  public String getClassImage() {
    return mClassImage;
  }

  public abstract void setTeacherName(@Nullable String TeacherName);

  @Nullable
  public String getTeacherName() {
    return mTeacherName;
  }

  public abstract void setClassYear(@Nullable String ClassYear);

  @Nullable
  public String getClassYear() {
    return mClassYear;
  }

  public abstract void setSessionNumber(@Nullable Integer SessionNumber);

  @Nullable
  public Integer getSessionNumber() {
    return mSessionNumber;
  }

  /**
   * Inflates a fresh row with the default component; when attachToRoot is false, root only
   * supplies layout parameters and the row is returned unattached, as LayoutInflater does.
   */
  @NonNull
  public static RowClassFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_class_full_width, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowClassFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowClassFullWidthBinding>inflateInternal(inflater, R.layout.row_class_full_width, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static RowClassFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_class_full_width, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowClassFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowClassFullWidthBinding>inflateInternal(inflater, R.layout.row_class_full_width, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_class_full_width instead of inflating a new one.
   */
  public static RowClassFullWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowClassFullWidthBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowClassFullWidthBinding)bind(component, view, R.layout.row_class_full_width);
  }
}
