/*
 * Shows an options sheet for a single word: suggest a translation, add the word to the Leitner
 * box, or delete it. Each option passes the stored word to the matching listener method and leaves
 * the sheet open. The Leitner row is visible only when setShowAddToLeitner(true) was called before
 * onViewCreated runs. Without a listener, as after a framework recreation through the no-arg
 * constructor, the sheet dismisses itself.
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
import app.meltatix.maana.hozebook.interfaces.WordOptionListener;
import app.meltatix.maana.newmadras.db.entity.WordEntity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class WordOptionBottomSheet extends BottomSheetDialogFragment {
    private RelativeLayout suggestTranslateParent;
    private RelativeLayout leitnerParent;
    private RelativeLayout deleteParent;
    View view;
    /**
     * The default of false hides the Leitner option. The flag is read only in onViewCreated, so
     * setting it after the view exists does not change what is shown.
     */
    boolean showAddToLeitner = false;
    WordOptionListener wordOptionListener;
    private WordEntity word;

    public WordOptionBottomSheet() {
    }

    public WordOptionBottomSheet(WordOptionListener wordOptionListener, WordEntity word) {
        this.wordOptionListener = wordOptionListener;
        this.word = word;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_word_option, container, false);
        // init must run here so that leitnerParent is assigned before onViewCreated sets its
        // visibility.
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (wordOptionListener == null) {
            dismiss();
            // The early return skips the visibility change on a sheet that is already closing.
            return;
        }
        if (showAddToLeitner)
            leitnerParent.setVisibility(View.VISIBLE);
        else
            leitnerParent.setVisibility(View.GONE);
    }

    private void init() {
        suggestTranslateParent = view.findViewById(R.id.suggestTranslateParent);
        leitnerParent = view.findViewById(R.id.leitnerParent);
        deleteParent = view.findViewById(R.id.deleteParent);

        suggestTranslateParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordOptionListener.onClickSuggestTranslate(word);
            }
        });

        leitnerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordOptionListener.onClickAddToLeitner(word);
            }
        });

        deleteParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordOptionListener.onClickDelete(word);
            }
        });
    }

    public boolean isShowAddToLeitner() {
        return showAddToLeitner;
    }

    /**
     * Call this before the sheet is shown. Its only effect on the UI is through onViewCreated.
     */
    public void setShowAddToLeitner(boolean showAddToLeitner) {
        this.showAddToLeitner = showAddToLeitner;
    }
}
