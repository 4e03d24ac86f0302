package app.meltatix.maana.hozebook.interfaces;

/**
 * interface for disabling visibility of up and bottom icons for text size and line spaces.
 * methods names explain their case.
 */

public interface sizeDisableListener {
    /**
     * Text size and line spacing each have their own top, bottom and both calls.
     */
    void sizeTopListener();
    void sizeBottomListener();
    void sizeBothListener();
    void lineSpaceTopListener();
    void lineSpaceBottomListener();
    void lineSpaceBothListener();
}
