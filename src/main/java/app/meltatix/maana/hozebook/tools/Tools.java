package app.meltatix.maana.hozebook.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.meltatix.maana.newmadras.MainApplication;
import app.meltatix.maana.newmadras.config.AppConfig;
import app.meltatix.maana.newmadras.config.AppPreferencesKey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * Helpers of the older screens. Their settings live in the "Prefs" file.
 */
public class Tools {

    public static class SPInstance {
        /**
         * The "Prefs" file of the running application; MainApplication must have been created.
         */
        public static SharedPreferences getSP() {
            return MainApplication.getContext().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        }
    }

    public static String getMainAddress() {
        return AppConfig.DOMAIN;
    }

    /**
     * No billing key is made, so the in-app billing helper cannot start.
     */
    public static String getBazzaarKey() {
        return "";
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The sign-in state that the login screens set and logout clears (USER_LOGIN).
     */
    public static boolean login(Context context) {
        return context.getSharedPreferences(AppPreferencesKey.APP_SHARED_PREF_KEY, Context.MODE_PRIVATE)
                .getBoolean(AppPreferencesKey.USER_LOGIN, false);
    }

    /**
     * The server knows a device by the user's phone number: the one the sign-in stored as
     * USER_MAC, else the "tel" of the "Prefs" file.
     */
    public static String getMacAddr(Context context) {
        String tel = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("tel", "");
        return context.getSharedPreferences(AppPreferencesKey.APP_SHARED_PREF_KEY, Context.MODE_PRIVATE)
                .getString(AppPreferencesKey.USER_MAC, tel);
    }

    /**
     * Stores every plain value of the user object in "Prefs" under its own name.
     */
    public static void setData(JsonObject user, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, JsonElement> entry : user.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                editor.putString(entry.getKey(), entry.getValue().getAsString());
            }
        }
        editor.apply();
    }

    /**
     * Keeps the access token, which the older requests send as "token".
     */
    public static void settocken(JsonObject access, Context context) {
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit()
                .putString("token", access.get("token").getAsString()).apply();
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    /**
     * Seconds as "hh:mm:ss"; the hours and the seconds parts only when asked for.
     */
    public static String getDecomposedTime(long totalSeconds, boolean withHours, boolean withSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = withHours ? (totalSeconds % 3600) / 60 : totalSeconds / 60;
        String time = withHours ? String.format(Locale.US, "%02d:%02d", hours, minutes)
                : String.format(Locale.US, "%02d", minutes);
        if (withSeconds) {
            time += String.format(Locale.US, ":%02d", totalSeconds % 60);
        }
        return time;
    }

    /**
     * Paragraph text for Html.fromHtml: line breaks and runs of spaces survive the parsing.
     */
    public static String changeSpaceText(String text) {
        return text.replace("\n", "<br>").replace("  ", "&nbsp; ");
    }

    /**
     * As changeSpaceText, with the Arabic diacritics (erab) painted in their own color.
     */
    public static String colorfulText(String text) {
        return changeSpaceText(text).replaceAll("([\\u064B-\\u065F\\u0670]+)", "<font color='#D32F2F'>$1</font>");
    }

    /**
     * Arabic yeh and kaf as the Persian letters.
     */
    public static String convertToStandardPersian(String text) {
        return text.replace('\u064A', '\u06CC').replace('\u0649', '\u06CC').replace('\u0643', '\u06A9');
    }

    public static String convertToNoneStandardPersian(String text) {
        return text.replace('\u06CC', '\u064A').replace('\u06A9', '\u0643');
    }

    /**
     * The reader's guide: opened once, then marked as seen so the reader's back key closes sheets.
     */
    public static void learnReadingBook(Context context, Activity activity) {
        activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putInt("firstShowPageBook", 1).apply();
    }
}
