/*
 * Gson fills the categories list; an empty answer leaves data null.
 */
package app.meltatix.maana.newmadras.api.response

/**
 * Categories (levels) of books.
 */
data class CategoryResponse(
    val data: List<Data>? = null,
) {
    /**
     * A category with its id, display name and picture.
     */
    data class Data(
        val id: Int? = null,
        val name: String? = null,
        val pic: String? = null,
    )
}
