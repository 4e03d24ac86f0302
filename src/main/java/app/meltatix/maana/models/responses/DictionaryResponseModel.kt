package app.meltatix.maana.models.responses

/**
 * One page of the offline dictionary. Language codes come as text: "1" Persian, "3" Arabic.
 */
data class DictionaryResponseModel(
    val msg: List<Msg> = emptyList(),
) {
    data class Msg(
        val id: Int? = null,
        val kalameh: String? = null,
        val translate: String? = null,
        val fromlang: String? = null,
        val tolang: String? = null,
    )
}
