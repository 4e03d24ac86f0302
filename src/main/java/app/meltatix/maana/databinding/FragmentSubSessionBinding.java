/*
 * Gives typed access to the views of the fragment_sub_session layout, including two RecyclerView
 * lists, a banner, a loading view and a divider, and creates such bindings by inflating the layout
 * or by binding an existing root. Calls without a component fill in DataBindingUtil's default one
 * and then reach inflateInternal or bind with the fragment_sub_session id. The views are set once
 * in the constructor and read directly by callers.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.InformationBannerView;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

public abstract class FragmentSubSessionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final InformationBannerView emptyBanner;

  @NonNull
  public final LoadingView loadingParent;

  @NonNull
  public final NestedScrollView mainParent;

  @NonNull
  public final RecyclerView sessionRV;

  @NonNull
  public final RecyclerView subSessionList;

  /**
   * Subclasses locate the views and pass them in this parameter order. Swapping two arguments of
   * the same type, such as sessionRV and subSessionList, would still compile but would wire the
   * wrong list.
   */
  protected FragmentSubSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, InformationBannerView emptyBanner, LoadingView loadingParent,
      NestedScrollView mainParent, RecyclerView sessionRV, RecyclerView subSessionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyBanner = emptyBanner;
    this.loadingParent = loadingParent;
    this.mainParent = mainParent;
    this.sessionRV = sessionRV;
    this.subSessionList = subSessionList;
  }

  /**
   * Delegates with the default component, which may be null if none was set on DataBindingUtil.
   */
  @NonNull
  public static FragmentSubSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only inflate path that honours a parent. When attachToRoot is true, root must be non-null
   * for the view to be added.
   */
  @NonNull
  @Deprecated
  public static FragmentSubSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubSessionBinding>inflateInternal(inflater, R.layout.fragment_sub_session, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout_ parameters are not applied until the caller adds
   * it to a container.
   */
  @NonNull
  public static FragmentSubSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubSessionBinding>inflateInternal(inflater, R.layout.fragment_sub_session, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_sub_session root without inflating anything new.
   */
  public static FragmentSubSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the helper resolving this layout id to a FragmentSubSessionBinding
   * subclass.
   */
  @Deprecated
  public static FragmentSubSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubSessionBinding)bind(component, view, R.layout.fragment_sub_session);
  }
}
