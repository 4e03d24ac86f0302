/*
 * Declares one callback for a chosen hour and minute, and one for closing.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface LeitnerReminderListener {
    void onSetTime(int hour,int minute);
    void onClose();
}
