/*
 * Shows saved highlights with their text, book name, note, colour tint and tag strip, and supports
 * searching notes and selecting several rows. The full data is kept in the static list field,
 * while rows are drawn from oldFilteredList, a copy that the filter replaces after diffing it
 * against the new result, so row positions refer to that copy. A long press toggles a row's
 * selection and, if any row is then selected, turns multi-select on. While multi-select is on,
 * plain taps also toggle; otherwise a tap reports its position to listener2, or to listener when
 * listener2 is unset. Both lists are static, so every instance shares them and the last
 * constructor or setList call decides their content.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.interfaces.EnableMultiSelectListener;
import app.meltatix.maana.hozebook.interfaces.HighlightOptionOnClickListener;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class HighlightAdapter extends RecyclerView.Adapter<HighlightAdapter.highlightViewHolder> implements Filterable {

    Activity activity;
    /**
     * The unfiltered data; filtering reads it, and binding uses it only to find the last row for
     * the divider.
     */
    public static List<HighlightWithTags> list ;
    /**
     * What is on screen; getItemCount and binding both read it, so it must match the last update
     * the RecyclerView was told about.
     */
    public static List<HighlightWithTags> oldFilteredList ;
    List<HighlightWithTags> newFilteredList;
    private DatabaseManager db;

    /**
     * Set to true by checkMultiSelect and set to either value by the activity's
     * changeEnableListener; that callback is the only way it goes back to false.
     */
    boolean enableMultiSelect = false;

    public static HighlightOptionOnClickListener listener;
    /**
     * When set, listener2 takes precedence over listener in onClick.
     */
    public static HighlightOptionOnClickListener listener2;

    public static EnableMultiSelectListener enableListener;
    /**
     * When set, enableListener2 takes precedence over enableListener in checkMultiSelect.
     */
    public static EnableMultiSelectListener enableListener2;

    public HighlightAdapter(Activity activity, List<HighlightWithTags> list) {
        this.activity = activity;
        this.list = list;
        // The displayed copy is a separate ArrayList, so changes to the caller's list do not reach
        // the rows without a diff or notify.
        this.oldFilteredList = new ArrayList<>();
        this.oldFilteredList.addAll(list);
        this.db = new DatabaseManager(activity);
    }

    /**
     * Replaces both lists and redraws everything, with no diff.
     */
    public void setList(List<HighlightWithTags> list){
        this.list = list;
        this.oldFilteredList = new ArrayList<>();
        this.oldFilteredList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the displayed copy without notifying; the caller must tell the RecyclerView
     * separately, or item counts and rows may disagree.
     */
    public void setOldList(List<HighlightWithTags> list){
        this.oldFilteredList = new ArrayList<>();
        this.oldFilteredList.addAll(list);
    }

    /**
     * The diff must be computed against the copy now shown, before that copy is replaced; the new
     * copy is kept so that the next diff starts from it.
     */
    public void updateList(List<HighlightWithTags> newFilteredList){
        HighlightsDiffUtilCallback highlightsDiffUtilCallback =
                new HighlightsDiffUtilCallback(oldFilteredList, newFilteredList);

        DiffUtil.DiffResult result = DiffUtil.calculateDiff(highlightsDiffUtilCallback);

        result.dispatchUpdatesTo(this);
        this.oldFilteredList = new ArrayList<>();
        this.oldFilteredList.addAll(newFilteredList);

    }

    @NonNull
    @Override
    public highlightViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new highlightViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_highlights, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull highlightViewHolder holder, int position) {
        // Each bind copies the tags and builds a fresh TagAdapter and a horizontal layout manager
        // with reverseLayout set, so the tags are laid out from the end side.
        List<HighlightTagModel> tagList = new ArrayList<>();
        tagList.addAll(oldFilteredList.get(position).getHighlightEntity().getTags());

        TagAdapter adapter = new TagAdapter(activity, tagList, false);
        holder.tagRecyclerView.setAdapter(adapter);
        holder.tagRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        holder.tagRecyclerView.setNestedScrollingEnabled(false);


        holder.highlightText.setText(oldFilteredList.get(position).getHighlightEntity().getHighlightText());
        // A highlight without a book entity shows an empty book name.
        holder.highlightBookName.setText(oldFilteredList.get(position).getBookEntity() == null ? "" : oldFilteredList.get(position).getBookEntity().getName());

        holder.noteText.setText(oldFilteredList.get(position).getHighlightEntity().getHighlightNote());
        // An empty note hides the note line; both branches set visibility because holders are
        // recycled.
        if(oldFilteredList.get(position).getHighlightEntity().getHighlightNote().equals("")){
            holder.noteText.setVisibility(View.GONE);
        }else {
            holder.noteText.setVisibility(View.VISIBLE);
        }

        // Colour codes 1 to 5 select a fixed tint; any other value sets no tint here.
        switch (oldFilteredList.get(position).getHighlightEntity().getHighlightColor()){
            case 1:
                holder.highlightTextBG.setColorFilter(Color.parseColor("#EBAA78"));
                break;
            case 2:
                holder.highlightTextBG.setColorFilter(Color.parseColor("#FF7A7A"));
                break;
            case 3:
                holder.highlightTextBG.setColorFilter(Color.parseColor("#81E36F"));
                break;
            case 4:
                holder.highlightTextBG.setColorFilter(Color.parseColor("#3c479c"));
                break;
            case 5:
                holder.highlightTextBG.setColorFilter(Color.parseColor("#b9a779"));
                break;
        }


        //multiSelect
        if(oldFilteredList.get(position).isSelected()){
            holder.mainParent.setBackgroundResource(R.color.colorSelected);
        }else {
            holder.mainParent.setBackgroundResource(R.color.transparent);
        }


        // While unfiltered, the divider is hidden under the last row of the full list; with 4
        // highlights, the row at position 3 hides it. While filtered, the divider is left as it
        // was.
        if(!HighlightsActivity.FILTERED){
            if(position == list.size()-1){
                holder.divider.setVisibility(View.INVISIBLE);
            }else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }


        // Reinstalled on every bind; it only writes this adapter's flag, so each bind installs the
        // same behaviour.
        HighlightsActivity.changeEnableListener = new EnableMultiSelectListener() {
            @Override
            public void enable(Boolean enable) {
                enableMultiSelect = enable;
            }
        };


    }


    @Override
    public int getItemCount() {
        return oldFilteredList.size();
    }





    @Override
    public Filter getFilter() {
        // performFiltering runs on the Filter's worker thread and publishResults runs on the UI
        // thread. An empty query returns all of list; otherwise it matches the note alone by a
        // case-insensitive substring, so the query "Ab" matches the note "A table".
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();

                newFilteredList = new ArrayList<>();

                if (charString.isEmpty()) {
                    newFilteredList.clear();
                    newFilteredList.addAll(list);
                } else {
                    for (HighlightWithTags row : list) {

                        // match against the highlight note
                        if (row.getHighlightEntity().getHighlightNote().toLowerCase().contains(charString.toLowerCase())) {
                            newFilteredList.add(row);
                        }



                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = newFilteredList;
                filterResults.count = newFilteredList.size();
                return filterResults;


            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                 // The result is brought in by diffing through updateList rather than by a full
                 // redraw.
                 updateList((List<HighlightWithTags>) filterResults.values);
            }
        };
    }

    /**
     * Scans the displayed copy for any selected row and turns multi-select on if one is found, but
     * never turns it off. It then reports true to enableListener2, or to enableListener when the
     * first is unset, on every call.
     */
    private void checkMultiSelect(){
        boolean anySelected = false;
        for(int i = 0; i < oldFilteredList.size(); i++){
            if(oldFilteredList.get(i).isSelected()){
                anySelected = true;
                break;
            }
        }

        if(anySelected){
            enableMultiSelect = true;

        }
        if (enableListener2 != null) {
            enableListener2.enable(true);
        } else if (enableListener != null) {
            enableListener.enable(true);
        }

    }

    public class highlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        RecyclerView tagRecyclerView;
        TextView highlightText;
        AppCompatImageView highlightTextBG;
        TextView highlightBookName;
        TextView noteText;
        RelativeLayout editParent;
        RelativeLayout mainParent;
        View divider;

        public highlightViewHolder(@NonNull View itemView) {
            super(itemView);
            tagRecyclerView = itemView.findViewById(R.id.tagRecyclerView);
            highlightText = itemView.findViewById(R.id.highlightText);
            highlightTextBG = itemView.findViewById(R.id.highlightTextBG);
            noteText = itemView.findViewById(R.id.noteText);
            editParent= itemView.findViewById(R.id.editParent);
            mainParent = itemView.findViewById(R.id.mainParent);
            highlightBookName = itemView.findViewById(R.id.highlightBookName);
            divider = itemView.findViewById(R.id.divider);

            mainParent.setOnClickListener(this);
            mainParent.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if(view == mainParent){

                if(enableMultiSelect){
                    // The selection is toggled at the tap-time position, then every row is
                    // redrawn.
                    oldFilteredList.get(getAdapterPosition()).setSelected(!oldFilteredList.get(getAdapterPosition()).isSelected());
                    checkMultiSelect();
                    notifyDataSetChanged();
                }else {
                    if (listener2 != null) {
                        // The position passed to clicked refers to the filtered copy, not to the
                        // full list.
                        listener2.clicked(getAdapterPosition());
                    }else if(listener != null){
                        listener.clicked(getAdapterPosition());
                    }

                }

            }
        }

        @Override
        public boolean onLongClick(View view) {

            if(view == mainParent){
                // Only this row is redrawn; returning true consumes the long press, so onClick
                // does not also fire for it.
                oldFilteredList.get(getAdapterPosition()).setSelected(!oldFilteredList.get(getAdapterPosition()).isSelected());
                checkMultiSelect();
                notifyItemChanged(getAdapterPosition());
            }

            return true;
        }
    }
}
