package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.TestExamEntity

/**
 * Multiple-choice questions of one book.
 */
data class TestExamResponse(
    val tests: List<TestExamEntity>? = null,
)
