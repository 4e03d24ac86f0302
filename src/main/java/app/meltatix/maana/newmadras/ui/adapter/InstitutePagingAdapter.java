/*
 * Shows paged institute entries as circular-image rows in a RecyclerView. PagingDataAdapter
 * receives the paged data and the caller's diff callback. Each row is inflated through data
 * binding in onCreateViewHolder. onBindViewHolder then hands the item at a position to the holder,
 * which copies its title and image into the binding.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowCircleImageItemBinding;
import app.meltatix.maana.newmadras.api.response.InstitutesResponse;

import java.util.Objects;

public class InstitutePagingAdapter extends PagingDataAdapter<InstitutesResponse.Data, InstitutePagingAdapter.ViewHolder> {
    public InstitutePagingAdapter(@NonNull DiffUtil.ItemCallback<InstitutesResponse.Data> diffCallback) {
        super(diffCallback);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowCircleImageItemBinding rowCircleImageItemBinding;

        public ViewHolder(@NonNull RowCircleImageItemBinding rowCircleImageItemBinding) {
            super(rowCircleImageItemBinding.getRoot());
            this.rowCircleImageItemBinding = rowCircleImageItemBinding;
            // Flushes pending binding work as soon as the holder is built, before any binding
            // variable has been set.
            rowCircleImageItemBinding.executePendingBindings();
        }

        public void bindInstitute(InstitutesResponse.Data institute) {
            rowCircleImageItemBinding.setTitle(institute.getTitle());
            rowCircleImageItemBinding.setImage(institute.getImage());
            // The book and class counts are fixed strings, the same for every institute row, and
            // are not read from the item.
            rowCircleImageItemBinding.setBookNumber("4");
            rowCircleImageItemBinding.setClassNumber("9");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCircleImageItemBinding rowCircleImageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_circle_image_item, parent, false);
        return new ViewHolder(rowCircleImageItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final InstitutesResponse.Data item = getItem(position);

        // getItem can return null, for example for a placeholder that has not loaded yet; this
        // call then throws NullPointerException instead of binding.
        Objects.requireNonNull(item);

        holder.bindInstitute(item);
    }
}
