package app.meltatix.maana.newmadras.api.response

/**
 * App settings: the latest and the minimum supported version and a direct download link.
 */
data class AppSettingResponse(
    val data: Data? = null,
) {
    data class Data(
        val lastVersion: String? = null,
        val minVersion: String? = null,
        val appDirectLink: String? = null,
    )
}
