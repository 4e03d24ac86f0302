package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.BookEntity

/**
 * The user's books (bookList), listed under books as in the older bookList answer.
 */
data class MyBooksResponse(
    val done: Boolean? = null,
    val books: List<BookEntity>? = null,
)
