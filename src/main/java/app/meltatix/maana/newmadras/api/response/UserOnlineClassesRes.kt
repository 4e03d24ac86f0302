/*
 * Wraps an optional BoughtOnlineClassesRes list, null unless one is supplied.
 */
package app.meltatix.maana.newmadras.api.response

data class UserOnlineClassesRes(
    val classaccounts:List<BoughtOnlineClassesRes>? = null
)
