package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.model.login.UserModel

/**
 * Answer to a login code; status 0 with done true logs the user in as data.user.
 */
data class VerifyCodeResponse(
    val done: Boolean? = null,
    val status: Int? = null,
    val data: Data? = null,
) {
    data class Data(
        val user: UserModel? = null,
    )
}
