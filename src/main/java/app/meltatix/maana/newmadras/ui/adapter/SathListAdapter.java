/*
 * Shows category names as tappable titles, one row per CategoryResponse.Data. NestedListAdapter
 * places it in a two-column right-to-left grid. A tap reports the CATEGORY type, the row position,
 * and the category's id and name to the ItemOnClickListener.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.databinding.RowSathBinding;
import app.meltatix.maana.newmadras.api.response.CategoryResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class SathListAdapter extends RecyclerView.Adapter<SathListAdapter.ViewHolder> {

    List<CategoryResponse.Data> list;
    ItemOnClickListener itemOnClickListener;

    public SathListAdapter(List<CategoryResponse.Data> list, ItemOnClickListener itemOnClickListener) {
        // The empty list is replaced right away, so the adapter reads the caller's list directly.
        this.list = new ArrayList<>();
        this.list = list;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public SathListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowSathBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SathListAdapter.ViewHolder holder, int position) {
        holder.rowSathBinding.sathTitle.setText(list.get(position).getName());

        // Reports the bind-time position, the id and name read at tap time, and an empty string as
        // the last argument.
        holder.rowSathBinding.sathTitle.setOnClickListener(view ->
                itemOnClickListener.onParentClick(BaseListType.CATEGORY, position, list.get(position).getId(), list.get(position).getName(), "")
        );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner class; it keeps only the row binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RowSathBinding rowSathBinding;

        public ViewHolder(@NonNull RowSathBinding itemView) {
            super(itemView.getRoot());
            rowSathBinding = itemView;
            // Forces pending binding expressions to run immediately.
            rowSathBinding.executePendingBindings();
        }
    }
}
