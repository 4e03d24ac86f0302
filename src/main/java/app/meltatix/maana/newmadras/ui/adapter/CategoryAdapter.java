/*
 * Shows six category rows, and a tap on any of them opens the grid list screen through the
 * navigation graph. Every row gets the same arguments, the list type given to the constructor and
 * a fixed title string, so no row differs from another by position.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowCategoryBinding;
import app.meltatix.maana.newmadras.base.BaseListType;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    BaseListType type;

    public CategoryAdapter(BaseListType type) {
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCategoryBinding rowCategoryBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category, parent, false);
        return new ViewHolder(rowCategoryBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A new bundle is built on each bind, with the list type stored as a Serializable under
        // LIST_TYPE_ARG.
        Bundle bundle=new Bundle();
        bundle.putSerializable("LIST_TYPE_ARG",type);

        // For Title
        bundle.putString("OBJECT_TITLE","title");

        // The navigate listener carries this bundle and follows the category-to-grid action on a
        // tap.
        holder.rowCategoryBinding.parent.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_categoryFragment_to_gridListFragment,bundle));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six and does not depend on any data.
        return 6;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowCategoryBinding rowCategoryBinding;

        public ViewHolder(RowCategoryBinding itemView) {
            super(itemView.getRoot());
            this.rowCategoryBinding = itemView;
            rowCategoryBinding.executePendingBindings();
        }
    }
}
