/*
 * Declares one callback that reports a menu change with its int position.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface BookMenuListener {
    void onMenuChanged(int position);
}
