/*
 * Declares one no-argument callback, createListener, which carries no data.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface onCreateListener {
    void createListener();
}
