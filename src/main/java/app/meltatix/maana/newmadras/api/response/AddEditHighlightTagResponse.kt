package app.meltatix.maana.newmadras.api.response

/**
 * Answer to adding highlight tags. No field of it is read.
 */
class AddEditHighlightTagResponse
