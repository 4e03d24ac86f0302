package app.meltatix.maana.words;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WordsTest extends AppTest {
    static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static androidx.fragment.app.Fragment sheet(Activity a) {
        java.util.List<androidx.fragment.app.Fragment> fs = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments();
        return fs.get(fs.size() - 1);
    }

    static void select(ReadBookActivity reader, String word) {
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        TextView text = pages.getChildAt(0).findViewById(R.id.bookText);
        int at = text.getText().toString().indexOf(word);
        Selection.setSelection((Spannable) text.getText(), at, at + word.length());
        Host.settle();
        later();
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        String tel = "09124440021";
        MainActivity main = startApp();
        signIn(tel);
        downloadBook(main, 1);
        ActivityController<ReadBookActivity> c = Robolectric.buildActivity(ReadBookActivity.class,
                new Intent(main, ReadBookActivity.class).putExtra("id", 1)).setup();
        Host.settle();
        ReadBookActivity reader = c.get();
        select(reader, "اسم");
        System.out.println("XX translate state " + ReadBookActivity.translateBehavior.getState() + " " + ((TextView) reader.findViewById(R.id.sourceWord)).getText() + " -> " + ((TextView) reader.findViewById(R.id.targetWord)).getText());
        System.out.println("XX dictionary server " + server.kept(tel, "words"));
        reader.findViewById(R.id.wordBookmark).performClick();
        Host.settle();
        System.out.println("XX words server " + server.kept(tel, "words"));
        // suggest
        reader.findViewById(R.id.suggestTranslate).performClick();
        ActivityController<? extends Activity> sc = started(reader);
        Activity suggest = sc.get();
        System.out.println("XX suggest\n" + Host.text(suggest));
        suggest.findViewById(R.id.sendTranslateBtn).performClick();
        System.out.println("XX empty toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) suggest.findViewById(R.id.suggestTranslateEdit)).setText("نام");
        suggest.findViewById(R.id.sendTranslateBtn).performClick();
        Host.settle();
        System.out.println("XX sent toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " finishing " + suggest.isFinishing());
        sc.pause().stop().destroy();
        // offline: dictionary settings
        reader.getSharedPreferences("Prefs", 0).edit().putBoolean("ONLINE_DICTIONARY", false).apply();
        select(reader, "ثلاثة");
        System.out.println("XX offline " + ((TextView) reader.findViewById(R.id.targetWord)).getText() + " bookmark vis " + reader.findViewById(R.id.wordBookmark).getVisibility());
        reader.findViewById(R.id.setting).performClick();
        Host.settle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dictionarySetting).performClick();
        ActivityController<? extends Activity> dc = started(reader);
        Activity settings = dc.get();
        System.out.println("XX settings\n" + Host.text(settings));
        settings.findViewById(R.id.offline).performClick();
        androidx.appcompat.app.AlertDialog ad = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("XX alert " + ad);
        ad.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        Host.settle();
        System.out.println("XX dict dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        System.out.println("XX prefs " + settings.getSharedPreferences("Prefs", 0).getAll());
        System.out.println("XX settings after\n" + Host.text(settings));
        dc.pause().stop().destroy();
        d.dismiss();
        select(reader, "ثلاثة");
        System.out.println("XX offline2 " + ((TextView) reader.findViewById(R.id.targetWord)).getText());
        select(reader, "فعل");
        System.out.println("XX offline3 " + ((TextView) reader.findViewById(R.id.targetWord)).getText() + " bookmark vis " + reader.findViewById(R.id.wordBookmark).getVisibility());
        reader.findViewById(R.id.leitner).performClick();
        Host.settle();
        System.out.println("XX leitner server " + server.kept(tel, "leitners"));
        c.pause().stop().destroy();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        Host.settle();
        main.findViewById(R.id.wordParent).performClick();
        ActivityController<? extends Activity> wc = started(main);
        Activity words = wc.get();
        System.out.println("XX words\n" + Host.text(words));
        Host.dump(words);
        RecyclerView list = words.findViewById(R.id.wordList);
        System.out.println("XX word rows " + list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.mainParent).performClick();
        Host.settle();
        System.out.println("XX sheet " + sheet(words));
        Host.dump(sheet(words).getView(), "");
    }
}
