/*
 * Immutable data class holding a banner's id, image URL, title and subtitle.
 */
package app.meltatix.maana.newmadras.model.home

data class CourseBanner(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subTitle: String
)
