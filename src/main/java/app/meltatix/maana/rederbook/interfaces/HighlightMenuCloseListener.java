/*
 * Single callback fired when the highlight menu is closed.
 */
package app.meltatix.maana.rederbook.interfaces;

public interface HighlightMenuCloseListener {

    void onClose();
}
