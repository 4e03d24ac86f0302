/*
 * Declares typed view handles for the delete-audio bottom sheet, plus static factories that create
 * the binding from the bottom_sheet_delete_audio layout. The overloads without a component fill in
 * DataBindingUtil's default component. Each factory funnels into ViewDataBinding.inflateInternal
 * for new views, or into bind for a view that already exists. The constructor only stores the
 * views it is given.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class BottomSheetDeleteAudioBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancelParent;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final RelativeLayout deleteParent;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final AppCompatImageView goToBookImage;

  protected BottomSheetDeleteAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancelParent, TextView cancelText, AppCompatImageView deleteImage,
      RelativeLayout deleteParent, TextView deleteText, AppCompatImageView goToBookImage) {
    // _localFieldCount tells the base class how many observable fields to track. The view fields
    // are final, so they are fixed here once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelParent = cancelParent;
    this.cancelText = cancelText;
    this.deleteImage = deleteImage;
    this.deleteParent = deleteParent;
    this.deleteText = deleteText;
    this.goToBookImage = goToBookImage;
  }

  @NonNull
  public static BottomSheetDeleteAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. When attachToRoot is true, the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDeleteAudioBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_audio, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeleteAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout_ attributes are not resolved against a
    // parent until the caller attaches the view.
    return ViewDataBinding.<BottomSheetDeleteAudioBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_audio, null, false, component);
  }

  public static BottomSheetDeleteAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeleteAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bottom_sheet_delete_audio layout, because the
    // layout id decides which binding class is produced.
    return (BottomSheetDeleteAudioBinding)bind(component, view, R.layout.bottom_sheet_delete_audio);
  }
}
