/*
 * Shows a bottom sheet that confirms the removal of notes, using the shared delete-highlight
 * layout with its label replaced. Delete and cancel taps go to one of two static listeners.
 * listener2 wins when both are set, and if neither is set the taps do nothing. The sheet never
 * dismisses itself, so the chosen listener must close it.
 */
package app.meltatix.maana.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.HighlightDeleteListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MultiHighlightDeleteBottomSheet extends BottomSheetDialogFragment {

    private TextView cancelText;
    private TextView deleteText;
    private RelativeLayout deleteParent;
    private RelativeLayout cancelParent;
    /**
     * Both listeners are static, so they are shared by every instance and stay set after the sheet
     * is gone. Callers must assign them before the user taps, and clear them when done.
     */
    public static HighlightDeleteListener listener;
    public static HighlightDeleteListener listener2;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_delete_highlight, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deleteText = view.findViewById(R.id.deleteText);
        cancelText = view.findViewById(R.id.cancelText);
        cancelParent = view.findViewById(R.id.cancelParent);
        deleteParent = view.findViewById(R.id.deleteParent);
        // The layout is also used by WordDeleteBottomSheet, so the label is overwritten here with
        // the notes-specific text.
        deleteText.setText(getResources().getString(R.string.remove_notes));
        cancelParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener2 takes precedence, so a stale listener2 left set from earlier would
                // receive the taps in place of listener.
                if(listener2!=null)
                    listener2.cancelDelete();
                else if(listener!=null)
                    listener.cancelDelete();
            }
        });
        deleteParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener2!=null)
                    listener2.deleteHighlight();
                else if(listener!=null)
                    listener.deleteHighlight();

            }
        });
    }
}
