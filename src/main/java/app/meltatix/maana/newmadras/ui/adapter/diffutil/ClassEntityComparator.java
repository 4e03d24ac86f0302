package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.db.entity.ClassEntity;

/**
 * Both checks compare only localId, so a class whose other fields change is never reported to
 * DiffUtil as a changed row.
 */
public class ClassEntityComparator extends DiffUtil.ItemCallback<ClassEntity>{

    @Override
    public boolean areItemsTheSame(@NonNull ClassEntity oldItem, @NonNull ClassEntity newItem) {
        return oldItem.getLocalId().equals(newItem.getLocalId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ClassEntity oldItem, @NonNull ClassEntity newItem) {
        return oldItem.getLocalId().equals(newItem.getLocalId());
    }
}
