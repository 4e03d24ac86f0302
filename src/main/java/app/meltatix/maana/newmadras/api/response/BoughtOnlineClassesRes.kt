/*
 * Models one purchased online class record from an API response, with nested teacher and class
 * data.
 */
package app.meltatix.maana.newmadras.api.response

/**
 * Only id is required; every other field is nullable and defaults to null when not supplied.
 */
data class BoughtOnlineClassesRes(
    val id:String,
    val classonline_id: Int? = null,
    val user_id: Int? = null,
    val useronline: String? = null,
    val userpass: String? = null,
    val accessslink: String? = null,
    val published: String? = null,
    val uid: String? = null,
    val regdate: String? = null,
    val factor_id: String? = null,
    val upddate: String? = null,
    val teacher: TeacherData? =null ,
    val classonline: ClassOnlineData? =null ,
)
