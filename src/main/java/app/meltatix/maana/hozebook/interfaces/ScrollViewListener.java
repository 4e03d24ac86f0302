package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.views.ScrollViewExt;

/**
 * this interface use for scrolling children Read Book scroll
 */

public interface ScrollViewListener {

    /**
     * Passes both the new and the old offsets, e.g. y 120 and oldy 100 mean a 20-pixel move.
     */
    void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy);

}
