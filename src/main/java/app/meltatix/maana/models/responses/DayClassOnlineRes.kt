package app.meltatix.maana.models.responses

import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes

/**
 * Online classes held on one day of the week.
 */
data class DayClassOnlineRes(
    val classonlines: List<ClassOnlineRes> = emptyList(),
)
