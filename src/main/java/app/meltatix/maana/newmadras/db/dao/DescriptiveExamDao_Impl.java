/*
 * Stores and reads DescriptiveExamEntity rows through Room over the single RoomDatabase held in
 * __db. Each write is wrapped in an RxJava Single that runs one statement or batch inside a
 * database transaction when subscribed. Each read is a LiveData that runs its SQL when observed
 * and runs it again whenever the descriptiveexamentity table changes. The constructor prepares an
 * insert, a delete and an update adapter plus one shared delete-all statement, and every write
 * method goes through one of them. Read methods bind their arguments once, at call time, and keep
 * that query for the life of the returned LiveData.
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

import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of DescriptiveExamDao over the DescriptiveExamEntity table. As in
 * TestExamDao_Impl, a page filter takes a from and to page and the last argument of a create
 * query is the number of questions drawn at random.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DescriptiveExamDao_Impl implements DescriptiveExamDao {
  // Database that every adapter, transaction, cursor query and invalidation tracker in this class
  // goes through.
  private final RoomDatabase __db;

  // Binds all eight entity columns for inserts; because of OR IGNORE, a row that breaks a
  // constraint is skipped instead of failing the whole call.
  private final EntityInsertionAdapter<DescriptiveExamEntity> __insertionAdapterOfDescriptiveExamEntity;

  // Deletes by localId alone, so the other fields of the passed entity are never looked at.
  private final EntityDeletionOrUpdateAdapter<DescriptiveExamEntity> __deletionAdapterOfDescriptiveExamEntity;

  // Rewrites every column of the row whose localId equals the entity's own localId.
  private final EntityDeletionOrUpdateAdapter<DescriptiveExamEntity> __updateAdapterOfDescriptiveExamEntity;

  // One reusable delete-all statement; acquire and release must be paired so the next caller can
  // use it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  // Room calls each adapter's createQuery only when that adapter first needs a compiled statement,
  // so building all of them here costs no SQL work.
  public DescriptiveExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDescriptiveExamEntity = new EntityInsertionAdapter<DescriptiveExamEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below, so adding or
        // reordering a column means changing both together.
        return "INSERT OR IGNORE INTO `DescriptiveExamEntity` (`localId`,`descriptiveId`,`bookId`,`question`,`answer`,`page`,`term`,`score`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptiveExamEntity value) {
        // Each nullable field is checked first because bindLong, bindString and bindDouble cannot
        // take null, and unboxing a null Integer would throw NullPointerException.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getDescriptiveId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDescriptiveId());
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
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        if (value.getPage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPage());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTerm());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          // The score goes in as a double, but every read method here reads it back with getFloat,
          // so only float precision survives a round trip.
          stmt.bindDouble(8, value.getScore());
        }
      }
    };
    this.__deletionAdapterOfDescriptiveExamEntity = new EntityDeletionOrUpdateAdapter<DescriptiveExamEntity>(__db) {
      @Override
      public String createQuery() {
        // If the entity's localId is null the clause becomes localId = NULL, which is never true
        // in SQL, so nothing is deleted and the count is 0.
        return "DELETE FROM `DescriptiveExamEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptiveExamEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfDescriptiveExamEntity = new EntityDeletionOrUpdateAdapter<DescriptiveExamEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose new values break a constraint is left as it was and counts
        // as 0 changed rows instead of throwing.
        return "UPDATE OR IGNORE `DescriptiveExamEntity` SET `localId` = ?,`descriptiveId` = ?,`bookId` = ?,`question` = ?,`answer` = ?,`page` = ?,`term` = ?,`score` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptiveExamEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getDescriptiveId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDescriptiveId());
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
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        if (value.getPage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPage());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTerm());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getScore());
        }
        // The ninth placeholder takes the same getter as the first, so this adapter can only
        // rewrite a row in place and can never move it to a different localId.
        if (value.getLocalId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row goes, and executeUpdateDelete reports how many were
        // removed.
        final String _query = "DELETE FROM descriptiveexamentity";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertDescriptiveExam(final DescriptiveExamEntity descriptiveExam) {
    // fromCallable defers the insert until subscription and repeats it on every subscription. The
    // work runs on the subscribing thread, and Room refuses database access on the main thread
    // unless the database allows it.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful runs before endTransaction. If
        // the insert throws, endTransaction in finally rolls back and the exception reaches the
        // Single's onError.
        __db.beginTransaction();
        try {
          // Returns the new row id. When OR IGNORE skips the row, Android's executeInsert reports
          // -1 instead.
          long _result = __insertionAdapterOfDescriptiveExamEntity.insertAndReturnId(descriptiveExam);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertDescriptiveExams(final List<DescriptiveExamEntity> descriptiveExams) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one id per input entity in list order, with -1 for each skipped row. For
          // example, three entities where the second conflicts give [id, -1, id]. An empty list
          // yields an empty list.
          List<Long> _result = __insertionAdapterOfDescriptiveExamEntity.insertAndReturnIdsList(descriptiveExams);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateDescriptiveExam(final DescriptiveExamEntity descriptiveExam) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at zero so the Single emits the number of rows changed, which is 0 when no row
        // has the entity's localId.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle runs the UPDATE once for this entity and returns how many rows it touched.
          _total +=__updateAdapterOfDescriptiveExamEntity.handle(descriptiveExam);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateDescriptiveExams(final List<DescriptiveExamEntity> descriptiveExams) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE for each entity and sums the counts. For example, three
          // entities of which two match existing rows give 2. All of them share one transaction,
          // so an exception partway rolls back the earlier updates too.
          _total +=__updateAdapterOfDescriptiveExamEntity.handleMultiple(descriptiveExams);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteDescriptiveExam(final DescriptiveExamEntity descriptiveExam) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns 1 when a row with this localId existed and 0 otherwise.
          _total +=__deletionAdapterOfDescriptiveExamEntity.handle(descriptiveExam);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteDescriptiveExams(final List<DescriptiveExamEntity> descriptiveExams) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The summed count covers only entities whose localId matched a row. One transaction
          // makes the batch all-or-nothing if a statement throws.
          _total +=__deletionAdapterOfDescriptiveExamEntity.handleMultiple(descriptiveExams);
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
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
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

  @Override
  public LiveData<List<DescriptiveExamEntity>> findBookDescriptiveExams(final Integer bookId) {
    // The query is bound once here, and the same bound statement is reused on every re-run of the
    // LiveData.
    final String _sql = "select * from descriptiveexamentity where bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId binds NULL, and bookId = NULL matches nothing, so the list comes back empty
    // instead of raising an error.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // The table-name array lists the tables whose changes trigger a re-query. The false flag means
    // the query is not wrapped in a transaction. Room runs the callable off the main thread on the
    // database's query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"descriptiveexamentity"}, false, new Callable<List<DescriptiveExamEntity>>() {
      @Override
      public List<DescriptiveExamEntity> call() throws Exception {
        // No cancellation signal is passed, so a running query cannot be stopped partway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the mapping does not depend on the
          // column order that select * returns. getColumnIndexOrThrow fails if the table lacks a
          // column the entity expects.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfDescriptiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptiveId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          // The list is sized to the cursor's row count up front, so adding rows never grows it.
          final List<DescriptiveExamEntity> _result = new ArrayList<DescriptiveExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DescriptiveExamEntity _item;
            _item = new DescriptiveExamEntity();
            final Integer _tmpLocalId;
            // isNull is checked before each get because getInt and getString turn NULL into 0 or
            // null differently, and the entity is meant to keep NULL as null.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpDescriptiveId;
            if (_cursor.isNull(_cursorIndexOfDescriptiveId)) {
              _tmpDescriptiveId = null;
            } else {
              _tmpDescriptiveId = _cursor.getInt(_cursorIndexOfDescriptiveId);
            }
            _item.setDescriptiveId(_tmpDescriptiveId);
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
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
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
            final Float _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              // The score is read as a float, narrowing whatever double was stored.
              _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement cannot be released after one query because every invalidation re-runs
      // it. It is returned to Room's pool only when this callable object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DescriptiveExamEntity>> createDescriptiveExams(final Integer bookId, final Integer limit) {
    // ORDER BY RANDOM() with LIMIT picks a fresh random subset on every run. Because any write to
    // the table re-runs the query, observers may get a different selection after each change. For
    // example, with 40 rows for a book and limit 10 there are 10 random rows; with 6 rows there
    // are all 6 in random order.
    final String _sql = "select * from descriptiveexamentity where bookId = ? ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    // Placeholders are numbered in the order they appear in the SQL, so the limit is always the
    // last index.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"descriptiveexamentity"}, false, new Callable<List<DescriptiveExamEntity>>() {
      @Override
      public List<DescriptiveExamEntity> call() throws Exception {
        // Runs the random draw. Each emission is a new list of new entity objects, not an update
        // to the previous one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfDescriptiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptiveId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final List<DescriptiveExamEntity> _result = new ArrayList<DescriptiveExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DescriptiveExamEntity _item;
            _item = new DescriptiveExamEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpDescriptiveId;
            if (_cursor.isNull(_cursorIndexOfDescriptiveId)) {
              _tmpDescriptiveId = null;
            } else {
              _tmpDescriptiveId = _cursor.getInt(_cursorIndexOfDescriptiveId);
            }
            _item.setDescriptiveId(_tmpDescriptiveId);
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
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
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
            final Float _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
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
  public LiveData<List<DescriptiveExamEntity>> createDescriptiveExamsByTerm(final Integer bookId, final Integer term, final Integer limit) {
    // Adds an exact term match before the random draw. For example, bookId 2, term 1, limit 5
    // returns up to five random rows of book 2 whose term is 1.
    final String _sql = "select * from descriptiveexamentity where bookId = ? AND term = ? ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    _argIndex = 2;
    // A null term matches no rows, for the same reason as a null bookId.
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"descriptiveexamentity"}, false, new Callable<List<DescriptiveExamEntity>>() {
      @Override
      public List<DescriptiveExamEntity> call() throws Exception {
        // Same row mapping as the other list queries. Only the WHERE clause and the three bound
        // values differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfDescriptiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptiveId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final List<DescriptiveExamEntity> _result = new ArrayList<DescriptiveExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DescriptiveExamEntity _item;
            _item = new DescriptiveExamEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpDescriptiveId;
            if (_cursor.isNull(_cursorIndexOfDescriptiveId)) {
              _tmpDescriptiveId = null;
            } else {
              _tmpDescriptiveId = _cursor.getInt(_cursorIndexOfDescriptiveId);
            }
            _item.setDescriptiveId(_tmpDescriptiveId);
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
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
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
            final Float _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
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
  public LiveData<Integer> countOfFilterDescriptiveExam(final Integer bookId, final Integer fromPage, final Integer toPage) {
    // BETWEEN includes both ends, so pages 3 to 7 count pages 3, 4, 5, 6 and 7. If fromPage is
    // greater than toPage, no row matches. count(localId) skips rows whose localId is NULL.
    final String _sql = "select count(localId) from descriptiveexamentity where bookId = ? AND page BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    // The callable returns a boxed Integer because the count is emitted as the LiveData's value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"descriptiveexamentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate with no GROUP BY yields exactly one row, so a filter that matches nothing
          // reads as 0 here. The null result is taken only when the cursor has no first row.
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

  @Override
  public LiveData<Integer> countOfFilterDescriptiveExamByTerm(final Integer bookId, final Integer term) {
    // Counts the rows that createDescriptiveExamsByTerm draws from for the same bookId and term,
    // so a caller can compare the count with the limit it plans to request.
    final String _sql = "select count(localId) from descriptiveexamentity where bookId = ? AND term = ?";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"descriptiveexamentity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count is re-read whenever the table changes, so the value follows inserts and
        // deletes.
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

  @Override
  public LiveData<List<DescriptiveExamEntity>> createDescriptiveExamsByPage(final Integer bookId, final Integer fromPage, final Integer toPage, final Integer limit) {
    // Combines the inclusive page window with the random draw. For example, bookId 1, pages 10 to
    // 12 and limit 4 return up to four random rows of book 1 whose page lies from 10 through 12.
    // countOfFilterDescriptiveExam gives the size of the same pool.
    final String _sql = "select * from descriptiveexamentity where bookId = ? AND page BETWEEN ? AND ? ORDER BY RANDOM() LIMIT ?";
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
    // The limit takes the fourth placeholder, after the two page bounds, matching the order of the
    // question marks in the SQL.
    _argIndex = 4;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"descriptiveexamentity"}, false, new Callable<List<DescriptiveExamEntity>>() {
      @Override
      public List<DescriptiveExamEntity> call() throws Exception {
        // Each invalidation re-runs the query with the same bound window and limit, drawing a new
        // random subset.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfDescriptiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptiveId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          // An empty page window or a book with no rows yields an empty list, not null.
          final List<DescriptiveExamEntity> _result = new ArrayList<DescriptiveExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DescriptiveExamEntity _item;
            _item = new DescriptiveExamEntity();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpDescriptiveId;
            if (_cursor.isNull(_cursorIndexOfDescriptiveId)) {
              _tmpDescriptiveId = null;
            } else {
              _tmpDescriptiveId = _cursor.getInt(_cursorIndexOfDescriptiveId);
            }
            _item.setDescriptiveId(_tmpDescriptiveId);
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
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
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
            final Float _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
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

  // Returns an empty list because every column maps straight to an SQLite integer, text or real
  // value without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
