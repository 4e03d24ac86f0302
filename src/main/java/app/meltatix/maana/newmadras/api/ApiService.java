/*
 * Declares the app's server calls as a Retrofit interface: each method names a relative endpoint
 * path and, for POST calls, sends its parameters as named form fields. RxJava 3 types wrap every
 * call, so a request runs only when the returned Single or Observable is subscribed to. Most
 * user-specific calls send a mac and a token field, while catalogue, session and class-listing
 * calls send neither. Several methods share one path and differ only in the fields sent or in the
 * declared response class the reply is parsed into.
 */
package app.meltatix.maana.newmadras.api;

import app.meltatix.maana.newmadras.api.response.AddDeleteWordResponse;
import app.meltatix.maana.newmadras.api.response.AddEditDeleteLeitnerResponse;
import app.meltatix.maana.newmadras.api.response.AddEditHighlightResponse;
import app.meltatix.maana.newmadras.api.response.AddEditHighlightTagResponse;
import app.meltatix.maana.newmadras.api.response.AdvertiseResponse;
import app.meltatix.maana.newmadras.api.response.AppSettingResponse;
import app.meltatix.maana.newmadras.api.response.BookDetailResponse;
import app.meltatix.maana.newmadras.api.response.BookFactorModel;
import app.meltatix.maana.newmadras.api.response.BooksResponse;
import app.meltatix.maana.newmadras.api.response.BooksSummaryResponse;
import app.meltatix.maana.newmadras.api.response.BuyBookFactorModel;
import app.meltatix.maana.newmadras.api.response.CategoryResponse;
import app.meltatix.maana.newmadras.api.response.ChangeMobileResponse;
import app.meltatix.maana.newmadras.api.response.ClassDetailResponse;
import app.meltatix.maana.newmadras.api.response.CourseClassesResponse;
import app.meltatix.maana.newmadras.api.response.DeleteItemResponse;
import app.meltatix.maana.newmadras.api.response.DescriptiveExamResponse;
import app.meltatix.maana.newmadras.api.response.ExamReportResponse;
import app.meltatix.maana.newmadras.api.response.FavoriteBooksResponse;
import app.meltatix.maana.newmadras.api.response.FavoritesResponse;
import app.meltatix.maana.newmadras.api.response.HighlightResponse;
import app.meltatix.maana.newmadras.api.response.HighlightTagResponse;
import app.meltatix.maana.newmadras.api.response.InstitutesResponse;
import app.meltatix.maana.newmadras.api.response.LeitnerResponse;
import app.meltatix.maana.newmadras.api.response.LogoutResponse;
import app.meltatix.maana.newmadras.api.response.MyBooksResponse;
import app.meltatix.maana.newmadras.api.response.MyClassesResponse;
import app.meltatix.maana.newmadras.api.response.ResetLeitnersResponse;
import app.meltatix.maana.newmadras.api.response.SendSmsResponse;
import app.meltatix.maana.newmadras.api.response.SessionsResponse;
import app.meltatix.maana.newmadras.api.response.SubSessionsResponse;
import app.meltatix.maana.newmadras.api.response.TeachersResponse;
import app.meltatix.maana.newmadras.api.response.TestExamResponse;
import app.meltatix.maana.newmadras.api.response.UpdateProfileResponse;
import app.meltatix.maana.newmadras.api.response.UpdateUserAppVersionResponse;
import app.meltatix.maana.newmadras.api.response.UserMobilesResponse;
import app.meltatix.maana.newmadras.api.response.VerifyCodeResponse;
import app.meltatix.maana.newmadras.api.response.VoiceFavoriteResponse;
import app.meltatix.maana.newmadras.api.response.WordResponse;
import app.meltatix.maana.newmadras.model.ApiResponse;
import app.meltatix.maana.newmadras.model.subscription.Category;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation at runtime from these annotations, resolving each path
 * against the base URL of the Retrofit instance. Each call returns a cold source, so every
 * subscription issues a fresh HTTP request. The wire name of a field comes from its annotation
 * string, not from the Java parameter name, so renaming a parameter is harmless but editing an
 * annotation string changes the request.
 */
public interface ApiService {
    /**
     * A non-2xx reply reaches subscribers as an HttpException error, not as a CategoryResponse.
     */
    @GET("getCategoryArray")
    Single<CategoryResponse> getCategories();

    /**
     * The level goes into the URL path and is URL-encoded by Retrofit. A null level makes Retrofit
     * throw instead of sending the request. The Observable emits at most one response and then
     * completes.
     */
    @GET("getCategoryArray/{level}")
    Observable<CategoryResponse> getCategoriesByLevel(@Path("level") String level);

