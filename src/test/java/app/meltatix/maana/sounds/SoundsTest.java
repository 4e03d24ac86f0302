/*
 * Checks a book's sounds screen and the players around it for book 1. bookOnDevice() runs the
 * three BookViewModel calls in turn, settling after each, so the book is claimed, listed and
 * downloaded before a reader opens. reader() opens the reader with that intent, and soundsRow()
 * goes from the reader's archive dialog to the sounds list. The tests cover background playback
 * with its notification and the main screen's mini player, downloading one or all sounds and
 * deleting one, and a page sound in the reader that survives pause and resume. Players are read
 * from private player fields by reflection.
 */
package app.meltatix.maana.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.SoundsActivity;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A book's sounds: listed from the reader, played in the background with a notification and the mini player, downloaded and deleted. */
public class SoundsTest extends AppTest {
    static final String TEL = "09121110061";

    /**
     * Book 1 (free, three paragraph sounds) claimed, listed and downloaded by the calls that the book page makes on
     * "read" (BookViewModel.buyBook, fetchMyBooks, downloadBook), then opened in the reader with the book page's intent.
     */
    static ReadBookActivity reader(MainActivity main, boolean sample) {
        main.startActivity(bookOnDevice(main, sample));
        return (ReadBookActivity) Host.next(main);
    }

    static Intent bookOnDevice(MainActivity main, boolean sample) {
        BookViewModel books = new ViewModelProvider(main).get(BookViewModel.class);
        // Observing makes each returned LiveData active. The settle after each call lets it finish
        // before the next one starts.
        books.buyBook(1).observe(main, r -> { });
        Host.settle();
        books.fetchMyBooks(true).observe(main, r -> { });
        Host.settle();
        books.downloadBook(1).observe(main, r -> { });
        Host.settle();
        return new Intent(main, ReadBookActivity.class).putExtra("SAMPLE_BOOK", sample).putExtra("id", 1);
    }

