/*
 * Holds one advertisement returned by getAdvertise. Every field is a required String except the
 * optional nested data.
 */
package app.meltatix.maana.newmadras.api.response

data class AdvertiseRes(
    val id : String ,
    val title : String,
    val description: String ,
    val link: String ,
    val image : String,
    val regdate: String,
    val priority: String,
    val showed: String,
    val user_id: String,
    val section: String,
    val data: AdvertiseData? = null,
    )
