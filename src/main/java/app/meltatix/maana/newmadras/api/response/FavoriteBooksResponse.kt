package app.meltatix.maana.newmadras.api.response

import com.google.gson.annotations.SerializedName

/**
 * The user's favourite books. Every field comes as text; the flag keys are spelled as in the
 * server's book objects.
 */
data class FavoriteBooksResponse(
    val data: List<Data>? = null,
) {
    data class Data(
        val id: String? = null,
        val title: String? = null,
        val thumb: String? = null,
        val price: String? = null,
        @SerializedName("has_description")
        val hasDescription: String? = null,
        @SerializedName("has_sound")
        val hasSound: String? = null,
    )
}
