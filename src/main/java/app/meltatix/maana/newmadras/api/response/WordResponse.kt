package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.WordEntity

/**
 * The user's saved words; they come inside msg.
 */
data class WordResponse(
    val msg: List<WordEntity>? = null,
)
