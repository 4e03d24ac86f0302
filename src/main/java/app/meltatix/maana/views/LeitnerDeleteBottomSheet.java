/*
 * Asks the user to confirm removing a Leitner entry. It reuses the highlight-delete layout and
 * relabels the delete row with the remove string. The listener and entity are passed through the
 * constructor. Delete forwards that entity to onClickConfirmRemove without dismissing, and cancel
 * only dismisses. If the listener is null, onViewCreated closes the sheet.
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
import app.meltatix.maana.hozebook.interfaces.LeitnerOptionListener;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LeitnerDeleteBottomSheet extends BottomSheetDialogFragment {
    private TextView deleteText;
    private TextView cancelText;
    private RelativeLayout cancelParent;
    private RelativeLayout deleteParent;
    /**
     * The entry passed unchanged to the listener on confirm; it lives only in this field, so it is
     * null after the no-argument constructor.
     */
    private LeitnerEntity leitner;
    LeitnerOptionListener leitnerOptionListener;
    View view;


    /**
     * Android re-creates fragments through the no-argument constructor, which leaves the listener
     * and entity null; onViewCreated dismisses in that case.
     */
    public LeitnerDeleteBottomSheet() {
    }

    public LeitnerDeleteBottomSheet(LeitnerOptionListener leitnerOptionListener, LeitnerEntity leitner) {
        this.leitnerOptionListener = leitnerOptionListener;
        this.leitner = leitner;
    }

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
        view = inflater.inflate(R.layout.bottom_sheet_delete_highlight, container, false);
        //customization of the bottom sheet
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after init has attached the click handlers, so without this check a confirm tap on
        // a re-created sheet would call a null listener.
        if (leitnerOptionListener == null) {
            dismiss();
        }
    }


    private void init() {
        deleteText = view.findViewById(R.id.deleteText);
        cancelText = view.findViewById(R.id.cancelText);
        cancelParent = view.findViewById(R.id.cancelParent);
        deleteParent = view.findViewById(R.id.deleteParent);

        // The shared layout's delete label is replaced so the same row reads as removal here.
        deleteText.setText(getResources().getString(R.string.remove));
        deleteParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leitnerOptionListener.onClickConfirmRemove(leitner);

            }
        });
        cancelParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }


}
