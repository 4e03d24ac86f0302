/*
 * Runs a two-step phone number change. The user enters a mobile number and confirms it, and a
 * ChangeMobile request with an empty code is sent; on success the number panel fades out, the code
 * panel fades in and a two-minute countdown starts. The code then goes to the same endpoint,
 * either from the button or automatically once four characters are typed. A successful reply
 * stores the number in the "Prefs" preferences and ends the activity after a dialog, while any
 * other reply or a failed request ends the countdown early so the timer label becomes a resend
 * action. PHONE_NUMBER, the countdown, the error-label flag and the two progress dialogs are
 * fields shared across these steps.
 */
package app.meltatix.maana.hozebook.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

public class ChangePhoneNumberFragment extends Fragment implements View.OnClickListener {
    View view;
    LinearLayout parent, submitCodeParent;

    private TextView sendCodeText;
    private EditText phoneNumberEdit;
    private TextView btnSubmitCode;
    private TextView timer;
    /**
     * dialog covers the code request in sendSMS and dialog2 covers code submission in
     * changePhoneNumber, so each callback closes its own progress dialog.
     */
    ProgressDialog dialog, dialog2;
    private EditText codeSent;
    /**
     * Holds the number after normalization in onClick, e.g. "+989121234567" becomes "09121234567".
     * It is sent as tel and saved to preferences on success.
     */
    String PHONE_NUMBER;
    /**
     * isTimeFinished is false while the countdown runs and true after onFinish, and it gates timer
     * clicks. VISIBLE_ERROR_TEXT records whether the error label has been faded in, so the label
     * fades in or out only once per change.
     */
    Boolean isTimeFinished = false, VISIBLE_ERROR_TEXT = false;
    /**
     * Created anew by each setTimer call. The callback in changePhoneNumber cancels it and runs
     * its onFinish directly.
     */
    CountDownTimer downTimer;
    private TextView errorText;
    Dialog alertDialogd;
    /**
     * The "Prefs" store, which supplies the request token and receives PHONE and tel after a
     * successful change. It stays null if the fragment had no activity during init.
     */
    SharedPreferences shared;

