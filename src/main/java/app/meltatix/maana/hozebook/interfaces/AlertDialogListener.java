/*
 * Declares two no-argument callbacks, one for a positive click and one for a negative click.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface AlertDialogListener {
    void positiveClicked();

    void negativeClicked();
}
