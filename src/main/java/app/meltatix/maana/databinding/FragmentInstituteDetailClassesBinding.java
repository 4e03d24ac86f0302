/*
 * Declares the binding for the institute classes layout, whose only exposed view is the
 * classesList RecyclerView assigned once in the protected constructor. Static inflate methods
 * create the tree from R.layout.fragment_institute_detail_classes and bind methods wrap an
 * existing one, all going through ViewDataBinding with the default component unless one is given.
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

public abstract class FragmentInstituteDetailClassesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classesList;

  protected FragmentInstituteDetailClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesList = classesList;
  }

  @NonNull
  public static FragmentInstituteDetailClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteDetailClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstituteDetailClassesBinding>inflateInternal(inflater, R.layout.fragment_institute_detail_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstituteDetailClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteDetailClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentInstituteDetailClassesBinding>inflateInternal(inflater, R.layout.fragment_institute_detail_classes, null, false, component);
  }

  public static FragmentInstituteDetailClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstituteDetailClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for a view tree from this
    // layout.
    return (FragmentInstituteDetailClassesBinding)bind(component, view, R.layout.fragment_institute_detail_classes);
  }
}
