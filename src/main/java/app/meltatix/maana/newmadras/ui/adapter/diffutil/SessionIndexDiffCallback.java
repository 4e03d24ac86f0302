package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.model.main.classes.SessionModel;

import java.util.List;
import java.util.Objects;

/**
 * A session (or session group) is the same item when its id and group title match; its contents
 * are the same when its title and its sessions are too.
 */
public class SessionIndexDiffCallback extends DiffUtil.Callback {
    private final List<SessionModel> oldList;
    private final List<SessionModel> newList;

    public SessionIndexDiffCallback(List<SessionModel> oldList, List<SessionModel> newList) {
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
        SessionModel oldItem = oldList.get(oldItemPosition);
        SessionModel newItem = newList.get(newItemPosition);
        return oldItem.getId() == newItem.getId() && Objects.equals(oldItem.getHeaderTitle(), newItem.getHeaderTitle());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SessionModel oldItem = oldList.get(oldItemPosition);
        SessionModel newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getSessions(), newItem.getSessions());
    }
}
