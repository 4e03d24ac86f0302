/*
 * Shows a list of CountryModel rows, each with a title and an optional summary, and reports the
 * tapped row's title to a listener held in a static field. The adapter's type string picks which
 * listener method gets the title: "country", "state" or "city". changeType lets the same adapter
 * be reused for the next level of choice without rebuilding it. The listener must be set on the
 * static field before taps arrive. If it is null, a tap does nothing, and any exception the
 * listener throws is logged rather than passed on.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.SelectCountryListener;
import app.meltatix.maana.hozebook.models.CountryModel;

import java.util.List;

public class SelectCountryAdapter extends RecyclerView.Adapter<SelectCountryAdapter.SelectCountryViewHolder> {

    Activity activity;
    List<CountryModel> list;
    /**
     * Matched against "country", "state" and "city" when a click fires; any other value makes taps
     * do nothing.
     */
    String type;
    /**
     * Static, so one listener is shared by every instance of this adapter, and the most recent
     * assignment wins.
     */
    public static SelectCountryListener listener;

    public SelectCountryAdapter(Activity activity, List<CountryModel> list, String type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    /**
     * No notify is needed, because type affects only click handling and not the rows. A delayed
     * click that fires after this call uses the new type.
     */
    public void changeType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public SelectCountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.row_country, parent, false);
        return new SelectCountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountryViewHolder holder, int position) {
        holder.titleText.setText(list.get(position).getTitle());
        holder.summaryText.setText(list.get(position).getSummary());
        // The summary is trimmed, so a blank or whitespace-only summary such as "  " hides the
        // view with GONE and the title keeps its space. Both branches are set because a recycled
        // holder may still carry the visibility from its last row.
        if (list.get(position).getSummary().trim().equals("")) {
            holder.summaryText.setVisibility(View.GONE);
        } else {
            holder.summaryText.setVisibility(View.VISIBLE);
        }
        // Only the last row hides its divider, and INVISIBLE keeps the row height unchanged; with
        // three items, position 2 hides it. The else branch restores the divider on recycled
        // holders.
        if (position == list.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SelectCountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText, summaryText;
        RelativeLayout parent;
        View divider;

        public SelectCountryViewHolder(@NonNull View itemView) {
            super(itemView);
            summaryText = itemView.findViewById(R.id.summaryText);
            titleText = itemView.findViewById(R.id.titleText);
            divider = itemView.findViewById(R.id.divider);
            parent = itemView.findViewById(R.id.parent);
            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION while the row is being removed or the data is
            // pending a layout, so the check keeps list.get from being called with -1.
            final int position = getAdapterPosition();
            if (view == parent && position != RecyclerView.NO_POSITION) {
                final String title = list.get(position).getTitle();
                // The selection is sent 250 ms after the tap. Type is read when run() fires; the
                // row's title is taken at tap time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case "country":
                                if (listener != null) {
                                    try {
                                        listener.setCountry(title);
                                    } catch (Exception e) {
                                        Log.e("SelectCountryAdapter", "setCountry failed", e);
                                    }
                                }
                                break;
                            case "state":
                                if (listener != null) {
                                    try {
                                        listener.setState(title);
                                    } catch (Exception e) {
                                        Log.e("SelectCountryAdapter", "setState failed", e);
                                    }
                                }
                                break;
                            case "city":
                                if (listener != null) {
                                    try {
                                        listener.setCity(title);
                                    } catch (Exception e) {
                                        Log.e("SelectCountryAdapter", "setCity failed", e);
                                    }
                                }
                                break;
                        }
                    }
                }, 250);
            }
        }
    }
}
