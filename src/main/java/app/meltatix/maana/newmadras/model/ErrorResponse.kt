/*
 * Failure body holding a message, success and warning flags, and per-field errors.
 */
package app.meltatix.maana.newmadras.model

data class ErrorResponse(
    val message: String,
    val succeeded: Boolean,
    val isWarning: Boolean,
    val error: List<Error>
)
