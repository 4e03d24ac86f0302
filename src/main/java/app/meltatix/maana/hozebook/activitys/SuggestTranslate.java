/*
 * Shows a word pair and a translation direction passed in the starting intent, and lets the user
 * send a suggested translation for the source word to the server. onCreate reads the extras into
 * fields that both the labels and the send handler use. The send button checks login, then
 * connectivity, then non-empty input, in that order, before posting the form with Ion. Any
 * non-null server reply closes the screen the same way the back button does: it hides the keyboard
 * and finishes after a 350 ms delay.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SuggestTranslate extends AppCompatActivity {

    private static final String TAG = "SuggestTranslate";
    private TextView sourceWordTv, targetWordTv, translateTv, sendTranslateBtn;
    /**
     * These start as empty strings so a missing extra still leaves a usable value. An absent
     * translateFrom falls to the default branches below, and an absent sourceWord is posted as an
     * empty kalameh parameter.
     */
    private String targetWord = "", sourceWord = "", translateFrom = "";
    private EditText suggestTranslateEdit;
    private AppCompatImageView back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_translate);
        // Status bar colouring needs API 21, so older devices keep their default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        // On API 26 and up the navigation bar is made transparent and given dark icons through the
        // light-navigation-bar flag. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window
        // paint the system bar colours itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        //find views
        sourceWordTv = findViewById(R.id.sourceWord);
        targetWordTv = findViewById(R.id.targetWord);
        translateTv = findViewById(R.id.translate);
        sendTranslateBtn = findViewById(R.id.sendTranslateBtn);
        suggestTranslateEdit = findViewById(R.id.suggestTranslateEdit);
        back = findViewById(R.id.back);

        //get data
        if (getIntent().getStringExtra("targetWord") != null) {
            targetWord = getIntent().getStringExtra("targetWord");
            targetWordTv.setText(targetWord);
        }
        if (getIntent().getStringExtra("sourceWord") != null) {
            sourceWord = getIntent().getStringExtra("sourceWord");
            sourceWordTv.setText(sourceWord);
        }
        if (getIntent().getStringExtra("translateFrom") != null) {
            translateFrom = getIntent().getStringExtra("translateFrom");
            // Cases match by value regardless of order. The leading default therefore catches
            // everything except "fa-ar" and "ar-ar", including "ar-fa" and any unknown code, and
            // shows the ArToFa label.
            switch (translateFrom) {
                default: {
                    translateTv.setText(getResources().getString(R.string.ArToFa));
                    break;
                }
                case "fa-ar": {
                    translateTv.setText(getResources().getString(R.string.FaToAr));
                    break;
                }
                case "ar-ar": {
                    translateTv.setText(getResources().getString(R.string.ArToAr));
                    break;
                }
            }
        }
        // Routes through the overridden onBackPressed, so this button gets the same keyboard
        // hiding and delayed finish as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Three nested checks run in order, and each failure shows its own message. Not logged in
        // gives a snackbar with a login action, offline gives a toast, and empty input gives a
        // toast.
        sendTranslateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //offer the login activity, if user didn't login at first
                if (Tools.login(SuggestTranslate.this)) {

                    //the suggestion can only be sent while online
                    if (Tools.isOnline(SuggestTranslate.this)) {

                        // TextUtils.isEmpty only rejects zero-length text, so input made only of
                        // spaces passes and is sent as typed.
                        if (TextUtils.isEmpty(suggestTranslateEdit.getText()) == false) {
                            // Maps the direction code to the numeric codes the form sends. For
                            // example, "fa-ar" sends fromlang "1" and tolang "3", while "ar-fa",
                            // an empty code and any unknown code all send "3" and "1".
                            String fromLang = "", toLang = "";
                            switch (translateFrom) {
                                case "ar-fa": {
                                    fromLang = String.valueOf(3);
                                    toLang = String.valueOf(1);
                                    break;
                                }
                                case "fa-ar": {
                                    fromLang = String.valueOf(1);
                                    toLang = String.valueOf(3);
                                    break;
                                }
                                case "ar-ar": {
                                    fromLang = String.valueOf(3);
                                    toLang = String.valueOf(3);
                                    break;
                                }
                                default: {
                                    fromLang = String.valueOf(3);
                                    toLang = String.valueOf(1);
                                }
                            }

                            // Posts the form asynchronously and parses the reply as a JSON object.
                            // The click handler returns at once, and the outcome is handled only
                            // in the callback.
                            Ion.with(SuggestTranslate.this)
                                    .load(Tools.getMainAddress() + "api/v2/sendOffer")
                                    .setBodyParameter("mac", Tools.getMacAddr(SuggestTranslate.this))
                                    .setBodyParameter("token", "token")
                                    .setBodyParameter("kalameh", sourceWord)
                                    .setBodyParameter("translate", suggestTranslateEdit.getText().toString())
                                    .setBodyParameter("fromlang", fromLang)
                                    .setBodyParameter("tolang", toLang)
                                    .asJsonObject()
                                    .setCallback(new FutureCallback<JsonObject>() {
                                        @Override
                                        public void onCompleted(Exception e, JsonObject result) {
                                            // When the request fails, result is null and the
                                            // exception is not read. Nothing is shown in that
                                            // case, and the screen stays open for another try.
                                            if (result != null) {
                                                // toString gives the JSON text of the element, so
                                                // only a JSON boolean true matches here. A JSON
                                                // string "true" prints with its quotes as "\"true\""
                                                // and goes to the else branch.
                                                if (result.get("done").toString().equals("true")) {
                                                    Toast.makeText(SuggestTranslate.this, R.string.send_suggest_transalte_msg, Toast.LENGTH_LONG).show();
                                                    Tools.hideKeyboardFrom(SuggestTranslate.this, suggestTranslateEdit);
                                                    // finish is posted 350 ms later on the calling
                                                    // thread's looper, after the toast is shown and the
                                                    // keyboard is asked to hide.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            finish();
                                                        }
                                                    }, 350);
                                                } else {
                                                    // msg is shown only when it is a JSON primitive, so
                                                    // a missing, object or array msg gives no toast.
                                                    // Either way the screen closes after the same delay.
                                                    if (result.has("msg") && result.get("msg").isJsonPrimitive()) {
                                                        Toast.makeText(SuggestTranslate.this, result.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                                                    }
                                                    Tools.hideKeyboardFrom(SuggestTranslate.this, suggestTranslateEdit);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            finish();
                                                        }
                                                    }, 350);
                                                }
                                            }
                                        }
                                    });


                        } else {
                            Toast.makeText(SuggestTranslate.this, R.string.empty_suggestion_word_msg, Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(SuggestTranslate.this, R.string.no_internet_error_msg, Toast.LENGTH_LONG).show();
                    }

                } else {
                    // When the user is not logged in, a long snackbar laid out right-to-left
                    // offers a login action that opens LoginWithSMSActivity. This screen stays
                    // open underneath.
                    final Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.snack_login_accesss_suggest_word), Snackbar.LENGTH_LONG);
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(SuggestTranslate.this, LoginWithSMSActivity.class));
                        }
                    });
                    snackbar.setActionTextColor(getResources().getColor(R.color.green));
                    snackbar.show();
                }

            }
        });

    }

    /**
     * Wraps the base context with ViewPump so view inflation for this activity passes through
     * ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Replaces the default back handling: super is not called, the keyboard is hidden, and finish
     * runs 350 ms later, matching the close after a send.
     */
    @Override
    public void onBackPressed() {
        Tools.hideKeyboardFrom(SuggestTranslate.this, suggestTranslateEdit);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 350);
    }
}
