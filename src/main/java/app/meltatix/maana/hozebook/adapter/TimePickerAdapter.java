package app.meltatix.maana.hozebook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

import java.util.List;
import java.util.Locale;

/**
 * One wheel of the time picker. The values repeat without end: position p shows
 * list.get(p % list.size()) as two digits, so the wheel can turn either way from the middle. The
 * row at the idle (snapped) position is drawn white.
 */
public class TimePickerAdapter extends RecyclerView.Adapter<TimePickerAdapter.TimeViewHolder> {
    private final List<Integer> list;
    private int idlePosition = -1;

    public TimePickerAdapter(List<Integer> list) {
        this.list = list;
    }

    public void setIdlePosition(int idlePosition) {
        this.idlePosition = idlePosition;
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        holder.timeText.setText(String.format(Locale.US, "%02d", list.get(position % list.size())));
        holder.timeText.setTextColor(holder.itemView.getContext().getResources()
                .getColor(position == idlePosition ? R.color.white : R.color.unselected_color));
    }

    @Override
    public int getItemCount() {
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;

        public TimeViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.dateText);
        }
    }
}
