/*
 * Groups a list of ClassOnlineRes entries under a numeric id and a day string.
 */
package app.meltatix.maana.newmadras.model.main.classes

import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes

data class CourseSchedule(
    val id: Int,
    val day: String,
    val  list: List<ClassOnlineRes>
)
