package app.meltatix.maana.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What a user of the catalogue does: look at the screen, tap what shows a text, wait, type a search. */
public abstract class BookFlows extends AppTest {

    /** Lets time pass on the phone (delayed work, screen frames), then lets the answers arrive. */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Lets the server's answers arrive, then the screen draw them. */
    static void settle() {
        quiet();
        frame();
        quiet();
    }

    /** Runs the main thread until it has had nothing to do for a while: the server's answers come within it. */
    static void quiet() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quiet = System.currentTimeMillis();
        long end = quiet + 5000;
        while (System.currentTimeMillis() - quiet < 400 && System.currentTimeMillis() < end) {
            if (!looper.isIdle()) {
                looper.idle();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The screen that the given one started, as the phone opens it. */
    static Activity started(Activity from, Class<? extends Activity> type) {
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) throw new AssertionError("not started: " + type + ", but " + intent);
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }

    /** Lets the screen draw its next frame (a scroll, a layout). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String text(MainActivity main) {
        StringBuilder out = new StringBuilder();
        collect(shown(main).getView(), out);
        return out.toString();
    }

    static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The screen's text as the user sees it scrolling its list from top to bottom. */
    static String scrolled(MainActivity main, int listId) {
        RecyclerView list = shown(main).getView().findViewById(listId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            out.append(text(main));
        }
        list.scrollToPosition(0);
        frame();
        return out.toString();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the text where it shows (the nearest part that takes taps). */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("not on screen: " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        pass(100);
    }

    static void tap(MainActivity main, String text) {
        tap(shown(main).getView(), text);
    }

    static void tab(MainActivity main, int menuId) {
        main.findViewById(menuId).performClick();
        pass(100);
    }

    static void selectTab(View root, int position) {
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(position).select();
        pass(100);
    }

    static void back(MainActivity main) {
        main.onBackPressed();
        pass(100);
    }

    /** Types in the toolbar's search field and waits past the search delay. */
    static void search(MainActivity main, String query) {
        ((EditText) main.findViewById(R.id.search)).setText(query);
        pass(600);
    }

    /** From the start: the search tab, the book's title, its detail. */
    public static void openBook(MainActivity main, String title) {
        tab(main, R.id.searchNavigation);
        search(main, title);
        tap(main, title);
    }

    /** Leaves a screen with back; the screen that started it gets its result, as the phone hands it over. */
    static void backTo(Activity child, Activity parent) {
        child.onBackPressed();
        settle();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        pass(100);
    }

    /** The last view with the id on the window (the latest snack bar's). */
    static View last(View root, int id) {
        View last = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = last(((ViewGroup) root).getChildAt(i), id);
            if (v != null) last = v;
        }
        return last;
    }

    /** The text of the latest snack bar. */
    static String snack(Activity a) {
        View v = last(a.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The bottom sheet shown over the current screen (or one of its pages). */
    static DialogFragment sheet(Fragment f) {
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            if (c instanceof DialogFragment) return (DialogFragment) c;
            DialogFragment d = sheet(c);
            if (d != null) return d;
        }
        return null;
    }
}
