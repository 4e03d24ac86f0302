/*
 * Shows one Attach's name, a percentage text and a bar whose width follows the bytes received. The
 * ThinDownloadManager holding the request is released in onStop and recreated in onStart. The
 * download button toggles on the downloading flag, either cancelling the running request or
 * queuing a new one. The close button cancels and dismisses.
 */
package app.meltatix.maana.rederbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.dismissListener;
import app.meltatix.maana.models.DownloadedSound;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.models.Attach;
import app.meltatix.maana.util.ManageStorage;

import com.github.clans.fab.FloatingActionButton;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

/**
 * This dialog starts downloading attach.url into the music directory as soon as it is created. When
 * the download finishes, it records the sound in DatabaseManager and notifies up to three static
 * listeners.
 */
public class DialogDownload extends Dialog implements View.OnClickListener {

    public Dialog dialog;
    Attach attach;
    public Context context;
    ThinDownloadManager downloadManager;
    FloatingActionButton downloadBtn;
    Button btnClose;
    TextView txtname, byterDownload;
    /**
     * Id returned by downloadManager.add; cancel uses it to stop the current request.
     */
    int downloadId;
    String url = "";
    /**
     * Full width in pixels of the background bar. It stays 0 until measured, so progress reported
     * before then draws an empty bar.
     */
    int progressBarWidth = 0;
    View downloadProgress, backgroundProgress;
    /**
     * True from the start because onCreate begins a download; it decides whether the download
     * button cancels or restarts.
     */
    Boolean downloading = true;
    DatabaseManager db;
    /**
     * These three are static, so setting one replaces it for every dialog, and each completion
     * calls whichever are set at that moment.
     */
    public static dismissListener listener;
    public static dismissListener musicListener;
    public static dismissListener musicListener2;

    public DialogDownload(@NonNull Context context, Attach attach) {
        super(context);
        this.context = context;
        this.attach = attach;
        db = new DatabaseManager(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.download_dialog);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "pibar_medium.ttf");
        downloadBtn = findViewById(R.id.download_btn);

        txtname = findViewById(R.id.name_sound);
        byterDownload = findViewById(R.id.download_byte);
        btnClose = findViewById(R.id.btnclose);

        txtname.setTypeface(typeface);
        byterDownload.setTypeface(typeface);
        btnClose.setTypeface(typeface);

        txtname.setText(attach.name);


        downloadManager = new ThinDownloadManager();
        downloadBtn.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        downloadProgress = findViewById(R.id.downloadProgress);
        backgroundProgress = findViewById(R.id.backgroundProgress);

        // The width is read in a posted Runnable rather than directly, since getWidth returns 0
        // before the view has been laid out.
        backgroundProgress.post(new Runnable() {
            @Override
            public void run() {
                progressBarWidth = backgroundProgress.getWidth();
            }
        });

        download(attach);
    }

    void download(Attach attach) {
        Uri downloadUri = Uri.parse(attach.url);
        // attach.name is used as the file name and later parsed as the sound id, so it must be an
        // integer string or parseInt throws NumberFormatException.
        Uri destinationUri = Uri.parse(new ManageStorage(getContext()).getMusicDir().getAbsolutePath() + "/" + attach.name);
        // Each call builds a new request with the same destination, so a restarted download writes
        // to the same file.
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .addCustomHeader("Auth-Token", "YourTokenApiKey")
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(context)
                .setDownloadListener(new DownloadStatusListener() {
                    @Override
                    public void onDownloadComplete(int id) {
                        // Completion hides the button, dismisses the dialog, then records the
                        // sound id and book id; the listeners are called only after
                        // addDownloadedSound returns.
                        downloadBtn.setVisibility(View.INVISIBLE);
                        downloadBtn.setProgress(0, false);
                        downloading = false;
                        dismiss();
                        DownloadedSound downloadedSound = new DownloadedSound();
                        downloadedSound.setSoundId(Integer.parseInt(attach.name));
                        downloadedSound.setBookId(attach.idBook);

                        db.addDownloadedSound(downloadedSound);
                        if (listener != null) {
                            listener.listener();
                        }

                        if (musicListener != null) {
                            musicListener.listener();
                        }
                        if (musicListener2 != null) {
                            musicListener2.listener();
                        }
                    }

                    @Override
                    public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                        // Clearing the flag makes the next tap on the download button start the
                        // request again instead of cancelling.
                        downloadBtn.setProgress(0, true);
                        downloading = false;
                    }

                    //when to progress show
                    @Override
                    public void onProgress(int id, long totalBytes, long downlaodedBytes, int progress) {
                        downloadBtn.setProgress(progress, false);
                        // The percentage is computed with long division, multiplying first so
                        // small fractions don't truncate to 0: 512 of 2048 bytes gives 51200 /
                        // 2048 = 25, shown as "25%".
                        byterDownload.setText((100 * downlaodedBytes) / totalBytes + "%");
                        ViewGroup.LayoutParams params = downloadProgress.getLayoutParams();
                        // Scales the bar by the same ratio as a float: with a 400 px background,
                        // 512 / 2048 = 0.25 gives a 100 px bar.
                        params.width = (int) (progressBarWidth * ((float) downlaodedBytes / totalBytes));
                        downloadProgress.setLayoutParams(params);
                    }
                });

        downloadId = downloadManager.add(downloadRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recreates the manager that onStop released, so cancel and download have one to use once
        // the dialog starts again.
        if (downloadManager == null) {
            downloadManager = new ThinDownloadManager();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // release frees the manager; setting the field to null lets onStart tell that a new one is
        // needed.
        if (downloadManager != null) {
            downloadManager.release();
            downloadManager = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnclose:
                // Cancelling before dismissing stops the request from later completing and calling
                // the listeners.
                downloadManager.cancel(downloadId);
                dismiss();
                break;
            case R.id.download_btn:
                // While downloading, a tap cancels the request; otherwise it queues a new request
                // for the same attach and sets the flag back.
                if (downloading) {
                    downloadManager.cancel(downloadId);
                } else {
                    download(attach);
                    downloading = true;
                }
                break;
            default:
                break;
        }
    }
}
