/*
 * Membership plan record where only id, title and price are required; price, discount, the
 * computed discount and the selected flag are var, so they can change after construction.
 */
package app.meltatix.maana.newmadras.model.subscription

data class Membership(
    val id: String,
    val title: String,
    var price: Long,
    var discount: Int = 0,
    var discountCalculated: Long? = null,
    val description: String? = null,
    val image: String? = null,
    val regdate: String? = null,
    val allowmonths: Int? = null,
    val published: Int? = null,
    val user_id: Long? = null,
    val countmember: Int? = null,
    var itemSelected: Boolean? = false

    )
