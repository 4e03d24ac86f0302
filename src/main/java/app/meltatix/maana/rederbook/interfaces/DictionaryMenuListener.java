/*
 * Callbacks for opening a dictionary menu on a word, and closing it.
 */
package app.meltatix.maana.rederbook.interfaces;

public interface DictionaryMenuListener {
    void onOpen(String word, boolean isPersian);

    void onClose();
}
