package app.meltatix.maana.newmadras.api.response

/**
 * One page of classes. Ids are numbers as text.
 */
data class CourseClassesResponse(
    val data: List<Data>? = null,
) {
    data class Data(
        val id: String? = null,
        val classTitle: String? = null,
        val teacher: String? = null,
        val image: String? = null,
        val course: Course? = null,
    )

    data class Course(
        val year: String? = null,
    )
}
