package app.meltatix.maana.sounds;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;

import org.junit.Test;

public class SoundsTest extends AppTest {
    static Fragment current(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void explore() throws Exception {
        signIn("09121110016");
        MainActivity main = startApp();
        System.out.println("==TEXT0\n" + Host.text(main));
        new androidx.lifecycle.ViewModelProvider(main).get(app.meltatix.maana.newmadras.vm.main.BookViewModel.class).downloadBook(1).observe(main, r -> System.out.println("==DL " + r.getStatus()));
        Host.settle();
        android.content.Intent in = new android.content.Intent(main, app.meltatix.maana.rederbook.activitys.ReadBookActivity.class);
        in.putExtra("SAMPLE_BOOK", false);
        in.putExtra("id", 1);
        main.startActivity(in);
        Activity read = Host.next(main);
        System.out.println("==READ " + read);
        if (read == null) return;
        System.out.println("==TEXT2\n" + Host.text(read));
        read.findViewById(R.id.archive).performClick();
        Host.settle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        clickText(d.getWindow().getDecorView(), "صوت ها");
        Activity sounds = Host.next(read);
        System.out.println("==SOUNDS " + sounds + "\n" + Host.text(sounds));
        androidx.recyclerview.widget.RecyclerView rv = sounds.findViewById(R.id.downloadedSoundRV);
        rv.getChildAt(0).findViewById(R.id.playImage).performClick();
        Host.settle();
        android.content.Intent svc = org.robolectric.Shadows.shadowOf(sounds).getNextStartedService();
        System.out.println("==SVC " + svc);
        com.google.android.exoplayer2.ExoPlayer p = org.robolectric.util.ReflectionHelpers.getField(sounds, "player");
        System.out.println("==PLAYER " + p.getPlaybackState() + " " + p.isPlaying() + " " + p.getPlayerError());
        for (int i = 0; i < 100; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(5); if (i % 10 == 0) System.out.println("==PLAYER " + p.getPlaybackState() + " " + p.isPlaying() + " " + p.getPlayerError()+ " " + p.getCurrentPosition() + " " + p.getDuration()); }
        rv.getChildAt(1).findViewById(R.id.downloadMusic).performClick();
        Host.settle();
        System.out.println("==SOUNDS2 " + Host.text(sounds));
        sounds.findViewById(R.id.downloadParent).performClick();
        Host.settle();
        System.out.println("==SOUNDS3 " + Host.text(sounds));
    }
    static void clickText(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) { v.performClick(); return; }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), prefix);
    }
}
