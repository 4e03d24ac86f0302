package app.meltatix.maana.newmadras.api.response

/**
 * Answer of the favourite actions; for "show", data lists the matching favourites.
 */
data class FavoritesResponse(
    val done: Boolean? = null,
    val status: Int? = null,
    val data: List<Any>? = null,
)
