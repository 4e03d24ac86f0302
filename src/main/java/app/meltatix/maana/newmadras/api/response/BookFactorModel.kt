package app.meltatix.maana.newmadras.api.response

/**
 * Answer to buying a book or a class. A free item comes with data.free true; otherwise data holds
 * the factor and the bank page link. The factor price is kept as text.
 */
data class BookFactorModel(
    val done: Boolean? = null,
    val status: Int? = null,
    val msg: String? = null,
    val data: Data? = null,
) {
    data class Data(
        val free: Boolean? = null,
        val factor: Factor? = null,
        val link: String? = null,
    )

    data class Factor(
        val price: String? = null,
    )
}
