/*
 * Names of the shared preferences store and of the keys saved in it, covering login and token,
 * device id and MAC, app version and first start, changelog, the Leitner reminder switch and time,
 * country setup and user info.
 */
package app.meltatix.maana.newmadras.config;

public class AppPreferencesKey {

    /**
     * Unlike the keys below, its value differs from the constant's name; changing any value here
     * leaves data already saved under the old string unreachable.
     */
    public static final String APP_SHARED_PREF_KEY = "MADRAS_SHARED_PREFERENCES_KEY";

    public static final String USER_LOGIN = "USER_LOGIN";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_AVATAR = "USER_AVATAR";

    public static final String MOBILE_ID = "MOBILE_ID"; // MAC address saved as unique mobile id for any call of APIs

    public static final String APP_FIRST_START = "APP_FIRST_START";

    public static final String APP_VERSION = "APP_VERSION";
    public static final String USER_MAC = "USER_MAC";
    public static final String APP_VERSION_CODE = "APP_VERSION_CODE";

    //for showing changelog after app update
    public static final String APP_SHOW_CHANGELOG = "APP_SHOW_CHANGELOG";
    public static final String LEITNER_NOTIF_ACTIVE = "LEITNER_NOTIF_ACTIVE";
    public static final String LEITNER_NOTIF_HOURE = "LEITNER_NOTIF_HOURE";
    public static final String LEITNER_NOTIF_MINUTE = "LEITNER_NOTIF_MINUTE";
    public static final String COUNTRIES_ADDED = "COUNTRIES_ADDED";
    public static final String USER_INFO = "USER_INFO";
}
