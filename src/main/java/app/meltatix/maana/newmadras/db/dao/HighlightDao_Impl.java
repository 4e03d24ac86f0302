/*
 * Stores and reads rows of the HighlightEntity table through Room, turning each entity's 14 fields
 * into bound statement arguments and each cursor row back into an entity. Writes are deferred
 * RxJava Singles that run one adapter call or statement inside a transaction. Reads are either
 * LiveData that re-runs its query whenever a listed table is invalidated, or one-shot Singles that
 * pick rows by their sync, edited and deleted flags. Most reads return HighlightWithTags, built in
 * two passes: the first cursor pass collects highlightId and bookId keys, two private loaders
 * batch-fill those key maps with HighlightTagEntity and BookEntity rows, and the second pass
 * builds one result per row. Booleans are stored as 1/0 integers and the tag list as one string
 * made by DataTypeConverter.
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

import app.meltatix.maana.newmadras.db.DataTypeConverter;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightTagEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method builds its statement or SQL up front and hands the database work to a
 * Callable. No method touches the database on the calling thread: the work runs only when the
 * returned Single is subscribed or the returned LiveData is observed. Each query that reads
 * relations keeps all of its reads inside one transaction, so the highlight rows, tags and books
 * come from the same database state.
 */
public final class HighlightDao_Impl implements HighlightDao {
  /**
   * Shared database handle. Every adapter, pooled query and shared statement below runs against
   * it, and its beginTransaction, setTransactionSuccessful and endTransaction calls bracket each
   * write and each read that loads relations.
   */
  private final RoomDatabase __db;

  /**
   * Binds a HighlightEntity into the INSERT OR IGNORE statement. Both insertHighlight and
   * insertHighlights go through this one adapter, so a change to the column list or bind order
   * affects single and batch inserts alike.
   */
  private final EntityInsertionAdapter<HighlightEntity> __insertionAdapterOfHighlightEntity;

  /**
   * Deletes by primary key value only. The statement binds nothing but the entity's id, so every
   * other field of the passed entity is ignored and may hold stale values.
   */
  private final EntityDeletionOrUpdateAdapter<HighlightEntity> __deletionAdapterOfHighlightEntity;

  /**
   * Rewrites all 14 columns of the row whose id equals the entity's id. The whole row is replaced,
   * so a field left null in the entity overwrites the stored value with NULL.
   */
  private final EntityDeletionOrUpdateAdapter<HighlightEntity> __updateAdapterOfHighlightEntity;

