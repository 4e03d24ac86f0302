/*
 * Typed handle to the row_class layout that exposes the class card, the name, option icon, session
 * number, teacher and term views, and the root. It holds one bindable ClassModel that drives those
 * texts. setClassModel is abstract so a subclass can store the model and schedule a rebind, while
 * getClassModel returns what was stored. Static factories inflate or bind the layout, and each
 * overload without a component passes DataBindingUtil's default one.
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
import app.meltatix.maana.newmadras.model.main.classes.ClassModel;

public abstract class RowClassBinding extends ViewDataBinding {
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

  /**
   * Null until setClassModel is called; it holds the caller's model reference rather than its own
   * copy.
   */
  @Bindable
  protected ClassModel mClassModel;

  /**
   * Stores the seven mapped views; the model stays null until it is set.
   */
  protected RowClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView classImageParent, AppCompatTextView className, AppCompatImageView classOption,
      AppCompatTextView classSessionNumber, AppCompatTextView classTeacher,
      AppCompatTextView classTerm, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImageParent = classImageParent;
    this.className = className;
    this.classOption = classOption;
    this.classSessionNumber = classSessionNumber;
    this.classTeacher = classTeacher;
    this.classTerm = classTerm;
    this.parent = parent;
  }

  /**
   * Implementations must also mark the model dirty and request a rebind so the texts and image
   * refresh; null is allowed.
   */
  public abstract void setClassModel(@Nullable ClassModel classModel);

  /**
   * Returns the stored reference only; it never reads back from the views.
   */
  @Nullable
  public ClassModel getClassModel() {
    return mClassModel;
  }

  @NonNull
  public static RowClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<RowClassBinding>inflateInternal(inflater, R.layout.row_class, root, attachToRoot, component);
  }

  @NonNull
  public static RowClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent layout params.
    return ViewDataBinding.<RowClassBinding>inflateInternal(inflater, R.layout.row_class, null, false, component);
  }

  public static RowClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for row_class.
    return (RowClassBinding)bind(component, view, R.layout.row_class);
  }
}
