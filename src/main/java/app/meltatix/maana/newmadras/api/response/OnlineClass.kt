/*
 * Wraps a non-null list of ClassOnlineRes entries from an API response.
 */
package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes

data class OnlineClass(
    val classonlines:List<ClassOnlineRes>
)
