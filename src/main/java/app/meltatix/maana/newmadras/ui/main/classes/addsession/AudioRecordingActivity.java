/*
 * Animates an audio visualizer with random amplitudes. In onCreate, an RxJava interval ticks every
 * 60 ms, and each tick adds a random amplitude to the visualizer and redraws it on the main
 * thread. The subscription handle captured in onSubscribe is disposed in onDestroy, which is what
 * stops the ticks.
 */
package app.meltatix.maana.newmadras.ui.main.classes.addsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityAudioRecordingBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AudioRecordingActivity extends AppCompatActivity {

    ActivityAudioRecordingBinding binding;
    /**
     * Set in onSubscribe and disposed in onDestroy; without that, the interval would keep emitting
     * and touching the binding after the activity is gone.
     */
    Disposable timerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_recording);
        // Starts from an empty visualizer before the first amplitude is added.
        binding.audioRecorderVisualizer.clear();
        Random r = new Random();
        int low = 0;
        int high = 50000;
        // View updates must run on the main thread
        Observable.interval(60,
                        TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Uniform in [low, high): a nextFloat() of 0.25 gives 0 + 0.25 × 50000 =
                        // 12500.
                        float randomFloat = (low + r.nextFloat() * (high - low));
                        Timber.d("randomFloat %s", randomFloat);
                        binding.audioRecorderVisualizer.addAmplitude(randomFloat);
                        // invalidate forces a redraw so the newly added amplitude becomes visible.
                        binding.audioRecorderVisualizer.invalidate();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }
}
