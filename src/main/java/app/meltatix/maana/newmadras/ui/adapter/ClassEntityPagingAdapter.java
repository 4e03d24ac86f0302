/*
 * Pages database class entries into full-width class rows, reading every shown value from the
 * entry's nested course class, except the last session, which comes from the entry. Paging
 * supplies the items through getItem and compares them with the diff callback passed in. Binding
 * fills the row's variables and then sets two click handlers that report to one listener with the
 * CLASS_GRID type. The row shows the session number in place of the term.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowClassFullWidthBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.db.entity.ClassEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;

import timber.log.Timber;

public class ClassEntityPagingAdapter extends PagingDataAdapter<ClassEntity,ClassEntityPagingAdapter.ViewHolder> {


    /**
     * One listener receives both the card click and the option click from every row.
     */
    ItemOnClickListener itemOnClickListener;

    /**
     * The diff callback decides which entries count as the same and unchanged when new paged data
     * arrives, and so which rows are rebound.
     */
    public ClassEntityPagingAdapter(DiffUtil.ItemCallback<ClassEntity> diffCallback
            ,ItemOnClickListener itemOnClickListener) {
        super(diffCallback);
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowClassFullWidthBinding rowClassFullWidthBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.row_class_full_width,parent,false);

        return new ViewHolder(rowClassFullWidthBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassEntityPagingAdapter.ViewHolder holder, int position) {
        // The item is read here by the position given for this bind; the click handlers read it
        // again later, so a row moved by a page update still reports the item it shows.
        holder.bindClass(getItem(position));

        // The lambdas read the holder's current position and fetch the item again on click. The id,
        // title and image come from the nested course class.
        holder.rowClassFullWidthBinding.parent.setOnClickListener(view -> {
            int pos = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is no longer bound to data, as during a removal; the click
            // is then dropped instead of calling getItem with -1.
            if (pos == RecyclerView.NO_POSITION) return;
            // The id goes through Integer.valueOf before it is passed to the listener.
            itemOnClickListener.onParentClick(BaseListType.CLASS_GRID, pos, Integer.valueOf(getItem(pos).getCourseClass().getId()),
                        getItem(pos).getCourseClass().getTitle(), getItem(pos).getCourseClass().getImage());
        });

        holder.rowClassFullWidthBinding.classOption.setOnClickListener(view -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            itemOnClickListener.onOptionClick(BaseListType.CLASS_GRID, pos,
                        Integer.valueOf(getItem(pos).getCourseClass().getId()), getItem(pos).getCourseClass().getTitle(),
                        getItem(pos).getCourseClass().getImage());
        });

        // Show the session number instead of the term
        holder.rowClassFullWidthBinding.classTerm.setVisibility(View.GONE);
        // Both visibilities are set on every bind, so a recycled row never keeps the term showing.
        holder.rowClassFullWidthBinding.classSessionNumber.setVisibility(View.VISIBLE);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowClassFullWidthBinding rowClassFullWidthBinding;

        public ViewHolder(RowClassFullWidthBinding rowClassFullWidthBinding) {
            super(rowClassFullWidthBinding.getRoot());
            this.rowClassFullWidthBinding = rowClassFullWidthBinding;
            rowClassFullWidthBinding.executePendingBindings();
        }

        /**
         * The nested course class must not be null, since every value but the session number is
         * read through it.
         */
        public void bindClass(ClassEntity classItem){
            Timber.d("bindClass %s",classItem);
            rowClassFullWidthBinding.setClassId(classItem.getCourseClass().getId());
            rowClassFullWidthBinding.setClassImage(classItem.getCourseClass().getImage());
            rowClassFullWidthBinding.setClassName(classItem.getCourseClass().getTitle());
            rowClassFullWidthBinding.setClassYear(classItem.getCourseClass().getCourseYear());
            rowClassFullWidthBinding.setTeacherName(classItem.getCourseClass().getTeacher());
            rowClassFullWidthBinding.setSessionNumber(classItem.getLastSession());
        }
    }
}
