/*
 * Wraps a list of Membership objects in one container value.
 */
package app.meltatix.maana.newmadras.model.subscription

data class MembershipResponse(
    val membership: List<Membership>
)
