package app.meltatix.maana.models.responses

/**
 * Google translate answer (dj=1): each sentence holds the original and the translated text.
 */
data class GoogleTranslateResponse(
    val sentences: List<Sentence> = emptyList(),
) {
    data class Sentence(
        val trans: String? = null,
        val orig: String? = null,
    )
}
