/*
 * Exposes thirteen views of the books fragment layout as typed fields: the course list, a
 * subscription container, a LoadingView, a SpinKitView progress indicator, and the containers,
 * icon and texts of a no-connection and retry area. Instances are made by inflating
 * R.layout.fragment_books or by binding a view inflated from it. The overloads that are not
 * deprecated pass DataBindingUtil's default component to deprecated ones, and those call
 * ViewDataBinding to create the binding. The fields are final and set once in the constructor.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentBooksBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout rather than a Button, so any click handling attaches to the
   * whole container.
   */
  @NonNull
  public final ConstraintLayout buySubscriptionBtn;

  @NonNull
  public final RecyclerView coursesList;

  @NonNull
  public final ConstraintLayout listCourseParent;

  /**
   * A LoadingView from the app's custom UI package.
   */
  @NonNull
  public final LoadingView loaderParent;

  @NonNull
  public final AppCompatImageView noConnectionIcon;

  @NonNull
  public final LinearLayout noConnectionLinearParent;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final TextView noConnectionTitle;

  /**
   * A ConstraintLayout from this layout, held in a field that happens to be named parent.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * A spinner view from the SpinKit library.
   */
  @NonNull
  public final SpinKitView progress;

  /**
   * A TextView; it is not declared as a Button.
   */
  @NonNull
  public final TextView retry;

  @NonNull
  public final RelativeLayout retryParent;

  @NonNull
  public final RelativeLayout textAndProgressParent;

  /**
   * The constructor assigns each view to the field of the same name; the base class records the
   * component, root and local field count first.
   */
  protected FragmentBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buySubscriptionBtn, RecyclerView coursesList,
      ConstraintLayout listCourseParent, LoadingView loaderParent,
      AppCompatImageView noConnectionIcon, LinearLayout noConnectionLinearParent,
      TextView noConnectionText, TextView noConnectionTitle, ConstraintLayout parent,
      SpinKitView progress, TextView retry, RelativeLayout retryParent,
      RelativeLayout textAndProgressParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.coursesList = coursesList;
    this.listCourseParent = listCourseParent;
    this.loaderParent = loaderParent;
    this.noConnectionIcon = noConnectionIcon;
    this.noConnectionLinearParent = noConnectionLinearParent;
    this.noConnectionText = noConnectionText;
    this.noConnectionTitle = noConnectionTitle;
    this.parent = parent;
    this.progress = progress;
    this.retry = retry;
    this.retryParent = retryParent;
    this.textAndProgressParent = textAndProgressParent;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBooksBinding>inflateInternal(inflater, R.layout.fragment_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBooksBinding>inflateInternal(inflater, R.layout.fragment_books, null, false, component);
  }

  public static FragmentBooksBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create, so the view must have been inflated from
    // R.layout.fragment_books.
    return (FragmentBooksBinding)bind(component, view, R.layout.fragment_books);
  }
}
