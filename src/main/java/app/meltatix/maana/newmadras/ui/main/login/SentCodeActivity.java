/*
 * Runs the one-time-code screen of the login flow: it reads the phone number and mode from the
 * launching intent, asks the server to send a code (for a mobile change it first calls
 * changeMobile and sends the SMS only on success), and starts a countdown. Entering a 4-character
 * code, by typing or by SMS auto-fill, triggers verifyCode, and a successful verification stores
 * the user info through UserViewModel and closes the screen. An SMS Retriever broadcast receiver
 * hands incoming messages to the live activity through the static otpReceiveListener, which
 * onCreate sets and onDestroy clears. After the countdown ends, tapping the timer sends a new
 * code. The activity also holds helpers that read server JSON for highlights, notes, sounds, books
 * and tags and write it into the local DatabaseManager.
 */
package app.meltatix.maana.newmadras.ui.main.login;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.models.FavoriteSound;
import app.meltatix.maana.rederbook.models.Highlight;
import app.meltatix.maana.rederbook.models.Note;
import app.meltatix.maana.util.ManageStorage;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@AndroidEntryPoint
public class SentCodeActivity extends Hilt_SentCodeActivity implements View.OnClickListener, OTPReceiveListener {

    /**
     * Created in onCreate before init runs; each of its request methods returns LiveData that is
     * observed with this activity as the lifecycle owner.
     */
    UserViewModel userViewModel;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject AppUtil appUtil;

    private IntentFilter intentFilter;
    private MySMSBroadcastReceiver smsReceiver;
    /**
     * Static so the static MySMSBroadcastReceiver, which has no outer instance, can reach the
     * current activity; onCreate sets it and onDestroy clears it only if it still points to that
     * instance.
     */
    public static OTPReceiveListener otpReceiveListener = null;

    AppCompatEditText codeSent;
    AppCompatImageView back;
    TextView timer, btnSubmitCode, errorText, getCodeMsg;
    /**
     * False while the countdown runs: verifyCode sends a request only in this state, and a timer
     * tap resends only once it turns true in onFinish.
     */
    Boolean isTimeFinished = false;
    Boolean isNormalLogin = false;
    /**
     * Set to true in dlpics2.onPostExecute once the book list has been written to the database.
     */
    Boolean SET_CLICK = false;
    /**
     * Records whether errorText was faded in, so the fade-out animation runs only when the text is
     * actually showing.
     */
    Boolean VISIBLE_ERROR_TEXT = false;
    ProgressBar progress;
    /**
     * The "" defaults can be replaced by null, because init assigns PHONE_NUMBER straight from
     * getStringExtra; USERNAME keeps "" when its extra is absent.
     */
    String PHONE_NUMBER = "", USERNAME = "";
    boolean LOGIN_OUT_OF_IRAN = false;
    String EMAIL = "";

