package app.meltatix.maana.newmadras.api.response

/**
 * Answer to resetting the leitner boxes; done is true when the server reset them.
 */
data class ResetLeitnersResponse(
    val done: Boolean? = null,
)
