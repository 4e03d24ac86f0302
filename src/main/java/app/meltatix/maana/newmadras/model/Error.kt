/*
 * Pairs a field name with every error message reported for that field.
 */
package app.meltatix.maana.newmadras.model

data class Error(
    val fieldName: String,
    val errorMessages: List<String>,
)
