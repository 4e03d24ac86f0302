/*
 * Result of buying a class: a Factor and a link, both nullable and defaulting to null.
 */
package app.meltatix.maana.newmadras.api.response

data class BuyClassRes(
    val factor: Factor? = null,
    val link: String? = null,
)
