/*
 * Declares one click callback that passes an int position.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface questionSelectListener {

    void onClick(int position);
}
