/*
 * Sends the typed username and password to the server's api/v2/login endpoint with Ion. When the
 * JSON reply marks done as true, it opens LoginWithSMSActivity in phone-recovery mode with the
 * username and closes itself. Any other reply shows the reply's msg in a right-to-left snackbar,
 * and a missing reply shows a server-problem message. Every path hides the progress dialog opened
 * on click. The activity is itself the click listener for both the submit and back views.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ChangePhoneNumberActivity extends AppCompatActivity implements View.OnClickListener{
    TextView btnVorud;
    AppCompatEditText username, password;
    ProgressDialog dialog;
    AppCompatImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        // setStatusBarColor exists from API 21 on, hence the Lollipop guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR is available from API 26, so these calls are limited
        // to Oreo and later. The flag asks for dark navigation icons over the transparent bar, and
        // setSystemUiVisibility replaces any flags set before with this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        }

        // init must follow setContentView because it looks up views in that layout.
        init();
    }

    private void init() {
        dialog = new ProgressDialog(ChangePhoneNumberActivity.this);

        back = findViewById(R.id.back);
        btnVorud = findViewById(R.id.btnVorud);
        password = findViewById(R.id.password);
        username = findViewById(R.id.username);

        // Places the cursor in the username field when the screen opens.
        username.requestFocus();

        setListeners();

    }

    private void setListeners() {
        btnVorud.setOnClickListener(this);
        back.setOnClickListener(this);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the clicked view's identity with the stored views.
        if (v == btnVorud) {
            dialog.setMessage(getResources().getString(R.string.progress_message));
            // The dialog can't be cancelled by the user while the request runs; only the callback
            // dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            Tools.getMacAddr(ChangePhoneNumberActivity.this);
            // Ion runs the request asynchronously and sends the body parameters as a form. The
            // result arrives in onCompleted as a parsed JsonObject or as null.
            Ion.with(ChangePhoneNumberActivity.this)
                    .load(Tools.getMainAddress() + "api/v2/login")
                    .setBodyParameter("username", username.getText().toString())
                    .setBodyParameter("password", password.getText().toString())
                    .setBodyParameter("mac", username.getText().toString())
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            // A null result means no JSON came back, for example after a network
                            // failure reported through e.
                            if (result != null) {
                                // toString() gives the element's JSON text, so only a JSON boolean
                                // true matches. A reply of true gives "true" and passes, but the
                                // string "true" prints with its quotes and falls to the else
                                // branch.
                                if (result.get("done").toString().equals("true")) {


                                    // Passes the recovery mode and the entered username to the SMS
                                    // login screen as extras.
                                    Intent intent= new Intent(ChangePhoneNumberActivity.this, LoginWithSMSActivity.class).putExtra("TYPE_LOGIN","RECOVERY_PHONE")
                                            .putExtra("USERNAME",username.getText().toString());
                                    startActivity(intent);
                                    // finish() only schedules the close, so the dialog is still
                                    // attached to a live window when it is dismissed just after.
                                    finish();
                                    if (dialog != null) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                } else {
                                    // getAsString() yields a string msg without JSON quotes. The
                                    // snackbar is anchored to the clicked button.
                                    Snackbar snackbar = Snackbar.make(v, result.get("msg").getAsString(), Snackbar.LENGTH_LONG);
                                    snackbar.getView();
                                    // Forces a right-to-left layout on the snackbar view whatever
                                    // the device locale, so the message lines up for right-to-left
                                    // text.
                                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                    snackbar.show();
                                    if (dialog != null) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }

                                }
                            } else {
                                Snackbar.make(v, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                                Snackbar snackbar = Snackbar.make(v, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                                snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                                if (dialog != null) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }

                            }
                        }
                    });
        }else if(v==back){
            // The back view closes the screen without sending anything.
            finish();
        }
    }

}
