package app.meltatix.maana.newmadras.api.response

/**
 * Answer to logging out; done is true when the server ended the session.
 */
data class LogoutResponse(
    val done: Boolean? = null,
)
