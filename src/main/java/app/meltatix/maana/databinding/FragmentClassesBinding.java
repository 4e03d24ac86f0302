/*
 * Gives typed, final references to the nine identified views of the fragment_classes layout (a
 * RecyclerView, a SpinKitView, text and image views and the layouts that hold them) plus the
 * static calls that build the binding. The inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_classes, and the simpler
 * overloads only add DataBindingUtil's default component. FragmentClassesBindingImpl locates the
 * views and passes them to the protected constructor.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentClassesBinding extends ViewDataBinding {
  public final RecyclerView classesList;

  public final AppCompatImageView noConnectionIcon;

  public final LinearLayout noConnectionLinearParent;

  public final TextView noConnectionText;

  public final TextView noConnectionTitle;

  public final SpinKitView progress;

  public final TextView retry;

  public final RelativeLayout retryParent;

  public final RelativeLayout textAndProgressParent;

  /**
   * FragmentClassesBindingImpl calls this with 0 for _localFieldCount and with views cast from its
   * mapped array, so each argument's position must match this parameter list.
   */
  protected FragmentClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classesList, AppCompatImageView noConnectionIcon,
      LinearLayout noConnectionLinearParent, TextView noConnectionText,
      TextView noConnectionTitle, SpinKitView progress, TextView retry, RelativeLayout retryParent,
      RelativeLayout textAndProgressParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesList = classesList;
    this.noConnectionIcon = noConnectionIcon;
    this.noConnectionLinearParent = noConnectionLinearParent;
    this.noConnectionText = noConnectionText;
    this.noConnectionTitle = noConnectionTitle;
    this.progress = progress;
    this.retry = retry;
    this.retryParent = retryParent;
    this.textAndProgressParent = textAndProgressParent;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the layout's top view.
   */
  public static FragmentClassesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentClassesBinding>inflateInternal(inflater, R.layout.fragment_classes, root, attachToRoot, component);
  }

  public static FragmentClassesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentClassesBinding>inflateInternal(inflater, R.layout.fragment_classes, null, false, component);
  }

  /**
   * Reuses a view that already holds this layout; the cast assumes the binding made for
   * R.layout.fragment_classes is a FragmentClassesBinding.
   */
  public static FragmentClassesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassesBinding bind(View view, Object component) {
    return (FragmentClassesBinding)bind(component, view, R.layout.fragment_classes);
  }
}
