/*
 * Shows a list of strings as a picker in which one row, nowPosition, is drawn white and the rest
 * in the unselected color. TYPE selects one of four preference keys (age, city, state, country);
 * the highlighted index is loaded from that key on the first bind and saved back under it. Each
 * bind hands itemPickerDialog a callback that moves the highlight, and hands ChangeProfileFragment
 * a dismissListener that reports the highlighted text to the matching static textChangeListener. A
 * row tap moves the highlight, reports the text and saves the index at once.
 */
package app.meltatix.maana.hozebook.adapter;

import android.annotation.SuppressLint;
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
import app.meltatix.maana.hozebook.fragments.ChangeProfileFragment;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;
import app.meltatix.maana.hozebook.interfaces.dismissListener;
import app.meltatix.maana.hozebook.interfaces.textChangeListener;
import app.meltatix.maana.views.itemPickerDialog;

import java.util.List;

public class itemPickerAdapter extends RecyclerView.Adapter<itemPickerAdapter.educationLevelViewHolder> {
    private Activity activity;
    private List<String> list;
    /**
     * Compared by equals against four literal values; any other value loads nothing, leaves
     * nowPosition at 1 and installs no dismiss or tap action, and a null value throws on the first
     * bind.
     */
    private String TYPE;
    /**
     * Static, so one listener serves every adapter of this TYPE; the caller sets it on the class,
     * not on an instance.
     */
    public static textChangeListener ageListener;
    public static changePositionListener agePositionListener;
    public static textChangeListener cityListener;
    public static changePositionListener cityPositionListner;

    public static textChangeListener stateListener;
    public static changePositionListener statePositionListener;
    /**
     * Row index drawn in white. Until the first bind it holds 1; after that it comes from
     * preferences, from the picker dialog or from a tap.
     */
    private int nowPosition = 1;
    /**
     * Set on the first bind so preferences are read once; later binds keep the index moved by the
     * dialog or a tap instead of reloading it, and nothing resets it.
     */
    private Boolean SET_NOW_POSITION = false;
    public static textChangeListener countryListener;

    /**
     * Assigned in each view holder's constructor, so it is set before any bind reads it, because
     * RecyclerView creates a holder before binding it.
     */
    SharedPreferences shared;

    public itemPickerAdapter(Activity activity, List<String> list, String type) {
        this.activity = activity;
        this.list = list;
        this.TYPE = type;
    }

