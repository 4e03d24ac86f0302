/*
 * Shows a bottom sheet with gallery and camera choices. It inflates the pick-image layout under a
 * custom theme, finds the two text views, and forwards a tap on either one to the matching
 * ImagePickerListener method.
 */
package app.meltatix.maana.hozebook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.ImagePickerListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ImagePickerBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * A fragment recreated by the system is built through this no-argument constructor, so a
     * restored sheet has a null listener and its taps do nothing.
     */
    public ImagePickerBottomSheet () {
        this(null);
    }

    public ImagePickerBottomSheet (ImagePickerListener listener) {
        this.listener = listener;
    }

    private final ImagePickerListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate, before the dialog is created, so the custom bottom sheet
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_pick_image, container, false);

        init();

        return view;
    }

    private void init() {
        galleryText = view.findViewById(R.id.galleryText);
        cameraText = view.findViewById(R.id.cameraText);

        galleryText.setOnClickListener(this);
        cameraText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are matched by comparing the view against the two stored views; a tap on any other
        // view is ignored.
        if (v == galleryText) {
            if (listener != null) {
                listener.galleryOnClick();
            }
        } else if (v == cameraText) {
            if (listener != null) {
                listener.cameraOnClick();
            }
        }
    }
    TextView galleryText, cameraText;
    View view;
}
