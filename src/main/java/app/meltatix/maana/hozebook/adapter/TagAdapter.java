/*
 * Shows highlight tags as rows with per-position margins. Tapping a row opens SingleTagActivity
 * with the tag's text passed as the "tag" extra. When editable is true, each row shows a close
 * icon that removes that tag from the list given to the constructor. That list is the caller's
 * own, so removals change it in place.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.SingleTagActivity;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    Activity activity;
    List<HighlightTagModel> list;
    /**
     * Unboxed in onBindViewHolder to choose whether the close icon is shown.
     */
    Boolean editable = false;

    public TagAdapter(Activity activity, List<HighlightTagModel> list, Boolean editable) {
        this.activity = activity;
        this.list = list;
        this.editable = editable;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.row_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        holder.tagText.setText(list.get(position).getHighlightTagTitle());
        if (editable) {
            holder.closeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.closeIcon.setVisibility(View.GONE);
        }

        // Position 0 is tested first, so a one-item list gets the first-row margins. For example,
        // at density 2.0, 12dp gives 24px and 4dp gives 8px, so the first row gets left 8, top 8,
        // right 24 and bottom 8. The int cast truncates any fractional pixels. Every branch sets
        // all four margins because recycled holders keep their old params.
        if (position == 0) {
            int largeSizeMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            int smallMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics());
            // If the parent does not give the row margin-capable params, the margins are left as
            // they were.
            if (holder.mainRow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.mainRow.getLayoutParams();
                p.setMargins(smallMargin, smallMargin, largeSizeMargin, smallMargin);
                // Changing the params object in place does not trigger a layout by itself, so the
                // new margins need this request to take effect.
                holder.mainRow.requestLayout();
            }
        } else if (position == list.size() - 1) {
            int largeSizeMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            int smallMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics());
            if (holder.mainRow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.mainRow.getLayoutParams();
                p.setMargins(largeSizeMargin, smallMargin, smallMargin, smallMargin);
                holder.mainRow.requestLayout();
            }

        } else {
            int smallMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics());
            if (holder.mainRow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.mainRow.getLayoutParams();
                p.setMargins(smallMargin, smallMargin, smallMargin, smallMargin);
                holder.mainRow.requestLayout();
            }
        }

        // The tag text is read from the holder at click time, so the extra matches what the row
        // shows after any rebind.
        holder.mainRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SingleTagActivity.class);
                intent.putExtra("tag", holder.tagText.getText().toString());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tagText;
        AppCompatImageView closeIcon;
        RelativeLayout mainRow;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tagText);
            closeIcon = itemView.findViewById(R.id.closeIcon);
            mainRow = itemView.findViewById(R.id.mainRow);
            // Only the close icon goes to this holder's onClick; the row tap is set up in
            // onBindViewHolder.
            closeIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == closeIcon) {
                // Removes the tag from the shared list. A full notifyDataSetChanged rebinds every
                // row, so the new first and last rows pick up their edge margins. The close icon
                // is GONE when editable is false, so it cannot be tapped then.
                list.remove(getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }
}
