/*
 * Declares the view references for the row_session_header layout and the static factories that
 * produce a binding for it. The layout has a ConstraintLayout root with two text views, a
 * RecyclerView and a divider. The inflate overloads either inflate into an optional parent or
 * inflate detached, while the bind overloads wrap a view already inflated from that layout. The
 * shorter overloads supply DataBindingUtil's default component and delegate to the deprecated ones
 * that take a component. The fields are final, so the subclass constructor sets each one exactly
 * once.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public abstract class RowSessionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView sessionDuration;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final AppCompatTextView sessionTitle;

  protected RowSessionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ConstraintLayout parent,
      AppCompatTextView sessionDuration,
      RecyclerView sessionList,
      AppCompatTextView sessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.parent = parent;
    this.sessionDuration = sessionDuration;
    this.sessionList = sessionList;
    this.sessionTitle = sessionTitle;
  }

  @NonNull
  public static RowSessionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. As with LayoutInflater, attachToRoot only takes effect
    // when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSessionHeaderBinding>inflateInternal(inflater, R.layout.row_session_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<RowSessionHeaderBinding>inflateInternal(inflater, R.layout.row_session_header, null, false, component);
  }

  public static RowSessionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSessionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view, and this cast assumes the result is
    // a RowSessionHeaderBinding.
    return (RowSessionHeaderBinding)bind(component, view, R.layout.row_session_header);
  }
}
