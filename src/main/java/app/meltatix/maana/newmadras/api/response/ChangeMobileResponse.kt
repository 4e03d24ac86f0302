package app.meltatix.maana.newmadras.api.response

/**
 * Answer to a phone number change. No field of it is read.
 */
class ChangeMobileResponse
