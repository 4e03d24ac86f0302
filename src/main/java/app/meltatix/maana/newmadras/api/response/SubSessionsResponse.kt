package app.meltatix.maana.newmadras.api.response

/**
 * Parts of one session, each tied to a paragraph of a book. Ids and times come as text.
 */
data class SubSessionsResponse(
    val subSessionList: List<SubSessionData>? = null,
) {
    data class SubSessionData(
        val sessionId: String? = null,
        val description: String? = null,
        val audioUrl: String? = null,
        val duration: Long? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val paragraph: Paragraph? = null,
    ) {
        data class Paragraph(
            val id: String? = null,
            val bookId: String? = null,
            val bookName: String? = null,
            val paragraphText: String? = null,
        )
    }
}
