package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.db.entity.ClassEntity;

/**
 * Items are matched by localId, and their contents are compared with equals so that a class
 * whose other fields change is reported to DiffUtil as a changed row. ClassEntity does not
 * override equals, so every newly loaded instance counts as changed and is rebound.
 */
public class ClassEntityComparator extends DiffUtil.ItemCallback<ClassEntity>{

    @Override
    public boolean areItemsTheSame(@NonNull ClassEntity oldItem, @NonNull ClassEntity newItem) {
        return oldItem.getLocalId().equals(newItem.getLocalId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ClassEntity oldItem, @NonNull ClassEntity newItem) {
        return oldItem.equals(newItem);
    }
}
