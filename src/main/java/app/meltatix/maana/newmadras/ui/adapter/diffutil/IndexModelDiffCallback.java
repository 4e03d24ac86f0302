/*
 * Tells DiffUtil how two lists of table-of-contents entries line up, so an adapter can update only
 * the rows that changed. DiffUtil first pairs rows with areItemsTheSame and calls
 * areContentsTheSame only for those pairs.
 */
package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.model.main.book.IndexModel;

import java.util.List;
import java.util.Objects;

/**
 * An index entry is the same item when its title and page match; its contents are the same when
 * it also has the same sub-entries.
 */
public class IndexModelDiffCallback extends DiffUtil.Callback {
    private final List<IndexModel> oldList;
    private final List<IndexModel> newList;

    public IndexModelDiffCallback(List<IndexModel> oldList, List<IndexModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        IndexModel oldItem = oldList.get(oldItemPosition);
        IndexModel newItem = newList.get(newItemPosition);
        // Objects.equals treats two null values as equal, so entries that both lack a title and a
        // page still match.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getPage(), newItem.getPage());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // List.equals compares the children element by element with IndexModel.equals. IndexModel
        // defines no equals, so two children match only when they are the same object. Two null
        // children lists count as equal.
        return Objects.equals(oldList.get(oldItemPosition).getChildren(), newList.get(newItemPosition).getChildren());
    }
}
