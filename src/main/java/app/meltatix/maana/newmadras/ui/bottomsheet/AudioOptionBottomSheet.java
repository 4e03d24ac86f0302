/*
 * Bottom sheet of playback options for one voice item: a repeat switch, rows to add or remove a
 * favorite, and a speed control, each forwarded to the AudioOptionListener together with the voice
 * id. The caller passes the id, the listener, the starting speed and the repeat flag to the
 * four-argument constructor. onViewCreated binds the views from those values, and the speed and
 * isRepeat fields then follow the user's taps.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.BottomSheetAudioOptionBinding;
import app.meltatix.maana.newmadras.base.PlayBackSpeed;
import app.meltatix.maana.newmadras.listener.AudioOptionListener;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AudioOptionBottomSheet extends Hilt_AudioOptionBottomSheet {
    BottomSheetAudioOptionBinding binding;
    VoiceViewModel voiceViewModel;
    /**
     * Id of the voice item, passed unchanged to the favorite, download and delete callbacks.
     */
    Integer voiceId;
    AudioOptionListener audioOptionListener;
    /**
     * Starts as the caller's value and is rewritten by each speed tap, just as isRepeat is by each
     * switch change.
     */
    PlayBackSpeed speed;
    Boolean isRepeat;

    /**
     * Leaves every field null, so a sheet built this way has no listener and closes itself in
     * onViewCreated.
     */
    public AudioOptionBottomSheet() {
    }

    public AudioOptionBottomSheet(Integer voiceId, AudioOptionListener audioOptionListener, PlayBackSpeed speed, Boolean isRepeat) {
        this.voiceId = voiceId;
        this.audioOptionListener = audioOptionListener;
        this.speed = speed;
        this.isRepeat = isRepeat;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_audio_option, container, false);
        voiceViewModel = new ViewModelProvider(this).get(VoiceViewModel.class);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no listener no choice could be delivered, so the sheet closes at once instead of
        // binding its views.
        if (audioOptionListener == null) {
            dismiss();
            return;
        }

        // Hiding these rows means the download and delete handlers set below cannot be reached
        // from this screen.
        binding.downloadFileParent.setVisibility(View.GONE);
        binding.deleteFileParent.setVisibility(View.GONE);

        // The starting state is set before the change listener is attached, so opening the sheet
        // does not call onRepeat; isRepeat must be non-null because it is unboxed here.
        binding.repeatSwitch.setChecked(isRepeat);
        // Tapping the row flips the switch, which runs the change listener, and that listener
        // updates isRepeat so the next tap flips it back. Example: with isRepeat false, a tap
        // checks the switch, onRepeat(true) fires and isRepeat becomes true.
        binding.repeatParent.setOnClickListener(repeatParentView -> binding.repeatSwitch.setChecked(!isRepeat));
        binding.repeatSwitch.setOnCheckedChangeListener((repeatSwitchButton, isChecked) -> {
            audioOptionListener.onRepeat(isChecked);
            isRepeat = isChecked;
        });

        // The favorite rows call the listener and leave the sheet open, whereas download and
        // delete close it after calling.
        binding.addToFavoriteParent.setOnClickListener(addToFavoriteView -> {
            audioOptionListener.onAddFavorite(voiceId);
        });
        binding.removeFavoriteParent.setOnClickListener(removeToFavoriteView -> {
            audioOptionListener.onRemoveFavorite(voiceId);
        });
        binding.downloadFileParent.setOnClickListener(downloadView -> {
            audioOptionListener.onDownload(voiceId);
            dismiss();
        });
        binding.deleteFileParent.setOnClickListener(deleteView -> {
            audioOptionListener.onDelete(voiceId);
            dismiss();
        });

        // Each time the view is created, the current speed is sent to the listener again and its
        // icon is shown; speed must be non-null, because switching on a null enum throws.
        switch (speed) {
            case SLOW:
                audioOptionListener.onChangeSpeed(PlayBackSpeed.SLOW);
                binding.speedIcon.setImageResource(R.drawable.ic_speed0_5);
                speed = PlayBackSpeed.SLOW;
                break;
            case NORMAL:
                audioOptionListener.onChangeSpeed(PlayBackSpeed.NORMAL);
                binding.speedIcon.setImageResource(R.drawable.ic_speed1);
                speed = PlayBackSpeed.NORMAL;
                break;
            case SEMI_FAST:
                audioOptionListener.onChangeSpeed(PlayBackSpeed.SEMI_FAST);
                binding.speedIcon.setImageResource(R.drawable.ic_speed1_5);
                speed = PlayBackSpeed.SEMI_FAST;
                break;
            case FAST:
                audioOptionListener.onChangeSpeed(PlayBackSpeed.FAST);
                binding.speedIcon.setImageResource(R.drawable.ic_speed2);
                speed = PlayBackSpeed.FAST;
                break;
        }
        // Each tap cycles the playback speed: SLOW -> NORMAL -> SEMI_FAST -> FAST -> SLOW
        binding.speedParent.setOnClickListener(speedParentView -> {
            switch (speed) {
                case SLOW:
                    audioOptionListener.onChangeSpeed(PlayBackSpeed.NORMAL);
                    binding.speedIcon.setImageResource(R.drawable.ic_speed1);
                    speed = PlayBackSpeed.NORMAL;
                    break;
                case NORMAL:
                    audioOptionListener.onChangeSpeed(PlayBackSpeed.SEMI_FAST);
                    binding.speedIcon.setImageResource(R.drawable.ic_speed1_5);
                    speed = PlayBackSpeed.SEMI_FAST;
                    break;
                case SEMI_FAST:
                    audioOptionListener.onChangeSpeed(PlayBackSpeed.FAST);
                    binding.speedIcon.setImageResource(R.drawable.ic_speed2);
                    speed = PlayBackSpeed.FAST;
                    break;
                case FAST:
                    audioOptionListener.onChangeSpeed(PlayBackSpeed.SLOW);
                    binding.speedIcon.setImageResource(R.drawable.ic_speed0_5);
                    speed = PlayBackSpeed.SLOW;
                    break;
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The dialog is built with the theme returned here, so this style applies rather than the one
     * passed to setStyle.
     */
    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }
}
