/*
 * Stores and reads test questions in the SQLite table testexamentity through Room, mapping each
 * row to a TestExamEntity holding ids, a question, four answer texts, the correct answer, a page
 * and a term. The constructor builds reusable statements over one RoomDatabase, and the insert,
 * delete and update methods run those statements inside a transaction that commits only if no
 * exception is thrown. Writes come back as RxJava Single values, which are deferred: nothing
 * reaches the database until a subscriber subscribes, and each subscription repeats the work.
 * Reads come back as LiveData whose query is bound once and rerun by the database's invalidation
 * tracker after each write to the table.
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

import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TestExamDao against a single RoomDatabase: every write runs in that database's
 * transaction, and every read is tied to its change tracking for testexamentity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestExamDao_Impl implements TestExamDao {
  // Database used for transactions, cursor queries and change tracking; every statement holder
  // below is built on it, so they all share its connection handling.
  private final RoomDatabase __db;

  // Shared by insertTestExam and insertTestExams, so single and batch inserts use the same SQL and
  // the same column order.
  private final EntityInsertionAdapter<TestExamEntity> __insertionAdapterOfTestExamEntity;

  // Deletes by localId alone; no other field of the passed entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<TestExamEntity> __deletionAdapterOfTestExamEntity;

  // Rewrites every column of the row whose localId matches the entity's localId.
  private final EntityDeletionOrUpdateAdapter<TestExamEntity> __updateAdapterOfTestExamEntity;

  // Pooled statement that empties the table; deleteAllRows must release it after each acquire so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  public TestExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a row that would break a table constraint is skipped instead of making the
    // call throw, and the insert then reports -1 for that row.
    this.__insertionAdapterOfTestExamEntity = new EntityInsertionAdapter<TestExamEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TestExamEntity` (`localId`,`testId`,`bookId`,`question`,`answer_1`,`answer_2`,`answer_3`,`answer_4`,`correctAnswer`,`page`,`term`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestExamEntity value) {
        // Positions 1 to 11 follow the column list in createQuery, so any change to that list
        // needs the same change here. Each nullable wrapper is checked first, so a null field is
        // stored as SQL NULL instead of failing on unboxing.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTestId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          // Text columns bind with bindString and whole-number columns with bindLong; widening an
          // Integer to long loses nothing.
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getAnswer_1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer_1());
        }
        if (value.getAnswer_2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer_2());
        }
        if (value.getAnswer_3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswer_3());
        }
        if (value.getAnswer_4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswer_4());
        }
        if (value.getCorrectAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCorrectAnswer());
        }
        if (value.getPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPage());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTerm());
        }
      }
    };
    // Only the localId is bound; a null localId binds NULL, and localId = NULL is never true in
    // SQL, so deleting an entity without an id removes nothing and reports 0.
    this.__deletionAdapterOfTestExamEntity = new EntityDeletionOrUpdateAdapter<TestExamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TestExamEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestExamEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfTestExamEntity = new EntityDeletionOrUpdateAdapter<TestExamEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means an update that would break a constraint leaves that row as it was and
        // counts as 0 changed rows instead of throwing.
        return "UPDATE OR IGNORE `TestExamEntity` SET `localId` = ?,`testId` = ?,`bookId` = ?,`question` = ?,`answer_1` = ?,`answer_2` = ?,`answer_3` = ?,`answer_4` = ?,`correctAnswer` = ?,`page` = ?,`term` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestExamEntity value) {
        // Parameter 1 writes localId back to its current value while parameter 12 selects the row,
        // so the key stays the same. Every field is written, so a null field in the passed entity
        // overwrites the stored value with NULL; callers must pass a fully filled entity.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTestId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getAnswer_1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer_1());
        }
        if (value.getAnswer_2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer_2());
        }
        if (value.getAnswer_3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswer_3());
        }
        if (value.getAnswer_4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswer_4());
        }
        if (value.getCorrectAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCorrectAnswer());
        }
        if (value.getPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPage());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTerm());
        }
        // Same localId as position 1, used as the WHERE key; a null here matches no row and the
        // update reports 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLocalId());
        }
      }
    };
    // A DELETE without WHERE removes every row; SQLite table names ignore case, so the lowercase
    // name reaches the same table as the backticked name above.
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testexamentity";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertTestExam(final TestExamEntity testExamEntity) {
    // The callable runs only when the Single is subscribed, and on the thread the subscription
    // runs on.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Work between beginTransaction and endTransaction commits only if
        // setTransactionSuccessful was reached; an exception skips that call and endTransaction in
        // the finally block rolls back.
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfTestExamEntity.insertAndReturnId(testExamEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertTestExams(final List<TestExamEntity> testExamEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per entity in list order: for three entities where the second breaks a
          // constraint, the result is [id, -1, id]. All inserts share one transaction, so an
          // exception part-way rolls back the earlier ones too; an empty list gives an empty
          // result.
          List<Long> _result = __insertionAdapterOfTestExamEntity.insertAndReturnIdsList(testExamEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteTestExam(final TestExamEntity testExamEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The running total starts at 0, so the Single emits 0 when no row matched.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE affected: 1 when a row with that localId
          // existed, otherwise 0.
          _total +=__deletionAdapterOfTestExamEntity.handle(testExamEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteTestExams(final List<TestExamEntity> testExamEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity and adds the affected counts: three
          // entities, one of which is already gone, give 2. An empty list gives 0.
          _total +=__deletionAdapterOfTestExamEntity.handleMultiple(testExamEntities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateTestExam(final TestExamEntity testExamEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 1 when a row with that localId existed and was rewritten, and 0 when none
          // did or OR IGNORE skipped it.
          _total +=__updateAdapterOfTestExamEntity.handle(testExamEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateTestExams(final List<TestExamEntity> testExamEntities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts add up across all entities within a single transaction, so an exception on any
          // entity undoes every update in the batch.
          _total +=__updateAdapterOfTestExamEntity.handleMultiple(testExamEntities);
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
        // Acquired before the transaction and released in the finally block after it ends, so the
        // pooled statement goes back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were removed, which is 0 on an already empty
          // table.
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
  public LiveData<List<TestExamEntity>> findBookTestExams(Integer bookId) {
    // A null bookId binds NULL, and bookId = NULL matches nothing, so the LiveData then holds an
    // empty list rather than rows that have no book.
    final String _sql = "select * from testexamentity where bookId = ?";
    // The bound query stays alive for as long as the LiveData does, because it is rerun after
    // every change; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // Watches the table named here; the false flag means the callable runs outside a transaction.
    // While the LiveData has active observers, each write to the table reruns the callable and
    // posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testexamentity"}, false, new Callable<List<TestExamEntity>>() {
      @Override
      public List<TestExamEntity> call() throws Exception {
        // The false argument means the cursor is not first copied into memory, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws here
          // before any row is read.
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
          // getCount sizes the list to the row count, so a query with no matches yields an empty
          // list, never null.
          final List<TestExamEntity> _result = new ArrayList<TestExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TestExamEntity _item;
            _item = new TestExamEntity();
            final Integer _tmpLocalId;
            // Each column is checked with isNull before getInt, so a stored NULL comes back as a
            // null Integer instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
            }
            _item.setTestId(_tmpTestId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer_1;
            if (_cursor.isNull(_cursorIndexOfAnswer1)) {
              _tmpAnswer_1 = null;
            } else {
              _tmpAnswer_1 = _cursor.getString(_cursorIndexOfAnswer1);
            }
            _item.setAnswer_1(_tmpAnswer_1);
            final String _tmpAnswer_2;
            if (_cursor.isNull(_cursorIndexOfAnswer2)) {
              _tmpAnswer_2 = null;
            } else {
              _tmpAnswer_2 = _cursor.getString(_cursorIndexOfAnswer2);
            }
            _item.setAnswer_2(_tmpAnswer_2);
            final String _tmpAnswer_3;
            if (_cursor.isNull(_cursorIndexOfAnswer3)) {
              _tmpAnswer_3 = null;
            } else {
              _tmpAnswer_3 = _cursor.getString(_cursorIndexOfAnswer3);
            }
            _item.setAnswer_3(_tmpAnswer_3);
            final String _tmpAnswer_4;
            if (_cursor.isNull(_cursorIndexOfAnswer4)) {
              _tmpAnswer_4 = null;
            } else {
              _tmpAnswer_4 = _cursor.getString(_cursorIndexOfAnswer4);
            }
            _item.setAnswer_4(_tmpAnswer_4);
            final Integer _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            }
            _item.setCorrectAnswer(_tmpCorrectAnswer);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item.setPage(_tmpPage);
            final Integer _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            // Rows are added in cursor order; this query has no ORDER BY, so that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row throws, while the
          // statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when the callable is garbage collected, returning the query object to Room's
        // pool; until then it keeps its bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countOfFilterTestExam(Integer bookId, Integer fromPage, Integer toPage) {
    // BETWEEN includes both ends: fromPage 3 and toPage 5 count rows on pages 3, 4 and 5. If
    // fromPage is greater than toPage, or any argument is null, no row matches and the count is 0.
    // count(localId) skips rows whose localId is NULL.
    final String _sql = "select count(localId) from testexamentity where bookId = ? AND page BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments bind in the order of the ? marks: bookId first, then the lower and upper page.
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    _argIndex = 2;
    if (fromPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromPage);
    }
    _argIndex = 3;
    if (toPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toPage);
    }
    // Rerun after any write to the table, so the count follows later inserts, updates and deletes
    // while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testexamentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same bound query is executed on every rerun; its arguments are fixed when this
        // method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count with no GROUP BY yields exactly one row, so for no matches the value read here
          // is 0.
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
        // Releases the three-argument query once the callable is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countOfFilterTestExamByTerm(Integer bookId, Integer term) {
    // Both bookId and term must match exactly; a null for either binds NULL, which matches no row,
    // so the count is 0.
    final String _sql = "select count(localId) from testexamentity where bookId = ? AND term = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, term);
    }
    // Like the page count, this LiveData posts a new count after each write to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testexamentity"}, false, new Callable<Integer>() {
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
        // The query is kept bound between reruns and returned to the pool only here.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestExamEntity>> createTestExamsByPage(Integer bookId, Integer fromPage,
      Integer toPage, Integer limit) {
    // ORDER BY RANDOM() shuffles the matching rows, then LIMIT keeps at most limit of them: 40
    // rows on the pages with limit 10 give 10 random rows, and 6 rows give all 6 in random order.
    // In SQLite a negative LIMIT means no upper bound.
    final String _sql = "select * from testexamentity where bookId = ? AND page BETWEEN ? AND ? ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    _argIndex = 2;
    if (fromPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromPage);
    }
    _argIndex = 3;
    if (toPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toPage);
    }
    // The limit is the fourth argument and binds after the page range.
    _argIndex = 4;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // The callable reruns after every write to the table, so any insert, update or delete while
    // observed posts a freshly drawn random selection that can differ from the one already shown.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testexamentity"}, false, new Callable<List<TestExamEntity>>() {
      @Override
      public List<TestExamEntity> call() throws Exception {
        // Each rerun queries again with the same page range and limit, and ORDER BY RANDOM()
        // reshuffles on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list holds at most limit entities, fewer when fewer rows match.
          final List<TestExamEntity> _result = new ArrayList<TestExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TestExamEntity _item;
            _item = new TestExamEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
            }
            _item.setTestId(_tmpTestId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer_1;
            if (_cursor.isNull(_cursorIndexOfAnswer1)) {
              _tmpAnswer_1 = null;
            } else {
              _tmpAnswer_1 = _cursor.getString(_cursorIndexOfAnswer1);
            }
            _item.setAnswer_1(_tmpAnswer_1);
            final String _tmpAnswer_2;
            if (_cursor.isNull(_cursorIndexOfAnswer2)) {
              _tmpAnswer_2 = null;
            } else {
              _tmpAnswer_2 = _cursor.getString(_cursorIndexOfAnswer2);
            }
            _item.setAnswer_2(_tmpAnswer_2);
            final String _tmpAnswer_3;
            if (_cursor.isNull(_cursorIndexOfAnswer3)) {
              _tmpAnswer_3 = null;
            } else {
              _tmpAnswer_3 = _cursor.getString(_cursorIndexOfAnswer3);
            }
            _item.setAnswer_3(_tmpAnswer_3);
            final String _tmpAnswer_4;
            if (_cursor.isNull(_cursorIndexOfAnswer4)) {
              _tmpAnswer_4 = null;
            } else {
              _tmpAnswer_4 = _cursor.getString(_cursorIndexOfAnswer4);
            }
            _item.setAnswer_4(_tmpAnswer_4);
            final Integer _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            }
            _item.setCorrectAnswer(_tmpCorrectAnswer);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item.setPage(_tmpPage);
            final Integer _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            // Each row becomes a new TestExamEntity, so reruns never reuse objects from an earlier
            // emission.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the four-argument query only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestExamEntity>> createTestExamsByTerm(Integer bookId, Integer term,
      Integer limit) {
    // Picks up to limit random rows of one book and one term; a null bookId or term matches no row
    // and gives an empty list.
    final String _sql = "select * from testexamentity where bookId = ? AND term = ? ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, term);
    }
    _argIndex = 3;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // Rerun after every write to the table, drawing a new random set each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testexamentity"}, false, new Callable<List<TestExamEntity>>() {
      @Override
      public List<TestExamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Sized to the cursor's row count, which is at most limit.
          final List<TestExamEntity> _result = new ArrayList<TestExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TestExamEntity _item;
            _item = new TestExamEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
            }
            _item.setTestId(_tmpTestId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer_1;
            if (_cursor.isNull(_cursorIndexOfAnswer1)) {
              _tmpAnswer_1 = null;
            } else {
              _tmpAnswer_1 = _cursor.getString(_cursorIndexOfAnswer1);
            }
            _item.setAnswer_1(_tmpAnswer_1);
            final String _tmpAnswer_2;
            if (_cursor.isNull(_cursorIndexOfAnswer2)) {
              _tmpAnswer_2 = null;
            } else {
              _tmpAnswer_2 = _cursor.getString(_cursorIndexOfAnswer2);
            }
            _item.setAnswer_2(_tmpAnswer_2);
            final String _tmpAnswer_3;
            if (_cursor.isNull(_cursorIndexOfAnswer3)) {
              _tmpAnswer_3 = null;
            } else {
              _tmpAnswer_3 = _cursor.getString(_cursorIndexOfAnswer3);
            }
            _item.setAnswer_3(_tmpAnswer_3);
            final String _tmpAnswer_4;
            if (_cursor.isNull(_cursorIndexOfAnswer4)) {
              _tmpAnswer_4 = null;
            } else {
              _tmpAnswer_4 = _cursor.getString(_cursorIndexOfAnswer4);
            }
            _item.setAnswer_4(_tmpAnswer_4);
            final Integer _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            }
            _item.setCorrectAnswer(_tmpCorrectAnswer);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item.setPage(_tmpPage);
            final Integer _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the query bound until the callable is collected, then returns it to the pool.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestExamEntity>> createTestExams(Integer bookId, Integer limit) {
    // Draws up to limit random rows from the whole book, with no page or term filter: 100 rows
    // with limit 20 give 20 rows chosen afresh on each rerun.
    final String _sql = "select * from testexamentity where bookId = ? ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // As with the other random queries, each write to the table while observed replaces the posted
    // list with a new random draw.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testexamentity"}, false, new Callable<List<TestExamEntity>>() {
      @Override
      public List<TestExamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<TestExamEntity> _result = new ArrayList<TestExamEntity>(_cursor.getCount());
          // Rows are mapped in the shuffled order produced by ORDER BY RANDOM().
          while(_cursor.moveToNext()) {
            final TestExamEntity _item;
            _item = new TestExamEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
            }
            _item.setTestId(_tmpTestId);
            final Integer _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer_1;
            if (_cursor.isNull(_cursorIndexOfAnswer1)) {
              _tmpAnswer_1 = null;
            } else {
              _tmpAnswer_1 = _cursor.getString(_cursorIndexOfAnswer1);
            }
            _item.setAnswer_1(_tmpAnswer_1);
            final String _tmpAnswer_2;
            if (_cursor.isNull(_cursorIndexOfAnswer2)) {
              _tmpAnswer_2 = null;
            } else {
              _tmpAnswer_2 = _cursor.getString(_cursorIndexOfAnswer2);
            }
            _item.setAnswer_2(_tmpAnswer_2);
            final String _tmpAnswer_3;
            if (_cursor.isNull(_cursorIndexOfAnswer3)) {
              _tmpAnswer_3 = null;
            } else {
              _tmpAnswer_3 = _cursor.getString(_cursorIndexOfAnswer3);
            }
            _item.setAnswer_3(_tmpAnswer_3);
            final String _tmpAnswer_4;
            if (_cursor.isNull(_cursorIndexOfAnswer4)) {
              _tmpAnswer_4 = null;
            } else {
              _tmpAnswer_4 = _cursor.getString(_cursorIndexOfAnswer4);
            }
            _item.setAnswer_4(_tmpAnswer_4);
            final Integer _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            }
            _item.setCorrectAnswer(_tmpCorrectAnswer);
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            _item.setPage(_tmpPage);
            final Integer _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            _result.add(_item);
          }
          // An empty list comes back when the book has no rows or the bookId was null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the two-argument query to the pool once the callable is unreachable.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps straight to Integer or String, so no type
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
