/*
 * Shows a sheet with delete and cancel buttons, inflated through data binding, and keeps the voice
 * id and listener passed to its second constructor. If it is shown without a listener, as after
 * the framework recreates it through the no-argument constructor, it closes itself as soon as its
 * view exists.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.BottomSheetDeleteAudioBinding;
import app.meltatix.maana.newmadras.listener.AudioOptionListener;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks before a downloaded voice is deleted. Delete reports onConfirmDelete(voiceId, true) to the
 * listener, which deletes the file; cancel only closes the sheet.
 */
@AndroidEntryPoint
public class AudioOptionDeleteConfirmBottomSheet extends Hilt_AudioOptionDeleteConfirmBottomSheet {
    BottomSheetDeleteAudioBinding binding;
    Integer voiceId;
    AudioOptionListener audioOptionListener;

    /**
     * Used when the framework recreates the fragment. voiceId and audioOptionListener then stay
     * null.
     */
    public AudioOptionDeleteConfirmBottomSheet() {
    }

    /**
     * The id and listener live only in fields, not in fragment arguments, so recreation loses
     * them.
     */
    public AudioOptionDeleteConfirmBottomSheet(Integer voiceId, AudioOptionListener audioOptionListener) {
        this.voiceId = voiceId;
        this.audioOptionListener = audioOptionListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_delete_audio, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no listener there is nothing to report to, so the sheet is dismissed before any
        // click handler is attached.
        if (audioOptionListener == null) {
            dismiss();
            return;
        }
        binding.deleteParent.setOnClickListener(deleteView -> {
            // Always passes true as the second argument. voiceId is passed as it was given and may
            // be null.
            audioOptionListener.onConfirmDelete(voiceId, true);
            // Dismissed only after the callback returns, so the listener runs while the sheet is
            // still attached.
            dismiss();
        });
        binding.cancelParent.setOnClickListener(cancelView -> dismiss());
    }

    @Override
    public int getTheme() {
        // Applies the custom dialog style to this sheet's dialog instead of the default
        // bottom-sheet theme.
        return R.style.CustomBottomSheetDialog;
    }
}
