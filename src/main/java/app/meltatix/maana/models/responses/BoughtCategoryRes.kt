package app.meltatix.maana.models.responses

import app.meltatix.maana.newmadras.model.subscription.Category

/**
 * The user's subscriptions (catmembership) and the categories they belong to.
 */
data class BoughtCategoryRes(
    val catmembership: List<CatMemebership> = emptyList(),
    val categories: List<Category> = emptyList(),
)
