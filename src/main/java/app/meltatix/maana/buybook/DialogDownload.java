/*
 * Shows a dialog that starts downloading one book as soon as it is created, shows the progress,
 * and closes itself shortly after the download ends. download() picks the source URL and the
 * target file from urlsq and term. It then queues a request on a ThinDownloadManager whose
 * callbacks update the progress views, unzip a fetched book archive, notify the static listener
 * and dismiss the dialog. The downloading flag and downloadId are shared between those callbacks
 * and the click handlers. The handlers use them to decide whether a press cancels the current
 * request or starts another.
 */
package app.meltatix.maana.buybook;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.fullDownloadListener;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.util.ManageStorage;

import com.github.clans.fab.FloatingActionButton;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Handles clicks for download_btn and btnclose itself; the close image gets its own anonymous
 * listener in onCreate.
 */
public class DialogDownload extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;
    FloatingActionButton downloadBtn;
    TextView txtname,byterDownload;
    Button btnClose;
    AppCompatImageView close;
    String url = "";
    Book book;
    ThinDownloadManager downloadManager;
    int downloadId;
    /**
     * Starts true because onCreate calls download() before any click can arrive, so the first
     * press of the button cancels.
     */
    Boolean downloading = true;
    int countMessageLoader = 0;
    /**
     * Static, so one listener is shared by every instance and stays set after a dialog is
     * dismissed; it is only called after a completed download.
     */
    public  static fullDownloadListener listener;
    View downloadProgress, backgroundProgress;
    /**
     * Full pixel width of the background bar; it stays 0 until the runnable posted in onCreate
     * runs after layout.
     */
    int progressBarWidth = 0;
    TextView message,downloadPercent;
    /**
     * Read only when urlsq is not empty: 0 selects the "t1" folder for the PDF and any other value
     * selects "t2".
     */
    int term;
    String urlsq;

    /**
     * Only stores the arguments; views and the download manager are created in onCreate, so
     * download() must not run before it.
     */
    public DialogDownload(Activity a, Book book, String urlSq, int defTerm) {
        super(a);
        activity = a;
        this.book = book;
        urlsq = urlSq;
        term = defTerm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.download_dialog);
        // A transparent window background lets only the layout's own drawable show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Typeface typeface=Typeface.createFromAsset(activity.getAssets(),"pibar_medium.ttf");

        downloadBtn= findViewById(R.id.download_btn);
        txtname=findViewById(R.id.name_sound);
        byterDownload=findViewById(R.id.download_byte);
        btnClose=findViewById(R.id.btnclose);
        txtname.setTypeface(typeface);
        byterDownload.setTypeface(typeface);
        btnClose.setTypeface(typeface);
        downloadPercent=findViewById(R.id.downloadPercent);

        txtname.setText(book.getName());

        downloadManager = new ThinDownloadManager();
        downloadBtn.setOnClickListener(this);
        btnClose.setOnClickListener(this);

        download(book);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            downloadBtn.setImageResource(R.drawable.cancel);
        }
        close = findViewById(R.id.close);

        downloadProgress = findViewById(R.id.downloadProgress);
        backgroundProgress = findViewById(R.id.backgroundProgress);

        message = findViewById(R.id.message);
        message.setTypeface(typeface);

        // The background width is only known after layout
        backgroundProgress.post(new Runnable() {
            @Override
            public void run() {
                // Until this runs, onProgress multiplies by 0 and the filled bar keeps zero width.
                progressBarWidth = backgroundProgress.getWidth();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels by the id of the last queued request, then closes, the same as btnclose.
                downloadManager.cancel(downloadId);
                dismiss();
            }
        });

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Dialog.onStop runs when the dialog is dismissed, so the manager is released after every
        // close path, including the delayed dismiss in the callbacks.
        downloadManager.release();
    }

    /**
     * Builds one request for the item and queues it; each call overwrites downloadId, so later
     * cancels reach only the newest request. With an empty urlsq, the URL is built from
     * Tools.getMainAddress(), the book id and the stored "tel" preference (empty when unset);
     * otherwise urlsq is used unchanged.
     */
    void download(final Book item) {
        final ManageStorage manageStorage = new ManageStorage(getContext());


        String urlOP="";
        if(urlsq.equals("")){
            urlOP=Tools.getMainAddress() + "api/v2/getBook/" + item.getBookId() + "/zip/" + Tools.SPInstance.getSP().getString("tel","");
        }else{
            urlOP=urlsq;
        }

        Uri download_uri = Uri.parse(urlOP);

        // With an empty urlsq, a zip named after the book goes into its book directory; otherwise
        // a PDF named after the book goes into the "t1" sample folder when term is 0, or into
        // "t2".
        String destinationPath="";
        if(urlsq.equals("")){
            destinationPath = manageStorage.getBookDir(item.getName()).getAbsolutePath() + "/" + item.getName() + ".zip";

        }else if(term==0){
            destinationPath = manageStorage.getExamSampleFile(item.getName(),"t1" ,item.getName() + ".pdf").getAbsolutePath();

        }else{
            destinationPath = manageStorage.getExamSampleFile(item.getName(),"t2" ,item.getName() + ".pdf").getAbsolutePath();
        }
        Uri destinationUri = Uri.parse(destinationPath);

        DownloadRequest downloadRequest = new DownloadRequest(download_uri)
                .addCustomHeader("Auth-Token", "YourTokenApiKey")
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.LOW)
                .setDownloadContext(activity)
                .setDownloadListener(new DownloadStatusListener() {
                    @Override
                    public void onDownloadComplete(int id) {
                        // The button is hidden and reset to its download icon because the dialog
                        // closes after the delay below.
                        downloadBtn.setVisibility(View.INVISIBLE);
                        downloadBtn.setProgress(0, false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            downloadBtn.setImageResource(R.drawable.download);
                        if(urlsq.equals("")){
                            String directory = manageStorage.getBookDir(item.getName()).getAbsolutePath();
                            String zip = manageStorage.getBookFile(item.getName(), item.getName() + ".zip").getAbsolutePath();

                            File downloadFile = new File(zip);
                            // An empty file counts as a failed download: the zip and then the book
                            // directory are deleted, and File.delete removes a directory only when
                            // it is empty. A toast then reports the failure.
                            if (downloadFile.length() > 0) {
                                unzip(zip, directory, "");
                            } else {
                                downloadFile.delete();
                                String dir = manageStorage.getBookDir(item.getName()).getAbsolutePath();
                                File bookFile = new File(dir);
                                bookFile.delete();
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_download_file_failed), Toast.LENGTH_LONG).show();
                            }
                        }
                        // downloading false means no download is running, so the button starts a new one
                        // instead of cancelling.
                        downloading = false;
                        // unzip runs synchronously above, so the listener fires only after any
                        // extraction has finished.
                        if (listener != null)
                            listener.listener();
                        // Closes after 350 ms; new Handler() binds to the looper of the thread
                        // running this callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 350);
                    }


                    @Override
                    public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                        downloadBtn.setProgress(0, true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            downloadBtn.setImageResource(R.drawable.download);
                        downloading = false;

                        // Attempts to remove the item's book directory before the dialog closes.
                        String dir = manageStorage.getBookDir(item.getName()).getAbsolutePath();
                        File bookFile = new File(dir);
                        boolean deletedBook = bookFile.delete();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 350);
                    }

                    @Override
                    public void onProgress(int id, long totalBytes, long downlaodedBytes, int progress) {
                        downloadBtn.setProgress(progress, false);
                        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes
                        // gives 100 * 512 / 2048 = 25, while dividing first would give 0.
                        long percent = 100L * downlaodedBytes / totalBytes;
                        byterDownload.setText(percent+"%");
                        downloadPercent.setText(percent+"%");

                        ViewGroup.LayoutParams params = downloadProgress.getLayoutParams();
                        // Scales the filled bar to the background width: with progressBarWidth 400
                        // and 512 of 2048 bytes, the width is 400 * 0.25 = 100 pixels.
                        params.width = (int) (progressBarWidth * ((float) downlaodedBytes / (float) totalBytes));

                        downloadProgress.setLayoutParams(params);
                    }
                });

        downloadId = downloadManager.add(downloadRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_btn:
                // downloading true cancels the running download. False restarts it and marks it running
                // again.
                if (downloading) {
                    downloadManager.cancel(downloadId);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        downloadBtn.setImageResource(R.drawable.cancel);
                    // Queues the same book again under a new id; the icon change above happens
                    // only on Lollipop and later, matching the checks in the callbacks.
                    download(book);

                    downloading = true;
                }
                break;
            case R.id.btnclose:
                // Same effect as the close image: cancel the current request by id, then close.
                downloadManager.cancel(downloadId);
                dismiss();
                break;
        }

    }

    /**
     * Checks every entry before extracting anything and extracts only when all of them resolve
     * inside destinationFolder. Zip and IO errors are printed and not rethrown, so callers cannot
     * tell whether extraction happened.
     */
    public static void unzip(String fileAddress, String destinationFolder, String password) {
        try {
            ZipFile zipFile = new ZipFile(fileAddress);
            // The password argument is applied only when the archive reports encryption.
            if (zipFile.isEncrypted())
                zipFile.setPassword(password);
            File destination = new File(destinationFolder);
            String destinationPath = destination.getCanonicalPath();
            List fileHeaders = zipFile.getFileHeaders();
            if (fileHeaders != null) {
                for (Object header : fileHeaders) {
                    String entryPath = new File(destination, ((FileHeader) header).getFileName()).getCanonicalPath();
                    // A canonical entry path must equal the destination or start with it plus a
                    // separator: for destination /a/b, the entry "../c.txt" resolves to /a/c.txt
                    // and stops the whole extraction.
                    if (!entryPath.equals(destinationPath) && !entryPath.startsWith(destinationPath + File.separator)) {
                        throw new ZipException("Entry is outside of the target dir: " + ((FileHeader) header).getFileName());
                    }
                }
            }
            // Reached only when no entry failed the check above.
            zipFile.extractAll(destinationFolder);
        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
