package app.meltatix.maana.newmadras.api.response

/**
 * Answer to deleting an item on the server. No field of it is read.
 */
class DeleteItemResponse
