/*
 * Declares one no-argument callback, onChanged, which carries no further data.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface ChangeReadBookScroll {

    void onChanged();
}
