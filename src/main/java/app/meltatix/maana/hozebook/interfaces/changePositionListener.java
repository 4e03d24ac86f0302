/*
 * Declares one callback that passes an int position.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface changePositionListener {
    void positionListener(int position);
}
