/*
 * Declares the backend's Retrofit endpoints as suspend functions, each returning the raw Response
 * wrapped in ApiResponse so callers can check isSuccessful before reading the body. Most calls
 * post form-encoded fields, and many send mac and token together. getCategories is the only GET.
 * Paged endpoints take a limit plus a start offset, sent under the field name start or limitstart.
 */
package app.meltatix.maana.newmadras.api

import app.meltatix.maana.models.responses.BoughtCategoryRes
import app.meltatix.maana.models.responses.DayClassOnlineRes
import app.meltatix.maana.newmadras.api.response.AdvertiseRes
import app.meltatix.maana.newmadras.api.response.BuyClassRes
import app.meltatix.maana.newmadras.api.response.BuySubscriptionRes
import app.meltatix.maana.newmadras.api.response.CategoryResponse
import app.meltatix.maana.newmadras.api.response.OnlineClass
import app.meltatix.maana.newmadras.api.response.UserOnlineClassesRes
import app.meltatix.maana.newmadras.db.entity.BookEntity
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.subscription.CategoriesData
import app.meltatix.maana.newmadras.model.subscription.MembershipResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NewMadrasApi {
    /**
     * A plain GET with no parameters, whose response wraps a single CategoryResponse object rather
     * than a list.
     */
    @GET("getCategoryArray")
    suspend fun getCategories(): Response<ApiResponse<CategoryResponse>>
    @POST("getAdvertise")
    suspend fun getAdvertise(): Response<ApiResponse<List<AdvertiseRes>>>

    /**
     * category_id is substituted into the URL path, while the other values go in the form body.
     * Retrofit leaves null Int fields such as output or limit out of the request.
     */
    @POST("getCategoryBooks/{category_id}")
    @FormUrlEncoded
    suspend fun getBooksByLevel(
        @Path(value = "category_id") category_id: String,
        @Field("mac") mac: String,
        @Field("output") output: Int?,
        @Field(value = "hasmembership") hasmembership: Int?,
        @Field(value = "token") token: String,
        @Field("limit") limit: Int?,
        @Field("limitstart") limitStart: Int?
    ): Response<ApiResponse<List<BookEntity>>>

    /**
     * All three fields are nullable Strings, so limit and start are sent as text.
     */
    @POST("getCategories")
    @FormUrlEncoded
    suspend fun getCategorySubscription(
        @Field("section") section: String?,
        @Field("limit") limit: String?,
        @Field("start") startNumber: String?): Response<ApiResponse<CategoriesData>>

    @POST("getMembership")
    @FormUrlEncoded
    suspend fun getMembership(
        @Field("section") section: String,
        @Field("limit") limit: String,
        @Field("start") startNumber: String?): Response<ApiResponse<MembershipResponse>>

    @POST("BoughtCategory")
    @FormUrlEncoded
    suspend fun getBoughtCategory(
        @Field(value = "mac") mac: String,
        @Field(value = "token") token: String
    ): Response<ApiResponse<BoughtCategoryRes>>

    /**
     * limit and start default to null, so a call that passes only mac and token sends neither
     * field.
     */
    @POST("getClassOnlineAccounts")
    @FormUrlEncoded
    suspend fun getClassOnlineAccounts(
        @Field(value = "mac") mac: String,
        @Field(value = "token") token: String,
        @Field(value = "limit") limit: Int? = null,
        @Field(value = "start") start: Int? = null,
    ): Response<ApiResponse<UserOnlineClassesRes>>

    @POST("getClassOnline")
    @FormUrlEncoded
    suspend fun getOnlineClass(
        @Field(value = "mac") mac: String,
        @Field(value = "token") token: String,
        @Field(value = "limit") limit: Int? = null,
        @Field(value = "start") start: Int? = null,
        @Field(value = "id") id: String,
    ): Response<ApiResponse<OnlineClass>>

    @POST("DayClassOnline")
    @FormUrlEncoded
    suspend fun dayClassOnline(
        @Field("mac") mac: String,
        @Field(value = "dayofweek") dayOfWeek: Int,
        @Field(value = "token") token: String,
    ): Response<ApiResponse<DayClassOnlineRes>>

    /**
     * classId and code are nullable, and either one is dropped from the form when it is null.
     */
    @POST("buyAccountClassOnline")
    @FormUrlEncoded
    suspend fun buyAccountClassOnline(
        @Field(value = "mac") mac: String,
        @Field(value = "token") token: String,
        @Field(value = "classonline_id") classId: Int?,
        @Field(value = "code") code: String?,
    ): Response<ApiResponse<BuyClassRes>>

    /**
     * Unlike buyAccountClassOnline, the ids here are Strings, and only code may be null.
     */
    @POST("buyCategory")
    @FormUrlEncoded
    suspend fun buyCategory(
        @Field(value = "mac") mac: String,
        @Field(value = "token") token: String,
        @Field(value = "category_id") category_id: String,
        @Field(value = "plan_id") plan_id: String,
        @Field(value = "code") code: String?,
    ): Response<ApiResponse<BuySubscriptionRes>>
}
