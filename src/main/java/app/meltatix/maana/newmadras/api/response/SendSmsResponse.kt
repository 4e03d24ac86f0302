package app.meltatix.maana.newmadras.api.response

/**
 * Answer to sending a login code by SMS or email; msg explains a refusal.
 */
data class SendSmsResponse(
    val done: Boolean? = null,
    val msg: String? = null,
)