    /**
     * The boxed Integer lets output be null, in which case Retrofit omits the field and the body
     * is empty.
     */
    @FormUrlEncoded
    @POST("getCategoryBooks/{level}")
    Single<BooksResponse> getBooksByLevelSingle(@Path("level") String level, @Field("output") Integer output);

    /**
     * Same path as the Single variant above but with four more fields; hasmembership is a
     * primitive int, so it is always sent, for example as hasmembership=0.
     */
    @FormUrlEncoded
    @POST("getCategoryBooks/{level}")
    Observable<BooksResponse> getBooksByLevel(@Path("level") String level, @Field("mac") String mac, @Field("output") Integer output, @Field("hasmembership") int hasmembership, @Field("token") String token);

    /**
     * No FormUrlEncoded and no fields: the book id travels only in the path, and the POST carries
     * no form parameters.
     */
    @POST("getBookTashrihi/{bookId}")
    Single<DescriptiveExamResponse> getBookDescriptiveExam(@Path("bookId") String bookId);

    @POST("getBookTest/{bookId}")
    Single<TestExamResponse> getBookTestExam(@Path("bookId") String bookId);

    @GET("getAdvertise")
    Single<AdvertiseResponse> getAdvertises();

    @GET("getSetting")
    Single<AppSettingResponse> getAppSettings();

    /**
     * The field name is the capitalised "Message", and form names are case-sensitive on the wire,
     * so it must not be lowered to match the parameter.
     */
    @FormUrlEncoded
    @POST("extlogin")
    Single<VerifyCodeResponse> verifyCode(@Field("token") String token, @Field("mac") String mac, @Field("Message") String message);

    /**
     * Shares the mac, token and lid fields with getLeitners below and adds level.
     */
    @FormUrlEncoded
    @POST("getResetLeitner")
    Single<ResetLeitnersResponse> resetLeitners(@Field("mac") String mac, @Field("token") String token, @Field("lid") String lid, @Field("level") String level);

    @FormUrlEncoded
    @POST("getLeitner")
    Single<LeitnerResponse> getLeitners(@Field("mac") String mac, @Field("token") String token, @Field("lid") String lid);

    @FormUrlEncoded
    @POST("logout")
    Single<LogoutResponse> logout(@Field("token") String token, @Field("mac") String mac);

    /**
     * One method serves both add and edit on a single path; it sends id next to lid, and if id is
     * null Retrofit leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("addLeitner")
    Single<AddEditDeleteLeitnerResponse> addEditLeitner(
            @Field("mac") String mac, @Field("token") String token, @Field("id") String id,
            @Field("bookid") String bookId, @Field("lid") String leitnerId, @Field("catid") String categoryId,
            @Field("level") String level, @Field("title") String title, @Field("description") String description,
            @Field("answertrue") String answerTrue, @Field("tag") String tag
    );

    /**
     * Uses the same response class as addEditLeitner, so callers can handle both replies the same
     * way.
     */
    @FormUrlEncoded
    @POST("delLeitner")
    Single<AddEditDeleteLeitnerResponse> deleteLeitner(
            @Field("mac") String mac, @Field("token") String token, @Field("id") String id
    );

    @FormUrlEncoded
    @POST("buyBook")
    Single<BookFactorModel> buyBook(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("book_id") String bookId
    );

    /**
     * Returns the same BookFactorModel as buyBook; a null code is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("buyClass")
    Single<BookFactorModel> buyClass(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("dorehclassid") String classId,
            @Field("code") String code
    );

    /**
     * Unlike the other book calls, bookId is an int here and is written as decimal text, for
     * example bookid=42.
     */
    @FormUrlEncoded
    @POST("buyBookBazar")
    Single<BuyBookFactorModel> buyBookByMyket(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("bookid") int bookId,
            @Field("code") String code,
            @Field("action") String action,
            @Field("ref_id") String ref_id
    );

    /**
     * limit and start are ints and so always present; limit 10 with start 20 is sent as
     * limit=10&start=20.
     */
    @FormUrlEncoded
    @POST("bookList")
    Single<MyBooksResponse> getMyBooks(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("hasmembership") int hasMembership,
            @Field("limit") int limit,
            @Field("start") int start
    );

