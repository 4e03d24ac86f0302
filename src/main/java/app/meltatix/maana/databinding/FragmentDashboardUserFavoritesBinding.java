/*
 * Holds typed references to the thirteen views of the user-favorites layout. They cover a
 * favorites list, a loader, a no-favorites area, and a no-connection area with retry text and a
 * progress spinner, all under a swipe refresh. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_dashboard_user_favorites. Each bind
 * overload ends in the base bind with that same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, which stores each one in a final field.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Abstract so that a subclass supplies the view lookup. The public fields are final and set only
 * in the constructor.
 */
public abstract class FragmentDashboardUserFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesBooksList;

  @NonNull
  public final ConstraintLayout favoritesSectionParent;

  @NonNull
  public final LoadingView loaderParent;

  @NonNull
  public final AppCompatImageView noConnectionIcon;

  @NonNull
  public final NestedScrollView noConnectionLinearParent;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final TextView noConnectionTitle;

  @NonNull
  public final NestedScrollView noFavoriteParent;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RelativeLayout retryParent;

  @NonNull
  public final RelativeLayout textAndProgressParent;

  /**
   * Thirteen views follow _localFieldCount in alphabetical order of their field names, and a
   * subclass must pass them in exactly that order.
   */
  protected FragmentDashboardUserFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView favoritesBooksList,
      ConstraintLayout favoritesSectionParent, LoadingView loaderParent,
      AppCompatImageView noConnectionIcon, NestedScrollView noConnectionLinearParent,
      TextView noConnectionText, TextView noConnectionTitle, NestedScrollView noFavoriteParent,
      SpinKitView progress, SwipeRefreshLayout refresh, TextView retry,
      RelativeLayout retryParent, RelativeLayout textAndProgressParent) {
    // The base constructor receives the component, root and tracked-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesBooksList = favoritesBooksList;
    this.favoritesSectionParent = favoritesSectionParent;
    this.loaderParent = loaderParent;
    this.noConnectionIcon = noConnectionIcon;
    this.noConnectionLinearParent = noConnectionLinearParent;
    this.noConnectionText = noConnectionText;
    this.noConnectionTitle = noConnectionTitle;
    this.noFavoriteParent = noFavoriteParent;
    this.progress = progress;
    this.refresh = refresh;
    this.retry = retry;
    this.retryParent = retryParent;
    this.textAndProgressParent = textAndProgressParent;
  }

  @NonNull
  public static FragmentDashboardUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDashboardUserFavoritesBinding>inflateInternal(inflater, R.layout.fragment_dashboard_user_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDashboardUserFavoritesBinding>inflateInternal(inflater, R.layout.fragment_dashboard_user_favorites, null, false, component);
  }

  public static FragmentDashboardUserFavoritesBinding bind(@NonNull View view) {
    // Uses the default component, so this matches the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardUserFavoritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_dashboard_user_favorites, since the base
    // bind picks the binding class by that layout id.
    return (FragmentDashboardUserFavoritesBinding)bind(component, view, R.layout.fragment_dashboard_user_favorites);
  }
}
