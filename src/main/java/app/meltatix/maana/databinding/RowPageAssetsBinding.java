/*
 * Declares the typed handle to the row_page_assets layout: twelve public final view fields plus
 * six bindable values. Five of the values are strings, for the class name, image, institute,
 * teacher and session number, and one is a Boolean for registration. Callers set the values
 * through the abstract setters, which the concrete binding implements so that each change is
 * marked and later written to the views; the getters only return the last value set. The static
 * inflate and bind overloads route to R.layout.row_page_assets, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class RowPageAssetsBinding extends ViewDataBinding {
  /**
   * The bindable values start as null and should change only through the setters below, because
   * assigning a field directly skips the step that marks the views for refreshing.
   */
  @Bindable
  protected String mClassName;

  @Bindable
  protected String mClassImage;

  @Bindable
  protected String mClassInstitute;

  @Bindable
  protected String mClassTeacher;

  @Bindable
  protected String mSessionNumber;

  /**
   * Boxed so it can be null; the concrete binding treats null the same as false.
   */
  @Bindable
  protected Boolean mRegistred;

  @NonNull
  public final AppCompatTextView classDetails;

  @NonNull
  public final LinearLayout classDetailsParent;

  @NonNull
  public final CardView classImageParent;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView registerClassIcon;

  @NonNull
  public final ConstraintLayout registerClassParent;

  @NonNull
  public final AppCompatTextView registerClassTitle;

  @NonNull
  public final ConstraintLayout sessionButtonsParent;

  @NonNull
  public final AppCompatTextView sessionNumber;

  @NonNull
  public final AppCompatImageView sessionPlayIcon;

  @NonNull
  public final ConstraintLayout sessionPlayParent;

  /**
   * Receives the views the subclass found in the layout; the base never looks views up itself, so
   * the argument order must match the parameter list exactly.
   */
  protected RowPageAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView classDetails, LinearLayout classDetailsParent, CardView classImageParent,
      AppCompatTextView className, ConstraintLayout parent, AppCompatImageView registerClassIcon,
      ConstraintLayout registerClassParent, AppCompatTextView registerClassTitle,
      ConstraintLayout sessionButtonsParent, AppCompatTextView sessionNumber,
      AppCompatImageView sessionPlayIcon, ConstraintLayout sessionPlayParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classDetails = classDetails;
    this.classDetailsParent = classDetailsParent;
    this.classImageParent = classImageParent;
    this.className = className;
    this.parent = parent;
    this.registerClassIcon = registerClassIcon;
    this.registerClassParent = registerClassParent;
    this.registerClassTitle = registerClassTitle;
    this.sessionButtonsParent = sessionButtonsParent;
    this.sessionNumber = sessionNumber;
    this.sessionPlayIcon = sessionPlayIcon;
    this.sessionPlayParent = sessionPlayParent;
  }

  /**
   * Abstract so the subclass can record which value changed as well as storing it; the other
   * setters below follow the same pattern.
   */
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

  public abstract void setClassInstitute(@Nullable String ClassInstitute);

  @Nullable
  public String getClassInstitute() {
    return mClassInstitute;
  }

  public abstract void setClassTeacher(@Nullable String ClassTeacher);

  @Nullable
  public String getClassTeacher() {
    return mClassTeacher;
  }

  public abstract void setSessionNumber(@Nullable String SessionNumber);

  @Nullable
  public String getSessionNumber() {
    return mSessionNumber;
  }

  public abstract void setRegistred(@Nullable Boolean Registred);

  @Nullable
  public Boolean getRegistred() {
    return mRegistred;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowPageAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPageAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPageAssetsBinding>inflateInternal(inflater, R.layout.row_page_assets, root, attachToRoot, component);
  }

  @NonNull
  public static RowPageAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPageAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPageAssetsBinding>inflateInternal(inflater, R.layout.row_page_assets, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from row_page_assets, using the default
   * component.
   */
  @NonNull
  public static RowPageAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPageAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPageAssetsBinding)bind(component, view, R.layout.row_page_assets);
  }
}
