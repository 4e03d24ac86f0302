/*
 * Three failure kinds that a Resource error can carry in its errorStatus.
 */
package app.meltatix.maana.newmadras.model

enum class ErrorStatus {
    NETWORK_CONNECTION_ERROR,
    IO_EXCEPTION,
    HTTP_EXCEPTION
}
