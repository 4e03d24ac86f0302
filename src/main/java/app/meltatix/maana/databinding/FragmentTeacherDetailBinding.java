/*
 * Exposes the views of the fragment_teacher_detail layout, among them an app bar, a name and
 * category, an expandable introduction with a more button, a TabLayout and a ViewPager2. It
 * creates bindings either by inflating that layout or by wrapping a root already inflated from it.
 * The short overloads supply DataBindingUtil's default component and forward to deprecated forms
 * that call inflateInternal or bind with the fragment_teacher_detail id. The fields are final and
 * set once by the constructor, so callers read the views directly without findViewById.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.generic.ExpandableTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract. The object returned by the factories is a subclass that has already located the eleven
 * views listed here.
 */
public abstract class FragmentTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExpandableTextView introduceTeacherText;

  @NonNull
  public final AppCompatTextView introduceTeacherTitle;

  @NonNull
  public final AppCompatTextView moreButton;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView teacherCategory;

  @NonNull
  public final CardView teacherImageParent;

  @NonNull
  public final AppCompatTextView teacherName;

  @NonNull
  public final ConstraintLayout teacherParent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the found views in this order. Several parameters share AppCompatTextView, so
   * the compiler cannot catch a swap between, say, teacherName and teacherCategory.
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  protected FragmentTeacherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ExpandableTextView introduceTeacherText,
      AppCompatTextView introduceTeacherTitle, AppCompatTextView moreButton,
      CoordinatorLayout parent, TabLayout tabLayout, AppCompatTextView teacherCategory,
      CardView teacherImageParent, AppCompatTextView teacherName,
      ConstraintLayout teacherParent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.introduceTeacherText = introduceTeacherText;
    this.introduceTeacherTitle = introduceTeacherTitle;
    this.moreButton = moreButton;
    this.parent = parent;
    this.tabLayout = tabLayout;
    this.teacherCategory = teacherCategory;
    this.teacherImageParent = teacherImageParent;
    this.teacherName = teacherName;
    this.teacherParent = teacherParent;
    this.viewPager = viewPager;
  }

  /**
   * Default-component shortcut for the four-argument inflate. attachToRoot true adds the new view
   * to root.
   */
  @NonNull
  public static FragmentTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. Both the layout id and the result type are fixed, so the returned
   * binding always matches fragment_teacher_detail.
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDetailBinding>inflateInternal(inflater, R.layout.fragment_teacher_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The caller must attach the returned root,
   * for example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDetailBinding>inflateInternal(inflater, R.layout.fragment_teacher_detail, null, false, component);
  }

  /**
   * Does no inflation. view must be the root of a fragment_teacher_detail hierarchy.
   */
  public static FragmentTeacherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast trusts the helper to map this layout id to a FragmentTeacherDetailBinding subclass.
   */
  @Deprecated
  public static FragmentTeacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeacherDetailBinding)bind(component, view, R.layout.fragment_teacher_detail);
  }
}
