/*
 * Implements CountryDao over a RoomDatabase: it reads every countryentity row into CountryEntity
 * objects and runs a caller-supplied query whose first column is read as integers.
 * findAllCountries gives Room's invalidation tracker a callable that rereads the table, so
 * observers of the returned LiveData get a fresh list whenever countryentity changes.
 * insertCountries wraps a one-shot cursor read in an RxJava Single that runs the query each time
 * it is subscribed. Both paths open a cursor, map its rows and close it in a finally block.
 */
package app.meltatix.maana.newmadras.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.meltatix.maana.newmadras.db.entity.CountryEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // Every query runs against this database, and its invalidation tracker decides when the LiveData
  // query reruns.
  private final RoomDatabase __db;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<CountryEntity>> findAllCountries() {
    final String _sql = "select * from countryentity";
    // The statement has no bind arguments, and this one instance is reused on every rerun of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns while the LiveData is active and the countryentity table is invalidated;
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"countryentity"}, false, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        // The query runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, and a missing column throws instead of
          // silently mapping to -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryEnName");
          final int _cursorIndexOfCountryFaName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFaName");
          final int _cursorIndexOfCountryDialingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryDialingCode");
          // The list is presized to the row count, so an empty table yields an empty list, never
          // null.
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryEntity _item;
            _item = new CountryEntity();
            final Integer _tmpId;
            // A null id is kept as null through Integer rather than becoming the 0 that getInt
            // would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // id is set directly as a field, while the other columns go through setters.
            _item.id = _tmpId;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpCountryEnName;
            if (_cursor.isNull(_cursorIndexOfCountryEnName)) {
              _tmpCountryEnName = null;
            } else {
              _tmpCountryEnName = _cursor.getString(_cursorIndexOfCountryEnName);
            }
            _item.setCountryEnName(_tmpCountryEnName);
            final String _tmpCountryFaName;
            if (_cursor.isNull(_cursorIndexOfCountryFaName)) {
              _tmpCountryFaName = null;
            } else {
              _tmpCountryFaName = _cursor.getString(_cursorIndexOfCountryFaName);
            }
            _item.setCountryFaName(_tmpCountryFaName);
            final String _tmpCountryDialingCode;
            if (_cursor.isNull(_cursorIndexOfCountryDialingCode)) {
              _tmpCountryDialingCode = null;
            } else {
              _tmpCountryDialingCode = _cursor.getString(_cursorIndexOfCountryDialingCode);
            }
            _item.setCountryDialingCode(_tmpCountryDialingCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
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
  public Single<List<Integer>> insertCountries(final SupportSQLiteQuery query) {
    // Nothing touches the database until the Single is subscribed, and each subscription reruns
    // the supplied query.
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Only column 0 is read, whatever its name; for example, rows (5), (NULL), (7) give
            // the list [5, null, 7].
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // No type converters are needed because every column maps to an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
