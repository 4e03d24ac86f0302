/*
 * Stores, changes and watches exam report rows in the ExamReportEntity table of a RoomDatabase, as
 * the implementation of ExamReportDao. The constructor builds four statement holders once (insert,
 * delete by localId, update by localId, delete everything), and every write method reuses them
 * inside its own transaction. Write methods return a Single built with fromCallable, so no SQL
 * runs until something subscribes. Read methods return LiveData from the database's invalidation
 * tracker, which re-runs the bound query when the LiveData is observed and again after any write
 * touches the table. Each row is copied into a new ExamReportEntity column by column, keeping SQL
 * NULL as Java null.
 */
package app.meltatix.maana.newmadras.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meltatix.maana.newmadras.db.entity.ExamReportEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamReportDao_Impl implements ExamReportDao {
  // Shared by every method. Transactions, the one-shot cursor queries and the invalidation tracker
  // behind the LiveData reads all go through this one database.
  private final RoomDatabase __db;

  // Backs both insert methods. The statement uses INSERT OR IGNORE, so a row that breaks a
  // uniqueness or key constraint is skipped instead of failing the transaction.
  private final EntityInsertionAdapter<ExamReportEntity> __insertionAdapterOfExamReportEntity;

  // Deletes match on localId only, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<ExamReportEntity> __deletionAdapterOfExamReportEntity;

  // Rewrites all fourteen columns of the row whose localId equals the entity's localId. OR IGNORE
  // skips a row whose new values would break a constraint, and that row adds zero to the count.
  private final EntityDeletionOrUpdateAdapter<ExamReportEntity> __updateAdapterOfExamReportEntity;

  // Holds the unfiltered DELETE for deleteAllRows. Acquire and release it in pairs so the shared
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  // Only builds the statement holders and runs no SQL. The holders compile their SQL when first
  // acquired and reuse it on later calls.
  public ExamReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamReportEntity = new EntityInsertionAdapter<ExamReportEntity>(__db) {
      public String createQuery() {
        // The column list fixes the placeholder order, and bind below must fill indices 1 to 14 in
        // exactly this order. Adding or moving a column means changing both places together.
        return "INSERT OR IGNORE INTO `ExamReportEntity` (`localId`,`examReportId`,`bookId`,`examType`,`examQuestionCount`,`correctScore`,`incorrectScore`,`withoutScore`,`resultScore`,`finalScore`,`examDuration`,`examRange`,`examDate`,`examShamsiDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, ExamReportEntity value) {
        // Every nullable wrapper is tested before binding, because unboxing a null Integer would
        // throw. A null field is stored as SQL NULL, and the column's own constraints decide what
        // that means.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getExamReportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExamReportId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getExamType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamType());
        }
        if (value.getExamQuestionCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExamQuestionCount());
        }
        if (value.getCorrectScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCorrectScore());
        }
        if (value.getIncorrectScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIncorrectScore());
        }
        if (value.getWithoutScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWithoutScore());
        }
        // The Float score is widened to double for binding, which is exact, and is read back later
        // with getFloat. A value such as 17.5f therefore comes back as 17.5f.
        if (value.getResultScore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getResultScore());
        }
        if (value.getFinalScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFinalScore());
        }
        // Text fields are bound as strings as they are. No parsing or format check happens here,
        // so whatever the entity holds is stored.
        if (value.getExamDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExamDuration());
        }
        if (value.getExamRange() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExamRange());
        }
        if (value.getExamDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExamDate());
        }
        if (value.getExamShamsiDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExamShamsiDate());
        }
      }
    };
    this.__deletionAdapterOfExamReportEntity = new EntityDeletionOrUpdateAdapter<ExamReportEntity>(__db) {
      public String createQuery() {
        // A DELETE keyed on the primary-key column. Only placeholder 1 exists, so bind fills just
        // that one.
        return "DELETE FROM `ExamReportEntity` WHERE `localId` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ExamReportEntity value) {
        // With a null localId the WHERE clause becomes localId = NULL, which is never true in SQL.
        // Nothing is deleted and the count returned is 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfExamReportEntity = new EntityDeletionOrUpdateAdapter<ExamReportEntity>(__db) {
      public String createQuery() {
        // Has fifteen placeholders: fourteen for the SET list in insert order, then one more for
        // the WHERE clause.
        return "UPDATE OR IGNORE `ExamReportEntity` SET `localId` = ?,`examReportId` = ?,`bookId` = ?,`examType` = ?,`examQuestionCount` = ?,`correctScore` = ?,`incorrectScore` = ?,`withoutScore` = ?,`resultScore` = ?,`finalScore` = ?,`examDuration` = ?,`examRange` = ?,`examDate` = ?,`examShamsiDate` = ? WHERE `localId` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ExamReportEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getExamReportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExamReportId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getExamType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamType());
        }
        if (value.getExamQuestionCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExamQuestionCount());
        }
        if (value.getCorrectScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCorrectScore());
        }
        if (value.getIncorrectScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIncorrectScore());
        }
        if (value.getWithoutScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWithoutScore());
        }
        if (value.getResultScore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getResultScore());
        }
        if (value.getFinalScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFinalScore());
        }
        if (value.getExamDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExamDuration());
        }
        if (value.getExamRange() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExamRange());
        }
        if (value.getExamDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExamDate());
        }
        if (value.getExamShamsiDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExamShamsiDate());
        }
        // Index 15 feeds the WHERE clause with the same localId that SET writes. The row keeps its
        // key, so an update cannot move a row to another id. A null localId matches no row.
        if (value.getLocalId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // The table name is written in lower case, while the adapters quote ExamReportEntity.
        // SQLite compares table names without regard to case, so both refer to the same table.
        final String _query = "DELETE FROM examreportentity";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertExamReport(final ExamReportEntity descriptiveExamEntity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. Android's executeInsert gives -1 when no row was inserted,
          // which is what happens here when OR IGNORE skips a conflicting row.
          long _result = __insertionAdapterOfExamReportEntity.insertAndReturnId(descriptiveExamEntity);
          // Marking success must come before the finally block. If the insert throws,
          // endTransaction rolls the work back and the Single emits the error.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertExamReports(final List<ExamReportEntity> examReportEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All inserts share one transaction, so an exception part-way undoes the earlier rows in
          // the batch. Ids come back in input order with -1 for skipped rows, for example [5, -1]
          // when the second entity conflicts.
          List<Long> _result = __insertionAdapterOfExamReportEntity.insertAndReturnIdsList(examReportEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteExamReport(final ExamReportEntity examReportEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0 and adds the number of rows the adapter's statement reports as changed. An
        // entity whose localId matches no row yields 0 and raises no error.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds localId and executes the DELETE once. The returned count is 0 or 1 when
          // localId identifies a single row.
          _total +=__deletionAdapterOfExamReportEntity.handle(examReportEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteExamReports(final List<ExamReportEntity> examReportEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the same DELETE once per entity and adds up the counts. For three
          // entities where only two ids exist, the Single emits 2.
          _total +=__deletionAdapterOfExamReportEntity.handleMultiple(examReportEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateExamReport(final ExamReportEntity examReportEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A row that matches but is skipped by OR IGNORE counts 0, just like a localId that
          // matches nothing. Callers cannot tell these two cases apart from the total.
          _total +=__updateAdapterOfExamReportEntity.handle(examReportEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateExamReports(final List<ExamReportEntity> examReportEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The whole list is updated in one transaction, and the result is the sum of changed
          // rows. An empty list gives 0.
          _total +=__updateAdapterOfExamReportEntity.handleMultiple(examReportEntities);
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
        // The statement is acquired before the transaction opens and released in the finally block
        // after it ends. This returns it to the shared holder even when the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          // Executes the DELETE and returns how many rows were removed. On an already empty table
          // the Single emits 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction keeps the statement in use until the rollback or commit
          // has finished.
          __preparedStmtOfDeleteAllRows.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<ExamReportEntity>> findAllExamReports() {
    // The query is built and acquired once for the life of the LiveData. The same statement object
    // is reused on every re-run instead of being made again per query.
    final String _sql = "select * from examreportentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the tracker which writes invalidate this query, and false means the
    // query is not wrapped in a transaction. The callable runs on Room's query executor whenever
    // the LiveData is active and the table has changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"examreportentity"}, false, new Callable<List<ExamReportEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ExamReportEntity> call() throws Exception {
        // false asks for a plain cursor rather than a copy held in memory, and null means the
        // query cannot be cancelled. The cursor is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run rather than by position, so select * works
          // whatever order the table's columns are in. A missing column throws here, before any
          // row is read.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfExamReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "examReportId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
          final int _cursorIndexOfExamQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examQuestionCount");
          final int _cursorIndexOfCorrectScore = CursorUtil.getColumnIndexOrThrow(_cursor, "correctScore");
          final int _cursorIndexOfIncorrectScore = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectScore");
          final int _cursorIndexOfWithoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutScore");
          final int _cursorIndexOfResultScore = CursorUtil.getColumnIndexOrThrow(_cursor, "resultScore");
          final int _cursorIndexOfFinalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "finalScore");
          final int _cursorIndexOfExamDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "examDuration");
          final int _cursorIndexOfExamRange = CursorUtil.getColumnIndexOrThrow(_cursor, "examRange");
          final int _cursorIndexOfExamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examDate");
          final int _cursorIndexOfExamShamsiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examShamsiDate");
          // The list is presized to the row count. An empty table produces an empty list, not
          // null.
          final List<ExamReportEntity> _result = new ArrayList<ExamReportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamReportEntity _item;
            _item = new ExamReportEntity();
            final Integer _tmpLocalId;
            // isNull is checked first because getInt returns 0 for a NULL cell. Without the check
            // a missing id would become 0 and could not be told apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpExamReportId;
            if (_cursor.isNull(_cursorIndexOfExamReportId)) {
              _tmpExamReportId = null;
            } else {
              _tmpExamReportId = _cursor.getInt(_cursorIndexOfExamReportId);
            }
            _item.setExamReportId(_tmpExamReportId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpExamType;
            if (_cursor.isNull(_cursorIndexOfExamType)) {
              _tmpExamType = null;
            } else {
              _tmpExamType = _cursor.getInt(_cursorIndexOfExamType);
            }
            _item.setExamType(_tmpExamType);
            final Integer _tmpExamQuestionCount;
            if (_cursor.isNull(_cursorIndexOfExamQuestionCount)) {
              _tmpExamQuestionCount = null;
            } else {
              _tmpExamQuestionCount = _cursor.getInt(_cursorIndexOfExamQuestionCount);
            }
            _item.setExamQuestionCount(_tmpExamQuestionCount);
            final Integer _tmpCorrectScore;
            if (_cursor.isNull(_cursorIndexOfCorrectScore)) {
              _tmpCorrectScore = null;
            } else {
              _tmpCorrectScore = _cursor.getInt(_cursorIndexOfCorrectScore);
            }
            _item.setCorrectScore(_tmpCorrectScore);
            final Integer _tmpIncorrectScore;
            if (_cursor.isNull(_cursorIndexOfIncorrectScore)) {
              _tmpIncorrectScore = null;
            } else {
              _tmpIncorrectScore = _cursor.getInt(_cursorIndexOfIncorrectScore);
            }
            _item.setIncorrectScore(_tmpIncorrectScore);
            final Integer _tmpWithoutScore;
            if (_cursor.isNull(_cursorIndexOfWithoutScore)) {
              _tmpWithoutScore = null;
            } else {
              _tmpWithoutScore = _cursor.getInt(_cursorIndexOfWithoutScore);
            }
            _item.setWithoutScore(_tmpWithoutScore);
            final Float _tmpResultScore;
            if (_cursor.isNull(_cursorIndexOfResultScore)) {
              _tmpResultScore = null;
            } else {
              // REAL columns are read as float to match the entity's Float fields. This mirrors
              // the double binding used when writing.
              _tmpResultScore = _cursor.getFloat(_cursorIndexOfResultScore);
            }
            _item.setResultScore(_tmpResultScore);
            final Float _tmpFinalScore;
            if (_cursor.isNull(_cursorIndexOfFinalScore)) {
              _tmpFinalScore = null;
            } else {
              _tmpFinalScore = _cursor.getFloat(_cursorIndexOfFinalScore);
            }
            _item.setFinalScore(_tmpFinalScore);
            final String _tmpExamDuration;
            if (_cursor.isNull(_cursorIndexOfExamDuration)) {
              _tmpExamDuration = null;
            } else {
              _tmpExamDuration = _cursor.getString(_cursorIndexOfExamDuration);
            }
            _item.setExamDuration(_tmpExamDuration);
            final String _tmpExamRange;
            if (_cursor.isNull(_cursorIndexOfExamRange)) {
              _tmpExamRange = null;
            } else {
              _tmpExamRange = _cursor.getString(_cursorIndexOfExamRange);
            }
            _item.setExamRange(_tmpExamRange);
            final String _tmpExamDate;
            if (_cursor.isNull(_cursorIndexOfExamDate)) {
              _tmpExamDate = null;
            } else {
              _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            }
            _item.setExamDate(_tmpExamDate);
            final String _tmpExamShamsiDate;
            if (_cursor.isNull(_cursorIndexOfExamShamsiDate)) {
              _tmpExamShamsiDate = null;
            } else {
              _tmpExamShamsiDate = _cursor.getString(_cursorIndexOfExamShamsiDate);
            }
            _item.setExamShamsiDate(_tmpExamShamsiDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or setter throws, which
          // is needed because this method can run many times over the LiveData's life.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<ExamReportEntity>> findAllExamReportsByType(final Integer examType) {
    // Filters by examType through a bound placeholder, so the value is never spliced into the SQL
    // text.
    final String _sql = "select * from examreportentity where examType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null examType binds NULL, and examType = NULL is never true, so this LiveData then emits
    // an empty list rather than the rows whose type is NULL.
    if (examType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, examType);
    }
    // The tracker watches the whole table, not just rows of this type. A write to rows of any type
    // therefore triggers a re-query and a fresh emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"examreportentity"}, false, new Callable<List<ExamReportEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Maps rows exactly as findAllExamReports does. Only the WHERE clause and its bound argument
      // differ.
      @Override
      public List<ExamReportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfExamReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "examReportId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
          final int _cursorIndexOfExamQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examQuestionCount");
          final int _cursorIndexOfCorrectScore = CursorUtil.getColumnIndexOrThrow(_cursor, "correctScore");
          final int _cursorIndexOfIncorrectScore = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectScore");
          final int _cursorIndexOfWithoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutScore");
          final int _cursorIndexOfResultScore = CursorUtil.getColumnIndexOrThrow(_cursor, "resultScore");
          final int _cursorIndexOfFinalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "finalScore");
          final int _cursorIndexOfExamDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "examDuration");
          final int _cursorIndexOfExamRange = CursorUtil.getColumnIndexOrThrow(_cursor, "examRange");
          final int _cursorIndexOfExamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examDate");
          final int _cursorIndexOfExamShamsiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examShamsiDate");
          final List<ExamReportEntity> _result = new ArrayList<ExamReportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamReportEntity _item;
            _item = new ExamReportEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpExamReportId;
            if (_cursor.isNull(_cursorIndexOfExamReportId)) {
              _tmpExamReportId = null;
            } else {
              _tmpExamReportId = _cursor.getInt(_cursorIndexOfExamReportId);
            }
            _item.setExamReportId(_tmpExamReportId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpExamType;
            if (_cursor.isNull(_cursorIndexOfExamType)) {
              _tmpExamType = null;
            } else {
              _tmpExamType = _cursor.getInt(_cursorIndexOfExamType);
            }
            _item.setExamType(_tmpExamType);
            final Integer _tmpExamQuestionCount;
            if (_cursor.isNull(_cursorIndexOfExamQuestionCount)) {
              _tmpExamQuestionCount = null;
            } else {
              _tmpExamQuestionCount = _cursor.getInt(_cursorIndexOfExamQuestionCount);
            }
            _item.setExamQuestionCount(_tmpExamQuestionCount);
            final Integer _tmpCorrectScore;
            if (_cursor.isNull(_cursorIndexOfCorrectScore)) {
              _tmpCorrectScore = null;
            } else {
              _tmpCorrectScore = _cursor.getInt(_cursorIndexOfCorrectScore);
            }
            _item.setCorrectScore(_tmpCorrectScore);
            final Integer _tmpIncorrectScore;
            if (_cursor.isNull(_cursorIndexOfIncorrectScore)) {
              _tmpIncorrectScore = null;
            } else {
              _tmpIncorrectScore = _cursor.getInt(_cursorIndexOfIncorrectScore);
            }
            _item.setIncorrectScore(_tmpIncorrectScore);
            final Integer _tmpWithoutScore;
            if (_cursor.isNull(_cursorIndexOfWithoutScore)) {
              _tmpWithoutScore = null;
            } else {
              _tmpWithoutScore = _cursor.getInt(_cursorIndexOfWithoutScore);
            }
            _item.setWithoutScore(_tmpWithoutScore);
            final Float _tmpResultScore;
            if (_cursor.isNull(_cursorIndexOfResultScore)) {
              _tmpResultScore = null;
            } else {
              _tmpResultScore = _cursor.getFloat(_cursorIndexOfResultScore);
            }
            _item.setResultScore(_tmpResultScore);
            final Float _tmpFinalScore;
            if (_cursor.isNull(_cursorIndexOfFinalScore)) {
              _tmpFinalScore = null;
            } else {
              _tmpFinalScore = _cursor.getFloat(_cursorIndexOfFinalScore);
            }
            _item.setFinalScore(_tmpFinalScore);
            final String _tmpExamDuration;
            if (_cursor.isNull(_cursorIndexOfExamDuration)) {
              _tmpExamDuration = null;
            } else {
              _tmpExamDuration = _cursor.getString(_cursorIndexOfExamDuration);
            }
            _item.setExamDuration(_tmpExamDuration);
            final String _tmpExamRange;
            if (_cursor.isNull(_cursorIndexOfExamRange)) {
              _tmpExamRange = null;
            } else {
              _tmpExamRange = _cursor.getString(_cursorIndexOfExamRange);
            }
            _item.setExamRange(_tmpExamRange);
            final String _tmpExamDate;
            if (_cursor.isNull(_cursorIndexOfExamDate)) {
              _tmpExamDate = null;
            } else {
              _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            }
            _item.setExamDate(_tmpExamDate);
            final String _tmpExamShamsiDate;
            if (_cursor.isNull(_cursorIndexOfExamShamsiDate)) {
              _tmpExamShamsiDate = null;
            } else {
              _tmpExamShamsiDate = _cursor.getString(_cursorIndexOfExamShamsiDate);
            }
            _item.setExamShamsiDate(_tmpExamShamsiDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<ExamReportEntity>> findAllExamReportsByTypeAndBook(final Integer examType,
      final Integer bookId) {
    // Both conditions must hold. If either argument is null, its comparison with NULL is never
    // true and the result list is empty.
    final String _sql = "select * from examreportentity where examType = ? and bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (examType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, examType);
    }
    // The bookId goes into the second placeholder, matching its position in the SQL. Swapping the
    // indices would filter type by book id and book by type.
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // Re-queries whenever any row in the table changes, even rows of other books or types.
    return __db.getInvalidationTracker().createLiveData(new String[]{"examreportentity"}, false, new Callable<List<ExamReportEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ExamReportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfExamReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "examReportId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
          final int _cursorIndexOfExamQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examQuestionCount");
          final int _cursorIndexOfCorrectScore = CursorUtil.getColumnIndexOrThrow(_cursor, "correctScore");
          final int _cursorIndexOfIncorrectScore = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectScore");
          final int _cursorIndexOfWithoutScore = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutScore");
          final int _cursorIndexOfResultScore = CursorUtil.getColumnIndexOrThrow(_cursor, "resultScore");
          final int _cursorIndexOfFinalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "finalScore");
          final int _cursorIndexOfExamDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "examDuration");
          final int _cursorIndexOfExamRange = CursorUtil.getColumnIndexOrThrow(_cursor, "examRange");
          final int _cursorIndexOfExamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examDate");
          final int _cursorIndexOfExamShamsiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examShamsiDate");
          final List<ExamReportEntity> _result = new ArrayList<ExamReportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamReportEntity _item;
            _item = new ExamReportEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpExamReportId;
            if (_cursor.isNull(_cursorIndexOfExamReportId)) {
              _tmpExamReportId = null;
            } else {
              _tmpExamReportId = _cursor.getInt(_cursorIndexOfExamReportId);
            }
            _item.setExamReportId(_tmpExamReportId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Integer _tmpExamType;
            if (_cursor.isNull(_cursorIndexOfExamType)) {
              _tmpExamType = null;
            } else {
              _tmpExamType = _cursor.getInt(_cursorIndexOfExamType);
            }
            _item.setExamType(_tmpExamType);
            final Integer _tmpExamQuestionCount;
            if (_cursor.isNull(_cursorIndexOfExamQuestionCount)) {
              _tmpExamQuestionCount = null;
            } else {
              _tmpExamQuestionCount = _cursor.getInt(_cursorIndexOfExamQuestionCount);
            }
            _item.setExamQuestionCount(_tmpExamQuestionCount);
            final Integer _tmpCorrectScore;
            if (_cursor.isNull(_cursorIndexOfCorrectScore)) {
              _tmpCorrectScore = null;
            } else {
              _tmpCorrectScore = _cursor.getInt(_cursorIndexOfCorrectScore);
            }
            _item.setCorrectScore(_tmpCorrectScore);
            final Integer _tmpIncorrectScore;
            if (_cursor.isNull(_cursorIndexOfIncorrectScore)) {
              _tmpIncorrectScore = null;
            } else {
              _tmpIncorrectScore = _cursor.getInt(_cursorIndexOfIncorrectScore);
            }
            _item.setIncorrectScore(_tmpIncorrectScore);
            final Integer _tmpWithoutScore;
            if (_cursor.isNull(_cursorIndexOfWithoutScore)) {
              _tmpWithoutScore = null;
            } else {
              _tmpWithoutScore = _cursor.getInt(_cursorIndexOfWithoutScore);
            }
            _item.setWithoutScore(_tmpWithoutScore);
            final Float _tmpResultScore;
            if (_cursor.isNull(_cursorIndexOfResultScore)) {
              _tmpResultScore = null;
            } else {
              _tmpResultScore = _cursor.getFloat(_cursorIndexOfResultScore);
            }
            _item.setResultScore(_tmpResultScore);
            final Float _tmpFinalScore;
            if (_cursor.isNull(_cursorIndexOfFinalScore)) {
              _tmpFinalScore = null;
            } else {
              _tmpFinalScore = _cursor.getFloat(_cursorIndexOfFinalScore);
            }
            _item.setFinalScore(_tmpFinalScore);
            final String _tmpExamDuration;
            if (_cursor.isNull(_cursorIndexOfExamDuration)) {
              _tmpExamDuration = null;
            } else {
              _tmpExamDuration = _cursor.getString(_cursorIndexOfExamDuration);
            }
            _item.setExamDuration(_tmpExamDuration);
            final String _tmpExamRange;
            if (_cursor.isNull(_cursorIndexOfExamRange)) {
              _tmpExamRange = null;
            } else {
              _tmpExamRange = _cursor.getString(_cursorIndexOfExamRange);
            }
            _item.setExamRange(_tmpExamRange);
            final String _tmpExamDate;
            if (_cursor.isNull(_cursorIndexOfExamDate)) {
              _tmpExamDate = null;
            } else {
              _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            }
            _item.setExamDate(_tmpExamDate);
            final String _tmpExamShamsiDate;
            if (_cursor.isNull(_cursorIndexOfExamShamsiDate)) {
              _tmpExamShamsiDate = null;
            } else {
              _tmpExamShamsiDate = _cursor.getString(_cursorIndexOfExamShamsiDate);
            }
            _item.setExamShamsiDate(_tmpExamShamsiDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<Integer> getCountOfBookExamReport(final Integer bookId) {
    // COUNT(localId) counts only rows whose localId is not NULL. An aggregate without GROUP BY
    // returns one row, so a book with no reports gives 0, and a null bookId also gives 0.
    final String _sql = "select COUNT(localId) from examreportentity where bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"examreportentity"}, false, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst lands on the single aggregate row. The count is read from column 0, the
          // only column this query returns.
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
    });
  }

  // The entity's columns are all integers, floats and strings, so this DAO declares that it needs
  // no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
