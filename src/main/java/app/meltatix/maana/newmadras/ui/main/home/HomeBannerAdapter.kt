/*
 * Shows advertisement banners in a list and sends a tapped banner to the onClick lambda given at
 * construction. Each row is inflated and widened to three quarters of the display width, then
 * bound with an image and a title. ListAdapter diffs each submitted list with BannerDiffUtil.
 */
package app.meltatix.maana.newmadras.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.meltatix.maana.databinding.ItemBannerCourseBinding
import app.meltatix.maana.newmadras.api.response.AdvertiseRes
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

class HomeBannerAdapter(
    private val onClick: (data: AdvertiseRes) -> Unit
) :
    ListAdapter<AdvertiseRes, HomeBannerAdapter.BannerViewHolder>(BannerDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // each banner takes three quarters of the screen width
        binding.root.updateLayoutParams {
            // For example, a 1080-pixel display gives 810, and a 1081-pixel one gives 810.75,
            // rounded to 811. The width is set only when a holder is created, not on each bind.
            width = (getWidth(parent.context) * 0.75).roundToInt()
        }
        return BannerViewHolder(binding)
    }

    /**
     * Reads the whole display width in pixels, not the parent's width, so padding or a narrower
     * RecyclerView does not shrink the banner.
     */
    fun getWidth(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class BannerViewHolder(private val binding: ItemBannerCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: AdvertiseRes) {
            binding.apply {
                Glide.with(root.context).load(data.image).into(banner)
                title.text = data.title
                // The listener is replaced on every bind, so a recycled row reports the banner it
                // now shows.
                parent.setOnClickListener {
                    onClick(data)
                }
            }
        }
    }

    private class BannerDiffUtil : DiffUtil.ItemCallback<AdvertiseRes>() {
        override fun areItemsTheSame(oldItem: AdvertiseRes, newItem: AdvertiseRes): Boolean {
            // Identity uses full equality, so a banner with any changed field counts as a
            // different item and is removed and reinserted rather than updated. areContentsTheSame
            // is then reached only for equal items and returns true.
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: AdvertiseRes, newItem: AdvertiseRes): Boolean {
            return newItem == oldItem
        }
    }
}
