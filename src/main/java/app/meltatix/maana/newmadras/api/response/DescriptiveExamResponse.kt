package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity

/**
 * Descriptive questions of one book.
 */
data class DescriptiveExamResponse(
    val descriptiveList: List<DescriptiveExamEntity>? = null,
)
