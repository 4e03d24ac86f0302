/*
 * Shows the active filters as removable chips, one per FilterModel, each tagged with a type string
 * fixed at construction. Tapping a chip's close icon reports that filter and its type to the
 * highlights screen's static remove listener. The chip is then deleted from the caller's list and
 * every row is redrawn. When that listener is unset, the tap does nothing.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.models.FilterModel;

import java.util.List;

public class FilterPreviewAdapter extends RecyclerView.Adapter<FilterPreviewAdapter.FilterPreviewViewHolder>{
    Activity activity;
    List<FilterModel> list;
    /**
     * Passed unchanged to onRemoveFilter with every removed item.
     */
    private String type;


    public FilterPreviewAdapter(Activity activity, List<FilterModel> list, String type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public FilterPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FilterPreviewViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_filter_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterPreviewViewHolder holder, final int position) {

        holder.previewText.setText(list.get(position).getText());
        // The click reads the holder's current position; after a removal, notifyDataSetChanged
        // leaves it at NO_POSITION until the row is rebound, so a second quick tap is skipped.
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if(HighlightsActivity.removeFilterListener != null){
                    // The listener is called while the item is still in the list, with the model
                    // read at pos.
                    HighlightsActivity.removeFilterListener.onRemoveFilter(list.get(pos), type);
                    // Removing by index shifts later items down one; removing pos 1 of [A, B, C]
                    // leaves [A, C], and the full redraw rebinds rows to their new positions.
                    list.remove(pos);
                    notifyDataSetChanged();
                }
            }
        });




    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class FilterPreviewViewHolder extends RecyclerView.ViewHolder{
        TextView previewText;
        AppCompatImageView remove;
        RelativeLayout mainRow;

        public FilterPreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            previewText = itemView.findViewById(R.id.previewText);
            remove = itemView.findViewById(R.id.closeIcon);
            mainRow = itemView.findViewById(R.id.mainRow);
        }
    }
}
