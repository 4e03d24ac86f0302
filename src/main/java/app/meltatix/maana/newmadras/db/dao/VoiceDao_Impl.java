/*
 * Stores and reads rows of the VoiceEntity table through a Room database, offering writes as
 * RxJava Singles and reads as LiveData or a Single. Each write method runs a prepared statement
 * inside its own transaction, and the work happens only when the Single is subscribed; it returns
 * the new row ids or the number of rows affected. Each read binds at most one id into a pooled
 * query, then copies every cursor row column by column into a new VoiceEntity, turning SQL NULL
 * into Java null and 0/1 integers into Booleans. The LiveData reads run again whenever Room
 * reports a change to the voiceentity table, so writes made through these methods send fresh
 * results to their observers.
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

import app.meltatix.maana.newmadras.db.entity.VoiceEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of VoiceDao over the VoiceEntity table, which holds at most one sound per
 * paragraph.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoiceDao_Impl implements VoiceDao {
  // Database shared by every adapter, statement and query below; each write uses it to begin, mark
  // and end its transaction, and each LiveData read registers with its invalidation tracker.
  private final RoomDatabase __db;

  // Insert statement adapter; its INSERT OR IGNORE means a row that would break a uniqueness or
  // other constraint is skipped rather than raising an error.
  private final EntityInsertionAdapter<VoiceEntity> __insertionAdapterOfVoiceEntity;

  // Delete adapter that matches rows by localId alone, so only the localId field of the passed
  // entity matters.
  private final EntityDeletionOrUpdateAdapter<VoiceEntity> __deletionAdapterOfVoiceEntity;

  // Update adapter that rewrites all thirteen columns of the row whose localId equals the entity's
  // localId.
  private final EntityDeletionOrUpdateAdapter<VoiceEntity> __updateAdapterOfVoiceEntity;

  // Single reusable statement that empties the whole table; it must be acquired before each use
  // and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  // Builds the three entity adapters and the shared delete-all statement once, so later calls
  // reuse them instead of rebuilding SQL text; the database must already be open enough to hand
  // out statements.
  public VoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method fills the thirteen placeholders in the same column order as the INSERT
    // column list, so adding or moving a column means changing both the SQL text and every index
    // below together.
    this.__insertionAdapterOfVoiceEntity = new EntityInsertionAdapter<VoiceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `VoiceEntity` (`localId`,`voiceId`,`bookId`,`paragraphId`,`page`,`duration`,`volume`,`title`,`description`,`link`,`downloaded`,`favorite`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceEntity value) {
        // Each nullable wrapper is checked first because unboxing a null Long or Integer for
        // bindLong would throw NullPointerException; a null field is stored as SQL NULL instead.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getVoiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVoiceId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getParagraphId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParagraphId());
        }
        if (value.getPage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPage());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDuration());
        }
        // Volume is a Float widened to double for binding; reading it back with getFloat narrows
        // it again, so a value such as 0.5f comes back unchanged.
        if (value.getVolume() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVolume());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLink());
        }
        // Booleans are stored as integers, so three states are possible: true becomes 1, false
        // becomes 0 and null becomes SQL NULL, which the readers below turn back into true, false
        // and null.
        final Integer _tmp;
        _tmp = value.getDownloaded() == null ? null : (value.getDownloaded() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getSync() == null ? null : (value.getSync() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
      }
    };
    // Deletion binds only the key; a null localId binds NULL, and because "localId = NULL" is
    // never true in SQL, such an entity deletes nothing and counts 0.
    this.__deletionAdapterOfVoiceEntity = new EntityDeletionOrUpdateAdapter<VoiceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VoiceEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    // Same thirteen bindings as the insert, plus a fourteenth for the WHERE key; both slot 1 and
    // slot 14 come from getLocalId, so the key column is written back with the value it already
    // had.
    this.__updateAdapterOfVoiceEntity = new EntityDeletionOrUpdateAdapter<VoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR IGNORE, an update that would break a constraint leaves that row as it was
        // and counts as 0 affected rows instead of failing.
        return "UPDATE OR IGNORE `VoiceEntity` SET `localId` = ?,`voiceId` = ?,`bookId` = ?,`paragraphId` = ?,`page` = ?,`duration` = ?,`volume` = ?,`title` = ?,`description` = ?,`link` = ?,`downloaded` = ?,`favorite` = ?,`sync` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getVoiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVoiceId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getParagraphId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParagraphId());
        }
        if (value.getPage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPage());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDuration());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVolume());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLink());
        }
        final Integer _tmp;
        _tmp = value.getDownloaded() == null ? null : (value.getDownloaded() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getSync() == null ? null : (value.getSync() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // Slot 14 is the WHERE key; an entity whose localId is null, or matches no stored row,
        // updates nothing and yields 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLocalId());
        }
      }
    };
    // SharedSQLiteStatement keeps one compiled statement to reuse across calls, which is why
    // deleteAllRows must release it when done.
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM voiceentity";
        return _query;
      }
    };
  }

  // Inserts one entity and emits its new row id; because the insert uses OR IGNORE, a row skipped
  // on conflict reports -1 from Android's SQLite instead of an error.
  @Override
  public Single<Long> insertVoice(final VoiceEntity voiceEntity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Nothing runs until a subscriber arrives, and each subscription inserts again; the
        // subscriber chooses the thread, and calling Room on the main thread is normally refused.
        __db.beginTransaction();
        try {
          // Without setTransactionSuccessful being reached, endTransaction in the finally block
          // rolls the insert back, so an exception leaves the table untouched.
          long _result = __insertionAdapterOfVoiceEntity.insertAndReturnId(voiceEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts the whole list in one transaction and emits one id per entity in list order, with -1
  // for each entity skipped by OR IGNORE; if any insert throws, all earlier inserts in the list
  // are rolled back.
  @Override
  public Single<List<Long>> insertVoices(final List<VoiceEntity> voiceEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // For example, inserting three entities where the second clashes with an existing row
          // yields a list like [id, -1, id], while the other two rows are kept.
          List<Long> _result = __insertionAdapterOfVoiceEntity.insertAndReturnIdsList(voiceEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates one entity by localId and emits the number of rows changed, which is 1 when a matching
  // row was rewritten and 0 when no row matched or the update was ignored.
  @Override
  public Single<Integer> updateVoice(final VoiceEntity voiceEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE, returning the affected row count that
          // Android's SQLite reports for it.
          _total +=__updateAdapterOfVoiceEntity.handle(voiceEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates every listed entity in one transaction and emits the sum of rows changed; an empty
  // list emits 0, and an exception rolls back every update in the batch.
  @Override
  public Single<Integer> updateVoices(final List<VoiceEntity> voiceEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the same statement once per entity and adds up the counts; for
          // example, three entities of which one has no stored row give 1 + 0 + 1 = 2.
          _total +=__updateAdapterOfVoiceEntity.handleMultiple(voiceEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes the row whose localId equals the entity's and emits 1 if a row was removed or 0 if
  // none matched.
  @Override
  public Single<Integer> deleteVoice(final VoiceEntity voiceEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Only the localId is bound, so an entity whose other fields differ from the stored row
          // still deletes it.
          _total +=__deletionAdapterOfVoiceEntity.handle(voiceEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every listed entity by localId in one transaction and emits how many rows were removed
  // in total; duplicates in the list count once, because the second delete finds no row.
  @Override
  public Single<Integer> deleteVoices(final List<VoiceEntity> voiceEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The total is the sum of the per-entity counts from handleMultiple, so an empty list
          // yields 0.
          _total +=__deletionAdapterOfVoiceEntity.handleMultiple(voiceEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the table and emits the number of rows removed, which is 0 when it was already empty.
  @Override
  public Single<Integer> deleteAllRows() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins so the finally block can always
        // release it, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of deleted rows, which is boxed as the Single's
          // value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the shared statement is handed back only once
          // the delete has been committed or rolled back.
          __preparedStmtOfDeleteAllRows.release(_stmt);
        }
      }
    });
  }

  // Emits the row for the given paragraph, or null when none exists, and emits again after each
  // change to the table while it is observed.
  @Override
  public LiveData<VoiceEntity> findVoiceByParagraph(final Integer paragraphId) {
    // If several rows share the paragraphId, only the first one the cursor returns is used, and
    // this query sets no order.
    final String _sql = "select * from voiceentity where paragraphId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null paragraphId binds NULL, and "paragraphId = NULL" matches nothing, so the LiveData
    // then emits null.
    if (paragraphId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, paragraphId);
    }
    // The table list tells Room which writes make this result stale; the false flag means the
    // query runs outside a transaction, and the callable runs off the main thread for each
    // refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"voiceentity"}, false, new Callable<VoiceEntity>() {
      @Override
      public VoiceEntity call() throws Exception {
        // The same bound query object is reused on every refresh, since the argument never changes
        // for this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before any row is read; a missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final VoiceEntity _result;
          // moveToFirst is false on an empty result, which leads to the null result below rather
          // than an exception.
          if(_cursor.moveToFirst()) {
            _result = new VoiceEntity();
            final Long _tmpLocalId;
            // Each column is checked with isNull before the typed getter because getLong and
            // getInt return 0 for NULL, which would make a missing value look like a real zero.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpVoiceId;
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _tmpVoiceId = null;
            } else {
              _tmpVoiceId = _cursor.getInt(_cursorIndexOfVoiceId);
            }
            _result.setVoiceId(_tmpVoiceId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Integer _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getInt(_cursorIndexOfParagraphId);
            }
            _result.setParagraphId(_tmpParagraphId);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _result.setPage(_tmpPage);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              // Read back as a float to match the entity's Float field, mirroring the double bound
              // on write.
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _result.setVolume(_tmpVolume);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result.setLink(_tmpLink);
            // The integer is read first and then mapped to a Boolean so SQL NULL stays null rather
            // than becoming false.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if (_tmp == null) {
              _tmpDownloaded = null;
            } else {
              // Any nonzero integer reads as true; for example, a stored 2 yields true and a
              // stored 0 yields false.
              _tmpDownloaded = _tmp != 0;
            }
            _result.setDownloaded(_tmpDownloaded);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            _result.setFavorite(_tmpFavorite);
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
            _result.setSync(_tmpSync);
          } else {
            // No matching row yields null, which observers must handle.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object outlives each run, so it is handed back to the pool only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Single version of the paragraph lookup: it emits the first matching row or fails with
  // EmptyResultSetException when none exists, including when paragraphId is null.
  @Override
  public Single<VoiceEntity> findVoiceByParagraphSingle(final Integer paragraphId) {
    final String _sql = "select * from voiceentity where paragraphId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paragraphId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, paragraphId);
    }
    // RxRoom runs the query once per subscription and reports any thrown exception through the
    // Single's error path.
    return RxRoom.createSingle(new Callable<VoiceEntity>() {
      @Override
      public VoiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final VoiceEntity _result;
          // Mapping matches the LiveData lookup exactly, so the two methods return equal entities
          // for the same stored row.
          if(_cursor.moveToFirst()) {
            _result = new VoiceEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpVoiceId;
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _tmpVoiceId = null;
            } else {
              _tmpVoiceId = _cursor.getInt(_cursorIndexOfVoiceId);
            }
            _result.setVoiceId(_tmpVoiceId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Integer _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getInt(_cursorIndexOfParagraphId);
            }
            _result.setParagraphId(_tmpParagraphId);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _result.setPage(_tmpPage);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _result.setVolume(_tmpVolume);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result.setLink(_tmpLink);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if (_tmp == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp != 0;
            }
            _result.setDownloaded(_tmpDownloaded);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            _result.setFavorite(_tmpFavorite);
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
            _result.setSync(_tmpSync);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an error instead;
          // subscribers that treat "no voice" as normal must catch EmptyResultSetException.
          if(_result == null) {
            // The message carries the SQL text with its placeholder, not the bound paragraphId
            // value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once the callable object is collected, because each new
      // subscription runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all rows of one book whose downloaded flag is set, refreshed after each table change
  // while observed.
  @Override
  public LiveData<List<VoiceEntity>> findAllDownloadedVoicesByBook(final Integer bookId) {
    // The filter compares with 1, so rows whose downloaded is NULL or 0 are left out; the write
    // adapters only ever store 1 for true.
    final String _sql = "select * from voiceentity where bookId = ? AND downloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId binds NULL, which matches no row, so the LiveData emits an empty list rather
    // than null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // Any write to voiceentity triggers a rerun, even one that touches another book, so observers
    // may receive an unchanged list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"voiceentity"}, false, new Callable<List<VoiceEntity>>() {
      @Override
      public List<VoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // The list is sized from the row count up front; an empty result gives an empty list,
          // never null.
          final List<VoiceEntity> _result = new ArrayList<VoiceEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once in cursor
          // order.
          while(_cursor.moveToNext()) {
            final VoiceEntity _item;
            _item = new VoiceEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpVoiceId;
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _tmpVoiceId = null;
            } else {
              _tmpVoiceId = _cursor.getInt(_cursorIndexOfVoiceId);
            }
            _item.setVoiceId(_tmpVoiceId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getInt(_cursorIndexOfParagraphId);
            }
            _item.setParagraphId(_tmpParagraphId);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item.setPage(_tmpPage);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if (_tmp == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            _item.setFavorite(_tmpFavorite);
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
            _item.setSync(_tmpSync);
            // Each row becomes a fresh VoiceEntity, so entities in successive emissions are never
            // shared.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back only after the LiveData's callable is collected, since every
      // refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all rows of one book with the favorite flag set, following the same refresh and
  // null-book rules as the downloaded query.
  @Override
  public LiveData<List<VoiceEntity>> findAllFavoriteVoicesByBook(final Integer bookId) {
    // Only favorite = 1 matches; rows with NULL or 0 in that column are excluded.
    final String _sql = "select * from voiceentity where bookId = ? AND favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // Observed table list and rerun behaviour are the same as for the other LiveData reads, so any
    // write to the table refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"voiceentity"}, false, new Callable<List<VoiceEntity>>() {
      @Override
      public List<VoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // An empty list is emitted when the book has no favorite rows.
          final List<VoiceEntity> _result = new ArrayList<VoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoiceEntity _item;
            _item = new VoiceEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpVoiceId;
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _tmpVoiceId = null;
            } else {
              _tmpVoiceId = _cursor.getInt(_cursorIndexOfVoiceId);
            }
            _item.setVoiceId(_tmpVoiceId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getInt(_cursorIndexOfParagraphId);
            }
            _item.setParagraphId(_tmpParagraphId);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item.setPage(_tmpPage);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if (_tmp == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            _item.setFavorite(_tmpFavorite);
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
            _item.setSync(_tmpSync);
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

  // Emits every row in the table, unfiltered and in no set order, and emits again after each
  // change.
  @Override
  public LiveData<List<VoiceEntity>> findAllVoices() {
    final String _sql = "select * from voiceentity";
    // Zero bind arguments, so nothing is bound before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation on voiceentity means an insert, update or delete made through the write methods
    // above makes this list run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"voiceentity"}, false, new Callable<List<VoiceEntity>>() {
      @Override
      public List<VoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // The capacity comes from the full row count, which for this unfiltered query equals the
          // table size.
          final List<VoiceEntity> _result = new ArrayList<VoiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoiceEntity _item;
            _item = new VoiceEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpVoiceId;
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _tmpVoiceId = null;
            } else {
              _tmpVoiceId = _cursor.getInt(_cursorIndexOfVoiceId);
            }
            _item.setVoiceId(_tmpVoiceId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getInt(_cursorIndexOfParagraphId);
            }
            _item.setParagraphId(_tmpParagraphId);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item.setPage(_tmpPage);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final Float _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            // Downloaded, favorite and sync all decode the same way: NULL to null, 0 to false, any
            // other integer to true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            }
            final Boolean _tmpDownloaded;
            if (_tmp == null) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _tmp != 0;
            }
            _item.setDownloaded(_tmpDownloaded);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            final Boolean _tmpFavorite;
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            _item.setFavorite(_tmpFavorite);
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
            _item.setSync(_tmpSync);
            // Rows are appended in cursor order, so the list keeps the order in which SQLite
            // returned them.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this LiveData's callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty list: all column mapping, including Boolean to integer, is done inline above, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
