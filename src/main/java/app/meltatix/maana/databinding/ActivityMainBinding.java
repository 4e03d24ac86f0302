/*
 * Gives typed, final references to the views of the activity_main layout. These are an app bar and
 * toolbar with a search field, a subscription button, the navigation host, an update-app banner, a
 * player card with playback controls and page text, and a bottom navigation bar. A concrete
 * subclass finds each view and passes it to the protected constructor, which only stores it. The
 * static inflate and bind helpers resolve the layout through R.layout.activity_main. The overloads
 * without a component route through DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.meltatix.maana.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Fields are declared in alphabetical order of their names, and the constructor parameters follow
 * the same order. Adding a view means inserting it at the matching place in the fields, the
 * parameters and the subclass's argument list.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backward;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout buySubscriptionBtn;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView closeUpdateMsgIcon;

  @NonNull
  public final TextView downloadAppText;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final CardView musicPlayerParent;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final AppCompatImageView play;

  /**
   * A Guideline draws nothing. It only serves as an anchor for positioning other views inside its
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline playerGuide;

  @NonNull
  public final LinearLayout playerLyt;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchParent;

  /**
   * Typed as a plain View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View seekBarView;

  @NonNull
  public final RelativeLayout textParent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RelativeLayout updateAppParent;

  /**
   * The parameters are positional and several share a type: seven AppCompatImageViews, three
   * TextViews, and two each of ConstraintLayout and RelativeLayout. Swapping two arguments of the
   * same type still compiles but wires the wrong view to a field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView backward, TextView bookName,
      BottomNavigationView bottomNavigation, ConstraintLayout buySubscriptionBtn,
      AppCompatImageView clearSearch, AppCompatImageView close, AppCompatImageView closeUpdateMsgIcon,
      TextView downloadAppText, AppCompatImageView forward, CardView musicPlayerParent,
      FragmentContainerView navHostFragment, TextView pageNumber, CoordinatorLayout parent,
      AppCompatImageView play, Guideline playerGuide, LinearLayout playerLyt,
      AppCompatEditText search, AppCompatImageView searchIcon, ConstraintLayout searchParent,
      View seekBarView, RelativeLayout textParent, MaterialToolbar toolbar,
      RelativeLayout updateAppParent) {
    // The base class receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backward = backward;
    this.bookName = bookName;
    this.bottomNavigation = bottomNavigation;
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.clearSearch = clearSearch;
    this.close = close;
    this.closeUpdateMsgIcon = closeUpdateMsgIcon;
    this.downloadAppText = downloadAppText;
    this.forward = forward;
    this.musicPlayerParent = musicPlayerParent;
    this.navHostFragment = navHostFragment;
    this.pageNumber = pageNumber;
    this.parent = parent;
    this.play = play;
    this.playerGuide = playerGuide;
    this.playerLyt = playerLyt;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchParent = searchParent;
    this.seekBarView = seekBarView;
    this.textParent = textParent;
    this.toolbar = toolbar;
    this.updateAppParent = updateAppParent;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point. It forwards to the four-argument overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned tree is
    // not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate activity_main standalone, with no parent layout
    // parameters applied to its outermost view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
