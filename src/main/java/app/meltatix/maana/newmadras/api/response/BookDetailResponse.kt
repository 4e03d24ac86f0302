/*
 * Gson fills this tree from the book detail answer. It matches each JSON key to a property name
 * exactly as written, so category_id and allowbuy must keep their spelling. Every field is
 * nullable with a null default, so a missing key stays null instead of failing the parse. The
 * top-level book, several Book fields and the postMeta price are var and can be changed after
 * reading; everything else is fixed once built.
 */
package app.meltatix.maana.newmadras.api.response

import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes
import app.meltatix.maana.newmadras.model.main.book.IndexModel

/**
 * Detail of one book: the book with its price (postMeta) and publishing data, the subscription
 * plans covering it, the user's subscription copy (userBook.expTime, in seconds) and related
 * classes and books. BookOptionBottomSheet also builds one from a stored book.
 */
data class BookDetailResponse(
    var book: Book? = null,
    val membership: Membership? = null,
    val userBook: UserBook? = null,
    val classrooms: List<Classroom>? = null,
    val relatedClassBooks: List<RelatedBook>? = null,
    val relatedCategoryBooks: List<RelatedBook>? = null,
) {
    /**
     * description and sound are Boolean flags while hasMembership is an Int, so a check on one
     * cannot be copied to the other.
     */
    data class Book(
        var id: Int? = null,
        var name: String? = null,
        var cover: String? = null,
        var description: Boolean? = null,
        var sound: Boolean? = null,
        val hasVideo: Boolean? = null,
        val hasMembership: Int? = null,
        var pages: Int? = null,
        val summary: String? = null,
        val category: String? = null,
        val indexList: List<IndexModel>? = null,
        val classOnline: List<ClassOnlineRes>? = null,
        var postMeta: PostMeta? = null,
        val publisherMeta: PublisherMeta? = null,
    ) {
        /**
         * allowbuy is read as a number, not a Boolean, so Gson fails to parse it if the server
         * sends true or false.
         */
        data class PostMeta(
            var price: Int? = null,
            val allowbuy: Int? = null,
        )

        /**
         * publisher, writer and translator share the Publisher type, and each entry carries only a
         * title.
         */
        data class PublisherMeta(
            val localPrice: String? = null,
            val publishDate: String? = null,
            val publisher: List<Publisher>? = null,
            val writer: List<Publisher>? = null,
            val translator: List<Publisher>? = null,
        ) {
            data class Publisher(
                val title: String? = null,
            )
        }
    }

    /**
     * Each key is an independent nullable Int; a missing one stays null rather than 0.
     */
    data class Membership(
        val category_id: Int? = null,
        val membership1: Int? = null,
        val membership3: Int? = null,
        val membership6: Int? = null,
        val membership12: Int? = null,
    )

    data class UserBook(
        val expTime: Long? = null,
    )

    data class Classroom(
        val id: Int? = null,
        val name: String? = null,
        val teacher: String? = null,
        val image: String? = null,
    )

    /**
     * One shape serves both related lists; sharh is read as a number.
     */
    data class RelatedBook(
        val id: Int? = null,
        val title: String? = null,
        val cover: String? = null,
        val price: Int? = null,
        val sharh: Int? = null,
    )
}
