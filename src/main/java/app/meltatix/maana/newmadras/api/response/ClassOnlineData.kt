/*
 * Holds one class listing's fields, such as title, teacher, dates, price and the membership prices
 * and discounts, as a single immutable value that performs no computation or validation of its
 * own.
 */
package app.meltatix.maana.newmadras.api.response

/**
 * Only id and discountmembership1 have no defaults, so every construction must supply both, while
 * all other properties fall back to null; equality, hashCode and copy cover every property, and
 * dates stay unparsed strings.
 */
data class ClassOnlineData(
    val id: Int,
    val published: Int? = null,
    val mecatid: String? = null,
    val title: String? = null,
    val placeid: String? = null,
    val user_id: String? = null,
    val image: String? = null,
    val description: String? = null,
    val teachername: String? = null,
    val teacherdescription: String? = null,
    val classtime: Int? = null,
    val price: Long? = null,
    val discount: Int? = null,
    val startdateclass: String? = null,
    val regdatedeadline: String? = null,
    val enddateclass: String? = null,
    val classlink: String? = null,
    val createdate: String? = null,
    val upddate: String? = null,
    val membership1: Long? = null,
    val discountmembership1: Int,
    val membership3: Long? = null,
    val discountmembership3: Int? = null,
    val membership6: Long? = null,
    val discountmembership6: Int? = null,
    val membership12: Long? = null,
    val discountmembership12: Int? = null,
    val pic: String? = null,
    val icon: String? = null
)
