/*
 * Offers the actions for a Leitner entry: add or edit tag, reset, and remove. The listener and
 * entity come in through the constructor, and each row tap passes that entity to the matching
 * listener callback without dismissing the sheet. init attaches the handlers in onCreateView, and
 * onViewCreated then closes the sheet if the listener is null, as after the no-argument
 * constructor.
 */
package app.meltatix.maana.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.LeitnerOptionListener;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LeitnerOptionBottomSheet extends BottomSheetDialogFragment {

    private RelativeLayout addOrEditTagParent;
    private RelativeLayout deleteParent;
    private RelativeLayout resetLeitner;
    /**
     * The entry every callback receives; it is set only by the two-argument constructor.
     */
    private LeitnerEntity leitner;
    LeitnerOptionListener leitnerOptionListener;

    View view;


    /**
     * Used when Android re-creates the fragment; fields stay null and onViewCreated dismisses.
     */
    public LeitnerOptionBottomSheet() {
    }

    public LeitnerOptionBottomSheet(LeitnerOptionListener leitnerOptionListener, LeitnerEntity leitner) {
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
        view = inflater.inflate(R.layout.bottom_sheet_leitner_option, container, false);
        //customization of the bottom sheet
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handlers from init would otherwise call a null listener on any tap.
        if (leitnerOptionListener == null) {
            dismiss();
        }
    }

    private void init() {
        addOrEditTagParent = view.findViewById(R.id.addOrEditTagParent);
        deleteParent = view.findViewById(R.id.deleteParent);
        resetLeitner = view.findViewById(R.id.resetLeitner);
        addOrEditTagParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leitnerOptionListener.onClickAddOrEditTag(leitner);
            }
        });
        resetLeitner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leitnerOptionListener.onClickReset(leitner);
            }
        });
        deleteParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row only reports the request to onClickRemoveFromLeitner; any confirmation
                // is up to the listener.
                leitnerOptionListener.onClickRemoveFromLeitner(leitner);

            }
        });
    }


}
