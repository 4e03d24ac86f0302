/*
 * Gives typed access to the audio recorder visualizer declared in the activity_audio_recording
 * layout, through an abstract ViewDataBinding whose concrete instance the data binding library
 * creates. Callers either inflate the layout or attach to a view already inflated from it. Every
 * route names R.layout.activity_audio_recording. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.generic.AudioRecorderVisualizerView;

public abstract class ActivityAudioRecordingBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecorderVisualizerView audioRecorderVisualizer;

  protected ActivityAudioRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecorderVisualizerView audioRecorderVisualizer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the reference stored here stays fixed for the life of the binding.
    this.audioRecorderVisualizer = audioRecorderVisualizer;
  }

  @NonNull
  public static ActivityAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload in preference to the deprecated one. It only supplies the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated tree is
    // returned without being added to it.
    return ViewDataBinding.<ActivityAudioRecordingBinding>inflateInternal(inflater, R.layout.activity_audio_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the layout standalone, so no parent layout parameters
    // are applied to its outermost view.
    return ViewDataBinding.<ActivityAudioRecordingBinding>inflateInternal(inflater, R.layout.activity_audio_recording, null, false, component);
  }

  public static ActivityAudioRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_audio_recording.
    return (ActivityAudioRecordingBinding)bind(component, view, R.layout.activity_audio_recording);
  }
}
