/*
 * Gson fills the highlights, notes and favourite sounds in one answer; any missing list stays
 * null.
 */
package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.HighlightEntity
import app.meltatix.maana.newmadras.db.entity.VoiceEntity
import app.meltatix.maana.newmadras.model.highlight.NoteModel

/**
 * The user's highlights, notes and favourite sounds.
 */
data class HighlightResponse(
    val data: Data? = null,
) {
    /**
     * highlights is a MutableList, so a reader can add or remove entries in place.
     */
    data class Data(
        val highlights: MutableList<HighlightEntity>? = null,
        val notes: List<NoteModel>? = null,
        val sounds: List<VoiceEntity>? = null,
    )
}
