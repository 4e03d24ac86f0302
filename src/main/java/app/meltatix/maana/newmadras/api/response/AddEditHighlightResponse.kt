package app.meltatix.maana.newmadras.api.response

/**
 * Answer to adding or editing a highlight; data.insert_id is the highlight's server id.
 */
data class AddEditHighlightResponse(
    val data: Data? = null,
) {
    data class Data(
        val insert_id: Int? = null,
    )
}
