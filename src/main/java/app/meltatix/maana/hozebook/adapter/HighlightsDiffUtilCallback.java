/*
 * Lets RecyclerView's DiffUtil compare an old and a new list of highlights so only changed rows
 * are redrawn. Rows are matched by their highlight entity's id, and a matched pair counts as
 * unchanged only when the note text is equal, so a change to any other field leaves the row as it
 * was. A null list counts as empty in the size methods.
 */
package app.meltatix.maana.hozebook.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;

import java.util.List;

public class HighlightsDiffUtilCallback extends DiffUtil.Callback {

    private List<HighlightWithTags> oldHighlights;
    private List<HighlightWithTags> newHighlights;

    public HighlightsDiffUtilCallback(List<HighlightWithTags> oldHighlights, List<HighlightWithTags> newHighlights) {
        this.oldHighlights = oldHighlights;
        this.newHighlights = newHighlights;
    }

    @Override
    public int getOldListSize() {
        return this.oldHighlights == null ? 0 : this.oldHighlights.size();
    }

    @Override
    public int getNewListSize() {
        return this.newHighlights == null ? 0 : this.newHighlights.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are compared with equals, so two distinct id objects with the same value still match
        // the same row.
        return oldHighlights.get(oldItemPosition).getHighlightEntity().getId()
                .equals(newHighlights.get(newItemPosition).getHighlightEntity().getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the note decides whether a matched row is rebound; for example, a highlight whose
        // text changed but whose note did not is treated as unchanged.
        return oldHighlights.get(oldItemPosition).getHighlightEntity().getHighlightNote()
                .equals(newHighlights.get(newItemPosition).getHighlightEntity().getHighlightNote());
    }
}
