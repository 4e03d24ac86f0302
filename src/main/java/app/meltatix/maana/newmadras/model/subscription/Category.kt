/*
 * Category record with an id, nullable text fields and four membership strings, each paired with
 * an Int discount.
 */
package app.meltatix.maana.newmadras.model.subscription

/**
 * Each discount defaults to 0 when omitted; itemSelected is the only mutable field and starts
 * false.
 */
data class Category(
    val id:String,
    val position:String?,
    val name:String?,
    val membership1:String?,
    val discountmembership1: Int = 0,
    val membership3:String?,
    val discountmembership3: Int = 0,
    val membership6:String?,
    val discountmembership6: Int = 0,
    val membership12:String?,
    val discountmembership12: Int = 0,
    val description:String?,
    val pic:String?,
    val icon:String?,
    val parent:String?,
    val type:String?,
    var itemSelected :Boolean = false
)
