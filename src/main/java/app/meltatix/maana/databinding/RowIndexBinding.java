/*
 * Declares the typed view handle for the row_index layout: nine non-null view fields, assigned
 * once by the constructor. They include a nested RecyclerView, three text views, two status images
 * and two LinearLayoutCompat containers. There are no bindable values, so content is set on the
 * views directly. Static inflate and bind factories create the binding or attach it to an existing
 * view of this layout; overloads without a component fetch DataBindingUtil's default component and
 * pass it on.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public abstract class RowIndexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView counter;

  /**
   * A list nested inside the row; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView indexList;

  @NonNull
  public final AppCompatTextView indexPage;

  @NonNull
  public final LinearLayoutCompat indexParent;

  @NonNull
  public final AppCompatTextView indexTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View marginLine;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatImageView statusLock;

  @NonNull
  public final LinearLayoutCompat statusParent;

  /**
   * The fields keep the views passed in; the parameter order must match the order in which the
   * subclass passes them.
   */
  protected RowIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView counter, RecyclerView indexList, AppCompatTextView indexPage,
      LinearLayoutCompat indexParent, AppCompatTextView indexTitle, View marginLine,
      AppCompatImageView status, AppCompatImageView statusLock, LinearLayoutCompat statusParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.indexList = indexList;
    this.indexPage = indexPage;
    this.indexParent = indexParent;
    this.indexTitle = indexTitle;
    this.marginLine = marginLine;
    this.status = status;
    this.statusLock = statusLock;
    this.statusParent = statusParent;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  public static RowIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIndexBinding>inflateInternal(inflater, R.layout.row_index, root, attachToRoot, component);
  }

  /**
   * No parent, so the row has no layout parameters until it is added to a container.
   */
  @NonNull
  public static RowIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowIndexBinding>inflateInternal(inflater, R.layout.row_index, null, false, component);
  }

  /**
   * Attaches to a view already inflated from row_index instead of inflating a new one.
   */
  public static RowIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowIndexBinding)bind(component, view, R.layout.row_index);
  }
}
