/*
 * Inflates two class asset rows from the row layout and binds nothing into them, so both rows show
 * only what the layout itself defines.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowClassAssetBinding;

public class ClassAssetsAdapter extends RecyclerView.Adapter<ClassAssetsAdapter.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowClassAssetBinding assetBinding=
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.row_class_asset,parent,false);

        return new ViewHolder(assetBinding);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two.
        return 2;
    }

    /**
     * Binding is empty; the holder only keeps the inflated binding.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    /**
     * Unlike the other holders here this is an inner class, so each instance holds a reference to
     * its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RowClassAssetBinding rowClassAssetBinding;

        public ViewHolder(RowClassAssetBinding rowClassAssetBinding) {
            super(rowClassAssetBinding.getRoot());
            this.rowClassAssetBinding = rowClassAssetBinding;
            rowClassAssetBinding.executePendingBindings();
        }
    }
}
