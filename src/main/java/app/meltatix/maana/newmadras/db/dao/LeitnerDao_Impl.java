/*
 * Stores and reads Leitner cards through Room. Writes go through three entity adapters and three
 * shared statements; each runs in its own transaction and is returned as a lazy RxJava Single.
 * Most reads return LiveData, which re-runs its query whenever one of the tables it lists changes.
 * The sync lists are one-shot Singles. The with-data reads walk one cursor twice: the first pass
 * gathers distinct related ids, four private fetch methods fill them from their tables in batches
 * of at most 999, and the second pass pairs each card with what was found. Query arguments are
 * bound once, when a method is called.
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
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of LeitnerDao over the LeitnerEntity table. A card keeps its source id as
 * text in question, and its type tells the source: 1 highlight (HighlightEntity.highlightId), 2
 * word (the word itself), 3 test (TestExamEntity.testId), 4 descriptive
 * (DescriptiveExamEntity.descriptiveId). The with-data queries expose those ids as highlight_id,
 * test_id and desc_id and load the matching rows and the card's book by bookId.
 * filterLeitnersWithData filters on book ids and types, as its caller passes them. Active cards
 * are the undeleted ones up to level 5.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeitnerDao_Impl implements LeitnerDao {
  // The one database handle every method works through. Writes open and close transactions on it,
  // and the LiveData queries reach its invalidation tracker through it, so all members share its
  // connection and transaction state.
  private final RoomDatabase __db;

  // Writes whole LeitnerEntity rows for insertLeitner and insertLeitners. Because its SQL says OR
  // IGNORE, a row that breaks a table constraint is skipped quietly and the call does not fail.
  private final EntityInsertionAdapter<LeitnerEntity> __insertionAdapterOfLeitnerEntity;

  // Deletes a row by localId alone. No other field of the passed entity is read, so an entity
  // holding only the right localId removes the same row as the full entity.
  private final EntityDeletionOrUpdateAdapter<LeitnerEntity> __deletionAdapterOfLeitnerEntity;

  // Overwrites every column of the row whose localId matches the entity. Both update methods use
  // it, and the count it reports is the number of rows actually changed.
  private final EntityDeletionOrUpdateAdapter<LeitnerEntity> __updateAdapterOfLeitnerEntity;

  // Prepared statement behind deleteAllRows. A SharedSQLiteStatement keeps one compiled statement
  // for reuse. If that statement is still held by another caller when acquire runs, it hands out a
  // fresh one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  // Prepared statement behind resetLeitners, shared between calls in the same way as the delete
  // statement above.
  private final SharedSQLiteStatement __preparedStmtOfResetLeitners;

  // Prepared statement behind syncLeitners, reused across calls like the other two shared
  // statements.
  private final SharedSQLiteStatement __preparedStmtOfSyncLeitners;

  // Builds the six write helpers from the given database. Their SQL is compiled only when a helper
  // is first acquired, so building this object touches no table.
  public LeitnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeitnerEntity = new EntityInsertionAdapter<LeitnerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without an error, a row that would break a uniqueness,
        // primary key or NOT NULL rule. bind below fills the fourteen placeholders strictly by
        // position, so a column added to this list needs a matching bind at the same index.
        return "INSERT OR IGNORE INTO `LeitnerEntity` (`localId`,`leitnerId`,`question`,`answer`,`type`,`tags`,`createdDate`,`updatedDate`,`bookId`,`level`,`reviewCount`,`sync`,`edited`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeitnerEntity value) {
        // Each boxed field is tested before binding, because passing a null Long to bindLong would
        // throw a NullPointerException while unboxing. A missing value goes to the column as SQL
        // NULL instead.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getLeitnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLeitnerId());
        }
        // question is bound exactly as given, with no trimming or case change. Later lookups by
        // question therefore have to pass the same text character for character.
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        // answer is stored as free text and is never used as a filter by any query here.
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        // type is stored as a plain number and nothing here limits its range. A card with a type
        // code that no query asks for is stored but only shows up in the untyped lists.
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        // The card's tags go in as one string with no converter. HighlightEntity tags, by
        // contrast, pass through DataTypeConverter when read.
        if (value.getTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTags());
        }
        // Both date columns hold whatever strings the entity carries. No method in this class
        // parses, compares or orders them.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedDate());
        }
        // bookId is the key the with-data reads use to attach a BookEntity. A NULL bookId leaves a
        // card with no book and outside every per-book filter.
        if (value.getBookId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBookId());
        }
        // Apart from whole-row updates, resetLeitners is the only statement here that changes
        // level. The active count keeps only cards at level 5 or below.
        if (value.getLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLevel());
        }
        // reviewCount is written as the entity holds it. No statement in this class increments it,
        // so callers update it through a whole-row update.
        if (value.getReviewCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getReviewCount());
        }
        final Integer _tmp;
        // A Boolean flag becomes 1 for true, 0 for false and NULL for null. These exact values are
        // what the sync = 0, edited = 1 and deleted = 0 filters later compare against. A NULL flag
        // matches none of those filters.
        _tmp = value.getSync() == null ? null : (value.getSync() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        // edited is encoded like sync. findShouldEditLeitners looks for the 1 written here.
        _tmp_1 = value.getEdited() == null ? null : (value.getEdited() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        // deleted is encoded the same way. Almost every read filters on deleted = 0, so a card
        // inserted with deleted null is hidden from them just as a card with true is.
        _tmp_2 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfLeitnerEntity = new EntityDeletionOrUpdateAdapter<LeitnerEntity>(__db) {
      @Override
      public String createQuery() {
        // Only localId identifies the row. A null localId binds NULL, and because NULL = NULL is
        // never true in SQL, nothing is deleted and the count is 0.
        return "DELETE FROM `LeitnerEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeitnerEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfLeitnerEntity = new EntityDeletionOrUpdateAdapter<LeitnerEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all fourteen columns, localId included, and finds the row through the localId in
        // the fifteenth placeholder. With OR IGNORE, an update that would break a constraint
        // leaves the row as it was and counts as zero changed rows.
        return "UPDATE OR IGNORE `LeitnerEntity` SET `localId` = ?,`leitnerId` = ?,`question` = ?,`answer` = ?,`type` = ?,`tags` = ?,`createdDate` = ?,`updatedDate` = ?,`bookId` = ?,`level` = ?,`reviewCount` = ?,`sync` = ?,`edited` = ?,`deleted` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeitnerEntity value) {
        // Slot 1 rewrites localId with the value it already has, because the same getter fills the
        // WHERE slot at the end. The key therefore never changes through this adapter.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getLeitnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLeitnerId());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTags());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedDate());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBookId());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLevel());
        }
        if (value.getReviewCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getReviewCount());
        }
        final Integer _tmp;
        _tmp = value.getSync() == null ? null : (value.getSync() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getEdited() == null ? null : (value.getEdited() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // The WHERE key. As with the delete adapter, a null localId matches no row, so the update
        // reports 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every card in one statement with no WHERE, including cards flagged deleted and
        // cards not yet synced.
        final String _query = "DELETE FROM leitnerentity";
        return _query;
      }
    };
    this.__preparedStmtOfResetLeitners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets level to 1 on every row with no filter, so soft-deleted cards are reset as well.
        // sync and edited stay as they were. Example: cards at levels 3, 5 and 7 all end at 1, and
        // the call reports 3.
        final String _query = "UPDATE leitnerentity SET level = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSyncLeitners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets sync to 1 and clears edited on every undeleted card that has a leitnerId. Cards
        // without a leitnerId keep both flags. Cards flagged deleted are untouched and still match
        // findShouldDeleteLeitners. Example: rows (leitnerId 12, deleted 0), (null, 0) and (15, 1)
        // give a count of 1.
        final String _query = "UPDATE leitnerentity SET sync = 1, edited = 0 WHERE deleted = 0 AND leitnerId IS NOT NULL";
        return _query;
      }
    };
  }

  // Nothing runs until the Single is subscribed, and each new subscription runs the insert again.
  // The emitted id is the rowid SQLite gave the new row. Android reports -1 when OR IGNORE skipped
  // the row, so a caller can tell an ignored insert from a stored one.
  @Override
  public Single<Long> insertLeitner(final LeitnerEntity leitnerEntity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful
        // is never reached, endTransaction in the finally rolls back, and the error reaches the
        // subscriber. Room refuses to open a transaction on the main thread unless the database
        // was built to allow it, so subscribe on a background scheduler.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLeitnerEntity.insertAndReturnId(leitnerEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts the whole list in one transaction and emits one id per entity, in list order. A row
  // skipped by OR IGNORE shows -1 in its slot; for example, three entities where the second
  // collides give ids like [41, -1, 42]. An exception other than an ignored conflict rolls the
  // whole batch back. An empty list commits an empty transaction and emits an empty list.
  @Override
  public Single<List<Long>> insertLeitners(final List<LeitnerEntity> leitnerEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfLeitnerEntity.insertAndReturnIdsList(leitnerEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows changed. That is 1 when a row with the entity's localId was updated,
  // and 0 when no row matched or OR IGNORE skipped the change. The update waits for a
  // subscription.
  @Override
  public Single<Integer> updateLeitner(final LeitnerEntity leitnerEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The adapter returns the number of rows it changed. _total starts at 0, so the emitted
          // value is exactly that count.
          _total +=__updateAdapterOfLeitnerEntity.handle(leitnerEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates each entity in turn inside one transaction and emits the sum of rows changed. Example:
  // four entities where one localId is absent from the table emit 3. An exception on any entity
  // rolls back the updates already made for the earlier ones in this call.
  @Override
  public Single<Integer> updateLeitners(final List<LeitnerEntity> leitnerEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfLeitnerEntity.handleMultiple(leitnerEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Hard-deletes the row with the entity's localId and emits 1 or 0. The row is gone rather than
  // flagged, so it no longer appears even in findShouldDeleteLeitners.
  @Override
  public Single<Integer> deleteLeitner(final LeitnerEntity leitnerEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLeitnerEntity.handle(leitnerEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes the listed rows by localId in one transaction and emits how many were removed. A
  // duplicate in the list counts once, because the second delete finds no row. Example: localIds
  // 4, 4 and 9, all present beforehand, emit 2.
  @Override
  public Single<Integer> deleteLeitners(final List<LeitnerEntity> leitnerEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLeitnerEntity.handleMultiple(leitnerEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the table and emits the number of rows removed, which is 0 on an already empty table.
  @Override
  public Single<Integer> deleteAllRows() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken before the transaction opens and handed back in the
        // finally after endTransaction, so it returns to its holder whether the delete commits or
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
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

  // Puts every card back to level 1. The emitted count is every row in the table, because the
  // statement has no filter.
  @Override
  public Single<Integer> resetLeitners() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetLeitners.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetLeitners.release(_stmt);
        }
      }
    });
  }

  // Emits how many cards were newly marked as synced. The filter lives in the prepared statement
  // built in the constructor.
  @Override
  public Single<Integer> syncLeitners() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSyncLeitners.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the rows SQLite changed. Rows that already had sync 1 and
          // edited 0 but still match the WHERE are counted again.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSyncLeitners.release(_stmt);
        }
      }
    });
  }

  // Watches every card not flagged deleted. The LiveData runs the query on Room's background
  // executor when it gains an active observer, and again after any write to leitnerentity,
  // delivering a fresh list each time. Rows whose deleted is NULL are also left out, because NULL
  // = 0 is not true.
  @Override
  public LiveData<List<LeitnerEntity>> findAllLeitners() {
    final String _sql = "select * from leitnerentity WHERE deleted = 0";
    // The statement comes from Room's shared pool and is held for as long as the LiveData lives.
    // Every re-run reuses it, so it is returned in finalize below rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes invalidate the result. false tells Room the
    // callable needs no transaction, so it runs on the plain query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<List<LeitnerEntity>>() {
      @Override
      public List<LeitnerEntity> call() throws Exception {
        // false asks for the cursor as SQLite returns it. This cursor is read once, front to back,
        // and then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow fails the run if SELECT * no longer yields a column that the
          // mapping below reads.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is sized from the row count so it need not grow. An empty table gives an
          // empty list, never null.
          final List<LeitnerEntity> _result = new ArrayList<LeitnerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerEntity _item;
            _item = new LeitnerEntity();
            final Long _tmpLocalId;
            // Each column is checked with isNull first, because Cursor.getLong and getInt return 0
            // for NULL. The check keeps a missing value as null in the entity instead of turning
            // it into 0.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              // leitnerId is read with getInt while localId above uses getLong, matching the
              // Integer and Long setters of the entity.
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _item.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _item.setReviewCount(_tmpReviewCount);
            // Flags come back as an int and become a Boolean. NULL stays null, 0 is false and any
            // other number is true, so a stored 2 would also read as true.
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _item.setEdited(_tmpEdited);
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
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          // The cursor is closed in the finally, whether mapping finishes or a column lookup
          // throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims the callable, which happens only after the
      // LiveData holding it is unreachable. That is the point where the pooled statement goes back
      // to Room.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one card by localId and emits it, or null when no row has that id. The deleted flag is
  // not checked, so a soft-deleted card is still returned here.
  @Override
  public LiveData<LeitnerEntity> findLeitnerById(final Long localId) {
    final String _sql = "select * from leitnerentity WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localId binds NULL, which matches no row, so the LiveData emits null.
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<LeitnerEntity>() {
      @Override
      public LeitnerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final LeitnerEntity _result;
          // Only the first row the cursor returns is mapped, and any further rows are ignored. An
          // empty cursor leads to the null branch at the end.
          if(_cursor.moveToFirst()) {
            _result = new LeitnerEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _result.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _result.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _result.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _result.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _result.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _result.setReviewCount(_tmpReviewCount);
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _result.setEdited(_tmpEdited);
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
            _result.setDeleted(_tmpDeleted);
          } else {
            // No matching row: the LiveData emits null, and observers have to handle it.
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

  // Watches the first undeleted word card whose question equals word within the given book. Emits
  // null when there is none.
  @Override
  public LiveData<LeitnerEntity> findLeitnerByWord(final String word, final Integer bookId) {
    // The text must equal question exactly as stored. LIMIT 1 keeps one row when several match,
    // and with no ORDER BY, which row that is is not fixed.
    final String _sql = "select * from leitnerentity WHERE deleted = 0 AND type = 2 AND question = ? AND bookId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // Arguments are bound in the order of their ? marks: word first, then bookId. A null bookId
    // binds NULL and matches nothing, so the LiveData emits null.
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<LeitnerEntity>() {
      @Override
      public LeitnerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final LeitnerEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new LeitnerEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _result.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _result.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _result.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _result.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _result.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _result.setReviewCount(_tmpReviewCount);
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _result.setEdited(_tmpEdited);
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
            _result.setDeleted(_tmpDeleted);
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

  // Watches how many undeleted cards belong to one book.
  @Override
  public LiveData<Integer> getCountOfBookLeitner(final Integer bookId) {
    // COUNT always yields exactly one row, so a book with no cards gives 0 rather than null.
    // COUNT(localId) skips rows whose localId is NULL. A null bookId matches no row and also gives
    // 0.
    final String _sql = "SELECT COUNT(localId) FROM leitnerentity WHERE bookId = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst finds COUNT's single row, and getInt reads the count from column 0.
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

  // Watches whether an undeleted word card with this exact text exists in the given book. Emits
  // true or false.
  @Override
  public LiveData<Boolean> isLeitnerByWordExists(final String word, final Integer bookId) {
    // EXISTS yields a single row holding 1 or 0, which becomes true or false. A null word or
    // bookId binds NULL, matches nothing and gives false.
    final String _sql = "SELECT EXISTS(SELECT * FROM leitnerentity WHERE deleted = 0 AND type = 2 AND question = ? AND bookId = ?)";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Boolean>() {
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
            // Any non-zero value reads as true. EXISTS only produces 0 or 1 here.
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

  // Watches whether an undeleted type 4 card has this descriptiveId as its question. Emits true or
  // false.
  @Override
  public LiveData<Boolean> isLeitnerByDescriptiveExists(final Integer descriptiveId) {
    // The id is bound with bindLong and compared with question, the column where these cards keep
    // their source id. Example: descriptiveId 17 is sought as the value 17 among type 4 rows only.
    // A type 3 card with the same number does not count.
    final String _sql = "SELECT EXISTS(SELECT * FROM leitnerentity WHERE deleted = 0 AND type = 4 AND question = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (descriptiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, descriptiveId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Boolean>() {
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
            // A null descriptiveId still produces EXISTS' single row, holding 0, so the LiveData
            // emits false and never null.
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

  // Watches whether an undeleted type 3 card has this testId as its question. Apart from the type
  // code, the lookup matches isLeitnerByDescriptiveExists.
  @Override
  public LiveData<Boolean> isLeitnerByTestExists(final Integer testId) {
    // A null testId matches nothing, and because EXISTS still returns its row, the LiveData emits
    // false.
    final String _sql = "SELECT EXISTS(SELECT * FROM leitnerentity WHERE deleted = 0 AND type = 3 AND question = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, testId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Boolean>() {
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

  // Emits a Boolean, not a card: true when an undeleted type 1 card holds exactly this string in
  // question.
  @Override
  public LiveData<Boolean> findLeitnerByHighlight(final String highlight) {
    // Unlike the test and descriptive checks, the value is bound as a string. It must match the
    // stored text character for character, so "42" and "042" are different values here.
    final String _sql = "SELECT EXISTS(SELECT * FROM leitnerentity WHERE deleted = 0 AND type = 1 AND question = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (highlight == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, highlight);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Boolean>() {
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

  // Watches the undeleted cards at one level, in no set order because the query has no ORDER BY.
  @Override
  public LiveData<List<LeitnerEntity>> findAllLeitnersByLevel(final Integer level) {
    // level = ? is an exact match. A null level matches no card, so the LiveData emits an empty
    // list.
    final String _sql = "select * from leitnerentity WHERE deleted = 0 AND level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, level);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<List<LeitnerEntity>>() {
      @Override
      public List<LeitnerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<LeitnerEntity> _result = new ArrayList<LeitnerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerEntity _item;
            _item = new LeitnerEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _item.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _item.setReviewCount(_tmpReviewCount);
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _item.setEdited(_tmpEdited);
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

  // Watches the count of undeleted cards at one level. It counts the same rows that
  // findAllLeitnersByLevel lists, so the two agree for the same level. Example: cards at levels 1,
  // 1 and 2, plus a deleted card at level 1, give 2 for level 1.
  @Override
  public LiveData<Integer> getCountLeitnersByLevel(final Integer level) {
    final String _sql = "SELECT COUNT(localId) FROM leitnerentity WHERE deleted = 0 AND level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, level);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Integer>() {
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

  // Watches the undeleted cards of one type, mapped the same way as the other list queries.
  @Override
  public LiveData<List<LeitnerEntity>> findAllLeitnersByType(final Integer type) {
    // A type code that no card uses yields an empty list, not null.
    final String _sql = "select * from leitnerentity WHERE deleted = 0 AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<List<LeitnerEntity>>() {
      @Override
      public List<LeitnerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<LeitnerEntity> _result = new ArrayList<LeitnerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerEntity _item;
            _item = new LeitnerEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _item.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _item.setReviewCount(_tmpReviewCount);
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _item.setEdited(_tmpEdited);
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

  // Watches the count of undeleted cards of one type. The count is 0 when none exist and never
  // null.
  @Override
  public LiveData<Integer> getCountLeitnersByType(final Integer type) {
    final String _sql = "SELECT COUNT(localId) FROM leitnerentity WHERE deleted = 0 AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Integer>() {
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

  // Watches every undeleted card together with its highlight, test or descriptive row and its
  // book, one LeitnerWithDataEntity per card. A card whose source row or book row is missing still
  // appears, with that part left null.
  @Override
  public LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithData() {
    // Each CASE has no ELSE, so it yields NULL for every other type. A row therefore carries at
    // most one of the three ids, and word cards carry none. CAST(question AS INTEGER) takes the
    // leading number of the text: '42' gives 42, '12abc' gives 12 and 'abc' gives 0.
    final String _sql = "SELECT *, CASE WHEN type = 1 THEN CAST(question AS INTEGER) END AS highlight_id, CASE WHEN type = 3 THEN CAST(question AS INTEGER) END AS test_id, CASE WHEN type = 4 THEN CAST(question AS INTEGER) END AS desc_id FROM leitnerentity WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The result depends on five tables, and a write to any of them re-runs the whole query. true
    // marks the callable as transactional, so Room runs it on its transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightEntity","TestExamEntity","DescriptiveExamEntity","BookEntity","leitnerentity"}, true, new Callable<List<LeitnerWithDataEntity>>() {
      @Override
      public List<LeitnerWithDataEntity> call() throws Exception {
        // The main query and the four lookups run inside one transaction, so they all read the
        // same state. A write cannot land between reading a card and reading the rows attached to
        // it.
        __db.beginTransaction();
        try {
          // true lets Room copy the rows into an in-memory cursor when it sees fit. This cursor is
          // walked twice, once for keys and once for results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // These three columns exist only through the AS aliases in the SQL. Renaming an alias
            // there without changing it here makes getColumnIndexOrThrow fail every run.
            final int _cursorIndexOfHighlightid = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorIndexOfTestid = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
            final int _cursorIndexOfDescid = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_id");
            // One map per related table, keyed by id. The first pass fills keys with null values,
            // and the fetch methods replace those nulls with rows they find.
            final LongSparseArray<HighlightEntity> _collectionHighlightEntity = new LongSparseArray<HighlightEntity>();
            final LongSparseArray<TestExamEntity> _collectionTestExamEntity = new LongSparseArray<TestExamEntity>();
            final LongSparseArray<DescriptiveExamEntity> _collectionDescriptiveExamEntity = new LongSparseArray<DescriptiveExamEntity>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            // First pass, collecting keys only. Putting the same key twice leaves one entry, so
            // ten cards from one book cause a single book lookup.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightid);
                _collectionHighlightEntity.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTestid);
                _collectionTestExamEntity.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfDescid);
                _collectionDescriptiveExamEntity.put(_tmpKey_2, null);
              }
              // The book key is taken for every card type, word cards included, whenever bookId is
              // not NULL. It is read as a long here, although the card stores bookId as an
              // Integer.
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_3, null);
              }
            }
            // Moves the cursor before the first row so that the second loop's first moveToNext
            // lands on row 0 again. Without the rewind, the second loop would start past the last
            // row and build nothing.
            _cursor.moveToPosition(-1);
            // Each call runs one IN query per 999 keys for its table and fills the map in place.
            // An empty map costs no query. Each call touches only its own map, so their order does
            // not change the result.
            __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(_collectionHighlightEntity);
            __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(_collectionTestExamEntity);
            __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(_collectionDescriptiveExamEntity);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            // getCount is the number of card rows, so the list holds exactly one item per card.
            final List<LeitnerWithDataEntity> _result = new ArrayList<LeitnerWithDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LeitnerWithDataEntity _item;
              final LeitnerEntity _tmpLeitnerEntity;
              final boolean _tmp;
              // The card is set to null only when all fourteen of its columns are NULL. The WHERE
              // keeps only rows with deleted = 0, so deleted is never NULL here and a card object
              // is always built.
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLeitnerId) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfAnswer) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfReviewCount) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpLeitnerEntity = null;
              } else {
                _tmpLeitnerEntity = new LeitnerEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpLeitnerEntity.setLocalId(_tmpLocalId);
                final Integer _tmpLeitnerId;
                if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
                  _tmpLeitnerId = null;
                } else {
                  _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
                }
                _tmpLeitnerEntity.setLeitnerId(_tmpLeitnerId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                  _tmpQuestion = null;
                } else {
                  _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _tmpLeitnerEntity.setQuestion(_tmpQuestion);
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                  _tmpAnswer = null;
                } else {
                  _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _tmpLeitnerEntity.setAnswer(_tmpAnswer);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpLeitnerEntity.setType(_tmpType);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmpTags = null;
                } else {
                  _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpLeitnerEntity.setTags(_tmpTags);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpLeitnerEntity.setCreatedDate(_tmpCreatedDate);
                final String _tmpUpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpUpdatedDate = null;
                } else {
                  _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpLeitnerEntity.setUpdatedDate(_tmpUpdatedDate);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpLeitnerEntity.setBookId(_tmpBookId);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                  _tmpLevel = null;
                } else {
                  _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _tmpLeitnerEntity.setLevel(_tmpLevel);
                final Integer _tmpReviewCount;
                if (_cursor.isNull(_cursorIndexOfReviewCount)) {
                  _tmpReviewCount = null;
                } else {
                  _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
                }
                _tmpLeitnerEntity.setReviewCount(_tmpReviewCount);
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
                _tmpLeitnerEntity.setSync(_tmpSync);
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
                _tmpLeitnerEntity.setEdited(_tmpEdited);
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
                _tmpLeitnerEntity.setDeleted(_tmpDeleted);
              }
              // A key that is in the map but still has a null value means the lookup found no row
              // with that id, so the relation stays null. Because of the CASE columns, at most one
              // of the three source lookups applies to any card.
              HighlightEntity _tmpHighlightEntity = null;
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHighlightid);
                _tmpHighlightEntity = _collectionHighlightEntity.get(_tmpKey_4);
              }
              TestExamEntity _tmpTestExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTestid);
                _tmpTestExamEntity = _collectionTestExamEntity.get(_tmpKey_5);
              }
              DescriptiveExamEntity _tmpDescriptiveExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDescid);
                _tmpDescriptiveExamEntity = _collectionDescriptiveExamEntity.get(_tmpKey_6);
              }
              // The book comes from the card's own bookId, whatever the card's type.
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_7);
              }
              // Each row gets a new holder, but relations come straight from the maps. Two cards
              // with the same book therefore share the very same BookEntity object, and changing
              // one changes what both see.
              _item = new LeitnerWithDataEntity();
              _item.setLeitnerEntity(_tmpLeitnerEntity);
              _item.setHighlightEntity(_tmpHighlightEntity);
              _item.setTestExamEntity(_tmpTestExamEntity);
              _item.setDescriptiveExamEntity(_tmpDescriptiveExamEntity);
              _item.setBookEntity(_tmpBookEntity);
              _result.add(_item);
            }
            // Reached only after every item is built. If something throws first, endTransaction
            // rolls back, which discards nothing because nothing was written.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The transaction ends after the cursor closes, in the reverse of the order they were
          // opened.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one entry per distinct bookId among undeleted cards, each with the relations of the
  // card chosen for that book.
  @Override
  public LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithDataGroupByBook() {
    // GROUP BY bookId with SELECT * and no aggregate gives one row per bookId. SQLite picks which
    // card of the book supplies the other columns, and the query does not fix that choice. Cards
    // with a NULL bookId form one group of their own. Example: books 3 and 8 with five cards each
    // give two items.
    final String _sql = "SELECT *, CASE WHEN type = 1 THEN CAST(question AS INTEGER) END AS highlight_id, CASE WHEN type = 3 THEN CAST(question AS INTEGER) END AS test_id, CASE WHEN type = 4 THEN CAST(question AS INTEGER) END AS desc_id FROM leitnerentity WHERE deleted = 0 GROUP BY bookId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightEntity","TestExamEntity","DescriptiveExamEntity","BookEntity","leitnerentity"}, true, new Callable<List<LeitnerWithDataEntity>>() {
      @Override
      public List<LeitnerWithDataEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfHighlightid = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorIndexOfTestid = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
            final int _cursorIndexOfDescid = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_id");
            final LongSparseArray<HighlightEntity> _collectionHighlightEntity = new LongSparseArray<HighlightEntity>();
            final LongSparseArray<TestExamEntity> _collectionTestExamEntity = new LongSparseArray<TestExamEntity>();
            final LongSparseArray<DescriptiveExamEntity> _collectionDescriptiveExamEntity = new LongSparseArray<DescriptiveExamEntity>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            // Same two-pass scheme as findAllLeitnersWithData. With one row per book, the book map
            // gets one key for each item that has a bookId.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightid);
                _collectionHighlightEntity.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTestid);
                _collectionTestExamEntity.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfDescid);
                _collectionDescriptiveExamEntity.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_3, null);
              }
            }
            // Rewinds so the building loop starts at the first group row. By then the four fetch
            // calls below have filled the maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(_collectionHighlightEntity);
            __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(_collectionTestExamEntity);
            __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(_collectionDescriptiveExamEntity);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<LeitnerWithDataEntity> _result = new ArrayList<LeitnerWithDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LeitnerWithDataEntity _item;
              final LeitnerEntity _tmpLeitnerEntity;
              final boolean _tmp;
              // The highlight, test or descriptive part attached to each item belongs to the card
              // SQLite chose for that group, so it can vary as cards are added or removed.
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLeitnerId) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfAnswer) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfReviewCount) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpLeitnerEntity = null;
              } else {
                _tmpLeitnerEntity = new LeitnerEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpLeitnerEntity.setLocalId(_tmpLocalId);
                final Integer _tmpLeitnerId;
                if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
                  _tmpLeitnerId = null;
                } else {
                  _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
                }
                _tmpLeitnerEntity.setLeitnerId(_tmpLeitnerId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                  _tmpQuestion = null;
                } else {
                  _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _tmpLeitnerEntity.setQuestion(_tmpQuestion);
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                  _tmpAnswer = null;
                } else {
                  _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _tmpLeitnerEntity.setAnswer(_tmpAnswer);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpLeitnerEntity.setType(_tmpType);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmpTags = null;
                } else {
                  _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpLeitnerEntity.setTags(_tmpTags);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpLeitnerEntity.setCreatedDate(_tmpCreatedDate);
                final String _tmpUpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpUpdatedDate = null;
                } else {
                  _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpLeitnerEntity.setUpdatedDate(_tmpUpdatedDate);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpLeitnerEntity.setBookId(_tmpBookId);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                  _tmpLevel = null;
                } else {
                  _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _tmpLeitnerEntity.setLevel(_tmpLevel);
                final Integer _tmpReviewCount;
                if (_cursor.isNull(_cursorIndexOfReviewCount)) {
                  _tmpReviewCount = null;
                } else {
                  _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
                }
                _tmpLeitnerEntity.setReviewCount(_tmpReviewCount);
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
                _tmpLeitnerEntity.setSync(_tmpSync);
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
                _tmpLeitnerEntity.setEdited(_tmpEdited);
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
                _tmpLeitnerEntity.setDeleted(_tmpDeleted);
              }
              HighlightEntity _tmpHighlightEntity = null;
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHighlightid);
                _tmpHighlightEntity = _collectionHighlightEntity.get(_tmpKey_4);
              }
              TestExamEntity _tmpTestExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTestid);
                _tmpTestExamEntity = _collectionTestExamEntity.get(_tmpKey_5);
              }
              DescriptiveExamEntity _tmpDescriptiveExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDescid);
                _tmpDescriptiveExamEntity = _collectionDescriptiveExamEntity.get(_tmpKey_6);
              }
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfBookId);
                // Each item carries its own book, because grouping leaves one row per distinct
                // bookId.
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_7);
              }
              _item = new LeitnerWithDataEntity();
              _item.setLeitnerEntity(_tmpLeitnerEntity);
              _item.setHighlightEntity(_tmpHighlightEntity);
              _item.setTestExamEntity(_tmpTestExamEntity);
              _item.setDescriptiveExamEntity(_tmpDescriptiveExamEntity);
              _item.setBookEntity(_tmpBookEntity);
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

  // Watches the undeleted cards at one level, with their relations. The level is bound once, when
  // this method is called, so asking for another level needs a new call and a new LiveData.
  @Override
  public LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithDataByLevel(final Integer level) {
    // Same select and CASE columns as findAllLeitnersWithData, with level = ? added. A null level
    // matches nothing and yields an empty list.
    final String _sql = "SELECT *, CASE WHEN type = 1 THEN CAST(question AS INTEGER) END AS highlight_id, CASE WHEN type = 3 THEN CAST(question AS INTEGER) END AS test_id, CASE WHEN type = 4 THEN CAST(question AS INTEGER) END AS desc_id FROM leitnerentity WHERE deleted = 0 AND level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, level);
    }
    // A write to any of the four related tables also re-runs this query, even when it changes no
    // card at this level.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightEntity","TestExamEntity","DescriptiveExamEntity","BookEntity","leitnerentity"}, true, new Callable<List<LeitnerWithDataEntity>>() {
      @Override
      public List<LeitnerWithDataEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfHighlightid = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorIndexOfTestid = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
            final int _cursorIndexOfDescid = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_id");
            final LongSparseArray<HighlightEntity> _collectionHighlightEntity = new LongSparseArray<HighlightEntity>();
            final LongSparseArray<TestExamEntity> _collectionTestExamEntity = new LongSparseArray<TestExamEntity>();
            final LongSparseArray<DescriptiveExamEntity> _collectionDescriptiveExamEntity = new LongSparseArray<DescriptiveExamEntity>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            // Collects keys only for the cards at this level, so the lookups fetch just the rows
            // those cards use.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightid);
                _collectionHighlightEntity.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTestid);
                _collectionTestExamEntity.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfDescid);
                _collectionDescriptiveExamEntity.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_3, null);
              }
            }
            // Rewinds for the building pass. The cursor's row count is unchanged, so the result
            // list below is sized correctly.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(_collectionHighlightEntity);
            __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(_collectionTestExamEntity);
            __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(_collectionDescriptiveExamEntity);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<LeitnerWithDataEntity> _result = new ArrayList<LeitnerWithDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LeitnerWithDataEntity _item;
              final LeitnerEntity _tmpLeitnerEntity;
              final boolean _tmp;
              // As in the other relation queries, deleted = 0 in the WHERE keeps this all-NULL
              // test false and the card object non-null.
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLeitnerId) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfAnswer) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfReviewCount) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpLeitnerEntity = null;
              } else {
                _tmpLeitnerEntity = new LeitnerEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpLeitnerEntity.setLocalId(_tmpLocalId);
                final Integer _tmpLeitnerId;
                if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
                  _tmpLeitnerId = null;
                } else {
                  _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
                }
                _tmpLeitnerEntity.setLeitnerId(_tmpLeitnerId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                  _tmpQuestion = null;
                } else {
                  _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _tmpLeitnerEntity.setQuestion(_tmpQuestion);
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                  _tmpAnswer = null;
                } else {
                  _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _tmpLeitnerEntity.setAnswer(_tmpAnswer);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpLeitnerEntity.setType(_tmpType);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmpTags = null;
                } else {
                  _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpLeitnerEntity.setTags(_tmpTags);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpLeitnerEntity.setCreatedDate(_tmpCreatedDate);
                final String _tmpUpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpUpdatedDate = null;
                } else {
                  _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpLeitnerEntity.setUpdatedDate(_tmpUpdatedDate);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpLeitnerEntity.setBookId(_tmpBookId);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                  _tmpLevel = null;
                } else {
                  _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _tmpLeitnerEntity.setLevel(_tmpLevel);
                final Integer _tmpReviewCount;
                if (_cursor.isNull(_cursorIndexOfReviewCount)) {
                  _tmpReviewCount = null;
                } else {
                  _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
                }
                _tmpLeitnerEntity.setReviewCount(_tmpReviewCount);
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
                _tmpLeitnerEntity.setSync(_tmpSync);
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
                _tmpLeitnerEntity.setEdited(_tmpEdited);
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
                _tmpLeitnerEntity.setDeleted(_tmpDeleted);
              }
              // Example: a type 1 card whose question is '42' gets highlight 42 here if
              // HighlightEntity has a row with highlightId 42, and null otherwise.
              HighlightEntity _tmpHighlightEntity = null;
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHighlightid);
                _tmpHighlightEntity = _collectionHighlightEntity.get(_tmpKey_4);
              }
              TestExamEntity _tmpTestExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTestid);
                _tmpTestExamEntity = _collectionTestExamEntity.get(_tmpKey_5);
              }
              DescriptiveExamEntity _tmpDescriptiveExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDescid);
                _tmpDescriptiveExamEntity = _collectionDescriptiveExamEntity.get(_tmpKey_6);
              }
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_7);
              }
              _item = new LeitnerWithDataEntity();
              _item.setLeitnerEntity(_tmpLeitnerEntity);
              _item.setHighlightEntity(_tmpHighlightEntity);
              _item.setTestExamEntity(_tmpTestExamEntity);
              _item.setDescriptiveExamEntity(_tmpDescriptiveExamEntity);
              _item.setBookEntity(_tmpBookEntity);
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

  // Watches the undeleted cards of one type, with their relations. For type 2, all three source
  // ids are NULL, so only the book is attached.
  @Override
  public LiveData<List<LeitnerWithDataEntity>> findAllLeitnersWithDataByType(final Integer type) {
    // The CASE columns are still computed for every row. With type = 3, only test_id can be
    // non-NULL, so the highlight and descriptive maps stay empty and cost no query.
    final String _sql = "SELECT *, CASE WHEN type = 1 THEN CAST(question AS INTEGER) END AS highlight_id, CASE WHEN type = 3 THEN CAST(question AS INTEGER) END AS test_id, CASE WHEN type = 4 THEN CAST(question AS INTEGER) END AS desc_id FROM leitnerentity WHERE deleted = 0 AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightEntity","TestExamEntity","DescriptiveExamEntity","BookEntity","leitnerentity"}, true, new Callable<List<LeitnerWithDataEntity>>() {
      @Override
      public List<LeitnerWithDataEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfHighlightid = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorIndexOfTestid = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
            final int _cursorIndexOfDescid = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_id");
            final LongSparseArray<HighlightEntity> _collectionHighlightEntity = new LongSparseArray<HighlightEntity>();
            final LongSparseArray<TestExamEntity> _collectionTestExamEntity = new LongSparseArray<TestExamEntity>();
            final LongSparseArray<DescriptiveExamEntity> _collectionDescriptiveExamEntity = new LongSparseArray<DescriptiveExamEntity>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            // For a single type, at most one of the three source maps receives keys in this pass,
            // alongside the book map.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightid);
                _collectionHighlightEntity.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTestid);
                _collectionTestExamEntity.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfDescid);
                _collectionDescriptiveExamEntity.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_3, null);
              }
            }
            // Rewinds before the building pass. The relation maps are complete once the four fetch
            // calls below return.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(_collectionHighlightEntity);
            __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(_collectionTestExamEntity);
            __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(_collectionDescriptiveExamEntity);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<LeitnerWithDataEntity> _result = new ArrayList<LeitnerWithDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LeitnerWithDataEntity _item;
              final LeitnerEntity _tmpLeitnerEntity;
              final boolean _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLeitnerId) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfAnswer) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfReviewCount) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpLeitnerEntity = null;
              } else {
                _tmpLeitnerEntity = new LeitnerEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpLeitnerEntity.setLocalId(_tmpLocalId);
                final Integer _tmpLeitnerId;
                if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
                  _tmpLeitnerId = null;
                } else {
                  _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
                }
                _tmpLeitnerEntity.setLeitnerId(_tmpLeitnerId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                  _tmpQuestion = null;
                } else {
                  _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _tmpLeitnerEntity.setQuestion(_tmpQuestion);
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                  _tmpAnswer = null;
                } else {
                  _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _tmpLeitnerEntity.setAnswer(_tmpAnswer);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpLeitnerEntity.setType(_tmpType);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmpTags = null;
                } else {
                  _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpLeitnerEntity.setTags(_tmpTags);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpLeitnerEntity.setCreatedDate(_tmpCreatedDate);
                final String _tmpUpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpUpdatedDate = null;
                } else {
                  _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpLeitnerEntity.setUpdatedDate(_tmpUpdatedDate);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpLeitnerEntity.setBookId(_tmpBookId);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                  _tmpLevel = null;
                } else {
                  _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _tmpLeitnerEntity.setLevel(_tmpLevel);
                final Integer _tmpReviewCount;
                if (_cursor.isNull(_cursorIndexOfReviewCount)) {
                  _tmpReviewCount = null;
                } else {
                  _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
                }
                _tmpLeitnerEntity.setReviewCount(_tmpReviewCount);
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
                _tmpLeitnerEntity.setSync(_tmpSync);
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
                _tmpLeitnerEntity.setEdited(_tmpEdited);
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
                _tmpLeitnerEntity.setDeleted(_tmpDeleted);
              }
              // Example: type 3 cards whose questions are '5', '5' and '9' put two keys in the map
              // during the first pass. Both cards with '5' receive the same TestExamEntity object.
              HighlightEntity _tmpHighlightEntity = null;
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHighlightid);
                _tmpHighlightEntity = _collectionHighlightEntity.get(_tmpKey_4);
              }
              TestExamEntity _tmpTestExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTestid);
                _tmpTestExamEntity = _collectionTestExamEntity.get(_tmpKey_5);
              }
              DescriptiveExamEntity _tmpDescriptiveExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDescid);
                _tmpDescriptiveExamEntity = _collectionDescriptiveExamEntity.get(_tmpKey_6);
              }
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_7);
              }
              _item = new LeitnerWithDataEntity();
              _item.setLeitnerEntity(_tmpLeitnerEntity);
              _item.setHighlightEntity(_tmpHighlightEntity);
              _item.setTestExamEntity(_tmpTestExamEntity);
              _item.setDescriptiveExamEntity(_tmpDescriptiveExamEntity);
              _item.setBookEntity(_tmpBookEntity);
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

  // Watches the undeleted cards whose bookId is in bookIds and whose type is in types, with their
  // relations. The SQL is built at call time, because the number of placeholders depends on the
  // sizes of the two lists.
  @Override
  public LiveData<List<LeitnerWithDataEntity>> filterLeitnersWithData(final List<Integer> bookIds, final List<Integer> types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed part ends right after "bookId IN (" so the book placeholders can be appended to
    // it.
    _stringBuilder.append("SELECT *, CASE WHEN type = 1 THEN CAST(question AS INTEGER) END AS highlight_id, CASE WHEN type = 3 THEN CAST(question AS INTEGER) END AS test_id, CASE WHEN type = 4 THEN CAST(question AS INTEGER) END AS desc_id FROM leitnerentity WHERE deleted = 0 AND bookId IN (");
    // Calling size() means a null list throws here, before any SQL runs. An empty list appends no
    // placeholders and gives IN (), which SQLite accepts and which matches nothing, so the
    // LiveData emits an empty list.
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per element of both lists. Example: bookIds [3, 7] and types [1, 4] give
    // "bookId IN (?,?) AND type IN (?,?)" and an argument count of 4.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Book ids take indexes 1 to bookIds.size(), and the same counter then continues into types.
    // The loops must run in the order the lists appear in the SQL. A null element binds NULL,
    // which IN never matches, so it adds no rows.
    for (Integer _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Continuing the example, types 1 and 4 go to indexes 3 and 4.
    for (Integer _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The bound values are already copied into the statement, so changing either list afterwards
    // does not change what this LiveData watches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HighlightEntity","TestExamEntity","DescriptiveExamEntity","BookEntity","leitnerentity"}, true, new Callable<List<LeitnerWithDataEntity>>() {
      @Override
      public List<LeitnerWithDataEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfHighlightid = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorIndexOfTestid = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
            final int _cursorIndexOfDescid = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_id");
            final LongSparseArray<HighlightEntity> _collectionHighlightEntity = new LongSparseArray<HighlightEntity>();
            final LongSparseArray<TestExamEntity> _collectionTestExamEntity = new LongSparseArray<TestExamEntity>();
            final LongSparseArray<DescriptiveExamEntity> _collectionDescriptiveExamEntity = new LongSparseArray<DescriptiveExamEntity>();
            final LongSparseArray<BookEntity> _collectionBookEntity = new LongSparseArray<BookEntity>();
            // Collects keys over the filtered cards only. A book id passed in but used by no
            // undeleted card of the listed types never reaches the book lookup.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfHighlightid);
                _collectionHighlightEntity.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTestid);
                _collectionTestExamEntity.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfDescid);
                _collectionDescriptiveExamEntity.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
                _collectionBookEntity.put(_tmpKey_3, null);
              }
            }
            // Rewinds before the building pass, as in the other relation queries.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(_collectionHighlightEntity);
            __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(_collectionTestExamEntity);
            __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(_collectionDescriptiveExamEntity);
            __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_collectionBookEntity);
            final List<LeitnerWithDataEntity> _result = new ArrayList<LeitnerWithDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LeitnerWithDataEntity _item;
              final LeitnerEntity _tmpLeitnerEntity;
              final boolean _tmp;
              // deleted = 0 is part of this WHERE as well, so a card object is always built for
              // each row.
              _tmp = _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLeitnerId) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfAnswer) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfReviewCount) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfDeleted);
              if (_tmp) {
                _tmpLeitnerEntity = null;
              } else {
                _tmpLeitnerEntity = new LeitnerEntity();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                  _tmpLocalId = null;
                } else {
                  _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _tmpLeitnerEntity.setLocalId(_tmpLocalId);
                final Integer _tmpLeitnerId;
                if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
                  _tmpLeitnerId = null;
                } else {
                  _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
                }
                _tmpLeitnerEntity.setLeitnerId(_tmpLeitnerId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                  _tmpQuestion = null;
                } else {
                  _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _tmpLeitnerEntity.setQuestion(_tmpQuestion);
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                  _tmpAnswer = null;
                } else {
                  _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _tmpLeitnerEntity.setAnswer(_tmpAnswer);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpLeitnerEntity.setType(_tmpType);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmpTags = null;
                } else {
                  _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpLeitnerEntity.setTags(_tmpTags);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpLeitnerEntity.setCreatedDate(_tmpCreatedDate);
                final String _tmpUpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpUpdatedDate = null;
                } else {
                  _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpLeitnerEntity.setUpdatedDate(_tmpUpdatedDate);
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                _tmpLeitnerEntity.setBookId(_tmpBookId);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                  _tmpLevel = null;
                } else {
                  _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _tmpLeitnerEntity.setLevel(_tmpLevel);
                final Integer _tmpReviewCount;
                if (_cursor.isNull(_cursorIndexOfReviewCount)) {
                  _tmpReviewCount = null;
                } else {
                  _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
                }
                _tmpLeitnerEntity.setReviewCount(_tmpReviewCount);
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
                _tmpLeitnerEntity.setSync(_tmpSync);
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
                _tmpLeitnerEntity.setEdited(_tmpEdited);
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
                _tmpLeitnerEntity.setDeleted(_tmpDeleted);
              }
              // A type 1 card only reaches this point when 1 is in types. Excluding 1 from types
              // leaves the highlight map empty and skips its query.
              HighlightEntity _tmpHighlightEntity = null;
              if (!_cursor.isNull(_cursorIndexOfHighlightid)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHighlightid);
                _tmpHighlightEntity = _collectionHighlightEntity.get(_tmpKey_4);
              }
              TestExamEntity _tmpTestExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfTestid)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTestid);
                _tmpTestExamEntity = _collectionTestExamEntity.get(_tmpKey_5);
              }
              DescriptiveExamEntity _tmpDescriptiveExamEntity = null;
              if (!_cursor.isNull(_cursorIndexOfDescid)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDescid);
                _tmpDescriptiveExamEntity = _collectionDescriptiveExamEntity.get(_tmpKey_6);
              }
              BookEntity _tmpBookEntity = null;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBookEntity = _collectionBookEntity.get(_tmpKey_7);
              }
              _item = new LeitnerWithDataEntity();
              _item.setLeitnerEntity(_tmpLeitnerEntity);
              _item.setHighlightEntity(_tmpHighlightEntity);
              _item.setTestExamEntity(_tmpTestExamEntity);
              _item.setDescriptiveExamEntity(_tmpDescriptiveExamEntity);
              _item.setBookEntity(_tmpBookEntity);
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

  // Watches how many undeleted cards are at level 5 or below. A card whose level is NULL is not
  // counted, because NULL <= 5 is not true. Example: levels 1, 5, 6 and NULL give 2.
  @Override
  public LiveData<Integer> getCountOfActiveLeitners() {
    // COUNT returns a single row, so the value is 0 rather than null when nothing matches.
    final String _sql = "SELECT COUNT(localId) FROM leitnerentity WHERE deleted = 0 AND level <= 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Integer>() {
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

  // Watches how many cards still have sync = 0. Every row is looked at, including cards flagged
  // deleted or edited. Rows whose sync is NULL are not counted.
  @Override
  public LiveData<Integer> getCountOfNotSyncLeitners() {
    // Example: rows with (sync 0, deleted 1), (sync 0, deleted 0) and (sync 1, deleted 0) give 2,
    // because deleted is not filtered here.
    final String _sql = "SELECT COUNT(localId) FROM leitnerentity WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"leitnerentity"}, false, new Callable<Integer>() {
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

  // Reads, once per subscription, every card flagged deleted, whether or not it was ever synced.
  // The Single does not follow later changes.
  @Override
  public Single<List<LeitnerEntity>> findShouldDeleteLeitners() {
    // The Boolean encoding writes deleted as exactly 1 for true, which is the value this filter
    // matches.
    final String _sql = "SELECT * FROM leitnerentity WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable when the Single is subscribed and emits the list it
    // returns. Because an ArrayList is always built, an empty result is an empty list, not an
    // error.
    return RxRoom.createSingle(new Callable<List<LeitnerEntity>>() {
      @Override
      public List<LeitnerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<LeitnerEntity> _result = new ArrayList<LeitnerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerEntity _item;
            _item = new LeitnerEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _item.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _item.setReviewCount(_tmpReviewCount);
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _item.setEdited(_tmpEdited);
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
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is garbage-collected. It stays
      // held while the Single can still be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads, once per subscription, the undeleted cards flagged edited. A card flagged both edited
  // and deleted appears only in findShouldDeleteLeitners.
  @Override
  public Single<List<LeitnerEntity>> findShouldEditLeitners() {
    // Edited cards are listed whatever their sync value. syncLeitners later clears edited on
    // undeleted cards that have a leitnerId.
    final String _sql = "SELECT * FROM leitnerentity WHERE edited = 1 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LeitnerEntity>>() {
      @Override
      public List<LeitnerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<LeitnerEntity> _result = new ArrayList<LeitnerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerEntity _item;
            _item = new LeitnerEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _item.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _item.setReviewCount(_tmpReviewCount);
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _item.setEdited(_tmpEdited);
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

  // Reads, once per subscription, the undeleted, unedited cards with sync = 0. The three one-shot
  // lists split cards by their flags. A card with sync 0 and edited 1 goes to the edited list, not
  // here, and a deleted card goes only to the deleted list.
  @Override
  public Single<List<LeitnerEntity>> findShouldSyncLeitners() {
    // Example: rows (sync 0, edited 0, deleted 0), (sync 0, edited 1, deleted 0) and (sync 1,
    // edited 0, deleted 0) give only the first. A row with edited NULL is missed by both this list
    // and the edited list.
    final String _sql = "SELECT * FROM leitnerentity WHERE sync = 0 AND deleted = 0 AND edited = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LeitnerEntity>>() {
      @Override
      public List<LeitnerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLeitnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "leitnerId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<LeitnerEntity> _result = new ArrayList<LeitnerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerEntity _item;
            _item = new LeitnerEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpLeitnerId;
            if (_cursor.isNull(_cursorIndexOfLeitnerId)) {
              _tmpLeitnerId = null;
            } else {
              _tmpLeitnerId = _cursor.getInt(_cursorIndexOfLeitnerId);
            }
            _item.setLeitnerId(_tmpLeitnerId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpReviewCount;
            if (_cursor.isNull(_cursorIndexOfReviewCount)) {
              _tmpReviewCount = null;
            } else {
              _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
            }
            _item.setReviewCount(_tmpReviewCount);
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
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            }
            final Boolean _tmpEdited;
            if (_tmp_1 == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp_1 != 0;
            }
            _item.setEdited(_tmpEdited);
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

  // Returns an empty list. DataTypeConverter is called through a static method, so no converter
  // instance has to be supplied to the database for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place. Every key the caller added with a null value receives the HighlightEntity
  // whose highlightId equals it, and keys with no such row keep null. Nothing is returned; the
  // caller reads results from the same map.
  private void __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(final LongSparseArray<HighlightEntity> _map) {
    // No keys means no query at all.
    if (_map.isEmpty()) {
      return;
    }
    // 999 is the long-standing SQLite default limit on ? parameters in one statement. Larger key
    // sets are split into chunks of 999, each sent back through this method. Example: 2500 keys
    // run as 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseArray<HighlightEntity> _tmpInnerMap = new LongSparseArray<HighlightEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in index order. LongSparseArray keeps its keys sorted, so each chunk
        // covers a contiguous range of ids.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(_tmpInnerMap);
          // putAll writes the chunk's results back. Every key already exists in _map, so its size
          // and key order stay the same, and _mapIndex still points at the correct next key.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HighlightEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partial chunk. This is skipped when the key count is an exact multiple
      // of 999, because the loop has already fetched every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipHighlightEntityAsappMeltatixMaanaNewmadrasDbEntityHighlightEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // At most 999 keys remain at this point, so one query with an IN list of that many
    // placeholders covers them all.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`highlightId`,`highlightParagraphId`,`highlightText`,`highlightNote`,`highlightColor`,`highlightStart`,`highlightEnd`,`bookId`,`sharh`,`tags`,`sync`,`edited`,`deleted` FROM `HighlightEntity` WHERE `highlightId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order as longs. They are compared with highlightId, not with the row's
    // own id column.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no highlightId column, every key keeps null and the method returns
      // early. The finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "highlightId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Rows whose highlightId is NULL are skipped, and containsKey drops any row whose key was
      // not asked for. When two rows share a highlightId, the later row read replaces the earlier
      // one in the map.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HighlightEntity _item_1;
            _item_1 = new HighlightEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmpHighlightId;
            if (_cursor.isNull(_cursorIndexOfHighlightId)) {
              _tmpHighlightId = null;
            } else {
              _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
            }
            _item_1.setHighlightId(_tmpHighlightId);
            final Integer _tmpHighlightParagraphId;
            if (_cursor.isNull(_cursorIndexOfHighlightParagraphId)) {
              _tmpHighlightParagraphId = null;
            } else {
              _tmpHighlightParagraphId = _cursor.getInt(_cursorIndexOfHighlightParagraphId);
            }
            _item_1.setHighlightParagraphId(_tmpHighlightParagraphId);
            final String _tmpHighlightText;
            if (_cursor.isNull(_cursorIndexOfHighlightText)) {
              _tmpHighlightText = null;
            } else {
              _tmpHighlightText = _cursor.getString(_cursorIndexOfHighlightText);
            }
            _item_1.setHighlightText(_tmpHighlightText);
            final String _tmpHighlightNote;
            if (_cursor.isNull(_cursorIndexOfHighlightNote)) {
              _tmpHighlightNote = null;
            } else {
              _tmpHighlightNote = _cursor.getString(_cursorIndexOfHighlightNote);
            }
            _item_1.setHighlightNote(_tmpHighlightNote);
            final Integer _tmpHighlightColor;
            if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
              _tmpHighlightColor = null;
            } else {
              _tmpHighlightColor = _cursor.getInt(_cursorIndexOfHighlightColor);
            }
            _item_1.setHighlightColor(_tmpHighlightColor);
            final Integer _tmpHighlightStart;
            if (_cursor.isNull(_cursorIndexOfHighlightStart)) {
              _tmpHighlightStart = null;
            } else {
              _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
            }
            _item_1.setHighlightStart(_tmpHighlightStart);
            final Integer _tmpHighlightEnd;
            if (_cursor.isNull(_cursorIndexOfHighlightEnd)) {
              _tmpHighlightEnd = null;
            } else {
              _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
            }
            _item_1.setHighlightEnd(_tmpHighlightEnd);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item_1.setBookId(_tmpBookId);
            final Integer _tmpSharh;
            if (_cursor.isNull(_cursorIndexOfSharh)) {
              _tmpSharh = null;
            } else {
              _tmpSharh = _cursor.getInt(_cursorIndexOfSharh);
            }
            _item_1.setSharh(_tmpSharh);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // Tags come back as whatever DataTypeConverter.toTagList builds from the stored text.
            // The card's own tags, by contrast, stay a plain string.
            _item_1.setTags(DataTypeConverter.toTagList(_tmp));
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
            _item_1.setSync(_tmpSync);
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
            _item_1.setEdited(_tmpEdited);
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
            _item_1.setDeleted(_tmpDeleted);
            // Replaces the key's null with the built entity. This is the only place results enter
            // the map.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same empty check, chunking and fill-in-place contract as the highlight fetch, keyed by
  // TestExamEntity.testId.
  private void __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(final LongSparseArray<TestExamEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of 999 again. For example, 1000 keys run as one chunk of 999 followed by a chunk of
    // 1.
    if (_map.size() > 999) {
      LongSparseArray<TestExamEntity> _tmpInnerMap = new LongSparseArray<TestExamEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TestExamEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTestExamEntityAsappMeltatixMaanaNewmadrasDbEntityTestExamEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects eleven columns by name. A row found is tied back to its card through testId, which
    // equals the number cast from the card's question.
    _stringBuilder.append("SELECT `localId`,`testId`,`bookId`,`question`,`answer_1`,`answer_2`,`answer_3`,`answer_4`,`correctAnswer`,`page`,`term` FROM `TestExamEntity` WHERE `testId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // No testId column in the result leaves every key null, and the method returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "testId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_1");
      final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_2");
      final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_3");
      final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_4");
      final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // When several rows share a testId, later rows overwrite earlier ones, so one
          // TestExamEntity per key remains.
          if (_map.containsKey(_tmpKey)) {
            final TestExamEntity _item_1;
            _item_1 = new TestExamEntity();
            // localId is an Integer on this entity, while the card's localId is a Long.
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item_1.setLocalId(_tmpLocalId);
            final Integer _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
            }
            _item_1.setTestId(_tmpTestId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item_1.setBookId(_tmpBookId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item_1.setQuestion(_tmpQuestion);
            final String _tmpAnswer_1;
            if (_cursor.isNull(_cursorIndexOfAnswer1)) {
              _tmpAnswer_1 = null;
            } else {
              _tmpAnswer_1 = _cursor.getString(_cursorIndexOfAnswer1);
            }
            _item_1.setAnswer_1(_tmpAnswer_1);
            final String _tmpAnswer_2;
            if (_cursor.isNull(_cursorIndexOfAnswer2)) {
              _tmpAnswer_2 = null;
            } else {
              _tmpAnswer_2 = _cursor.getString(_cursorIndexOfAnswer2);
            }
            _item_1.setAnswer_2(_tmpAnswer_2);
            final String _tmpAnswer_3;
            if (_cursor.isNull(_cursorIndexOfAnswer3)) {
              _tmpAnswer_3 = null;
            } else {
              _tmpAnswer_3 = _cursor.getString(_cursorIndexOfAnswer3);
            }
            _item_1.setAnswer_3(_tmpAnswer_3);
            final String _tmpAnswer_4;
            if (_cursor.isNull(_cursorIndexOfAnswer4)) {
              _tmpAnswer_4 = null;
            } else {
              _tmpAnswer_4 = _cursor.getString(_cursorIndexOfAnswer4);
            }
            _item_1.setAnswer_4(_tmpAnswer_4);
            final Integer _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            }
            _item_1.setCorrectAnswer(_tmpCorrectAnswer);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item_1.setPage(_tmpPage);
            final Integer _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            }
            _item_1.setTerm(_tmpTerm);
            // Stores the built entity under its testId, replacing the null placed there by the
            // first pass.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills DescriptiveExamEntity rows keyed by descriptiveId. It follows the same empty check,
  // 999-key chunking and last-row-wins rule as the other fetch methods.
  private void __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(final LongSparseArray<DescriptiveExamEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same split into chunks of 999 keys, with each chunk's results copied back with putAll.
    if (_map.size() > 999) {
      LongSparseArray<DescriptiveExamEntity> _tmpInnerMap = new LongSparseArray<DescriptiveExamEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DescriptiveExamEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDescriptiveExamEntityAsappMeltatixMaanaNewmadrasDbEntityDescriptiveExamEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns are selected. The question and answer here belong to the exam row and are
    // separate from the card's own question and answer.
    _stringBuilder.append("SELECT `localId`,`descriptiveId`,`bookId`,`question`,`answer`,`page`,`term`,`score` FROM `DescriptiveExamEntity` WHERE `descriptiveId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // No descriptiveId column leaves all keys null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "descriptiveId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfDescriptiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptiveId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final DescriptiveExamEntity _item_1;
            _item_1 = new DescriptiveExamEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item_1.setLocalId(_tmpLocalId);
            final Integer _tmpDescriptiveId;
            if (_cursor.isNull(_cursorIndexOfDescriptiveId)) {
              _tmpDescriptiveId = null;
            } else {
              _tmpDescriptiveId = _cursor.getInt(_cursorIndexOfDescriptiveId);
            }
            _item_1.setDescriptiveId(_tmpDescriptiveId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item_1.setBookId(_tmpBookId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item_1.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item_1.setAnswer(_tmpAnswer);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item_1.setPage(_tmpPage);
            final Integer _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            }
            _item_1.setTerm(_tmpTerm);
            // score is read as a float, and a NULL score stays null rather than becoming 0.0.
            final Float _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            }
            _item_1.setScore(_tmpScore);
            // Puts the built entity under its descriptiveId key.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills BookEntity rows keyed by the cards' bookId, with the same rules as the other fetch
  // methods. Every with-data query calls it, whatever the card types.
  private void __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(final LongSparseArray<BookEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of 999 book ids. Each chunk runs its own query and is merged back with putAll.
    if (_map.size() > 999) {
      LongSparseArray<BookEntity> _tmpInnerMap = new LongSparseArray<BookEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BookEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBookEntityAsappMeltatixMaanaNewmadrasDbEntityBookEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists all thirty-nine columns by name. The IN list is compared with BookEntity.bookId, not
    // with its localId.
    _stringBuilder.append("SELECT `localId`,`bookId`,`name`,`categoryId`,`category`,`levelId`,`level`,`hasVoice`,`hasDescription`,`hasMultipleChoiceExam`,`hasDescriptiveExam`,`hasVideo`,`hasMembership`,`free`,`favorite`,`downloaded`,`price`,`summary`,`publisher`,`author`,`translator`,`pageCount`,`volume`,`publishDate`,`paperPrice`,`cover`,`icon`,`needUpdate`,`startPage`,`finalTest`,`timeSecond`,`acceptPercent`,`isVideo`,`allowBuy`,`allowPage`,`lastSeenPage`,`lastSeenDate`,`accessUnixTime`,`underSubscription` FROM `BookEntity` WHERE `bookId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // No bookId column leaves every book key null, so every item's book stays null.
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
            // A book's level is text, read with getString. It is a different column from the
            // card's integer level.
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item_1.setLevel(_tmpLevel);
            // Book flags follow the same rule as card flags: NULL stays null, 0 is false and any
            // other number is true.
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
            // hasMembership stays an Integer and is not turned into a Boolean, unlike the flags
            // around it. Its stored number reaches the entity unchanged.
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
            // price and paperPrice are read as Integers with getInt.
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
            // volume is read as a float, and NULL stays null.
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
            // startPage, finalTest, timeSecond and acceptPercent are read as text, so any number
            // stored in them reaches the entity as a string.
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
            // isVideo is an Integer with no Boolean conversion, like hasMembership.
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
            // lastSeenDate and accessUnixTime are read with getLong, so values beyond the int
            // range survive.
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
            // underSubscription is converted like the other flags: NULL stays null and any
            // non-zero value is true.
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
            // Stores the built book under its bookId. Every card with that bookId then gets this
            // same object from the map.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
