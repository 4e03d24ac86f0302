/*
 * Lets DiffUtil compare two lists of main-list sections, first by identity and then by contents,
 * so adapter updates rebind only the sections that changed.
 */
package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.model.main.NestedListModel;

import java.util.List;
import java.util.Objects;

/**
 * A section is the same item when its type and title match; its contents are the same when it has
 * the same order and the same class, book and category lists.
 */
public class NestedModelDiffCallback extends DiffUtil.Callback {
    /**
     * Held by reference. Changing either list while DiffUtil is comparing would give inconsistent
     * results.
     */
    private final List<NestedListModel> oldList;
    private final List<NestedListModel> newList;

    public NestedModelDiffCallback(List<NestedListModel> oldList, List<NestedListModel> newList) {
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
        NestedListModel oldItem = oldList.get(oldItemPosition);
        NestedListModel newItem = newList.get(newItemPosition);
        // type is compared by reference with ==, and title with Objects.equals, so two null titles
        // match.
        return oldItem.getType() == newItem.getType() && Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NestedListModel oldItem = oldList.get(oldItemPosition);
        NestedListModel newItem = newList.get(newItemPosition);
        // order is a boxed Integer, so Objects.equals compares its values. The three lists are
        // equal only when both have the same size and each pair of elements is equal, or when both
        // are null. Example: a section whose order changes from 0 to 2 with the same lists is the
        // same item with changed contents, so it is rebound rather than removed and inserted
        // again.
        return Objects.equals(oldItem.getOrder(), newItem.getOrder())
                && Objects.equals(oldItem.getClassList(), newItem.getClassList())
                && Objects.equals(oldItem.getBookList(), newItem.getBookList())
                && Objects.equals(oldItem.getCategoryList(), newItem.getCategoryList());
    }
}
