/*
 * Declares callbacks to save answer text for a position or to exit.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface WriteAnswerListener {

    void saveAnswer(String text, int position);

    void exitAnswer();
}
