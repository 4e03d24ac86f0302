/*
 * Declares audio controls: close, play or pause, forward, backward, and a float playback speed.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface mediaListener {

    void closeAudio();

    void playPauseAudio();

    void forwardAudio();

    void backwardAudio();

    void playBackSpeed(float value);
}
