/*
 * Shows a list of Category items as subscription rows, each with a name, a price, an optional
 * discount and a checkbox. Tapping the row or the checkbox flips the item's itemSelected flag on
 * the list's own object, then passes that object to onClick. DiffCallback treats rows with the
 * same id as one item and compares their contents with equals.
 */
package app.meltatix.maana.subscription

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.meltatix.maana.databinding.ItemSelectedSubscriptionBinding
import app.meltatix.maana.newmadras.model.subscription.Category
import app.meltatix.maana.util.Extensions.discount
import app.meltatix.maana.util.Extensions.priceFormat
import app.meltatix.maana.util.Extensions.toman

import timber.log.Timber

/**
 * onClick receives the same Category instance whose itemSelected flag has just been flipped.
 */
class SelectItemSubscriptionAdapter(
    private val onClick: (Category) -> Unit
) : ListAdapter<Category, SelectItemSubscriptionAdapter.SelectItemViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
        val binding =
            ItemSelectedSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {

        val item: Category = getItem(position)
        holder.bindData(item)
    }

    inner class SelectItemViewHolder(private val binding: ItemSelectedSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Category) {
            binding.title.text = data.name
            binding.price.text =
                data.membership1?.toLong()?.priceFormat()?.toman()
            // A zero discount hides both discount views. Any other value shows the full price in
            // priceDiscount with a strike-through and puts the reduced price in price.
            if (data.discountmembership1 == 0) {
                binding.discount.isGone = true
                binding.priceDiscount.isGone = true
            } else {
                binding.discount.isGone = false
                binding.priceDiscount.isGone = false
                binding.discount.text = data.discountmembership1.discount()
                binding.priceDiscount.text =
                    data.membership1?.toLong()?.priceFormat()?.toman().toString()
                binding.priceDiscount.paintFlags =
                    binding.priceDiscount.paintFlags or STRIKE_THRU_TEXT_FLAG
                // The price is multiplied before it is divided, so integer division truncates only
                // once. For example, 100000 at 15 percent gives 100000 * 85 / 100 = 85000.
                binding.price.text =
                    ((data.membership1!!.toInt()
                        .times((100 - data.discountmembership1)).div(100))
                        .toLong().priceFormat().toman())
            }

            binding.checkBox.isChecked = data.itemSelected

            // The checkbox is set from the old flag before the flag is flipped, so the two end up
            // matching.
            binding.parent.setOnClickListener {
                binding.checkBox.isChecked = !data.itemSelected
                data.itemSelected = !data.itemSelected

                onClick.invoke(data)
            }
            // The checkbox has already toggled itself, so only the flag needs flipping here.
            binding.checkBox.setOnClickListener {
                data.itemSelected = !data.itemSelected
                onClick.invoke(data)
            }

            Timber.d("bindingAdapterPosition_DATA :::: ${itemCount} ---- ${bindingAdapterPosition}")
            // no divider under the last item
            binding.devider.isGone = (itemCount - 1) == bindingAdapterPosition
        }
    }

    /**
     * Rows with equal ids are matched as the same item, and equals then decides whether the row is
     * redrawn.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: Category,
            newItem: Category
        ): Boolean {
            return newItem == oldItem
        }
    }
}
