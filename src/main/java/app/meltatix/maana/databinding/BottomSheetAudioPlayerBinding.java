/*
 * Declares the binding for the audio player bottom sheet. Six views are exposed as fields. Five
 * bindable values, four strings and a Handlers object, sit in protected fields that are set
 * through abstract setters. The getters read those fields directly, while
 * BottomSheetAudioPlayerBindingImpl's setters also mark the values dirty so the views refresh.
 * Factory methods inflate R.layout.bottom_sheet_audio_player or bind an existing view, and the
 * plain overloads forward to deprecated ones using DataBindingUtil's default component.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet;

public abstract class BottomSheetAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView audioBackward;

  @NonNull
  public final AppCompatTextView audioForward;

  /**
   * An image view whose click is routed to Handlers.actionOnClick.
   */
  @NonNull
  public final AppCompatImageView audioPlayPause;

  /**
   * Shows mTimePast.
   */
  @NonNull
  public final AppCompatTextView elapsedTime;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Shows mEndTime.
   */
  @NonNull
  public final AppCompatTextView totalTime;

  @Bindable
  protected String mClassName;

  /**
   * Shown in the text view at slot 3.
   */
  @Bindable
  protected String mSessionNumber;

  @Bindable
  protected String mTimePast;

  @Bindable
  protected String mEndTime;

  /**
   * Supplies the close, menu and play/pause click callbacks. While it is null, those views get no
   * listeners.
   */
  @Bindable
  protected AudioPlayerBottomSheet.Handlers mHandlers;

  /**
   * Stores the six views in the order the subclass passes them; the bindable values start as null.
   */
  protected BottomSheetAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView audioBackward,
      AppCompatTextView audioForward,
      AppCompatImageView audioPlayPause,
      AppCompatTextView elapsedTime,
      SeekBar seekBar,
      AppCompatTextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBackward = audioBackward;
    this.audioForward = audioForward;
    this.audioPlayPause = audioPlayPause;
    this.elapsedTime = elapsedTime;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  /**
   * Implementations store the value, set its dirty bit, notify observers and request a rebind.
   */
  public abstract void setClassName(@Nullable String className);

  public abstract void setSessionNumber(@Nullable String sessionNumber);

  public abstract void setTimePast(@Nullable String timePast);

  public abstract void setEndTime(@Nullable String endTime);

  /**
   * Replacing the handlers rewires all three click listeners on the next bind.
   */
  public abstract void setHandlers(@Nullable AudioPlayerBottomSheet.Handlers handlers);

  /**
   * Each getter returns the last value set, or null before any setter call.
   */
  @Nullable
  public String getClassName() {
    return mClassName;
  }

  @Nullable
  public String getSessionNumber() {
    return mSessionNumber;
  }

  @Nullable
  public String getTimePast() {
    return mTimePast;
  }

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  @Nullable
  public AudioPlayerBottomSheet.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated sheet is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAudioPlayerBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached.
    return ViewDataBinding.<BottomSheetAudioPlayerBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_player, null, false, component);
  }

  public static BottomSheetAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.bottom_sheet_audio_player, since the layout id picks the
    // binding.
    return (BottomSheetAudioPlayerBinding)bind(component, view, R.layout.bottom_sheet_audio_player);
  }
}
