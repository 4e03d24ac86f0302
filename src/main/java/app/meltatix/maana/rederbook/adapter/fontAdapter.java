/*
 * Shows each font name from the given list as a tappable row, colouring the current font's row
 * green and every other row with a second colour. The current row index, nowPosition, is shared by
 * binding and clicks. Binding sets it from the saved "font" preference whenever that value
 * changes. A tap moves it to the tapped row, passes the row's text to the static listener and
 * rebinds every row.
 */
package app.meltatix.maana.rederbook.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.fontListener;

import java.util.List;

public class fontAdapter extends RecyclerView.Adapter<fontAdapter.fontViewHolder> {

    private SharedPreferences shared;
    private Activity activity;
    private List<String> list;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is green until a saved name
     * or a tap moves it.
     */
    private int nowPosition = 0;
    private int beforePosition = -1;
    private long mLastClickTime = 0;
    /**
     * Last "font" value read from preferences; it is null at first, so the first bind always runs
     * the name lookup.
     */
    private String storedFont;
    /**
     * Static, so every adapter instance shares it and taps from all of them reach whichever
     * listener was set last.
     */
    public static fontListener listener;

    /*
    TODO: 0 = pinar
    TODO: 1 = vazir
    TODO: 2 = adobeArabic
    TODO: 3 = nazanin
    TODO: 4 = parastoo
    TODO: 5 = dubai
    TODO: 6 = amiri
    TODO: 7 = chaherAzad
    TODO: 8 = markazi
    */


    Typeface regularTypeface, boldTypeface;

    public fontAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public fontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new fontViewHolder(LayoutInflater.from(activity).inflate
                (R.layout.row_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull fontViewHolder holder, final int position) {

        shared = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        holder.fontText.setText(list.get(position));

        // Turns the stored font name into a row index using the order in the list above, so the
        // list passed in must use that same order. A name that matches no case leaves nowPosition
        // as it was. The name is read again only when it changes, so a tap that is not saved keeps
        // its highlight.
        String font = shared.getString("font", "");
        // With the default "" no case matches, so before any font is saved nowPosition stays 0 and
        // the first row is highlighted.
        if (!font.equals(storedFont)) {
        storedFont = font;
        switch (font) {
            case "پینار":
                nowPosition = 0;
                break;

            case "وزیر":
                nowPosition = 1;
                break;

            case "ادوبی عربی":
                nowPosition = 2;
                break;

            case "نازنین":
                nowPosition = 3;
                break;

            case "پرستو":
                nowPosition = 4;
                break;

            case "دوبی":
                nowPosition = 5;
                break;

            case "امیری":
                nowPosition = 6;
                break;

            case "چهرآزاد":
                nowPosition = 7;
                break;

            case "مرکزی":
                nowPosition = 8;
                break;
        }
        }

        // Rows are recycled, so every branch sets all four margins: the first row gets a 16 dp
        // right margin, the last row a 16 dp left margin, and middle rows are reset to zero so a
        // reused view drops the margin of its earlier position. With a single item only the first
        // branch runs.
        if (position == 0) {
            // Converts 16 dp to pixels with the screen density and truncates; at density 2.0 this
            // is 32 px.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    activity.getResources().getDisplayMetrics());
            if (holder.fontText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                        holder.fontText.getLayoutParams();
                layoutParams.setMargins(0, 0, px, 0);
                holder.fontText.requestLayout();
            }

        } else if (position == list.size() - 1) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    activity.getResources().getDisplayMetrics());
            if (holder.fontText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                        holder.fontText.getLayoutParams();
                layoutParams.setMargins(px, 0, 0, 0);
                holder.fontText.requestLayout();
            }

        } else {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                    activity.getResources().getDisplayMetrics());
            if (holder.fontText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                        holder.fontText.getLayoutParams();
                layoutParams.setMargins(px, px, px, px);
                holder.fontText.requestLayout();
            }
        }


        regularTypeface = Typeface.createFromAsset(activity.getAssets(), "iranyekan.ttf");
        boldTypeface = Typeface.createFromAsset(activity.getAssets(), "vazir_bold.ttf");

        // Both branches set the colour, so a recycled view never keeps the green of the row it
        // showed before.
        if (position == nowPosition)
            holder.fontText.setTextColor(activity.getResources().getColor(R.color.green));
        else
            holder.fontText.setTextColor(activity.getResources().getColor(R.color.icon_searched_color));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class fontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView fontText;

        public fontViewHolder(@NonNull View itemView) {
            super(itemView);

            fontText = itemView.findViewById(R.id.fontText);
            fontText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == fontText) {
                // getAdapterPosition is NO_POSITION while the row is being removed or before its
                // new position is laid out; returning here avoids list.get(-1).
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The listener receives the tapped name even when that row is already highlighted;
                // the adapter itself writes nothing to preferences.
                if (listener != null) {
                    listener.changeFont(list.get(getAdapterPosition()));
                }

                beforePosition = nowPosition;

                // Rebinds only when the highlight moves. Because storedFont caches the last saved
                // name, the rebind keeps the new nowPosition unless the listener has saved a
                // different name by then, in which case the switch maps that name instead.
                if (beforePosition != getAdapterPosition()) {
                    nowPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        }
    }
}
