/*
 * Drives the Leitner box screens end to end under Robolectric against the test server reached
 * through serverApi from AppTest. Each test seeds two cards for its own phone number with seed,
 * signs in and opens the box with leitner, then walks the screens with open and back. The helpers
 * card, sheet, text and reveal find views along the way, and each test checks both the on-screen
 * counts and the server's copy from serverCards. Host.settle follows each tap whose result the
 * next lookup depends on. Because every test uses a distinct number, one test's cards never add to
 * another's counts.
 */
package app.meltatix.maana.leitner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.LeitnerActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerReviewActivity;
import app.meltatix.maana.newmadras.ui.main.MainActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Calendar;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Leitner cards from the dashboard: review by the box rules, list, tags, delete, reminder and reset, in step with the server. */
public class LeitnerTest extends AppTest {

    /** Cards another device of the user made (book 1 claimed there too): a word and a descriptive question of book 1. */
    static void seed(String tel, String wordLevel) throws Exception {
        // The purchase of book 1 comes first, so both cards that follow refer through bookid to a
        // book the account holds.
        serverApi("buyBook", "mac", tel, "book_id", "1");
        // Only this first card takes the caller's level, so a test can start the word card on
        // level 1 or level 3; the second card always starts on level 1.
        serverApi("addLeitner", "mac", tel, "lid", "1", "bookid", "1", "catid", "2", "level", wordLevel, "title", "کلمه", "description", "واژه");
        serverApi("addLeitner", "mac", tel, "lid", "1", "bookid", "1", "catid", "4", "level", "1", "title", "1101", "description", "1101");
    }

    /**
     * Returns the msg array of getLeitner's JSON reply; tests count its entries or sum their level
     * fields to see what reached the server.
     */
    static JsonArray serverCards(String tel) throws Exception {
        return JsonParser.parseString(serverApi("getLeitner", "mac", tel, "lid", "1")).getAsJsonObject().getAsJsonArray("msg");
    }

