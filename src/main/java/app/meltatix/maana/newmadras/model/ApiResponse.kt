/*
 * Wraps a typed payload with a done flag, numeric status and message.
 */
package app.meltatix.maana.newmadras.model

data class ApiResponse<T>(
    val done: Boolean,
    val status: Int,
    val msg: String,
    val data: T
)
