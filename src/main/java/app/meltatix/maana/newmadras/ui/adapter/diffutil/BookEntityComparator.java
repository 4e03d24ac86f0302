/*
 * Tells DiffUtil how to diff BookEntity lists: rows are matched by book id and rebound only when
 * the name differs.
 */
package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.db.entity.BookEntity;

public class BookEntityComparator extends DiffUtil.ItemCallback<BookEntity> {

    @Override
    public boolean areItemsTheSame(@NonNull BookEntity oldItem, @NonNull BookEntity newItem) {
        return oldItem.getBookId().equals(newItem.getBookId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull BookEntity oldItem, @NonNull BookEntity newItem) {
        // No other field is compared, so a book whose only change is outside its name keeps the
        // contents its row already shows.
        return oldItem.getName().equals(newItem.getName());
    }
}
