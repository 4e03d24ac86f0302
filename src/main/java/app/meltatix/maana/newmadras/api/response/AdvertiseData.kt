/*
 * Holds an optional id, value and text attached to an advertisement, each of which may be absent.
 */
package app.meltatix.maana.newmadras.api.response

data class AdvertiseData(
    val id : String? = null,
    val value : String? = null,
    val text : String? = null,
    )
