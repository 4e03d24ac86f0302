/*
 * Declares the typed view fields for the class-detail session layout and the ways to obtain a
 * binding for it. The inflate overloads build the layout R.layout.fragment_class_detail_session
 * through inflateInternal. bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

/**
 * The concrete subclass fills every field once in the constructor, and the fields are final, so
 * they never change for the life of the binding.
 */
public abstract class FragmentClassDetailSessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final NestedScrollView nestedParent;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout searchParent;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final ConstraintLayout totalInfoParent;

  @NonNull
  public final AppCompatTextView totalSessions;

  @NonNull
  public final AppCompatTextView totalSessionsDurations;

  /**
   * Assigns each view field in parameter order, so callers must pass the views in exactly this
   * sequence.
   */
  protected FragmentClassDetailSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerParent, NestedScrollView nestedParent,
      AppCompatImageView searchIcon, AppCompatEditText searchInput,
      ConstraintLayout searchParent, RecyclerView sessionList, ConstraintLayout totalInfoParent,
      AppCompatTextView totalSessions, AppCompatTextView totalSessionsDurations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerParent = headerParent;
    this.nestedParent = nestedParent;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchParent = searchParent;
    this.sessionList = sessionList;
    this.totalInfoParent = totalInfoParent;
    this.totalSessions = totalSessions;
    this.totalSessionsDurations = totalSessionsDurations;
  }

  /**
   * Inflates into the given parent. attachToRoot decides whether the result is added to that
   * parent.
   */
  @NonNull
  public static FragmentClassDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged to inflateInternal.
    return ViewDataBinding.<FragmentClassDetailSessionBinding>inflateInternal(inflater, R.layout.fragment_class_detail_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassDetailSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentClassDetailSessionBinding>inflateInternal(inflater, R.layout.fragment_class_detail_session, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentClassDetailSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassDetailSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (FragmentClassDetailSessionBinding)bind(component, view, R.layout.fragment_class_detail_session);
  }
}
