/*
 * Declares typed handles for the audio options popup. There are fifteen views: repeat and speed
 * rows, plus a parent, title and icon for each of four actions (adding to favourites, removing
 * from favourites, deleting and downloading a file). Every handle is final and is set once by the
 * constructor from views a concrete binding has already resolved. The static inflate and bind
 * methods are the entry points. Each non-deprecated overload adds DataBindingUtil's default
 * component and delegates to its deprecated twin, which loads or wraps R.layout.popup_audio_option
 * through ViewDataBinding.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class PopupAudioOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addToFavoriteIcon;

  @NonNull
  public final ConstraintLayout addToFavoriteParent;

  @NonNull
  public final AppCompatTextView addToFavoriteTitle;

  @NonNull
  public final AppCompatImageView deleteFileIcon;

  @NonNull
  public final ConstraintLayout deleteFileParent;

  @NonNull
  public final AppCompatTextView deleteFileTitle;

  @NonNull
  public final AppCompatImageView downloadFileIcon;

  @NonNull
  public final ConstraintLayout downloadFileParent;

  @NonNull
  public final AppCompatTextView downloadFileTitle;

  @NonNull
  public final AppCompatImageView removeFavoriteIcon;

  @NonNull
  public final ConstraintLayout removeFavoriteParent;

  @NonNull
  public final AppCompatTextView removeFavoriteTitle;

  @NonNull
  public final AppCompatTextView repeatTitle;

  @NonNull
  public final AppCompatImageView speedIcon;

  @NonNull
  public final AppCompatTextView speedTitle;

  /**
   * Views arrive already resolved and cast. The argument order in the concrete constructor must
   * match this list, since swapping two same-typed arguments would still compile but wire the
   * wrong view to a field.
   */
  protected PopupAudioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addToFavoriteIcon, ConstraintLayout addToFavoriteParent,
      AppCompatTextView addToFavoriteTitle, AppCompatImageView deleteFileIcon,
      ConstraintLayout deleteFileParent, AppCompatTextView deleteFileTitle,
      AppCompatImageView downloadFileIcon, ConstraintLayout downloadFileParent,
      AppCompatTextView downloadFileTitle, AppCompatImageView removeFavoriteIcon,
      ConstraintLayout removeFavoriteParent, AppCompatTextView removeFavoriteTitle,
      AppCompatTextView repeatTitle, AppCompatImageView speedIcon, AppCompatTextView speedTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // popup binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavoriteIcon = addToFavoriteIcon;
    this.addToFavoriteParent = addToFavoriteParent;
    this.addToFavoriteTitle = addToFavoriteTitle;
    this.deleteFileIcon = deleteFileIcon;
    this.deleteFileParent = deleteFileParent;
    this.deleteFileTitle = deleteFileTitle;
    this.downloadFileIcon = downloadFileIcon;
    this.downloadFileParent = downloadFileParent;
    this.downloadFileTitle = downloadFileTitle;
    this.removeFavoriteIcon = removeFavoriteIcon;
    this.removeFavoriteParent = removeFavoriteParent;
    this.removeFavoriteTitle = removeFavoriteTitle;
    this.repeatTitle = repeatTitle;
    this.speedIcon = speedIcon;
    this.speedTitle = speedTitle;
  }

  @NonNull
  public static PopupAudioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been registered, and the deprecated overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAudioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<PopupAudioOptionBinding>inflateInternal(inflater, R.layout.popup_audio_option, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAudioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAudioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied and the view stays
    // detached until the caller adds it.
    return ViewDataBinding.<PopupAudioOptionBinding>inflateInternal(inflater, R.layout.popup_audio_option, null, false, component);
  }

  public static PopupAudioOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAudioOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a popup_audio_option layout.
    return (PopupAudioOptionBinding)bind(component, view, R.layout.popup_audio_option);
  }
}
