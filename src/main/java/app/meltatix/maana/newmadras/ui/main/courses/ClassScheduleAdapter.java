/*
 * Lists weekly schedule entries, one row per CourseSchedule, each showing its day and a nested
 * vertical list of that day's times built by a CourseTimeAdapter. Taps inside a nested list are
 * forwarded through the row's ViewHolder to the single ClassScheduleOnClick given to the adapter.
 * The optional ItemClassType is passed down to every nested adapter.
 */
package app.meltatix.maana.newmadras.ui.main.courses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ItemScheduleClassBinding;
import app.meltatix.maana.newmadras.model.main.classes.CourseSchedule;
import app.meltatix.maana.newmadras.model.main.classes.ItemClassType;

import java.util.ArrayList;

public class ClassScheduleAdapter extends RecyclerView.Adapter<ClassScheduleAdapter.ViewHolder> {


    /**
     * The caller's list is kept by reference and read at bind time, not copied.
     */
    private ArrayList<CourseSchedule> courseSchedules;
    private ClassScheduleOnClick onClick;

    /**
     * Stays null when the two-argument constructor is used, and the nested CourseTimeAdapter then
     * receives that null as its type.
     */
    ItemClassType type = null;

    public ClassScheduleAdapter(ArrayList<CourseSchedule> courseSchedules, ClassScheduleOnClick onClick) {
        this.courseSchedules = courseSchedules;
        this.onClick = onClick;
    }

    public ClassScheduleAdapter(ArrayList<CourseSchedule> courseSchedules, ClassScheduleOnClick onClick, ItemClassType type) {
        this.courseSchedules = courseSchedules;
        this.onClick = onClick;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScheduleClassBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()),
                R.layout.item_schedule_class,
                parent,
                false);
        return new ViewHolder(binding, onClick, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ClassScheduleAdapter.ViewHolder holder, int position) {
        holder.bindData(courseSchedules.get(position));
    }

    @Override
    public int getItemCount() {
        return courseSchedules.size();
    }

    /**
     * A non-static inner class, so bindData reads the adapter's current type field at bind time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        private ItemScheduleClassBinding binding;
        private ClassScheduleOnClick scheduleItemClickListener;
        /**
         * Built once per holder in the constructor. It drops the classOnline argument and just
         * calls the schedule callback, so the receiver cannot tell which time was tapped.
         */
        private CourseTimeAdapter.ItemClickListener itemClickListener;

        public ViewHolder(ItemScheduleClassBinding binding, ClassScheduleOnClick scheduleItemClickListener, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.scheduleItemClickListener = scheduleItemClickListener;
            // A tap on a time's date is passed on to the schedule's own click callback.
            this.itemClickListener = classOnline -> scheduleItemClickListener.onClick();
        }

        public void bindData(CourseSchedule scheduleItemInfo) {
            binding.dayOfTheWeek.setText(scheduleItemInfo.getDay());
            // A new CourseTimeAdapter and layout manager are created on every bind, so a recycled
            // row never keeps the previous schedule's times.
            CourseTimeAdapter courseTimeAdapter = new CourseTimeAdapter(scheduleItemInfo.getList(), itemClickListener, scheduleItemInfo.getId(),type);
            binding.courseRcv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.courseRcv.setAdapter(courseTimeAdapter);

        }
    }


    /**
     * Package-private and takes no arguments, so implementations only learn that some time was
     * tapped.
     */
    interface ClassScheduleOnClick {
        void onClick();
    }

}
