/*
 * Declares one callback taking an integer view type and a title.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface searchListener {
    void searchClick(int viewType, String title);
}
