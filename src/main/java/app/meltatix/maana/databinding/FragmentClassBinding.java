/*
 * Holds typed references to the views of the fragment_class layout and two bindable string
 * properties, the session total and the time total, which layout expressions can read. A subclass
 * supplies the views through the constructor and implements both setters. The getters read back
 * the protected fields behind those setters. Static factories inflate or bind the layout, with the
 * overloads that take no component filling in DataBindingUtil's default component before they
 * reach inflateInternal or bind with this layout's id.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout classInfoParent;

  @NonNull
  public final AppCompatTextView lastReadingTitle;

  @NonNull
  public final ConstraintLayout lastSessionParent;

  @NonNull
  public final LoadingView loadingParent;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout searchParent;

  @NonNull
  public final AppCompatTextView sessionTitle;

  @NonNull
  public final LinearLayout sessionTitleParent;

  @NonNull
  public final RecyclerView sessionsList;

  @NonNull
  public final AppCompatTextView totalSessions;

  @NonNull
  public final AppCompatTextView totalSessionsDurations;

  @Bindable
  protected String mTotalSession;

  @Bindable
  protected String mTotalTime;

  /**
   * Receives fourteen views already located and cast by a subclass. Each is stored in a final
   * field and never reassigned.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout classInfoParent, AppCompatTextView lastReadingTitle,
      ConstraintLayout lastSessionParent, LoadingView loadingParent, CoordinatorLayout parent,
      AppCompatImageView searchIcon, AppCompatEditText searchInput, ConstraintLayout searchParent,
      AppCompatTextView sessionTitle, LinearLayout sessionTitleParent, RecyclerView sessionsList,
      AppCompatTextView totalSessions, AppCompatTextView totalSessionsDurations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.classInfoParent = classInfoParent;
    this.lastReadingTitle = lastReadingTitle;
    this.lastSessionParent = lastSessionParent;
    this.loadingParent = loadingParent;
    this.parent = parent;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchParent = searchParent;
    this.sessionTitle = sessionTitle;
    this.sessionTitleParent = sessionTitleParent;
    this.sessionsList = sessionsList;
    this.totalSessions = totalSessions;
    this.totalSessionsDurations = totalSessionsDurations;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views. Null is an accepted
   * value.
   */
  public abstract void setTotalSession(@Nullable String totalSession);

  @Nullable
  public String getTotalSession() {
    // Returns the stored value as it stands, or null if none was assigned.
    return mTotalSession;
  }

  public abstract void setTotalTime(@Nullable String totalTime);

  @Nullable
  public String getTotalTime() {
    // Returns whatever is in mTotalTime, which may be null.
    return mTotalTime;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_class into root, attaching it only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the view is returned detached and without a
    // container's layout parameters.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast succeeds only when the view was
    // inflated from fragment_class.
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
