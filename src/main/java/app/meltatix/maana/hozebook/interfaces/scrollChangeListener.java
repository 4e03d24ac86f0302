/*
 * Declares two no-argument callbacks, bottomListener and topListener, for implementers.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface scrollChangeListener {
    void bottomListener();
    void topListener();
}
