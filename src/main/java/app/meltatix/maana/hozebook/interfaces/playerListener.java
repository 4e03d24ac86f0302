/*
 * Declares one callback that passes an Attach and its position.
 */
package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.rederbook.models.Attach;

public interface playerListener {

    void openPlayerListener(Attach attachModel, int position);
}
