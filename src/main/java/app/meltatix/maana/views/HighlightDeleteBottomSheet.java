/*
 * Asks the user to confirm deleting a highlight, with a delete row and a cancel row. Taps are
 * forwarded to one of two static listeners, and listener2 takes priority over listener whenever it
 * is set. The listeners are static, so every instance shares them and they stay set beyond any one
 * sheet. Neither tap dismisses the sheet itself, and with both listeners null a tap does nothing.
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

public class HighlightDeleteBottomSheet extends BottomSheetDialogFragment {
    private TextView deleteText;
    private TextView cancelText;
    private RelativeLayout cancelParent;
    private RelativeLayout deleteParent;
    /**
     * Static and shared by every instance; onClick uses listener2 first and falls back to listener
     * only when listener2 is null.
     */
    public static HighlightDeleteListener listener,listener2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_delete_highlight, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        deleteText = view.findViewById(R.id.deleteText);
        cancelText = view.findViewById(R.id.cancelText);
        cancelParent = view.findViewById(R.id.cancelParent);
        deleteParent = view.findViewById(R.id.deleteParent);

        // Clicks are attached to the RelativeLayout rows, so a tap anywhere on a row counts, not
        // just on its text.
        cancelParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.cancelDelete();
                } else if (listener != null) {
                    listener.cancelDelete();
                }
            }
        });
        deleteParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.deleteHighlight();
                } else if (listener != null) {
                    listener.deleteHighlight();
                }
            }
        });
    }
}
