/*
 * Declares the binding for the institute courses layout, with a single public view, the
 * coursesList RecyclerView, stored by the protected constructor. inflate overloads create the tree
 * from R.layout.fragment_institute_detail_courses and bind overloads attach to an existing tree,
 * each routed through ViewDataBinding and falling back to DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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

public abstract class FragmentInstituteDetailCoursesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coursesList;

  protected FragmentInstituteDetailCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coursesList) {
    // The local field count comes from the subclass and tells the base how many observables to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesList = coursesList;
  }

  @NonNull
  public static FragmentInstituteDetailCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot false keeps the new tree detached while still taking layout parameters
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteDetailCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstituteDetailCoursesBinding>inflateInternal(inflater, R.layout.fragment_institute_detail_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstituteDetailCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller places binding.getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteDetailCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstituteDetailCoursesBinding>inflateInternal(inflater, R.layout.fragment_institute_detail_courses, null, false, component);
  }

  public static FragmentInstituteDetailCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstituteDetailCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (FragmentInstituteDetailCoursesBinding)bind(component, view, R.layout.fragment_institute_detail_courses);
  }
}
