/*
 * Tells DiffUtil how to diff institute responses: rows are matched by id and rebound only when the
 * title differs.
 */
package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.api.response.InstitutesResponse;

public class InstituteComparator extends DiffUtil.ItemCallback<InstitutesResponse.Data> {

    @Override
    public boolean areItemsTheSame(@NonNull InstitutesResponse.Data oldItem, @NonNull InstitutesResponse.Data newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull InstitutesResponse.Data oldItem, @NonNull InstitutesResponse.Data newItem) {
        // Any change outside the title, with the same id, leaves the existing row as it is,
        // because no other field is compared.
        return oldItem.getTitle().equals(newItem.getTitle());
    }
}
