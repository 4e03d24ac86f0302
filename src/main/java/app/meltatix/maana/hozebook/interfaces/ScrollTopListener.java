package app.meltatix.maana.hozebook.interfaces;

/**
 * this interface use for scrolling children Read Book scroll
 */

public interface ScrollTopListener {
    /**
     * No-argument callback; the implementer chooses the scroll target.
     */
    public void scrollTop();
    }
