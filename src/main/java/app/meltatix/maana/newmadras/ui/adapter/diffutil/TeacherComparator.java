/*
 * Tells DiffUtil how to diff teacher responses: rows are matched by id and rebound only when the
 * title differs.
 */
package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.api.response.TeachersResponse;

public class TeacherComparator extends DiffUtil.ItemCallback<TeachersResponse.Data> {

    @Override
    public boolean areItemsTheSame(@NonNull TeachersResponse.Data oldItem, @NonNull TeachersResponse.Data newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull TeachersResponse.Data oldItem, @NonNull TeachersResponse.Data newItem) {
        // Ids and titles must be non-null, since equals is called on the old item's values in both
        // checks.
        return oldItem.getTitle().equals(newItem.getTitle());
    }
}
