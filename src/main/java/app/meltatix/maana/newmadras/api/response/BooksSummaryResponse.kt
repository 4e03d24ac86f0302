package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel

/**
 * One page of book summaries.
 */
data class BooksSummaryResponse(
    val data: List<BookSummaryModel>? = null,
)
