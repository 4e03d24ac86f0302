/*
 * Holds one Factor record from an API response; only id and user_id must be supplied.
 */
package app.meltatix.maana.newmadras.api.response

/**
 * Every other property is nullable and defaults to null, so callers may omit it.
 */
data class Factor(
    val id: String,
    val user_id: String,
    val status: String? = null,
    val state: String? = null,
    val cprice: Long? = null,
    val price: Long? = null,
    val discount: Int? = null,
    val discount_id: String? = null,
    val paid: String? = null,
    val ref_id: String? = null,
    val cdate: String? = null,
    val pdate: String? = null,
    val owner: String? = null,
    val section: String? = null,
    val data_id: String? = null,
)