    ProgressDialog dialog;
    DatabaseManager db;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_code);

        // Set before the SMS retriever starts, so a broadcast arriving early already finds this
        // activity.
        otpReceiveListener = this;
        //initialize SMS listener
        initSmsListener();
        //initialize Broadcast receiver
        initBroadCast();

        // Light status and navigation bar icons are applied only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Must come before init, because init calls userViewModel right away on the mobile-change
        // path.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        init();
    }

    private void init() {
        back = findViewById(R.id.back);

        PHONE_NUMBER = getIntent().getStringExtra("PHONE_NUMBER");
        // TYPE_LOGIN defaults to true, so an intent without this extra takes the normal login
        // path.
        isNormalLogin = getIntent().getBooleanExtra("TYPE_LOGIN",true);
        LOGIN_OUT_OF_IRAN = getIntent().getBooleanExtra("LOGIN_OUT_OF_IRAN", false);
        EMAIL = getIntent().getStringExtra("EMAIL");
        if (getIntent().getStringExtra("USERNAME") != null)
            USERNAME = getIntent().getStringExtra("USERNAME");

        dialog = new ProgressDialog(this);
        db = new DatabaseManager(this);

        errorText = findViewById(R.id.errorText);
        timer = findViewById(R.id.timer);
        btnSubmitCode = findViewById(R.id.btnSubmitCode);
        codeSent = findViewById(R.id.codeSent);
        getCodeMsg = findViewById(R.id.getCodeMsg);
        progress = findViewById(R.id.progress);
        codeSent.requestFocus();


        // Three paths: normal login with LOGIN_OUT_OF_IRAN only starts the timer through sendEmail
        // and shows the spam-folder hint; any other normal login requests an SMS; otherwise the
        // change-mobile request runs first and sendSMS starts only on its SUCCESS.
        if (isNormalLogin) {
            if (LOGIN_OUT_OF_IRAN) {
                sendEmail(btnSubmitCode);
                getCodeMsg.setText(getResources().getString(R.string.sent_email_spam_msg));
            } else
                sendSMS(btnSubmitCode);
        } else {
            // Each request reads the token under "USER_TOKEN" and sends the literal "user_token"
            // when none is stored.
            userViewModel.changeMobile(this,
                    sharedPreferences.getString("USER_TOKEN", "user_token"),
                    USERNAME, PHONE_NUMBER)
            .observe(this, changeMobileResponseResource -> {
                switch (changeMobileResponseResource.getStatus()) {
                    case LOADING:
                        progress.setVisibility(View.VISIBLE);
                        btnSubmitCode.setVisibility(View.GONE);
                        break;
                    case SUCCESS:
                        progress.setVisibility(View.GONE);
                        btnSubmitCode.setVisibility(View.VISIBLE);

                        sendSMS(btnSubmitCode);
                        break;
                    case ERROR:
                        progress.setVisibility(View.GONE);
                        btnSubmitCode.setVisibility(View.VISIBLE);
                        Snackbar snackbar = Snackbar.make(codeSent, changeMobileResponseResource.getMsg(), Snackbar.LENGTH_SHORT);
                        // Each Snackbar in this class is forced to right-to-left layout before it
                        // is shown.
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL); 

                        snackbar.show();
                        break;
                }
            });
            
        }

        setListeners();

        // Auto-submits the code: onTextChanged receives the text after the edit, and a length of
        // exactly 4 calls verifyCode. Pasting 5 characters does not trigger it, and clearing the
        // field (length 0) does not either.
        codeSent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because every length-4 change fires, deleting one character from a 5-character
                // entry also sends a verification request.
                if (s.length() == 4)
                    verifyCode(codeSent);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setListeners() {
        btnSubmitCode.setOnClickListener(this);
        timer.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Restarts the countdown before the request, so the timer runs even if the send fails; v only
     * anchors the Snackbar. LOADING is not handled here, so this call never shows the progress
     * bar.
     */
    private void sendSMS(View v) {
        setTimer();

        Timber.d("sendSms");

        userViewModel.sendUserSms(this,
                sharedPreferences.getString("USER_TOKEN", "user_token"),
                PHONE_NUMBER, "2", getMobileModel(),
                getAndroidVersion(), getAppVersion())
                .observe(this, sendSmsResponseResource -> {


                    switch (sendSmsResponseResource.getStatus()) {
                        case SUCCESS:
                            // A SUCCESS response whose done flag is false means the server
                            // refused; its message is shown, and the timer keeps running.
                            if (!sendSmsResponseResource.getData().getDone()) {
                                Snackbar snackbar = Snackbar.make(v, sendSmsResponseResource.getData().getMsg(), Snackbar.LENGTH_SHORT);
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }
                            progress.setVisibility(View.GONE);
                            btnSubmitCode.setVisibility(View.VISIBLE);
                            break;
                        case ERROR:
                            progress.setVisibility(View.GONE);
                            btnSubmitCode.setVisibility(View.VISIBLE);

                            Snackbar snackbar = Snackbar.make(v, sendSmsResponseResource.getMsg(), Snackbar.LENGTH_SHORT);
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                            break;
                    }
                });


    }

    private void sendEmail(View v) {
        setTimer();
    }

    /**
     * Resets the timer colour and the button background, then starts a fresh CountDownTimer in the
     * countDownTimer field that ticks once a second; onDestroy cancels the one stored in that
     * field.
     */
    private void setTimer() {
        timer.setTextColor(getResources().getColor(R.color.questionTextColor));
        btnSubmitCode.setBackgroundResource(R.drawable.rounded_green_no_stroke);

        int timerTime;
        // LOGIN_OUT_OF_IRAN gets 300000 ms (5 minutes); every other case gets 120000 ms (2
        // minutes).
        if (LOGIN_OUT_OF_IRAN)
            timerTime = 300000;
        else timerTime = 120000;

        countDownTimer = new CountDownTimer(timerTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the time left as m:ss. For example, 65000 ms left gives 65000/60000 = 1
                // minute and (65000 % 60000)/1000 = 5 seconds, and the branch below pads this to
                // "1:05".
                long sec = (millisUntilFinished % 60000) / 1000;
                if (sec < 10) {
                    timer.setText(millisUntilFinished/60000 + ":0"+sec);
                } else {
                    timer.setText(millisUntilFinished/60000 + ":" + sec);
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, the submit button gets the disabled background, the field is
                // cleared and the timer shows the resend label. Setting isTimeFinished blocks
                // verifyCode and lets a timer tap resend.
                btnSubmitCode.setBackgroundResource(R.drawable.disable_button_bg);
                // Clearing the field here leaves length 0, so the TextWatcher does not fire.
                codeSent.setText("");
                timer.setText("دریافت مجدد کد");
                timer.setTextColor(getResources().getColor(R.color.black));
                isTimeFinished = true;
            }
        };
        countDownTimer.start();
    }

    /**
     * Deletes the stored avatar.jpg picture through ManageStorage.
     */
    private void removeAvatar() {
        ManageStorage manageStorage = new ManageStorage(getApplicationContext());
        manageStorage.deletePictureFile("avatar.jpg");

    }

    /**
     * Marks the user as logged in and stores the avatar path in the separate "Prefs" file, not in
     * the injected preferences. It then queues a low-priority download of the relative image URL,
     * joined to Tools.getMainAddress(), into avatar.jpg. All listener callbacks are empty, so
     * success or failure of the download is not reported.
     */
    void setLoginMod(String urlimage) {
        SharedPreferences.Editor editor1 = getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
        editor1.putBoolean("login", true);
        // Each apply commits the editor's pending changes asynchronously; the second apply writes
        // the avatar value.
        editor1.apply();
        editor1.putString("avatar", urlimage);
        editor1.apply();

        ManageStorage manageStorage = new ManageStorage(this);
        ThinDownloadManager downloadManager = new ThinDownloadManager();
        Uri download = Uri.parse(Tools.getMainAddress() + urlimage);
        Uri destination = Uri.parse(manageStorage.getPictureFile("avatar.jpg").getAbsolutePath());
        final DownloadRequest downloadRequest2 = new DownloadRequest(download)
                .addCustomHeader("Auth-Token", "YourTokenApiKey")
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destination).setPriority(DownloadRequest.Priority.LOW)
                .setDownloadContext(this)
                .setDownloadListener(new DownloadStatusListener() {
                    @Override
                    public void onDownloadComplete(int id) {
                    }

                    @Override
                    public void onDownloadFailed(int id, int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {

                    }
                });
        downloadManager.add(downloadRequest2);
    }

    /**
     * Serialises the Gson array to text and reparses it with org.json, then builds one Highlight
     * per element and adds it through db.addHighlightId. Several numeric fields arrive as strings
     * and go through Integer.parseInt, so a non-numeric value throws NumberFormatException, which
     * the JSONException catch does not handle.
     */
    void gethighlights(JsonArray highlight) {
        try {

            JSONArray js = new JSONArray(highlight.toString());
            int i = 0;
            while (i < js.length()) {
                JSONObject childJSONObject = js.getJSONObject(i);
                int highlightId = childJSONObject.getInt("highlight_id");
                int textID = childJSONObject.getInt("text_id");
                String highlightText = childJSONObject.getString("highlight_text");
                String highlightDescription = childJSONObject.getString("highlight_title");
                String tags = childJSONObject.getString("highlight_tags");
                String highlightColor = childJSONObject.getString("highlight_color");
                String highlightStart = childJSONObject.getString("highlight_start");
                String highlightEnd = childJSONObject.getString("highlight_end");
                String sharh = childJSONObject.getString("sharh");
                String bookId = childJSONObject.getString("bookid");

                // The trailing 0, 0 arguments differ from the 1, 0 that addHighlightsToDatabase
                // passes for the same positions.
                Highlight highlight1 = new Highlight(highlightId, textID, highlightText, highlightDescription, tags, Integer.parseInt(highlightColor), Integer.parseInt(highlightStart), Integer.parseInt(highlightEnd), Integer.parseInt(sharh), Integer.parseInt(bookId), 0, 0);

                db.addHighlightId(highlight1);
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reparse approach as gethighlights, but each element becomes a Note stored through
     * db.addNote. The start, book id, sharh and end fields are read as strings and converted with
     * Integer.parseInt.
     */
    void getnots(JsonArray nots) {
        try {

            JSONArray js = new JSONArray(nots.toString());
            for (int i = 0; i < js.length(); i++) {
                JSONObject childJSONObject = js.getJSONObject(i);
                int not_id = childJSONObject.getInt("not_id");
                int textID = childJSONObject.getInt("text_id");
                String noteText = childJSONObject.getString("not_text");
                String userNoteText = childJSONObject.getString("not_text_user");
                String noteStart = childJSONObject.getString("notstart");
                String bookId = childJSONObject.getString("bookid");
                String sharh = childJSONObject.getString("sharh");
                String title = childJSONObject.getString("title");
                String end = childJSONObject.getString("end");

                // Argument order matters: note start, book id, sharh and title come before the two
                // zeros, and the end position is last.
                Note note = new Note(not_id, textID, noteText, userNoteText, Integer.parseInt(noteStart), Integer.parseInt(bookId), Integer.parseInt(sharh), title, 0, 0, Integer.parseInt(end));
                db.addNote(note);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Reads three integer fields per element with org.json getInt, which also accepts numeric
     * strings, and stores each as a FavoriteSound through db.addFavoritSound.
     */
    void getsound(JsonArray sounds) {
        try {

            JSONArray js = new JSONArray(sounds.toString());
            for (int i = 0; i < js.length(); i++) {
                JSONObject childJSONObject = js.getJSONObject(i);
                int soundId = childJSONObject.getInt("id");
                int textID = childJSONObject.getInt("text_id");
                int bookid = childJSONObject.getInt("bookid");

                FavoriteSound favoriteSound = new FavoriteSound(soundId, textID, bookid, 0, 0);
                db.addFavoritSound(favoriteSound);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Maps each element of the array to a Book with Gson, calls setElementValid on it, and passes
     * the whole list to dlpics2, which writes the books to the database.
     */
    void getMybooks(JsonArray mybooksArray) {
        ArrayList<Book> mybookslList = new ArrayList<Book>();

        for (int i = 0; i < mybooksArray.size(); i++) {
            Gson gson = new Gson();
            Book book = new Book();

            // fromJson returns a new instance, which replaces the Book created just above.
            book = gson.fromJson(mybooksArray.get(i), Book.class);

            book.setElementValid();

            mybookslList.add(book);
        }

        // dlpics2.doInBackground only returns the list, so the database inserts happen in
        // onPostExecute on the main thread.
        new dlpics2().execute(mybookslList);
    }

    void addHighlightsToDatabase() {

        // Posts form parameters: the token stored under "token" (not "USER_TOKEN") and the phone
        // number as "mac". If the request fails, result is null and nothing is written.
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/Highlights")
                .setBodyParameter("token", sharedPreferences.getString("token", "token"))
                .setBodyParameter("mac", PHONE_NUMBER)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null) {
                            // Expects data to be an object holding highlights and notes arrays; a
                            // missing key makes get return null, and the getAs call then throws
                            // inside the callback.
                            JsonObject data = result.get("data").getAsJsonObject();

                            JsonArray highlights = data.get("highlights").getAsJsonArray();
                            JsonArray notes = data.get("notes").getAsJsonArray();

                            Gson gson = new Gson();

                            for (JsonElement highlightItem : highlights) {

                                // The tag objects are reduced to their hightag_title strings and
                                // stored as a Gson JSON array string, for example ["a","b"].
                                List<String> stringList = new ArrayList<String>();
                                for (JsonElement tagItem : highlightItem.getAsJsonObject().get("tag").getAsJsonArray()) {
                                    stringList.add(tagItem.getAsJsonObject().get("hightag_title").getAsString());
                                }

                                Highlight highlight = new Highlight(highlightItem.getAsJsonObject().get("highlight_id").getAsInt(),
                                        highlightItem.getAsJsonObject().get("text_id").getAsInt(),
                                        highlightItem.getAsJsonObject().get("highlight_description").getAsString(),
                                        highlightItem.getAsJsonObject().get("highlight_text").getAsString(),
                                        gson.toJson(stringList),
                                        highlightItem.getAsJsonObject().get("highlight_color").getAsInt(),
                                        highlightItem.getAsJsonObject().get("highlight_start").getAsInt(),
                                        highlightItem.getAsJsonObject().get("highlight_end").getAsInt(),
                                        highlightItem.getAsJsonObject().get("sharh").getAsInt(),
                                        highlightItem.getAsJsonObject().get("bookid").getAsInt(), 1, 0);
                                db.addHighlightId(highlight);
                            }

                            // Notes are saved as Highlight rows too: colour 5, an empty tag list
                            // serialised as "[]", notstart and end as the range, and the user text
                            // in the description slot.
                            for (JsonElement noteItem : notes) {

                                List<String> stringList = new ArrayList<String>();

                                Highlight highlight = new Highlight(noteItem.getAsJsonObject().get("not_id").getAsInt(),
                                        noteItem.getAsJsonObject().get("text_id").getAsInt(),
                                        noteItem.getAsJsonObject().get("not_text_user").getAsString(), //highlight_description
                                        noteItem.getAsJsonObject().get("not_text").getAsString(), //highlight_text
                                        gson.toJson(stringList),
                                        5, //highlight_color
                                        noteItem.getAsJsonObject().get("notstart").getAsInt(), //highlight_start
                                        noteItem.getAsJsonObject().get("end").getAsInt(), //highlight_end
                                        noteItem.getAsJsonObject().get("sharh").getAsInt(),
                                        noteItem.getAsJsonObject().get("bookid").getAsInt(), 1, 0);

                                db.addHighlightId(highlight);
                                // Runs once per note, so the flag is set only when the notes array
                                // is not empty; highlights alone never set it.
                                sharedPreferences.edit().putBoolean("getHighlights",true).apply();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the same token and "mac" parameters, expects data to be an array of tags, and stores
     * each one through db.addTag. The getHighlights flag is set when at least one insert reports
     * success.
     */
    void addTagsToDatabase() {
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/Tags")
                .setBodyParameter("token", sharedPreferences.getString("token", "token"))
                .setBodyParameter("mac", PHONE_NUMBER)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null) {
                            JsonArray tags = result.get("data").getAsJsonArray();


                            Gson gson = new Gson();

                            for (JsonElement tagItem : tags) {
                                boolean added = db.addTag(tagItem.getAsJsonObject().get("id").getAsInt(), tagItem.getAsJsonObject().get("title").getAsString(),
                                        tagItem.getAsJsonObject().get("hid").getAsInt(),
                                        tagItem.getAsJsonObject().get("public").getAsInt());
                                if (added)
                                    sharedPreferences.edit().putBoolean("getHighlights",true).apply();
                            }


                        }
                    }
                });


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * An inner (non-static) class, so onPostExecute can reach the activity's db, dialog and
     * SET_CLICK fields.
     */
    public class dlpics2 extends AsyncTask<ArrayList<Book>, String, ArrayList<Book>> {
        protected ArrayList<Book> doInBackground(ArrayList<Book>... params) {
            return params[0];
        }

        /**
         * Runs on the main thread: it inserts each book, closes the progress dialog if it is
         * showing, then sets SET_CLICK.
         */
        protected void onPostExecute(ArrayList<Book> books) {
            for (int jj = 0; jj < books.size(); jj++) {
                db.addMyBooks(books.get(jj));
            }
            if (dialog != null && dialog.isShowing()) {

                dialog.dismiss();

                dialog.hide();
            }

            SET_CLICK = true;
            super.onPostExecute(books);
        }
    }

    /**
     * Submit checks connectivity before verifying. A timer tap does something only after the
     * countdown has ended: it clears the field, fades out any error and requests a new code. Back
     * closes the screen.
     */
    @Override
    public void onClick(View v) {
        if (v == btnSubmitCode) {
            if (Tools.isOnline(this)) {
                verifyCode(v);
            } else {
                Snackbar snackbar2 = Snackbar.make(btnSubmitCode, getResources().getString(R.string.snack_no_net), Snackbar.LENGTH_SHORT);
                ViewCompat.setLayoutDirection(snackbar2.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar2.show();

            }
        } else if (v == timer) {
            if (isTimeFinished) {
                // The flag is reset before the field is cleared, and clearing leaves length 0, so
                // no verification is triggered from here.
                isTimeFinished = false;
                codeSent.setText("");
                codeSent.setFocusable(true);
                if (VISIBLE_ERROR_TEXT) {
                    VISIBLE_ERROR_TEXT = false;
                    Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_250ms);
                    errorText.startAnimation(fadeOut);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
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
                // The LOGIN_OUT_OF_IRAN path only restarts the timer and shows the email hint
                // again; every other case requests a new SMS with v as the Snackbar anchor.
                if (LOGIN_OUT_OF_IRAN) {
                    sendEmail(btnSubmitCode);
                    getCodeMsg.setText(getResources().getString(R.string.sent_email_spam_msg));
                } else
                    sendSMS(v);
            }
        } else if (v == back) {
            finish();
        }
    }

    /**
     * Sends the request only while the countdown is running, so a code entered after expiry is
     * ignored. The else branch repeats the resend steps from onClick, but only when v is the timer
     * view.
     */
    private void verifyCode(View v) {
        if (!isTimeFinished)
            userViewModel.verifyCode(this, sharedPreferences.getString("USER_TOKEN", "user_token"), PHONE_NUMBER, codeSent.getText().toString())
                    .observe(this, verifyCodeResponseResource -> {

                        Timber.d("responseState: %s", verifyCodeResponseResource.getStatus());
                        Timber.d(String.valueOf(verifyCodeResponseResource.getStatus()));

                        // Each status emitted by the LiveData passes through this switch: LOADING
                        // swaps the button for the progress bar, and SUCCESS and ERROR swap them
                        // back.
                        switch (verifyCodeResponseResource.getStatus()) {
                            case LOADING:
                                progress.setVisibility(View.VISIBLE);
                                btnSubmitCode.setVisibility(View.GONE);
                                break;
                            case SUCCESS:
                                Timber.d("RESPONSE: " + verifyCodeResponseResource.getMsg() + " *** " + String.valueOf(verifyCodeResponseResource.getData()));

                                if (verifyCodeResponseResource.getData().getDone()) {
                                    // Login succeeds only when done is true and status is 0; any
                                    // other status, or a false done, shows errorText with a
                                    // fade-in.
                                    if (verifyCodeResponseResource.getData().getStatus() == 0) {
                                        if (VISIBLE_ERROR_TEXT) {
                                            VISIBLE_ERROR_TEXT = false;
                                            Animation fadeOut = AnimationUtils.loadAnimation(SentCodeActivity.this, R.anim.fade_out_250ms);
                                            errorText.startAnimation(fadeOut);
                                            fadeOut.setAnimationListener(new Animation.AnimationListener() {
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

                                        // The user data is stored and the logged-in state set
                                        // before the screen closes, so whatever screen comes next
                                        // sees the new session.
                                        userViewModel.setUserInfo(verifyCodeResponseResource.getData());
                                        userViewModel.setUserLogin();


                                        Snackbar snackbar = Snackbar.make(v, getResources().getString(R.string.snack_login_successful), Snackbar.LENGTH_SHORT);
                                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                        snackbar.show();

                                        // finish runs right after show, so the success Snackbar
                                        // anchored to v may be visible only briefly.
                                        finish();
                                    } else {
                                        VISIBLE_ERROR_TEXT = true;
                                        Animation fadeIn = AnimationUtils.loadAnimation(SentCodeActivity.this, R.anim.fade_in_250);
                                        errorText.startAnimation(fadeIn);
                                        errorText.setVisibility(View.VISIBLE);
                                    }

                                    progress.setVisibility(View.GONE);
                                    btnSubmitCode.setVisibility(View.VISIBLE);
                                } else {
                                    progress.setVisibility(View.GONE);
                                    btnSubmitCode.setVisibility(View.VISIBLE);

                                    VISIBLE_ERROR_TEXT = true;
                                    Animation fadeIn = AnimationUtils.loadAnimation(SentCodeActivity.this, R.anim.fade_in_250);
                                    errorText.startAnimation(fadeIn);
                                    errorText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case ERROR:
                                progress.setVisibility(View.GONE);
                                btnSubmitCode.setVisibility(View.VISIBLE);

                                VISIBLE_ERROR_TEXT = true;
                                Animation fadeIn = AnimationUtils.loadAnimation(SentCodeActivity.this, R.anim.fade_in_250);
                                errorText.startAnimation(fadeIn);
                                errorText.setVisibility(View.VISIBLE);
                                break;
                        }
                    });
        else {
            if (v == timer) {
                if (isTimeFinished) {
                    isTimeFinished = false;
                    codeSent.setText("");
                    codeSent.setFocusable(true);
                    if (VISIBLE_ERROR_TEXT) {
                        VISIBLE_ERROR_TEXT = false;
                        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_250ms);
                        errorText.startAnimation(fadeOut);
                        fadeOut.setAnimationListener(new Animation.AnimationListener() {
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

                    if (LOGIN_OUT_OF_IRAN) {
                        sendEmail(btnSubmitCode);
                        getCodeMsg.setText(getResources().getString(R.string.sent_email_spam_msg));
                    } else
                        sendSMS(v);
                }
            }
        }
    }

    /**
     * Builds a description such as "skd: 29, version: 10, name: Q". Reflection walks the public
     * fields of Build.VERSION_CODES, and every field whose int value equals SDK_INT adds its name.
     */
    private String getAndroidVersion() {
        Field[] fields = Build.VERSION_CODES.class.getFields();
        StringBuilder sb = new StringBuilder();
        sb.append("skd: " + Build.VERSION.SDK_INT + ", version: " + Build.VERSION.RELEASE);
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // The fields are static, so getInt ignores the object passed in; a field that
                // cannot be read leaves -1, which never matches.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                sb.append(", name: " + fieldName);
            }
        }

        return sb.toString();

    }

    /**
     * Joins manufacturer and model with one space; it is sent as device info together with the SMS
     * request.
     */
    private String getMobileModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Returns the installed versionName, or "" if the package lookup fails.
     */
    private String getAppVersion() {
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }



    /**
     * Registers the receiver only on API 26 and later, with SmsRetriever.SEND_PERMISSION, so only
     * senders holding that permission can deliver the broadcast. On older devices there is no
     * receiver and codes must be typed.
     */
    private void initBroadCast() {
        intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        smsReceiver = new SentCodeActivity.MySMSBroadcastReceiver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }



    private void initSmsListener() {
        // Starts the Play services SMS Retriever; its result is not observed, so a failure to
        // start is silent.
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    /**
     * Static, so it holds no reference to an activity; it reaches the current screen only through
     * otpReceiveListener.
     */
    public static class MySMSBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // Reads the status that SMS Retriever puts in the broadcast extras; its code
                // selects the case below.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Only SUCCESS is handled; a timeout or any other status code is ignored.
                switch (status.getStatusCode()){
                    case CommonStatusCodes.SUCCESS:
                        //get sms
                        String sms = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        if(otpReceiveListener != null){
                            otpReceiveListener.onOTPReceived(sms);
                        }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the receiver is only registered on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(smsReceiver);
        }
        smsReceiver = null;
        // Clears the static listener only if it still points to this instance, so a newer
        // SentCodeActivity that has already set it keeps receiving codes.
        if (otpReceiveListener == this)
            otpReceiveListener = null;
        // Stops the countdown so onTick and onFinish no longer touch this closed activity's views.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * AppUtil extracts the code from the full SMS text and puts it in the field; if it has 4
     * characters, the TextWatcher then calls verifyCode.
     */
    @Override public void onOTPReceived(@Nullable String otp) {
        //get otp code
        if (otp != null)
            codeSent.setText(appUtil.extractVerificationCode(otp));
    }
}
