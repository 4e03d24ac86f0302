/*
 * Shows a dialog with the given title and message. Tapping the "got it" text stores SMS_HELP_SHOW
 * as true in the "Prefs" preferences and closes the dialog.
 */
package app.meltatix.maana.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.meltatix.maana.R;

public class MainAlert extends AlertDialog implements View.OnClickListener {
    private TextView titleText, messageText, gotItText;
    private String title,message;
    private Context context;
    SharedPreferences shared;




    public MainAlert(Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_main);
        init();
    }

    private void init() {
        // shared is only assigned here in onCreate, so onClick depends on the dialog having been
        // shown at least once.
        shared = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        gotItText = findViewById(R.id.gotItText);
        messageText = findViewById(R.id.messageText);
        titleText = findViewById(R.id.titleText);
        messageText.setText(message);
        titleText.setText(title);
        setListeners();
    }

    private void setListeners() {
        gotItText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The isShowing check keeps a late tap on a closing dialog from writing the flag a second
        // time.
        if(v == gotItText && isShowing()){
            shared.edit().putBoolean("SMS_HELP_SHOW",true).apply();

            hide();
            dismiss();
        }
    }
}
