package app.meltatix.maana.newmadras.api.response

/**
 * Answer to reporting the installed app version.
 */
data class UpdateUserAppVersionResponse(
    val done: Boolean? = null,
)