    /**
     * Same path and fields as favoriteActions below; the two differ only in which response class
     * the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("getFavorite")
    Single<FavoriteBooksResponse> getFavoriteBooks(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("action") String action,
            @Field("section") String section,
            @Field("sectionid") String sectionId
    );

    @FormUrlEncoded
    @POST("getFavorite")
    Single<FavoritesResponse> favoriteActions(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("action") String action,
            @Field("section") String section,
            @Field("sectionid") String sectionId
    );

    /**
     * Sends mac before token, while changeMobile and getWords take token first; all are Strings,
     * so a swapped call still compiles but sends each value under the wrong name.
     */
    @FormUrlEncoded
    @POST("getUserMobile")
    Single<UserMobilesResponse> getUserMobiles(
            @Field("mac") String mac,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("MobileChange")
    Single<ChangeMobileResponse> changeMobile(
            @Field("token") String token,
            @Field("mac") String mac,
            @Field("newnumber") String newNumber
    );

    /**
     * getWords and addWord post to the same path; getWords sends only token and mac, while addWord
     * adds the word, language and id fields.
     */
    @FormUrlEncoded
    @POST("getUserKalameh")
    Single<WordResponse> getWords(
            @Field("token") String token,
            @Field("mac") String mac
    );

    @FormUrlEncoded
    @POST("getUserKalameh")
    Single<AddDeleteWordResponse> addWord(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("kalameh") String word,
            @Field("translate") String translate,
            @Field("fromlang") String fromLang,
            @Field("tolang") String toLang,
            @Field("bookid") String bookId,
            @Field("dicid") String dicId
    );

    /**
     * Posts to a different path from addWord, yet returns the same AddDeleteWordResponse type.
     */
    @FormUrlEncoded
    @POST("DeleteUserKalameh")
    Single<AddDeleteWordResponse> deleteWord(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("bookid") String bookId,
            @Field("dicid") String dicId
    );

    @FormUrlEncoded
    @POST("Highlights")
    Single<HighlightResponse> getHighlights(
            @Field("token") String token,
            @Field("mac") String mac
    );

    @FormUrlEncoded
    @POST("Tags")
    Single<HighlightTagResponse> getHighlightTags(
            @Field("token") String token,
            @Field("mac") String mac
    );

    /**
     * Every field is a String, including highlight_start and highlight_end, so callers must turn
     * any numeric value into text before calling.
     */
    @FormUrlEncoded
    @POST("addHighlight")
    Single<AddEditHighlightResponse> addEditHighlight(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("highlight_id") String highlightId,
            @Field("text_id") String textId,
            @Field("highlight_color") String highlightColor,
            @Field("highlight_title") String highlightTitle,
            @Field("highlight_text") String highlightText,
            @Field("highlight_description") String highlightDescription,
            @Field("highlight_start") String highlightStart,
            @Field("highlight_end") String highlightEnd,
            @Field("sharh") String sharh
    );

    /**
     * The parameter is called publicTag because public is a Java keyword; the annotation still
     * sends it under the field name "public".
     */
    @FormUrlEncoded
    @POST("addHighTag")
    Single<AddEditHighlightTagResponse> addEditHighlightTag(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("hightag_id") String tagId,
            @Field("highlight_id") String highlightId,
            @Field("hightag_title") String title,
            @Field("public") String publicTag,
            @Field("tags") String tags
    );

    /**
     * The id field carries the id of whatever kind of item the item field names.
     */
    @FormUrlEncoded
    @POST("deleteItem")
    Single<DeleteItemResponse> deleteItem(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("id") String itemId,
            @Field("item") String itemType
    );

    /**
     * The parameter named message is sent under the field name MessageType.
     */
    @FormUrlEncoded
    @POST("SendUserSMS")
    Single<SendSmsResponse> sendSms(
            @Field("token") String token,
            @Field("mac") String mac,
            @Field("MessageType") String message,
            @Field("mobilemodel") String mobileModel,
            @Field("android") String androidVersion,
            @Field("AppVer") String appVersion
    );

    /**
     * Same path as sendSms; the only addition is the email field, placed third, which shifts every
     * later positional argument.
     */
    @FormUrlEncoded
    @POST("SendUserSMS")
    Single<SendSmsResponse> sendEmail(
            @Field("token") String token,
            @Field("mac") String mac,
            @Field("email") String email,
            @Field("MessageType") String message,
            @Field("mobilemodel") String mobileModel,
            @Field("android") String androidVersion,
            @Field("AppVer") String appVersion
    );

    @FormUrlEncoded
    @POST("GetUserAzmoon")
    Single<ExamReportResponse> getExamReports(
            @Field("token") String token,
            @Field("mac") String mac
    );

    @FormUrlEncoded
    @POST("userClasses")
    Single<MyClassesResponse> getUserClasses(
            @Field("mac") String mac,
            @Field("token") String token
    );

    /**
     * Sixteen String fields are sent in one form; any argument passed as null is omitted rather
     * than sent empty, so a caller can leave a profile field out by passing null.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Single<UpdateProfileResponse> updateProfile(
            @Field("token") String token,
            @Field("mac") String mac,
            @Field("username") String username,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("avatar") String avatar,
            @Field("fullname") String fullName,
            @Field("gender") String gender,
            @Field("age") String age,
            @Field("national_code") String nationalCode,
            @Field("birthday") String birthday,
            @Field("country") String country,
            @Field("state") String state,
            @Field("city") String city,
            @Field("postal_code") String postalCode,
            @Field("address") String address
    );

    @FormUrlEncoded
    @POST("getBookDetail")
    Single<BookDetailResponse> getBookDetail(
            @Field("id") String bookId,
            @Field("token") String token,
            @Field("mac") String mac
    );

    /**
     * Sends no mac or token, only the dorehclassid field, the same field name buyClass uses.
     */
    @FormUrlEncoded
    @POST("getJalasat")
    Single<SessionsResponse> getSessions(
            @Field("dorehclassid") String classId
    );

    @FormUrlEncoded
    @POST("getSubJalasat")
    Single<SubSessionsResponse> getSubSessions(
            @Field("id") String sessionId
    );

    /**
     * The annotation and its parameter are split across two lines, which still binds as one
     * annotated parameter.
     */
    @FormUrlEncoded
    @POST("UpdateAppVer")
    Single<UpdateUserAppVersionResponse> updateUserAppVersion(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("AppVer")
            String appVersion
    );

    @FormUrlEncoded
    @POST("addfavSound")
    Single<VoiceFavoriteResponse> addFavoriteVoice(
            @Field("mac") String mac,
            @Field("token") String token,
            @Field("text_id") String textId
    );

    /**
     * Eight methods post to getLastClasses; they differ in the section value the caller passes, in
     * whether a title is sent, and in the response class used to parse the reply. Here limit comes
     * before start, while the institute, teacher and book variants take start before limit; all
     * are Strings, so passing them in the wrong order compiles silently.
     */
    @FormUrlEncoded
    @POST("getLastClasses")
    Single<CourseClassesResponse> getCourseClasses(
            @Field("section") String section,
            @Field("dorehid") String dorehId,
            @Field("limit") String limit,
            @Field("start") String start
    );

    /**
     * Sends only the id field, with no mac or token.
     */
    @FormUrlEncoded
    @POST("getClassDetail")
    Single<ClassDetailResponse> getClassDetail(
            @Field("id") String id
    );
    /**
     * Same as getCourseClasses plus a title field, placed between dorehid and limit.
     */
    @FormUrlEncoded
    @POST("getLastClasses")
    Single<CourseClassesResponse> searchCourseClasses(
            @Field("section") String section,
            @Field("dorehid") String dorehId,
            @Field("title") String title,
            @Field("limit") String limit,
            @Field("start") String start
    );

    /**
     * Parses the getLastClasses reply as InstitutesResponse; the section argument is the caller's
     * only way to tell the server which list to return.
     */
    @FormUrlEncoded
    @POST("getLastClasses")
    Single<InstitutesResponse> getInstitutes(
            @Field("section") String section,
            @Field("start") String start,
            @Field("limit") String limit
    );


    @FormUrlEncoded
    @POST("getLastClasses")
    Single<TeachersResponse> getTeachers(
            @Field("section") String section,
            @Field("start") String start,
            @Field("limit") String limit
    );

    /**
     * Sends title between section and start; with all four fields as Strings, argument order is
     * checked only by the caller.
     */
    @FormUrlEncoded
    @POST("getLastClasses")
    Single<InstitutesResponse> searchInstitutes(
            @Field("section") String section,
            @Field("title") String title,
            @Field("start") String start,
            @Field("limit") String limit
    );
    /**
     * Returns BooksSummaryResponse, not the BooksResponse used by the category book calls.
     */
    @FormUrlEncoded
    @POST("getLastClasses")
    Single<BooksSummaryResponse> getBooks(
            @Field("section") String section,
            @Field("start") String start,
            @Field("limit") String limit
    );

    @FormUrlEncoded
    @POST("getLastClasses")
    Single<BooksSummaryResponse> searchBooks(
            @Field("section") String section,
            @Field("title") String title,
            @Field("start") String start,
            @Field("limit") String limit
    );

    /**
     * Same field layout as searchInstitutes and searchBooks; only the response class differs.
     */
    @FormUrlEncoded
    @POST("getLastClasses")
    Single<TeachersResponse> searchTeachers(
            @Field("section") String section,
            @Field("title") String title,
            @Field("start") String start,
            @Field("limit") String limit
    );

    /**
     * Wrapping the body in Response means a non-2xx status is not turned into an error, so the
     * caller must check the status itself, and the body is null in that case; only network or
     * parsing failures reach onError.
     */
    @GET("getCategories")
    Single<Response<ApiResponse<List<Category>>>> getCategorySubscription();


}
