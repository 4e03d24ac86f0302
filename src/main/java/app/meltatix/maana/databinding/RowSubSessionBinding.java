/*
 * Defines the public surface of the row_sub_session binding. It holds a divider view, four
 * bindable variables (description, paragraphText, time and a click handlers object) with getters
 * and abstract setters, and inflate and bind factories. The getters return the protected fields
 * that the subclass's setters write, so a value set through the binding reads back unchanged.
 * Callers inflate or bind and then call the setters, and the subclass applies the values to the
 * views on its next binding pass.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.adapter.SubSessionAdapter;

public abstract class RowSubSessionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mParagraphText;

  @Bindable
  protected String mTime;

  @Bindable
  protected SubSessionAdapter.ViewHolder.Handlers mHandlers;

  protected RowSubSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * The subclass implements each setter to store the field, set a dirty bit and request a rebind,
   * which a plain field write here would not do.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setParagraphText(@Nullable String paragraphText);

  public abstract void setTime(@Nullable String time);

  public abstract void setHandlers(@Nullable SubSessionAdapter.ViewHolder.Handlers handlers);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getParagraphText() {
    return mParagraphText;
  }

  @Nullable
  public String getTime() {
    return mTime;
  }

  @Nullable
  public SubSessionAdapter.ViewHolder.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static RowSubSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot only takes effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSubSessionBinding>inflateInternal(inflater, R.layout.row_sub_session, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the root view.
    return ViewDataBinding.<RowSubSessionBinding>inflateInternal(inflater, R.layout.row_sub_session, null, false, component);
  }

  public static RowSubSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast assumes the view
    // came from row_sub_session.
    return (RowSubSessionBinding)bind(component, view, R.layout.row_sub_session);
  }
}
