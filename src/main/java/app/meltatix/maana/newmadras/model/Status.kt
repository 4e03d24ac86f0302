/*
 * The three states of a Resource; only Resource.error fills in its failure fields.
 */
package app.meltatix.maana.newmadras.model

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
