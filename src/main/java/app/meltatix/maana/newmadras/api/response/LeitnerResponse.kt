package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity
import app.meltatix.maana.newmadras.db.entity.TestExamEntity

/**
 * The user's leitner cards; they come inside msg.
 */
data class LeitnerResponse(
    val done: Boolean? = null,
    val msg: List<Leitner>? = null,
) {
    /**
     * A card as stored in Room, plus the exam question it was made from (type 3: a test
     * question, otherwise a descriptive one). LeitnerExamDeserialize reads that question.
     */
    class Leitner : LeitnerEntity() {
        var data: WrappedLeitnerExamData? = null

        class WrappedLeitnerExamData(
            val testExamEntity: TestExamEntity? = null,
            val descriptiveExamEntity: DescriptiveExamEntity? = null,
        )
    }
}
