/*
 * Pages class records from the course classes response into full-width class rows, using the same
 * row layout as the entity-based paging adapter but reading fields straight from each record and
 * the year from its nested course. Paging supplies the records through getItem and compares them
 * with the diff callback passed in. Card and option clicks both go to one listener with the
 * CLASS_GRID type and the record's id, title and image.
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
import app.meltatix.maana.databinding.RowClassFullWidthBinding;
import app.meltatix.maana.newmadras.api.response.CourseClassesResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;

import timber.log.Timber;

public class ClassPagingAdapter extends PagingDataAdapter<CourseClassesResponse.Data, ClassPagingAdapter.ViewHolder> {


    /**
     * Receives both the card click and the option click from every row.
     */
    ItemOnClickListener itemOnClickListener;

    public ClassPagingAdapter(DiffUtil.ItemCallback<CourseClassesResponse.Data> diffCallback
            , ItemOnClickListener itemOnClickListener) {
        super(diffCallback);
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowClassFullWidthBinding rowClassFullWidthBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_class_full_width, parent, false);

        return new ViewHolder(rowClassFullWidthBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassPagingAdapter.ViewHolder holder, int position) {
        // The position from this bind is used only here; later clicks look the record up again.
        holder.bindClass(getItem(position));
        // Both clicks read the holder's current position and look the item up again when clicked.
        holder.rowClassFullWidthBinding.parent.setOnClickListener(view -> {
            int currentPosition = holder.getBindingAdapterPosition();
            // A row no longer bound reports NO_POSITION, and returning early keeps getItem from
            // being called with -1.
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The id goes through Integer.valueOf before it reaches the listener.
            itemOnClickListener.onParentClick(BaseListType.CLASS_GRID, currentPosition, Integer.valueOf(getItem(currentPosition).getId()),
                    getItem(currentPosition).getClassTitle(), getItem(currentPosition).getImage());
        });

        holder.rowClassFullWidthBinding.classOption.setOnClickListener(view -> {
            int currentPosition = holder.getBindingAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Sends the same values as the card click and differs only in the listener method it
            // calls.
            itemOnClickListener.onOptionClick(BaseListType.CLASS_GRID, currentPosition,
                    Integer.valueOf(getItem(currentPosition).getId()), getItem(currentPosition).getClassTitle(),
                    getItem(currentPosition).getImage());
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowClassFullWidthBinding rowClassFullWidthBinding;

        public ViewHolder(RowClassFullWidthBinding rowClassFullWidthBinding) {
            super(rowClassFullWidthBinding.getRoot());
            this.rowClassFullWidthBinding = rowClassFullWidthBinding;
            rowClassFullWidthBinding.executePendingBindings();
        }

        /**
         * Fills the row variables, taking the year from the nested course, so each record must
         * carry its course; no session number is set, and the term and session visibility stay as
         * the layout defines them.
         */
        public void bindClass(CourseClassesResponse.Data classItem) {
            Timber.d("bindClass %s", classItem);
            rowClassFullWidthBinding.setClassId(classItem.getId());
            rowClassFullWidthBinding.setClassImage(classItem.getImage());
            rowClassFullWidthBinding.setClassName(classItem.getClassTitle());
            rowClassFullWidthBinding.setClassYear(classItem.getCourse().getYear());
            rowClassFullWidthBinding.setTeacherName(classItem.getTeacher());
        }
    }
}
