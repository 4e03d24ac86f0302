/*
 * Wrapper type whose single field holds a list of Category values.
 */
package app.meltatix.maana.newmadras.model.subscription

data class CategoriesData(
    val categories: List<Category>
)
