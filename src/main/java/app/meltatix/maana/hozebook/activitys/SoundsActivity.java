/*
 * Lists a book's paragraph audio clips and lets the user play or pause each clip, download one
 * clip or all of them, and delete downloaded files. onCreate reads the bookId and bookName extras,
 * binds the views, sets the download button from the static
 * DownloadManager.currentVoiceDownloadBookId, observes the book's sounds and attaches a listener
 * to the injected ExoPlayer. soundModels is the shared state. It is refilled from the observed
 * data and changed by download callbacks, delete confirmations and play taps, and after each
 * change the adapter is refreshed and the remaining-download count is recomputed.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.SoundAdapter;
import app.meltatix.maana.hozebook.interfaces.SoundDownloadListener;
import app.meltatix.maana.hozebook.interfaces.SoundsActivityCallback;
import app.meltatix.maana.models.DownloadedSound;
import app.meltatix.maana.newmadras.base.PlayBackSpeed;
import app.meltatix.maana.newmadras.listener.AudioOptionListener;
import app.meltatix.maana.newmadras.model.reading.SoundModel;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionDeleteConfirmBottomSheet;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel;
import app.meltatix.maana.util.DownloadManager;
import app.meltatix.maana.util.ManageStorage;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class SoundsActivity extends Hilt_SoundsActivity implements SoundsActivityCallback, AudioOptionListener {

    RelativeLayout downloadParent;
    TextView downloadReminded, downloadAllText, title;
    RecyclerView downloadedSoundRV;
    AppCompatImageView back;
    BookViewModel bookViewModel;
    VoiceViewModel voiceViewModel;
    /**
     * The value is -1 when the intent has no "bookId" extra. It is compared with
     * DownloadManager.currentVoiceDownloadBookId through equals to decide whether this book's
     * download is the one in progress.
     */
    Integer bookId;
    String bookName;
    SoundAdapter soundAdapter;
    /**
     * The same SoundModel objects are handed to the adapter, so flag changes made here show up in
     * the list once the adapter is notified.
     */
    List<SoundModel> soundModels = new ArrayList<>();

    @Inject
    ExoPlayer player;
    Intent serviceIntent;

    @Inject
    ManageStorage manageStorage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sounds);
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        voiceViewModel = new ViewModelProvider(this).get(VoiceViewModel.class);
        bookId = getIntent().getIntExtra("bookId", -1);
        bookName = getIntent().getStringExtra("bookName");
        // The call order matters. init reads title and downloadParent, so findViews runs first.
        // getBookSounds and the player listener both use soundAdapter, which setupList creates.
        findViews();
        init();
        setOnClicks();
        setupList();
        getBookSounds();
        playerListener();
    }

    /**
     * This is one of three states for the download button: enabled, filled green, and offering to
     * download all clips.
     */
    private void setBeforeDownloadState() {
        downloadParent.setEnabled(true);
        downloadParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
        downloadAllText.setTextColor(getResources().getColor(R.color.white));
        downloadAllText.setText(getResources().getString(R.string.download_all_sounds));
    }

    /**
     * The button stays enabled here so that a second tap can stop the running download, as handled
     * in setOnClicks.
     */
    private void setDownloadingState() {
        downloadParent.setEnabled(true);
        downloadParent.setBackgroundResource(R.drawable.stroke_green_bg);
        downloadAllText.setTextColor(getResources().getColor(R.color.green));
        downloadAllText.setText(getResources().getString(R.string.downloading_voices));
    }

    /**
     * Disables the button and shows the completed text in both labels. The static marker is reset
     * only when it points at this book, so another book's running download keeps its marker.
     */
    private void setAllDownloadsCompletedState() {
        Timber.d("downloadReminded.setText1111");
        downloadParent.setBackgroundResource(0);
        downloadAllText.setTextColor(getResources().getColor(R.color.green));
        downloadAllText.setText(getResources().getString(R.string.all_voices_downloaded));
        downloadReminded.setText(getResources().getString(R.string.all_voices_downloaded));
        downloadParent.setEnabled(false);
        if (DownloadManager.currentVoiceDownloadBookId.equals(bookId))
            DownloadManager.currentVoiceDownloadBookId = -1;
    }

    /**
     * Only state changes are acted on. On STATE_IDLE or STATE_ENDED every item loses its playing
     * flag, so no row still shows a pause control after playback stops. The other callbacks have
     * empty bodies.
     */
    private void playerListener() {
        Player.Listener listener = new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Timber.d("onPlaybackStateChanged %s", playbackState);
                // When the player goes idle or ends, every item is unmarked and the whole list is redrawn.
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                    // Player went idle or ended, so nothing is playing anymore
                    for (SoundModel soundModel : soundModels) {
                        soundModel.setPlaying(false);
                    }
                    soundAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }
        };

        player.addListener(listener);
    }

    private void init() {
        title.setText(String.format("صوت های %s", bookName));
        setState();
        // Points the static DownloadManager listener at this screen's listener, so download
        // callbacks update this activity.
        DownloadManager.listener = soundDownloadListener;
    }

    private void setState() {
        if (DownloadManager.currentVoiceDownloadBookId.equals(bookId))
            setDownloadingState();
        else
            setBeforeDownloadState();
    }

    private void setOnClicks() {
        downloadParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles the download: if this book is the one downloading it stops,
                // otherwise it queues every clip not yet downloaded.
                if (DownloadManager.currentVoiceDownloadBookId.equals(bookId))
                    stopDownloads();
                else
                    downloadSounds();
            }
        });
        back.setOnClickListener(v -> finish());
    }

    private void findViews() {
        downloadReminded = findViewById(R.id.downloadReminded);
        downloadParent = findViewById(R.id.downloadParent);
        downloadAllText = findViewById(R.id.downloadAllText);
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
    }

    private void setupList() {
        downloadedSoundRV = findViewById(R.id.downloadedSoundRV);
        downloadedSoundRV.setLayoutManager(new LinearLayoutManager(this));
        soundAdapter = new SoundAdapter(this);
        downloadedSoundRV.setAdapter(soundAdapter);
    }

    private void getBookSounds() {
        // LOADING and SUCCESS share one branch, so any non-null data delivered while loading is
        // shown immediately and is then replaced when SUCCESS arrives. Other statuses leave the
        // list unchanged.
        bookViewModel.getBookSounds(getIntent().getIntExtra("bookId", -1)).observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                case SUCCESS:
                    if ((resource.getData() != null)) {
                        soundModels.clear();
                        soundModels.addAll(resource.getData());
                        // Downloaded flags are set before counting, because
                        // countDownloadableSounds reads them. These are the same objects that were
                        // just copied into soundModels.
                        checkDownloadedVoice(resource.getData());
                        Timber.d("CHECK_SOUND::1");
                        countDownloadableSounds(resource.getData());
                        soundAdapter.setList(resource.getData());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void checkDownloadedVoice(List<SoundModel> soundModels) {
        for (SoundModel soundModel : soundModels) {
            // The lookup runs once per sound, on the thread that delivers the observed update.
            soundModel.setDownloaded(voiceViewModel.checkIfVoiceDownloadedBlocking(soundModel.getParagraphId()));
        }
    }

    /**
     * Example: with 5 sounds of which 2 are downloaded, the count is 3 and the label shows "3 صوت
     * برای دانلود باقی مانده است". A count of 0 switches to the completed state instead.
     */
    private void countDownloadableSounds(List<SoundModel> soundModels) {
        int unDownloadedSoundsNumber = 0;
        for (SoundModel soundModel : soundModels) {
            if (!soundModel.getDownloaded()) {
                unDownloadedSoundsNumber++;
            }
        }
        if (unDownloadedSoundsNumber == 0) {
            setAllDownloadsCompletedState();
        } else {
            Timber.d("downloadReminded.setText2222 %s", unDownloadedSoundsNumber);
            downloadReminded.setText(String.format("%s " + "صوت برای دانلود باقی مانده است", unDownloadedSoundsNumber));
        }
    }

    /**
     * Only clips whose downloaded flag is false are queued. Each clip is keyed by its paragraph id
     * and carries this book's id and its sound path as the link.
     */
    private void downloadSounds() {
        List<DownloadedSound> downloadedSounds = new ArrayList<>();
        for (SoundModel sound : soundModels) {
            if (!sound.getDownloaded()) {
                DownloadedSound downloadedSound = new DownloadedSound();
                downloadedSound.setSoundId(sound.getParagraphId());
                downloadedSound.setBookId(bookId);
                downloadedSound.setLink(sound.getSound());
                downloadedSounds.add(downloadedSound);
            }
        }
        DownloadManager.downloadSounds(this, soundDownloadListener, downloadedSounds, bookName);
        setDownloadingState();
    }

    /**
     * The marker is cleared before the downloads are stopped, and then the button returns to its
     * idle state.
     */
    private void stopDownloads() {
        DownloadManager.currentVoiceDownloadBookId = -1;
        DownloadManager.stopDownloadSounds();
        setBeforeDownloadState();
    }

    /**
     * Queues a single clip through the same DownloadManager path, without changing the button
     * state.
     */
    private void downloadSound(SoundModel soundModel) {
        List<DownloadedSound> downloadedSounds = new ArrayList<>();
        DownloadedSound downloadedSound = new DownloadedSound();
        downloadedSound.setSoundId(soundModel.getParagraphId());
        downloadedSound.setBookId(bookId);
        downloadedSound.setLink(soundModel.getSound());
        downloadedSounds.add(downloadedSound);
        DownloadManager.downloadSounds(this, soundDownloadListener, downloadedSounds, bookName);
    }


    /**
     * onDownload marks the first model whose paragraph id matches the finished clip, then recounts
     * and refreshes the list. The isDestroyed check skips all UI work after the activity is gone.
     * onStopAllDownloads resets the state the same way a user tap would.
     */
    private SoundDownloadListener soundDownloadListener = new SoundDownloadListener() {
        @Override
        public void onDownload(DownloadedSound downloadedSound) {
            if (!isDestroyed()) {
                for (SoundModel soundModel : soundModels) {
                    if (soundModel.getParagraphId() == downloadedSound.getSoundId()) {
                        soundModel.setDownloaded(true);
                        break;
                    }
                }
                Timber.d("CHECK_SOUND::3");
                countDownloadableSounds(soundModels);
                soundAdapter.setList(soundModels);
            }

        }

        @Override
        public void onStopAllDownloads() {
            stopDownloads();
        }
    };

    @Override
    public void onItemClick(SoundModel soundModel) {

    }

    /**
     * A clip stored locally under its paragraph id plays from that file; otherwise it streams from
     * the remote media host by its sound path. setMediaItem replaces whatever was playing before.
     * The clip plays at normal speed with repeat off, and the notification service starts each
     * time.
     */
    private void preparePlayer(SoundModel soundModel) {
        MediaItem mediaItem;
        if (manageStorage.hasMusicFile(String.valueOf(soundModel.getParagraphId()))) {
            mediaItem = MediaItem.fromUri(Uri.fromFile(manageStorage.getMusicFile(String.valueOf(soundModel.getParagraphId()))));
        } else {
            mediaItem = MediaItem.fromUri("http://media.example/" + soundModel.getSound());
        }
        player.setMediaItem(mediaItem);

        PlaybackParameters playbackParameters = new PlaybackParameters(1f);

        player.setPlaybackParameters(playbackParameters);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare();
        player.play();
        showPlayerNotification(soundModel);
    }

    /**
     * This and the other AudioOptionListener callbacks below have empty bodies, so only
     * onConfirmDelete acts on this screen.
     */
    @Override
    public void onChangeSpeed(PlayBackSpeed speed) {

    }

    @Override
    public void onDownload(Integer paragraphId) {

    }

    @Override
    public void onAddFavorite(Integer paragraphId) {

    }

    @Override
    public void onRemoveFavorite(Integer paragraphId) {

    }

    @Override
    public void onRepeat(boolean isRepeat) {

    }

    @Override
    public void onDelete(Integer paragraphId) {

    }

    /**
     * Starts AudioPlayerService with the book name as title, "پاراگراف <id>" as description, and
     * the book and paragraph ids. startService is called again on every play.
     */
    private void showPlayerNotification(SoundModel soundModel) {
        Timber.d("showPlayerNotification:::");
        serviceIntent = new Intent(this, AudioPlayerService.class);
        serviceIntent.putExtra("title", bookName);
        serviceIntent.putExtra("description", String.format("پاراگراف %s", soundModel.getParagraphId()));
        serviceIntent.putExtra("bookId", getIntent().getIntExtra("bookId", -1));
        serviceIntent.putExtra("paragraphId", soundModel.getParagraphId());
        startService(serviceIntent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The tapped item's flag is read before all flags are cleared; read afterwards it would always
     * be false. Example: if A is playing and A is tapped, wasPlaying is true, so everything is
     * cleared and the player pauses. If B is tapped while A plays, wasPlaying is false, so B is
     * marked and its clip replaces A's.
     */
    @Override
    public void onPlayPauseClick(SoundModel soundModel) {
        boolean wasPlaying = soundModel.getPlaying();
        for (SoundModel soundModel1 : soundModels) {
            soundModel1.setPlaying(false);
        }
        if (wasPlaying) {
            soundModel.setPlaying(false);
            player.pause();
        } else {
            soundModel.setPlaying(true);
            preparePlayer(soundModel);
        }
        soundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadClick(SoundModel soundModel) {
        downloadSound(soundModel);
    }

    /**
     * Opens a confirmation sheet with this activity as its listener; the answer returns through
     * onConfirmDelete.
     */
    @Override
    public void onDeleteClick(SoundModel soundModel) {
        new AudioOptionDeleteConfirmBottomSheet(soundModel.getParagraphId(), this)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * When confirmed, removes the stored file and clears the downloaded flag on every model with
     * that paragraph id, matched through equals. It then recounts and redraws the list. A declined
     * confirmation changes nothing.
     */
    @Override
    public void onConfirmDelete(Integer paragraphId, boolean confirmed) {
        if (confirmed) {
            manageStorage.deleteMusicFile(String.valueOf(paragraphId));
            for (SoundModel soundModel : soundModels) {
                if (soundModel.getParagraphId().equals(paragraphId)) {
                    soundModel.setDownloaded(false);
                }
            }
            Timber.d("onConfirmDelete %s ", soundModels);
            Timber.d("CHECK_SOUND::2");
            countDownloadableSounds(soundModels);
            soundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared before super.onDestroy runs.
        soundDownloadListener = null;
        super.onDestroy();
    }
}
