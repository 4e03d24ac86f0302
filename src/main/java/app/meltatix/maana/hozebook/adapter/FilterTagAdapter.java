/*
 * Shows tags as chips that can be toggled, each drawn according to its TagModel's selected flag. A
 * tap flips that flag in the caller's list, redraws all rows and notifies the static listener if
 * one is set. Selection is kept only in the passed list, which the caller reads back.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.readBookOnClickListener;
import app.meltatix.maana.hozebook.models.TagModel;

import java.util.List;

public class FilterTagAdapter extends RecyclerView.Adapter<FilterTagAdapter.FilterTagViewHolder>{
    Activity activity;
    List<TagModel> list;
    /**
     * Static, so it is shared by every instance; a null listener only skips the notification.
     */
    public static readBookOnClickListener listener;

    public FilterTagAdapter(Activity activity, List<TagModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public FilterTagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FilterTagViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_filter_tag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterTagViewHolder holder, int position) {
        holder.tagText.setText(list.get(position).getTag());
        // Both branches set background and text colour because holders are recycled; selected tags
        // use the green background with the transparent colour resource for text.
        if(list.get(position).isSelected()){
            holder.parent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
            holder.tagText.setTextColor(activity.getResources().getColor(R.color.transparent));
        }else {
            holder.parent.setBackgroundResource(R.drawable.rounded_filled_transparent);
            holder.tagText.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }



    public class FilterTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tagText;
        RelativeLayout parent;
        public FilterTagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tagText);
            parent = itemView.findViewById(R.id.parent);

            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(view == parent){
                // The position is read at tap time; the full redraw then restyles the toggled
                // chip.
                list.get(getAdapterPosition()).setSelected(!list.get(getAdapterPosition()).isSelected());
                notifyDataSetChanged();
                if(listener != null){
                    listener.onClick();
                }
            }

        }
    }
}
