/*
 * Declares one callback that delivers a score as a float.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface ScoreSubmitListener {
    void scoreNumber(float score);
}
