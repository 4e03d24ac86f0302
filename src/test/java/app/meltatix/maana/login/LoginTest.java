/*
 * Exercises sign-in, number change and logout under Robolectric against the test server from
 * AppTest, whose sentCode returns the code issued for a number. Tests move between screens with
 * Host.next, type with type, and read results from the app's two SharedPreferences files,
 * MADRAS_SHARED_PREFERENCES_KEY and Prefs, and from the madras_db database. The enter helper types
 * a number and taps send; it returns the code screen, or null when nothing opened, so one helper
 * covers both refused input and the normal path. The code screen submits as soon as the code is
 * typed, so no test taps a submit button there.
 */
package app.meltatix.maana.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.SentCodeSupportActivity;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.ui.main.login.SentCodeActivity;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Sign in by SMS code (Iran or abroad), change the phone number, log out. */
public class LoginTest extends AppTest {
    /**
     * This account already holds data on the server: after sign-in, tests expect a bought book,
     * two highlights, one tag, one favorite sound and one book row.
     */
    static final String SYNCED = "09122220003";

    /**
     * Switches the bottom navigation to the dashboard and settles so the tab's views exist before
     * they are looked up.
     */
    MainActivity dashboard() {
        MainActivity main = startApp();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        Host.settle();
        return main;
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The login screen with the number typed and sent: the code screen that opened, or null. */
    static Activity enter(Activity login, String tel) {
        type(login, R.id.phoneNumber, tel);
        login.findViewById(R.id.btnVorud).performClick();
        // A null return means the send tap started no screen, which is how a refused number or
        // email shows.
        return Host.next(login);
    }

    @Test
    public void signsInFromTheDashboardWithTheSmsCode() {
        MainActivity main = dashboard();
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginMessageParent).getVisibility());
        main.findViewById(R.id.loginBtn).performClick();
        Activity login = Host.next(main);
        // Typed with the +98 prefix, the number is issued a code and saved in its local form with
        // a leading 0: +989122220010 becomes 09122220010.
        Activity sent = enter(login, "+989122220010");
        assertTrue(sent instanceof SentCodeActivity);
        // The login screen closes once the code screen opens.
        assertTrue(login.isFinishing());
        type(sent, R.id.codeSent, server.sentCode("09122220010"));
        Host.settle();
        assertTrue(sent.isFinishing());
        assertEquals("09122220010", prefs("MADRAS_SHARED_PREFERENCES_KEY").getString("USER_MAC", ""));
        // After sign-in the dashboard hides its login prompt and shows the pager.
        assertEquals(View.GONE, main.findViewById(R.id.loginMessageParent).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewPager).getVisibility());
    }

    @Test
    public void refusesANumberThePatternRejects() {
        Activity login = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        // Ten digits, one short of the other numbers, so no code screen opens and the login screen
        // stays with its error.
        assertNull(enter(login, "0912222001"));
        assertTrue(Host.text(login).contains(login.getString(R.string.incorrect_phone_msg)));
        assertFalse(login.isFinishing());
    }

    @Test
    public void signsInFromAbroadWithAnEmailCode() {
        Activity login = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        // the country list is read 150 ms after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        login.findViewById(R.id.country_parent).performClick();
        Dialog countries = ShadowDialog.getLatestDialog();
        ((SearchView) countries.findViewById(R.id.country_search)).setQuery("+44", false);
        Host.settle();
        RecyclerView list = countries.findViewById(R.id.country_list);
        // The query narrows the list to exactly one country.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.parent).performClick();
        // Choosing a country outside Iran shows the email field.
        assertEquals(View.VISIBLE, login.findViewById(R.id.email).getVisibility());

        // An address without an @ is refused before any code is sent.
        type(login, R.id.email, "reader.mail.example");
        assertNull(enter(login, "07700900123"));
        assertTrue(Host.text(login).contains(login.getString(R.string.incorrect_email_msg)));

        type(login, R.id.email, "reader@mail.example");
        Activity sent = enter(login, "07700900123");
        // The code screen is flagged as an abroad login and tells the user to check spam.
        assertTrue(sent.getIntent().getBooleanExtra("LOGIN_OUT_OF_IRAN", false));
        assertTrue(Host.text(sent).contains(sent.getString(R.string.sent_email_spam_msg)));
        // The abroad number is keyed by country code plus the national number without its 0:
        // 07700900123 under +44 becomes 447700900123.
        type(sent, R.id.codeSent, server.sentCode("447700900123"));
        Host.settle();
        assertTrue(sent.isFinishing());
        assertEquals("447700900123", prefs("MADRAS_SHARED_PREFERENCES_KEY").getString("USER_MAC", ""));
    }

    @Test
    public void wrongCodeShowsTheErrorAndTheRetrievedSmsSignsIn() {
        Activity login = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        Activity sent = enter(login, "09122220011");
        String code = server.sentCode("09122220011");
        // Picks a code that always differs from the issued one: 2222 if the server sent 1111,
        // otherwise 1111.
        type(sent, R.id.codeSent, code.equals("1111") ? "2222" : "1111");
        Host.settle();
        assertEquals(View.VISIBLE, sent.findViewById(R.id.errorText).getVisibility());
        assertFalse(sent.isFinishing());
        // A wrong code leaves the user signed out.
        assertFalse(prefs("MADRAS_SHARED_PREFERENCES_KEY").getBoolean("USER_LOGIN", false));

        // the host's SMS retriever, which holds the send permission, hands over the message with the code
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "کد تایید شما : " + code);
        // The broadcast carries the code inside the message text, and the code screen signs in
        // from it without any typing.
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        Host.settle();
        assertTrue(sent.isFinishing());
        assertTrue(prefs("MADRAS_SHARED_PREFERENCES_KEY").getBoolean("USER_LOGIN", false));
    }

    @Test
    public void changesTheNumberWithUsernameAndPassword() {
        Activity login = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        login.findViewById(R.id.changePhoneNumber).performClick();
        Activity change = Host.next(login);
        type(change, R.id.username, "recover");
        type(change, R.id.password, "wrong");
        change.findViewById(R.id.btnVorud).performClick();
        assertNull(Host.next(change));
        // Wrong credentials open no screen and show the error text.
        assertTrue(Host.text(change).contains("نام کاربری یا رمز عبور اشتباه است"));

        type(change, R.id.password, "pass4321");
        change.findViewById(R.id.btnVorud).performClick();
        Activity recovery = Host.next(change);
        // The recovery screen warns that the number can be changed only once.
        assertEquals(View.VISIBLE, recovery.findViewById(R.id.oneChangeWarningText).getVisibility());
        Activity sent = enter(recovery, "09122220012");
        type(sent, R.id.codeSent, server.sentCode("09122220012"));
        Host.settle();
        assertTrue(sent.isFinishing());
        // The saved user info holds the recovered username as a quoted JSON string.
        assertTrue(prefs("MADRAS_SHARED_PREFERENCES_KEY").getString("USER_INFO", "").contains("\"recover\""));
        assertEquals("09122220012", prefs("MADRAS_SHARED_PREFERENCES_KEY").getString("USER_MAC", ""));
    }

    @Test
    public void changesTheNumberInTheProfile() {
        signIn("09122220013");
        MainActivity main = dashboard();
        main.findViewById(R.id.userInfoParent).performClick();
        Activity profile = Host.next(main);
        ((ViewPager) profile.findViewById(R.id.viewPager)).setCurrentItem(0);
        Host.settle();
        // The profile field takes the number without its leading 0; the saved tel is 09122220014.
        type(profile, R.id.phoneNumberEdit, "9122220014");
        profile.findViewById(R.id.sendCodeText).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.submitCodeParent).getVisibility());
        // Submitting before any code is typed must leave the saved number unchanged.
        profile.findViewById(R.id.btnSubmitCode).performClick();
        Host.settle();
        assertFalse("09122220014".equals(prefs("Prefs").getString("tel", "")));
        type(profile, R.id.codeSent, server.sentCode("09122220014"));
        Host.settle();
        // Typing the issued code changes the saved number.
        assertEquals("09122220014", prefs("Prefs").getString("tel", ""));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the final dialog is confirmed, the main looper is idled so that the profile screen
        // closes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void olderCodeScreenSignsInAndPullsTheUsersData() {
        Activity login = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        // The new login screen makes the server issue a code for SYNCED; the support screen,
        // started with the number in PHONE_NUMBER, then takes that code.
        enter(login, SYNCED);
        Activity support = Robolectric.buildActivity(SentCodeSupportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SentCodeSupportActivity.class).putExtra("PHONE_NUMBER", SYNCED)).setup().get();
        type(support, R.id.codeSent, server.sentCode(SYNCED));
        Host.settle();
        // This screen's sign-in is checked in the Prefs file.
        assertTrue(prefs("Prefs").getBoolean("login", false));
        assertEquals(SYNCED, prefs("Prefs").getString("tel", ""));
        // The local database now holds the account's data pulled from the server.
        DatabaseManager db = new DatabaseManager(support);
        assertTrue(db.isSell(1));
        assertEquals(2, db.getHighlightCount());
        assertEquals(1, db.getAllTags().size());
        assertEquals(1, db.getFavoritSounds(1).size());
    }

    @Test
    public void logsOutFromTheOptionsSheet() {
        signIn(SYNCED);
        MainActivity main = dashboard();
        // One book row exists before logout, so the zero after it shows that the table was
        // cleared.
        assertEquals(1, books(main));
        shadowOf(main).clickMenuItem(R.id.more);
        Host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.logoutParent).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        SharedPreferences prefs = prefs("MADRAS_SHARED_PREFERENCES_KEY");
        // Defaults of true and null make a missing key fail; logout must write false, an empty mac
        // and -1 for the mobile id.
        assertFalse(prefs.getBoolean("USER_LOGIN", true));
        assertEquals("", prefs.getString("USER_MAC", null));
        assertEquals("-1", prefs.getString("MOBILE_ID", null));
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginMessageParent).getVisibility());
        assertEquals(0, books(main));
    }

    /** Rows in the app's Room table of the user's books. */
    static long books(Context c) {
        // The table is opened read-only by its file path and counted directly; the finally block
        // closes it even when the query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(c.getDatabasePath("madras_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.queryNumEntries(db, "BookEntity");
        } finally {
            db.close();
        }
    }
}
