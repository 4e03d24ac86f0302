/*
 * Gives typed references to the views of the bottom_sheet_audio_option layout. These form six
 * option rows, each a ConstraintLayout holding a title text and either an icon or, in the repeat
 * row, a SwitchCompat. A concrete subclass locates the views and passes them to the protected
 * constructor, which only stores them in final fields. The static inflate and bind helpers resolve
 * R.layout.bottom_sheet_audio_option. The overloads without a component route through
 * DataBindingUtil's default component.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

/**
 * Fields are grouped by row in alphabetical order: addToFavorite, deleteFile, downloadFile,
 * removeFavorite, repeat, speed. Within each group the members are also alphabetical.
 */
public abstract class BottomSheetAudioOptionBinding extends ViewDataBinding {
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

  /**
   * The repeat row is the only one with a switch instead of an icon, which is why no repeat icon
   * field exists.
   */
  @NonNull
  public final ConstraintLayout repeatParent;

  @NonNull
  public final SwitchCompat repeatSwitch;

  @NonNull
  public final AppCompatTextView repeatTitle;

  @NonNull
  public final AppCompatImageView speedIcon;

  @NonNull
  public final ConstraintLayout speedParent;

  @NonNull
  public final AppCompatTextView speedTitle;

  /**
   * The parameters are positional and follow field order. With five AppCompatImageViews, six
   * ConstraintLayouts and six AppCompatTextViews, two arguments of the same type can be swapped
   * and still compile, wiring a view to the wrong field.
   */
  protected BottomSheetAudioOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addToFavoriteIcon,
      ConstraintLayout addToFavoriteParent, AppCompatTextView addToFavoriteTitle,
      AppCompatImageView deleteFileIcon, ConstraintLayout deleteFileParent,
      AppCompatTextView deleteFileTitle, AppCompatImageView downloadFileIcon,
      ConstraintLayout downloadFileParent, AppCompatTextView downloadFileTitle,
      AppCompatImageView removeFavoriteIcon, ConstraintLayout removeFavoriteParent,
      AppCompatTextView removeFavoriteTitle, ConstraintLayout repeatParent,
      SwitchCompat repeatSwitch, AppCompatTextView repeatTitle, AppCompatImageView speedIcon,
      ConstraintLayout speedParent, AppCompatTextView speedTitle) {
    // The base class gets the root and the local field count before any row view is assigned.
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
    this.repeatParent = repeatParent;
    this.repeatSwitch = repeatSwitch;
    this.repeatTitle = repeatTitle;
    this.speedIcon = speedIcon;
    this.speedParent = speedParent;
    this.speedTitle = speedTitle;
  }

  @NonNull
  public static BottomSheetAudioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred entry point. It forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAudioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the sheet's outermost
    // view.
    return ViewDataBinding.<BottomSheetAudioOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAudioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAudioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the sheet standalone, with no parent layout parameters
    // applied.
    return ViewDataBinding.<BottomSheetAudioOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_option, null, false, component);
  }

  public static BottomSheetAudioOptionBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAudioOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_audio_option.
    return (BottomSheetAudioOptionBinding)bind(component, view, R.layout.bottom_sheet_audio_option);
  }
}
