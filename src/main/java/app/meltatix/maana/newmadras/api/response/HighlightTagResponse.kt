package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.HighlightTagEntity

/**
 * The user's highlight tags.
 */
data class HighlightTagResponse(
    val data: List<HighlightTagEntity>? = null,
)
