package app.meltatix.maana.views;

import android.app.Activity;
import android.content.Context;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.meltatix.maana.hozebook.interfaces.ScoreSubmitListener;

/**
 * Lets the user mark an answer from 0 to the question's score in quarter points, starting at the
 * mark already given. The chosen mark goes to the static listener.
 */
public class ScoreDialog extends AlertDialog {
    /**
     * Static and shared by all instances; while it is null the mark is not reported.
     */
    public static ScoreSubmitListener listener;

    public ScoreDialog(@NonNull Context context, Activity activity, float score, float yourScore) {
        super(context);
        int steps = (int) (score * 4);
        String[] values = new String[steps + 1];
        for (int i = 0; i <= steps; i++)
            values[i] = String.valueOf(i / 4f);
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(steps);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.round(yourScore * 4));
        setTitle("نمره");
        setView(picker);
        setButton(BUTTON_POSITIVE, "ثبت", (dialog, which) -> {
            if (listener != null)
                listener.scoreNumber(picker.getValue() / 4f);
        });
    }
}
