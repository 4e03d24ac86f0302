package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.BookEntity

/**
 * Books of one level or category.
 */
data class BooksResponse(
    val done: Boolean? = null,
    val status: Int? = null,
    val msg: String? = null,
    val data: List<BookEntity>? = null,
)
