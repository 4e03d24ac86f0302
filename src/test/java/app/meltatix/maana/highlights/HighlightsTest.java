package app.meltatix.maana.highlights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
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

public class HighlightsTest extends AppTest {
    static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        MainActivity main = startApp();
        signIn("09124440011");
        downloadBook(main, 1);
        ActivityController<ReadBookActivity> c = Robolectric.buildActivity(ReadBookActivity.class,
                new Intent(main, ReadBookActivity.class).putExtra("id", 1)).setup();
        Host.settle();
        ReadBookActivity reader = c.get();
        RecyclerView pages = reader.findViewById(R.id.readBookRV);
        android.view.View row = pages.getChildAt(0);
        TextView text = row.findViewById(R.id.bookText);
        System.out.println("XX text '" + text.getText() + "'");
        Selection.setSelection((Spannable) text.getText(), 4, 10);
        Host.settle();
        System.out.println("XX menu " + row.findViewById(R.id.highlightMenu).getVisibility() + " sel " + text.getSelectionStart() + "-" + text.getSelectionEnd());
        row.findViewById(R.id.highlightIcon1).performClick();
        Host.settle();
        System.out.println("XX server " + server.kept("09124440011", "highlights"));
        text = pages.getChildAt(0).findViewById(R.id.bookText);
        Spanned sp = (Spanned) text.getText();
        System.out.println("XX bg spans " + sp.getSpans(0, sp.length(), BackgroundColorSpan.class).length + " click " + sp.getSpans(0, sp.length(), ClickableSpan.class).length);
        ClickableSpan[] cs = sp.getSpans(4, 6, ClickableSpan.class);
        cs[cs.length - 1].onClick(text);
        Host.settle();
        row = pages.getChildAt(0);
        System.out.println("XX edit menu " + row.findViewById(R.id.highlightMenu).getVisibility() + " remove " + row.findViewById(R.id.remove).getVisibility());
        row.findViewById(R.id.highlightIcon2).performClick();
        Host.settle();
        sp = (Spanned) ((TextView) pages.getChildAt(0).findViewById(R.id.bookText)).getText();
        for (BackgroundColorSpan b : sp.getSpans(0, sp.length(), BackgroundColorSpan.class)) System.out.println("XX color " + Integer.toHexString(b.getBackgroundColor()));
        // note through copy in edit mode
        cs = sp.getSpans(4, 6, ClickableSpan.class);
        cs[cs.length - 1].onClick(text);
        pages.getChildAt(0).findViewById(R.id.copy).performClick();
        Activity edit = Host.next(reader);
        System.out.println("XX edit " + edit + "\n" + (edit == null ? "" : Host.text(edit)));
        Host.dump(edit);
        ((android.widget.EditText) edit.findViewById(R.id.noteText)).setText("یادداشت من");
        edit.findViewById(R.id.blueParent).performClick();
        edit.findViewById(R.id.addTagText).performClick();
        Activity tags = Host.next(edit);
        ((android.widget.EditText) tags.findViewById(R.id.tagTextInputEditText)).setText("صرف");
        tags.findViewById(R.id.addTagBtn).performClick();
        tags.findViewById(R.id.saveTagsBtn).performClick();
        System.out.println("XX tags finishing " + tags.isFinishing());
        edit.findViewById(R.id.saveChangeParent).performClick();
        Host.settle();
        System.out.println("XX server after edit " + server.kept("09124440011", "highlights") + " tags " + server.kept("09124440011", "tags"));
        c.pause().stop().destroy();
        // dashboard -> highlights
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        Host.settle();
        System.out.println("XX main " + main.findViewById(R.id.highlightParent));
        main.findViewById(R.id.highlightParent).performClick();
        Activity list = Host.next(main);
        later();
        Host.settle();
        System.out.println("XX list\n" + Host.text(list));
        RecyclerView rv = list.findViewById(R.id.highlightRecyclerView);
        System.out.println("XX rows " + rv.getAdapter().getItemCount());
        rv.getChildAt(0).findViewById(R.id.mainParent).performClick();
        Host.settle();
        androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments().get(0);
        System.out.println("XX sheet " + sheet);
        Host.dump(sheet.getView(), "");
        MainActivity again = startApp();
        Host.settle();
        Host.settle();
    }

    static void post(String call, String... kv) throws Exception {
        okhttp3.FormBody.Builder f = new okhttp3.FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) f.add(kv[i], kv[i + 1]);
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url("https://books-api.example/api/v2/" + call)
                .post(f.build()).build()).execute().close();
    }

    static androidx.fragment.app.Fragment sheet(Activity a) {
        java.util.List<androidx.fragment.app.Fragment> fs = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments();
        return fs.get(fs.size() - 1);
    }

    @Test
    public void explore2() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        String tel = "09124440012";
        MainActivity main = startApp();
        signIn(tel);
        downloadBook(main, 1);
        // made on another device
        post("addHighlight", "mac", tel, "token", "t", "highlight_id", "0", "text_id", "103", "highlight_color", "3",
                "highlight_title", "الفعل", "highlight_text", "الفعل", "highlight_description", "یادداشت فعل", "highlight_start", "3", "highlight_end", "8", "sharh", "0");
        post("addHighlight", "mac", tel, "token", "t", "highlight_id", "0", "text_id", "101", "highlight_color", "2",
                "highlight_title", "الکلمة", "highlight_text", "الکلمة", "highlight_description", "", "highlight_start", "3", "highlight_end", "9", "sharh", "0");
        String hs = server.kept(tel, "highlights");
        System.out.println("XX seeded " + hs);
        String hid = hs.replaceAll(".*?\"highlight_id\":(\\d+).*", "$1");
        post("addHighTag", "mac", tel, "token", "t", "tags", "[{\"hightag_title\":\"فعل\",\"highlight_id\":\"" + hid + "\",\"public\":\"0\"}]");
        System.out.println("XX tags " + server.kept(tel, "tags"));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        Host.settle();
        System.out.println("XX stat " + ((TextView) main.findViewById(R.id.highlightStatNumber)).getText());
        main.findViewById(R.id.highlightParent).performClick();
        Activity list = Host.next(main);
        later();
        Host.settle();
        RecyclerView rv = list.findViewById(R.id.highlightRecyclerView);
        System.out.println("XX rows " + rv.getAdapter().getItemCount());
        Host.dump(rv, "");
        // search by note
        ((android.widget.EditText) list.findViewById(R.id.book_search_edt)).setText("فعل");
        Host.settle();
        System.out.println("XX searched " + rv.getAdapter().getItemCount());
        ((android.widget.EditText) list.findViewById(R.id.book_search_edt)).setText("");
        Host.settle();
        // share
        rv.getChildAt(0).findViewById(R.id.mainParent).performClick();
        Host.settle();
        sheet(list).getView().findViewById(R.id.shareParent).performClick();
        Intent share = shadowOf(list).getNextStartedActivity();
        System.out.println("XX share " + (share == null ? null : ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)));
        ((androidx.fragment.app.DialogFragment) sheet(list)).dismiss();
        Host.settle();
        // go to book
        rv.getChildAt(0).findViewById(R.id.mainParent).performClick();
        Host.settle();
        sheet(list).getView().findViewById(R.id.goToBookParent).performClick();
        Intent go = shadowOf(list).getNextStartedActivity();
        System.out.println("XX go " + go + " " + (go == null ? "" : go.getExtras()));
        // filter
        list.findViewById(R.id.filterParent).performClick();
        Activity filter = Host.next(list);
        System.out.println("XX filter\n" + Host.text(filter));
        Host.dump(filter);
        // single tag
        RecyclerView tagsRv = rv.getChildAt(0).findViewById(R.id.tagRecyclerView);
        System.out.println("XX tag rows " + tagsRv.getAdapter().getItemCount());
    }

    @Test
    public void explore3() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        String tel = "09124440013";
        MainActivity main = startApp();
        signIn(tel);
        downloadBook(main, 1);
        post("addHighlight", "mac", tel, "token", "t", "highlight_id", "0", "text_id", "103", "highlight_color", "3",
                "highlight_title", "الفعل", "highlight_text", "الفعل", "highlight_description", "یادداشت فعل", "highlight_start", "3", "highlight_end", "8", "sharh", "0");
        post("addHighlight", "mac", tel, "token", "t", "highlight_id", "0", "text_id", "101", "highlight_color", "2",
                "highlight_title", "الکلمة", "highlight_text", "الکلمة", "highlight_description", "", "highlight_start", "3", "highlight_end", "9", "sharh", "0");
        post("addHighlight", "mac", tel, "token", "t", "highlight_id", "0", "text_id", "104", "highlight_color", "2",
                "highlight_title", "ذهب", "highlight_text", "ذهب", "highlight_description", "", "highlight_start", "3", "highlight_end", "9", "sharh", "0");
        String hid = server.kept(tel, "highlights").replaceAll(".*?\"highlight_id\":(\\d+).*", "$1");
        post("addHighTag", "mac", tel, "token", "t", "tags", "[{\"hightag_title\":\"فعل\",\"highlight_id\":\"" + hid + "\",\"public\":\"0\"}]");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboardNavigation);
        Host.settle();
        main.findViewById(R.id.highlightParent).performClick();
        Activity list = Host.next(main);
        later();
        Host.settle();
        RecyclerView rv = list.findViewById(R.id.highlightRecyclerView);
        System.out.println("XX rows " + rv.getAdapter().getItemCount());
        // filter by colour red
        list.findViewById(R.id.filterParent).performClick();
        Activity filter = Host.next(list);
        filter.findViewById(R.id.redParent).performClick();
        filter.findViewById(R.id.saveFilterParent).performClick();
        System.out.println("XX filter result " + shadowOf(filter).getResultCode() + " " + shadowOf(filter).getResultIntent().getExtras());
        shadowOf(list).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Host.settle();
        System.out.println("XX filtered rows " + rv.getAdapter().getItemCount());
        list.findViewById(R.id.resetFilterParent).performClick();
        Host.settle();
        System.out.println("XX reset rows " + rv.getAdapter().getItemCount());
        // single tag
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView t = rv.getChildAt(i).findViewById(R.id.tagRecyclerView);
            if (t.getChildCount() > 0) { t.getChildAt(0).findViewById(R.id.mainRow).performClick(); break; }
        }
        ActivityController<? extends Activity> sc = started(list);
        Activity single = sc.get();
        System.out.println("XX single " + single + "\n" + Host.text(single));
        single.onBackPressed();
        sc.pause().stop().destroy();
        // delete one
        rv.getChildAt(0).findViewById(R.id.mainParent).performClick();
        Host.settle();
        sheet(list).getView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
        System.out.println("XX sheet now " + sheet(list));
        sheet(list).getView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
        System.out.println("XX after delete rows " + rv.getAdapter().getItemCount() + " server " + server.kept(tel, "highlights"));
        // multi delete
        rv.getChildAt(0).findViewById(R.id.mainParent).performLongClick();
        Host.settle();
        rv.getChildAt(1).findViewById(R.id.mainParent).performClick();
        Host.settle();
        System.out.println("XX selected " + ((TextView) list.findViewById(R.id.countSelectedText)).getText());
        list.findViewById(R.id.deleteImage).performClick();
        Host.settle();
        System.out.println("XX sheet now " + sheet(list));
        sheet(list).getView().findViewById(R.id.deleteParent).performClick();
        Host.settle();
        System.out.println("XX after multi rows " + rv.getAdapter().getItemCount() + " server " + server.kept(tel, "highlights") + "\n" + Host.text(list));
    }
}
