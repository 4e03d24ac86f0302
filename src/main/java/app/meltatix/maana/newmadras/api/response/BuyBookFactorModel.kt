package app.meltatix.maana.newmadras.api.response

/**
 * Answer of the Myket purchase call. No field of it is read.
 */
class BuyBookFactorModel
