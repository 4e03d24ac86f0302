/*
 * Verifies the SMS code sent to a phone number and, on success, logs the user in and fills local
 * storage. init reads the intent extras, starts a two-minute countdown and wires the listeners. A
 * code reaching four characters, or a tap on submit, posts the code to VerifySMS. A response with
 * done true starts separate Highlights and Tags requests whose results go into DatabaseManager.
 * Only status 0 then stores user data, token and avatar in the "Prefs" preferences and saves
 * sounds and books. Once the countdown ends, a tap on the timer resends the SMS and restarts it.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.models.FavoriteSound;
import app.meltatix.maana.rederbook.models.Highlight;
import app.meltatix.maana.rederbook.models.Note;
import app.meltatix.maana.util.ManageStorage;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so onClick tells the submit button, timer and back arrow
 * apart by comparing view references.
 */
public class SentCodeSupportActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Views looked up in init; setTimer and the countdown callbacks use timer, btnSubmitCode and
     * codeSent, so these must be assigned before setTimer runs.
     */
    TextView timer, btnSubmitCode, errorText;
    AppCompatEditText codeSent;
    /**
     * isTimeFinished becomes true when the 2-minute countdown ends. While it is true, verifyCode
     * sends nothing and a tap on timer requests a new SMS. The countdown starts on entry and again
     * from sendSMS.
     */
    Boolean isTimeFinished = false, isNormalLogin = false;
    /**
     * SET_CLICK turns true once dlpics2 has saved the books. VISIBLE_ERROR_TEXT records whether
     * errorText is currently shown, so the fade-out runs only when there is something to hide.
     */
    Boolean SET_CLICK = false,VISIBLE_ERROR_TEXT=false;
    /**
     * Both default to empty. PHONE_NUMBER is replaced by the intent extra and sent as the "mac"
     * parameter of every request; USERNAME is replaced only when its extra is non-null.
     */
    String PHONE_NUMBER = "",USERNAME="";
    /**
     * Shared by verifyCode, which shows it, and by its callback and dlpics2, which each dismiss it
     * only if it is still showing.
     */
    ProgressDialog dialog;
    /**
     * Opened on "Prefs" in init; each request reads "token" from it, falling back to the literal
     * "token" when the key is absent.
     */
    SharedPreferences shared;
    DatabaseManager db;
    AppCompatImageView back;
    /**
     * Holds the most recently started countdown, which is the one onDestroy cancels.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_code);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void init() {
        back=findViewById(R.id.back);
        PHONE_NUMBER = getIntent().getStringExtra("PHONE_NUMBER");
        // Defaults to true when the extra is absent.
        isNormalLogin = getIntent().getBooleanExtra("TYPE_LOGIN",true);
        if (getIntent().getStringExtra("USERNAME")!=null){
            USERNAME= getIntent().getStringExtra("USERNAME");
        }
        dialog = new ProgressDialog(SentCodeSupportActivity.this);
        shared = getSharedPreferences("Prefs", MODE_PRIVATE);
        db = new DatabaseManager(this);
        errorText=findViewById(R.id.errorText);
        timer = findViewById(R.id.timer);
        btnSubmitCode = findViewById(R.id.btnSubmitCode);
        codeSent = findViewById(R.id.codeSent);
        codeSent.requestFocus();
        // setTimer runs before the text watcher is attached, and it needs timer, btnSubmitCode and
        // codeSent already found.
        setTimer();
        setListeners();
        codeSent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, so verification starts as soon as the length
                // is exactly four. A fifth character does not resend, and clearing the field
                // (length 0) in onFinish or before a resend does nothing. Unlike the submit
                // button, this path does not check Tools.isOnline.
                if(s.length()==4){
                    verifyCode(codeSent);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
     * send SMS to user
     */
    private void sendSMS(View v) {
        // The countdown restarts before the request is queued, so the timer runs again even if
        // sending fails; success is silent and only failures show a snackbar.
        setTimer();
        Ion.with(SentCodeSupportActivity.this) // context
                .load(Tools.getMainAddress() + "api/v2/SendUserSMS") // URL
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("mac", PHONE_NUMBER)
                .setBodyParameter("MessageType", "2")
                .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                if (result != null) {
                    // JsonElement.toString keeps quotes on strings, so only a JSON boolean true
                    // counts as success. The snackbar shows "msg" without JSON quotes.
                    if (!(result.get("done").toString().equals("true"))) {
                        Snackbar snackbar = Snackbar.make(v, result.get("msg").getAsString(), Snackbar.LENGTH_SHORT);
                        View view1 = snackbar.getView();
                        // Right-to-left layout for the Persian message text.
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                    }
                } else {
                    // Ion gives a null result when the request or JSON parsing fails, so this
                    // generic error message covers both cases.
                    Snackbar snackbar = Snackbar.make(v, "مشکلی بوجود آمده است", Snackbar.LENGTH_SHORT);
                    View view1 = snackbar.getView();
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            }
        });

    }

    /**
     * set timer for sent code
     */
    private void setTimer() {
        // Resets what onFinish changed: the timer's text colour and the submit button's green
        // background.
        timer.setTextColor(getResources().getColor(R.color.questionTextColor));
        btnSubmitCode.setBackgroundResource(R.drawable.rounded_green_no_stroke);
        // Two minutes, ticking once per second; each call creates and starts a new timer and
        // stores it in countDownTimer.
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into minutes and seconds, padding seconds
                // below 10. For example, 65000 ms gives 65000 / 60000 = 1 and (65000 % 60000) /
                // 1000 = 5, shown as "1:05"; 119000 ms gives "1:59".
                long sec = (millisUntilFinished % 60000) / 1000;
                if (sec < 10) {
                    timer.setText(millisUntilFinished / 60000 + ":" + "0" + sec);
                } else {
                    timer.setText(millisUntilFinished / 60000 + ":" + sec);
                }
            }

            public void onFinish() {
                // On expiry the button gets a disabled background, the field is cleared and the
                // timer text changes to a resend prompt that onClick reacts to.
                btnSubmitCode.setBackgroundResource(R.drawable.disable_button_bg);
                codeSent.setText("");
                timer.setText("دریافت مجدد کد");
                timer.setTextColor(getResources().getColor(R.color.black));
                isTimeFinished = true;
            }

        }.start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // Only the submit button checks connectivity first; when offline it shows a snackbar and
        // sends nothing.
        if (v == btnSubmitCode) {
            if(Tools.isOnline(SentCodeSupportActivity.this)){
                verifyCode(v);
            }else{
                Snackbar snackbar = Snackbar.make(btnSubmitCode, "عدم اتصال به اینترنت", Snackbar.LENGTH_SHORT);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            }
        } else if (v == timer) {
            // Taps on the timer do nothing while the countdown runs.
            if (isTimeFinished) {
                // Cleared before sendSMS so verifyCode accepts codes again; sendSMS itself
                // restarts the countdown.
                isTimeFinished = false;
                codeSent.setText("");
                codeSent.setFocusable(true);
                if (VISIBLE_ERROR_TEXT){
                    // The flag drops at once while the fade-out runs, and errorText only becomes
                    // INVISIBLE when the animation ends.
                    VISIBLE_ERROR_TEXT=false;
                    final Animation out = AnimationUtils.loadAnimation(this,
                            R.anim.fade_out_250ms);
                    errorText.startAnimation(out);
                    out.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            errorText.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                sendSMS(v);
            }
        }else if (v==back){
            finish();
        }
    }

    /**
     * check the code sent to the user's phone and log the user in if it is accepted
     */
    private void verifyCode(final View v) {
        // Sends only while the countdown runs; after expiry, only a call carrying the timer view
        // reaches the resend path below.
        if (!isTimeFinished) {
            // The dialog cannot be cancelled, so it stays up until the callback below or dlpics2
            // dismisses it.
            dialog.setMessage(getResources().getString(R.string.progress_message));
            dialog.setCancelable(false);
            dialog.show();
            Ion.with(SentCodeSupportActivity.this) // context
                    .load(Tools.getMainAddress() + "api/v2/VerifySMS") // URL
                    .setBodyParameter("token", shared.getString("token", "token"))
                    .setBodyParameter("mac", PHONE_NUMBER)
                    .setBodyParameter("Message", codeSent.getText().toString())
                    .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, final JsonObject result) {
                    if (result != null) {
                        // Same JSON boolean check as in sendSMS.
                        if (result.get("done").toString().equals("true")) {
                            // Both fetches start as soon as done is true, before status is
                            // checked, and run independently of the rest of this callback.
                            addHighlightsToDatabase();
                            addTagsToDatabase();
                            // An earlier wrong-code error is faded out and hidden once the server
                            // accepts the request.
                            if (VISIBLE_ERROR_TEXT){
                                VISIBLE_ERROR_TEXT=false;
                                final Animation out = AnimationUtils.loadAnimation(SentCodeSupportActivity.this,
                                        R.anim.fade_out_250ms);
                                errorText.startAnimation(out);
                                out.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        errorText.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                            // Same toString comparison as for done: a JSON number 0 gives "0" and
                            // passes, while a JSON string "0" keeps its quotes and falls to the
                            // error branch.
                            if (result.get("status").toString().equals("0")) {
                                // The old avatar.jpg is deleted before setLoginMod queues the
                                // download of the new one to the same file.
                                removeAvatar();
                                // toString on a JSON string keeps its quotes, which replace
                                // strips; a value printed as "pic.jpg" with quotes becomes
                                // pic.jpg, which is later appended to the main address.
                                setLoginMod(result.get("data").getAsJsonObject().get("user").getAsJsonObject().get("avatar").toString().replace("\"", ""));
                                // Reopens the same "Prefs" file already held since init.
                                shared = getSharedPreferences("Prefs", MODE_PRIVATE);
                                // Username and tel come from data.user, and tel is stored under
                                // both "PHONE" and "tel".
                                shared.edit().putString("USERNAME", result.getAsJsonObject("data").getAsJsonObject("user").get("username").getAsString()).apply();
                                shared.edit().putString("PHONE", result.getAsJsonObject("data").getAsJsonObject("user").get("tel").getAsString()).apply();
                                shared.edit().putString("tel", result.getAsJsonObject("data").getAsJsonObject("user").get("tel").getAsString()).apply();
                                // User and access objects go to Tools, then sounds and books are
                                // written to the database; dlpics2 saves the books later on the
                                // main thread.
                                Tools.setData(result.get("data").getAsJsonObject().get("user").getAsJsonObject(), SentCodeSupportActivity.this);
                                Tools.settocken(result.get("data").getAsJsonObject().get("access").getAsJsonObject(), SentCodeSupportActivity.this);
                                getsound(result.getAsJsonObject("data").getAsJsonArray("sounds"));
                                JsonArray mybooksArray = result.getAsJsonObject("data").getAsJsonArray("books");
                                getMybooks(mybooksArray);
                                Snackbar snackbar = Snackbar.make(v, "ورود موفق", Snackbar.LENGTH_SHORT);
                                View view1 = snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            } else {
                                // Any status other than 0 shows errorText with a fade-in and sets
                                // the flag, so a later success or resend hides it.
                                VISIBLE_ERROR_TEXT=true;
                                errorText.startAnimation(AnimationUtils.loadAnimation(SentCodeSupportActivity.this, R.anim.fade_in_250));
                                errorText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // When done is not true, the server's msg is shown as given.
                            Snackbar snackbar = Snackbar.make(v, result.get("msg").getAsString(), Snackbar.LENGTH_SHORT);
                            View view1 = snackbar.getView();
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(v, "مشکلی بوجود آمده است", Snackbar.LENGTH_SHORT);
                        View view1 = snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                    }
                    // The dialog is dismissed after every outcome. dlpics2 checks isShowing again,
                    // so its own dismissal is skipped when the dialog is already gone.
                    if (dialog.isShowing() && dialog != null) {
                        dialog.dismiss();
                        dialog.hide();
                    }
                }
            });
        } else {
            // After expiry this repeats onClick's resend handling, but only when the caller passed
            // the timer view; for the submit button or the code field nothing is sent.
            if (v == timer) {
                if (isTimeFinished) {
                    isTimeFinished = false;
                    codeSent.setText("");
                    codeSent.setFocusable(true);
                    if (VISIBLE_ERROR_TEXT){
                        VISIBLE_ERROR_TEXT=false;
                        final Animation out = AnimationUtils.loadAnimation(this,
                                R.anim.fade_out_250ms);
                        errorText.startAnimation(out);
                        out.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                errorText.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                    sendSMS(v);
                }
            }
        }
    }

    /**
     * Deletes avatar.jpg through ManageStorage, using the application context.
     */
    private void removeAvatar() {
        ManageStorage manageStorage= new ManageStorage(getApplicationContext());
        manageStorage.deletePictureFile("avatar.jpg");
    }

    /**
     * Marks the user as logged in and saves the avatar path, then queues a low-priority download
     * of the main address plus urlimage into avatar.jpg. Each apply writes what the editor holds
     * so far: the first stores login, the second the avatar. The download listener callbacks are
     * empty, so completion and failure are not reported.
     */
    void setLoginMod(String urlimage) {
        SharedPreferences sharedPref = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("login", true);
        editor.apply();
        editor.putString("avatar", urlimage);
        editor.apply();
        ManageStorage manageStorage = new ManageStorage(SentCodeSupportActivity.this);
        ThinDownloadManager downloadManager = new ThinDownloadManager();
        Uri downloadUri = Uri.parse(Tools.getMainAddress() + urlimage);
        Uri destinationUri = Uri.parse(manageStorage.getPictureFile("avatar.jpg").getAbsolutePath());
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .addCustomHeader("Auth-Token", "YourTokenApiKey")
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.LOW)
                .setDownloadContext(SentCodeSupportActivity.this)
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
        downloadManager.add(downloadRequest);
    }

    /**
     * Converts the Gson array to org.json through its text form and adds one Highlight per
     * element. Numeric fields other than the two ids are read as strings and parsed, so a
     * non-numeric value throws NumberFormatException, which the catch does not handle. A
     * JSONException stops the loop, and elements already added stay added. The last two
     * constructor arguments are 0, 0 here, against 1, 0 in addHighlightsToDatabase.
     */
    void gethighlights(JsonArray highlights) {
        try {
            JSONArray array = new JSONArray(highlights.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject ojects = array.getJSONObject(i);
                Highlight highlight = new Highlight(ojects.getInt("highlight_id"),
                        ojects.getInt("text_id"),
                        ojects.getString("highlight_text"),
                        ojects.getString("highlight_title"),
                        ojects.getString("highlight_tags"),
                        Integer.parseInt(ojects.getString("highlight_color")),
                        Integer.parseInt(ojects.getString("highlight_start")),
                        Integer.parseInt(ojects.getString("highlight_end")),
                        Integer.parseInt(ojects.getString("sharh")),
                        Integer.parseInt(ojects.getString("bookid")), 0, 0);
                db.addHighlightId(highlight);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same conversion and failure handling as gethighlights. It builds a Note from not_id,
     * text_id, both note texts, notstart, bookid, sharh and title, with 0, 0 passed before end.
     */
    void getnots(JsonArray nots) {

        try {
            JSONArray array = new JSONArray(nots.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject ojects = array.getJSONObject(i);
                Note note = new Note(ojects.getInt("not_id"),
                        ojects.getInt("text_id"),
                        ojects.getString("not_text"),
                        ojects.getString("not_text_user"),
                        Integer.parseInt(ojects.getString("notstart")),
                        Integer.parseInt(ojects.getString("bookid")),
                        Integer.parseInt(ojects.getString("sharh")),
                        ojects.getString("title"),
                        0, 0, Integer.parseInt(ojects.getString("end")));
                db.addNote(note);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one FavoriteSound per element from its id, text_id and bookid, with the last two
     * arguments 0; a JSONException stops at the failing element.
     */
    void getsound(JsonArray sounds) {
        try {
            JSONArray array = new JSONArray(sounds.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject ojects = array.getJSONObject(i);
                FavoriteSound favoriteSound = new FavoriteSound(
                        ojects.getInt("id"),
                        ojects.getInt("text_id"),
                        ojects.getInt("bookid"), 0, 0);
                db.addFavoritSound(favoriteSound);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson maps each element to a Book, replacing the default-constructed one, and setElementValid
     * is called before the book is listed. The whole list is then handed to dlpics2, so the
     * database writes happen after this method returns.
     */
    void getMybooks(JsonArray mybooks) {
        ArrayList<Book> books = new ArrayList<>();
        for (int i = 0; i < mybooks.size(); i++) {
            Gson gson = new Gson();
            Book book = new Book();
            book = gson.fromJson(mybooks.get(i), Book.class);
            book.setElementValid();
            books.add(book);
        }
        new dlpics2().execute(books);
    }

    /**
     * Its background step returns the list unchanged. onPostExecute runs on the main thread, adds
     * each book to the database, dismisses the progress dialog if it is still showing and sets
     * SET_CLICK. It is an inner class so it can reach db, dialog and SET_CLICK.
     */
    public class dlpics2 extends AsyncTask<ArrayList<Book>, String, ArrayList<Book>> {
        @Override
        protected ArrayList<Book> doInBackground(ArrayList<Book>... params) {
            return params[0];

        }

        @Override
        protected void onPostExecute(ArrayList<Book> books) {
            for (int i = 0; i < books.size(); i++) {
                db.addMyBooks(books.get(i));
            }
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.hide();
                }
            }
            SET_CLICK = true;
            super.onPostExecute(books);
        }
    }

    /**
     * Fetches the user's highlights and notes and stores both as Highlight rows.
     */
    void addHighlightsToDatabase() {
        Ion.with(this) // context
                .load(Tools.getMainAddress() + "api/v2/Highlights") // URL
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("mac", PHONE_NUMBER)
                .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                // A failed request gives null and nothing is stored. A missing key makes
                // JsonObject.get return null, and the chained call then throws.
                if (null != result) {
                    JsonObject data = result.get("data").getAsJsonObject();
                    JsonArray highlight = data.get("highlights").getAsJsonArray();
                    JsonArray note = data.get("notes").getAsJsonArray();
                    Gson gson = new Gson();
                    for (JsonElement high : highlight) {
                        // Tag titles are gathered from each highlight's tag array and stored as
                        // one JSON array string; for example, titles a and b become ["a","b"].
                        ArrayList<String> highlight_tags = new ArrayList<>();
                        for (JsonElement h : high.getAsJsonObject().get("tag").getAsJsonArray()) {
                            highlight_tags.add(h.getAsJsonObject().get("hightag_title").getAsString());
                        }
                        // Here highlight_description is the third argument and highlight_text the
                        // fourth; the last two are 1, 0.
                        Highlight highlight1 = new Highlight(
                                high.getAsJsonObject().get("highlight_id").getAsInt(),
                                high.getAsJsonObject().get("text_id").getAsInt(),
                                high.getAsJsonObject().get("highlight_description").getAsString(),
                                high.getAsJsonObject().get("highlight_text").getAsString(),
                                gson.toJson(highlight_tags),
                                high.getAsJsonObject().get("highlight_color").getAsInt(),
                                high.getAsJsonObject().get("highlight_start").getAsInt(),
                                high.getAsJsonObject().get("highlight_end").getAsInt(),
                                high.getAsJsonObject().get("sharh").getAsInt(),
                                high.getAsJsonObject().get("bookid").getAsInt(),
                                1, 0
                        );
                        db.addHighlightId(highlight1);
                    }
                    // Notes are stored as Highlight too, with colour 5, an empty tag list
                    // serialized as "[]" and the end taken from "end".
                    for (JsonElement noting : note) {
                        ArrayList<String> tags = new ArrayList<>();
                        Highlight h = new Highlight(
                                noting.getAsJsonObject().get("not_id").getAsInt(),
                                noting.getAsJsonObject().get("text_id").getAsInt(),
                                noting.getAsJsonObject().get("not_text_user").getAsString(),
                                noting.getAsJsonObject().get("not_text").getAsString(),
                                gson.toJson(tags),
                                5,
                                noting.getAsJsonObject().get("notstart").getAsInt(),
                                noting.getAsJsonObject().get("end").getAsInt(),
                                noting.getAsJsonObject().get("sharh").getAsInt(),
                                noting.getAsJsonObject().get("bookid").getAsInt(),
                                1, 0
                        );
                        db.addHighlightId(h);
                        // Written once per note, so the flag is set here only when the notes array
                        // is non-empty.
                        shared.edit().putBoolean("getHighlights", true).apply();
                    }
                }
            }
        });
    }

    /**
     * Fetches tags and stores each one with its id, title, hid and public value.
     */
    void addTagsToDatabase() {
        Ion.with(this) // context
                .load(Tools.getMainAddress() + "api/v2/Tags") // URL
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("mac", PHONE_NUMBER)
                .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                if (null != result) {
                    JsonArray data = result.get("data").getAsJsonArray();
                    for (JsonElement jsonElement : data) {
                        boolean result1 = db.addTag(jsonElement.getAsJsonObject().get("id").getAsInt(),
                                jsonElement.getAsJsonObject().get("title").getAsString(),
                                jsonElement.getAsJsonObject().get("hid").getAsInt(),
                                jsonElement.getAsJsonObject().get("public").getAsInt());
                        // The "getHighlights" flag is set when at least one addTag call returns
                        // true.
                        if (result1) {
                            shared.edit().putBoolean("getHighlights", true).apply();
                        }
                    }
                    Gson gson = new Gson();
                }
            }
        });
    }

}
