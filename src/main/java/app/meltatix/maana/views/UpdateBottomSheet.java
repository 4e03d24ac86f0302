/*
 * Shows a bottom sheet that offers two ways to update. A tap calls googlePlay or directLink on the
 * static listener and then dismisses the sheet. If no listener is set, the taps are ignored and
 * the sheet stays open.
 */
package app.meltatix.maana.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.UpdateClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UpdateBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener{

    View view;
    TextView googlePlayText, directLinkText;
    /**
     * This field is static, so it is shared by all instances and must be set before the sheet is
     * shown.
     */
    public static UpdateClickListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_update, container, false);
        // init runs after inflation because it looks views up through the view field.
        init();
        return view;
    }

    private void init() {
        directLinkText = view.findViewById(R.id.directLinkText);
        googlePlayText = view.findViewById(R.id.googlePlayText);
        setListeners();
    }

    private void setListeners() {
        googlePlayText.setOnClickListener(this);
        directLinkText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view == googlePlayText && listener!=null) {
            listener.googlePlay();
            dismiss();
        }
        else if(view == directLinkText && listener!=null){
            listener.directLink();
            dismiss();
        }
    }
}
