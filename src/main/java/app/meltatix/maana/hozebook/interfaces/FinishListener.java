/*
 * Declares one no-argument callback, finishActivity, for implementers to act on.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface FinishListener {

    void finishActivity();
}
