package app.meltatix.maana.newmadras.api.response

/**
 * Answer to adding, editing or deleting a leitner card; data carries the card's server id.
 */
data class AddEditDeleteLeitnerResponse(
    val data: Data? = null,
) {
    data class Data(
        val id: Int? = null,
    )
}
