package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.db.entity.ClassEntity

/**
 * The user's classes.
 */
data class MyClassesResponse(
    val classes: List<ClassEntity>? = null,
)
