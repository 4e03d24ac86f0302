package app.meltatix.maana.newmadras.api.response

/**
 * Answer to marking a sound as favourite. No field of it is read.
 */
class VoiceFavoriteResponse
