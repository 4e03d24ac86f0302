/*
 * Holds string constants in two nested groups: short lowercase values under Advertise, and under
 * Arguments keys whose value matches the constant's own name. Extensions uses Arguments.COPY as
 * the clipboard label. Both groups sit under one object, so callers use them as plain static
 * values without creating anything.
 */
package app.meltatix.maana.util

object Constants {
    object Advertise {
        const val CATEGORY = "category"
        const val CLASS_ONLINE = "classonline"
        const val MEMBERSHIP = "membership"

        const val LINK = "link"
    }

    /**
     * Each value equals its constant's name, so a key stays readable when logged or inspected.
     */
    object Arguments {
        const val SWIPE_TUTORIAL = "SWIPE_TUTORIAL"
        const val FOR_BUY = "FOR_BUY"
        const val USER_BOUGHT = "USER_BOUGHT"

        const val ID = "ID"

        const val LINK = "LINK"

        const val PLAN_ID = "PLAN_ID"
        const val DISCOUNT_CODE = "DISCOUNT_CODE"
        const val PASSWORD = "PASSWORD"
        const val USERNAME = "USERNAME"
        const val STATUS = "STATUS"

        const val IS_BOUGHT = "IS_BOUGHT"
        const val SUBSCRIPTION_NAME = "SUBSCRIPTION_NAME"
        const val CLASS_NAME = "CLASS_NAME"
        const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"

        const val POSITION = "POSITION"

        const val URL = "URL"
        const val COPY = "COPY"

        const val SUBSCRIPTION = "SUBSCRIPTION"
        const val ONLINE_CLASS_DATA = "ONLINE_CLASS_DATA"


        const val FINISHED = "FINISHED"
    }
}
