/*
 * Runs a book's exams end to end under Robolectric: claiming a free book, choosing a
 * multiple-choice or descriptive exam, setting its range, answering, finishing, scoring, saving,
 * and reading the reports. The `@Before` method turns animator durations off before every test,
 * and `later` moves the main looper's clock forward for timed behaviour such as the exam running
 * out. `exams` goes from the book detail page to its exam chooser, and the other helpers click
 * dialog buttons and popup items, check refused settings and read saved reports and Leitner cards
 * from the server. Each test asserts both on screen and on the server, so a report must be both
 * shown and stored.
 */
package app.meltatix.maana.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.fragments.WorkbookTestDescriptiveFragment;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.views.AnswerBottomSheet;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

/** Exams of a book from its detail page and the reports from the dashboard, saved to the server. */
public class ExamTest extends AppTest {

    /** The host's animator duration scale is off, as on a phone with animations off: the exam's time bar runs no frames. */
    @Before
    public void animationsOff() {
        // `setDurationScale` is a hidden static method of `ValueAnimator`, so it is reached by
        // reflection; a scale of 0 makes animators end at once.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
    }

    /** Claims the free book on its detail page and opens its exams from the detail's dashboard tab. */
    static Activity exams(MainActivity main, int bookId) throws Exception {
        // The detail fragment reads the book from the `BOOK_ID_ARG` argument, so navigation needs
        // no list tap.
        Bundle args = new Bundle();
        args.putInt("BOOK_ID_ARG", bookId);
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.bookDetailFragment, args);
        Host.settle();
        // The read button claims the free book for the signed-in user.
        main.findViewById(R.id.readBookBtn).performClick();
        Host.settle();
        // the claimed book downloads and its reader may open: the test goes on from the detail page
        while (shadowOf(main).getNextStartedActivity() != null) Host.settle();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab of the detail page holds the book's dashboard with its exam entry.
        Host.settle();
        main.findViewById(R.id.examsStatsParent).performClick();
        // `open` returns the activity started by that click, the exam chooser.
        return open(main);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only laid-out rows have view holders, so the position must be on screen or this throws a
     * null pointer.
     */
    static View row(Activity a, int position) {
        return ((RecyclerView) a.findViewById(R.id.testRecyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Moves the main looper's clock by the given time, so delayed and timed work runs, then
     * settles the UI.
     */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Host.settle();
    }

    /**
     * The app shows both framework and AndroidX alert dialogs, so the latest one is cast to
     * whichever it is before its positive button is clicked.
     */
    static void yes() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
    }

    /**
     * Robolectric shows no real popup, so the item's listener is called directly with the menu
     * item looked up by id.
     */
    static void menu(Activity a, int item) {
        a.findViewById(R.id.menu).performClick();
        Host.settle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        Host.settle();
    }

    /**
     * A refused start launches no activity and puts the matching error text somewhere in the
     * visible text of the options screen.
     */
    static void refused(Activity options, String count, int message) {
        ((EditText) options.findViewById(R.id.TestCount)).setText(count);
        options.findViewById(R.id.startTestExam).performClick();
        Host.settle();
        assertNull(shadowOf(options).getNextStartedActivity());
        assertTrue(Host.text(options).contains(options.getString(message)));
    }

    /**
     * Calls the server with the user's phone number and `lid` 1, walks the named nested objects,
     * then takes `msg` for Leitner cards or `examReports` for anything else; for example
     * `GetUserAzmoon` with path `msg` reads `msg.examReports`.
     */
    static JsonArray serverList(String call, String tel, String... path) throws Exception {
        JsonObject o = JsonParser.parseString(serverApi(call, "mac", tel, "lid", "1")).getAsJsonObject();
        for (String p : path) o = o.getAsJsonObject(p);
        return o.getAsJsonArray(call.equals("getLeitner") ? "msg" : "examReports");
    }

    @Test
    public void multipleChoiceExamIsTimedScoredSavedAndReported() throws Exception {
        signIn("09125550041");
        MainActivity main = startApp();
        // Book 4 offers only multiple-choice exams, so the descriptive button is hidden.
        Activity choose = exams(main, 4);
        assertEquals("آزمون ساز | واژه‌نامه منطق", text(choose, R.id.title));
        assertEquals(View.GONE, choose.findViewById(R.id.descriptiveExam2).getVisibility());
        choose.findViewById(R.id.testExam2).performClick();
        Activity options = open(choose);

        // the book has 4 questions on its 1 page, 2 of them in term 1
        ((CheckBox) options.findViewById(R.id.allTermCheck)).setChecked(true);
        // With every term, 2 is below the minimum question count.
        refused(options, "2", R.string.exam_at_least_questions);
        // 5 is more than the 4 questions in all terms.
        refused(options, "5", R.string.exam_number_questions_more_than_limit);
        // A count too large for an `int` is refused with the same limit message.
        refused(options, "99999999999", R.string.exam_number_questions_more_than_limit);
        ((CheckBox) options.findViewById(R.id.allTermCheck)).setChecked(false);
        ((RadioButton) options.findViewById(R.id.term1)).setChecked(true);
        Host.settle();
        // Term 1 has only 2 questions, so 3 is now too many.
        refused(options, "3", R.string.exam_number_questions_more_than_limit);
        ((RadioButton) options.findViewById(R.id.betweenPage)).setChecked(true);
        ((EditText) options.findViewById(R.id.toPage)).setText("2");
        Host.settle();
        // The book has one page, so a range ending on page 2 is refused.
        refused(options, "3", R.string.exam_page_more_than_limit);
        ((EditText) options.findViewById(R.id.toPage)).setText("1");
        Host.settle();
        // Pages 1 to 1 hold all 4 questions, so the 3 entered earlier are accepted and the exam
        // starts.
        options.findViewById(R.id.startTestExam).performClick();
        Activity test = open(options);

        // the book is claimed on the server but not sold in the reader's store: a trial
        assertEquals("آزمون تستی - آزمایشی", text(test, R.id.title));
        // The exam holds the 3 questions requested.
        assertEquals("3", text(test, R.id.allQuestionText));
        String question = ((TextView) row(test, 0).findViewById(R.id.questionText)).getText().toString();
        // The question order can vary, so the right option is picked by words in the question
        // text; the number is 1-based.
        int right = question.contains("ماهیة") ? 2 : question.contains("رسم به") ? 3 : question.contains("اقسام") ? 1 : 4;
        // The 1-based answer selects one of the four option rows of the first question.
        row(test, 0).findViewById(new int[]{R.id.optionParent1, R.id.optionParent2, R.id.optionParent3, R.id.optionParent4}[right - 1]).performClick();
        // The first question is also sent to the Leitner box through the screen's menu.
        menu(test, R.id.addToLeitner);
        test.findViewById(R.id.nextQuestionParent).performClick();
        Host.settle();
        // Moving on shows the question counter for the second question.
        assertEquals("/2", text(test, R.id.questionNumberText));

        // time runs out: the exam ends and only finishing is left
        later(Duration.ofMinutes(5).toMillis());
        // After five minutes of looper time the timer shows the end text and the finish button
        // appears.
        assertEquals("پایان زمان آزمون", text(test, R.id.timeRemain));
        assertEquals(View.VISIBLE, test.findViewById(R.id.finishParent).getVisibility());
        test.findViewById(R.id.finishParent).performClick();
        // Finishing asks for confirmation before the result screen opens.
        yes();
        Activity workbook = open(test);
        // One right answer, no wrong ones and the other 2 of 3 unanswered.
        assertEquals("1", text(workbook, R.id.correctAnswerNum));
        assertEquals("0", text(workbook, R.id.incorrectAnswerNum));
        assertEquals("2", text(workbook, R.id.withoutAnswerNum));
        // Saving sends the report; the saved message then shows on the result screen.
        workbook.findViewById(R.id.saveTestParent).performClick();
        Host.settle();
        assertTrue(Host.text(workbook).contains(workbook.getString(R.string.exam_saved)));
        // The first report the server returns for this user is the one just saved.
        JsonObject report = serverList("GetUserAzmoon", "09125550041", "msg").get(0).getAsJsonObject();
        assertEquals(1, report.get("azmoon_true").getAsInt());
        assertEquals(2, report.get("azmoon_none").getAsInt());
        // The range text records the pages chosen in the options, pages 1 to 1.
        assertEquals("از صفحه 1 تا صفحه 1", report.get("azmoon_mahdoode").getAsString());
        JsonObject card = serverList("getLeitner", "09125550041").get(0).getAsJsonObject();
        // The Leitner card stores the first question's text, under category 3 for this book.
        assertEquals(3, card.get("catid").getAsInt());
        assertEquals(question, card.getAsJsonObject("data").get("question").getAsString());

        // leaving the result goes back to the exams of the book, where the report now shows
        workbook.findViewById(R.id.back).performClick();
        // Leaving the result asks for confirmation before returning to the chooser.
        yes();
        back(choose);
        // Back on the chooser, the new report's range text is listed.
        assertTrue(Host.text(choose).contains("از صفحه 1 تا صفحه 1"));
    }

    @Test
    public void descriptiveFinalExamIsSelfScoredSavedAndReported() throws Exception {
        signIn("09125550042");
        MainActivity main = startApp();
        // Book 1 offers only the descriptive final exam, so both multiple-choice buttons are
        // hidden.
        Activity choose = exams(main, 1);
        assertEquals("کارنامه آزمون پایان دوره | مبادی صرف", text(choose, R.id.title));
        assertEquals(View.GONE, choose.findViewById(R.id.testExam2).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.testExam).getVisibility());
        choose.findViewById(R.id.descriptiveExam2).performClick();
        Activity options = open(choose);
        ((CheckBox) options.findViewById(R.id.allTermCheck)).setChecked(true);
        ((EditText) options.findViewById(R.id.TestCount)).setText("3");
        options.findViewById(R.id.startTestExam).performClick();
        Activity test = open(options);

        ((EditText) row(test, 0).findViewById(R.id.yourAnswerEdit)).setText("پاسخ اول");
        test.findViewById(R.id.nextQuestionParent).performClick();
        // Half a second lets the move to the next question finish before the second row is used.
        later(500);
        // The second answer is written through the dialog instead of typing into the row.
        row(test, 1).findViewById(R.id.yourAnswer).performClick();
        Host.settle();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.answerEdit)).setText("پاسخ دوم");
        write.findViewById(R.id.saveAnswerParent).performClick();
        Host.settle();
        menu(test, R.id.addToLeitner);

        // showing the answers ends the exam; each answer opens in its sheet and is scored by the reader
        test.findViewById(R.id.finishParent).performClick();
        // Confirming ends the exam and puts the answers in place of the editors.
        yes();
        String question = ((TextView) row(test, 0).findViewById(R.id.questionText)).getText().toString();
        assertEquals("پاسخ اول", ((TextView) row(test, 0).findViewById(R.id.yourAnswerText)).getText().toString());
        // Tapping the answer opens the bottom sheet for the first question, which shows that
        // question.
        row(test, 0).findViewById(R.id.answerParent).performClick();
        Host.settle();
        assertEquals(question, ((TextView) fragment(test, AnswerBottomSheet.class).getView().findViewById(R.id.questionText)).getText().toString());
        test.findViewById(R.id.scoreParent).performClick();
        Dialog score = ShadowDialog.getLatestDialog();
        // The score dialog's picker is set to 6, which the sheet then shows as a score of 1.5.
        find(score.getWindow().getDecorView(), NumberPicker.class).setValue(6);
        yes();
        assertEquals("1.5 نمره", ((TextView) test.findViewById(R.id.scoreParent).findViewById(R.id.scoreText)).getText().toString());
        // The sheet's next button moves on to the second answer.
        test.findViewById(R.id.nextBS).performClick();
        later(500);
        assertEquals("پاسخ دوم", ((TextView) row(test, 1).findViewById(R.id.yourAnswerText)).getText().toString());

        // The second answer is left unscored before finishing.
        test.findViewById(R.id.finishParent).performClick();
        yes();
        Activity workbook = open(test);
        // The scored 1.5 and the missed 5.5 add up to the final total of 7.
        assertEquals("1.5", text(workbook, R.id.yourScoreText));
        assertEquals("5.5", text(workbook, R.id.missedScoreText));
        assertEquals("7", text(workbook, R.id.finalScoreNum));
        workbook.findViewById(R.id.saveTestParent).performClick();
        Host.settle();
        JsonObject report = serverList("GetUserAzmoon", "09125550042", "msg").get(0).getAsJsonObject();
        // The saved report is of type 2 and stores the same score and total as the result screen.
        assertEquals(2, report.get("azmoon_type").getAsInt());
        assertEquals(1.5, report.get("azmoon_result").getAsDouble(), 0);
        assertEquals(7, report.get("azmoon_final").getAsDouble(), 0);
        // The Leitner card of this book's question is stored under category 4.
        assertEquals(4, serverList("getLeitner", "09125550042").get(0).getAsJsonObject().get("catid").getAsInt());

        // the dashboard's exam reports, with no book: both tabs, the descriptive one charting the saved scores
        Navigation.findNavController(main, R.id.nav_host_fragment).popBackStack();
        // Popping the detail page returns to the dashboard, whose exam-report button opens the
        // reports without a book.
        Host.settle();
        main.findViewById(R.id.examReportParent).performClick();
        Activity reports = open(main);
        TabLayout tabs = reports.findViewById(R.id.tabLayout);
        // The descriptive report tab comes first, the multiple-choice one second.
        assertEquals(reports.getString(R.string.exam_des_report), tabs.getTabAt(0).getText().toString());
        assertEquals(reports.getString(R.string.exam_mul_report), tabs.getTabAt(1).getText().toString());
        // The report screen fills its chart after a delay, so the clock is moved on 600 ms.
        later(600);
        PieChart chart = fragment(reports, WorkbookTestDescriptiveFragment.class).getView().findViewById(R.id.chart);
        // The chart's first entry is the scored 1.5 and the second the missed 5.5.
        assertEquals(1.5f, chart.getData().getDataSet().getEntries().get(0).getValue(), 0);
        assertEquals(5.5f, chart.getData().getDataSet().getEntries().get(1).getValue(), 0);
    }

    /**
     * Searches only the fragments the activity's support manager lists directly, returning the
     * first of the type or null.
     */
    static Fragment fragment(Activity a, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        return null;
    }

    /**
     * A depth-first search returning the first view of the type, or null when the tree holds none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }
}
