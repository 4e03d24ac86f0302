/*
 * Shows a list of FilterModel rows through data binding, each with a cover, id and text, and
 * toggles a row's selected flag when it is tapped. A tap flips the flag and calls
 * notifyDataSetChanged, so every visible row is rebound. Each bind then rescans the whole list and
 * pushes the all-selected result into static state on WordFilterActivity: its selectAllBookImage
 * checkbox and its bookAllSelected flag. That static image view must be assigned before the first
 * row is bound.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowFilterBookBinding;
import app.meltatix.maana.hozebook.activitys.WordFilterActivity;
import app.meltatix.maana.hozebook.models.FilterModel;

import java.util.List;

public class WordFilterBookAdapter extends RecyclerView.Adapter<WordFilterBookAdapter.ViewHolder> {
    private Activity activity;
    private List<FilterModel> list;

    public WordFilterBookAdapter(Activity activity, List<FilterModel> list) {
        this.activity = activity;
        this.list = list;
    }


    @NonNull
    @Override
    public WordFilterBookAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFilterBookBinding rowFilterBookBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_filter_book, parent, false);
        return new ViewHolder(rowFilterBookBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WordFilterBookAdapter.ViewHolder holder, int position) {

        holder.rowFilterBookBinding.setBookImage(list.get(position).getCover());
        holder.rowFilterBookBinding.setBookId(list.get(position).getId());
        holder.rowFilterBookBinding.bookName.setText(list.get(position).getText());

        // The overlay is shown or hidden on every bind because a recycled holder keeps whatever
        // visibility the previous row left on it.
        if (list.get(position).getSelected()) {
            holder.rowFilterBookBinding.selectedParent.setVisibility(View.VISIBLE);

        } else {
            holder.rowFilterBookBinding.selectedParent.setVisibility(View.GONE);
        }

        // Rebinding the whole list, not just this row, is what refreshes the select-all checkbox,
        // since that check runs only inside binds.
        holder.rowFilterBookBinding.parent.setOnClickListener(view -> {
            list.get(position).setSelected(!list.get(position).getSelected());
            notifyDataSetChanged();
        });

        // Stops at the first unselected item; for example, three items with the second one off
        // give false after two checks.
        boolean allSelected = true;
        for (FilterModel bookModel : list) {
            if (!bookModel.getSelected()) {
                allSelected = false;
                break;
            }
        }

        if (allSelected) {
            WordFilterActivity.selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
            WordFilterActivity.bookAllSelected = true;
        } else {
            WordFilterActivity.selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
            WordFilterActivity.bookAllSelected = false;
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowFilterBookBinding rowFilterBookBinding;

        public ViewHolder(@NonNull RowFilterBookBinding binding) {
            super(binding.getRoot());
            rowFilterBookBinding = binding;
            binding.executePendingBindings();
        }
    }

}
