/*
 * Shows an alert with a changelog message into which a fixed version string is inserted. Its send
 * button stores that the changelog should no longer be shown and closes the dialog. Both
 * constructors set context and preferences, which init needs when the dialog is created.
 */
package app.meltatix.maana.hozebook.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.meltatix.maana.R;

public class UpdateDetailDialog extends AlertDialog {
    private static final String TAG = "updateDetailDialog";
    TextView btnsend;
    TextView titleMessage;
    TextView btnGuid;
    Activity activity;
    Context context;
    SharedPreferences shared;

    public UpdateDetailDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
        this.context = context;
        // Opens the private preferences file named "MADRAS_SHARED_PREFERENCES_KEY", where the send
        // button records its flag.
        this.shared = context.getSharedPreferences("MADRAS_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
    }

    /**
     * Takes the preferences the send button writes to. The other constructor opens the same
     * "MADRAS_SHARED_PREFERENCES_KEY" file that MainActivity passes here.
     */
    public UpdateDetailDialog(@NonNull Context context, SharedPreferences shared) {
        super(context);
        this.shared = shared;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_update_detail);
        // Runs after setContentView because findViewById only finds views once the layout is
        // inflated.
        init();
    }

    private void init() {
        titleMessage = findViewById(R.id.titleMessage);
        // A literal replace rather than String.format, so every exact "%s" token is replaced; for
        // example "Version %s" becomes "Version 1.9.0".
        String message = context.getResources().getString(R.string.change_text).replace("%s", "1.9.0");
        titleMessage.setText(message);
        btnGuid = findViewById(R.id.btnGuide);
        btnsend = findViewById(R.id.btnsend);
        btnsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores false under APP_SHOW_CHANGELOG before closing; apply returns at once and
                // writes the file in the background.
                shared.edit().putBoolean("APP_SHOW_CHANGELOG", false).apply();
                dismiss();
                hide();
            }
        });
    }
}
