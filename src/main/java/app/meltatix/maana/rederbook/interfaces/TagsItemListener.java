/*
 * Callback that receives the text of a clicked tag item.
 */
package app.meltatix.maana.rederbook.interfaces;

public interface TagsItemListener {
    void onItemClicked(String text);
}
