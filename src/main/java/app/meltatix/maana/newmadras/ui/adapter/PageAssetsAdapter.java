/*
 * Shows one card per PageAssetsModel in the list passed in, with class name, image, institute,
 * teacher, session title and registered state, all set through data-binding setters. Tapping a
 * card hands that card's whole model to the AssetItemListener.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowPageAssetsBinding;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.model.main.classes.PageAssetsModel;

import java.util.List;

public class PageAssetsAdapter extends RecyclerView.Adapter<PageAssetsAdapter.ViewHolder> {

    AssetItemListener assetItemListener;
    List<PageAssetsModel> list;

    public PageAssetsAdapter(AssetItemListener assetItemListener, List<PageAssetsModel> pageAssetsModels) {
        this.assetItemListener = assetItemListener;
        // The caller's list is kept by reference, so later changes to it need a notify call on
        // this adapter to be shown.
        this.list = pageAssetsModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowPageAssetsBinding rowPageAssetsBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_page_assets, parent, false);

        return new ViewHolder(rowPageAssetsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.pageAssetsBottomSheet.setClassName(list.get(position).getClassTitle());
        holder.pageAssetsBottomSheet.setClassImage(list.get(position).getClassImage());
        holder.pageAssetsBottomSheet.setClassInstitute(list.get(position).getInstituteName());
        holder.pageAssetsBottomSheet.setClassTeacher(list.get(position).getTeacherName());
        // getSessionModel() is dereferenced directly, so each model needs a non-null session.
        holder.pageAssetsBottomSheet.setSessionNumber(list.get(position).getSessionModel().getTitle());
        holder.pageAssetsBottomSheet.setRegistred(list.get(position).getRegistered());

        // The lambda captures the bind-time position and looks up the model again at tap time.
        holder.pageAssetsBottomSheet.parent.setOnClickListener(view -> {
            assetItemListener.onAssetItemClick(list.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowPageAssetsBinding pageAssetsBottomSheet;

        public ViewHolder(@NonNull RowPageAssetsBinding itemView) {
            super(itemView.getRoot());
            this.pageAssetsBottomSheet = itemView;
            // Forces pending binding expressions to run immediately.
            this.pageAssetsBottomSheet.executePendingBindings();
        }
    }
}
