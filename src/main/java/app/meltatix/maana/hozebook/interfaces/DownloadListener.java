/*
 * Declares one no-argument callback for a completed download.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface DownloadListener {
    void downloadCompleteListener();
}
