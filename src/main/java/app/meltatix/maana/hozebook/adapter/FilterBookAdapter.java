/*
 * Lists the books a filter can use as data-bound rows showing cover, id and name, with an overlay
 * on books that are selected. Tapping a row flips that model's selected flag in the caller's list,
 * redraws every row and then notifies the static listener. The screen can then read the new
 * selection from the same list it passed in.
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
import app.meltatix.maana.hozebook.interfaces.readBookOnClickListener;
import app.meltatix.maana.hozebook.models.FilterModel;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import java.util.List;

import timber.log.Timber;

public class FilterBookAdapter extends RecyclerView.Adapter<FilterBookAdapter.FilterBookViewHolder>{
    private static final String TAG = "FilterBookAdapter";
    Activity activity;
    List<FilterModel> list ;
    DatabaseManager db;
    /**
     * Static, so it is shared by every instance; it may be left null, and taps still toggle
     * selection.
     */
    public static readBookOnClickListener listener;

    int sizeX;
    int sizeY;


    public FilterBookAdapter(Activity activity, List<FilterModel> list) {
        this.activity = activity;
        this.list = list;
        db = new DatabaseManager(activity);
        sizeX = Tools.getWidth(activity);
        sizeY =  Tools.getWidth(activity);
    }

    @NonNull
    @Override
    public FilterBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RowFilterBookBinding rowFilterBookBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_filter_book, parent, false);
        return new FilterBookViewHolder(rowFilterBookBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterBookViewHolder holder, int position) {
        FilterModel filterModel = list.get(position);
        // Logs the cover value through Timber at debug level on every bind.
        Timber.d("onBindViewHolder %s", filterModel.getCover());


        // The id and cover are passed as binding variables for the layout, while the name is set
        // on its view directly.
        holder.rowFilterBookBinding.setBookId(filterModel.getId());
        holder.rowFilterBookBinding.setBookImage(filterModel.getCover());
        holder.rowFilterBookBinding.bookName.setText(list.get(position).getText());

        // Both branches set visibility because holders are recycled; without the GONE branch a row
        // could keep the previous item's overlay.
        if(list.get(position).getSelected()){
            holder.rowFilterBookBinding.selectedParent.setVisibility(View.VISIBLE);
        }else {
            holder.rowFilterBookBinding.selectedParent.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public class FilterBookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowFilterBookBinding rowFilterBookBinding;

        public FilterBookViewHolder(@NonNull RowFilterBookBinding binding) {
            super(binding.getRoot());
            rowFilterBookBinding = binding;
            // Flushes the binding once at construction, before any variables have been set.
            rowFilterBookBinding.executePendingBindings();
            rowFilterBookBinding.parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if(view == rowFilterBookBinding.parent){
                // The position is read at tap time, so it points at the item the row shows now.
                list.get(getAdapterPosition()).setSelected(!list.get(getAdapterPosition()).getSelected());
                // The whole list is redrawn, so the overlay follows the flipped flag.
                notifyDataSetChanged();
                if(listener != null){
                    listener.onClick();
                }

            }
        }
    }
}
