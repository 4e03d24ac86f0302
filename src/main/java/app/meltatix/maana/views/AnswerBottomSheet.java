/*
 * Shows a question and its answer in a themed bottom sheet. onCreate applies the sheet style,
 * onCreateView inflates the layout and immediately fills both texts from the "QUESTION" and
 * "ANSWER" fragment arguments.
 */
package app.meltatix.maana.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AnswerBottomSheet extends BottomSheetDialogFragment {
    TextView answerText;
    TextView questionText;
    View view;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the custom theme is not
        // applied.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_answer,
                container, false);
        //customization of the bottom sheet
        init();
        return view;
    }

    /**
     * Runs from onCreateView after view is assigned, which findViewById needs. Without arguments
     * both texts keep the layout's content, and a missing key gives null, which a TextView shows
     * as empty text.
     */
    private void init() {
        answerText = view.findViewById(R.id.answerText);
        questionText = view.findViewById(R.id.questionText);

        if (getArguments() != null) {
            answerText.setText(getArguments().getString("ANSWER"));
            questionText.setText(getArguments().getString("QUESTION"));

        }
    }

}
