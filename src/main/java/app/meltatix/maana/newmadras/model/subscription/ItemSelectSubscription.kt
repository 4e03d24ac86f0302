/*
 * Subscription option with price, a discount defaulting to zero, and a mutable selected flag.
 */
package app.meltatix.maana.newmadras.model.subscription

data class ItemSelectSubscription(
    val id: String,
    val title: String,
    val discount: Int? = 0,
    val price: Long,
    var itemSelected: Boolean

)
