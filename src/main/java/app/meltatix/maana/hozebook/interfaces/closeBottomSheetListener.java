/*
 * Declares two no-argument callbacks, one for closing and one for opening.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface closeBottomSheetListener {
    void closeListener();

    void openListener();
}