  /**
   * Reusable statement that empties the whole table. deleteAllRows must acquire it before use and
   * release it afterwards, or it cannot be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  /**
   * Creates the three adapters and the shared statement, which only hold their SQL and binding
   * logic; the constructor runs no query and opens no transaction.
   */
  public HighlightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHighlightEntity = new EntityInsertionAdapter<HighlightEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a primary-key or uniqueness
        // constraint instead of failing the transaction. The column order in this list fixes the
        // bind indexes used in bind below: id is 1, highlightId 2, and so on up to deleted at 14.
        // Adding a column means changing the list, the placeholder count and the bind indexes
        // together.
        return "INSERT OR IGNORE INTO `HighlightEntity` (`id`,`highlightId`,`highlightParagraphId`,`highlightText`,`highlightNote`,`highlightColor`,`highlightStart`,`highlightEnd`,`bookId`,`sharh`,`tags`,`sync`,`edited`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightEntity value) {
        // Each nullable field binds NULL rather than being unboxed, so an entity with missing
        // fields still inserts without a NullPointerException. Numeric fields go through bindLong,
        // which widens the Integer values to long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHighlightId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getHighlightId());
        }
        if (value.getHighlightParagraphId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getHighlightParagraphId());
        }
        if (value.getHighlightText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHighlightText());
        }
        if (value.getHighlightNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHighlightNote());
        }
        if (value.getHighlightColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHighlightColor());
        }
        if (value.getHighlightStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHighlightStart());
        }
        if (value.getHighlightEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHighlightEnd());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBookId());
        }
        // sharh is bound like the other integer fields, so its value goes in unchanged, and null
        // becomes NULL.
        if (value.getSharh() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSharh());
        }
        // Tags are stored in one text column. Whatever DataTypeConverter.tagListToString returns
        // for the entity's list is written as is, and a null return becomes SQL NULL.
        final String _tmp = DataTypeConverter.tagListToString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // Booleans are encoded as 1 for true and 0 for false, while null stays NULL. Queries such
        // as deleted = 0 therefore never match a row whose flag was written as null, because NULL
        // = 0 is not true in SQL.
        final Integer _tmp_1;
        if (value.getSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // edited uses the same 1/0/NULL encoding; findShouldEditHighlightsWithTags later matches
        // edited = 1, which is exactly what true is written as.
        final Integer _tmp_2;
        if (value.getEdited() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEdited() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // deleted uses the same encoding. Rows with deleted 1 are selected only by
        // findShouldDeleteHighlightsWithTags, while every list and count read that filters on
        // deleted = 0 hides them.
        final Integer _tmp_3;
        if (value.getDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfHighlightEntity = new EntityDeletionOrUpdateAdapter<HighlightEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder exists, so an entity with a null id binds NULL, id = NULL
        // matches no row, and the delete then reports 0 rows.
        return "DELETE FROM `HighlightEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHighlightEntity = new EntityDeletionOrUpdateAdapter<HighlightEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds 15 arguments: the 14 new column values in the same order as the insert, then the
        // id again for the WHERE clause. OR IGNORE turns a constraint conflict into a no-op,
        // leaving the row unchanged and the affected count at 0 instead of throwing.
        return "UPDATE OR IGNORE `HighlightEntity` SET `id` = ?,`highlightId` = ?,`highlightParagraphId` = ?,`highlightText` = ?,`highlightNote` = ?,`highlightColor` = ?,`highlightStart` = ?,`highlightEnd` = ?,`bookId` = ?,`sharh` = ?,`tags` = ?,`sync` = ?,`edited` = ?,`deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHighlightId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getHighlightId());
        }
        if (value.getHighlightParagraphId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getHighlightParagraphId());
        }
        if (value.getHighlightText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHighlightText());
        }
        if (value.getHighlightNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHighlightNote());
        }
        if (value.getHighlightColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHighlightColor());
        }
        if (value.getHighlightStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHighlightStart());
        }
        if (value.getHighlightEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHighlightEnd());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBookId());
        }
        if (value.getSharh() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSharh());
        }
        final String _tmp = DataTypeConverter.tagListToString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEdited() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEdited() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        // Index 15 is the WHERE id. It comes from the same getter as index 1, so the statement
        // always writes the id it searched for and never moves a row to a different id.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row goes, including rows still waiting to be synced and rows
        // flagged deleted.
        final String _query = "DELETE FROM highlightentity";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertHighlight(final HighlightEntity highlightEntity) {
    // Single.fromCallable defers the insert until subscription. Each new subscription runs the
    // Callable again and so inserts the entity again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid, or -1 when OR IGNORE skipped the row because of a constraint
          // conflict.
          final Long _result = __insertionAdapterOfHighlightEntity.insertAndReturnId(highlightEntity);
          // Marking success just before returning lets endTransaction commit. If the insert
          // throws, this line is skipped, endTransaction rolls back, and the Single emits the
          // error to its subscriber.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertHighlights(final List<HighlightEntity> highlightEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the whole list inside one transaction and returns one id per entity in the
          // list's order, -1 for each row skipped by the conflict clause. An exception partway
          // through rolls back the rows already inserted in this batch.
          final List<Long> _result = __insertionAdapterOfHighlightEntity.insertAndReturnIdsList(highlightEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteHighlight(final HighlightEntity highlightEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and gains the adapter's affected-row count, so the Single emits 1
        // when a row with that id was removed and 0 when no row had that id.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfHighlightEntity.handle(highlightEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateHighlight(final HighlightEntity highlightEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE changed: 1 when a row with the entity's
          // id was rewritten, 0 when none matched or the conflict clause ignored the change.
          _total +=__updateAdapterOfHighlightEntity.handle(highlightEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAllRows() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction and released in the finally
        // block after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed; on an empty table the Single
          // emits 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRows.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<HighlightEntity>> findAllHighlights() {
    // No relations are loaded here, so rows map straight to HighlightEntity. Rows whose deleted
    // flag is 1 or NULL are left out, since only a stored 0 matches.
    final String _sql = "select * from highlightentity WHERE deleted = 0";
    // Acquired once per call of this method and reused by every re-run of the LiveData's query; it
    // goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable each time highlightentity is invalidated while it is
    // observed. false means no wrapping transaction, since one query on one table needs none.
    return __db.getInvalidationTracker().createLiveData(new String[]{"highlightentity"}, false, new Callable<List<HighlightEntity>>() {
      @Override
      public List<HighlightEntity> call() throws Exception {
        // The query executes again on every invalidation. The cursor is closed in finally even
        // when a column lookup or a setter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once per run instead of once per row. getColumnIndexOrThrow
          // throws when the cursor has no column of that name, so renaming a column in the table
          // without updating these names fails the read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
          final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
          final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
          final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
          final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
          final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
          final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sizing the list with getCount avoids regrowth while rows are added; an empty result
          // returns an empty list, never null.
          final List<HighlightEntity> _result = new ArrayList<HighlightEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HighlightEntity _item;
            _item = new HighlightEntity();
            final Long _tmpId;
            // Each column is tested with isNull before reading because getLong and getInt return a
            // primitive and cannot report NULL themselves; without the test a NULL id would become
            // a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpHighlightId;
            if (_cursor.isNull(_cursorIndexOfHighlightId)) {
              _tmpHighlightId = null;
            } else {
              // highlightId is read with getInt into an Integer, while the write path binds it
              // with bindLong.
              _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
            }
            _item.setHighlightId(_tmpHighlightId);
            final Integer _tmpHighlightParagraphId;
            if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
              _tmpHighlightParagraphId = null;
            } else {
              _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
            }
            _item.setHighlightParagraphId(_tmpHighlightParagraphId);
            final String _tmpHighlightText;
            if (_cursor.isNull(_cursorIndexOfHighlightText)) {
              _tmpHighlightText = null;
            } else {
              _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
            }
            _item.setHighlightText(_tmpHighlightText);
            final String _tmpHighlightNote;
            if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
              _tmpHighlightNote = null;
            } else {
              _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
            }
            _item.setHighlightNote(_tmpHighlightNote);
            final Integer _tmpHighlightColor;
            if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
              _tmpHighlightColor = null;
            } else {
              _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
            }
            _item.setHighlightColor(_tmpHighlightColor);
            final Integer _tmpHighlightStart;
            if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
              _tmpHighlightStart = null;
            } else {
              _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
            }
            _item.setHighlightStart(_tmpHighlightStart);
            final Integer _tmpHighlightEnd;
            if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
              _tmpHighlightEnd = null;
            } else {
              _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
            }
            _item.setHighlightEnd(_tmpHighlightEnd);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpSharh;
            if (_cursor.isNull(_cursorIndexOfSharh)) {
              _tmpSharh = null;
            } else {
              _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
            }
            _item.setSharh(_tmpSharh);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // The stored tag string goes back through DataTypeConverter.toTagList, the reverse of
            // the write path. A NULL column passes null to the converter, and whatever it returns
            // is stored on the entity.
            _item.setTags(DataTypeConverter.toTagList(_tmp));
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
              // Any non-zero stored value reads back as true, not only 1; a stored 0 gives false
              // and NULL gives a null Boolean.
              _tmpSync = _tmp_1 != 0;
            }
            _item.setSync(_tmpSync);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_2 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_2 != 0;
            }
            _item.setEdited(_tmpEdited);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            _item.setDeleted(_tmpDeleted);
            // Rows are added in cursor order; this query has no ORDER BY, so the order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize returns the pooled query when the Callable, and with it the LiveData that holds
        // it, is garbage-collected. Releasing it after each run would break later re-runs, which
        // reuse the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<HighlightWithTags> findAllHighlightWithTagsById(final Long localId) {
    // Selects by id, the same key the update and delete statements use. A null localId binds NULL;
    // since id = NULL matches nothing, the LiveData then emits null.
    final String _sql = "select * from highlightentity WHERE deleted = 0 and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, here, so every re-run of the LiveData queries the same id.
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
    }
    // Lists HighlightTagEntity and BookEntity besides highlightentity, so a change to any tag or
    // book row re-runs the query, not just a change to the highlight. true asks for the Callable
    // to run as a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightTagEntity","BookEntity","highlightentity"}, true, new Callable<HighlightWithTags>() {
      @Override
      public HighlightWithTags call() throws Exception {
        // The main query and both relation queries run inside this one transaction, so the tags
        // and book read match the same state as the highlight row.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Keyed by the highlight row's highlightId column, not by its id. Each key starts with
            // an empty list that the tag loader appends to.
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            // Keyed by bookId with null values that only mark which books are wanted; the book
            // loader replaces each null with the loaded BookEntity.
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL highlightId add no key and later get an empty tag list. A
              // repeated key reuses the list already in the map, so two rows with highlightId 5
              // share one list of tags.
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                // put with null de-duplicates the keys: three rows with bookId 8 leave a single
                // key 8, and the book is queried once.
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row, since the first pass left the cursor after the last
            // row; moveToFirst below would work anyway, but the list reads rely on this rewind for
            // their moveToNext loops.
            _cursor.moveToPosition(-1);
            // Both loaders run before any result object is built, because each result takes its
            // tags and book straight out of the filled maps.
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final HighlightWithTags _result;
            // Only the first row is used. If no row matches, the LiveData emits null, not an empty
            // HighlightWithTags.
            if (_cursor.moveToFirst()) {
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              // The entity is left null only when all 14 columns are NULL. A row with any single
              // value, even just an id, yields a HighlightEntity with the other fields null.
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              // Looks the tag list up with the same highlightId key as the first pass. A NULL key
              // or a missing entry gives a fresh empty list, so highlightTagEntityList is never
              // null.
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              // bookEntity stays null when bookId is NULL or when no BookEntity row has that
              // bookId, because the map entry then still holds its placeholder null.
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              // The result is assembled only after all three parts exist; the fields are assigned
              // directly rather than through setters.
              _result = new HighlightWithTags();
              _result.highlightEntity = _tmpHighlightEntity;
              _result.highlightTagEntityList = _tmpHighlightTagEntityList;
              _result.bookEntity = _tmpBookEntity;
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built. If mapping throws, this is
            // skipped and endTransaction rolls back, which undoes nothing since the transaction
            // only read.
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
        // The pooled query outlives each run; it is handed back only when the Callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<HighlightWithTags>> findAllHighlightsWithTags() {
    // Ordered by highlightId descending. SQLite sorts NULL below any number, so under DESC rows
    // with a NULL highlightId come last: highlightIds 4, NULL and 9 come out as 9, 4, NULL.
    final String _sql = "SELECT * FROM highlightentity WHERE deleted = 0 ORDER BY highlightId DESC";
    // No arguments: the SQL is fixed, so the pooled query needs no binding before the LiveData is
    // created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightTagEntity","BookEntity","highlightentity"}, true, new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        // Unlike the by-id read, this builds one HighlightWithTags per row, but with the same
        // transaction, two passes and relation loaders.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Starts empty on every run, so tags loaded by an earlier run never leak into this
            // one.
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            // The first pass only gathers keys and builds no entities. The loaders then query in
            // batches of at most 999 keys: 1200 distinct highlightIds are loaded by two tag
            // queries of 999 and 201 keys.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            // Rewinding to -1 lets the second while(moveToNext) loop start at row 0; without it
            // the loop would see no rows, because the first pass left the cursor after the last
            // row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            // The result keeps the SQL order, one item per cursor row, and is empty rather than
            // null when nothing matches.
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HighlightWithTags _item;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              // Same all-columns-NULL test as in the by-id read: only a row with every column NULL
              // leaves highlightEntity null.
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                // Rows sharing a highlightId receive the same ArrayList instance from the map, so
                // changing one item's tag list also changes the other item's.
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                // Several highlights of one book share the same BookEntity instance from the map,
                // so a change made through one item is visible through the others.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item = new HighlightWithTags();
              _item.highlightEntity = _tmpHighlightEntity;
              _item.highlightTagEntityList = _tmpHighlightTagEntityList;
              _item.bookEntity = _tmpBookEntity;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            // The list is returned only after the transaction is marked successful; the finally
            // blocks then close the cursor and end the transaction in that order.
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
        // Returns the pooled query when the Callable is garbage-collected, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<HighlightWithTags>> findAllHighlightsWithTagsByBookId(final Integer bookId) {
    // A null bookId binds NULL, and bookId = NULL is never true in SQL, so the LiveData then emits
    // an empty list rather than the highlights without a book.
    final String _sql = "SELECT * FROM highlightentity WHERE deleted = 0 AND bookId = ? ORDER BY highlightId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long for binding; the value is fixed for every later re-run of
      // this LiveData.
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightTagEntity","BookEntity","highlightentity"}, true, new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        // Same two-pass flow as findAllHighlightsWithTags; only the bookId filter in the WHERE
        // clause differs.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            // Every row here carries the one bound bookId, so this map ends with at most one key
            // and the book loader runs a single query with one argument.
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            // Rewinds for the building pass, which walks the rows again with moveToNext.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HighlightWithTags _item;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                // Each item receives the same BookEntity instance, since every row carries the
                // bound bookId.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item = new HighlightWithTags();
              _item.highlightEntity = _tmpHighlightEntity;
              _item.highlightTagEntityList = _tmpHighlightTagEntityList;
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

  @Override
  public LiveData<List<HighlightWithTags>> findAllHighlightsWithTagsGroupByBook() {
    // GROUP BY bookId collapses the rows to one per distinct bookId, with all NULL bookIds forming
    // a single group. With SELECT *, SQLite fills the other columns from one row of each group,
    // and ORDER BY then sorts those group rows by that row's highlightId.
    final String _sql = "SELECT * FROM highlightentity WHERE deleted = 0 GROUP BY bookId ORDER BY highlightId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the tag and book tables too, so editing a tag or a book re-runs the grouped query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightTagEntity","BookEntity","highlightentity"}, true, new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        // Same transaction and two-pass assembly as the other HighlightWithTags list reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            // After grouping, each non-null bookId appears on one row only, so every key here maps
            // to a different item's book.
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            // The list size equals the number of groups: highlights in books 2, 2 and 5 give two
            // items.
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HighlightWithTags _item;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                // A group with a NULL bookId gets a null bookEntity.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item = new HighlightWithTags();
              _item.highlightEntity = _tmpHighlightEntity;
              _item.highlightTagEntityList = _tmpHighlightTagEntityList;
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

  @Override
  public LiveData<List<HighlightWithTags>> filterHighlightsWithTags(final List<Integer> bookIds,
      final List<Integer> colorIds) {
    // The SQL is built at call time because each IN list needs as many placeholders as its Java
    // list has elements.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM highlightentity WHERE deleted = 0 AND bookId in(");
    // bookIds and colorIds must both be non-null; size() and the for-each loops below dereference
    // them directly.
    final int _inputSize = bookIds.size();
    // appendPlaceholders writes comma-separated question marks, so 3 gives ?,?,?. An empty list
    // writes none, leaving in(), which SQLite treats as matching no row, so the result is then
    // empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND highlightColor in(");
    final int _inputSize_1 = colorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY highlightId DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count is the sum of both list sizes: bookIds [3, 7] and colorIds [1] give 3,
    // with the book ids at indexes 1 and 2 and the color at index 3.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : bookIds) {
      // A null element binds NULL, which an IN list never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Resets to the first color placeholder, 1 plus the number of book ids, so the colors always
    // start right after the book ids.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : colorIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The statement is bound once here, so every re-run of the LiveData uses the list contents as
    // they were at call time; changing the lists afterwards has no effect.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightTagEntity","BookEntity","highlightentity"}, true, new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        // The filtered rows and their relations are read in one transaction, like the unfiltered
        // list.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            // One item per filtered row, in highlightId descending order.
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              // Named _item_2 because _item and _item_1 are already used by the binding loops in
              // the enclosing method.
              final HighlightWithTags _item_2;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                // Tag lookup uses highlightId, not the bookId or color that selected the row.
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item_2 = new HighlightWithTags();
              _item_2.highlightEntity = _tmpHighlightEntity;
              _item_2.highlightTagEntityList = _tmpHighlightTagEntityList;
              _item_2.bookEntity = _tmpBookEntity;
              _result.add(_item_2);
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
        // The pooled query, bound with both lists, is handed back only when the Callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<HighlightWithTags>> findShouldSyncHighlightsWithTags() {
    // Selects rows that are not synced, not edited and not deleted. A NULL in any of the three
    // flags excludes the row, since NULL = 0 is not true.
    final String _sql = "SELECT * FROM highlightentity WHERE sync = 0 AND deleted = 0 AND edited = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the Callable when subscribed and emits one snapshot; unlike the
    // LiveData reads, it does not re-run when the tables change.
    return RxRoom.createSingle(new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        // The unsynced rows and their tags and books are read inside one transaction, so they
        // reflect a single state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            // Filled on this run only and then read back by the second pass.
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            // Rewinds so the building loop starts again at row 0.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            // The list is sized for the full row count and comes back empty, not null, when every
            // row is synced, edited or deleted.
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HighlightWithTags _item;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item = new HighlightWithTags();
              _item.highlightEntity = _tmpHighlightEntity;
              _item.highlightTagEntityList = _tmpHighlightTagEntityList;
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
        // Here the Callable belongs to a Single, so the pooled query returns to the pool only when
        // that Single and its Callable are garbage-collected, not after each subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<HighlightWithTags>> findShouldEditHighlightsWithTags() {
    // edited = 1 matches only the stored value 1, which is what a true edited flag is written as.
    // sync is not checked, so an edited row appears here whatever its sync flag.
    final String _sql = "SELECT * FROM highlightentity WHERE edited = 1 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One snapshot per subscription; subscribing again runs the query again.
    return RxRoom.createSingle(new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        // Same two-pass assembly as the other HighlightWithTags reads, in one transaction so tags
        // and books reflect the same state as the edited rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            // Tags for the edited highlights are loaded by their highlightId keys before any item
            // is built.
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HighlightWithTags _item;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                // The book is looked up by the row's bookId and stays null when none was loaded.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item = new HighlightWithTags();
              _item.highlightEntity = _tmpHighlightEntity;
              _item.highlightTagEntityList = _tmpHighlightTagEntityList;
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

  @Override
  public Single<List<HighlightWithTags>> findShouldDeleteHighlightsWithTags() {
    // Picks every row with deleted 1, regardless of sync or edited. Those rows are still in the
    // table, so their tags and book are loaded just as for live rows.
    final String _sql = "SELECT * FROM highlightentity WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the list once per subscription.
    return RxRoom.createSingle(new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            // The tag loader fills the lists for the flagged rows' highlightIds; rows without a
            // highlightId get empty lists.
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HighlightWithTags _item;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp_1) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp));
                final Integer _tmp_1_1;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_1_1 = null;
                } else {
                  _tmp_1_1 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_1_1 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_1_1 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_2 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item = new HighlightWithTags();
              _item.highlightEntity = _tmpHighlightEntity;
              _item.highlightTagEntityList = _tmpHighlightTagEntityList;
              _item.bookEntity = _tmpBookEntity;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            // The same success-then-return order as the other reads: a failure while building
            // skips the mark and the transaction is rolled back.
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

  @Override
  public LiveData<Integer> getCountOfNotSyncHighlights() {
    // COUNT(id) skips rows whose id is NULL. No deleted filter is applied, so rows with deleted 1
    // and sync 0 are counted too, while rows whose sync is NULL are not.
    final String _sql = "SELECT COUNT(id) FROM highlightentity WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only highlightentity and uses no transaction, since the count reads a single table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"highlightentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields one row, even on an empty table, so an empty table emits 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read from column 0, the only column this query returns.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public LiveData<Integer> getCountOfBookHighlights(final Integer bookId) {
    // Counts only rows with deleted 0 for one book. A null bookId binds NULL, and the count is
    // then 0.
    final String _sql = "SELECT COUNT(id) FROM highlightentity WHERE bookId=? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"highlightentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Re-runs and emits a fresh count each time highlightentity changes while observed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public LiveData<List<HighlightWithTags>> findAllHighlightsByParagraph(
      final List<Integer> paragraphId, final Integer sharh) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from highlightentity WHERE deleted = 0 and highlightParagraphId in(");
    // paragraphId must be non-null; an empty list produces in(), so the LiveData emits an empty
    // list.
    final int _inputSize = paragraphId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The sharh placeholder is appended separately from the IN list and always takes the last
    // argument index.
    _stringBuilder.append(")  and sharh = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Paragraph ids [10, 11, 12] with sharh 2 give 4 arguments: 10, 11 and 12 at indexes 1 to 3,
    // and 2 at index 4.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : paragraphId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Resets explicitly to the slot after the paragraph ids, so sharh binds at 1 plus the list
    // size.
    _argIndex = 1 + _inputSize;
    // A null sharh binds NULL; sharh = NULL is never true, so a null sharh always yields an empty
    // list.
    if (sharh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sharh);
    }
    // Observes all three tables, so a tag edit on a shown highlight refreshes the paragraph view.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightTagEntity","BookEntity","highlightentity"}, true, new Callable<List<HighlightWithTags>>() {
      @Override
      public List<HighlightWithTags> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
            final int _cursorIndexOfHighlightParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightParagraphId");
            final int _cursorIndexOfHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightText");
            final int _cursorIndexOfHighlightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightNote");
            final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
            final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
            final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfSharh = CursorUtil.getColumnIndexOrThrow(_cursor, "sharh");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<ArrayList<HighlightTagEntity>> _collectionHighlightTagEntityList = new LongSparseArray<ArrayList<HighlightTagEntity>>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            // First pass over the paragraph's rows: keys only.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightId);
                ArrayList<HighlightTagEntity> _tmpHighlightTagEntityCollection = _collectionHighlightTagEntityList.get(_tmpKey);
                if (_tmpHighlightTagEntityCollection == null) {
                  _tmpHighlightTagEntityCollection = new ArrayList<HighlightTagEntity>();
                  _collectionHighlightTagEntityList.put(_tmpKey, _tmpHighlightTagEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_1, null);
              }
            }
            // Rewinds for the building pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_collectionHighlightTagEntityList);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<HighlightWithTags> _result = new ArrayList<HighlightWithTags>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HighlightWithTags _item_1;
              final HighlightEntity _tmpHighlightEntity;
              final boolean _tmp;
              // Local names differ here: _tmp is the all-NULL test and _tmp_1 the tag string,
              // because the binding loop already used _item; the logic is the same as in the other
              // list reads.
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHighlightId) && _cursor.isNull(_cursorIndexOfHighlightParagraphId) && _cursor.isNull(_cursorIndexOfHighlightText) && _cursor.isNull(_cursorIndexOfHighlightNote) && _cursor.isNull(_cursorIndexOfHighlightColor) && _cursor.isNull(_cursorIndexOfHighlightStart) && _cursor.isNull(_cursorIndexOfHighlightEnd) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSharh) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpHighlightEntity = null;
              } else {
                _tmpHighlightEntity = new HighlightEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpHighlightEntity.setId(_tmpId);
                final Integer _tmpHighlightId;
                if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                  _tmpHighlightId = null;
                } else {
                  _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                }
                _tmpHighlightEntity.setHighlightId(_tmpHighlightId);
                final Integer _tmpHighlightParagraphId;
                if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
                  _tmpHighlightParagraphId = null;
                } else {
                  _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
                }
                _tmpHighlightEntity.setHighlightParagraphId(_tmpHighlightParagraphId);
                final String _tmpHighlightText;
                if (_cursor.isNull(_cursorIndexOfHighlightText)) {
                  _tmpHighlightText = null;
                } else {
                  _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
                }
                _tmpHighlightEntity.setHighlightText(_tmpHighlightText);
                final String _tmpHighlightNote;
                if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
                  _tmpHighlightNote = null;
                } else {
                  _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
                }
                _tmpHighlightEntity.setHighlightNote(_tmpHighlightNote);
                final Integer _tmpHighlightColor;
                if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
                  _tmpHighlightColor = null;
                } else {
                  _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
                }
                _tmpHighlightEntity.setHighlightColor(_tmpHighlightColor);
                final Integer _tmpHighlightStart;
                if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
                  _tmpHighlightStart = null;
                } else {
                  _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
                }
                _tmpHighlightEntity.setHighlightStart(_tmpHighlightStart);
                final Integer _tmpHighlightEnd;
                if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
                  _tmpHighlightEnd = null;
                } else {
                  _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
                }
                _tmpHighlightEntity.setHighlightEnd(_tmpHighlightEnd);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpHighlightEntity.setBookId(_tmpBookId);
                final Integer _tmpSharh;
                if (_cursor.isNull(_cursorIndexOfSharh)) {
                  _tmpSharh = null;
                } else {
                  _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
                }
                _tmpHighlightEntity.setSharh(_tmpSharh);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpHighlightEntity.setTags(DataTypeConverter.toTagList(_tmp_1));
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSync)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
                }
                final Boolean _tmpSync;
                if (_tmp_2 == null) {
                  _tmpSync = null;
                } else {
                  _tmpSync = _tmp_2 != 0;
                }
                _tmpHighlightEntity.setSync(_tmpSync);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEdited)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfEdited);
                }
                final Boolean _tmpEdited;
                if (_tmp_3 == null) {
                  _tmpEdited = null;
                } else {
                  _tmpEdited = _tmp_3 != 0;
                }
                _tmpHighlightEntity.setEdited(_tmpEdited);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Boolean _tmpDeleted;
                if (_tmp_4 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_4 != 0;
                }
                _tmpHighlightEntity.setDeleted(_tmpDeleted);
              }
              ArrayList<HighlightTagEntity> _tmpHighlightTagEntityList = null;
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfHighlightId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfHighlightId);
                _tmpHighlightTagEntityList = _collectionHighlightTagEntityList.get(_tmpKey_2);
              }
              if (_tmpHighlightTagEntityList == null) {
                _tmpHighlightTagEntityList = new ArrayList<HighlightTagEntity>();
              }
              BookEntity _tmpBookEntity = null;
              final Long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_3);
              }
              _item_1 = new HighlightWithTags();
              _item_1.highlightEntity = _tmpHighlightEntity;
              _item_1.highlightTagEntityList = _tmpHighlightTagEntityList;
              _item_1.bookEntity = _tmpBookEntity;
              // Items follow SQL order; this query has no ORDER BY, so that order is whatever
              // SQLite returns.
              _result.add(_item_1);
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

  /**
   * Returns no converter classes; DataTypeConverter is used here only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map, keyed by highlightId, with the HighlightTagEntity rows whose
   * highlightId equals that key. It changes the lists in place and returns nothing, so callers
   * read the results back from the same map. It opens no transaction of its own and runs inside
   * the caller's.
   */
  private void __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(
      final LongSparseArray<ArrayList<HighlightTagEntity>> _map) {
    // No keys means no row had a highlightId; returning early avoids a query with an empty IN
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of at most 999, each handled by a recursive call. 2500
    // keys run as chunks of 999, 999 and 502, so no query binds more than 999 arguments.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<HighlightTagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<HighlightTagEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same ArrayList objects as _map, so tags appended during the
        // recursive call land in the caller's lists directly and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_tmpInnerMap);
          // A new map is started for the next chunk after the recursive call has finished with the
          // old one.
          _tmpInnerMap = new LongSparseArray<ArrayList<HighlightTagEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the size is an exact multiple of 999, _tmpIndex is 0
      // here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipHighlightTagEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightTagEntity(_tmpInnerMap);
      }
      // Every key was handled in some chunk, so the full map is not queried again.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five tag columns for every requested highlightId in one query.
    _stringBuilder.append("SELECT `localId`,`tagId`,`highlightId`,`publicTag`,`title` FROM `HighlightTagEntity` WHERE `highlightId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray index order, which is ascending key order, to placeholders
    // 1 through the map size.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs without a transaction of its own; the callers already hold one, which keeps tags
    // consistent with the highlight rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is absent, no list is
      // filled and every highlight keeps an empty tag list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "highlightId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
      final int _cursorIndexOfPublicTag = CursorUtil.getColumnIndexOrThrow(_cursor, "publicTag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      while(_cursor.moveToNext()) {
        // Tag rows whose key is NULL, or whose key has no list in _map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<HighlightTagEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HighlightTagEntity _item_1;
            _item_1 = new HighlightTagEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item_1.setLocalId(_tmpLocalId);
            final Integer _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
            }
            _item_1.setTagId(_tmpTagId);
            // highlightId is set on the field directly, unlike the other tag fields, which go
            // through setters.
            if (_cursor.isNull(_cursorIndexOfHighlightId)) {
              _item_1.highlightId = null;
            } else {
              _item_1.highlightId = _cursor.getInt(_cursorIndexOfHighlightId);
            }
            final Integer _tmpPublicTag;
            if (_cursor.isNull(_cursorIndexOfPublicTag)) {
              _tmpPublicTag = null;
            } else {
              _tmpPublicTag = _cursor.getInt(_cursorIndexOfPublicTag);
            }
            _item_1.setPublicTag(_tmpPublicTag);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            // Tags are appended in the order the query returns them; there is no ORDER BY, so that
            // order is whatever SQLite produces.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in _map with the BookEntity whose bookId equals the key; keys
   * without a matching book keep null. It also runs inside the caller's transaction.
   */
  private void __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(
      final LongSparseArray<BookEntity> _map) {
    // Nothing to load when no row had a bookId.
    if (_map.isEmpty()) {
      return;
    }
    // Splits into chunks of at most 999 keys as the tag loader does. Here the values are not
    // shared objects, so each chunk's results must be copied back.
    if (_map.size() > 999) {
      LongSparseArray<BookEntity> _tmpInnerMap = new LongSparseArray<BookEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk entries start as null placeholders, since only the keys matter for the query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_tmpInnerMap);
          // putAll writes the chunk's loaded books back into _map under the same keys; without it
          // the caller would see only nulls for chunked keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BookEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Last partial chunk, copied back the same way; skipped when the key count is an exact
      // multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the full BookEntity column list for the requested bookIds.
    _stringBuilder.append("SELECT `localId`,`bookId`,`name`,`categoryId`,`category`,`levelId`,`level`,`hasVoice`,`hasDescription`,`hasMultipleChoiceExam`,`hasDescriptiveExam`,`hasVideo`,`hasMembership`,`free`,`favorite`,`downloaded`,`price`,`summary`,`publisher`,`author`,`translator`,`pageCount`,`volume`,`publishDate`,`paperPrice`,`cover`,`icon`,`needUpdate`,`startPage`,`finalTest`,`timeSecond`,`acceptPercent`,`isVideo`,`allowBuy`,`allowPage`,`lastSeenPage`,`lastSeenDate`,`accessUnixTime`,`underSubscription` FROM `BookEntity` WHERE `bookId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One argument per key, matching the placeholders just appended.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, the method returns and every placeholder stays null.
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
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is needed instead of a null test, because every wanted key maps to null
          // until its book is loaded.
          if (_map.containsKey(_tmpKey)) {
            final BookEntity _item_1;
            _item_1 = new BookEntity();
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
            // Book flags stored as integers are decoded like the highlight flags: NULL stays null
            // and any non-zero value becomes true.
            final Boolean _tmpHasVoice;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasVoice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasVoice);
            }
            if (_tmp == null) {
              _tmpHasVoice = null;
            } else {
              _tmpHasVoice = _tmp != 0;
            }
            _item_1.setHasVoice(_tmpHasVoice);
            final Boolean _tmpHasDescription;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasDescription);
            }
            if (_tmp_1 == null) {
              _tmpHasDescription = null;
            } else {
              _tmpHasDescription = _tmp_1 != 0;
            }
            _item_1.setHasDescription(_tmpHasDescription);
            final Boolean _tmpHasMultipleChoiceExam;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasMultipleChoiceExam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasMultipleChoiceExam);
            }
            if (_tmp_2 == null) {
              _tmpHasMultipleChoiceExam = null;
            } else {
              _tmpHasMultipleChoiceExam = _tmp_2 != 0;
            }
            _item_1.setHasMultipleChoiceExam(_tmpHasMultipleChoiceExam);
            final Boolean _tmpHasDescriptiveExam;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDescriptiveExam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDescriptiveExam);
            }
            if (_tmp_3 == null) {
              _tmpHasDescriptiveExam = null;
            } else {
              _tmpHasDescriptiveExam = _tmp_3 != 0;
            }
            _item_1.setHasDescriptiveExam(_tmpHasDescriptiveExam);
            final Boolean _tmpHasVideo;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasVideo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasVideo);
            }
            if (_tmp_4 == null) {
              _tmpHasVideo = null;
            } else {
              _tmpHasVideo = _tmp_4 != 0;
            }
            _item_1.setHasVideo(_tmpHasVideo);
            // hasMembership stays an Integer, so any stored number reaches the entity unchanged.
            final Integer _tmpHasMembership;
            if (_cursor.isNull(_cursorIndexOfHasMembership)) {
              _tmpHasMembership = null;
            } else {
              _tmpHasMembership = _cursor.getInt(_cursorIndexOfHasMembership);
            }
            _item_1.setHasMembership(_tmpHasMembership);
            final Boolean _tmpFree;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFree)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            }
            if (_tmp_5 == null) {
              _tmpFree = null;
            } else {
              _tmpFree = _tmp_5 != 0;
            }
            _item_1.setFree(_tmpFree);
            final Boolean _tmpFavorite;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_6 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_6 != 0;
            }
            _item_1.setFavorite(_tmpFavorite);
            final Boolean _tmpDownloaded;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDownloaded);
            }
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
            // volume is read as a float, unlike the integer and text columns around it.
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
            // isVideo is kept as an Integer, not decoded to Boolean.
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
            // lastSeenDate and accessUnixTime are read as long, so values beyond int range are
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
            final Boolean _tmpUnderSubscription;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUnderSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUnderSubscription);
            }
            if (_tmp_8 == null) {
              _tmpUnderSubscription = null;
            } else {
              _tmpUnderSubscription = _tmp_8 != 0;
            }
            _item_1.setUnderSubscription(_tmpUnderSubscription);
            // If two book rows share a bookId, the later one overwrites the earlier in the map.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when the key column is missing and the method returns early.
      _cursor.close();
    }
  }
}
