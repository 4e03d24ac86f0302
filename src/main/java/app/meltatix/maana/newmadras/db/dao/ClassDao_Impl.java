/*
 * Stores downloaded classes in SQLite and reads them back. Writes go through three statement
 * objects built once in the constructor: insert-or-replace, delete by localId and update by
 * localId. Each write runs in a transaction inside a Single that does nothing until it is
 * subscribed. Reads return either LiveData, which reruns its query whenever the classentity table
 * changes, or a one-shot Single for paging. Every read turns the three JSON text columns back into
 * objects with DataTypeConverter, so each column's write and read converters must stay symmetric.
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

import app.meltatix.maana.newmadras.db.DataTypeConverter;
import app.meltatix.maana.newmadras.db.entity.ClassEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ClassDao over the ClassEntity table, where the class, its sessions and
 * its books are stored as JSON text through DataTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassDao_Impl implements ClassDao {
  // The adapters, shared statements and transactions below all run against this database.
  private final RoomDatabase __db;

  // The insert adapter reuses its prepared statement across calls instead of compiling the SQL
  // each time.
  private final EntityInsertionAdapter<ClassEntity> __insertionAdapterOfClassEntity;

  // Deletes match on localId alone, so two objects with the same localId delete the same row.
  private final EntityDeletionOrUpdateAdapter<ClassEntity> __deletionAdapterOfClassEntity;

  // Rewrites every column of the row whose localId matches the entity's.
  private final EntityDeletionOrUpdateAdapter<ClassEntity> __updateAdapterOfClassEntity;

  // Backs deleteAllRows. It is acquired and released around each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  // The constructor only builds statement objects. No SQL runs until a returned Single is
  // subscribed or a LiveData is observed.
  public ClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassEntity = new EntityInsertionAdapter<ClassEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a unique or primary key
        // replaces it: SQLite deletes the old row and writes this one, so re-saving a class
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ClassEntity` (`localId`,`id`,`courseClass`,`sessions`,`books`,`lastSession`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassEntity value) {
        // Placeholders 1 to 6 follow the column list in createQuery, so a new column must be added
        // in both places in the same order. A null localId is bound as SQL NULL, not 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        final String _tmp;
        // The class object is stored as JSON text. A null from the converter leaves the column
        // NULL.
        _tmp = DataTypeConverter.courseClassModelToString(value.getCourseClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // Sessions and books are each written whole into one text column, so changing a single
        // session rewrites the entire list.
        _tmp_1 = DataTypeConverter.courseClassSessionModelListToString(value.getSessions());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DataTypeConverter.courseClassBookModelListToString(value.getBooks());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // lastSession is bound as a long even though it is read back with getInt.
        if (value.getLastSession() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastSession());
        }
      }
    };
    // The delete adapter binds only the key.
    this.__deletionAdapterOfClassEntity = new EntityDeletionOrUpdateAdapter<ClassEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ClassEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassEntity value) {
        // A null localId binds NULL, and since NULL = NULL is never true in SQL, such an entity
        // deletes nothing and counts 0.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    // The update adapter binds all columns plus the key.
    this.__updateAdapterOfClassEntity = new EntityDeletionOrUpdateAdapter<ClassEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with another row's unique key, that
        // other row is removed so the update can go through.
        return "UPDATE OR REPLACE `ClassEntity` SET `localId` = ?,`id` = ?,`courseClass` = ?,`sessions` = ?,`books` = ?,`lastSession` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassEntity value) {
        // Parameters 1 to 6 are the new values and 7 is the WHERE key. Both come from the same
        // getLocalId, so an update can never move a row to a different localId.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        final String _tmp;
        _tmp = DataTypeConverter.courseClassModelToString(value.getCourseClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataTypeConverter.courseClassSessionModelListToString(value.getSessions());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DataTypeConverter.courseClassBookModelListToString(value.getBooks());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getLastSession() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastSession());
        }
        // As with delete, a null localId matches no row and the update changes nothing.
        if (value.getLocalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocalId());
        }
      }
    };
    // A shared statement for deleteAllRows, compiled on first use and reused.
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole table. SQLite table names ignore case, so
        // classentity and ClassEntity are the same table.
        final String _query = "DELETE FROM classentity";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertClass(final ClassEntity classEntity) {
    // Single.fromCallable defers the insert until subscription, and each new subscription inserts
    // again. The caller picks the thread, for example with subscribeOn.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the written row. When a conflict replaced a row, it is
          // the id of the new row.
          long _result = __insertionAdapterOfClassEntity.insertAndReturnId(classEntity);
          // Marks the transaction for commit. If the insert throws first, endTransaction in the
          // finally block rolls back and the Single emits the error.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All inserts in the list commit together or none do.
  @Override
  public Single<List<Long>> insertClasses(final List<ClassEntity> classes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The row ids come back in the same order as the classes list.
          List<Long> _result = __insertionAdapterOfClassEntity.insertAndReturnIdsList(classes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows changed.
  @Override
  public Single<Integer> updateClass(final ClassEntity classEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns 1 when localId matches a stored row and 0 when it matches none.
          _total +=__updateAdapterOfClassEntity.handle(classEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates the whole list inside one transaction.
  @Override
  public Single<Integer> updateClasses(final List<ClassEntity> classes) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The result is the sum over the list: for example, three entities of which one has an
          // unknown localId give 2.
          _total +=__updateAdapterOfClassEntity.handleMultiple(classes);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits how many rows were removed.
  @Override
  public Single<Integer> deleteClass(final ClassEntity classEntity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Gives 1 for a stored localId and 0 otherwise.
          _total +=__deletionAdapterOfClassEntity.handle(classEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes the whole list inside one transaction.
  @Override
  public Single<Integer> deleteClasses(final List<ClassEntity> classes) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count covers only entities whose localId was found.
          _total +=__deletionAdapterOfClassEntity.handleMultiple(classes);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits how many rows the unconditional delete removed.
  @Override
  public Single<Integer> deleteAllRows() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          // The number of rows removed; 0 when the table was already empty.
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

  // Searches by the server id column, not by localId.
  @Override
  public LiveData<ClassEntity> findClassById(final Integer classId) {
    // A null classId binds NULL, and id = NULL matches no row, so the LiveData then emits null.
    final String _sql = "SELECT * FROM classentity WHERE id = ?";
    // The query object lives as long as the LiveData, because each table change reruns it; it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, classId);
    }
    // Observers get a new result after each write to classentity, including writes made through
    // the adapters above. The false flag runs the query without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"classentity"}, false, new Callable<ClassEntity>() {
      @Override
      public ClassEntity call() throws Exception {
        // Each run opens a new cursor, and the finally block closes it even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the table's column order does
          // not matter; a missing column throws.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseClass = CursorUtil.getColumnIndexOrThrow(_cursor, "courseClass");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfLastSession = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSession");
          final ClassEntity _result;
          // Only the first matching row is read, so if several rows share the id the rest are
          // ignored. No matching row gives null.
          if(_cursor.moveToFirst()) {
            _result = new ClassEntity();
            final Long _tmpLocalId;
            // Each nullable column is checked with isNull first, because getLong and getInt return
            // 0 for NULL.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourseClass)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourseClass);
            }
            // The JSON text goes back to an object through the reading half of the same converter
            // pair used when writing.
            _result.setCourseClass(DataTypeConverter.toCourseClassModel(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSessions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSessions);
            }
            _result.setSessions(DataTypeConverter.toCourseClassSessionModelList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBooks);
            }
            _result.setBooks(DataTypeConverter.toCourseClassBookModelList(_tmp_2));
            final Integer _tmpLastSession;
            if (_cursor.isNull(_cursorIndexOfLastSession)) {
              _tmpLastSession = null;
            } else {
              // Read as int to match the entity's Integer field.
              _tmpLastSession = _cursor.getInt(_cursorIndexOfLastSession);
            }
            _result.setLastSession(_tmpLastSession);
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
        // The pooled query is released only when this callable is garbage-collected, because it is
        // rerun for every invalidation.
        _statement.release();
      }
    });
  }

  // Returns every stored class and updates whenever the table changes.
  @Override
  public LiveData<List<ClassEntity>> findAllClasses() {
    // With no ORDER BY, the list comes in the order SQLite picks.
    final String _sql = "SELECT * FROM classentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"classentity"}, false, new Callable<List<ClassEntity>>() {
      @Override
      public List<ClassEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseClass = CursorUtil.getColumnIndexOrThrow(_cursor, "courseClass");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfLastSession = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSession");
          // Capacity is set to the row count up front.
          final List<ClassEntity> _result = new ArrayList<ClassEntity>(_cursor.getCount());
          // Each row builds a new ClassEntity. An empty table gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final ClassEntity _item;
            _item = new ClassEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourseClass)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourseClass);
            }
            _item.setCourseClass(DataTypeConverter.toCourseClassModel(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSessions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSessions);
            }
            _item.setSessions(DataTypeConverter.toCourseClassSessionModelList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBooks);
            }
            _item.setBooks(DataTypeConverter.toCourseClassBookModelList(_tmp_2));
            final Integer _tmpLastSession;
            if (_cursor.isNull(_cursorIndexOfLastSession)) {
              _tmpLastSession = null;
            } else {
              _tmpLastSession = _cursor.getInt(_cursorIndexOfLastSession);
            }
            _item.setLastSession(_tmpLastSession);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as in findClassById.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the most recently stored classes, up to the given limit.
  @Override
  public LiveData<List<ClassEntity>> findMyClassesLimited(final Integer limit) {
    // Sorted newest first by localId: for example, limit 3 over localIds 1 to 5 yields 5, 4, 3.
    // SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM classentity ORDER BY localId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"classentity"}, false, new Callable<List<ClassEntity>>() {
      @Override
      public List<ClassEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseClass = CursorUtil.getColumnIndexOrThrow(_cursor, "courseClass");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfLastSession = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSession");
          final List<ClassEntity> _result = new ArrayList<ClassEntity>(_cursor.getCount());
          // The rows are mapped exactly as in findAllClasses.
          while(_cursor.moveToNext()) {
            final ClassEntity _item;
            _item = new ClassEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourseClass)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourseClass);
            }
            _item.setCourseClass(DataTypeConverter.toCourseClassModel(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSessions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSessions);
            }
            _item.setSessions(DataTypeConverter.toCourseClassSessionModelList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBooks);
            }
            _item.setBooks(DataTypeConverter.toCourseClassBookModelList(_tmp_2));
            final Integer _tmpLastSession;
            if (_cursor.isNull(_cursorIndexOfLastSession)) {
              _tmpLastSession = null;
            } else {
              _tmpLastSession = _cursor.getInt(_cursorIndexOfLastSession);
            }
            _item.setLastSession(_tmpLastSession);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released with the LiveData's callable, as above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one page of stored classes through a one-shot Single.
  @Override
  public Single<List<ClassEntity>> findMyClassesByPage(final String pageKey, final String pageSize) {
    // pageSize feeds LIMIT and pageKey feeds OFFSET, so pageKey counts rows to skip and is not a
    // page number: pageKey "20" with pageSize "10" returns the 21st to 30th rows. With no ORDER
    // BY, pages line up only while SQLite keeps the same row order.
    final String _sql = "SELECT * FROM classentity LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The arguments are bound in SQL order, not parameter order, so pageSize goes first.
    if (pageSize == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageSize);
    }
    _argIndex = 2;
    if (pageKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageKey);
    }
    // Unlike the LiveData readers, this reads once per subscription and does not react to later
    // table changes.
    return RxRoom.createSingle(new Callable<List<ClassEntity>>() {
      @Override
      public List<ClassEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseClass = CursorUtil.getColumnIndexOrThrow(_cursor, "courseClass");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfLastSession = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSession");
          final List<ClassEntity> _result = new ArrayList<ClassEntity>(_cursor.getCount());
          // The rows are mapped exactly as in the other list queries.
          while(_cursor.moveToNext()) {
            final ClassEntity _item;
            _item = new ClassEntity();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourseClass)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourseClass);
            }
            _item.setCourseClass(DataTypeConverter.toCourseClassModel(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSessions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSessions);
            }
            _item.setSessions(DataTypeConverter.toCourseClassSessionModelList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBooks);
            }
            _item.setBooks(DataTypeConverter.toCourseClassBookModelList(_tmp_2));
            final Integer _tmpLastSession;
            if (_cursor.isNull(_cursorIndexOfLastSession)) {
              _tmpLastSession = null;
            } else {
              _tmpLastSession = _cursor.getInt(_cursorIndexOfLastSession);
            }
            _item.setLastSession(_tmpLastSession);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is collected, so each subscription reuses the
      // same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports whether any stored row has this server id.
  @Override
  public LiveData<Boolean> classExists(final Integer classId) {
    // EXISTS yields 1 or 0. With a null classId the inner WHERE matches nothing, so the value is
    // false.
    final String _sql = "SELECT EXISTS(SELECT * FROM classentity WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, classId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"classentity"}, false, new Callable<Boolean>() {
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
            // Turns 1 or 0 into true or false; a NULL cell stays null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as in the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter instances are needed, because DataTypeConverter is called only through the static
  // methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
