/*
 * Covers a class session's audio from the app's main screen. One test goes from the classes tab
 * into a free class, opens session 1's audio sheet and drives its seek bar, forward button and
 * options dialog, then closes the sheet by its button and by back. The other test opens the
 * recording screen directly. The sheet's player is read by reflection from its player field, and
 * the foreground notification comes from the started AudioPlayerService, so the checks see the
 * objects the app itself uses.
 */
package app.meltatix.maana.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.ui.main.classes.addsession.AudioRecordingActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A class session's audio: its player sheet (play, seek, forward), its options (speed, repeat) and the recording screen. */
public class ClassAudioTest extends AppTest {
    static void touch(View v, int action) {
        // Builds one MotionEvent at point (1,1) with no meta state and dispatches it. A full press
        // needs a DOWN call and then an UP call.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void sessionAudioPlaysSeeksAndTakesItsSpeedAndRepeat() {
        signIn("09121110064");
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.classesNavigation));
        tap(withText(root, "کلاس صرف مقدماتی"));
        tap(main.findViewById(R.id.buyClassBtn)); // a free class: registers
        tap(main.findViewById(R.id.buyClassBtn)); // enters it
        View session = withText(root, "جلسه 1");
        while (session.findViewById(R.id.sessionDurationParent) == null) session = (View) session.getParent();
        tap(session.findViewById(R.id.sessionDurationParent));

        AudioPlayerBottomSheet sheet = null;
        // Keeps the last AudioPlayerBottomSheet among the activity's fragments, the one the tap
        // just opened.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof AudioPlayerBottomSheet) sheet = (AudioPlayerBottomSheet) f;
        View s = sheet.requireView();
        assertNotNull(withText(s, "کلاس صرف مقدماتی"));
        assertNotNull(withText(s, "جلسه 1"));
        ExoPlayer player = ReflectionHelpers.getField(sheet, "player");
        assertEquals("http://files.example/uploads/classes/1/11.mp3", player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The service's last foreground notification carries the class name as its title.
        Notification notification = shadowOf(startService(AudioPlayerService.class)).getLastForegroundNotification();
        assertEquals("کلاس صرف مقدماتی", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        SeekBar bar = s.findViewById(R.id.seekBar);
        // The maximum is in milliseconds: 1800 seconds times 1000 gives 1,800,000.
        assertEquals(1800 * 1000, bar.getMax());
        SeekBar.OnSeekBarChangeListener seeking = shadowOf(bar).getOnSeekBarChangeListener();
        seeking.onStartTrackingTouch(bar);
        bar.setProgress(400);
        seeking.onStopTrackingTouch(bar);
        Host.settle();
        // After the drag, the player's position equals the 400 ms the bar was set to.
        assertEquals(400, player.getCurrentPosition());
        // the recording is one second long: a 5 s jump forward past its end is not made
        touch(s.findViewById(R.id.audioForward), MotionEvent.ACTION_DOWN);
        touch(s.findViewById(R.id.audioForward), MotionEvent.ACTION_UP);
        assertEquals(400, player.getCurrentPosition());

        // The options menu is found by its vertical-ellipsis label.
        tap(withText(s, "⋮"));
        Dialog options = ShadowDialog.getLatestDialog();
        // The download row is hidden in this dialog.
        assertEquals(View.GONE, options.findViewById(R.id.downloadFileParent).getVisibility());
        tap(options.findViewById(R.id.speedParent));
        // One tap on speed gives 1.5x, and one tap on repeat checks its switch.
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0f);
        tap(options.findViewById(R.id.repeatParent));
        assertTrue(((CompoundButton) options.findViewById(R.id.repeatSwitch)).isChecked());
        options.dismiss();
        Host.settle();

        // The close button is reached by position: the first child of the sheet view's first
        // child.
        View close = ((ViewGroup) ((ViewGroup) s).getChildAt(0)).getChildAt(0);
        tap(close);
        // Closing returns the player to idle and removes the sheet fragment.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertFalse(sheet.isAdded());

        // back, as a swipe down, closes the sheet as its close button does
        tap(session.findViewById(R.id.sessionDurationParent));
        // Tapping the session again reopens the sheet, and the same player object plays again.
        assertTrue(player.isPlaying());
        // Back is pressed on the sheet's dialog, which is the latest dialog shown.
        ShadowDialog.getLatestDialog().onBackPressed();
        Host.settle();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void recordingScreenOpensAndDrawsItsVisualizer() {
        MainActivity main = startApp();
        // nothing in the app opens it yet: the host starts it as the manifest registers it
        main.startActivity(new Intent(main, AudioRecordingActivity.class));
        Activity recording = Host.next(main);
        assertTrue(recording instanceof AudioRecordingActivity);
        // The visualizer's amplitudes list is read by reflection. Being non-empty shows it already
        // has values to draw once the screen opens.
        List<Float> amplitudes = ReflectionHelpers.getField(recording.findViewById(R.id.audioRecorderVisualizer), "amplitudes");
        assertFalse(amplitudes.isEmpty());
    }
}
