/*
 * Runs the phone-number entry step of login or phone recovery: onCreate inflates the layout, gets
 * a UserViewModel and calls init, which reads the intent extras, binds views, fills the country
 * list from an asset 150 ms later and wires click handlers. Choosing a country in the dialog sets
 * loginOutOfIran, which decides how onClick validates and rewrites PHONE_NUMBER. For the +98
 * format the number is normalized and SentCodeActivity starts at once. For other countries an
 * email is required, and sendEmail must succeed on the server before SentCodeActivity starts. The
 * sharedPreferences and appUtil fields are filled by LoginWithSMSActivity_MembersInjector.
 */
package app.meltatix.maana.newmadras.ui.main.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.ChangePhoneNumberActivity;
import app.meltatix.maana.hozebook.adapter.CountryCodeAdapter;
import app.meltatix.maana.hozebook.dialog.ChooseCountryDialog;
import app.meltatix.maana.hozebook.models.CountryCodeModel;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.api.response.SendSmsResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;
import app.meltatix.maana.views.MainAlert;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@dagger.hilt.android.AndroidEntryPoint
public class LoginWithSMSActivity extends Hilt_LoginWithSMSActivity implements View.OnClickListener,
        CountryCodeAdapter.CountryCodeAdapterListener {
    /**
     * PHONE_NUMBER is rewritten in onClick into its final form and then read by sendEmail, so it
     * must be normalized before sendEmail runs. USERNAME comes only from the intent extra and
     * stays null when that extra is absent.
     */
    String PHONE_NUMBER, USERNAME, EMAIL;
    AppCompatImageView back;
    MainAlert mainAlert;
    SharedPreferences shared;
    TextView btnVorud, timer, changePhoneNumber, btnSubmitCode;
    AppCompatEditText phoneNumber, codeSent, email;
    /**
     * False only when the TYPE_LOGIN extra equals "RECOVERY_PHONE"; it picks the message text in
     * init and is passed on to SentCodeActivity.
     */
    Boolean isNormalLogin = true;
    Boolean VISIBLE_ERROR_TEXT = false;
    TextView loginAsGuest;
    View loginAsGuestDivider;
    LinearLayout sendSMSParent;
    CountryCodeAdapter countryCodeAdapter;
    ChooseCountryDialog countryDialog;
    TextView countryCode, errorText, oneChangeWarningText, messageText;
    ImageView countryImg;
    LinearLayout countryParent;
    /**
     * Set by onCountrySelected: true for any country code other than "IR". It switches onClick to
     * isValidMobile, the email requirement and the sendEmail path.
     */
    boolean loginOutOfIran = false;
    /**
     * Filled once by the delayed runnable in init; the adapter and dialog are built over this same
     * list.
     */
    List<CountryCodeModel> countryCodeModels = new ArrayList<>();
    @Inject
    AppUtil appUtil;
    ProgressDialog dialog;
    ProgressBar progress;
    TextView getCodeMsg;
    UserViewModel userViewModel;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_sms);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        init();
    }

    /**
     * Must run after setContentView, since every findViewById here depends on the inflated layout.
     */
    private void init() {
        // A missing TYPE_LOGIN extra keeps the default normal login, and any value other than
        // "RECOVERY_PHONE" also counts as normal.
        if (getIntent().getStringExtra("TYPE_LOGIN") != null)
            isNormalLogin = !getIntent().getStringExtra("TYPE_LOGIN").equals("RECOVERY_PHONE");
        shared = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // Cleared each time this screen is set up.
        shared.edit().putBoolean("ALREADY_LOGGED_IN", false).apply();
        if (getIntent().getStringExtra("USERNAME") != null)
            USERNAME = getIntent().getStringExtra("USERNAME");
        back = findViewById(R.id.back);
        changePhoneNumber = findViewById(R.id.changePhoneNumber);
        btnVorud = findViewById(R.id.btnVorud);
        phoneNumber = findViewById(R.id.phoneNumber);
        codeSent = findViewById(R.id.codeSent);
        btnSubmitCode = findViewById(R.id.btnSubmitCode);
        timer = findViewById(R.id.timer);
        messageText = findViewById(R.id.messageText);
        errorText = findViewById(R.id.errorText);
        oneChangeWarningText = findViewById(R.id.oneChangeWarningText);
        loginAsGuest = findViewById(R.id.loginAsGuest);
        email = findViewById(R.id.email);
        sendSMSParent = findViewById(R.id.sendSMSParent);
        loginAsGuestDivider = findViewById(R.id.loginAsGuestDivider);
        countryCode = findViewById(R.id.country_code);
        countryImg = findViewById(R.id.country_img);
        countryParent = findViewById(R.id.country_parent);
        progress = findViewById(R.id.progress);
        getCodeMsg = findViewById(R.id.getCodeMsg);
        dialog = new ProgressDialog(this);
        // The country list is parsed on the main thread 150 ms later. Until then countryParent has
        // no click listener and countryDialog is null, so the picker cannot be opened earlier.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String countriesJson = loadCountriesFromAsset();
                    JSONObject jsonObject = new JSONObject(countriesJson);
                    // The asset must hold an object whose "countryCodes" array lists objects with
                    // country_code, country_name and dialling_code strings. A missing key throws
                    // JSONException, which is only logged, and countryParent is then left without
                    // a listener.
                    JSONArray jsonArray = jsonObject.getJSONArray("countryCodes");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CountryCodeModel cc = new CountryCodeModel();
                        cc.setCountry_code(jsonArray.getJSONObject(i).getString("country_code"));
                        cc.setCountry_name(jsonArray.getJSONObject(i).getString("country_name"));
                        cc.setDialling_code(jsonArray.getJSONObject(i).getString("dialling_code"));
                        countryCodeModels.add(cc);
                    }
                    countryCodeAdapter = new CountryCodeAdapter(countryCodeModels, LoginWithSMSActivity.this, LoginWithSMSActivity.this);
                    countryDialog = new ChooseCountryDialog(LoginWithSMSActivity.this, countryCodeAdapter);
                    countryParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            countryDialog.show();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, 150);
        // Recovery mode shows the new-number message and the one-change warning; normal mode
        // focuses the phone field and hides the warning.
        if (isNormalLogin) {
            phoneNumber.requestFocus();
            messageText.setText(getResources().getString(R.string.login_sms_msg));
            oneChangeWarningText.setVisibility(View.GONE);
        } else {
            messageText.setText(getResources().getString(R.string.enter_new_phone_msg));
            oneChangeWarningText.setVisibility(View.VISIBLE);
        }
        // The guest option and its divider are hidden when the "asGuest" preference is set or
        // Tools.login(this) returns true.
        if (shared.getBoolean("asGuest", false) || Tools.login(this))
            {
                loginAsGuest.setVisibility(View.GONE);
            loginAsGuestDivider.setVisibility(View.GONE);
            }
        setListeners();
    }
    /**
     * Reads the whole countries.json asset into a UTF-8 string; on IOException it logs and returns
     * null.
     */
    public String loadCountriesFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("countries.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * All six views share this activity as their listener, and onClick tells them apart by object
     * identity.
     */
    private void setListeners() {
        btnVorud.setOnClickListener(this);
        btnSubmitCode.setOnClickListener(this);
        timer.setOnClickListener(this);
        changePhoneNumber.setOnClickListener(this);
        back.setOnClickListener(this);
        loginAsGuest.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View view) {
        // Clearing codeSent first drops any earlier code entry whenever a number is submitted.
        if (view == btnVorud) {
            codeSent.setText("");
            PHONE_NUMBER = phoneNumber.getText().toString().trim();
            EMAIL = email.getText().toString().trim();
            // With loginOutOfIran false, the number must be an optional "+98" or "0", then 9 and
            // nine more digits. So "09121234567", "+989121234567" and "9121234567" pass, but
            // "0912123456" does not. Otherwise isValidMobile decides.
            if (loginOutOfIran ? isValidMobile(PHONE_NUMBER) : PHONE_NUMBER.matches("(\\+98|0)?9\\d{9}")) {
                if (loginOutOfIran) {
                    Timber.d("loginOutOfIran %s", loginOutOfIran);
                // Outside the +98 path a well-formed email is required before any request is made.
                // The number is then given the selected dialling code without its first character.
                if (!TextUtils.isEmpty(EMAIL) && Patterns.EMAIL_ADDRESS.matcher(EMAIL).matches())
                {
                    // This compares the start of the input with the shown code minus its first
                    // character. With code "+44", input "4407700900123" loses "44", then
                    // its leading 0, and ends as "447700900123".
                    if (PHONE_NUMBER.startsWith(countryCode.getText().toString().substring(1)))
                        PHONE_NUMBER = PHONE_NUMBER.substring(countryCode.getText().toString().length() - 1);
                    if (PHONE_NUMBER.startsWith("0"))
                        PHONE_NUMBER = PHONE_NUMBER.substring(1);
                    PHONE_NUMBER = countryCode.getText().toString().substring(1) + PHONE_NUMBER;
                    Intent intent = new Intent(LoginWithSMSActivity.this, SentCodeActivity.class);
                    intent.putExtra("PHONE_NUMBER", PHONE_NUMBER);
                    // TYPE_LOGIN is sent on as a boolean, while this screen reads its own
                    // TYPE_LOGIN extra as a string.
                    intent.putExtra("TYPE_LOGIN", isNormalLogin);
                    intent.putExtra("USERNAME", USERNAME);
                    intent.putExtra("EMAIL", EMAIL);
                    intent.putExtra("LOGIN_OUT_OF_IRAN", loginOutOfIran);
                    // The prepared intent is started only by sendEmail's observer once the server
                    // reports done, so SentCodeActivity does not open after a refused or failed
                    // request.
                    sendEmail(view, intent);
                } else {
                    Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.incorrect_email_msg), Snackbar.LENGTH_LONG);
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
                }
                else
                {
                    // Only this branch checks appUtil.isNetworkAvailable before leaving the
                    // screen.
                    if (appUtil.isNetworkAvailable()) {
                        // Normalizes to the leading-zero form: "+989121234567" becomes
                        // "09121234567", "9121234567" gets a "0" prefix, and "09121234567" is left
                        // as is.
                        if (PHONE_NUMBER.contains("+98"))
                            PHONE_NUMBER = PHONE_NUMBER.replace("+98", "0");
                        else if (PHONE_NUMBER.substring(0, 1).equals("9"))
                            PHONE_NUMBER = "0" + PHONE_NUMBER;
                        Intent intent = new Intent(LoginWithSMSActivity.this, SentCodeActivity.class);
                        intent.putExtra("PHONE_NUMBER", PHONE_NUMBER);
                        intent.putExtra("TYPE_LOGIN", isNormalLogin);
                        intent.putExtra("USERNAME", USERNAME);
                        if (loginOutOfIran)
                            intent.putExtra("EMAIL", EMAIL);
                        startActivity(intent);
                        finish();
                        if (!isNormalLogin)
                            finish();
                    } else {
                        Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.no_internet_error_msg), Snackbar.LENGTH_LONG);
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                    }
                }
            } else {
                Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.incorrect_phone_msg), Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            }
        }
        else if (view == changePhoneNumber) {
            startActivity(new Intent(this, ChangePhoneNumberActivity.class));
        }
        else if (view == back) {
            finish();
        }
    }

    @Override
    public void onCountrySelected(CountryCodeModel modal) {
        // Any country other than "IR" shows the email field and switches onClick to the email
        // flow; choosing "IR" hides the field again. countryCode then shows the dialling code,
        // whose first character onClick drops when it builds PHONE_NUMBER.
        if (!modal.getCountry_code().equals("IR")) {
            email.setVisibility(View.VISIBLE);
            messageText.setText(getResources().getString(R.string.login_sms_email_msg));
            loginOutOfIran = true;
        } else {
            email.setVisibility(View.GONE);
            messageText.setText(getResources().getString(R.string.login_sms_msg));
            loginOutOfIran = false;
        }
        countryCode.setText(modal.getDialling_code());
        // "do" is a reserved word and cannot be a resource name, so the Dominican Republic flag is stored as "doo"
        int imagesId = getResources().getIdentifier((modal.getCountry_code().toLowerCase().equals("do")) ?
                "doo" :
                modal.getCountry_code().toLowerCase(), "drawable", getPackageName());
        // The flag is looked up as a drawable in this package, named by the lower-cased country
        // code.
        countryImg.setImageResource(imagesId);
        // countryDialog is created by the delayed runnable in init, together with the adapter that
        // reports selections, so it exists whenever a country can be picked.
        countryDialog.dismiss();
    }

    /**
     * Accepts strings of 7 to 13 characters unless they consist only of ASCII letters. For
     * example, "12345678" passes, "123456" is too short and a 14-digit number is too long.
     */
    private boolean isValidMobile(String phone) {
        return !Pattern.matches("[a-zA-Z]+", phone) &&
                phone.length() > 6 &&
                phone.length() <= 13;
    }

    /**
     * Called only after PHONE_NUMBER and EMAIL are final. The observer is tied to this activity's
     * lifecycle, swaps the progress bar and btnVorud, and starts the prepared intent when done is
     * true.
     */
    private void sendEmail(View view, Intent intent)
    {
        Timber.d("sendEmail");
        // Falls back to the literal "user_token" when no USER_TOKEN is stored. The device model,
        // OS description and app version are sent along with the number and email.
        userViewModel.sendUserEmail(this, sharedPreferences.getString("USER_TOKEN", "user_token"), PHONE_NUMBER, EMAIL,
            "2", getMobileModel(), getAndroidVersion(), getAppVersion()).observe(this, new Observer<Resource<SendSmsResponse>>() {
            @Override
            public void onChanged(Resource<SendSmsResponse> sendSmsResponseResource) {
                switch (sendSmsResponseResource.getStatus())
                {
                    // LOADING replaces btnVorud with the progress bar so the button cannot be
                    // pressed again mid-request; every other case brings the button back.
                    case LOADING:
                        progress.setVisibility(View.VISIBLE);
                        btnVorud.setVisibility(View.GONE);
                        break;
                    case SUCCESS:
                        // A SUCCESS whose done flag is false is handled as a refusal and shows the
                        // server's msg.
                        if (sendSmsResponseResource.getData().getDone())
                        {
                            progress.setVisibility(View.GONE);
                            btnVorud.setVisibility(View.VISIBLE);
                            startActivity(intent);
                            finish();
                        }
                        else
                        {
                            progress.setVisibility(View.GONE);
                            btnVorud.setVisibility(View.VISIBLE);
                            Snackbar snackbar = Snackbar.make(view, sendSmsResponseResource.getData().getMsg(), Snackbar.LENGTH_LONG);
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                        }
                        break;
                    case ERROR:
                        progress.setVisibility(View.GONE);
                        btnVorud.setVisibility(View.VISIBLE);
                        Snackbar snackbar = Snackbar.make(view, sendSmsResponseResource.getMsg(), Snackbar.LENGTH_LONG);
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                        break;
                }
            }
        });
    }

    /**
     * Builds "skd: <SDK_INT>, version: <RELEASE>" and appends ", name: X" for every VERSION_CODES
     * constant equal to SDK_INT. With SDK_INT 30 this gives "skd: 30, version: 11, name: R".
     */
    private String getAndroidVersion() {
        Field[] fields = Build.VERSION_CODES.class.getFields();
        String osName = "skd: " + Build.VERSION.SDK_INT + ", version: " + Build.VERSION.RELEASE;
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // The constants are static, so the object passed here is ignored. A field that
                // cannot be read keeps -1, which never matches SDK_INT.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                osName = osName + ", name: " + fieldName;
            }
        }
        return osName;
    }

    private String getMobileModel()
    {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Returns this package's versionName, or an empty string if the package lookup fails.
     */
    private String getAppVersion()
    {
        PackageInfo pInfo = null;
        String version = "";
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
