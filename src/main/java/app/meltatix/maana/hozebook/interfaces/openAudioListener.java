/*
 * Declares one no-argument callback, audioListener, which carries no data.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface openAudioListener {
    void audioListener();
}
