package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;
import app.meltatix.maana.hozebook.interfaces.textChangeListener;
import app.meltatix.maana.views.persianDatePickerDialog;

import java.util.List;

/**
 * Year column of the Persian date picker. It highlights the current index in white, stores the
 * confirmed index under "DATE_YEAR" in "Prefs", and passes the chosen text to the static listener.
 */
public class dateYearAdapter extends RecyclerView.Adapter<dateYearAdapter.dateViewHolder>{
    private Activity activity;
    private List<String> dateList;
    public static textChangeListener listener;
    /**
     * Starts at 71, the same fallback used when no year has been saved. A list of 71 entries or
     * fewer therefore highlights nothing on first use.
     */
    private int nowPosition = 71;
    private Boolean SET_NOW_POSITION = false;
    SharedPreferences shared;

    public dateYearAdapter(Activity activity, List<String> dateList) {
        this.activity = activity;
        this.dateList = dateList;
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @see #getItemViewType(int)
     */
        @NonNull
    @Override
    public dateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new dateViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_date_picker, parent, false));
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     * <p>
     * Note that unlike {@link android.widget.ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link RecyclerView.ViewHolder#getAdapterPosition()} which
     * will have the updated adapter position.
     * <p>
     * Override {@link #onBindViewHolder(RecyclerView.ViewHolder, int, List)} instead if
     * Adapter can handle efficient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
        @Override
    public void onBindViewHolder(@NonNull dateViewHolder holder, final int position) {
        holder.dateText.setText(dateList.get(position));

        // The stored year index is loaded once, on the first bind. Later binds rely on nowPosition
        // as set by the dialog.
        if (!SET_NOW_POSITION){
            SET_NOW_POSITION = true;
            nowPosition = shared.getInt("DATE_YEAR", 71);
        }

            // Set again on each bind into a static dialog field, so the latest adapter wins. The
            // inner position parameter shadows the bind position.
            persianDatePickerDialog.yearListener = new changePositionListener() {
                @Override
                public void positionListener(int position) {
                    nowPosition = position;
                    notifyDataSetChanged();
                }
            };

            // Both branches color the text, because a reused row must drop the highlight it had
            // before.
            if (nowPosition == position) {
                holder.dateText.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                holder.dateText.setTextColor(activity.getResources().getColor(R.color.unselected_color));
            }

        // Persists the confirmed index, then reports its text if a listener exists. The index has
        // to fall inside dateList, or get throws IndexOutOfBoundsException.
        persianDatePickerDialog.positiveYearListener = new changePositionListener() {
            @Override
            public void positionListener(int position) {
                shared.edit().putInt("DATE_YEAR", position).apply();

                if (listener != null){
                    listener.textListener(dateList.get(position));
                }
            }
        };
        }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
        @Override
    public int getItemCount() {
        return dateList.size();
    }

    public class dateViewHolder extends RecyclerView.ViewHolder{
        TextView dateText;
        public dateViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.dateText);
            // Set in the holder constructor, which always precedes the first bind that reads
            // shared.
            shared = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        }
    }
}
