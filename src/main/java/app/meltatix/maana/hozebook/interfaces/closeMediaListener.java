/*
 * Declares one no-argument callback, closeListener, which carries no data.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface closeMediaListener {
    void closeListener();
}
