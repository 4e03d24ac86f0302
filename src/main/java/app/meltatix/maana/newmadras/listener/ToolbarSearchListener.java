/*
 * Callback receiving the query string entered in the toolbar search.
 */
package app.meltatix.maana.newmadras.listener;

public interface ToolbarSearchListener {
    void onSearch(String query);
}
