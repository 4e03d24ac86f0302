/*
 * Shows ten circular image rows whose only behaviour is navigation: depending on the list type
 * given at construction, a tap opens the teacher, institute or publisher detail screen. Rows are
 * not filled with data, and any other type leaves them with no click listener.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowCircleImageItemBinding;
import app.meltatix.maana.newmadras.base.BaseListType;

public class CircleImageListAdapter extends RecyclerView.Adapter<CircleImageListAdapter.ViewHolder> {

    BaseListType type;

    public CircleImageListAdapter(BaseListType type) {
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCircleImageItemBinding circleImageItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_circle_image_item, parent, false);
        return new ViewHolder(circleImageItemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type is the same for every row, so every holder gets the same destination, and the
        // listener opens it with no arguments.
        if (type == BaseListType.TEACHER) {
            holder.binding.parent.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.teacherDetailFragment));
        }
        else if(type == BaseListType.INSTITUTE){
            holder.binding.parent.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.instituteDetailFragment));
        }
        else if(type == BaseListType.PUBLISHER){
            holder.binding.parent.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.publisherDetailFragment));
        }
    }

    @Override
    public int getItemCount() {
        // Always ten rows, independent of any data.
        return 10;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowCircleImageItemBinding binding;

        public ViewHolder(RowCircleImageItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }
    }
}
