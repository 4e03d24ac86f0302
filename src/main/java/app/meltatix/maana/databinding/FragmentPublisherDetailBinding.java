/*
 * Abstract binding for the fragment_publisher_detail layout that exposes three of its views as
 * final public fields: a RecyclerView, an ExpandableTextView and an AppCompatTextView. A subclass
 * constructor supplies them once. The static inflate and bind methods create or attach the layout
 * and return the concrete binding typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.generic.ExpandableTextView;

public abstract class FragmentPublisherDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView booksList;

  @NonNull
  public final ExpandableTextView introducePublisherText;

  @NonNull
  public final AppCompatTextView moreButton;

  protected FragmentPublisherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView booksList,
      ExpandableTextView introducePublisherText,
      AppCompatTextView moreButton) {
    // The superclass constructor runs first, so the three view fields are still null while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.booksList = booksList;
    this.introducePublisherText = introducePublisherText;
    this.moreButton = moreButton;
  }

  @NonNull
  public static FragmentPublisherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one; with attachToRoot true the
    // layout is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublisherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // by the generic parameter.
    return ViewDataBinding.<FragmentPublisherDetailBinding>inflateInternal(inflater, R.layout.fragment_publisher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublisherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublisherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublisherDetailBinding>inflateInternal(inflater, R.layout.fragment_publisher_detail, null, false, component);
  }

  public static FragmentPublisherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublisherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublisherDetailBinding)bind(component, view, R.layout.fragment_publisher_detail);
  }
}
