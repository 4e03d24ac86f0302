package app.meltatix.maana.newmadras.api.response

/**
 * One weekly meeting of an online class; dayofweek is "0" for Saturday up to "6".
 */
data class ClassProgram(
    val dayofweek: String? = null,
    val starttime: String? = null,
    val endtime: String? = null,
)
