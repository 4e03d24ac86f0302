/*
 * Drives the work the main screen starts for a signed-in user and checks its outcome on the shared
 * server. Offline edits made through the view models are uploaded by the sync job on a later
 * start. Adding a Leitner card queues the daily reminder, which the Leitner settings can switch
 * off. A sign-in made under another device model logs this device out. The helpers read the
 * login's mac and token from the app's preferences and build the word, card and highlight records
 * the view models take.
 */
package app.meltatix.maana.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.LeitnerActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerSettingActivity;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.WordEntity;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** What the main screen starts for a signed-in user: data sync, the Leitner reminder, the device limit. */
public class BackgroundTest extends AppTest {
    /**
     * Robolectric's application, taken when the test instance is created, so each test reads the
     * same preferences, notifications and WorkManager the app uses.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void offlineChangesReachTheServerAtTheNextStart() throws Exception {
        signIn("09127100001");
        MainActivity main = startApp();
        // Offline from here, so the three additions can only be stored locally; the empty word
        // list on the server confirms that nothing got through.
        setOnline(false);
        new ViewModelProvider(main).get(WordViewModel.class).addWord(mac(), token(), word("كتاب", "کتاب"));
        new ViewModelProvider(main).get(LeitnerViewModel.class).addLeitner(mac(), token(), card("فعل", "کار"));
        new ViewModelProvider(main).get(HighlightViewModel.class).addHighlight(mac(), token(), highlight(201, "الكلام"));
        Host.settle();
        assertEquals(0, server.user("09127100001").getAsJsonArray("words").size());
        // Back online, a fresh start is what triggers the upload; the checks after it look up each
        // item by one field in the server's copy of the user.
        setOnline(true);
        startApp();

        JsonObject user = server.user("09127100001");
        assertTrue(has(user, "words", "kalameh", "كتاب"));
        assertTrue(has(user, "leitners", "title", "فعل"));
        assertTrue(has(user, "highlights", "highlight_text", "الكلام"));
        // The start also reports the app's version with the user. The sync runs as unique work
        // named SyncMadrasOfflineData, whose latest run must have succeeded and left notification
        // 1001 with its done text.
        assertEquals("1.9.0", user.getAsJsonObject("user").get("appVer").getAsString());
        assertEquals(WorkInfo.State.SUCCEEDED, work("SyncMadrasOfflineData").getState());
        Notification sync = shadowOf(notifications()).getNotification(1001);
        assertEquals(app.getString(R.string.sync_notif_description_done), shadowOf(sync).getContentText());
    }

    @Test
    public void leitnerReminderComesAndTheSettingsTurnItOff() throws Exception {
        signIn("09127100002");
        MainActivity main = startApp();
        new ViewModelProvider(main).get(LeitnerViewModel.class).addLeitner(mac(), token(), card("اسم", "نام"));
        Host.settle();
        // Adding a card queues exactly one unfinished work item under the reminder tag.
        assertEquals(1, pending("notificationWork"));

        // Advancing the main looper a full day lets the queued reminder run; 1002 is the id the
        // reminder worker posts with.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        Host.settle();
        Notification reminder = shadowOf(notifications()).getNotification(1002);
        assertEquals(app.getString(R.string.leitner_reminder_title), shadowOf(reminder).getContentTitle());

        // the reminder opens the Leitner box, whose settings turn reminders off
        Activity leitner = Robolectric.buildActivity(LeitnerActivity.class, shadowOf(reminder.contentIntent).getSavedIntent()).setup().get();
        // The activity is built from the intent saved in the reminder's content intent, the way a
        // tap on the notification opens it.
        leitner.findViewById(R.id.setting).performClick();
        Activity settings = Host.next(leitner);
        assertTrue(settings instanceof LeitnerSettingActivity);
        // Toggling the switch in the Leitner settings turns reminders off; after another start
        // none is pending, so a start does not bring the reminder back.
        settings.findViewById(R.id.swich).performClick();
        Host.settle();
        startApp();
        assertEquals(0, pending("notificationWork"));
    }

    @Test
    public void aSignInOnAnotherDeviceOnlyLogsThisOneOut() throws Exception {
        String model = Build.MODEL;
        // The sign-in is made while Build.MODEL reports another phone, so it looks like it came
        // from another device; the real model is restored before the start.
        ShadowBuild.setModel("Other Phone");
        signIn("09127100003");
        ShadowBuild.setModel(model);
        startApp();
        assertEquals(app.getString(R.string.limit_login_msg), ShadowToast.getTextOfLatestToast());
        // Because the default is true, this passes only if the app stored false when it logged
        // out.
        assertFalse(prefs().getBoolean("USER_LOGIN", true));
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("MADRAS_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
    }

    String mac() {
        return prefs().getString("USER_MAC", "");
    }

    String token() {
        return prefs().getString("USER_TOKEN", "");
    }

    NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    /**
     * Counts work that is ENQUEUED, RUNNING or BLOCKED; succeeded, failed and cancelled items are
     * finished and not counted, so a cancelled reminder leaves 0.
     */
    int pending(String tag) throws Exception {
        int n = 0;
        for (WorkInfo w : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) if (!w.getState().isFinished()) n++;
        return n;
    }

    /**
     * Returns the latest entry for the unique name; with no work under that name the list is empty
     * and get(-1) throws.
     */
    WorkInfo work(String name) throws Exception {
        List<WorkInfo> all = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        return all.get(all.size() - 1);
    }

    /**
     * A linear search of one array in the user's JSON; an item without the key makes get return
     * null, and the call then throws.
     */
    static boolean has(JsonObject user, String list, String key, String value) {
        for (JsonElement e : user.getAsJsonArray(list))
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return true;
        return false;
    }

    /**
     * Book, language ids and creation time are fixed; only the source and target vary between
     * calls.
     */
    static WordEntity word(String source, String target) {
        WordEntity w = new WordEntity();
        w.setBookId(2);
        w.setCreatedDate("2024-01-01 10:00:00");
        w.setSource(source);
        w.setTarget(target);
        w.setFromLang(3);
        w.setToLang(1);
        return w;
    }

    static HighlightWithTags highlight(int paragraph, String text) {
        HighlightEntity h = new HighlightEntity();
        h.setHighlightParagraphId(paragraph);
        h.setHighlightText(text);
        h.setHighlightStart(0);
        // The highlight spans the whole text, so a six-character text gives start 0 and end 6.
        h.setHighlightEnd(text.length());
        h.setHighlightColor(1);
        h.setTags(new ArrayList<>());
        h.setHighlightNote("");
        h.setBookId(2);
        h.setSharh(1);
        HighlightWithTags withTags = new HighlightWithTags();
        withTags.setHighlightTagEntityList(new ArrayList<>());
        withTags.setHighlightEntity(h);
        return withTags;
    }

    /**
     * A new card at level 1 with no reviews and no tags.
     */
    static LeitnerEntity card(String question, String answer) {
        LeitnerEntity l = new LeitnerEntity();
        l.setCreatedDate("2024-01-01 10:00:00");
        l.setUpdatedDate("2024-01-01 10:00:00");
        l.setQuestion(question);
        l.setAnswer(answer);
        l.setBookId(2);
        l.setType(2);
        l.setLevel(1);
        l.setTags("");
        l.setReviewCount(0);
        return l;
    }
}
