/*
 * Declares one no-argument callback, changeListener, which carries no state.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface playPauseListener {
    void changeListener();
}
