/*
 * Adapts a list of Paragraf items to a RecyclerView. onCreateViewHolder builds a bare, padded
 * TextView in code, and onBindViewHolder fills it with the item's text after passing it through
 * Tools.changeSpaceText and rendering it as HTML.
 */
package app.meltatix.maana.rederbook.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.buybook.Paragraf;
import app.meltatix.maana.hozebook.tools.Tools;

import java.util.List;

/**
 * One row per paragraph of a page, showing the paragraph's text.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * Kept by reference, so the adapter shows whatever the caller's list holds, and getItemCount
     * reads its current size.
     */
    private final List<Paragraf> list;
    private final Context context;

    public VideoAdapter(List<Paragraf> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // RecyclerView.LayoutParams are used because the row is added directly to the
        // RecyclerView; the row spans the full width and is as tall as its text.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16dp converted to pixels for the screen density and truncated to an int; at density 2.0
        // this gives 32 px at the sides and 16 px above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return new VideoViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.text.setText(Html.fromHtml(Tools.changeSpaceText(list.get(position).getText())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        public VideoViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
