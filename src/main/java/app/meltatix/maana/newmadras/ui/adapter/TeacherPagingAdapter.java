/*
 * Shows paged teacher entries with Paging's PagingDataAdapter; the caller's DiffUtil.ItemCallback
 * decides item identity and content equality. Each bind fetches its item through getItem and hands
 * it to the holder. The holder writes the title and image into the layout's binding variables,
 * along with fixed book and class counts.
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
import app.meltatix.maana.newmadras.api.response.TeachersResponse;

import java.util.Objects;

public class TeacherPagingAdapter extends PagingDataAdapter<TeachersResponse.Data, TeacherPagingAdapter.ViewHolder> {


    public TeacherPagingAdapter(@NonNull DiffUtil.ItemCallback<TeachersResponse.Data> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public TeacherPagingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCircleImageItemBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_circle_image_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherPagingAdapter.ViewHolder holder, int position) {
        TeachersResponse.Data data = getItem(position);
        // getItem can return null for placeholder positions. requireNonNull turns that into an
        // immediate NullPointerException instead of binding a row with no data.
        Objects.requireNonNull(data);
        holder.bindTeacher(data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowCircleImageItemBinding rowCircleImageItemBinding;

        public ViewHolder(@NonNull RowCircleImageItemBinding rowCircleImageItemBinding) {
            super(rowCircleImageItemBinding.getRoot());
            this.rowCircleImageItemBinding = rowCircleImageItemBinding;
            // Pending bindings are flushed when the holder is created, before any teacher values
            // are set.
            this.rowCircleImageItemBinding.executePendingBindings();

        }

        public void bindTeacher(TeachersResponse.Data data) {
            rowCircleImageItemBinding.setTitle(data.getTitle());
            rowCircleImageItemBinding.setImage(data.getImage());
            // The book and class numbers are constant strings, so every teacher row shows the same
            // counts whatever data it holds.
            rowCircleImageItemBinding.setBookNumber("4");
            rowCircleImageItemBinding.setClassNumber("9");

        }

    }


}
