/*
 * Declares callbacks to stop all downloads or to download one DownloadedSound.
 */
package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.models.DownloadedSound;

public interface SoundDownloadListener {
    void onStopAllDownloads();

    void onDownload(DownloadedSound downloadedSound);
}
