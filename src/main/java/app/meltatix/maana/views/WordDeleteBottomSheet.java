/*
 * Shows a confirmation sheet for deleting one word or several, reusing the delete-highlight
 * layout. multiSelect picks a singular or plural label. Confirming passes the word list and the
 * flag unchanged to the listener and leaves the sheet open, so the listener must close it. Cancel
 * dismisses the sheet directly.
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
import app.meltatix.maana.hozebook.interfaces.WordOptionListener;
import app.meltatix.maana.newmadras.db.entity.WordEntity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class WordDeleteBottomSheet extends BottomSheetDialogFragment {

    View view;
    WordOptionListener wordOptionListener;
    private TextView cancelText, deleteText;
    private RelativeLayout cancelParent, deleteParent;
    private List<WordEntity> wordList;
    private boolean multiSelect;

    /**
     * A framework recreation through this constructor leaves the listener, the list and the flag
     * unset, and onViewCreated then dismisses the sheet.
     */
    public WordDeleteBottomSheet() {
    }

    public WordDeleteBottomSheet(WordOptionListener wordOptionListener, List<WordEntity> wordList, boolean multiSelect) {
        this.wordOptionListener = wordOptionListener;
        // The list is kept by reference, so changes made by the caller before confirming are what
        // the listener receives.
        this.wordList = wordList;
        this.multiSelect = multiSelect;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_delete_highlight, container, false);
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (wordOptionListener == null) {
            // init has already wired the clicks in onCreateView by this point, so this only closes
            // a sheet that has no listener.
            dismiss();
        }
    }

    private void init() {
        deleteText = view.findViewById(R.id.deleteText);
        cancelText = view.findViewById(R.id.cancelText);
        cancelParent = view.findViewById(R.id.cancelParent);
        deleteParent = view.findViewById(R.id.deleteParent);
        // The label is chosen once at view creation, so changing multiSelect afterwards would not
        // update it.
        if (multiSelect)
            deleteText.setText(getResources().getString(R.string.remove_words));
        else
            deleteText.setText(getResources().getString(R.string.remove_word));

        deleteParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordOptionListener.onConfirmDelete(wordList, multiSelect);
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
