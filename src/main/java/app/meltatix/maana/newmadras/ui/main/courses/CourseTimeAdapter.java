/*
 * Binds a list of online classes to rows of the item_time_course layout, one row per entry. The
 * adapter holds the list, the click listener, a day number and a shared display type.
 * onBindViewHolder passes each entry and the day to the holder's bindData. bindData fills the
 * title, takes the time range from the matching program entry, styles the row by type and sets two
 * click targets. Taps on the date area go to the listener, and taps on the lower panel open the
 * course details screen with the entry as an argument.
 */
package app.meltatix.maana.newmadras.ui.main.courses;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ItemTimeCourseBinding;
import app.meltatix.maana.newmadras.api.response.ClassProgram;
import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes;
import app.meltatix.maana.newmadras.model.main.classes.ItemClassType;

import java.util.List;

public class CourseTimeAdapter extends RecyclerView.Adapter<CourseTimeAdapter.ViewHolder> {
    ItemClickListener itemClickListener;
    /**
     * Display style for every row. It is public, so callers can change it. bindData turns a null
     * value into DEFAULT, and a change reaches only rows bound after it.
     */
    public ItemClassType type = ItemClassType.DEFAULT;
    /**
     * Stored as given and indexed directly by position, so changes to this list must be reported
     * to the adapter before rows are rebound.
     */
    private final List<ClassOnlineRes> classTimes;
    /**
     * Compared as text with each program entry's day. For example, 2 matches an entry whose day is
     * "2".
     */
    int dayOfWeek;

    /**
     * Leaves type at DEFAULT.
     */
    public CourseTimeAdapter(List<ClassOnlineRes> classTimes,
                             ItemClickListener itemClickListener,int dayOfWeek) {
        this.classTimes = classTimes;
        this.itemClickListener = itemClickListener;
        this.dayOfWeek=dayOfWeek;
    }

    /**
     * A null type is accepted here and turned into DEFAULT on the first bind.
     */
    public CourseTimeAdapter(List<ClassOnlineRes> classTimes,
                             ItemClickListener itemClickListener,int dayOfWeek, ItemClassType type) {
        this.classTimes = classTimes;
        this.itemClickListener = itemClickListener;
        this.dayOfWeek=dayOfWeek;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. The parent's
        // context is handed to the holder so it can resolve colors.
        ItemTimeCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_time_course, parent, false);
        return new ViewHolder(binding, itemClickListener, parent.getContext());
    }

    /**
     * Passes the adapter's single dayOfWeek, so every row shows the time for the same day.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(classTimes.get(position),dayOfWeek);
    }

    @Override
    public int getItemCount() {
        return classTimes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTimeCourseBinding binding;
        Context context;
        ItemClickListener itemClickListener;

        public ViewHolder(ItemTimeCourseBinding itemView, ItemClickListener itemClickListener, Context context) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.context = context;
            this.itemClickListener = itemClickListener;
            // Runs any pending data-binding work at once. This holder still sets each view
            // directly in bindData.
            binding.executePendingBindings();
        }

        /**
         * Holders are reused, so each bind must set every property that can differ between
         * entries.
         */
        public void bindData(ClassOnlineRes data,int dayOfWeek) {
            binding.title.setText(data.getTitle());
            // Cleared first because holders are reused. Without it, a recycled row whose program
            // has no entry for the day would keep the previous row's time.
            binding.subTitle.setText("");

            if(data.getProgram()!=null){
                for (ClassProgram classProgram:data.getProgram()){
                    // If several program entries match the day, the last one wins. With no match,
                    // subTitle stays empty.
                    if(String.valueOf(dayOfWeek).equals(classProgram.getDayofweek())){
                        binding.subTitle.setText("ساعت "+classProgram.getStarttime()+" الی "+classProgram.getEndtime());
                    }
                }

            }
            if (type==null){
                type=ItemClassType.DEFAULT;
            }
            // Writes the adapter's type into the entry. The object later passed to the listener,
            // or placed in the details bundle, then carries the style it was shown with.
            data.setType(type);
            // Each case sets only some properties. DATE changes only the chevron tint and leaves
            // visibility and background filters as the layout or an earlier bind left them.
            switch (type) {
                case DISABLE:
                    binding.dateParent.setVisibility(View.GONE);
                    // SRC_ATOP paints the color only where the background drawable is already
                    // drawn, so its shape stays the same.
                    binding.parent.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.grey700), PorterDuff.Mode.SRC_ATOP));
                    binding.subParent.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.grey100), PorterDuff.Mode.SRC_ATOP));
                    binding.chevronIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey700));
                    break;
                case WARNING:
                    binding.dateParent.setVisibility(View.GONE);
                    binding.parent.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorGoldDiscount), PorterDuff.Mode.SRC_ATOP));
                    binding.subParent.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.gold050), PorterDuff.Mode.SRC_ATOP));
                    binding.chevronIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorGoldDiscount));
                    binding.startTimeClassText.setVisibility(View.VISIBLE);
                    break;
                case DATE:
                    binding.chevronIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary500_maana));
                    break;
                case DEFAULT:
                    binding.dateParent.setVisibility(View.GONE);
                    binding.chevronIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary500_maana));
                    break;
                case CANCELED:
                    // CANCELED shows the date area with the day and month in red. It shows the
                    // cancelled label and hides the start-time text.
                    binding.dateParent.setVisibility(View.VISIBLE);
                    binding.parent.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP));
                    binding.subParent.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.madras050), PorterDuff.Mode.SRC_ATOP));
                    binding.chevronIcon.setColorFilter(ContextCompat.getColor(context, R.color.red));

                    binding.startTimeClassText.setVisibility(View.GONE);
                    binding.cancelledText.setVisibility(View.VISIBLE);
                    binding.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.red));
                    binding.monthName.setTextColor(ContextCompat.getColor(context, R.color.red));

                    break;
            }
            // Set on every bind so that the lambda captures the entry now shown in this row.
            binding.dateParent.setOnClickListener(view -> {
                itemClickListener.onClick(data);
            });
            // findNavController looks for the NavController in the view's ancestors, so this row
            // must sit inside a navigation host. The entry goes to the details screen as a
            // Parcelable under ONLINE_CLASS_DATA.
            binding.subParent.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("ONLINE_CLASS_DATA", data);
                Navigation.findNavController(view).navigate(R.id.courseDetailsFragment, bundle);
            });
        }

    }

    /**
     * Callback for taps on a row's date area. It receives the entry after bindData has set its
     * type.
     */
    public interface ItemClickListener {
        void onClick(ClassOnlineRes classOnline);
    }
}
