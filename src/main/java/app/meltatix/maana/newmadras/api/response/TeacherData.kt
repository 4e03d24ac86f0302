package app.meltatix.maana.newmadras.api.response

/**
 * Teacher of an online class; text is the name shown.
 */
data class TeacherData(
    val text: String? = null,
)
