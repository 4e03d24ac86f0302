/*
 * Settings screen for the dictionary feature. A switch turns the feature on or off, and two
 * buttons choose an online or an offline source. Every choice is saved in the "Prefs"
 * SharedPreferences under ENABLE_DICTIONARY and ONLINE_DICTIONARY. Choosing offline before a copy
 * exists asks the user to download it. That download, like the update button, needs a login and a
 * connection, and it fetches words from the server in pages of 1000, passing each page to
 * DatabaseManager along with the shared progress dialog. The static downloadingOfflineDictionary
 * flag stops a second download from starting, and the static downloadListener lets a finished
 * download reveal the update row and its date.
 */
package app.meltatix.maana.rederbook.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.DownloadListener;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.models.responses.DictionaryResponseModel;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

import timber.log.Timber;

public class DictionarySettingActivity extends AppCompatActivity {

    private static final String TAG = "DictionarySettingActivi";
    /**
     * Holds the "Prefs" file, read and written by every mode method. It also supplies the login
     * token sent with each page request.
     */
    private SharedPreferences shared;
    private Switch enableDic;
    private TextView offline, online, dictionaryType, updateDate;
    private AppCompatImageView back;
    /**
     * Static, so the guard holds across instances of this screen. It is set true when the first
     * page request goes out and set false only when a page request fails; while it is true, the
     * download and update buttons do nothing.
     */
    public static boolean downloadingOfflineDictionary;
    DatabaseManager db;
    private LinearLayout updateDateParent;
    private RelativeLayout updateDictionary;
    /**
     * One dialog is shared by the offline prompt, the update button and db.addToOfflineDictionary,
     * which receives it with every page. onDestroy dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Kept static so code outside this activity can reach it. Its callback shows the update row
     * and the stored download date.
     */
    public static DownloadListener downloadListener;
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_setting);

        // On Lollipop and later the status bar is set to black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR needs API 26, so the transparent navigation bar and
        // its dark icons are applied only from Oreo on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Views must be bound before any method below touches online, offline or dictionaryType,
        // or those calls would hit null fields.
        findViews();

        shared = getSharedPreferences("Prefs", MODE_PRIVATE);
        progressDialog = new ProgressDialog(this);
        db = new DatabaseManager(this);

        // The update row and its date appear only after an offline copy has been recorded as
        // downloaded.
        if (shared.getBoolean("OFFLINE_DICTIONARY_DOWNLOADED", false)) {
            showUpdateDictionary();
        }

        // Both defaults are true, so a fresh install opens with the dictionary enabled in online
        // mode.
        if (shared.getBoolean("ENABLE_DICTIONARY", true)) {
            // This runs before the change listener is attached below, so restoring the saved state
            // does not fire it or rewrite the preferences.
            enableDic.setChecked(true);
            if (shared.getBoolean("ONLINE_DICTIONARY", true)) {
                setOnlineDictionary();
            } else {
                setOfflineDictionary();
            }

        } else {
            enableDic.setChecked(false);
            disableDictionary();
        }

        enableDic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    enableDictionary();
                    dictionaryType.setTextColor(getResources().getColor(R.color.black));
                    shared.edit().putBoolean("ENABLE_DICTIONARY", true).apply();
                    if (shared.getBoolean("ONLINE_DICTIONARY", true)) {
                        setOnlineDictionary();
                    } else {
                        setOfflineDictionary();
                    }
                } else {
                    disableDictionary();
                    // This replaces the colour disableDictionary just set, so a disabled label
                    // ends up in colorDisable rather than unselected_color.
                    dictionaryType.setTextColor(getResources().getColor(R.color.colorDisable));
                    shared.edit().putBoolean("ENABLE_DICTIONARY", false).apply();
                    enableDic.setChecked(false);
                }
            }
        });


        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnlineDictionary();
            }
        });

        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a copy already stored, switching to offline is just a preference change.
                // Without one, offline is marked first and the prompt below decides whether it
                // stays.
                if (shared.getBoolean("OFFLINE_DICTIONARY_DOWNLOADED", false)) {
                    setOfflineDictionary();
                } else {
                    setOfflineDictionary();
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which holds the DialogInterface button constant that was pressed.
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // Downloading needs a login, a connection and no download
                                    // already running. Each failing check switches the selection
                                    // back to online, except the running-download case, which
                                    // silently does nothing.
                                    if (Tools.login(DictionarySettingActivity.this)) {
                                        if (Tools.isOnline(DictionarySettingActivity.this)) {
                                            if (!downloadingOfflineDictionary) {
                                                progressDialog.setMessage(getResources().getString(R.string.progress_message));
                                                // A non-cancelable indeterminate bar keeps the user
                                                // on this screen until the dialog is dismissed,
                                                // either by a failed request or by the database code
                                                // that receives it.
                                                progressDialog.setCancelable(false);
                                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                progressDialog.setIndeterminate(true);
                                                progressDialog.show();
                                                downloadDictionary();
                                            }
                                        } else {
                                            setOnlineDictionary();
                                            Toast.makeText(DictionarySettingActivity.this, R.string.no_internet_error_msg, Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        setOnlineDictionary();
                                        Snackbar snackbar = Snackbar.make(view, getResources()
                                                .getString(R.string.snack_login_accesss_suggest_word), Snackbar.LENGTH_LONG);
                                        // The snackbar is laid out right to left to match the
                                        // right-to-left message text.
                                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                startActivity(new Intent(DictionarySettingActivity.this, LoginWithSMSActivity.class));
                                            }
                                        });
                                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                                        snackbar.show();
                                    }
                                    break;

                                // Cancelling the download prompt reverts the choice made at the
                                // click, so offline is never left selected without a downloaded
                                // copy.
                                case DialogInterface.BUTTON_NEGATIVE:
                                    setOnlineDictionary();
                                    break;
                            }
                        }
                    };


                    AlertDialog.Builder builder = new AlertDialog.Builder(DictionarySettingActivity.this);
                    builder.setMessage("ابتدا باید لغتنامه را دانلود کنید").setPositiveButton("دانلود", dialogClickListener)
                            .setNegativeButton("انصراف", dialogClickListener).show();
                }
            }
        });

        back.setOnClickListener(view -> {
            onBackPressed();
        });

        downloadListener = new DownloadListener() {
            @Override
            public void downloadCompleteListener() {
                showUpdateDictionary();
            }
        };

        updateDictionary.setOnClickListener(view -> {

            // These guards mirror the offline prompt. The difference is that the stored dictionary
            // is deleted before downloadDictionary, which then clears the offline tables again.
            if (Tools.login(DictionarySettingActivity.this)) {
                if (Tools.isOnline(DictionarySettingActivity.this)) {
                    if (!downloadingOfflineDictionary) {
                        progressDialog.setMessage(getResources().getString(R.string.progress_message));
                        progressDialog.setCancelable(false);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setIndeterminate(true);
                        progressDialog.show();
                        db.deleteOfflineDictionary();
                        downloadDictionary();
                    }
                } else {
                    Toast.makeText(DictionarySettingActivity.this, R.string.no_internet_error_msg, Toast.LENGTH_LONG).show();
                }
            } else {
                // Without a login the mode is reset to online, even though the user was only
                // refreshing an existing copy.
                setOnlineDictionary();
                Snackbar snackbar = Snackbar.make(view, getResources()
                        .getString(R.string.snack_login_accesss_suggest_word), Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(DictionarySettingActivity.this, LoginWithSMSActivity.class));
                    }
                });
                snackbar.setActionTextColor(getResources().getColor(R.color.green));
                snackbar.show();
            }
        });
    }


    /**
     * Clears the offline dictionary tables, then requests the first page only to read the server's
     * "count". If "done" is true, it hands that total to addWordToDictionary, which starts again
     * from page 0. On a failed request it logs and dismisses the progress dialog.
     */
    private void downloadDictionary() {
        db.deleteAllTableOfflineDictionary();
        Tools.log("resultDL2", "resultDL");

        // Each request posts the device MAC, the stored token ("token" if none is saved), the
        // offset Limitstart and the page size Limit. Page size is 1000 here and in
        // addWordToDictionary.
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/getKalameh")
                .setBodyParameter("mac", Tools.getMacAddr(this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("Limitstart", "0")
                .setBodyParameter("Limit", "1000")
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        if (result != null) {
                            Tools.log("resultDL", result.get("count").getAsInt() + " :: " + result.get(""));
                            // The raw JSON element is compared as text, so only a JSON boolean
                            // true matches; the string "true" would print with quotes and fail.
                            if (result.get("done").toString().equals("true")) {
                                // The parsed first page is only used to log its size; its words
                                // are fetched again as page 0 by addWordToDictionary.
                                DictionaryResponseModel model = new Gson().fromJson(result, DictionaryResponseModel.class);
                                Tools.log("modelSIZE", model.getMsg().size() + " ::");

                                addWordToDictionary(result.get("count").getAsInt(), 0);
                            }

                        } else {
                            // A null result means the request failed, so the exception is logged
                            // and the dialog is closed so the screen does not stay blocked.
                            Timber.d("resultDL %s", e.toString());
                            progressDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Fetches page step at offset step*1000 and stores it through db.addToOfflineDictionary,
     * passing the page index and the page total allWordCount/1000+1 for progress. It then calls
     * itself with step+1 until fewer than 1000 words remain from the current offset. For example,
     * with 2500 words, steps 0, 1 and 2 have 2500, 1500 and 500 left, so step 2 is last and the
     * total is 3. With exactly 2000 words, a third request at offset 2000 is still made.
     */
    private void addWordToDictionary(int allWordCount, int step) {
        downloadingOfflineDictionary = true;
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/getKalameh")
                .setBodyParameter("mac", Tools.getMacAddr(this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("Limitstart", String.valueOf(step * 1000))
                .setBodyParameter("Limit", "1000")
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        if (result != null) {
                            Timber.d("resultDL %s", (result.get("count").getAsInt() + " :: " + (allWordCount - (step * 1000))));
                            if (result.get("done").toString().equals("true")) {
                                Gson gson = new Gson();
                                db.addToOfflineDictionary(gson.fromJson(result, DictionaryResponseModel.class), progressDialog, step, (allWordCount / 1000) + 1);
                                // The last page writes the current date, formatted by
                                // PersianDateFormat as "j F Y", to
                                // OFFLINE_DICTIONARY_DOWNLOADED_DATE; showUpdateDictionary later
                                // shows that text.
                                if ((allWordCount - (step * 1000)) < 1000) {
                                    PersianDate pdate = new PersianDate();
                                    PersianDateFormat pdformater1 = new PersianDateFormat("j F Y");
                                    shared.edit().putString("OFFLINE_DICTIONARY_DOWNLOADED_DATE", pdformater1.format(pdate)).apply();
                                } else {
                                    addWordToDictionary(allWordCount, step + 1);
                                }
                            }
                        } else {
                            Timber.d("resultDL %s", e.toString());
                            // Clearing the flag lets the user retry after a failed page. Pages
                            // already stored stay in the database until the next download clears
                            // the tables.
                            downloadingOfflineDictionary = false;
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Saves online mode and swaps the two buttons' backgrounds and text colours so online looks
     * selected. setOfflineDictionary is its mirror image.
     */
    private void setOnlineDictionary() {
        shared.edit().putBoolean("ONLINE_DICTIONARY", true).apply();
        online.setBackgroundResource(R.drawable.man_selected_bg);
        online.setTextColor(getResources().getColor(R.color.transparent));

        offline.setBackgroundResource(R.drawable.woman_bg);
        offline.setTextColor(getResources().getColor(R.color.unselected_color));
    }

    private void setOfflineDictionary() {
        shared.edit().putBoolean("ONLINE_DICTIONARY", false).apply();
        online.setBackgroundResource(R.drawable.man_bg);
        online.setTextColor(getResources().getColor(R.color.unselected_color));

        offline.setBackgroundResource(R.drawable.woman_selected_bg);
        offline.setTextColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Greys out both buttons and disables them. ONLINE_DICTIONARY is left untouched, so
     * enableDictionary later restores the mode that was chosen before.
     */
    private void disableDictionary() {
        shared.edit().putBoolean("ENABLE_DICTIONARY", false).apply();
        dictionaryType.setTextColor(getResources().getColor(R.color.unselected_color));
        online.setBackgroundResource(R.drawable.man_bg);
        online.setTextColor(getResources().getColor(R.color.unselected_color));

        offline.setBackgroundResource(R.drawable.woman_bg);
        offline.setTextColor(getResources().getColor(R.color.unselected_color));

        online.setEnabled(false);
        offline.setEnabled(false);
    }

    /**
     * Re-enables both buttons and reapplies the saved mode. Online is used if no mode was ever
     * stored.
     */
    private void enableDictionary() {
        shared.edit().putBoolean("ENABLE_DICTIONARY", true).apply();
        dictionaryType.setTextColor(getResources().getColor(R.color.black));
        online.setEnabled(true);
        offline.setEnabled(true);
        if (shared.getBoolean("ONLINE_DICTIONARY", true)) {
            setOnlineDictionary();
        } else {
            setOfflineDictionary();
        }
    }

    private void showUpdateDictionary() {
        updateDictionary.setVisibility(View.VISIBLE);
        updateDateParent.setVisibility(View.VISIBLE);
        // Shows an empty date if the download finished without the date being written.
        updateDate.setText(shared.getString("OFFLINE_DICTIONARY_DOWNLOADED_DATE", ""));
    }

    private void findViews() {
        enableDic = findViewById(R.id.enableDic);
        offline = findViewById(R.id.offline);
        online = findViewById(R.id.online);
        dictionaryType = findViewById(R.id.dictionaryType);
        back = findViewById(R.id.back);
        updateDictionary = findViewById(R.id.updateDictionary);
        updateDateParent = findViewById(R.id.updateDateParent);
        updateDate = findViewById(R.id.updateDate);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes every view this activity inflates through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog's window from outliving the destroyed activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
