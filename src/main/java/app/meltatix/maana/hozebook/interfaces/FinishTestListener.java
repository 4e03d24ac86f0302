/*
 * Declares one no-argument callback, finish, with no result passed.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface FinishTestListener {
    public void finish();
}
