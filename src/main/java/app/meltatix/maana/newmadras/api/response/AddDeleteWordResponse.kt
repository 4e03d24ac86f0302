package app.meltatix.maana.newmadras.api.response

/**
 * Answer to adding or deleting a saved word; wordId is the server id of an added word.
 */
data class AddDeleteWordResponse(
    val wordId: Int? = null,
)
