/*
 * Persists book rows and cover-download flags in SQLite through Room and reads them back. Writes
 * and one-shot reads are handed out as RxJava Single values, and live reads as LiveData. The
 * constructor prepares reusable statements on the shared RoomDatabase: an insert-or-ignore for
 * books, an insert-or-replace for covers, a delete and an update keyed by localId, and a delete of
 * rows accessed before a cutoff. Each write runs in its own transaction when its Single is
 * subscribed. Each query binds its arguments once into a pooled RoomSQLiteQuery, maps cursor rows
 * into BookEntity objects, and releases the query when its callable is finalized.
 */
package app.meltatix.maana.newmadras.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meltatix.maana.newmadras.db.entity.BookCoverEntity;
import app.meltatix.maana.newmadras.db.entity.BookEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance keeps its four adapters and its shared delete statement for its whole life, and
 * each of those caches a compiled SQL statement after first use. Creating one instance per
 * database and reusing it therefore avoids compiling the same SQL again. All members work through
 * the one database handed to the constructor, so two instances built on different databases never
 * see each other's rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // The database every write transaction, shared statement and query in this class runs against.
  // Its invalidation tracker also drives the LiveData queries: writes made through the adapters
  // below mark the bookentity table as changed, and that is what makes those LiveData values
  // refresh.
  private final RoomDatabase db;

  // Writes a complete BookEntity with INSERT OR IGNORE. A row that clashes with an existing key or
  // unique constraint is silently skipped instead of replacing the stored one. The insert methods
  // then report -1 as the row id for it, because the framework statement returns -1 whenever no
  // row was changed.
  private final EntityInsertionAdapter<BookEntity> bookInsertionAdapter;

  // Writes a BookCoverEntity with INSERT OR REPLACE, so on a key or unique clash the stored row is
  // removed and the new one takes its place. This differs from the book adapter on purpose of
  // behaviour: writing a cover flag a second time updates it, while writing a book a second time
  // leaves the first copy in place.
  private final EntityInsertionAdapter<BookCoverEntity> bookCoverInsertionAdapter;

  // Deletes one BookEntity row matched only by localId; every other field of the passed entity is
  // ignored. An entity read from this table carries the localId needed here, while one built by
  // hand without a localId matches nothing.
  private final EntityDeletionOrUpdateAdapter<BookEntity> bookDeletionAdapter;

  // Rewrites all 39 columns of the row whose localId matches the entity. Fields left null in the
  // entity become NULL in the row, so the entity passed in should hold the full current state of
  // the book rather than only the changed fields.
  private final EntityDeletionOrUpdateAdapter<BookEntity> bookUpdateAdapter;

  // A single compiled DELETE that deleteExpireBooks acquires and releases on every call. The one
  // cached copy is reused when it is free. A call that finds it busy gets a separate statement, so
  // concurrent calls never overwrite each other's bound cutoff.
  private final SharedSQLiteStatement deleteExpireBooksStatement;

  // Only stores the database and builds the adapter objects. Each adapter's createQuery text is
  // compiled later, when a statement is first acquired, so constructing this class does no
  // database work and can happen before the database is opened. The same database object is passed
  // to every adapter, which ties all of them to its connection and transactions.
  public BookDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The column list in createQuery fixes the parameter numbers 1 to 39 that bind uses. Adding,
    // removing or moving a column means renumbering every bind call after it in both this adapter
    // and the update adapter, or values land in the wrong columns without any error being raised.
    this.bookInsertionAdapter = new EntityInsertionAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 39 columns and 39 placeholders. localId is written like every other column, so
        // a null localId is inserted as NULL and the table definition decides what the stored
        // value becomes. On a clash the statement inserts nothing and keeps the existing row.
        return "INSERT OR IGNORE INTO `BookEntity` (`localId`,`bookId`,`name`,`categoryId`,`category`,`levelId`,`level`,`hasVoice`,`hasDescription`,`hasMultipleChoiceExam`,`hasDescriptiveExam`,`hasVideo`,`hasMembership`,`free`,`favorite`,`downloaded`,`price`,`summary`,`publisher`,`author`,`translator`,`pageCount`,`volume`,`publishDate`,`paperPrice`,`cover`,`icon`,`needUpdate`,`startPage`,`finalTest`,`timeSecond`,`acceptPercent`,`isVideo`,`allowBuy`,`allowPage`,`lastSeenPage`,`lastSeenDate`,`accessUnixTime`,`underSubscription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills every placeholder for one entity before each execution. A nullable getter that
      // returns null leads to bindNull, so a missing value is stored as SQL NULL, not as 0 or
      // empty text. The read side of this class can then tell "unknown" apart from a real zero.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // localId is boxed; testing for null first is needed because passing a null Integer to
        // bindLong would unbox it and throw a NullPointerException in the middle of the insert.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }

        // bookId is the identifier the lookup, existence and cover queries filter on. Storing NULL
        // here makes the row unreachable through findBookById and bookExists, since bookId = ? is
        // never true for NULL.
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBookId());
        }

        // Text columns use bindString, which stores the exact characters. The search query later
        // matches name with LIKE, so the stored spelling decides whether a search finds the book.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }

        // categoryId is stored as an integer next to the category text in parameter 5. Both are
        // written independently, and nothing here keeps them consistent with each other.
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }

        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }

        if (value.getLevelId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLevelId());
        }

        if (value.getLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLevel());
        }

        // A nullable Boolean becomes a three-state integer: true to 1, false to 0, and null stays
        // NULL. For example, hasVoice FALSE is stored as 0 and reads back as false, because the
        // read side treats any non-zero value as true and only NULL as null.
        final Integer _tmp;
        _tmp = value.getHasVoice() == null ? null : (value.getHasVoice() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }

        // Same three-state mapping for hasDescription. Parameter 9 must stay aligned with the
        // ninth column in the INSERT list.
        final Integer _tmp_1;
        _tmp_1 = value.getHasDescription() == null ? null : (value.getHasDescription() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getHasMultipleChoiceExam() == null ? null : (value.getHasMultipleChoiceExam() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getHasDescriptiveExam() == null ? null : (value.getHasDescriptiveExam() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.getHasVideo() == null ? null : (value.getHasVideo() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }

        // hasMembership is an Integer, not a Boolean, so it is stored unchanged rather than
        // collapsed to 0 or 1. For example, 2 is written as 2 and read back as 2.
        if (value.getHasMembership() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHasMembership());
        }

        // free is a Boolean flag stored as 0 or 1. The free and venal count queries look at price,
        // not at this column, so the two can disagree for a book whose flag and price do not
        // match.
        final Integer _tmp_5;
        _tmp_5 = value.getFree() == null ? null : (value.getFree() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }

        // favorite uses the same 1, 0 or NULL mapping as the other Boolean flags. No query in this
        // class filters or sorts on it.
        final Integer _tmp_6;
        _tmp_6 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }

        // downloaded is stored as 1, 0 or NULL. It is a separate column from the coverDownloaded
        // flag kept in the cover table.
        final Integer _tmp_7;
        _tmp_7 = value.getDownloaded() == null ? null : (value.getDownloaded() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }

        // price is written as an integer. myFreeBooksCount matches price = 0 and myVenalBooksCount
        // matches NOT price = 0, so a NULL price written here is counted by neither of them, only
        // by myBooksCount.
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPrice());
        }

        if (value.getSummary() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSummary());
        }

        if (value.getPublisher() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublisher());
        }

        if (value.getAuthor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAuthor());
        }

        if (value.getTranslator() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTranslator());
        }

        // pageCount is stored as an integer when present and as NULL when absent.
        if (value.getPageCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPageCount());
        }

        // volume is a Float widened to double for bindDouble. Reads use getFloat, so the float
        // value comes back unchanged after a round trip through the database.
        if (value.getVolume() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getVolume());
        }

        // publishDate is kept as text exactly as given. No query in this class orders or filters
        // on it, so its format is not checked here.
        if (value.getPublishDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPublishDate());
        }

        // paperPrice is an integer column, separate from price. The count queries use only price.
        if (value.getPaperPrice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPaperPrice());
        }

        // cover and icon are plain text columns written as given. The cover table, by contrast,
        // keeps only a per-book download flag, not this value.
        if (value.getCover() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCover());
        }

        if (value.getIcon() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIcon());
        }

        // needUpdate is an Integer stored as is. Any value, not just 0 or 1, survives the round
        // trip.
        if (value.getNeedUpdate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getNeedUpdate());
        }

        // startPage, finalTest, timeSecond and acceptPercent are bound with bindString, so they
        // are stored as text. Any numeric comparison on them in SQL would compare text unless the
        // column type converts it.
        if (value.getStartPage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStartPage());
        }

        if (value.getFinalTest() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFinalTest());
        }

        if (value.getTimeSecond() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTimeSecond());
        }

        if (value.getAcceptPercent() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcceptPercent());
        }

        // isVideo is an Integer stored unchanged, while hasVideo in parameter 12 is a Boolean. The
        // two are independent columns.
        if (value.getIsVideo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getIsVideo());
        }

        // allowBuy and allowPage are stored as text, not as 0 or 1 flags, so their meaning depends
        // entirely on the strings callers put in.
        if (value.getAllowBuy() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAllowBuy());
        }

        if (value.getAllowPage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAllowPage());
        }

        // lastSeenPage is an integer column. Only lastSeenDate, not this field, affects the
        // ordering of the list queries.
        if (value.getLastSeenPage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getLastSeenPage());
        }

        // lastSeenDate is a Long. The list queries sort on it in descending order, so writing a
        // larger value moves the book toward the front of those lists, and lastReadBook picks the
        // row with the largest value.
        if (value.getLastSeenDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getLastSeenDate());
        }

        // accessUnixTime is the column deleteExpireBooks compares against its cutoff. A row stored
        // with NULL here is never removed by that delete.
        if (value.getAccessUnixTime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getAccessUnixTime());
        }

        // underSubscription uses the 1, 0 or NULL mapping. findMyBooks keeps only rows where it is
        // NULL or 0, so a book stored with TRUE disappears from that LiveData list while still
        // appearing in the other list queries.
        final Integer _tmp_8;
        _tmp_8 = value.getUnderSubscription() == null ? null : (value.getUnderSubscription() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_8);
        }
      }
    };
    // The cover adapter binds two parameters. Their order, bookId then coverDownloaded, must match
    // the column list in its createQuery.
    this.bookCoverInsertionAdapter = new EntityInsertionAdapter<BookCoverEntity>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a key or unique constraint, SQLite deletes the old row and inserts this
        // one. Writing coverDownloaded TRUE for a book that already has a FALSE cover row
        // therefore leaves one row with the new value, provided the key constraint covers that
        // book's id.
        return "INSERT OR REPLACE INTO `BookCoverEntity` (`bookId`,`coverDownloaded`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookCoverEntity value) {
        // A null bookId is stored as NULL. findBooksNeedToCoverDownload selects the bookId values
        // of downloaded covers, and a NULL among them makes NOT IN false or NULL for every book,
        // so that query would then return no books at all.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBookId());
        }

        // coverDownloaded maps true to 1, false to 0 and null to NULL.
        // findBooksNeedToCoverDownload treats only a stored 1 as downloaded, so both 0 and NULL
        // leave the book in its result.
        final Integer _tmp;
        _tmp = value.getCoverDownloaded() == null ? null : (value.getCoverDownloaded() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    // The deletion adapter has a single parameter. Its handle method returns how many rows the
    // DELETE removed for one entity, which is 0 or, when localId identifies one row, 1.
    this.bookDeletionAdapter = new EntityDeletionOrUpdateAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose localId is null matches nothing, because localId = NULL is never true in
        // SQL. deleteBook then emits 0 rather than failing.
        return "DELETE FROM `BookEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // Only localId is bound; two different entity objects with the same localId delete the
        // same row.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    // The update adapter binds 40 parameters: 39 for the SET list and one for the WHERE clause.
    this.bookUpdateAdapter = new EntityDeletionOrUpdateAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE means a change that would break a constraint, such as a unique bookId
        // if the table has one, is skipped for that row without failing the statement. That row
        // then counts as not updated.
        return "UPDATE OR IGNORE `BookEntity` SET `localId` = ?,`bookId` = ?,`name` = ?,`categoryId` = ?,`category` = ?,`levelId` = ?,`level` = ?,`hasVoice` = ?,`hasDescription` = ?,`hasMultipleChoiceExam` = ?,`hasDescriptiveExam` = ?,`hasVideo` = ?,`hasMembership` = ?,`free` = ?,`favorite` = ?,`downloaded` = ?,`price` = ?,`summary` = ?,`publisher` = ?,`author` = ?,`translator` = ?,`pageCount` = ?,`volume` = ?,`publishDate` = ?,`paperPrice` = ?,`cover` = ?,`icon` = ?,`needUpdate` = ?,`startPage` = ?,`finalTest` = ?,`timeSecond` = ?,`acceptPercent` = ?,`isVideo` = ?,`allowBuy` = ?,`allowPage` = ?,`lastSeenPage` = ?,`lastSeenDate` = ?,`accessUnixTime` = ?,`underSubscription` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // Parameters 1 to 39 follow the same column order as the insert adapter, so any change to
        // one list has to be made to the other as well.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }

        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBookId());
        }

        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }

        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }

        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }

        if (value.getLevelId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLevelId());
        }

        if (value.getLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLevel());
        }

        // A null Boolean here writes NULL over the stored flag. Updating with an entity that
        // leaves hasVoice unset clears the value the row had before.
        final Integer _tmp;
        _tmp = value.getHasVoice() == null ? null : (value.getHasVoice() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getHasDescription() == null ? null : (value.getHasDescription() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getHasMultipleChoiceExam() == null ? null : (value.getHasMultipleChoiceExam() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getHasDescriptiveExam() == null ? null : (value.getHasDescriptiveExam() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.getHasVideo() == null ? null : (value.getHasVideo() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }

        if (value.getHasMembership() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHasMembership());
        }

        final Integer _tmp_5;
        _tmp_5 = value.getFree() == null ? null : (value.getFree() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }

        final Integer _tmp_6;
        _tmp_6 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }

        final Integer _tmp_7;
        _tmp_7 = value.getDownloaded() == null ? null : (value.getDownloaded() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }

        // price is rewritten on every update. The free and venal counts return the new figures on
        // their next subscription, because they are one-shot Singles and do not observe the table.
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPrice());
        }

        if (value.getSummary() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSummary());
        }

        if (value.getPublisher() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublisher());
        }

        if (value.getAuthor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAuthor());
        }

        if (value.getTranslator() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTranslator());
        }

        if (value.getPageCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPageCount());
        }

        if (value.getVolume() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getVolume());
        }

        if (value.getPublishDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPublishDate());
        }

        if (value.getPaperPrice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPaperPrice());
        }

        if (value.getCover() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCover());
        }

        if (value.getIcon() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIcon());
        }

        if (value.getNeedUpdate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getNeedUpdate());
        }

        if (value.getStartPage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStartPage());
        }

        if (value.getFinalTest() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFinalTest());
        }

        if (value.getTimeSecond() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTimeSecond());
        }

        if (value.getAcceptPercent() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcceptPercent());
        }

        if (value.getIsVideo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getIsVideo());
        }

        if (value.getAllowBuy() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAllowBuy());
        }

        if (value.getAllowPage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAllowPage());
        }

        if (value.getLastSeenPage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getLastSeenPage());
        }

        // Giving the entity a newer lastSeenDate and passing it to updateBook moves the book up in
        // findMyBooks, findMyBooksSingle, findMyBooksLimited and findMyBooksByPage, all of which
        // order by this column first.
        if (value.getLastSeenDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getLastSeenDate());
        }

        // Writing NULL to accessUnixTime through an update exempts the row from every later
        // deleteExpireBooks call until a value is set again.
        if (value.getAccessUnixTime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getAccessUnixTime());
        }

        // Updating underSubscription to true hides the book from findMyBooks on that LiveData's
        // next refresh, which the write itself triggers.
        final Integer _tmp_8;
        _tmp_8 = value.getUnderSubscription() == null ? null : (value.getUnderSubscription() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_8);
        }

        // Parameter 40 repeats localId for the WHERE clause. Because parameter 1 sets localId to
        // that same value, this adapter never changes a row's localId; it only finds the row by
        // it.
        if (value.getLocalId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getLocalId());
        }
      }
    };
    // The DELETE text is supplied here and compiled on first acquire. Callers must bind parameter
    // 1 before executing it each time.
    this.deleteExpireBooksStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with a NULL accessUnixTime are excluded explicitly, and the strict less-than keeps
        // a row whose time equals the cutoff. For example, a cutoff of 1000 deletes a row with 999
        // but keeps rows with 1000 and with NULL.
        final String _query = "DELETE FROM bookentity WHERE accessUnixTime < ? AND accessUnixTime NOT NULL";
        return _query;
      }
    };
  }

  // Nothing touches the database until the Single is subscribed, and each new subscription inserts
  // again. The emitted Long is the new row id, or -1 when INSERT OR IGNORE skipped the entity
  // because of a clash.
  @Override
  public Single<Long> insertBook(final BookEntity bookEntity) {
    // Single.fromCallable runs the callable on the subscribing thread unless a scheduler is
    // applied. beginTransaction below rejects main-thread use unless the database was built to
    // allow it.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert sits in a transaction like every write here. setTransactionSuccessful runs
        // only after the insert returns, so an exception leaves the transaction unmarked and
        // endTransaction rolls it back.
        db.beginTransaction();
        try {
          long _result = bookInsertionAdapter.insertAndReturnId(bookEntity);
          // Marking success before returning is what lets endTransaction commit. Dropping this
          // line would roll back every insert even though the method still returned an id.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs in finally, so the transaction is closed on both the normal and
          // the exception path and the database connection is not left inside an open transaction.
          db.endTransaction();
        }
      }
    });
  }

  // Emits the row id SQLite reports for the cover row just written. Because of INSERT OR REPLACE,
  // a second call for the same key succeeds instead of returning -1.
  @Override
  public Single<Long> insertBookCover(final BookCoverEntity bookCoverEntity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter binds this one entity and executes its shared statement inside the
          // transaction opened just above.
          long _result = bookCoverInsertionAdapter.insertAndReturnId(bookCoverEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Inserts the whole list in one transaction and emits one id per entity in list order, with -1
  // at each position whose row was ignored. For example, three entities where the second clashes
  // with a stored book give [id1, -1, id3].
  @Override
  public Single<List<Long>> insertBooks(final List<BookEntity> bookEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction around the loop makes the batch all-or-nothing: an exception on the
        // third entity rolls back the first two as well. An ignored clash is not an exception, so
        // it does not roll anything back.
        db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for every entity, rebinding and executing it
          // per item. An empty list emits an empty id list and changes nothing.
          List<Long> _result = bookInsertionAdapter.insertAndReturnIdsList(bookEntities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows removed: 1 when a row with the entity's localId existed, 0 when none
  // did.
  @Override
  public Single<Integer> deleteBook(final BookEntity bookEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and the adapter's count is added inside the transaction, so the
        // figure reflects what was actually deleted before the commit.
        int _total = 0;
        db.beginTransaction();
        try {
          // handle binds localId and executes the shared DELETE once. The returned count comes
          // from SQLite's change counter for that statement.
          _total +=bookDeletionAdapter.handle(bookEntity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Emits the total number of rows removed over the list. For example, three entities where one
  // was already deleted give 2; an entity listed twice counts once, since the second delete finds
  // no row.
  @Override
  public Single<Integer> deleteBooks(final List<BookEntity> bookEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple executes the DELETE once per entity and sums the counts, all inside the
          // one transaction, so a failure partway leaves every row in place.
          _total +=bookDeletionAdapter.handleMultiple(bookEntities);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Emits 1 when a row with the entity's localId was rewritten, and 0 when no such row exists or
  // when OR IGNORE skipped the change because of a constraint.
  @Override
  public Single<Integer> updateBook(final BookEntity bookEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // The count comes from SQLite's change counter for the UPDATE, which counts the matched
          // row even when the new values equal the old ones.
          _total +=bookUpdateAdapter.handle(bookEntity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Updates each entity in turn inside one transaction and emits how many rows changed in total.
  // For example, five entities of which two have no stored row emit 3.
  @Override
  public Single<Integer> updateBooks(final List<BookEntity> bookEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // Because all updates share the transaction, other readers see either none or all of
          // them, and an exception rolls back the ones already applied.
          _total +=bookUpdateAdapter.handleMultiple(bookEntities);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Deletes rows last accessed strictly before timeAccess and emits how many were removed. With a
  // null timeAccess, accessUnixTime < NULL is NULL for every row, so nothing is deleted and 0 is
  // emitted.
  @Override
  public Single<Integer> deleteExpireBooks(final Long timeAccess) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands back the cached compiled statement when it is free and a new one when
        // another call holds it. Every acquire must be paired with the release in finally below.
        final SupportSQLiteStatement _stmt = deleteExpireBooksStatement.acquire();
        int _argIndex = 1;
        // Parameter 1 is the cutoff. It is bound before the transaction starts because binding
        // only fills the statement and touches no table data.
        if (timeAccess == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, timeAccess);
        }
        // The transaction makes the delete and its reported count a single unit with respect to
        // other readers of the table.
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the DELETE removed, which becomes the
          // emitted value.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // Closes the transaction first, committing or rolling back, before the statement is
          // handed back.
          db.endTransaction();
          // Release happens even when the delete throws, so the cached statement does not stay
          // marked busy and later calls can reuse it.
          deleteExpireBooksStatement.release(_stmt);
        }
      }
    });
  }

  // Returns a LiveData list of books that are not under subscription, refreshed after every write
  // to bookentity. The query itself runs only while the LiveData has an active observer.
  @Override
  public LiveData<List<BookEntity>> findMyBooks() {
    // Keeps rows where underSubscription is NULL or 0 and sorts by newest lastSeenDate, with ties
    // broken by higher bookId. SQLite sorts NULL below every value, so in this descending order
    // books with no lastSeenDate come last.
    final String _sql = "select * from bookentity WHERE underSubscription IS NULL OR underSubscription = 0 order by lastSeenDate desc, bookId desc";
    // Takes a query object from Room's shared pool sized for 0 arguments. The same object is
    // reused on every refresh of this LiveData until finalize returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on Room's query executor when the LiveData becomes active and again whenever
    // bookentity is marked changed. The false flag means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"bookentity"}, false, new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        // false asks for the cursor as is, without copying it into memory first, and null passes
        // no cancellation signal. The cursor is therefore read directly and must be closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of once per row.
          // getColumnIndexOrThrow throws when a column is missing, so a schema that lacks any of
          // these 39 names fails loudly instead of filling fields with wrong data.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoice");
          final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
          final int _cursorIndexOfHasMultipleChoiceExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleChoiceExam");
          final int _cursorIndexOfHasDescriptiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescriptiveExam");
          final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
          final int _cursorIndexOfHasMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembership");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfPaperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrice");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdate");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfFinalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTest");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
          final int _cursorIndexOfAcceptPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPercent");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAllowBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBuy");
          final int _cursorIndexOfAllowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPage");
          final int _cursorIndexOfLastSeenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenPage");
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfAccessUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessUnixTime");
          final int _cursorIndexOfUnderSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "underSubscription");
          // The list is presized to the cursor's row count so adding items never grows it. An
          // empty table yields an empty list, never null.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once in
          // the order set by ORDER BY.
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            _item = new BookEntity();
            // Each nullable column is checked with isNull before reading, because the value getInt
            // returns for a NULL column is implementation-defined and could look like a stored 0.
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            // Flags are read as Integer first and turned into Boolean next. Any non-zero value
            // becomes true, so a stored 2 also reads as true, and NULL stays null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if(_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if(_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if(_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if(_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if(_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item.setHasVideo(_tmpHasVideo);
            // hasMembership stays an Integer, so whatever number was written is what the entity
            // receives, with no conversion to Boolean.
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if(_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if(_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _item.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _item.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _item.setPageCount(_tmpPageCount);
            // volume is read with getFloat to match the entity's Float setter. The value was
            // stored from a float, so nothing is lost on the way back.
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _item.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _item.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _item.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _item.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _item.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _item.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _item.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _item.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _item.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _item.setLastSeenPage(_tmpLastSeenPage);
            // lastSeenDate and accessUnixTime are read with getLong, matching their Long setters,
            // so large time values are not cut down to int.
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _item.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _item.setAccessUnixTime(_tmpAccessUnixTime);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if(_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item.setUnderSubscription(_tmpUnderSubscription);
            // The item is added only after every setter ran, so the list never holds a half-filled
            // entity.
            _result.add(_item);
          }
          // The list is returned from inside try, but the finally still closes the cursor before
          // LiveData receives the value.
          return _result;
        } finally {
          // Closing the cursor in finally frees it on both the normal and the exception path,
          // since each refresh opens a new cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage collected, which happens after
      // the LiveData is no longer referenced. Until then the query stays out of the pool and keeps
      // being reused for refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot list of every book, including those under subscription, in the same order as
  // findMyBooks. Unlike the LiveData variant, it does not refresh after writes; subscribing again
  // runs the query again.
  @Override
  public Single<List<BookEntity>> findMyBooksSingle() {
    // There is no WHERE clause, so rows with any underSubscription value are returned, sorted
    // newest lastSeenDate first with bookId breaking ties.
    final String _sql = "select * from bookentity order by lastSeenDate desc, bookId desc";
    // The pooled query is taken when this method is called, not when the Single is subscribed, so
    // it is held even if nobody ever subscribes, until finalize gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on subscription and emits the list as the success
    // value; an exception thrown by the query reaches the subscriber's error callback instead.
    return RxRoom.createSingle(new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        // The query runs outside any transaction and the cursor is read without copying.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The same 39 column names as in the other full-row queries; each position is resolved
          // against this cursor, so a different column order in the table does not matter.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoice");
          final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
          final int _cursorIndexOfHasMultipleChoiceExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleChoiceExam");
          final int _cursorIndexOfHasDescriptiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescriptiveExam");
          final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
          final int _cursorIndexOfHasMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembership");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfPaperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrice");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdate");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfFinalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTest");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
          final int _cursorIndexOfAcceptPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPercent");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAllowBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBuy");
          final int _cursorIndexOfAllowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPage");
          final int _cursorIndexOfLastSeenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenPage");
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfAccessUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessUnixTime");
          final int _cursorIndexOfUnderSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "underSubscription");
          // An empty table gives an empty list, so this Single succeeds with no items rather than
          // failing.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            // A fresh entity per row means items never share state, and setting a field on one
            // does not affect another.
            _item = new BookEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            // hasVoice comes back as null when NULL was stored, so callers must check for null
            // before unboxing the Boolean.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if(_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if(_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if(_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if(_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if(_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item.setHasVideo(_tmpHasVideo);
            // hasMembership is copied as the stored integer, with no Boolean mapping.
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if(_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if(_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            // price comes back null for rows written without one. Such rows fall into neither the
            // free nor the venal count.
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _item.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _item.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _item.setPageCount(_tmpPageCount);
            // A NULL volume stays null rather than becoming 0.0f.
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _item.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _item.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _item.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _item.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _item.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _item.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _item.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _item.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _item.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _item.setLastSeenPage(_tmpLastSeenPage);
            // lastSeenDate comes back null for books never recorded as seen, and those books are
            // the ones at the end of this list.
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _item.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _item.setAccessUnixTime(_tmpAccessUnixTime);
            // underSubscription is mapped to Boolean here although this query does not filter on
            // it, so callers can tell subscription books apart from the rest.
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if(_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item.setUnderSubscription(_tmpUnderSubscription);
            _result.add(_item);
          }
          // The list is fully built and the cursor closed before the Single emits.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query returns to Room's pool only after this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of all book rows, whatever their price or flags. It is recomputed after every write
  // to bookentity while observed.
  @Override
  public LiveData<Integer> myBooksCount() {
    // count(*) always yields exactly one row; an empty table gives 0, not an empty result.
    final String _sql = "select count(*) from bookentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the count whenever bookentity changes, so inserts and
    // deletes through this class show up in the LiveData value.
    return db.getInvalidationTracker().createLiveData(new String[]{"bookentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // _result stays null only when the cursor has no row or the single column holds NULL.
          // Otherwise it carries the count.
          if (_cursor.moveToFirst()) {
            // Column 0 is the only column the query selects, so it is read by position rather than
            // by name.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // The count is emitted as a boxed Integer, and a null value reaches observers as null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is held for the LiveData's lifetime and handed back here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot count of rows whose price equals 0. For example, prices 0, 0, 5 and NULL give 2.
  @Override
  public Single<Integer> myFreeBooksCount() {
    // Rows with a NULL price do not match price = 0, because that comparison is NULL rather than
    // true.
    final String _sql = "select count(*) from bookentity where price = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs when subscribed, and emits the count or an error.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst finds the single row count(*) returns, and its value is read from column
          // 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // A missing value is turned into EmptyResultSetException, which reaches the subscriber
          // as an error instead of a null success, since a Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot count of rows whose price is set and not 0. For example, prices 0, 0, 5 and NULL give
  // 1, so free plus venal (3) falls short of myBooksCount (4) by the NULL-price row.
  @Override
  public Single<Integer> myVenalBooksCount() {
    // NOT price = 0 is NULL, not true, when price is NULL, so those rows are left out here just as
    // they are in the free count.
    final String _sql = "select count(*) from bookentity where not price = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // As in the free count, a missing value surfaces as EmptyResultSetException on the
          // Single's error path.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of at most limit books, newest lastSeenDate first and bookId breaking ties. For
  // example, limit 5 with 8 stored books shows the 5 most recently seen, and the LiveData
  // refreshes after writes.
  @Override
  public LiveData<List<BookEntity>> findMyBooksLimited(final Integer limit) {
    // Same ordering as findMyBooksSingle, with no underSubscription filter. SQLite treats a
    // negative LIMIT as no upper bound, so -1 returns every row.
    final String _sql = "select * from bookentity  order by lastSeenDate desc, bookId desc limit ?";
    // The query holds one argument, bound right below and kept for every later refresh of the
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound once here, when the method is called. Every re-run triggered by a table
    // change uses this same value, so showing a different count needs a new call and a new
    // LiveData.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // The tracker watches only bookentity, so changes to the cover table do not refresh this list.
    return db.getInvalidationTracker().createLiveData(new String[]{"bookentity"}, false, new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        // The query runs with the already bound limit, and the cursor is read directly.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoice");
          final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
          final int _cursorIndexOfHasMultipleChoiceExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleChoiceExam");
          final int _cursorIndexOfHasDescriptiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescriptiveExam");
          final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
          final int _cursorIndexOfHasMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembership");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfPaperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrice");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdate");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfFinalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTest");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
          final int _cursorIndexOfAcceptPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPercent");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAllowBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBuy");
          final int _cursorIndexOfAllowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPage");
          final int _cursorIndexOfLastSeenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenPage");
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfAccessUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessUnixTime");
          final int _cursorIndexOfUnderSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "underSubscription");
          // The list size is at most limit, and fewer when the table holds fewer rows.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          // Rows come in the ORDER BY sequence, so the first item is the most recently seen book.
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            _item = new BookEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if(_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if(_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if(_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if(_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if(_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item.setHasVideo(_tmpHasVideo);
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if(_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if(_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            // price is copied as stored, null included.
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _item.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _item.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _item.setPageCount(_tmpPageCount);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _item.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _item.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _item.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _item.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _item.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _item.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _item.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _item.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _item.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _item.setLastSeenPage(_tmpLastSeenPage);
            // lastSeenDate drives the position of each item in this list; books with NULL come
            // after all dated ones.
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _item.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _item.setAccessUnixTime(_tmpAccessUnixTime);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if(_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item.setUnderSubscription(_tmpUnderSubscription);
            _result.add(_item);
          }
          // The list is returned after the last row, and the cursor is closed before delivery.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the LiveData's callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the book with the given bookId, or null when none is stored. It refreshes after
  // any write to bookentity, so it turns from null to a value once the book is inserted.
  @Override
  public LiveData<BookEntity> findBookById(final Integer bookId) {
    // There is no ORDER BY and no LIMIT. If several rows share a bookId, only the first row SQLite
    // returns is mapped, and which row that is is not fixed by the query.
    final String _sql = "select * from bookentity where bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId is bound as NULL, and bookId = NULL matches no row, so the LiveData emits
    // null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // The bound bookId stays fixed for every refresh; watching another book needs a new call.
    return db.getInvalidationTracker().createLiveData(new String[]{"bookentity"}, false, new Callable<BookEntity>() {
      @Override
      public BookEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The column positions are needed even when the cursor is empty, so they are resolved
          // before checking for a row.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoice");
          final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
          final int _cursorIndexOfHasMultipleChoiceExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleChoiceExam");
          final int _cursorIndexOfHasDescriptiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescriptiveExam");
          final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
          final int _cursorIndexOfHasMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembership");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfPaperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrice");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdate");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfFinalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTest");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
          final int _cursorIndexOfAcceptPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPercent");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAllowBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBuy");
          final int _cursorIndexOfAllowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPage");
          final int _cursorIndexOfLastSeenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenPage");
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfAccessUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessUnixTime");
          final int _cursorIndexOfUnderSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "underSubscription");
          // _result is final and assigned on exactly one branch below: a filled entity when a row
          // exists, null otherwise.
          final BookEntity _result;
          // moveToFirst returns false for an empty result, which sends control to the null branch
          // instead of reading columns.
          if(_cursor.moveToFirst()) {
            // Only the first row is read. Any further matching rows are left in the cursor and
            // discarded on close.
            _result = new BookEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _result.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _result.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            // Flags on the single result get the same NULL-or-non-zero mapping as in the list
            // queries.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if(_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _result.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if(_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _result.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if(_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _result.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if(_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _result.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if(_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _result.setHasVideo(_tmpHasVideo);
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _result.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if(_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _result.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _result.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if(_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _result.setDownloaded(_tmpDownloaded);
            // A book stored without a price comes back with price null, which callers must handle
            // before unboxing.
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _result.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _result.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _result.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _result.setPageCount(_tmpPageCount);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _result.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _result.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _result.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _result.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _result.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _result.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _result.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _result.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _result.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _result.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _result.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _result.setLastSeenPage(_tmpLastSeenPage);
            // lastSeenDate is read as Long, so the full stored value is kept.
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _result.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _result.setAccessUnixTime(_tmpAccessUnixTime);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if(_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _result.setUnderSubscription(_tmpUnderSubscription);
          } else {
            // No matching row gives null. LiveData passes it to observers as is, so they must
            // handle a null book.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held for the LiveData's lifetime and handed back only after it is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists books whose bookId has no cover row marked as downloaded. For example, with books 1, 2
  // and 3 and cover rows (1, true) and (2, false), it returns books 2 and 3.
  @Override
  public Single<List<BookEntity>> findBooksNeedToCoverDownload() {
    // NOT IN over an empty list is true, but a NULL compared with a non-empty list is NULL. A book
    // with a NULL bookId is therefore returned only when no cover row has coverDownloaded 1.
    final String _sql = "SELECT * FROM BookEntity WHERE bookId NOT IN (SELECT bookId FROM bookcoverentity WHERE coverDownloaded == 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A one-shot read with no refresh: a cover marked downloaded after the subscription does not
    // remove the book from a list already emitted.
    return RxRoom.createSingle(new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoice");
          final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
          final int _cursorIndexOfHasMultipleChoiceExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleChoiceExam");
          final int _cursorIndexOfHasDescriptiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescriptiveExam");
          final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
          final int _cursorIndexOfHasMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembership");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfPaperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrice");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdate");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfFinalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTest");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
          final int _cursorIndexOfAcceptPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPercent");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAllowBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBuy");
          final int _cursorIndexOfAllowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPage");
          final int _cursorIndexOfLastSeenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenPage");
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfAccessUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessUnixTime");
          final int _cursorIndexOfUnderSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "underSubscription");
          // With every cover downloaded the result is an empty list, and the Single still
          // succeeds.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            _item = new BookEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            // bookId is copied into each item, so callers have the key they need to write its
            // BookCoverEntity afterwards.
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            // Flags are mapped the same way as in the other full-row reads, any non-zero value
            // meaning true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if(_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if(_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if(_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if(_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if(_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item.setHasVideo(_tmpHasVideo);
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if(_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if(_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _item.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _item.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _item.setPageCount(_tmpPageCount);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _item.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _item.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _item.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _item.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _item.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _item.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _item.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _item.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _item.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _item.setLastSeenPage(_tmpLastSeenPage);
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _item.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _item.setAccessUnixTime(_tmpAccessUnixTime);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if(_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item.setUnderSubscription(_tmpUnderSubscription);
            _result.add(_item);
          }
          // Items follow SQLite's scan order, since this query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object returns to the pool after this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData that says whether any row has the given bookId, refreshed after each write to
  // bookentity.
  @Override
  public LiveData<Boolean> bookExists(final Integer bookId) {
    // SELECT EXISTS always returns one row holding 0 or 1, so this query never yields an empty
    // cursor.
    final String _sql = "SELECT EXISTS(SELECT * FROM bookentity WHERE bookId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId is bound as NULL, the inner WHERE matches nothing, and EXISTS gives 0, so the
    // value is false.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // Watching bookentity means the value turns from false to true right after an insert of that
    // bookId, and back after the delete.
    return db.getInvalidationTracker().createLiveData(new String[]{"bookentity"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          // For EXISTS the first row is always present, so the else branch below is reached only
          // if the cursor is empty.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 1 maps to true and 0 to false; a NULL in the column would give null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            // With no row at all the LiveData receives null, which observers should not treat the
            // same as false.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released after the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One page of all books, newest lastSeenDate first, with start as the number of rows to skip and
  // limit as the page size. For example, start "20" and limit "10" return rows 21 to 30.
  @Override
  public Single<List<BookEntity>> findMyBooksByPage(final String start, final String limit) {
    // Sorting on lastSeenDate means a book seen between two page requests changes position, so
    // consecutive pages can repeat or skip a book.
    final String _sql = "select * from bookentity order by lastSeenDate desc, bookId desc limit ? offset ?";
    // The query holds two arguments; their order in the SQL is limit then offset, which is the
    // reverse of the method's parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit goes to parameter 1 as text. SQLite turns text such as "10" into an integer for LIMIT,
    // while text that is not a whole number makes the query fail.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    // start fills parameter 2, the OFFSET, again as text converted by SQLite.
    _argIndex = 2;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    // The page is read when the Single is subscribed, not when this method is called, though the
    // arguments were already bound here.
    return RxRoom.createSingle(new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoice");
          final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
          final int _cursorIndexOfHasMultipleChoiceExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleChoiceExam");
          final int _cursorIndexOfHasDescriptiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescriptiveExam");
          final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
          final int _cursorIndexOfHasMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembership");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfPaperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrice");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdate");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfFinalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTest");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
          final int _cursorIndexOfAcceptPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPercent");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAllowBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBuy");
          final int _cursorIndexOfAllowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPage");
          final int _cursorIndexOfLastSeenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenPage");
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfAccessUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessUnixTime");
          final int _cursorIndexOfUnderSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "underSubscription");
          // A start past the last row gives an empty list, which the Single emits as a normal
          // success.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          // Rows arrive already cut to the page by LIMIT and OFFSET, so the loop maps only the
          // page, not the whole table.
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            _item = new BookEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if(_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if(_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if(_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if(_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if(_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item.setHasVideo(_tmpHasVideo);
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if(_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if(_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _item.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _item.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _item.setPageCount(_tmpPageCount);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _item.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _item.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _item.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _item.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _item.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _item.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _item.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _item.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _item.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _item.setLastSeenPage(_tmpLastSeenPage);
            // lastSeenDate is the primary sort key of this page, so items with NULL dates fill the
            // last pages.
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _item.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _item.setAccessUnixTime(_tmpAccessUnixTime);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if(_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item.setUnderSubscription(_tmpUnderSubscription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query returns to the pool when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One page of books whose name contains search, ordered by bookId descending only, with start
  // rows skipped and at most limit rows returned. For example, search "art" matches "Smart
  // Reading" and "ART".
  @Override
  public Single<List<BookEntity>> searchMyBooksByPage(final String search, final String start,
      final String limit) {
    // SQLite's LIKE ignores case for ASCII letters only. A percent sign or underscore inside
    // search acts as a wildcard, so search "_" matches every name with at least one character.
    final String _sql = "select * from bookentity where name LIKE '%' || ? || '%' order by bookId desc limit ? offset ?";
    // The query holds three arguments, filled in SQL order: the search text, the limit, then the
    // offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search makes '%' || NULL || '%' NULL, so LIKE is never true and the page is empty. An
    // empty string instead matches every non-null name.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Parameter 2 is the LIMIT, taken from limit and bound as text for SQLite to convert.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    // Parameter 3 is the OFFSET, taken from start. Rows are skipped after filtering and sorting,
    // so offsets count matching books only.
    _argIndex = 3;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    // Runs on subscription, and the list is emitted even when empty.
    return RxRoom.createSingle(new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoice");
          final int _cursorIndexOfHasDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescription");
          final int _cursorIndexOfHasMultipleChoiceExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleChoiceExam");
          final int _cursorIndexOfHasDescriptiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDescriptiveExam");
          final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
          final int _cursorIndexOfHasMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembership");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfPaperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paperPrice");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdate");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfFinalTest = CursorUtil.getColumnIndexOrThrow(_cursor, "finalTest");
          final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
          final int _cursorIndexOfAcceptPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPercent");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAllowBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "allowBuy");
          final int _cursorIndexOfAllowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPage");
          final int _cursorIndexOfLastSeenPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenPage");
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfAccessUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessUnixTime");
          final int _cursorIndexOfUnderSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "underSubscription");
          // The result holds no more than limit items, all of whose names matched the pattern.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            _item = new BookEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            // name is the column the pattern was applied to; rows with a NULL name never match and
            // so never reach this line.
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if(_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if(_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if(_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if(_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if(_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item.setHasVideo(_tmpHasVideo);
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if(_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if(_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if(_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _item.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _item.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _item.setPageCount(_tmpPageCount);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _item.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _item.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _item.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _item.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _item.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _item.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _item.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _item.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _item.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _item.setLastSeenPage(_tmpLastSeenPage);
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _item.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _item.setAccessUnixTime(_tmpAccessUnixTime);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if(_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item.setUnderSubscription(_tmpUnderSubscription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is given back after this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a partly filled BookEntity holding only lastSeenDate, bookId and name of the most
  // recently seen book; every other field stays null. SQLite takes bookId and name from the row
  // that holds the maximum lastSeenDate.
  @Override
  public Single<BookEntity> lastReadBook() {
    // As an aggregate without GROUP BY, this query always returns one row. On an empty table all
    // three columns are NULL, and when every lastSeenDate is NULL, bookId and name come from an
    // arbitrary row.
    final String _sql = "select max(lastSeenDate) as lastSeenDate , bookId , name from bookentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A one-shot read with no refresh; subscribing again re-reads the current maximum.
    return RxRoom.createSingle(new Callable<BookEntity>() {
      @Override
      public BookEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The alias "as lastSeenDate" is what lets this lookup find the max column by name;
          // without it the lookup would throw.
          final int _cursorIndexOfLastSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final BookEntity _result;
          // The first row is the aggregate row, so the entity is built from it.
          if(_cursor.moveToFirst()) {
            // Only three setters run on this entity, so code reading other fields from it gets
            // null.
            _result = new BookEntity();
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _result.setLastSeenDate(_tmpLastSeenDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
          } else {
            _result = null;
          }
          // A null result is reported as EmptyResultSetException on the Single's error path, since
          // a Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back after the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty, immutable list, meaning no converter classes are declared for this type.
  // Every value mapping it needs, such as Boolean to 0 or 1, is written out inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
