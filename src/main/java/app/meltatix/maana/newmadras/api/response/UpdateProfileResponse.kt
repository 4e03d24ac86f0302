package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.model.login.UserModel

/**
 * Answer to a profile update; on success (status 0) data is the updated user.
 */
data class UpdateProfileResponse(
    val done: Boolean? = null,
    val status: Int? = null,
    val msg: String? = null,
    val data: UserModel? = null,
)
