/*
 * Holds typed references to the eight views of the user-assets layout: a search row, a book list,
 * a loader and an empty-result banner. It also offers static ways to create or attach such a
 * holder. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dashboard_user_assets. Every bind overload ends in the base bind with the same
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.InformationBannerView;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

/**
 * Subclasses fill the final fields through the protected constructor. Callers get an instance only
 * from inflate or bind.
 */
public abstract class FragmentDashboardUserAssetsBinding extends ViewDataBinding {
  @NonNull
  public final InformationBannerView emptyResultParent;

  @NonNull
  public final LoadingView loaderParent;

  @NonNull
  public final RecyclerView myBooksList;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout searchParent;

  /**
   * Arguments arrive in a fixed order, and a subclass must pass each view in the matching
   * position. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected FragmentDashboardUserAssetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InformationBannerView emptyResultParent, LoadingView loaderParent,
      RecyclerView myBooksList, ConstraintLayout parent, SwipeRefreshLayout refresh,
      AppCompatImageView searchIcon, AppCompatEditText searchInput,
      ConstraintLayout searchParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultParent = emptyResultParent;
    this.loaderParent = loaderParent;
    this.myBooksList = myBooksList;
    this.parent = parent;
    this.refresh = refresh;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchParent = searchParent;
  }

  @NonNull
  public static FragmentDashboardUserAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardUserAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentDashboardUserAssetsBinding>inflateInternal(inflater, R.layout.fragment_dashboard_user_assets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardUserAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardUserAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view hierarchy is not attached anywhere.
    return ViewDataBinding.<FragmentDashboardUserAssetsBinding>inflateInternal(inflater, R.layout.fragment_dashboard_user_assets, null, false, component);
  }

  public static FragmentDashboardUserAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardUserAssetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_dashboard_user_assets, because the base bind
    // resolves the binding class from that layout id.
    return (FragmentDashboardUserAssetsBinding)bind(component, view, R.layout.fragment_dashboard_user_assets);
  }
}
