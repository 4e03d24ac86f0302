/*
 * Data class bundling one class slot's date, titles and teacher with an ItemClassType.
 */
package app.meltatix.maana.newmadras.model.main.book

import app.meltatix.maana.newmadras.model.main.classes.ItemClassType

data class ClassTime(
    val id: String,
    val date: String,
    val title: String,
    val className: String,
    val teacher: String,
    val type: ItemClassType
)
