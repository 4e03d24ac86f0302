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

    static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static android.text.style.ClickableSpan span(TextView t, int n) {
        android.text.Spanned sp = (android.text.Spanned) t.getText();
        android.text.style.ClickableSpan[] all = sp.getSpans(0, sp.length(), android.text.style.ClickableSpan.class);
        System.out.println("XX spans " + all.length);
        return all[n];
    }

    @Test
    public void explore2() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        MainActivity main = startApp();
        signIn("09124440002");
        downloadBook(main, 1);
        ActivityController<ReadBookActivity> c = open(main, new Intent().putExtra("id", 1).putExtra("SAMPLE_BOOK", true).putExtra("POSITION", 1));
        later();
        ReadBookActivity reader = c.get();
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        System.out.println("XX sample count " + pages.getAdapter().getItemCount() + " page " + page(reader));
        c.pause().stop().destroy();
        c = open(main, new Intent().putExtra("id", 1));
        reader = c.get();
        pages = reader.findViewById(R.id.readBookRV);
        TextView text = pages.getChildAt(0).findViewById(R.id.bookText);
        System.out.println("XX text " + text.getText());
        span(text, 0).onClick(text);
        Host.settle();
        System.out.println("XX explain vis " + reader.findViewById(R.id.explainParent).getVisibility() + " " + ((TextView) reader.findViewById(R.id.explainParent).findViewWithTag(null)) );
        Host.dump(reader);
        reader.findViewById(R.id.close).performClick();
        later();
        text = pages.getChildAt(0).findViewById(R.id.bookText);
        span(text, 1).onClick(text);
        Host.settle();
        System.out.println("XX image vis " + reader.findViewById(R.id.imageParent).getVisibility());
        reader.findViewById(R.id.share).performClick();
        Host.settle();
        Intent share = shadowOf(reader).getNextStartedActivity();
        System.out.println("XX share " + share + " " + (share == null ? "" : share.getExtras()));
        reader.findViewById(R.id.back).performClick();
        reader.findViewById(R.id.setting).performClick();
        Host.settle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("XX dialog " + d + " " + d.isShowing());
        d.findViewById(R.id.sizePlus).performClick();
        d.findViewById(R.id.lineSpacePlus).performClick();
        d.findViewById(R.id.brownBGParent).performClick();
        d.findViewById(R.id.showErabParent).performClick();
        d.findViewById(R.id.showHighlightParent).performClick();
        RecyclerView fonts = d.findViewById(R.id.fontRV);
        System.out.println("XX fonts " + fonts.getChildCount());
        fonts.getChildAt(3).performClick();
        SeekBar bright = d.findViewById(R.id.brightnessSeekBar);
        SeekBar.OnSeekBarChangeListener bl = shadowOf(bright).getOnSeekBarChangeListener();
        bl.onStartTrackingTouch(bright);
        bright.setProgress(200);
        bl.onProgressChanged(bright, 200, true);
        bl.onStopTrackingTouch(bright);
        Host.settle();
        System.out.println("XX prefs " + reader.getSharedPreferences("Prefs", 0).getAll());
        text = pages.getChildAt(0).findViewById(R.id.bookText);
        System.out.println("XX size " + text.getTextSize() + " spacing " + text.getLineSpacingExtra() + " bright " + reader.getWindow().getAttributes().screenBrightness + " typeface " + text.getTypeface());
        d.cancel();
        // video on page 4
        SeekBar seek = reader.findViewById(R.id.pageSeekBar);
        SeekBar.OnSeekBarChangeListener l = shadowOf(seek).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(seek);
        seek.setProgress(3);
        l.onStopTrackingTouch(seek);
        Host.settle();
        View row = pages.getLayoutManager().findViewByPosition(3);
        System.out.println("XX row4 " + row);
        row.findViewById(R.id.videoBtn).performClick();
        Host.settle();
        Host.settle();
        System.out.println("XX video " + ReadBookActivity.videoPlayerBehavior.getState());
        Host.dump(reader);
    }

    @Test
    public void explore3() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        MainActivity main = startApp();
        signIn("09124440003");
        downloadBook(main, 1);
        ActivityController<ReadBookActivity> c = open(main, new Intent().putExtra("id", 1));
        ReadBookActivity reader = c.get();
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        TextView text = pages.getChildAt(0).findViewById(R.id.bookText);
        span(text, 1).onClick(text);
        Host.settle();
        reader.findViewById(R.id.imageParent).findViewById(R.id.share).performClick();
        Host.settle();
        Intent share = shadowOf(reader).getNextStartedActivity();
        System.out.println("XX share " + share + " " + (share == null ? "" : share.getExtras()));
        c.pause().stop().destroy();
        android.app.Activity reading = Robolectric.buildActivity(app.meltatix.maana.newmadras.ui.main.reading.ReadingActivity.class,
            new Intent().putExtra("bookId", 1)).setup().get();
        Host.settle();
        System.out.println("XX reading\n" + Host.text(reading));
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        app.meltatix.maana.rederbook.fragments.readBookFragment f = new app.meltatix.maana.rederbook.fragments.readBookFragment();
        android.os.Bundle b = new android.os.Bundle();
        b.putString("text", "متن صفحه");
        f.setArguments(b);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        System.out.println("XX fragment\n" + Host.text(host));
        android.app.Activity vb = null;
        try {
            vb = Robolectric.buildActivity(app.meltatix.maana.rederbook.activitys.VideoBookActivity.class, new Intent().putExtra("id", 1)).setup().get();
            System.out.println("XX videobook\n" + Host.text(vb));
        } catch (Throwable t) { t.printStackTrace(System.out); }
        android.app.Activity vp = Robolectric.buildActivity(app.meltatix.maana.rederbook.activitys.VideoPlayerActivity.class,
            new Intent().putExtra("url", "http://media-server.example/uploads/videos/1/108.mp4")).setup().get();
        android.widget.VideoView v = vp.findViewById(R.id.player);
        System.out.println("XX player " + shadowOf(v).getVideoURIString() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        shadowOf(v).getOnPreparedListener().onPrepared(null);
        System.out.println("XX playing " + v.isPlaying() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