    /** The reader's archive, then its sounds row. */
    static Activity soundsRow(ReadBookActivity reader) {
        // The archive opens a dialog, and its sounds row is found by label. The sample test
        // expects null here when no screen opens.
        tap(reader.findViewById(R.id.archive));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "صوت ها"));
        return Host.next(reader);
    }

    static View row(Activity sounds, int i) {
        // Returns the i-th laid-out row. In these tests, row 0 is paragraph 101 and row 1 is
        // paragraph 103.
        return ((RecyclerView) sounds.findViewById(R.id.downloadedSoundRV)).getChildAt(i);
    }

    @Test
    public void soundsPlayInTheBackgroundWithTheirNotificationAndTheMiniPlayer() {
        signIn(TEL);
        MainActivity main = startApp();
        Activity sounds = soundsRow(reader(main, false));
        assertTrue(sounds instanceof SoundsActivity);
        View root = sounds.getWindow().getDecorView();
        assertNotNull(withText(root, "صوت های مبادی صرف"));
        assertNotNull(withText(root, "3 صوت برای دانلود باقی مانده است"));

        tap(row(sounds, 0).findViewById(R.id.playImage));
        ExoPlayer player = ReflectionHelpers.getField(sounds, "player");
        // Row 0 streams paragraph 101 from its remote address, with playWhenReady set.
        assertEquals("http://media.example/uploads/sounds/1/101.mp3", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        AudioPlayerService service = startService(AudioPlayerService.class);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification puts the book as its title and the paragraph as its text. Its content
        // intent reopens the reader at paragraph 101 through pageNumber.
        assertEquals("مبادی صرف", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("پاراگراف 101", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent fromNotification = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ReadBookActivity.class.getName(), fromNotification.getComponent().getClassName());
        assertEquals(101, fromNotification.getIntExtra("pageNumber", 0));
        // A second tap on the same play button pauses instead of restarting.
        tap(row(sounds, 0).findViewById(R.id.playImage));
        assertFalse(player.getPlayWhenReady());

        // the app opened again while the sound is loaded: the mini player shows and controls it
        MainActivity again = startApp();
        assertEquals(View.VISIBLE, again.findViewById(R.id.musicPlayerParent).getVisibility());
        assertNotNull(withText(again.findViewById(R.id.musicPlayerParent), "مبادی صرف"));
        // The mini player's play resumes the same player. Tapping the bar opens the reader at
        // paragraph 101, and close hides the bar.
        tap(again.findViewById(R.id.play));
        assertTrue(player.getPlayWhenReady());
        tap(again.findViewById(R.id.musicPlayerParent));
        Activity atSound = Host.next(again);
        assertTrue(atSound instanceof ReadBookActivity);
        assertEquals(101, atSound.getIntent().getIntExtra("pageNumber", 0));
        tap(again.findViewById(R.id.close));
        assertEquals(View.GONE, again.findViewById(R.id.musicPlayerParent).getVisibility());
    }

    @Test
    public void soundsDownloadOneOrAllAndADownloadIsDeletedButASampleKeepsThemClosed() {
        signIn(TEL);
        MainActivity main = startApp();
        Activity sounds = soundsRow(reader(main, false));
        View root = sounds.getWindow().getDecorView();
        // Downloaded sounds are files named by paragraph number in the app's private Voices
        // directory.
        File voices = main.getDir("Voices", Context.MODE_PRIVATE);

        // Downloading row 1 writes file 103 and lowers the remaining count from 3 to 2.
        tap(row(sounds, 1).findViewById(R.id.downloadMusic));
        assertTrue(new File(voices, "103").exists());
        assertNotNull(withText(root, "2 صوت برای دانلود باقی مانده است"));
        // a downloaded sound plays from its file
        tap(row(sounds, 1).findViewById(R.id.playImage));
        ExoPlayer player = ReflectionHelpers.getField(sounds, "player");
        // Once the file exists, playback uses a file uri instead of the remote address.
        assertEquals("file", player.getCurrentMediaItem().localConfiguration.uri.getScheme());

        tap(row(sounds, 1).findViewById(R.id.deleteMusic));
        // Deleting asks for confirmation in a dialog. Confirming removes file 103, and the count
        // goes back to 3.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteParent));
        assertFalse(new File(voices, "103").exists());
        assertNotNull(withText(root, "3 صوت برای دانلود باقی مانده است"));

        // The download-all control writes files 101, 103 and 105, and the label switches to its
        // all-downloaded text.
        tap(sounds.findViewById(R.id.downloadParent));
        assertTrue(new File(voices, "101").exists() && new File(voices, "103").exists() && new File(voices, "105").exists());
        assertNotNull(withText(root, "همه صوت‌ها دانلود شده است"));

        // a sample of the book keeps its sounds closed
        assertEquals(null, soundsRow(reader(main, true)));
    }

    @Test
    public void aPageSoundPlaysInTheReaderAndItsPlayerComesBackOnResume() throws Exception {
        signIn(TEL);
        MainActivity main = startApp();
        // The reader is built through a controller so the test can pause and resume it later.
        ActivityController<ReadBookActivity> controller = Robolectric.buildActivity(ReadBookActivity.class, bookOnDevice(main, false)).setup();
        Host.settle();
        ReadBookActivity reader = controller.get();
        tap(reader.findViewById(R.id.soundBtn));
        ExoPlayer player = ReflectionHelpers.getField(reader, "player");
        // The page sound button plays paragraph 101 in the reader's own player, and the player
        // shows the label for page 1.
        assertEquals("http://media-server.example/uploads/sounds/1/101.mp3", player.getCurrentMediaItem().localConfiguration.uri.toString());
        View root = reader.getWindow().getDecorView();
        assertNotNull(withText(root, "صفحه 1"));
        Notification notification = shadowOf(startService(AudioPlayerService.class)).getLastForegroundNotification();
        assertEquals("مبادی صرف", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // paused before it loads, the sound stays ready at its start
        tap(reader.findViewById(R.id.audioPlayPause));
        assertFalse(player.getPlayWhenReady());
        // Polls in 20 ms steps, for at most 2000 ms, until the paused player reports READY.
        for (int t = 0; t < 2000 && player.getPlaybackState() != Player.STATE_READY; t += 20) passTime(20);
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        // After a pause and resume, the player panel is visible again because the sound is still
        // loaded.
        controller.pause().resume();
        Host.settle();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.showPlayer).getVisibility());
    }
}
