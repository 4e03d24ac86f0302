/*
 * Lists a book's index entries as rows showing a title and a page number, with at most one row
 * drawn in gold. Each bind installs a BookMenuListener on the static
 * ReadBookActivity.bookMenuListener. When that listener reports a position, nowPosition is stored
 * and all rows are rebound. The matching row turns gold and resets nowPosition to -1, so the
 * highlight is applied on that pass only. Tapping a row passes the entry's page to the static
 * listener, but only when page numbers are shown and a listener is set.
 */
package app.meltatix.maana.rederbook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.BookMenuListener;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;
import app.meltatix.maana.newmadras.model.reading.IndexModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import java.util.List;

public class bookMenuAdapter extends RecyclerView.Adapter<bookMenuAdapter.bookMenuViewHolder> {

    private Activity activity;
    private List<IndexModel> list;
    /**
     * -1 means no row to highlight. The menu listener sets it, and binding the matching row clears
     * it.
     */
    private int nowPosition = -1;
    /**
     * Static, so one listener is shared by every instance and is set from outside this class.
     */
    public static changePositionListener listener;
    /**
     * Unboxed in onBindViewHolder and onClick, so it must not be null.
     */
    private Boolean showNumber;

    public bookMenuAdapter(Activity activity, List<IndexModel> list, Boolean showNumber) {
        this.activity = activity;
        this.list = list;
        this.showNumber = showNumber;
    }

    /**
     * Swaps only the reference; the caller must notify the adapter before the rows change.
     */
    public void setList(List<IndexModel> newList) {
        list = newList;
    }

    @NonNull

    @Override
    public bookMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new bookMenuViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_book_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull bookMenuViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        // With showNumber false, the page view is GONE, so it takes no space in the row.
        holder.pageNumber.setText(String.valueOf(list.get(position).getPage()));
        if (!showNumber)
            holder.pageNumber.setVisibility(View.GONE);
        else holder.pageNumber.setVisibility(View.VISIBLE);
        // Reassigned on every bind, so the static field always refers to the listener created by
        // the latest bind, which refreshes this adapter.
        ReadBookActivity.bookMenuListener = new BookMenuListener() {
            @Override
            public void onMenuChanged(int menuPosition) {
                nowPosition = menuPosition;
                notifyDataSetChanged();
            }
        };
        // Example: onMenuChanged(4) sets nowPosition to 4 and rebinds. Row 4 turns gold and resets
        // nowPosition to -1, so later binds use menu_text_color. Both branches set colors because
        // holders are reused.
        if (nowPosition == position) {
            holder.title.setTextColor(activity.getResources().getColor(R.color.gold));
            holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.gold));
            nowPosition = -1;
        } else {
            holder.title.setTextColor(activity.getResources().getColor(R.color.menu_text_color));
            holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.menu_text_color));
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null.
        return list.size();
    }

    public class bookMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView pageNumber, title;
        RelativeLayout parent;

        public bookMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            pageNumber = itemView.findViewById(R.id.pageNumber);
            title = itemView.findViewById(R.id.title);
            parent = itemView.findViewById(R.id.parent);
            // Only the parent layout receives clicks for the row.
            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends the entry's page number, not its adapter position, and does nothing when
            // numbers are hidden or no listener is set.
            if (view == parent) {
                if (showNumber && listener != null)
                    listener.positionListener(list.get(getAdapterPosition()).getPage());
            }
        }
    }
}
