/*
 * Lists class meeting times, one row per ClassProgram. Each row shows a weekday label built from a
 * day code and a time range built from the start and end times.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ItemTimeClassBinding;
import app.meltatix.maana.newmadras.api.response.ClassProgram;

import java.util.List;

public class ClassTimeAdapter extends RecyclerView.Adapter<ClassTimeAdapter.ClassViewHolder> {

    /**
     * The list is kept by reference, not copied, and it may be null, in which case the adapter
     * reports no rows.
     */
    private final List<ClassProgram> list;

    public ClassTimeAdapter(List<ClassProgram> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassViewHolder(ItemTimeClassBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return list != null ? list.size() : 0;
    }

    public static class ClassViewHolder extends RecyclerView.ViewHolder {

        private ItemTimeClassBinding binding;

        public ClassViewHolder(ItemTimeClassBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }

        /**
         * Fills one row's two text views from a single ClassProgram; it is called for each bound
         * position.
         */
        void bindData(ClassProgram classProgram) {

            //Parse day of week
            String dayOfWeekText = "";
            // Day codes are compared as strings. Each of "0" to "6" appends one fixed label that
            // begins with a space, and any other value, such as "7" or "00", leaves the day text
            // empty. All seven checks run, but at most one can match.
            if (classProgram.getDayofweek().equals("0"))
                dayOfWeekText += " شنبه ها";
            if (classProgram.getDayofweek().equals("1"))
                dayOfWeekText += " یکشنبه ها";
            if (classProgram.getDayofweek().equals("2"))
                dayOfWeekText += " دوشنبه ها";
            if (classProgram.getDayofweek().equals("3"))
                dayOfWeekText += " سه شنبه ها";
            if (classProgram.getDayofweek().equals("4"))
                dayOfWeekText += " چهار شنبه ها";
            if (classProgram.getDayofweek().equals("5"))
                dayOfWeekText += " پنج شنبه ها";
            if (classProgram.getDayofweek().equals("6"))
                dayOfWeekText += " جمعه ها";

            //Set data
            binding.dayOfWeek.setText(dayOfWeekText);
            // The x_from_x string resource is formatted with two arguments: the start time first,
            // then the end time.
            binding.timeClass.setText(binding.getRoot().getContext()
                    .getString(R.string.x_from_x, classProgram.getStarttime(), classProgram.getEndtime()));

        }
    }

}
