/*
 * Offers the actions for a highlight: delete, go to book, share, edit and add to Leitner. Creation
 * runs onCreateView, then init finds the five rows and registers this fragment as their click
 * handler, then onViewCreated shows or hides the Leitner row from showAddToLeitner. Every row tap
 * goes through the one onClick, which identifies the row by reference and forwards to the static
 * listener2 if it is set, otherwise to listener. The sheet never dismisses itself after a tap.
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
import app.meltatix.maana.hozebook.interfaces.HighlightOptionListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class HighlightOptionBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    TextView deleteText, goToBookText, shareText, editText;
    RelativeLayout deleteParent, goToBookParent, shareParent, editParent,leitnerParent;

    /**
     * The default false hides the Leitner row. It is read only in onViewCreated, so it has to be
     * set before the sheet is shown.
     */
    boolean showAddToLeitner=false;

    View view;

    /**
     * Static and shared by every instance, with listener2 preferred over listener in each branch
     * of onClick.
     */
    public static HighlightOptionListener listener, listener2;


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
        view = inflater.inflate(R.layout.bottom_sheet_highlight_option, container, false);
        //customization of the bottom sheet
        init();
        return view;
    }

    /**
     * Runs after onCreateView, so init has already assigned leitnerParent here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showAddToLeitner){
            leitnerParent.setVisibility(View.VISIBLE);
        }else {
            leitnerParent.setVisibility(View.GONE);

        }
    }

    private void init() {
        deleteText = view.findViewById(R.id.deleteText);
        goToBookText = view.findViewById(R.id.goToBookText);
        shareText = view.findViewById(R.id.shareText);
        editText = view.findViewById(R.id.editText);

        editParent = view.findViewById(R.id.editParent);
        shareParent = view.findViewById(R.id.shareParent);
        goToBookParent = view.findViewById(R.id.goToBookParent);
        deleteParent = view.findViewById(R.id.deleteParent);
        leitnerParent = view.findViewById(R.id.leitnerParent);

        setListeners();
    }

    /**
     * Changes the row directly and needs the view to exist, because leitnerParent is null before
     * onCreateView. It does not update showAddToLeitner, so a re-created view goes back to the
     * flag's value.
     */
    public void setLeitnerParentVisibility(boolean isLeitner ){
        if (isLeitner){
            leitnerParent.setVisibility(View.VISIBLE);
        }else {
            leitnerParent.setVisibility(View.GONE);

        }
    }

    /**
     * Null until onCreateView has run init.
     */
    public RelativeLayout getLeitnerParent() {
        return leitnerParent;
    }

    public boolean isShowAddToLeitner() {
        return showAddToLeitner;
    }

    /**
     * Affects only the next onViewCreated; an already visible sheet keeps its current row state.
     */
    public void setShowAddToLeitner(boolean showAddToLeitner) {
        this.showAddToLeitner = showAddToLeitner;
    }

    private void setListeners() {
        editParent.setOnClickListener(this);
        shareParent.setOnClickListener(this);
        goToBookParent.setOnClickListener(this);
        deleteParent.setOnClickListener(this);
        leitnerParent.setOnClickListener(this);
    }

    /**
     * Compares by reference against the stored rows, so a view other than those five is ignored.
     * With both listeners null, a tap does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == deleteParent) {
            if (listener2 != null) {
                listener2.deleteHighlight();
            } else if (listener != null) {
                listener.deleteHighlight();
            }
        } else if (v == goToBookParent) {
            if (listener2 != null) {
                listener2.goToBook();
            } else if (listener != null) {
                listener.goToBook();
            }
        } else if (v == shareParent) {
            if (listener2 != null) {
                listener2.shareHighlight();
            } else if (listener != null) {
                listener.shareHighlight();
            }
        } else if (v == editParent) {
            if (listener2 != null) {
                listener2.editHighlight();
            } else if (listener != null) {
                listener.editHighlight();
            }
        }else if (v ==leitnerParent){
            if (listener2 != null) {
                listener2.addToLeitner();
            } else if (listener != null) {
                listener.addToLeitner();
            }
        }
    }
}
