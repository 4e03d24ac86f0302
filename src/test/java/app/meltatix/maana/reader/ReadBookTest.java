package app.meltatix.maana.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ReadBookTest extends AppTest {
    static ActivityController<ReadBookActivity> open(MainActivity main, Intent extras) {
        ActivityController<ReadBookActivity> c = Robolectric.buildActivity(ReadBookActivity.class,
                new Intent(main, ReadBookActivity.class).putExtras(extras)).setup();
        Host.settle();
        return c;
    }

    static int page(ReadBookActivity reader) {
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        return ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        MainActivity main = startApp();
        signIn("09124440001");
        downloadBook(main, 1);
        ActivityController<ReadBookActivity> c = open(main, new Intent().putExtra("id", 1));
        ReadBookActivity reader = c.get();
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        System.out.println("XX count " + pages.getAdapter().getItemCount() + " page " + page(reader));
        SeekBar seek = reader.findViewById(R.id.pageSeekBar);
        System.out.println("XX max " + seek.getMax());
        SeekBar.OnSeekBarChangeListener l = shadowOf(seek).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(seek);
        seek.setProgress(2);
        l.onStopTrackingTouch(seek);
        Host.settle();
        System.out.println("XX after seek page " + page(reader) + " " + ((TextView) reader.findViewById(R.id.bookPageNumber)).getText());
        System.out.println("XX login " + app.meltatix.maana.hozebook.tools.Tools.login(reader));
        c.pause().stop().destroy();
        c = open(main, new Intent().putExtra("id", 1));
        reader = c.get();
        System.out.println("XX reopened page " + page(reader));
        reader.findViewById(R.id.bookMenu).performClick();
        Host.settle();
        RecyclerView menu = reader.findViewById(R.id.menuRV);
        System.out.println("XX menu " + menu.getAdapter().getItemCount() + " children " + menu.getChildCount());
        menu.getChildAt(2).findViewById(R.id.parent).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("XX after index page " + page(reader));
        EditText search = reader.findViewById(R.id.text_search);
        search.setText("ذهب");
        reader.findViewById(R.id.btn_serch).performClick();
        Host.settle();
        ListView results = reader.findViewById(R.id.resultSerch);
        System.out.println("XX results " + (results.getAdapter() == null ? -1 : results.getAdapter().getCount()) + " " + ((TextView) reader.findViewById(R.id.numberOfTextSearchResult)).getText());
        shadowOf(results).populateItems();
        results.getChildAt(0).findViewById(R.id.boxsearchitem).performClick();
        Host.settle();
        System.out.println("XX after search page " + page(reader));
        search.setText("ناموجود");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        System.out.println("XX none " + ((TextView) reader.findViewById(R.id.numberOfTextSearchResult)).getText());
        System.out.println("XX text\n" + Host.text(reader));
    }
}
