/*
 * Room DAO for table_books. LiveData queries re-emit whenever the table changes, while Single
 * methods run once for writes, paging and counts. The user's collection is the set of rows with
 * in_collection = 1, mostly ordered newest bought first. The paging methods bind pageKey as the
 * row offset and pageSize as the row count in SQLite's LIMIT offset, count.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.meltatix.maana.newmadras.db.entity.BookCoverEntity;
import app.meltatix.maana.newmadras.db.entity.BookEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface BookDao {

    @Query("SELECT * FROM table_books where id = :bookId")
    LiveData<BookEntity> findBookById(Integer bookId);
    
    @Query("SELECT * FROM table_books WHERE in_collection = 1 ORDER BY bought_date DESC")
    LiveData<List<BookEntity>> findMyBooks();

    @Query("SELECT * FROM table_books WHERE in_collection = 1 ORDER BY bought_date DESC")
    Single<List<BookEntity>> findMyBooksSingle();

    /**
     * The query string is bound to LIKE as given, so callers must add the % wildcards themselves;
     * for example, "%math%" matches any title containing math, and page 2 of size 20 passes "20"
     * and "20".
     */
    @Query("SELECT * FROM table_books WHERE title LIKE :query AND in_collection = 1 ORDER BY bought_date DESC LIMIT :pageKey, :pageSize")
    Single<List<BookEntity>> searchMyBooksByPage(String query, String pageKey, String pageSize);

    @Query("SELECT * FROM table_books WHERE in_collection = 1 ORDER BY bought_date DESC LIMIT :pageKey, :pageSize")
    Single<List<BookEntity>> findMyBooksByPage(String pageKey, String pageSize);

    @Query("SELECT * FROM table_books WHERE in_collection = 1 ORDER BY bought_date DESC LIMIT :limit")
    LiveData<List<BookEntity>> findMyBooksLimited(Integer limit);

    /**
     * Room maps a count of 0 to false and any higher count to true.
     */
    @Query("SELECT COUNT(*) FROM table_books WHERE id = :bookId")
    LiveData<Boolean> bookExists(Integer bookId);

    /**
     * REPLACE deletes a conflicting row and inserts the new one; the Single emits the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertBook(BookEntity book);

    /**
     * Rows are matched by primary key; an emitted 0 means no row had that key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Single<Integer> updateBook(BookEntity book);

    @Delete()
    Single<Integer> deleteBook(BookEntity book);

    @Delete()
    Single<Integer> deleteBooks(List<BookEntity> books);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertBooks(List<BookEntity> books);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Single<Integer> updateBooks(List<BookEntity> booksList);

    @Query("SELECT COUNT(id) FROM table_books WHERE in_collection = 1")
    LiveData<Integer> myBooksCount();

    /**
     * Returns the most recently read loaded book in the collection; when no row matches, the
     * Single fails with EmptyResultSetException instead of emitting.
     */
    @Query("SELECT * FROM table_books WHERE in_collection = 1 and loaded > 0 order by last_read desc Limit 1")
    Single<BookEntity> lastReadBook();

    /**
     * Selects collection books that have no cover file name yet; a NULL cover makes != '0'
     * evaluate to NULL, so those rows are skipped too.
     */
    @Query("SELECT * FROM table_books WHERE in_collection = 1 and (cover_name IS NULL or cover_name = '') and cover != '0'")
    Single<List<BookEntity>> findBooksNeedToCoverDownload();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertBookCover(BookCoverEntity bookCover);

    /**
     * A price of exactly 0 counts as free and anything above 0 as paid, so rows with a NULL price
     * appear in neither count.
     */
    @Query(value = "Select count(*) from table_books where in_collection = 1 and price = 0")
    Single<Integer> myFreeBooksCount();

    @Query(value = "Select count(*) from table_books where in_collection = 1 and price > 0")
    Single<Integer> myVenalBooksCount();

    /**
     * Acts on table bookentity by accessUnixTime; rows whose time is NULL are kept, and the Single
     * emits the number deleted.
     */
    @Query("DELETE FROM bookentity WHERE accessUnixTime < :expireTime AND accessUnixTime NOT NULL")
    Single<Integer> deleteExpireBooks(Long expireTime);
}
