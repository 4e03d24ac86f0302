/*
 * Declares one no-argument callback, close, which carries no data.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface CloseProgressListener {
    void close();
}
