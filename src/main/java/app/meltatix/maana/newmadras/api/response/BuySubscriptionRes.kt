/*
 * Result of buying a subscription; unlike BuyClassRes, factor and link are both required and
 * non-null.
 */
package app.meltatix.maana.newmadras.api.response

data class BuySubscriptionRes(
    val factor: Factor,
    val link: String,
)
