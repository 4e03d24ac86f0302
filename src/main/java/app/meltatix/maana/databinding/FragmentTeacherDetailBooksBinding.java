/*
 * Wraps the fragment_teacher_detail_books layout, whose one exposed view is the booksList
 * RecyclerView. Bindings come either from inflating the layout or from binding a root already
 * inflated from it. Overloads without a component pass DataBindingUtil's default one to deprecated
 * forms that call inflateInternal or bind with the fragment_teacher_detail_books id.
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

public abstract class FragmentTeacherDetailBooksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView booksList;

  /**
   * A subclass finds booksList and passes it in, and it stays fixed in the final field from then
   * on.
   */
  protected FragmentTeacherDetailBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView booksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booksList = booksList;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentTeacherDetailBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The fixed layout id keeps the result tied to
   * fragment_teacher_detail_books.
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherDetailBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDetailBooksBinding>inflateInternal(inflater, R.layout.fragment_teacher_detail_books, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  public static FragmentTeacherDetailBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDetailBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDetailBooksBinding>inflateInternal(inflater, R.layout.fragment_teacher_detail_books, null, false, component);
  }

  /**
   * Wraps an existing fragment_teacher_detail_books root instead of inflating a new one.
   */
  public static FragmentTeacherDetailBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the helper resolves this layout id to a FragmentTeacherDetailBooksBinding
   * subclass.
   */
  @Deprecated
  public static FragmentTeacherDetailBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTeacherDetailBooksBinding)bind(component, view, R.layout.fragment_teacher_detail_books);
  }
}
