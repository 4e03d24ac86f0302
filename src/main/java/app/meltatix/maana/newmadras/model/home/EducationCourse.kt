/*
 * Immutable value type pairing a course id with its title and subtitle.
 */
package app.meltatix.maana.newmadras.model.home

data class EducationCourse(
    val id: String,
    val title: String,
    val subTitle: String
)
