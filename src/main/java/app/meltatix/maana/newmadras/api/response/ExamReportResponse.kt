package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.ExamReportEntity

/**
 * The user's saved exam results; they come inside msg.
 */
data class ExamReportResponse(
    val msg: Msg? = null,
) {
    data class Msg(
        val examReports: List<ExamReportEntity>? = null,
    )
}
