/*
 * One typed page of data with paging counts, a message, and success and warning flags.
 */
package app.meltatix.maana.newmadras.model

data class PageableApiResponse<T>(
    val data: T,
    val pageCount: Int,
    val pageSize: Int,
    val pageNumber: Int,
    val totalCount: Int,
    val message: String,
    val succeeded: Boolean,
    val isWarning: Boolean
)
