/*
 * Declares the binding for the row_session layout, giving callers typed references to twelve of
 * its views: text, image and layout-group views around a session entry, plus the root. No
 * variables are declared, so nothing in this type sets the contents of those views. Instances come
 * from the inflate overloads, all ending in ViewDataBinding.inflateInternal with
 * R.layout.row_session, or from bind on an existing view. The overloads lacking a component
 * argument use DataBindingUtil's default component.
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

/**
 * abstract class RowSessionBinding
 *
 * RowSessionBinding referencing row_session.xml
 *
 */
@SuppressWarnings("unused")
public abstract class RowSessionBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;
  /**
   * Root ConstraintLayout of the row.
   */
  @NonNull
  public final ConstraintLayout parent;
  @NonNull
  public final AppCompatImageView registerClassIcon;
  @NonNull
  public final ConstraintLayout registerClassParent;
  @NonNull
  public final AppCompatTextView registerClassTitle;
  @NonNull
  public final AppCompatTextView sessionDate;
  @NonNull
  public final AppCompatTextView sessionDescription;
  @NonNull
  public final AppCompatTextView sessionDuration;
  @NonNull
  public final ConstraintLayout sessionDurationParent;
  @NonNull
  public final AppCompatImageView sessionPlay;
  @NonNull
  public final AppCompatTextView sessionTitle;
  @NonNull
  public final ConstraintLayout sessionTitleParent;

  /**
   * Each view argument is stored in the final field of the same name, so callers must pass them in
   * exactly this order; the subclass does this with slots from its bindings array.
   */
  protected RowSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout parent, AppCompatImageView registerClassIcon,
      ConstraintLayout registerClassParent, AppCompatTextView registerClassTitle,
      AppCompatTextView sessionDate, AppCompatTextView sessionDescription,
      AppCompatTextView sessionDuration, ConstraintLayout sessionDurationParent,
      AppCompatImageView sessionPlay, AppCompatTextView sessionTitle,
      ConstraintLayout sessionTitleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.parent = parent;
    this.registerClassIcon = registerClassIcon;
    this.registerClassParent = registerClassParent;
    this.registerClassTitle = registerClassTitle;
    this.sessionDate = sessionDate;
    this.sessionDescription = sessionDescription;
    this.sessionDuration = sessionDuration;
    this.sessionDurationParent = sessionDurationParent;
    this.sessionPlay = sessionPlay;
    this.sessionTitle = sessionTitle;
    this.sessionTitleParent = sessionTitleParent;
  }

  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters to the inflated view.
    return ViewDataBinding.<RowSessionBinding>inflateInternal(inflater, R.layout.row_session, root, attachToRoot, component);
  }

  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<RowSessionBinding>inflateInternal(inflater, R.layout.row_session, null, false, component);
  }

  public static RowSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with row_session as the expected layout, then casts the
    // result to this type.
    return (RowSessionBinding)bind(component, view, R.layout.row_session);
  }
}
