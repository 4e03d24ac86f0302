/*
 * Declares the binding for the institute detail layout, exposing an AppBarLayout, an
 * ExpandableTextView, a text button, a TabLayout and a ViewPager2 as final fields fixed at
 * construction. Static inflate overloads build the view tree from
 * R.layout.fragment_institute_detail through ViewDataBinding.inflateInternal, and bind overloads
 * wrap a tree that already exists. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.generic.ExpandableTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInstituteDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExpandableTextView introduceInstituteText;

  @NonNull
  public final AppCompatTextView moreButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentInstituteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ExpandableTextView introduceInstituteText,
      AppCompatTextView moreButton,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    // The base constructor runs first, so the views are stored only after it has recorded the
    // component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.introduceInstituteText = introduceInstituteText;
    this.moreButton = moreButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInstituteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root straight away; false leaves
    // attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstituteDetailBinding>inflateInternal(inflater, R.layout.fragment_institute_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstituteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInstituteDetailBinding>inflateInternal(inflater, R.layout.fragment_institute_detail, null, false, component);
  }

  public static FragmentInstituteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstituteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having come from fragment_institute_detail.
    return (FragmentInstituteDetailBinding)bind(component, view, R.layout.fragment_institute_detail);
  }
}
