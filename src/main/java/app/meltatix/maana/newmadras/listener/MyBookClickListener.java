/*
 * Callback receiving the clicked BookEntity together with its list position.
 */
package app.meltatix.maana.newmadras.listener;

import app.meltatix.maana.newmadras.db.entity.BookEntity;

public interface MyBookClickListener {
    void onClick(BookEntity bookEntity, int position);
}
