/*
 * Lists publishers of a book, binding only each publisher's title into a row_publisher layout.
 * Rows are inflated with the Activity given to the constructor, and the list is read by reference.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.databinding.RowPublisherBinding;
import app.meltatix.maana.newmadras.api.response.BookDetailResponse;

import java.util.List;

public class PublisherAdapter extends RecyclerView.Adapter<PublisherAdapter.PublisherViewHolder> {


    Activity activity;
    List<BookDetailResponse.Book.PublisherMeta.Publisher> list;

    public PublisherAdapter(Activity activity, List<BookDetailResponse.Book.PublisherMeta.Publisher> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public PublisherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the Activity's LayoutInflater rather than the parent's context.
        return new PublisherViewHolder(RowPublisherBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PublisherViewHolder holder, int position) {
        holder.bind(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class PublisherViewHolder extends RecyclerView.ViewHolder {

        RowPublisherBinding binding;

        public PublisherViewHolder(@NonNull RowPublisherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only the title is set, through the binding's generated setter.
         */
        private void bind(BookDetailResponse.Book.PublisherMeta.Publisher model) {

            binding.setTitle(model.getTitle());
        }
    }
}
