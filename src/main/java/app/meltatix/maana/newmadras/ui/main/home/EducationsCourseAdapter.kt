/*
 * Shows category items as rows, each with a name and a Glide-loaded image, and sends a tapped
 * row's item to the onClick lambda given at construction. ListAdapter diffs each submitted list
 * with EducationDiffUtil. onCreateViewHolder inflates rows, and onBindViewHolder passes each item
 * to its holder's bindData.
 */
package app.meltatix.maana.newmadras.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.meltatix.maana.databinding.ItemEducationCoursesBinding
import app.meltatix.maana.newmadras.api.response.CategoryResponse
import com.bumptech.glide.Glide

class EducationsCourseAdapter(
    private val onClick: (data: CategoryResponse.Data) -> Unit
) :
    ListAdapter<CategoryResponse.Data, EducationsCourseAdapter.EducationViewHolder>(
        EducationDiffUtil()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationViewHolder {
        val binding = ItemEducationCoursesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EducationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EducationViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class EducationViewHolder(private val binding: ItemEducationCoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: CategoryResponse.Data) {
            binding.apply {
                title.text = data.name
                Glide.with(root.context).load(data.pic).into(polygonImg)
                // The listener is replaced on every bind, so a recycled row calls onClick with the
                // item it now shows.
                parent.setOnClickListener {
                    onClick(data)
                }
            }
        }
    }

    private class EducationDiffUtil : DiffUtil.ItemCallback<CategoryResponse.Data>() {
        override fun areItemsTheSame(
            oldItem: CategoryResponse.Data,
            newItem: CategoryResponse.Data
        ): Boolean {
            // Rows are matched by id alone, so an item whose id stays but whose other fields
            // change is updated in place rather than removed and reinserted.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: CategoryResponse.Data,
            newItem: CategoryResponse.Data
        ): Boolean {
            // Relies on Data's equals; false here makes the matched row rebind with the new item.
            return newItem == oldItem
        }
    }
}