    /**
     * The sign-in happens before startApp, so the dashboard's Leitner entry opens the box for that
     * account; the activity started by the tap is cast to LeitnerActivity.
     */
    LeitnerActivity leitner(String tel) throws Exception {
        signIn(tel);
        MainActivity main = startApp();
        main.findViewById(R.id.leitnerParent).performClick();
        return (LeitnerActivity) open(main);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The row must already be bound: findViewHolderForAdapterPosition gives null for an unbound
     * position, and reading itemView then throws.
     */
    static View card(Activity a, int position) {
        return ((RecyclerView) a.findViewById(R.id.leitnerRv)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Option and confirmation sheets are searched among the activity's fragments; the first
     * fragment whose view holds id wins, and null comes back when none does.
     */
    static View sheet(Activity a, int id) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView().findViewById(id) != null) return f.getView().findViewById(id);
        return null;
    }

    static void reveal(View card) {
        // Word cards and descriptive cards use different ids for the toggle and the hidden text,
        // so whichever the card holds is used and one helper serves both kinds.
        View show = card.findViewById(R.id.showTranslate) != null ? card.findViewById(R.id.showTranslate) : card.findViewById(R.id.showAnswer);
        show.performClick();
        // The hidden text must be visible before the caller grades the card.
        assertEquals(View.VISIBLE, (card.findViewById(R.id.translate) != null ? card.findViewById(R.id.translate) : card.findViewById(R.id.answer)).getVisibility());
    }

    /** Deletes the list's first card through its option sheet and the confirmation sheet. */
    static void deleteFirstCard(Activity list) {
        card(list, 0).findViewById(R.id.option).performClick();
        Host.settle();
        sheet(list, R.id.deleteParent).performClick();
        Host.settle();
        // The confirmation's delete button is reached from its cancelParent's root view, which
        // keeps the lookup off the option sheet's own deleteParent.
        sheet(list, R.id.cancelParent).getRootView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
    }

    @Test
    public void serverCardsAreReviewedAndMoveBetweenLevels() throws Exception {
        // Both cards start on level 1, so level one shows 2 while the word and descriptive counts
        // show 1 each.
        seed("09125550031", "1");
        LeitnerActivity box = leitner("09125550031");
        assertEquals("2", text(box, R.id.levelOneCards));
        assertEquals("1", text(box, R.id.wordCountText));
        assertEquals("1", text(box, R.id.descriptiveTestCountText));

        box.findViewById(R.id.startLearning).performClick();
        Activity create = open(box);
        // a second tap, on the toolbar's start, before the cards come: one review of each card
        create.findViewById(R.id.createLearning).performClick();
        create.findViewById(R.id.startLearningToolbar).performClick();
        Activity review = open(create);
        // No second review screen was started by the double tap.
        assertNull(shadowOf(create).getNextStartedActivity());
        // The counter shows the total of due cards followed by a slash: two cards here.
        assertEquals("2/", text(review, R.id.allCards));
        reveal(card(review, 0));
        review.findViewById(R.id.iKnow).performClick();
        Host.settle();
        reveal(card(review, 1));
        review.findViewById(R.id.iDoNotKnow).performClick();
        Activity result = open(review);
        BarChart chart = result.findViewById(R.id.barChart);
        float known = 0, unknown = 0;
        // The chart holds a known data set and an unknown data set, and four entries of each are
        // summed across levels; one card of each grade gives 1 and 1.
        for (int i = 0; i < 4; i++) {
            known += chart.getData().getDataSets().get(0).getEntries().get(i).getY();
            unknown += chart.getData().getDataSets().get(1).getEntries().get(i).getY();
        }
        assertEquals(1f, known, 0);
        assertEquals(1f, unknown, 0);
        result.findViewById(R.id.endLearning).performClick();
        back(box);
        // The known card moved to level 2 and the unknown one stayed on level 1.
        assertEquals("1", text(box, R.id.levelOneCards));
        assertEquals("1", text(box, R.id.levelTwoCards));
        int levels = 0;
        // The server agrees with the screen: levels 2 + 1 sum to 3.
        for (JsonElement c : serverCards("09125550031")) levels += c.getAsJsonObject().get("level").getAsInt();
        assertEquals(3, levels);

        // a card moved up today is not due again until the review distance has passed; the one on level 1 is
        box.findViewById(R.id.startLearning).performClick();
        create = open(box);
        create.findViewById(R.id.createLearning).performClick();
        review = open(create);
        assertTrue(review instanceof LeitnerReviewActivity);
        // Only the level 1 card is due, so the counter shows 1.
        assertEquals("1/", text(review, R.id.allCards));
    }

    @Test
    public void cardIsTaggedAndDeletedInItsListAndOnTheServer() throws Exception {
        seed("09125550032", "1");
        LeitnerActivity box = leitner("09125550032");
        // Opens the list of word cards, whose title is the words string.
        box.findViewById(R.id.wordLeitnerParent).performClick();
        Activity list = open(box);
        assertEquals(list.getString(R.string.words), text(list, R.id.title));
        card(list, 0).findViewById(R.id.option).performClick();
        Host.settle();
        sheet(list, R.id.addOrEditTagParent).performClick();
        Activity tags = open(list);
        ((EditText) tags.findViewById(R.id.tagTextInputEditText)).setText("درس یک");
        tags.findViewById(R.id.addTagBtn).performClick();
        tags.findViewById(R.id.saveTagsBtn).performClick();
        Host.settle();
        back(list);
        // The first chip of the card's tag group shows the saved tag after returning from the tag
        // screen.
        assertEquals("درس یک", ((TextView) ((ViewGroup) card(list, 0).findViewById(R.id.tagsChipGroup)).getChildAt(0)).getText().toString());
        JsonArray cards = serverCards("09125550032");
        assertTrue(cards.toString().contains("درس یک"));

        deleteFirstCard(list);
        // With the word card gone the list shows its empty view, and the server keeps only the
        // descriptive card.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
        assertEquals(1, serverCards("09125550032").size());
    }

    @Test
    public void cardResetOfflineAndThenDeletedGoesFromTheServerAtTheNextStart() throws Exception {
        // The word card starts on level 3, so the reset that follows has a level to undo.
        seed("09125550034", "3");
        LeitnerActivity box = leitner("09125550034");
        box.findViewById(R.id.wordLeitnerParent).performClick();
        Activity list = open(box);
        // Offline from here on, so the reset and the delete cannot reach the server when they are
        // made.
        setOnline(false);
        card(list, 0).findViewById(R.id.option).performClick();
        Host.settle();
        sheet(list, R.id.resetLeitner).performClick();
        Host.settle();
        deleteFirstCard(list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
        setOnline(true);
        // The next start, now online, sends the pending delete; the server is left with the one
        // descriptive card.
        startApp();
        assertEquals(1, serverCards("09125550034").size());
    }

    @Test
    public void reminderTimeIsScheduledAndNotifiesAndResetStartsTheBoxAgain() throws Exception {
        seed("09125550033", "3");
        LeitnerActivity box = leitner("09125550033");
        // With the word card seeded on level 3, level three holds exactly one card.
        assertEquals("1", text(box, R.id.levelThreeCards));
        box.findViewById(R.id.setting).performClick();
        Activity settings = open(box);
        settings.findViewById(R.id.notifTime).performClick();
        Host.settle();
        RecyclerView hours = (RecyclerView) sheet(settings, R.id.hour_rv);
        RecyclerView minutes = (RecyclerView) sheet(settings, R.id.minute_rv);
        // Each scroll is a whole number of row heights, so every wheel lands on a row; three hour
        // rows and two minute rows give the 23:02 checked below.
        hours.smoothScrollBy(0, 3 * hours.getChildAt(0).getHeight());
        Host.settle();
        minutes.smoothScrollBy(0, 2 * minutes.getChildAt(0).getHeight());
        Host.settle();
        sheet(settings, R.id.setLeitnerReminder).performClick();
        Host.settle();
        assertEquals("23:02", text(settings, R.id.notifTime));

        // the next start of the app schedules the reminder at the time the settings keep
        startApp();
        WorkSpec reminder = null;
        // Of the work tagged notificationWork, the enqueued request's spec is read through a
        // single-thread executor and awaited with get, which keeps the database query off the test
        // thread.
        for (WorkInfo w : WorkManager.getInstance(settings).getWorkInfosByTag("notificationWork").get())
            if (w.getState() == WorkInfo.State.ENQUEUED)
                reminder = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(settings)
                        .getWorkDatabase().workSpecDao().getWorkSpec(w.getId().toString())).get();
        // the app reckons the delay on the phone's clock: the reminder is due at the next 23:02
        long now = Calendar.getInstance().getTimeInMillis();
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 23);
        at.set(Calendar.MINUTE, 2);
        // If the time of day has already passed, the target moves to tomorrow: at 23:30 the next
        // 23:02 is 23 h 32 min away, and that should be the spec's initialDelay.
        if (at.getTimeInMillis() < now) at.add(Calendar.DAY_OF_MONTH, 1);
        // A two-minute tolerance absorbs the seconds kept in at and the time spent between
        // scheduling and this check.
        assertTrue(Math.abs(at.getTimeInMillis() - now - reminder.initialDelay) < 120_000);

        // the host runs the reminder's worker from its request
        Configuration config = ((Configuration.Provider) settings.getApplication()).getWorkManagerConfiguration();
        // Builds the worker from the app's WorkerFactory and the class name stored in the spec,
        // passing the spec's id and tag, then runs doWork directly on the test thread.
        ListenableWorker worker = config.getWorkerFactory().createWorkerWithDefaultFallback(settings.getApplicationContext(), reminder.workerClassName,
                new WorkerParameters(UUID.fromString(reminder.id), Data.EMPTY, Collections.singleton("notificationWork"),
                        new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, config.getWorkerFactory(), null, null));
        ((androidx.work.Worker) worker).doWork();
        Notification n = null;
        for (Notification each : shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if ("LEITNER_NOTIFICATION_CHANNEL_ID".equals(each.getChannelId())) n = each;
        assertEquals(settings.getString(R.string.leitner_reminder_title), shadowOf(n).getContentTitle().toString());
        // Tapping the notification opens the Leitner box.
        assertEquals(LeitnerActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        settings.findViewById(R.id.resetLeitners).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        // The settings screen is finished so that back returns to the box.
        settings.finish();
        back(box);
        // Reset sends every card back to level 1, both on screen and on the server.
        assertEquals("2", text(box, R.id.levelOneCards));
        assertEquals("0", text(box, R.id.levelThreeCards));
        for (JsonElement c : serverCards("09125550033")) assertEquals(1, c.getAsJsonObject().get("level").getAsInt());
    }
}
