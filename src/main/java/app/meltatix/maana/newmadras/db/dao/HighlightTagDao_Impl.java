/*
 * Implements HighlightTagDao over one Room table whose rows map to HighlightTagEntity, with
 * localId as the key that deletes and updates match on. The constructor builds the insert, delete,
 * update and clear-table statements once, and every call reuses them against the same
 * RoomDatabase. Each write is wrapped in Single.fromCallable, so no SQL runs until subscription,
 * and then it runs inside a transaction that commits only if the statement returns without
 * throwing. Reads come back either as LiveData, which reruns the query whenever writes invalidate
 * the table, or as a Single that queries once per subscription.
 */
package app.meltatix.maana.newmadras.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meltatix.maana.newmadras.db.entity.HighlightTagEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HighlightTagDao_Impl implements HighlightTagDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that clashes on a key or unique constraint is removed and the
   * new row written in its place, so inserting an entity twice does not throw.
   */
  private final EntityInsertionAdapter<HighlightTagEntity> __insertionAdapterOfHighlightTagEntity;

  private final EntityDeletionOrUpdateAdapter<HighlightTagEntity> __deletionAdapterOfHighlightTagEntity;

  private final EntityDeletionOrUpdateAdapter<HighlightTagEntity> __updateAdapterOfHighlightTagEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  public HighlightTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHighlightTagEntity = new EntityInsertionAdapter<HighlightTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HighlightTagEntity` (`localId`,`tagId`,`highlightId`,`publicTag`,`title`) VALUES (?,?,?,?,?)";
      }

      // Placeholders 1 to 5 follow the column order of the INSERT text, so reordering columns
      // there means reordering these binds; each null field is bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightTagEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTagId());
        }
        if (value.highlightId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.highlightId);
        }
        if (value.getPublicTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPublicTag());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
    // Matches on localId only, so the other fields of the passed entity play no part in choosing
    // the row.
    this.__deletionAdapterOfHighlightTagEntity = new EntityDeletionOrUpdateAdapter<HighlightTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HighlightTagEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightTagEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    // Both this and the delete adapter are EntityDeletionOrUpdateAdapter, whose handle calls
    // return affected-row counts rather than ids.
    this.__updateAdapterOfHighlightTagEntity = new EntityDeletionOrUpdateAdapter<HighlightTagEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an update that would break a unique constraint deletes the clashing row
        // instead of failing.
        return "UPDATE OR REPLACE `HighlightTagEntity` SET `localId` = ?,`tagId` = ?,`highlightId` = ?,`publicTag` = ?,`title` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightTagEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTagId());
        }
        if (value.highlightId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.highlightId);
        }
        if (value.getPublicTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPublicTag());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // Parameter 6 is the WHERE key and comes from the same localId as parameter 1, so the key
        // itself never changes. A null localId gives WHERE localId = NULL, which matches no row
        // and yields a count of 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocalId());
        }
      }
    };
    // The clear-table statement is compiled once and handed out through acquire/release, so
    // concurrent callers share a pool rather than recompiling.
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM highlighttagentity";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertHighlightTag(final HighlightTagEntity highlightTagEntity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally. If it throws,
        // endTransaction in the finally block rolls back and the Single emits the error.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; after a REPLACE this is the id of the new
          // row, not the one removed.
          long _result = __insertionAdapterOfHighlightTagEntity.insertAndReturnId(highlightTagEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertHighlightTags(final List<HighlightTagEntity> highlightTagEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list. All inserts share one transaction,
          // so a failure partway through rolls back the earlier ones too.
          List<Long> _result = __insertionAdapterOfHighlightTagEntity.insertAndReturnIdsList(highlightTagEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteHighlightTag(final HighlightTagEntity highlightTagEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is the number of rows removed, 0 when no stored row has this localId.
          int _total = __deletionAdapterOfHighlightTagEntity.handle(highlightTagEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteHighlightTags(final List<HighlightTagEntity> highlightTagEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the sum of per-entity counts; with two entities of which only one exists, the
          // result is 1.
          int _total = __deletionAdapterOfHighlightTagEntity.handleMultiple(highlightTagEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateHighlightTag(final HighlightTagEntity highlightTagEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfHighlightTagEntity.handle(highlightTagEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateHighlightTags(final List<HighlightTagEntity> highlightTagEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is updated by its own localId inside one transaction, and the total counts
          // only rows that matched.
          int _total = __updateAdapterOfHighlightTagEntity.handleMultiple(highlightTagEntities);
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
        // The statement is acquired before the transaction begins and released in the finally
        // block after it ends, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete gives the number of rows removed, 0 for an already empty table.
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
  public LiveData<List<HighlightTagEntity>> findAllHighlightTags() {
    // SQLite table names are case-insensitive, so the lowercase name reaches the same table the
    // adapters write to.
    final String _sql = "select * from highlighttagentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches this table name and reruns the callable for active observers after any
    // write to it through this database. The false argument marks the query as not needing its own
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"highlighttagentity"}, false, new Callable<List<HighlightTagEntity>>() {
      @Override
      public List<HighlightTagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run and a missing one throws, so the order of
          // columns that select * returns does not matter.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
          final int _cursorIndexOfPublicTag = CursorUtil.getColumnIndexOrThrow(_cursor, "publicTag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Presizing with getCount avoids growing the list while rows are copied.
          final List<HighlightTagEntity> _result = new ArrayList<HighlightTagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HighlightTagEntity _item;
            _item = new HighlightTagEntity();
            final Integer _tmpLocalId;
            // getInt would read NULL as 0, so the isNull check is what keeps a missing value as
            // null in the entity.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              // Values are written with bindLong but read back with getInt, so they round-trip
              // only while they fit in the int range.
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
            }
            _item.setTagId(_tmpTagId);
            final Integer _tmpHighlightId;
            if (_cursor.isNull(_cursorIndexOfHighlightId)) {
              _tmpHighlightId = null;
            } else {
              _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
            }
            _item.highlightId = _tmpHighlightId;
            final Integer _tmpPublicTag;
            if (_cursor.isNull(_cursorIndexOfPublicTag)) {
              _tmpPublicTag = null;
            } else {
              _tmpPublicTag = _cursor.getInt(_cursorIndexOfPublicTag);
            }
            _item.setPublicTag(_tmpPublicTag);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same RoomSQLiteQuery is reused each time the LiveData reruns, so it cannot be released
      // after one run; it goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<HighlightTagEntity>> findAllHighlightTagsByHighlightIdSingle(
      final Integer highlightId) {
    // When highlightId is null, the statement binds NULL and highlightId = NULL is never true, so
    // the Single emits an empty list rather than the rows whose highlightId is NULL.
    final String _sql = "select * from highlighttagentity where highlightId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (highlightId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, highlightId);
    }
    // The argument is bound once, here, and every subscription to the returned Single reruns the
    // query with that same value.
    return RxRoom.createSingle(new Callable<List<HighlightTagEntity>>() {
      @Override
      public List<HighlightTagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
          final int _cursorIndexOfPublicTag = CursorUtil.getColumnIndexOrThrow(_cursor, "publicTag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<HighlightTagEntity> _result = new ArrayList<HighlightTagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HighlightTagEntity _item;
            _item = new HighlightTagEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
            }
            _item.setTagId(_tmpTagId);
            final Integer _tmpHighlightId;
            if (_cursor.isNull(_cursorIndexOfHighlightId)) {
              _tmpHighlightId = null;
            } else {
              _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
            }
            _item.highlightId = _tmpHighlightId;
            final Integer _tmpPublicTag;
            if (_cursor.isNull(_cursorIndexOfPublicTag)) {
              _tmpPublicTag = null;
            } else {
              _tmpPublicTag = _cursor.getInt(_cursorIndexOfPublicTag);
            }
            _item.setPublicTag(_tmpPublicTag);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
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

  @Override
  public LiveData<List<String>> findAllUniqueTags() {
    // DISTINCT counts NULL titles as equal, so at most one null entry appears in the result.
    final String _sql = "SELECT DISTINCT title FROM highlighttagentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"highlighttagentity"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects one column, so index 0 is title.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  /**
   * All mapped fields are Integer or String, which SQLite binds directly, so no type converters
   * are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