    // Inflate the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The field must be set before init, which looks up every widget through it.
        view = inflater.inflate(R.layout.fragment_change_phone_number, container, false);
        init();
        return view;
    }

    private void init() {
        if (getActivity() != null) {
            shared = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        }
        // Both progress dialogs are built once here and reused for every request.
        dialog = new ProgressDialog(getActivity());
        dialog2 = new ProgressDialog(getActivity());
        parent = view.findViewById(R.id.parent);
        submitCodeParent = view.findViewById(R.id.submitCodeParent);
        // Starts on the number entry panel. The code panel is shown only after a successful code
        // request.
        parent.setVisibility(View.VISIBLE);
        submitCodeParent.setVisibility(View.GONE);
        sendCodeText = view.findViewById(R.id.sendCodeText);
        phoneNumberEdit = view.findViewById(R.id.phoneNumberEdit);

        btnSubmitCode = view.findViewById(R.id.btnSubmitCode);
        errorText = view.findViewById(R.id.errorText);
        timer = view.findViewById(R.id.timer);
        codeSent = view.findViewById(R.id.codeSent);
        setListeners();
    }

    private void setListeners() {
        // All three clickable views share this fragment's onClick, which tells them apart by
        // identity.
        sendCodeText.setOnClickListener(this);
        btnSubmitCode.setOnClickListener(this);
        timer.setOnClickListener(this);
        codeSent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit automatically once the full 4-digit code is entered
                if (s.length() == 4) {
                    // btnSubmitCode serves only as the snackbar anchor. When onFinish clears the
                    // field, the length is 0, so no request is made then.
                    changePhoneNumber(btnSubmitCode);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Calls ChangeMobile with an empty code, and v anchors any snackbar. It is called from the
     * confirm dialog and from the resend timer label, so a resend repeats the same request with
     * the current PHONE_NUMBER.
     */
    private void sendSMS(final View v) {
        dialog.setMessage(getResources().getString(R.string.submit_info_progress));
        dialog.setCancelable(false);
        dialog.show();
        if (getActivity() != null) {
            // The token falls back to the literal "token" when none is stored, and mac comes from
            // Tools.getMacAddr.
            Ion.with(getActivity())
                    .load(Tools.getMainAddress() + "api/v2/ChangeMobile")
                    .setBodyParameter("token", shared.getString("token", "token"))
                    .setBodyParameter("mac", Tools.getMacAddr(getActivity()))
                    .setBodyParameter("tel", PHONE_NUMBER)
                    .setBodyParameter("code", "")
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (result != null) {
                                // done is compared by its JSON text, so only a JSON boolean true
                                // or false matches. Any other value shows nothing but still closes
                                // the progress dialog below.
                                if (result.get("done").toString().equals("true")) {
                                    // The countdown starts before the panel swap, so the timer
                                    // text is already ticking when the code panel appears.
                                    setTimer();
                                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_250ms);
                                    parent.startAnimation(animation);
                                    animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // The number panel is hidden only once its fade-out
                                            // ends, and the code panel then fades in, so the two
                                            // panels never show at once.
                                            parent.setVisibility(View.GONE);
                                            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_250);
                                            submitCodeParent.startAnimation(anim);
                                            submitCodeParent.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {
                                        }
                                    });
                                } else if (result.get("done").toString().equals("false")) {
                                    // toString returns the quoted JSON string, so the quotes are
                                    // stripped before the server message is shown.
                                    Snackbar snackbar = Snackbar.make(v, result.get("msg").toString().replace("\"", ""), Snackbar.LENGTH_LONG);
                                    View sbView = snackbar.getView();
                                    // Snackbars in this fragment use right-to-left layout.
                                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                    snackbar.show();
                                }
                            } else {
                                // A null result means the request failed or returned no JSON
                                // object, so a fixed error message is shown.
                                Snackbar snackbar = Snackbar.make(v, "مشکلی بوجود آمده است", Snackbar.LENGTH_LONG);
                                View sbView = snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }
                            // This runs after every reply, so the progress dialog closes whether
                            // the request succeeded or not.
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.hide();
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Restarts the two-minute countdown and gives the submit button and timer label their active
     * look. Each call stores a new CountDownTimer in downTimer.
     */
    private void setTimer() {
        timer.setTextColor(getResources().getColor(R.color.questionTextColor));
        btnSubmitCode.setBackgroundResource(R.drawable.rounded_green_no_stroke);
        isTimeFinished = false;

        // 120000 ms in total with a tick every 1000 ms, shown as m:ss.
        downTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Seconds within the current minute. With 65000 ms left, 65000 % 60000 = 5000 and
                // 5000 / 1000 = 5, while minutes are 65000 / 60000 = 1, so the label reads "1:05".
                // The zero pad applies below 10 seconds.
                long secondLeft = (millisUntilFinished % 60000 / 1000);
                if (secondLeft < 10) {
                    timer.setText(millisUntilFinished / 60000 + ":" + "0" + secondLeft);
                } else {
                    timer.setText(millisUntilFinished / 60000 + ":" + secondLeft);
                }
            }

            public void onFinish() {
                // getResources needs the fragment attached, so the finish state is skipped when
                // there is no activity, and isTimeFinished then stays false.
                if (getActivity() != null) {
                    btnSubmitCode.setBackgroundResource(R.drawable.disable_button_bg);
                    // Clearing the field fires the text watcher with length 0, which does not
                    // submit.
                    codeSent.setText("");
                    // The timer label now reads as a resend action, and isTimeFinished lets
                    // onClick act on it.
                    timer.setText(getResources().getString(R.string.re_send_code));
                    timer.setTextColor(getResources().getColor(R.color.black));
                    isTimeFinished = true;
                }
            }
        }.start();
    }

    private void verifyCode(final View v) {
        if (!isTimeFinished) {
            dialog.setMessage(getResources().getString(R.string.progress_message));
            dialog.setCancelable(false);
            dialog.show();
            Ion.with(getActivity())
                    .load(Tools.getMainAddress() + "api/v2/VerifySMS")
                    .setBodyParameter("token", shared.getString("token", "token"))
                    .setBodyParameter("mac", this.PHONE_NUMBER)
                    .setBodyParameter("Message", codeSent.getText().toString())
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if (result != null) {
                                if (result.get("done").toString().equals("true")) {
                                    changePhoneNumber(v);
                                } else {
                                    Snackbar snackbar = Snackbar.make(v, result.get("msg").getAsString(), Snackbar.LENGTH_LONG);
                                    View sbView = snackbar.getView();
                                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                    snackbar.show();
                                }
                            } else {
                                Snackbar snackbar = Snackbar.make(v, "مشکلی بوجود آمده است", Snackbar.LENGTH_LONG);
                                View sbView = snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }
                            if (dialog.isShowing()) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog.hide();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Submits the typed code with PHONE_NUMBER to ChangeMobile. It is called from the submit
     * button and from the text watcher at four characters.
     */
    private void changePhoneNumber(final View v) {
        // An empty code sends nothing and shows no dialog.
        if (codeSent.getText().toString().length() == 0) {
            return;
        }
        dialog2.setMessage(getResources().getString(R.string.submit_info_progress));
        dialog2.setCancelable(false);
        dialog2.show();
        Ion.with(getActivity())
                .load(Tools.getMainAddress() + "api/v2/ChangeMobile")
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("mac", Tools.getMacAddr(getActivity()))
                .setBodyParameter("tel", PHONE_NUMBER)
                .setBodyParameter("code", codeSent.getText().toString())
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null) {
                            // On success the number is saved and a dialog reports it. Both its
                            // button and cancelling it end the activity.
                            if (result.get("done").toString().equals("true")) {
                                if (dialog2 != null) {
                                    if (dialog2.isShowing()) {
                                        dialog2.dismiss();
                                        dialog2.hide();
                                    }
                                }
                                shared.edit().putString("PHONE", PHONE_NUMBER).apply();
                                shared.edit().putString("tel", PHONE_NUMBER).apply();

                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setMessage(getResources().getString(R.string.change_phone_number_to) + PHONE_NUMBER + " " + getResources().getString(R.string.done_successful));
                                builder.setPositiveButton(getResources().getString(R.string.understand), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    }
                                });
                                final AlertDialog dialog = builder.create();
                                dialog.show();
                                // A back press or an outside tap cancels the dialog instead of
                                // clicking it, so this listener finishes the activity in that case
                                // too.
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    }
                                });
                            } else {
                                // Any reply other than true shows the error label, and the flag
                                // keeps the fade-in from running again while the label is visible.
                                if (!VISIBLE_ERROR_TEXT) {
                                    VISIBLE_ERROR_TEXT = true;
                                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_250);
                                    errorText.startAnimation(animation);
                                    animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            errorText.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {
                                        }
                                    });
                                }
                                // dialog here is the field used by sendSMS, not the local
                                // AlertDialog of the success branch, which is out of scope.
                                if (dialog != null) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                        dialog.hide();
                                    }
                                }
                            }
                            // downTimer is always set by this point. setTimer runs before the code
                            // panel, the only source of this call, becomes visible. cancel() does
                            // not run onFinish, so onFinish is called here to offer a resend.
                            downTimer.cancel();
                            downTimer.onFinish();
                        } else {
                            // A failed request gets the fixed error message and also ends the
                            // countdown, which turns the timer into a resend action.
                            Snackbar snackbar = Snackbar.make(v, "مشکلی بوجود آمده است", Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                            downTimer.cancel();
                            downTimer.onFinish();
                        }
                        // This is checked with isShowing, so a dialog already closed in the
                        // success branch is left alone.
                        if (dialog2 != null) {
                            if (dialog2.isShowing()) {
                                dialog2.dismiss();
                                dialog2.hide();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by comparing v with the stored widgets.
        if (v == sendCodeText) {
            if (getActivity() != null) {
                if (Tools.isOnline(getActivity())) {
                    this.PHONE_NUMBER = phoneNumberEdit.getText().toString().trim();
                    // The whole string must match: an optional +98 or 0, then 9 and nine more
                    // digits, e.g. "09121234567", "+989121234567" or "9121234567".
                    if (this.PHONE_NUMBER.matches("(\\+98|0)?9\\d{9}")) {
                        if (getActivity() != null) {
                            Tools.hideKeyboardFrom(getActivity(), sendCodeText);
                        }
                        // The code request is sent only after the user confirms the number in this
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(getResources().getString(R.string.entered_phone_numbered) + " " + PHONE_NUMBER + " " + getResources().getString(R.string.confirm_phone_number_msg));
                        builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendSMS(sendCodeText);
                            }
                        });
                        builder.setNegativeButton("خیر", null);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                        // This runs right after show(), before the user can press yes, so sendSMS
                        // gets the normalized form. "+98" becomes "0", a bare leading 9 gets a 0
                        // prefix, and a number starting with 0 is kept.
                        if (this.PHONE_NUMBER.contains("+98")) {
                            this.PHONE_NUMBER = this.PHONE_NUMBER.replace("+98", "0");
                        } else if (this.PHONE_NUMBER.substring(0, 1).equals("9")) {
                            this.PHONE_NUMBER = "0" + this.PHONE_NUMBER;
                        }
                    } else {
                        // When input fails the pattern, PHONE_NUMBER holds the raw trimmed text
                        // but nothing is sent.
                        Snackbar snackbar = Snackbar.make(sendCodeText, "شمارۀ همراه به درستی وارد نشده است", Snackbar.LENGTH_LONG);
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(sendCodeText, "عدم اتصال به اینترنت", Snackbar.LENGTH_LONG);
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            }
        } else if (v == btnSubmitCode) {
            if (getActivity() != null) {
                if (Tools.isOnline(getActivity())) {
                    // This goes through the same empty-code check as the text watcher path.
                    changePhoneNumber(btnSubmitCode);
                } else {
                    Snackbar snackbar = Snackbar.make(btnSubmitCode, "عدم اتصال به اینترنت", Snackbar.LENGTH_LONG);
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            }
        } else if (v == timer) {
            // Clicks are ignored until the countdown has ended. This requests a new code and
            // resets the error label.
            if (isTimeFinished) {
                // A successful resend calls setTimer, which sets isTimeFinished back to false and
                // restarts the countdown.
                sendSMS(timer);
                codeSent.setText("");
                codeSent.setFocusable(true);
                // The error label fades out and becomes INVISIBLE, so it keeps its space in the
                // layout.
                if (VISIBLE_ERROR_TEXT) {
                    VISIBLE_ERROR_TEXT = false;
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_250ms);
                    errorText.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            errorText.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }
        }
    }
}
