/*
 * Gson fills this class detail tree. @SerializedName ties the server keys to the Kotlin names, so
 * a property can be renamed freely but the annotation values must stay as they are. Ids in
 * CourseClass and the outer Book are text, while Session.Data carries Int ids and a Long duration.
 */
package app.meltatix.maana.newmadras.api.response

import com.google.gson.annotations.SerializedName

/**
 * Detail of one class, under the same keys as a stored ClassEntity: the class (dorehclass), its
 * books (book) and its sessions grouped by book and index (jalasat). Dates are seconds as text.
 */
data class ClassDetailResponse(
    val status: Int? = null,
    @SerializedName("dorehclass")
    val courseClass: CourseClass? = null,
    @SerializedName("book")
    val books: List<Book>? = null,
    @SerializedName("jalasat")
    val sessions: List<Session>? = null,
) {
    /**
     * Every field, including price and sessionCount, is text, so callers must parse any number
     * they need.
     */
    data class CourseClass(
        val id: String? = null,
        val classId: String? = null,
        val title: String? = null,
        val image: String? = null,
        val teacher: String? = null,
        val place: String? = null,
        val price: String? = null,
        val description: String? = null,
        val courseYear: String? = null,
        val sessionCount: String? = null,
        val startDate: String? = null,
        val startTime: String? = null,
    )

    /**
     * hasDescription is the only numeric field here.
     */
    data class Book(
        val id: String? = null,
        val dataType: String? = null,
        val title: String? = null,
        val cover: String? = null,
        val price: String? = null,
        val hasDescription: Int? = null,
    )

    /**
     * A group of sessions under one book and one index entry. Its nested Book and Data are
     * separate types that shadow the outer Book.
     */
    data class Session(
        val book: Book? = null,
        @SerializedName("fehrest")
        val index: Index? = null,
        val data: List<Data>? = null,
    ) {
        /**
         * Carries only bookType, unlike the outer Book.
         */
        data class Book(
            val bookType: String? = null,
        )

        data class Index(
            val text: String? = null,
        )

        /**
         * The id and courseClassId are Int here, while the class's own id above is text.
         */
        data class Data(
            val id: Int? = null,
            val courseClassId: Int? = null,
            val title: String? = null,
            val description: String? = null,
            val startDate: String? = null,
            val duration: Long? = null,
            val url: String? = null,
        )
    }
}
