/*
 * Tells DiffUtil how to diff BookSummaryModel lists: rows are matched by id and rebound only when
 * the name differs.
 */
package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;

public class BookSummaryComparator extends DiffUtil.ItemCallback<BookSummaryModel> {

    @Override
    public boolean areItemsTheSame(@NonNull BookSummaryModel oldItem, @NonNull BookSummaryModel newItem) {
        // Ids must be non-null, because equals is called on the old item's id; the name check
        // below has the same requirement.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull BookSummaryModel oldItem, @NonNull BookSummaryModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }
}
