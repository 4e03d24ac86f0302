/*
 * Tells DiffUtil how to diff course class responses: rows are matched by id and rebound only when
 * the class title differs.
 */
package app.meltatix.maana.newmadras.ui.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.meltatix.maana.newmadras.api.response.CourseClassesResponse;

public class CourseClassComparator extends DiffUtil.ItemCallback<CourseClassesResponse.Data> {

    @Override
    public boolean areItemsTheSame(@NonNull CourseClassesResponse.Data oldItem, @NonNull CourseClassesResponse.Data newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CourseClassesResponse.Data oldItem, @NonNull CourseClassesResponse.Data newItem) {
        // Only the title counts here; for example, two items with id 5 and title "Intro" are
        // treated as unchanged even when every other field differs.
        return oldItem.getClassTitle().equals(newItem.getClassTitle());
    }
}
