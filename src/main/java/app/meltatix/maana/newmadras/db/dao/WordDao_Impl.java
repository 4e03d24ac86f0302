/*
 * Stores and reads word rows for Room, mapping each WordEntity field to a column of the WordEntity
 * table and back again. Writes go through three entity adapters and one shared statement, each
 * inside a transaction and wrapped in an RxJava Single, so nothing touches the database until a
 * caller subscribes. Reads come back either as LiveData, which reruns its query whenever a listed
 * table changes, or as a Single for the sync helpers. Boolean fields are stored as 1, 0 or NULL,
 * and most reads keep only rows whose deleted column equals 0. Word-with-book reads make two
 * passes over one cursor: the first gathers bookIds, a batched lookup fills the matching books,
 * and the second builds the results.
 */
package app.meltatix.maana.newmadras.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.WordEntity;
import app.meltatix.maana.newmadras.db.entity.WordWithBook;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of WordDao over the WordEntity table. A word with its book reads the
 * BookEntity whose bookId equals the word's bookId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  // The database every adapter, statement and query in this class runs against; it also provides
  // the transaction calls and the invalidation tracker behind each LiveData.
  private final RoomDatabase __db;

  // Turns one WordEntity into a row with the insert SQL below. The insert methods use it through
  // insertAndReturnId and insertAndReturnIdsList.
  private final EntityInsertionAdapter<WordEntity> __insertionAdapterOfWordEntity;

  // Deletes rows by their localId only. deleteWord and deleteWords use it, and the other columns
  // of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<WordEntity> __deletionAdapterOfWordEntity;

  // Rewrites every column of the row whose localId equals the entity's localId. updateWord and
  // updateWords use it.
  private final EntityDeletionOrUpdateAdapter<WordEntity> __updateAdapterOfWordEntity;

  // The one statement behind deleteAllRows, compiled once and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  // Every adapter and the shared statement is built here against the same database, so all of them
  // share its connection and its transactions.
  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordEntity = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness or NOT NULL constraint
        // instead of failing, so a conflicting insert adds nothing and raises no error. The ten
        // placeholders are bound in this column order by bind below.
        return "INSERT OR IGNORE INTO `WordEntity` (`localId`,`wordId`,`bookId`,`source`,`target`,`fromLang`,`toLang`,`createdDate`,`sync`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        // Each nullable field is bound as SQL NULL when absent, and a boxed value otherwise.
        // Placeholder 1 is localId, matching the column list of the query above.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        // Integer fields such as wordId, bookId, fromLang and toLang are widened to long for
        // bindLong; SQLite stores them as plain integers, so the same value comes back through
        // getInt on read.
        if (value.getWordId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWordId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        // Text fields are bound unchanged; an empty string stays an empty string and is not turned
        // into NULL.
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTarget());
        }
        if (value.getFromLang() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFromLang());
        }
        if (value.getToLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getToLang());
        }
        // createdDate is stored as text exactly as the entity holds it, with no parsing or format
        // check.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedDate());
        }
        // The Boolean sync flag becomes 1 for true, 0 for false and NULL for null. The reads below
        // depend on this encoding, because they filter with sync = 0.
        final Integer _tmp;
        _tmp = value.getSync() == null ? null : (value.getSync() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        // deleted uses the same 1, 0 or NULL encoding. Queries that keep rows with deleted = 0
        // also drop rows where deleted is NULL, since a comparison with NULL is never true in SQL.
        _tmp_1 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfWordEntity = new EntityDeletionOrUpdateAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the localId column identifies the row, so two entities with the same localId delete
        // the same row.
        return "DELETE FROM `WordEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        // When localId is null the clause reads localId = NULL. That matches no row, so the delete
        // counts 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfWordEntity = new EntityDeletionOrUpdateAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten for the SET list and the eleventh for the WHERE clause. Both
        // localId placeholders are bound from the same getter, so the key of the row does not
        // change. OR IGNORE skips a row whose new values would break a constraint, and that row
        // counts as 0 updated.
        return "UPDATE OR IGNORE `WordEntity` SET `localId` = ?,`wordId` = ?,`bookId` = ?,`source` = ?,`target` = ?,`fromLang` = ?,`toLang` = ?,`createdDate` = ?,`sync` = ?,`deleted` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        // Placeholders 1 to 10 follow the same column order and null handling as the insert
        // binder, so a change to one binder has to be made in both.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getWordId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWordId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTarget());
        }
        if (value.getFromLang() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFromLang());
        }
        if (value.getToLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getToLang());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedDate());
        }
        final Integer _tmp;
        // sync uses the same true to 1, false to 0 and null to NULL mapping as the insert binder.
        _tmp = value.getSync() == null ? null : (value.getSync() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Placeholder 11 finds the row to update. A null localId here matches nothing, and the
        // update returns 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its deleted or sync flags hold. SQLite
        // ignores case in table names, so wordentity names the same table as WordEntity.
        final String _query = "DELETE FROM wordentity";
        return _query;
      }
    };
  }

  // Returns a cold Single: each subscription runs the insert again. RoomDatabase.beginTransaction
  // checks for the main thread, so callers have to subscribe on a background scheduler unless the
  // database allows main-thread queries.
  @Override
  public Single<Long> insertWord(final WordEntity wordEntity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row id, or -1 when OR IGNORE skipped the row because of a conflict. Callers
          // can test for -1 to find that nothing was added.
          long _result = __insertionAdapterOfWordEntity.insertAndReturnId(wordEntity);
          // Marked successful only after the insert returns. If the insert throws, this line is
          // skipped and endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure, so the transaction never stays open. It commits only
          // if setTransactionSuccessful ran first.
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts the whole list in one transaction, so an exception part way through rolls back every
  // row of this call. Rows skipped by OR IGNORE do not cause a rollback.
  @Override
  public Single<List<Long>> insertWords(final List<WordEntity> wordEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id for each entity, in list order. For entities a, b and c where b conflicts, the
          // result is [id of a, -1, id of c]. An empty list gives an empty result.
          List<Long> _result = __insertionAdapterOfWordEntity.insertAndReturnIdsList(wordEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows changed: 1 when a row with the entity's localId exists and its update
  // succeeds, 0 when no row matches or OR IGNORE skipped it.
  @Override
  public Single<Integer> updateWord(final WordEntity wordEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity, runs the UPDATE and returns the count of affected rows.
          _total +=__updateAdapterOfWordEntity.handle(wordEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All updates share one transaction, so an exception rolls back the rows already updated by this
  // call.
  @Override
  public Single<Integer> updateWords(final List<WordEntity> wordEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple sums the counts of the entities. For three entities where one has no
          // matching localId, the total is 2.
          _total +=__updateAdapterOfWordEntity.handleMultiple(wordEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the row with the entity's localId and emits 1, or 0 when no row matches. The row is
  // removed outright, whatever its deleted flag holds.
  @Override
  public Single<Integer> deleteWord(final WordEntity wordEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count comes from the delete statement itself, so an entity with a null or unknown
          // localId adds 0.
          _total +=__deletionAdapterOfWordEntity.handle(wordEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every entity's row in one transaction and emits the total. Two entities that share a
  // localId count 1 between them, because the second finds the row already gone.
  @Override
  public Single<Integer> deleteWords(final List<WordEntity> wordEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfWordEntity.handleMultiple(wordEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the table in one transaction and emits how many rows were removed; an empty table
  // gives 0.
  @Override
  public Single<Integer> deleteAllRows() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction starts and released in the finally block, so the shared
        // statement is handed back on failure as well.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the DELETE removed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement stays claimed until the
          // transaction has closed.
          __preparedStmtOfDeleteAllRows.release(_stmt);
        }
      }
    });
  }

  // LiveData of every row not marked deleted. Room runs the query when the LiveData becomes active
  // and again after each committed write to the listed table.
  @Override
  public LiveData<List<WordEntity>> findAllWords() {
    // No ORDER BY, so SQLite decides the row order, and callers should not count on it.
    final String _sql = "select * from wordentity WHERE deleted = 0";
    // The query object is taken from Room's pool with room for 0 arguments. It is built once per
    // call to this method and reused on each rerun of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a rerun. false tells Room the callable needs no
    // transaction, as it reads a single table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wordentity"}, false, new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        // Neither the copy option nor a cancellation signal is used, so the cursor reads straight
        // from the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. The lookup
          // throws if a column is missing from the result.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
          final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // getCount sizes the list up front, so it grows no further while the rows are added.
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordEntity _item;
            _item = new WordEntity();
            // localId is read as a long while wordId and bookId use getInt, following the field
            // types of WordEntity.
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            }
            _item.setWordId(_tmpWordId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            _item.setTarget(_tmpTarget);
            final Integer _tmpFromLang;
            if (_cursor.isNull(_cursorIndexOfFromLang)) {
              _tmpFromLang = null;
            } else {
              _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
            }
            _item.setFromLang(_tmpFromLang);
            final Integer _tmpToLang;
            if (_cursor.isNull(_cursorIndexOfToLang)) {
              _tmpToLang = null;
            } else {
              _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
            }
            _item.setToLang(_tmpToLang);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            // sync is read first as a nullable Integer so that NULL stays null; any nonzero value
            // then becomes true. A stored 0 gives false, a stored 1 gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            final Boolean _tmpSync;
            if (_tmp == null) {
              _tmpSync = null;
            } else {
              _tmpSync = _tmp != 0;
            }
            _item.setSync(_tmpSync);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when the callable is garbage collected, so
      // it stays bound while the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like findAllWords, but each word is paired with the BookEntity whose bookId equals its own,
  // and the newest rows come first.
  @Override
  public LiveData<List<WordWithBook>> findAllWordsWithBook() {
    // ORDER BY localId DESC puts higher localId values first; with localIds 3, 9 and 5, the words
    // come out as 9, 5, 3.
    final String _sql = "SELECT * FROM wordentity WHERE deleted = 0 ORDER BY localId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // BookEntity is listed too, so a change to a book reruns the query as well. true makes Room
    // run the callable on its transaction executor, since the callable opens a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BookEntity","wordentity"}, true, new Callable<List<WordWithBook>>() {
      @Override
      public List<WordWithBook> call() throws Exception {
        // The word query and the book lookup run in one transaction, so the books read match the
        // words read even if writes happen meanwhile.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
            final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Keys are the distinct bookIds of this result and every value starts as null.
            // Repeated ids collapse into one key: bookIds 3, 3, 8 give keys 3 and 8.
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              // Words with a NULL bookId add no key, so they never get a book.
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey, null);
              }
            }
            // Puts the cursor back before the first row, so the next moveToNext reads row one
            // again for the second pass.
            _cursor.moveToPosition(-1);
            // Fills the null values of the map with the books found. Ids with no matching book
            // keep a null value.
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<WordWithBook> _result = new ArrayList<WordWithBook>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WordWithBook _item;
              final WordEntity _tmpWordEntity;
              final boolean _tmp;
              // A row whose ten columns are all NULL yields a null WordEntity. One non-null column
              // is enough for a WordEntity to be built.
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfWordId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfFromLang) && _cursor.isNull(_cursorIndexOfToLang) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpWordEntity = null;
              } else {
                _tmpWordEntity = new WordEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpWordEntity.setLocalId(_tmpLocalId);
                final Integer _tmpWordId;
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpWordId = null;
                } else {
                  _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
                }
                _tmpWordEntity.setWordId(_tmpWordId);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpWordEntity.setBookId(_tmpBookId);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpWordEntity.setSource(_tmpSource);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                  _tmpTarget = null;
                } else {
                  _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                _tmpWordEntity.setTarget(_tmpTarget);
                final Integer _tmpFromLang;
                if (_cursor.isNull(_cursorIndexOfFromLang)) {
                  _tmpFromLang = null;
                } else {
                  _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
                }
                _tmpWordEntity.setFromLang(_tmpFromLang);
                final Integer _tmpToLang;
                if (_cursor.isNull(_cursorIndexOfToLang)) {
                  _tmpToLang = null;
                } else {
                  _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
                }
                _tmpWordEntity.setToLang(_tmpToLang);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpWordEntity.setCreatedDate(_tmpCreatedDate);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1 != 0;
                }
                _tmpWordEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_2 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_2 != 0;
                }
                _tmpWordEntity.setDeleted(_tmpDeleted);
              }
              // bookEntity stays null when the row's bookId is NULL or when no BookEntity row has
              // that bookId.
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                // The lookup uses the long key stored in the first pass. Several words with the
                // same bookId share one BookEntity object.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_1);
              }
              _item = new WordWithBook();
              _item.wordEntity = _tmpWordEntity;
              _item.bookEntity = _tmpBookEntity;
              _result.add(_item);
            }
            // The reads are marked successful before returning; endTransaction in the outer
            // finally then ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this finally block sits
            // inside the one that calls endTransaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One WordWithBook for each distinct bookId among rows not marked deleted, each with its book
  // filled in the same way as findAllWordsWithBook.
  @Override
  public LiveData<List<WordWithBook>> findAllWordsWithBookGroupByBook() {
    // GROUP BY bookId leaves one row per bookId, and SQLite takes the other columns from one row
    // of each group that it picks. All rows with a NULL bookId form a single group. ORDER BY then
    // sorts the groups by that row's localId, highest first.
    final String _sql = "SELECT * FROM wordentity WHERE deleted = 0 GROUP BY bookId ORDER BY localId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables and runs in a transaction, for the same reasons as
    // findAllWordsWithBook.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BookEntity","wordentity"}, true, new Callable<List<WordWithBook>>() {
      @Override
      public List<WordWithBook> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
            final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // With one row per bookId, every key gathered here is already distinct, and the map
            // ends up with one entry per group except a NULL group.
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            // The same batched book lookup as in findAllWordsWithBook, run inside this
            // transaction.
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<WordWithBook> _result = new ArrayList<WordWithBook>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WordWithBook _item;
              final WordEntity _tmpWordEntity;
              final boolean _tmp;
              // The all-NULL check can yield a null WordEntity; a group of NULL bookIds still
              // produces a WordEntity, since its localId and other columns hold values.
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfWordId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfFromLang) && _cursor.isNull(_cursorIndexOfToLang) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpWordEntity = null;
              } else {
                _tmpWordEntity = new WordEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpWordEntity.setLocalId(_tmpLocalId);
                final Integer _tmpWordId;
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpWordId = null;
                } else {
                  _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
                }
                _tmpWordEntity.setWordId(_tmpWordId);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpWordEntity.setBookId(_tmpBookId);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpWordEntity.setSource(_tmpSource);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                  _tmpTarget = null;
                } else {
                  _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                _tmpWordEntity.setTarget(_tmpTarget);
                final Integer _tmpFromLang;
                if (_cursor.isNull(_cursorIndexOfFromLang)) {
                  _tmpFromLang = null;
                } else {
                  _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
                }
                _tmpWordEntity.setFromLang(_tmpFromLang);
                final Integer _tmpToLang;
                if (_cursor.isNull(_cursorIndexOfToLang)) {
                  _tmpToLang = null;
                } else {
                  _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
                }
                _tmpWordEntity.setToLang(_tmpToLang);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpWordEntity.setCreatedDate(_tmpCreatedDate);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1 != 0;
                }
                _tmpWordEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_2 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_2 != 0;
                }
                _tmpWordEntity.setDeleted(_tmpDeleted);
              }
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                // A group's book is looked up by the group's bookId; an id with no BookEntity row
                // leaves bookEntity null.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_1);
              }
              _item = new WordWithBook();
              _item.wordEntity = _tmpWordEntity;
              _item.bookEntity = _tmpBookEntity;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of one book's words that are not marked deleted, with no set order.
  @Override
  public LiveData<List<WordEntity>> findBookWords(final Integer bookId) {
    final String _sql = "select * from wordentity WHERE deleted = 0 AND bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId binds NULL, and bookId = NULL matches no row, so the LiveData emits an empty
    // list.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // The bookId is bound once above; a different book needs a new call to this method, and the
    // rerun after each write uses the same id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wordentity"}, false, new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
          final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordEntity _item;
            _item = new WordEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            }
            _item.setWordId(_tmpWordId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            _item.setTarget(_tmpTarget);
            final Integer _tmpFromLang;
            if (_cursor.isNull(_cursorIndexOfFromLang)) {
              _tmpFromLang = null;
            } else {
              _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
            }
            _item.setFromLang(_tmpFromLang);
            final Integer _tmpToLang;
            if (_cursor.isNull(_cursorIndexOfToLang)) {
              _tmpToLang = null;
            } else {
              _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
            }
            _item.setToLang(_tmpToLang);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            final Boolean _tmpSync;
            if (_tmp == null) {
              _tmpSync = null;
            } else {
              _tmpSync = _tmp != 0;
            }
            _item.setSync(_tmpSync);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          // An empty list, not null, when the book has no words.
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

  // One book's words not marked deleted, each paired with that book, newest localId first.
  @Override
  public LiveData<List<WordWithBook>> findBookWordsWithBook(final Integer bookId) {
    final String _sql = "SELECT * FROM wordentity WHERE deleted = 0 AND bookId = ? ORDER BY localId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findBookWords, a null bookId matches no row, and the result is an empty list.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // BookEntity is observed as well, so editing the book reruns the query even when no word
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BookEntity","wordentity"}, true, new Callable<List<WordWithBook>>() {
      @Override
      public List<WordWithBook> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
            final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Every row here shares the bound bookId, so the map holds at most one key and the
            // lookup below sends one placeholder.
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<WordWithBook> _result = new ArrayList<WordWithBook>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WordWithBook _item;
              final WordEntity _tmpWordEntity;
              final boolean _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfWordId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfFromLang) && _cursor.isNull(_cursorIndexOfToLang) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpWordEntity = null;
              } else {
                _tmpWordEntity = new WordEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpWordEntity.setLocalId(_tmpLocalId);
                final Integer _tmpWordId;
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpWordId = null;
                } else {
                  _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
                }
                _tmpWordEntity.setWordId(_tmpWordId);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpWordEntity.setBookId(_tmpBookId);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpWordEntity.setSource(_tmpSource);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                  _tmpTarget = null;
                } else {
                  _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                _tmpWordEntity.setTarget(_tmpTarget);
                final Integer _tmpFromLang;
                if (_cursor.isNull(_cursorIndexOfFromLang)) {
                  _tmpFromLang = null;
                } else {
                  _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
                }
                _tmpWordEntity.setFromLang(_tmpFromLang);
                final Integer _tmpToLang;
                if (_cursor.isNull(_cursorIndexOfToLang)) {
                  _tmpToLang = null;
                } else {
                  _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
                }
                _tmpWordEntity.setToLang(_tmpToLang);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpWordEntity.setCreatedDate(_tmpCreatedDate);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1 != 0;
                }
                _tmpWordEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_2 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_2 != 0;
                }
                _tmpWordEntity.setDeleted(_tmpDeleted);
              }
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                // Every item of the result gets the same BookEntity object, or null when the book
                // row is missing.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_1);
              }
              _item = new WordWithBook();
              _item.wordEntity = _tmpWordEntity;
              _item.bookEntity = _tmpBookEntity;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the first row not marked deleted whose source equals word exactly and whose bookId
  // equals bookId, or null when none exists.
  @Override
  public LiveData<WordEntity> findWord(final String word, final Integer bookId) {
    // The = comparison on source uses SQLite's default collation, so it is case sensitive unless
    // the column declares another collation. LIMIT 1 with no ORDER BY leaves SQLite to choose
    // among duplicates.
    final String _sql = "select * from wordentity WHERE deleted = 0 AND source = ? AND bookId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null word or a null bookId binds NULL, and that equality never holds, so the LiveData
    // emits null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"wordentity"}, false, new Callable<WordEntity>() {
      @Override
      public WordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
          final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final WordEntity _result;
          // moveToFirst is false when no row matched, and that case leads to the null result
          // below.
          if(_cursor.moveToFirst()) {
            _result = new WordEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            }
            _result.setWordId(_tmpWordId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _result.setSource(_tmpSource);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            _result.setTarget(_tmpTarget);
            final Integer _tmpFromLang;
            if (_cursor.isNull(_cursorIndexOfFromLang)) {
              _tmpFromLang = null;
            } else {
              _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
            }
            _result.setFromLang(_tmpFromLang);
            final Integer _tmpToLang;
            if (_cursor.isNull(_cursorIndexOfToLang)) {
              _tmpToLang = null;
            } else {
              _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
            }
            _result.setToLang(_tmpToLang);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _result.setCreatedDate(_tmpCreatedDate);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            final Boolean _tmpSync;
            if (_tmp == null) {
              _tmpSync = null;
            } else {
              _tmpSync = _tmp != 0;
            }
            _result.setSync(_tmpSync);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _result.setDeleted(_tmpDeleted);
          } else {
            // Observers get null both when no row matched and after the matching row is deleted or
            // marked deleted.
            _result = null;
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

  // LiveData of how many rows of one book are not marked deleted, updated after each write to the
  // table.
  @Override
  public LiveData<Integer> getCountOfBookWords(final Integer bookId) {
    // COUNT(localId) counts rows whose localId is not NULL, and the query always returns one row,
    // giving 0 when nothing matches. A null bookId therefore gives 0.
    final String _sql = "SELECT COUNT(localId) FROM wordentity WHERE bookId = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"wordentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is read from column 0, the only column the query returns.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // LiveData that tells whether a row not marked deleted has this source and bookId, updated after
  // each write to the table.
  @Override
  public LiveData<Boolean> wordExists(final String word, final Integer bookId) {
    // EXISTS gives 1 when at least one row matches and 0 otherwise, and it can stop at the first
    // match.
    final String _sql = "SELECT EXISTS(SELECT * FROM wordentity WHERE deleted = 0 AND source = ? AND bookId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"wordentity"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 1 becomes true and 0 becomes false. A null word or bookId matches nothing, so it
            // gives false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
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

  // LiveData of how many rows have sync equal to 0, used to show how many rows have not been
  // synced.
  @Override
  public LiveData<Integer> getCountOfNotSyncWords() {
    // No deleted filter here, so rows marked deleted still count while sync is 0. Rows whose sync
    // is NULL are not counted.
    final String _sql = "SELECT COUNT(localId) FROM wordentity WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"wordentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Single of every row whose deleted column is exactly 1; findShouldSyncWords is the companion
  // read of rows still to sync.
  @Override
  public Single<List<WordEntity>> findShouldDeleteWords() {
    // Only the stored value 1 matches. The binders above write only 1 or 0, while the read mapping
    // would turn any nonzero value into true.
    final String _sql = "SELECT * FROM wordentity WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the query on each subscription and emits the list once, with no
    // observation of later writes.
    return RxRoom.createSingle(new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
          final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordEntity _item;
            _item = new WordEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            }
            _item.setWordId(_tmpWordId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            _item.setTarget(_tmpTarget);
            final Integer _tmpFromLang;
            if (_cursor.isNull(_cursorIndexOfFromLang)) {
              _tmpFromLang = null;
            } else {
              _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
            }
            _item.setFromLang(_tmpFromLang);
            final Integer _tmpToLang;
            if (_cursor.isNull(_cursorIndexOfToLang)) {
              _tmpToLang = null;
            } else {
              _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
            }
            _item.setToLang(_tmpToLang);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            final Boolean _tmpSync;
            if (_tmp == null) {
              _tmpSync = null;
            } else {
              _tmpSync = _tmp != 0;
            }
            _item.setSync(_tmpSync);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          // An empty list is emitted when no row is marked deleted, so subscribers need no null
          // check.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected; until then every subscription
        // reuses it.
        _statement.release();
      }
    });
  }

  // Single of rows that have sync 0 and deleted 0, read once per subscription.
  @Override
  public Single<List<WordEntity>> findShouldSyncWords() {
    // Rows marked deleted are left out even when they have not been synced; findShouldDeleteWords
    // picks those up.
    final String _sql = "SELECT * FROM wordentity WHERE sync = 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
          final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordEntity _item;
            _item = new WordEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            }
            _item.setWordId(_tmpWordId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            _item.setTarget(_tmpTarget);
            final Integer _tmpFromLang;
            if (_cursor.isNull(_cursorIndexOfFromLang)) {
              _tmpFromLang = null;
            } else {
              _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
            }
            _item.setFromLang(_tmpFromLang);
            final Integer _tmpToLang;
            if (_cursor.isNull(_cursorIndexOfToLang)) {
              _tmpToLang = null;
            } else {
              _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
            }
            _item.setToLang(_tmpToLang);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            final Boolean _tmpSync;
            if (_tmp == null) {
              _tmpSync = null;
            } else {
              _tmpSync = _tmp != 0;
            }
            _item.setSync(_tmpSync);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          // Each entity carries its localId, so a caller can pass it back to updateWord after
          // changing its flags.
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

  // LiveData of rows not marked deleted whose bookId is any of the given ids. The SQL is built per
  // call because the number of placeholders depends on the list size.
  @Override
  public LiveData<List<WordEntity>> filterBookWords(final List<Integer> bookIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM wordentity WHERE deleted = 0 AND bookId IN (");
    // bookIds has to be non-null, since size is read from it straight away.
    final int _inputSize = bookIds.size();
    // One placeholder per id: for [4, 7, null] the SQL ends with IN (?,?,?). An empty list gives
    // IN (), which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the pooled query has a slot for each
    // placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in list order. A null id binds NULL, which matches no row; for
    // [4, 7, null] only bookIds 4 and 7 are found.
    for (Integer _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ids are bound once here; a later change to the caller's list does not reach the query
    // when it reruns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wordentity"}, false, new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLang");
          final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "toLang");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordEntity _item;
            _item = new WordEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            }
            _item.setWordId(_tmpWordId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            _item.setTarget(_tmpTarget);
            final Integer _tmpFromLang;
            if (_cursor.isNull(_cursorIndexOfFromLang)) {
              _tmpFromLang = null;
            } else {
              _tmpFromLang = _cursor.getInt(_cursorIndexOfFromLang);
            }
            _item.setFromLang(_tmpFromLang);
            final Integer _tmpToLang;
            if (_cursor.isNull(_cursorIndexOfToLang)) {
              _tmpToLang = null;
            } else {
              _tmpToLang = _cursor.getInt(_cursorIndexOfToLang);
            }
            _item.setToLang(_tmpToLang);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSync);
            }
            final Boolean _tmpSync;
            if (_tmp == null) {
              _tmpSync = null;
            } else {
              _tmpSync = _tmp != 0;
            }
            _item.setSync(_tmpSync);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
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

  // Returns an empty list because every conversion in this class, including Boolean to 1 or 0, is
  // written inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of _map, whose keys are bookIds, with the BookEntity rows having those
  // bookIds. It changes the map in place and returns nothing, so callers read the books from the
  // map afterwards.
  private void __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(final LongSparseArray<BookEntity> _map) {
    // With no keys there is nothing to look up, and no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // 999 is SQLite's long-standing default limit on bound parameters in one statement, so larger
    // key sets are split. For 2500 keys the loop makes chunks of 999, 999 and 502, and each
    // recursive call takes the direct query path below.
    if (_map.size() > 999) {
      LongSparseArray<BookEntity> _tmpInnerMap = new LongSparseArray<BookEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are read by index in the map's ascending key order; each chunk starts with null
        // values, ready for the recursive call to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is filled and merged, and a fresh chunk starts, so no
        // query binds more than 999 ids.
        if (_tmpIndex == 999) {
          __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_tmpInnerMap);
          // putAll copies the chunk's books into _map and overwrites the null placeholders. Ids
          // with no book copy back as null and stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BookEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the size is an exact multiple of 999 this count is 0
      // and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Lists each BookEntity column by name, so the indexes looked up below always exist in this
    // cursor.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `localId`,`bookId`,`name`,`categoryId`,`category`,`levelId`,`level`,`hasVoice`,`hasDescription`,`hasMultipleChoiceExam`,`hasDescriptiveExam`,`hasVideo`,`hasMembership`,`free`,`favorite`,`downloaded`,`price`,`summary`,`publisher`,`author`,`translator`,`pageCount`,`volume`,`publishDate`,`paperPrice`,`cover`,`icon`,`needUpdate`,`startPage`,`finalTest`,`timeSecond`,`acceptPercent`,`isVideo`,`allowBuy`,`allowPage`,`lastSeenPage`,`lastSeenDate`,`accessUnixTime`,`underSubscription` FROM `BookEntity` WHERE `bookId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds every key of the map, at most 999 here, in ascending key order from index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; in that case the method returns at once and
      // every value of the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Rows come back in whatever order SQLite chooses; each one is placed by its bookId, so
      // order does not matter.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row is kept only when its bookId is one of the map's keys. A row with a NULL bookId
          // is skipped before this check.
          if (_map.containsKey(_tmpKey)) {
            final BookEntity _item_1;
            _item_1 = new BookEntity();
            // BookEntity's localId is read with getInt, unlike WordEntity's, which uses getLong.
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item_1.setLocalId(_tmpLocalId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item_1.setBookId(_tmpBookId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item_1.setCategory(_tmpCategory);
            final Integer _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            }
            _item_1.setLevelId(_tmpLevelId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item_1.setLevel(_tmpLevel);
            // Flag columns such as hasVoice use the same mapping as the word flags: NULL stays
            // null, 0 is false and any other number is true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            final Boolean _tmpHasVoice;
            if (_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item_1.setHasVoice(_tmpHasVoice);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            final Boolean _tmpHasDescription;
            if (_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item_1.setHasDescription(_tmpHasDescription);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            final Boolean _tmpHasMultipleChoiceExam;
            if (_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item_1.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            final Boolean _tmpHasDescriptiveExam;
            if (_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item_1.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            final Boolean _tmpHasVideo;
            if (_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item_1.setHasVideo(_tmpHasVideo);
            // hasMembership keeps its stored integer and is not turned into a Boolean, so values
            // other than 0 and 1 reach the entity unchanged.
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item_1.setHasMembership(_tmpHasMembership);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            final Boolean _tmpFree;
            if (_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item_1.setFree(_tmpFree);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if (_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item_1.setFavorite(_tmpFavorite);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if (_tmp_7 == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp_7 != 0;
            }
            _item_1.setDownloaded(_tmpDownloaded);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item_1.setPrice(_tmpPrice);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item_1.setSummary(_tmpSummary);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _item_1.setPublisher(_tmpPublisher);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item_1.setAuthor(_tmpAuthor);
            final String _tmpTranslator;
            if (_cursor.isNull(_cursorIndexOfTranslator)) {
              _tmpTranslator = null;
            } else {
              _tmpTranslator = _cursor.getString(_cursorIndexOfTranslator);
            }
            _item_1.setTranslator(_tmpTranslator);
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            _item_1.setPageCount(_tmpPageCount);
            // volume is read with getFloat into a nullable Float.
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item_1.setVolume(_tmpVolume);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item_1.setPublishDate(_tmpPublishDate);
            final Integer _tmpPaperPrice;
            if (_cursor.isNull(_cursorIndexOfPaperPrice)) {
              _tmpPaperPrice = null;
            } else {
              _tmpPaperPrice = _cursor.getInt(_cursorIndexOfPaperPrice);
            }
            _item_1.setPaperPrice(_tmpPaperPrice);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item_1.setCover(_tmpCover);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item_1.setIcon(_tmpIcon);
            final Integer _tmpNeedUpdate;
            if (_cursor.isNull(_cursorIndexOfNeedUpdate)) {
              _tmpNeedUpdate = null;
            } else {
              _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate);
            }
            _item_1.setNeedUpdate(_tmpNeedUpdate);
            final String _tmpStartPage;
            if (_cursor.isNull(_cursorIndexOfStartPage)) {
              _tmpStartPage = null;
            } else {
              _tmpStartPage = _cursor.getString(_cursorIndexOfStartPage);
            }
            _item_1.setStartPage(_tmpStartPage);
            final String _tmpFinalTest;
            if (_cursor.isNull(_cursorIndexOfFinalTest)) {
              _tmpFinalTest = null;
            } else {
              _tmpFinalTest = _cursor.getString(_cursorIndexOfFinalTest);
            }
            _item_1.setFinalTest(_tmpFinalTest);
            final String _tmpTimeSecond;
            if (_cursor.isNull(_cursorIndexOfTimeSecond)) {
              _tmpTimeSecond = null;
            } else {
              _tmpTimeSecond = _cursor.getString(_cursorIndexOfTimeSecond);
            }
            _item_1.setTimeSecond(_tmpTimeSecond);
            final String _tmpAcceptPercent;
            if (_cursor.isNull(_cursorIndexOfAcceptPercent)) {
              _tmpAcceptPercent = null;
            } else {
              _tmpAcceptPercent = _cursor.getString(_cursorIndexOfAcceptPercent);
            }
            _item_1.setAcceptPercent(_tmpAcceptPercent);
            final Integer _tmpIsVideo;
            if (_cursor.isNull(_cursorIndexOfIsVideo)) {
              _tmpIsVideo = null;
            } else {
              _tmpIsVideo = _cursor.getInt(_cursorIndexOfIsVideo);
            }
            _item_1.setIsVideo(_tmpIsVideo);
            final String _tmpAllowBuy;
            if (_cursor.isNull(_cursorIndexOfAllowBuy)) {
              _tmpAllowBuy = null;
            } else {
              _tmpAllowBuy = _cursor.getString(_cursorIndexOfAllowBuy);
            }
            _item_1.setAllowBuy(_tmpAllowBuy);
            final String _tmpAllowPage;
            if (_cursor.isNull(_cursorIndexOfAllowPage)) {
              _tmpAllowPage = null;
            } else {
              _tmpAllowPage = _cursor.getString(_cursorIndexOfAllowPage);
            }
            _item_1.setAllowPage(_tmpAllowPage);
            final Integer _tmpLastSeenPage;
            if (_cursor.isNull(_cursorIndexOfLastSeenPage)) {
              _tmpLastSeenPage = null;
            } else {
              _tmpLastSeenPage = _cursor.getInt(_cursorIndexOfLastSeenPage);
            }
            _item_1.setLastSeenPage(_tmpLastSeenPage);
            // lastSeenDate and accessUnixTime are read as longs, so values past the int range are
            // kept whole.
            final Long _tmpLastSeenDate;
            if (_cursor.isNull(_cursorIndexOfLastSeenDate)) {
              _tmpLastSeenDate = null;
            } else {
              _tmpLastSeenDate = _cursor.getLong(_cursorIndexOfLastSeenDate);
            }
            _item_1.setLastSeenDate(_tmpLastSeenDate);
            final Long _tmpAccessUnixTime;
            if (_cursor.isNull(_cursorIndexOfAccessUnixTime)) {
              _tmpAccessUnixTime = null;
            } else {
              _tmpAccessUnixTime = _cursor.getLong(_cursorIndexOfAccessUnixTime);
            }
            _item_1.setAccessUnixTime(_tmpAccessUnixTime);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            final Boolean _tmpUnderSubscription;
            if (_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item_1.setUnderSubscription(_tmpUnderSubscription);
            // put replaces the value for the key; if several BookEntity rows share one bookId, the
            // last one the cursor returns is the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closed in finally, including on the early return when the bookId column is missing.
      _cursor.close();
    }
  }
}
