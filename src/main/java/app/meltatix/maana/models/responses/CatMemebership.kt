package app.meltatix.maana.models.responses

/**
 * One subscription of the user: its category, end date (yyyy-MM-dd) and the category title.
 * daysLeft is worked out on the device.
 */
data class CatMemebership(
    val cat_id: String = "",
    var title: String? = null,
    val enddate: String = "",
    var daysLeft: Int = 0,
)
