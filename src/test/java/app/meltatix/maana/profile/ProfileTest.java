/*
 * Drives the profile edit screen in Robolectric. profile() signs in, starts the app, switches the
 * bottom navigation to the dashboard and taps the user row, so each test begins on a newly opened
 * profile screen. The small helpers type into fields, read them back, advance the main looper and
 * find a view by its exact text inside a dialog. The first test fills every field, picks a
 * birthday and a three-part place, saves, reopens the screen and checks each value. The second
 * checks that a malformed email is refused and is not written to the stored user info.
 */
package app.meltatix.maana.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** ProfileActivity's edit tab: the fields, the date and place pickers, saving and showing again, a refused email. */
public class ProfileTest extends AppTest {
    static final String TEL = "09122220030";

    /**
     * Set by profile() and kept in a field so the first test can tap the dashboard's user row
     * again after leaving the profile.
     */
    MainActivity main;

    /** Signed in, the dashboard's user row opens the profile (on its edit tab). */
    Activity profile() {
        signIn(TEL);
        main = startApp();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        // Lets pending work run so the dashboard's views exist before the user row is looked up
        // and clicked.
        Host.settle();
        main.findViewById(R.id.userInfoParent).performClick();
        return Host.next(main);
    }

    static void later(long ms) {
        // Moves the main looper's clock forward by ms and runs whatever falls due by then.
        // later(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static TextView textView(View v, String text) {
        // Depth-first search from v for the first TextView whose text equals the given text
        // exactly. Children are searched in order and the first match wins; null means nothing
        // matched. It finds a dialog button by its label, where there is no id to look it up by.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = textView(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Searches the place picker's list and taps its first row (the pick goes on 250 ms after the tap). */
    static void pick(Activity select, String name) {
        type(select, R.id.text_search, name);
        // Lets the filtered list update after the search text changes, before its first row is
        // read.
        later(0);
        ((RecyclerView) select.findViewById(R.id.countryRV)).getChildAt(0).findViewById(R.id.parent).performClick();
        // 300 ms covers the 250 ms delay after which the pick goes on.
        later(300);
    }

    @Test
    public void editsTheProfileAndShowsItAgain() {
        Activity profile = profile();
        type(profile, R.id.ptfullname, "علی رضایی");
        type(profile, R.id.ptemail, "ali@mail.example");
        type(profile, R.id.ptmelicode, "0012345678");
        type(profile, R.id.ptpostalcode, "3713700000");
        type(profile, R.id.ptaddress, "خیابان اول");
        profile.findViewById(R.id.manText).performClick();
        // The birthday field opens a date dialog. Confirming it unchanged by its label gives the
        // date the assertion below expects.
        profile.findViewById(R.id.ptbirthday).performClick();
        later(0);
        textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "تایید").performClick();
        assertEquals("1 فروردین 1370", text(profile, R.id.ptbirthday));

        // The place field starts a picker activity for a result. The 200 ms wait and the settle
        // let the picker's first list load before any search.
        profile.findViewById(R.id.countryEdit).performClick();
        Activity select = Host.next(profile);
        later(200);
        Host.settle();
        // Three picks in a row produce the three comma-separated parts asserted below.
        pick(select, "ایران");
        pick(select, "قم");
        pick(select, "قم");
        // Robolectric does not pass results between activities by itself. The request the profile
        // started is paired with the picker's result code and intent and fed back through
        // receiveResult.
        Intent started = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(started, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("ایران , قم , قم", text(profile, R.id.countryEdit));

        // Settling lets the save finish before the screen's text is searched for the confirmation
        // message.
        profile.findViewById(R.id.handle).performClick();
        Host.settle();
        assertTrue(Host.text(profile).contains("اطلاعات ذخیره شد"));
        // Going back and tapping the user row again opens a new profile screen. The assertions
        // below therefore read values loaded back from storage, not the views that were edited.
        profile.findViewById(R.id.back).performClick();
        main.findViewById(R.id.userInfoParent).performClick();
        Activity again = Host.next(main);
        assertEquals("علی رضایی", text(again, R.id.ptfullname));
        assertEquals("ali@mail.example", text(again, R.id.ptemail));
        assertEquals("0012345678", text(again, R.id.ptmelicode));
        assertEquals("1 فروردین 1370", text(again, R.id.ptbirthday));
        // ptcity shows only the last part of the picked place.
        assertEquals("قم", text(again, R.id.ptcity));
        assertEquals("3713700000", text(again, R.id.ptpostalcode));
        assertEquals("خیابان اول", text(again, R.id.ptaddress));
        assertTrue(((RadioButton) again.findViewById(R.id.man)).isChecked());
    }

    @Test
    public void refusesAnEmailWithoutAt() {
        Activity profile = profile();
        type(profile, R.id.ptemail, "ali.mail.example");
        profile.findViewById(R.id.handle).performClick();
        Host.settle();
        assertTrue(Host.text(profile).contains("ایمیل وارد شده معتبر نمی باشد"));
        // The app's shared preferences are read directly. A missing USER_INFO entry reads as the
        // default and also passes, so this proves only that the refused address was not written.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("MADRAS_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE)
                .getString("USER_INFO", "").contains("ali.mail.example"));
    }
}
