/*
 * Shows Membership plans as selectable cards in a RecyclerView, backed by a ListAdapter whose
 * DiffCallback matches entries by id and compares their contents with equality. Each bind fills in
 * the title and prices, optionally a struck-through discounted price with a discount label, and
 * then colors the card from the item's itemSelected flag. A card click sets that flag on its item,
 * clears it on every other item in the current list, and hands the item and its position to the
 * onClick callback. Clearing the flags does not redraw other cards by itself; their colors change
 * on their next bind.
 */
package app.meltatix.maana.subscription

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.meltatix.maana.R
import app.meltatix.maana.databinding.ItemSubscriptionBinding
import app.meltatix.maana.newmadras.model.subscription.Membership
import app.meltatix.maana.util.Extensions
import app.meltatix.maana.util.Extensions.discount
import app.meltatix.maana.util.Extensions.orDefault
import app.meltatix.maana.util.Extensions.priceFormat
import app.meltatix.maana.util.Extensions.timber
import app.meltatix.maana.util.Extensions.toman
import timber.log.Timber

/**
 * onClick receives the clicked Membership and its adapter position at the moment of the click.
 */
class SubscriptionAdapter(private val onClick: (membership: Membership, position: Int) -> Unit) :
    ListAdapter<Membership, SubscriptionAdapter.SubscriptionViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself, but parent is
        // still passed so the root's layout params are resolved.
        val binding = ItemSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }


    inner class SubscriptionViewHolder(private val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: Membership) {
            binding.apply {
                title.text = data.title

                // The discounted value is shown struck through, with a label computed by
                // Extensions.calculateDiscount from that value and the full price. The
                // strike-through flag is ORed in, so other paint flags on the view are kept.
                if (data.discountCalculated != null) {
                    discountPrice.paintFlags = discountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    discountPrice.text = data.discountCalculated?.priceFormat()?.toman()
                    discount.text = Extensions.calculateDiscount(data.discountCalculated.orDefault(),
                        data.price).toLong().discount()
                    // Math.round turns the price into a whole Long before formatting, so 1500.6
                    // becomes 1501.
                    price.text = Math.round(data.price.toDouble()).priceFormat().toman()

                }
                // This check runs after the block above. When the discounted value equals the full
                // price, it hides the struck-through price and replaces that block's label with
                // the no-discount text.
                if(data.price == data.discountCalculated){
                    discountPrice.visibility = View.GONE
                    discount.text = root.context.getString(R.string.no_discount)
                    price.text = Math.round(data.price.toDouble()).priceFormat().toman()
                    "PRICE_FINAL_FORMAT :::: ${data.price}".timber()
                }
                // Comparing with true sends a null flag to the unselected styling.
                if(data.itemSelected == true){
                    Timber.d("ITEM_POS:::: TRUE")
                    selectItem()
                } else{
                    Timber.d("ITEM_POS:::: FALSE")
                    unSelectItem()
                }

                parent.setOnClickListener{
                    // Flags are changed on the list's own items. The loop skips the clicked
                    // position, so the clicked item is the only one left true.
                    data.itemSelected = true
                    for(i in 0 until itemCount){
                        if(i!= bindingAdapterPosition){
                            Timber.d("ITEM_POS:::: $bindingAdapterPosition --- $i")
                            getItem(i).itemSelected = false
                        }
                    }

                    // bindingAdapterPosition is read at click time, not at bind time, so it
                    // matches the card's current place in the list.
                    onClick.invoke(data, bindingAdapterPosition)
                }
            }
        }

        private fun calculateDiscount(price: Long, percent: Int): Long {
            val calc = price * (percent.toLong() / 100)
            Timber.d("calculateDiscount ::: $calc")
            return calc
        }
        /**
         * SRC_ATOP keeps the background drawable's shape but paints it in the secondary color. The
         * title and price turn white, and the discount texts use madras500.
         */
        private fun selectItem(){
            binding.apply {
                secondParent.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(root.context, R.color.Secondary_500_maana), PorterDuff.Mode.SRC_ATOP)

                title.setTextColor(ContextCompat.getColor(root.context, R.color.white))

                discount.setTextColor(ContextCompat.getColor(root.context, R.color.colorBlueHighlight))

                discount.setTextColor(ContextCompat.getColor(root.context, R.color.madras500))

                discountPrice.setTextColor(ContextCompat.getColor(root.context, R.color.madras500))

                price.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            }
        }
        /**
         * This method sets the same five views that selectItem sets, so a recycled holder never
         * keeps another card's selection colors.
         */
        private fun unSelectItem(){
            binding.apply {
                secondParent.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(root.context, R.color.gold050), PorterDuff.Mode.SRC_ATOP)

                title.setTextColor(ContextCompat.getColor(root.context, R.color.grey900))

                discount.setTextColor(ContextCompat.getColor(root.context, R.color.Secondary_500_maana))

                discountPrice.setTextColor(ContextCompat.getColor(root.context, R.color.grey600))

                price.setTextColor(ContextCompat.getColor(root.context, R.color.grey900))
            }
        }
    }

    /**
     * The id decides whether two entries are the same plan, and full equality decides whether the
     * card must be rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Membership>() {
        override fun areItemsTheSame(oldItem: Membership, newItem: Membership): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: Membership, newItem: Membership): Boolean {
            return newItem == oldItem
        }
    }
}
