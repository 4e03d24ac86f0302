/*
 * Declares the typed view handle for the row_course layout: five non-null view fields set once by
 * the constructor, plus static factories that inflate or bind that layout. It has no bindable
 * values, so callers read the view fields and set their content directly. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the ones that take
 * it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class RowCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView classImageParent;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatImageView classOption;

  @NonNull
  public final AppCompatTextView classTeacher;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Takes the views located in the inflated hierarchy; the parameter order must match the order of
   * the casts the subclass passes in.
   */
  protected RowCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView classImageParent, AppCompatTextView className, AppCompatImageView classOption,
      AppCompatTextView classTeacher, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImageParent = classImageParent;
    this.className = className;
    this.classOption = classOption;
    this.classTeacher = classTeacher;
    this.parent = parent;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCourseBinding>inflateInternal(inflater, R.layout.row_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root has no layout parameters from one yet.
   */
  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCourseBinding>inflateInternal(inflater, R.layout.row_course, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_course.
   */
  public static RowCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCourseBinding)bind(component, view, R.layout.row_course);
  }
}
