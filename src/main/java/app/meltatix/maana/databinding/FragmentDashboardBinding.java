/*
 * Gives typed access to the views of the fragment_dashboard layout. Each id'd view is a public
 * final field, filled once by the protected constructor. The inflate overloads create the view
 * tree from R.layout.fragment_dashboard, and bind wraps a tree already inflated from it. Overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent(), so every path
 * reaches ViewDataBinding.inflateInternal or the base bind keyed on that layout id. The stats area
 * repeats one group of five views four times (exam, highlight, leitner, word), each with a Parent
 * container, StatIcon, StatNumber, StatProgress and StatText.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: the layout-specific subclass supplies the view lookup and the rebind hooks, while this
 * class keeps the references and the factories.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button allClassBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView avatarActionIcon;

  @NonNull
  public final ConstraintLayout avatarParent;

  /**
   * A ProgressBar beside the avatar image inside avatarParent. Its visibility is not managed by
   * this binding.
   */
  @NonNull
  public final ProgressBar avatarProgress;

  /**
   * Uses the app's own LoadingView class, so a move or rename of that class must be reflected in
   * this import.
   */
  @NonNull
  public final LoadingView classLoading;

  @NonNull
  public final ConstraintLayout classParent;

  @NonNull
  public final RecyclerView courseTimeRcv;

  /**
   * Whatever sets this SwipeRefreshLayout refreshing must also call setRefreshing(false) when
   * done, or the spinner stays on screen.
   */
  @NonNull
  public final SwipeRefreshLayout dashboardRefresh;

  @NonNull
  public final AppCompatImageView editUserInfo;

  @NonNull
  public final ConstraintLayout editUserInfoParent;

  /**
   * This is the first of the four stat groups. Each group has the same five parts, so renaming one
   * part in the layout means renaming its matching field and constructor parameter here.
   */
  @NonNull
  public final ConstraintLayout examReportParent;

  @NonNull
  public final AppCompatImageView examStatIcon;

  @NonNull
  public final AppCompatTextView examStatNumber;

  @NonNull
  public final ProgressBar examStatProgress;

  @NonNull
  public final AppCompatTextView examStatText;

  /**
   * The three Guideline fields are invisible position references that ConstraintLayout children
   * attach to. Moving one through its layout params shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final ConstraintLayout headerStatusClass;

  @NonNull
  public final ConstraintLayout highlightParent;

  @NonNull
  public final AppCompatImageView highlightStatIcon;

  @NonNull
  public final AppCompatTextView highlightStatNumber;

  @NonNull
  public final ProgressBar highlightStatProgress;

  @NonNull
  public final AppCompatTextView highlightStatText;

  @NonNull
  public final ConstraintLayout leitnerParent;

  @NonNull
  public final AppCompatImageView leitnerStatIcon;

  @NonNull
  public final AppCompatTextView leitnerStatNumber;

  @NonNull
  public final ProgressBar leitnerStatProgress;

  @NonNull
  public final AppCompatTextView leitnerStatText;

  @NonNull
  public final RelativeLayout loginBtn;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final LinearLayout loginMessageParent;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final AppCompatImageView messageimage;

  @NonNull
  public final TextView messagetext;

  @NonNull
  public final RecyclerView moreCourseTimeRcv;

  /**
   * This field is named parent but holds a CoordinatorLayout from the layout. Inside this class it
   * is unrelated to any ViewParent.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final AppCompatImageButton showLess;

  @NonNull
  public final LinearLayoutCompat statsParent;

  /**
   * This class does not link tabLayout to viewPager. Tabs follow pages only after something such
   * as a TabLayoutMediator connects them following inflation.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView userFullName;

  @NonNull
  public final AppCompatTextView userInfo;

  @NonNull
  public final LinearLayout userInfoParent;

  /**
   * A ViewPager2 shows nothing until an adapter is set on it. This binding sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout wordParent;

  @NonNull
  public final AppCompatImageView wordStatIcon;

  @NonNull
  public final AppCompatTextView wordStatNumber;

  @NonNull
  public final ProgressBar wordStatProgress;

  @NonNull
  public final AppCompatTextView wordStatText;

  /**
   * Parameters are in alphabetical order of field name, with guide1, guide2 and guide3 kept in
   * numeric order. The subclass must pass its casts in exactly this order, so changing a view id
   * means updating fields, parameters and the subclass together.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allClassBtn, AppBarLayout appBar, AppCompatImageView avatar,
      AppCompatImageView avatarActionIcon, ConstraintLayout avatarParent,
      ProgressBar avatarProgress, LoadingView classLoading, ConstraintLayout classParent,
      RecyclerView courseTimeRcv, SwipeRefreshLayout dashboardRefresh,
      AppCompatImageView editUserInfo, ConstraintLayout editUserInfoParent,
      ConstraintLayout examReportParent, AppCompatImageView examStatIcon,
      AppCompatTextView examStatNumber, ProgressBar examStatProgress,
      AppCompatTextView examStatText, Guideline guide1, Guideline guide2, Guideline guide3,
      ConstraintLayout headerStatusClass, ConstraintLayout highlightParent,
      AppCompatImageView highlightStatIcon, AppCompatTextView highlightStatNumber,
      ProgressBar highlightStatProgress, AppCompatTextView highlightStatText,
      ConstraintLayout leitnerParent, AppCompatImageView leitnerStatIcon,
      AppCompatTextView leitnerStatNumber, ProgressBar leitnerStatProgress,
      AppCompatTextView leitnerStatText, RelativeLayout loginBtn, AppCompatImageView loginIcon,
      LinearLayout loginMessageParent, TextView loginText, AppCompatImageView messageimage,
      TextView messagetext, RecyclerView moreCourseTimeRcv, CoordinatorLayout parent,
      Button seeMore, AppCompatImageButton showLess, LinearLayoutCompat statsParent,
      TabLayout tabLayout, AppCompatTextView userFullName, AppCompatTextView userInfo,
      LinearLayout userInfoParent, ViewPager2 viewPager, ConstraintLayout wordParent,
      AppCompatImageView wordStatIcon, AppCompatTextView wordStatNumber,
      ProgressBar wordStatProgress, AppCompatTextView wordStatText) {
    // The base stores the root view and component before the fields are assigned; Java requires
    // this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.allClassBtn = allClassBtn;
    this.appBar = appBar;
    this.avatar = avatar;
    this.avatarActionIcon = avatarActionIcon;
    this.avatarParent = avatarParent;
    this.avatarProgress = avatarProgress;
    this.classLoading = classLoading;
    this.classParent = classParent;
    this.courseTimeRcv = courseTimeRcv;
    this.dashboardRefresh = dashboardRefresh;
    this.editUserInfo = editUserInfo;
    this.editUserInfoParent = editUserInfoParent;
    this.examReportParent = examReportParent;
    this.examStatIcon = examStatIcon;
    this.examStatNumber = examStatNumber;
    this.examStatProgress = examStatProgress;
    this.examStatText = examStatText;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.headerStatusClass = headerStatusClass;
    this.highlightParent = highlightParent;
    this.highlightStatIcon = highlightStatIcon;
    this.highlightStatNumber = highlightStatNumber;
    this.highlightStatProgress = highlightStatProgress;
    this.highlightStatText = highlightStatText;
    this.leitnerParent = leitnerParent;
    this.leitnerStatIcon = leitnerStatIcon;
    this.leitnerStatNumber = leitnerStatNumber;
    this.leitnerStatProgress = leitnerStatProgress;
    this.leitnerStatText = leitnerStatText;
    this.loginBtn = loginBtn;
    this.loginIcon = loginIcon;
    this.loginMessageParent = loginMessageParent;
    this.loginText = loginText;
    this.messageimage = messageimage;
    this.messagetext = messagetext;
    this.moreCourseTimeRcv = moreCourseTimeRcv;
    this.parent = parent;
    this.seeMore = seeMore;
    this.showLess = showLess;
    this.statsParent = statsParent;
    this.tabLayout = tabLayout;
    this.userFullName = userFullName;
    this.userInfo = userInfo;
    this.userInfoParent = userInfoParent;
    this.viewPager = viewPager;
    this.wordParent = wordParent;
    this.wordStatIcon = wordStatIcon;
    this.wordStatNumber = wordStatNumber;
    this.wordStatProgress = wordStatProgress;
    this.wordStatText = wordStatText;
  }

  /**
   * This inflates with no parent and without attaching, so the root's layout_ size attributes are
   * not resolved against a container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root the caller must add
    // to a parent.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Requires a non-null root, though the overload it forwards to accepts null.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as it is created. The returned
    // binding still refers to this layout's views.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_dashboard, since the base bind
   * matches it against that layout id.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps R.layout.fragment_dashboard to a binding of this
    // type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
