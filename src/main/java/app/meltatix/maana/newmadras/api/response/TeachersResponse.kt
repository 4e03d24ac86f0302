/*
 * Gson fills the list of teachers; a missing key leaves data null.
 */
package app.meltatix.maana.newmadras.api.response

/**
 * One page of teachers.
 */
data class TeachersResponse(
    val data: List<Data>? = null,
) {
    /**
     * Id is text here, not a number.
     */
    data class Data(
        val id: String? = null,
        val title: String? = null,
        val image: String? = null,
    )
}
