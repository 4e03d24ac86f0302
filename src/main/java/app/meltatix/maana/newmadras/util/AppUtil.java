/*
 * Gathers helpers shared across the app: a network check, login and user fields kept in
 * SharedPreferences, right-to-left snackbars raised by 48 dp, toast and keyboard helpers, dp/pixel
 * conversion, Persian calendar date formatting, and pulling a numeric code out of a message. The
 * preference methods need the two-argument constructor. The one-argument constructor leaves
 * sharedPreferences null, so with it only the helpers that use context or the arguments passed in
 * work.
 */
package app.meltatix.maana.newmadras.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import app.meltatix.maana.newmadras.api.response.VerifyCodeResponse;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class AppUtil {
    Application context;
    SharedPreferences sharedPreferences;

    /**
     * Constructor Dagger uses through AppUtil_Factory.
     */
    @Inject
    public AppUtil(Application application, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.context = application;
    }

    public AppUtil(Application application) {
        this.context = application;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a connection still being set up; with no active
        // network the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void setUserInfo(VerifyCodeResponse response){
        // Saves the user as JSON together with the login flag, the telephone under "USER_MAC" and
        // the avatar; each edit is applied on its own, and response.getData().getUser() has to be
        // non-null.
        String userJson = new Gson().toJson(response.getData().getUser());
        sharedPreferences.edit().putString("USER_INFO", userJson).apply();
        sharedPreferences.edit().putBoolean("USER_LOGIN", true).apply();
        sharedPreferences.edit().putString("USER_MAC", response.getData().getUser().getTel()).apply();
        sharedPreferences.edit().putString("USER_AVATAR", response.getData().getUser().getAvatar()).apply();
    }

    public boolean isUserLogin(){
        return sharedPreferences.getBoolean("USER_LOGIN", false);
    }

    public void setUserLogout(){
        sharedPreferences.edit().putBoolean("USER_LOGIN", false).apply();
    }

    public void setUserLogin(){
        sharedPreferences.edit().putBoolean("USER_LOGIN", true).apply();
    }

    public String getMac(){
        // The default equals the key name, so callers get the literal "USER_MAC" rather than null
        // when nothing was stored; getToken does the same with "USER_TOKEN".
        return sharedPreferences.getString("USER_MAC", "USER_MAC");
    }

    public String getToken(){
        return sharedPreferences.getString("USER_TOKEN" , "USER_TOKEN");
    }

    public void setMac( String mac){
        sharedPreferences.edit().putString("USER_MAC", mac).apply();
    }

    public void setToken( String token){
        sharedPreferences.edit().putString("USER_TOKEN", token).apply();
    }

    public void showSimpleSnack(View view, String msg){
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        // A negative translation lifts the snackbar by 48 dp in pixels, e.g. 96 px at 320 dpi.
        snackbar.getView().setTranslationY(-convertDpToPixel(48,context));
        snackbar.show();
    }

    public void showSnackWithAction(View view, String msg , String actionText , View.OnClickListener clickListener){
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar.getView().setTranslationY(-convertDpToPixel(48,context));
        snackbar.setAction(actionText, clickListener).show();
    }

    public void showToast(Context context, String msg, int length){
        Toast.makeText(context, msg , length).show();
    }

    public void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi/160 is the scale factor: at 480 dpi, 10 dp gives 10 × 3 = 30 px;
        // convertPixelsToDp divides by the same factor.
        return dp * (metrics.densityDpi / 160f);
    }

    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / (metrics.densityDpi / 160f);
    }

    public String humanReadableDate(Long date) {
        // Wraps the value in a PersianDate and formats it with the "j F Y" pattern; GeoToJalali
        // below uses lowercase "y".
        final PersianDate pdate = new PersianDate(date);
        final PersianDateFormat pdformater1 = new PersianDateFormat("j F Y");
        return pdformater1.format(pdate);
    }

    public String GeoToJalali(String date) throws ParseException {

        // Reads a Gregorian yyyy-MM-dd string and throws ParseException when the text doesn't
        // start in that shape.
        Date geoDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        PersianDate pDate = new PersianDate(geoDate);
        PersianDateFormat pdf = new PersianDateFormat("j F y");
        return pdf.format(pDate);
    }

    public String extractVerificationCode(String message) {
        // Captures the run of digits that follows a fixed literal prefix ending in " : "; find()
        // takes the first match anywhere in the message, and null is returned when there is none.
        Pattern pattern = Pattern.compile("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0634\u0645\u0627 : (\\d+)");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(1); // Extracts the verification code
        }
        return null; // Return null if no code is found
    }
}
