package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.model.login.UserMobile

/**
 * Devices the user is logged in on; they come inside msg.
 */
data class UserMobilesResponse(
    val msg: List<UserMobile>? = null,
)
