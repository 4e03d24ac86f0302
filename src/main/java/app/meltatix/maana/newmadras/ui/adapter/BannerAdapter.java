/*
 * Supplies the rows for a banner list, each inflated from row_banner_item through data binding.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowBannerItemBinding;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    @NonNull
    @Override
    public BannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowBannerItemBinding rowBannerItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_banner_item,
                parent,
                false
        );
        return new BannerAdapter.ViewHolder(rowBannerItemBinding);    }


    @Override
    public int getItemCount() {
        // The list reports Integer.MAX_VALUE rows, so scrolling effectively never reaches an end.
        // Only the rows on screen are created, and they are recycled.
        return Integer.MAX_VALUE;
    }


    /**
     * Nothing is bound per position, so every row shows the layout as it was inflated, and a
     * recycled row looks the same as a new one.
     */
    @Override
    public void onBindViewHolder(@NonNull BannerAdapter.ViewHolder holder, int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RowBannerItemBinding rowBannerItemBinding;

        public ViewHolder(@NonNull RowBannerItemBinding rowBannerItemBinding) {
            super(rowBannerItemBinding.getRoot());
            this.rowBannerItemBinding = rowBannerItemBinding;
            this.rowBannerItemBinding.executePendingBindings();
        }
    }
}
