/*
 * Shows a paged list of BookSummaryModel items in the same full-width book row layout used for
 * stored books. Both progress views are hidden, and no download state is handled here. Taps on the
 * row and on its option button go to one ItemOnClickListener. Each tap sends BOOK_GRID, the row's
 * current position, and the book's id, name and cover, and the two are told apart only by which
 * listener method is called.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowBookFullWidthBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;

import timber.log.Timber;

public class BookPagingAdapter extends PagingDataAdapter<BookSummaryModel, BookPagingAdapter.ViewHolder> {

    ItemOnClickListener itemOnClickListener;

    public BookPagingAdapter(
            @NonNull DiffUtil.ItemCallback<BookSummaryModel> diffCallback,
            ItemOnClickListener itemOnClickListener) {
        // The diff callback supplied by the caller decides when a paged item counts as the same
        // book, and with it which rows get rebound.
        super(diffCallback);
        this.itemOnClickListener = itemOnClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowBookFullWidthBinding rowBookFullWidthBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_book_full_width,
                parent,
                false
        );
        return new ViewHolder(rowBookFullWidthBinding, this.itemOnClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BookPagingAdapter.ViewHolder holder, int position) {
        // Logs the total item count on each bind, which includes items the pager has not loaded
        // yet.
        Timber.d("onBindViewHolder %s" , getItemCount());
        holder.bindBook(getItem(position));
        // Both progress views are hidden on every bind, so this shared layout never shows reading
        // or download progress for these books.
        holder.rowBookFullWidthBinding.progressBar.setVisibility(View.GONE);
        holder.rowBookFullWidthBinding.progress.setVisibility(View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowBookFullWidthBinding rowBookFullWidthBinding;
        ItemOnClickListener itemOnClickListener;

        public ViewHolder(RowBookFullWidthBinding rowBookFullWidthBinding, ItemOnClickListener itemOnClickListener) {
            super(rowBookFullWidthBinding.getRoot());
            this.rowBookFullWidthBinding = rowBookFullWidthBinding;
            // Pending bindings are applied as soon as the holder is built, before any book has
            // been set on it.
            this.rowBookFullWidthBinding.executePendingBindings();
            this.itemOnClickListener = itemOnClickListener;
        }

        /**
         * The listeners are replaced on each bind and capture this model.
         * getBindingAdapterPosition is read at click time, so it reflects any moves made after
         * binding.
         */
        public void bindBook(BookSummaryModel bookSummaryModel) {
            rowBookFullWidthBinding.setBook(bookSummaryModel);
            rowBookFullWidthBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(
                    BaseListType.BOOK_GRID,
                    getBindingAdapterPosition(),
                    bookSummaryModel.getId(),
                    bookSummaryModel.getName(),
                    bookSummaryModel.getCover()
            ));
            // The option button sends the same arguments as a tap on the row, but to onOptionClick
            // instead of onParentClick.
            rowBookFullWidthBinding.courseOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(
                    BaseListType.BOOK_GRID,
                    getBindingAdapterPosition(),
                    bookSummaryModel.getId(),
                    bookSummaryModel.getName(),
                    bookSummaryModel.getCover()
            ));
        }
    }
}
