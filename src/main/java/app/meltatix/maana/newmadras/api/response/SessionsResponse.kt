package app.meltatix.maana.newmadras.api.response

/**
 * Sessions of one class. Each session lists its audio parts; pages is a comma-separated list.
 */
data class SessionsResponse(
    val done: Boolean? = null,
    val sessionList: List<SessionData>? = null,
) {
    data class SessionData(
        val id: Int? = null,
        val classId: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val startDate: String? = null,
        val data: List<Data>? = null,
    ) {
        data class Data(
            val audioUrl: String? = null,
            val audioDuration: Long? = null,
            val pages: String? = null,
        )
    }
}
