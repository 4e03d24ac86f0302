package app.meltatix.maana.newmadras.api.response

/**
 * Answer of ApiService.getAdvertises. No field of it is read.
 */
class AdvertiseResponse
