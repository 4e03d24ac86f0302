/*
 * Builds a two-button dialog from an AlertDialogModel, filling the title, an HTML-formatted
 * message and both button labels from the model. Button taps go to the model's listener. The
 * dialog does not close itself, so the listener must dismiss it if that is wanted. The model and
 * its listener must be non-null before the dialog is shown.
 */
package app.meltatix.maana.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.AlertDialogModel;

public class MainAlertDialog extends AlertDialog implements View.OnClickListener {
    private TextView message, negative, positive, title;
    AlertDialogModel model;

    public MainAlertDialog(Context context, AlertDialogModel model) {
        super(context);
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_main);
        init();
    }

    private void init() {
        title = findViewById(R.id.title);
        message = findViewById(R.id.message);
        positive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);
        title.setText(model.getTitle());
        // The message is parsed as HTML, so tags in it are rendered and not shown as text.
        message.setText(Html.fromHtml(model.getMessage()));
        positive.setText(model.getPositive());
        negative.setText(model.getNegative());
        setListeners();
    }

    private void setListeners() {
        negative.setOnClickListener(this);
        positive.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity, and any other view is ignored.
        if (v == positive) {
            model.getListener().positiveClicked();
        } else if (v == negative) {
            model.getListener().negativeClicked();
        }
    }
}
