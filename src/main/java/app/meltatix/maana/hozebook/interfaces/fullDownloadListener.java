/*
 * Declares one no-argument callback, listener, which carries no download details.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface fullDownloadListener {
    void listener();
}
