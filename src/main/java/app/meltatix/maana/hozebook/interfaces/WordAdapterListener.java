/*
 * Declares one click callback that passes the WordEntity that was clicked.
 */
package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.newmadras.db.entity.WordEntity;

public interface WordAdapterListener {
    public void onClick(WordEntity word);
}