    @NonNull
    @Override
    public educationLevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.row_data_picker, parent, false);
        return new educationLevelViewHolder(v);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final educationLevelViewHolder holder, final int position) {
        holder.itemText.setText(list.get(position));

        if (TYPE.equals("AGE_ADAPTER")) {
            if (!SET_NOW_POSITION) {
                SET_NOW_POSITION = true;
                // With nothing saved, the age picker highlights index 19 (the twentieth item)
                // while the other three types highlight index 1.
                nowPosition = shared.getInt("AGE_POSITION", 19);
            }
        } else if (TYPE.equals("CITY_ADAPTER")) {
            if (!SET_NOW_POSITION) {
                SET_NOW_POSITION = true;
                nowPosition = shared.getInt("CITY_POSITION", 1);
            }
        } else if (TYPE.equals("STATE_ADAPTER")) {
            if (!SET_NOW_POSITION) {
                SET_NOW_POSITION = true;
                nowPosition = shared.getInt("STATE_POSITION", 1);
            }
        } else if (TYPE.equals("COUNTRY_ADAPTER")) {
            if (!SET_NOW_POSITION) {
                SET_NOW_POSITION = true;
                nowPosition = shared.getInt("COUNTRY_POSITION", 1);
            }
        }
        // A static field, so each bind overwrites it and only the last-bound adapter receives
        // dialog moves; notifyDataSetChanged rebinds every visible row so the white color follows
        // the new index.
        itemPickerDialog.listener = new changePositionListener() {
            @Override
            public void positionListener(int pos) {
                nowPosition = pos;
                notifyDataSetChanged();
            }
        };

        // Every row is recolored on each bind because holders are recycled; with nowPosition 3,
        // only row 3 turns white and a reused holder loses an earlier white.
        if (nowPosition == position) {
            holder.itemText.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.itemText.setTextColor(activity.getResources().getColor(R.color.unselected_color));
        }

        if (TYPE.equals("AGE_ADAPTER")) {
            // Replaced on every bind. On dismiss it reports and saves the highlighted row
            // (nowPosition), as last set from preferences, by the picker dialog or by a tap.
            ChangeProfileFragment.ageListener = new dismissListener() {
                @Override
                public void listener() {
                    // nowPosition must be within 0 to size minus 1 here; a saved index past the
                    // end, such as 19 with a ten-item list, makes list.get throw.
                    ageListener.textListener(list.get(nowPosition));
                    shared.edit().putInt("AGE_POSITION", nowPosition).apply();
                }
            };
        } else if (TYPE.equals("CITY_ADAPTER")) {
            ChangeProfileFragment.cityListener = new dismissListener() {
                @Override
                public void listener() {
                    cityListener.textListener(list.get(nowPosition));
                    shared.edit().putInt("CITY_POSITION", nowPosition).apply();
                }
            };
        } else if (TYPE.equals("STATE_ADAPTER")) {
            ChangeProfileFragment.stateListener = new dismissListener() {
                @Override
                public void listener() {
                    stateListener.textListener(list.get(nowPosition));
                    shared.edit().putInt("STATE_POSITION", nowPosition).apply();
                }
            };
        } else if (TYPE.equals("COUNTRY_ADAPTER")) {
            ChangeProfileFragment.countryListener = new dismissListener() {
                @Override
                public void listener() {
                    countryListener.textListener(list.get(nowPosition));
                    shared.edit().putInt("COUNTRY_POSITION", nowPosition).apply();
                }
            };
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class educationLevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView itemText;

        public educationLevelViewHolder(View itemView) {
            super(itemView);

            // Every holder reopens the same "Prefs" file, so all rows and all four types share one
            // preferences store.
            shared = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

            itemText = itemView.findViewById(R.id.text);
            itemText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap reports the text at the holder's current adapter position and saves that same
            // index under the TYPE's key. It also becomes nowPosition, so the dismiss path that
            // follows reports the tapped row. The listener is checked for null first; the dismiss
            // path above does no such check.
            if (v == itemText) {
                // Read from RecyclerView at tap time, so the index matches the row as currently
                // laid out rather than as it was first bound.
                nowPosition = getAdapterPosition();
                if (TYPE.equals("AGE_ADAPTER")) {
                    if (ageListener != null) {
                        ageListener.textListener(list.get(getAdapterPosition()));
                        // The saved index equals the new nowPosition, so the next first bind of a
                        // fresh adapter restores this tapped row.
                        shared.edit().putInt("AGE_POSITION", getAdapterPosition()).apply();
                    }
                } else if (TYPE.equals("CITY_ADAPTER")) {
                    if (cityListener != null) {
                        cityListener.textListener(list.get(getAdapterPosition()));
                        shared.edit().putInt("CITY_POSITION", getAdapterPosition()).apply();
                    }
                } else if (TYPE.equals("STATE_ADAPTER")) {
                    if (stateListener != null) {
                        stateListener.textListener(list.get(getAdapterPosition()));
                        shared.edit().putInt("STATE_POSITION", getAdapterPosition()).apply();
                    }
                } else if (TYPE.equals("COUNTRY_ADAPTER")) {
                    if (countryListener != null) {
                        countryListener.textListener(list.get(getAdapterPosition()));
                        shared.edit().putInt("COUNTRY_POSITION", getAdapterPosition()).apply();
                    }
                }
            }
        }
    }
}
