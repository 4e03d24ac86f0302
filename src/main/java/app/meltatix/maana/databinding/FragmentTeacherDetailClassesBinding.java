/*
 * Wraps the fragment_teacher_detail_classes layout and exposes its classesList RecyclerView.
 * Bindings are made either by inflating that layout or by binding an already inflated root. The
 * overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated forms that call inflateInternal or bind with the fragment_teacher_detail_classes id.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public abstract class FragmentTeacherDetailClassesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classesList;

  /**
   * The subclass locates classesList and passes it here. It is stored once in a final field.
   */
  protected FragmentTeacherDetailClassesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView classesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesList = classesList;
  }

  /**
   * attachToRoot true adds the new view to root. With root null, the top view's layout_ attributes
   * are not resolved.
   */
  @NonNull
  public static FragmentTeacherDetailClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on untouched. The layout id cannot be changed by the
   * caller.
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherDetailClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDetailClassesBinding>inflateInternal(inflater, R.layout.fragment_teacher_detail_classes, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentTeacherDetailClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDetailClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDetailClassesBinding>inflateInternal(inflater, R.layout.fragment_teacher_detail_classes, null, false, component);
  }

  /**
   * Binds a view that is already the root of fragment_teacher_detail_classes, so no new views are
   * created.
   */
  public static FragmentTeacherDetailClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the helper mapping this layout id to a FragmentTeacherDetailClassesBinding subclass
   * for the cast.
   */
  @Deprecated
  public static FragmentTeacherDetailClassesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTeacherDetailClassesBinding)bind(component, view, R.layout.fragment_teacher_detail_classes);
  }
}
