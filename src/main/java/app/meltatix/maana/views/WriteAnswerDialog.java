/*
 * Shows a dialog for editing an answer, starting from the given text. Save sends the current text
 * and the position to the static listener, and exit calls exitAnswer. The dialog never closes
 * itself, and if no listener is set both buttons do nothing.
 */
package app.meltatix.maana.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.WriteAnswerListener;

public class WriteAnswerDialog extends AlertDialog implements View.OnClickListener{
    EditText answerEdit;
    RelativeLayout exitAnswerParent, saveAnswerParent;
    String yourAnswer;
    /**
     * This field is static, so it is shared by every instance and must be set before the user
     * taps.
     */
    public static WriteAnswerListener listener;
    /**
     * The position is not used here; it is handed back unchanged with the saved text so the
     * listener knows which answer was edited.
     */
    int position;

    public WriteAnswerDialog(@NonNull Context context, String yourAnswer, int position) {
        super(context);
        this.yourAnswer = yourAnswer;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_write_answer);
        // lets the edit text receive focus and show the soft keyboard
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        init();
    }

    private void init() {
        answerEdit = findViewById(R.id.answerEdit);
        exitAnswerParent = findViewById(R.id.exitAnswerParent);
        saveAnswerParent = findViewById(R.id.saveAnswerParent);
        // A null answer leaves the field empty.
        answerEdit.setText(yourAnswer);
        setListeners();
    }

    private void setListeners() {
        exitAnswerParent.setOnClickListener(this);
        saveAnswerParent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v==saveAnswerParent){
            if(listener!=null){
                // The text is read at tap time, so it includes every edit made since the dialog
                // opened.
                listener.saveAnswer(answerEdit.getText().toString(), position);
            }
        }
        else if(v==exitAnswerParent){
            if(listener!=null)
                listener.exitAnswer();
        }
    }
}
