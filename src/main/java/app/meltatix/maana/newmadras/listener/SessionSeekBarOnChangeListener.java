/*
 * Seek bar callbacks: touch start, touch stop, and progress with a flag for user input.
 */
package app.meltatix.maana.newmadras.listener;

public interface SessionSeekBarOnChangeListener {
    void onStartTrackingTouch();

    void onStopTrackingTouch();

    void onProgressChanged(int progress, boolean fromUser);
}
