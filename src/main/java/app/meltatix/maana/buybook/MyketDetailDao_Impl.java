/*
 * Stores, deletes and reads rows of the myketDetail table as BazarDetailEntity objects through a
 * RoomDatabase, exposing each operation as an RxJava3 Single. Nothing touches the database until a
 * Single is subscribed. The insert and delete run their prepared adapters inside a transaction,
 * and the read maps every cursor row back to an entity. All three share the single __db passed to
 * the constructor.
 */
package app.meltatix.maana.buybook;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyketDetailDao_Impl implements MyketDetailDao {
    private final RoomDatabase __db;

    // Uses INSERT OR ABORT, so a constraint conflict aborts the statement and throws, and the
    // exception reaches subscribers as the Single's error.
    private final EntityInsertionAdapter<BazarDetailEntity> __insertionAdapterOfBazarDetailEntity;

    private final EntityDeletionOrUpdateAdapter<BazarDetailEntity> __deletionAdapterOfBazarDetailEntity;

    public MyketDetailDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBazarDetailEntity = new EntityInsertionAdapter<BazarDetailEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `myketDetail` (`bookid`,`mac`,`token`,`code`,`action`,`ref_id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BazarDetailEntity value) {
                if (value.getBookid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getBookid());
                }
                if (value.getMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMac());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getToken());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCode());
                }
                if (value.getAction() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAction());
                }
                if (value.getRef_id() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRef_id());
                }
            }
        };

        // Matches rows by bookid alone, so every other field of the passed entity is ignored.
        this.__deletionAdapterOfBazarDetailEntity = new EntityDeletionOrUpdateAdapter<BazarDetailEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `myketDetail` WHERE `bookid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BazarDetailEntity value) {
                // A null bookid binds NULL, and "= NULL" matches no row in SQL, so nothing is
                // deleted and the count is 0.
                if (value.getBookid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getBookid());
                }
            }
        };
    }

    @Override
    public Single<Long> insertBazarDetail(final BazarDetailEntity myketDetailEntity) {
        // fromCallable defers the work, so each subscription runs a fresh insert in its own
        // transaction.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId returns the new row's rowid.
                    long _result = __insertionAdapterOfBazarDetailEntity.insertAndReturnId(myketDetailEntity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // When the insert throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the transaction back.
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> deleteBazarDetailAfterCheck(final BazarDetailEntity myketDetailEntity) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    // handle returns the number of rows removed, so the Single emits 0 when no row
                    // has that bookid.
                    _total +=__deletionAdapterOfBazarDetailEntity.handle(myketDetailEntity);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<BazarDetailEntity>> syncBazarDetail() {
        final String _sql = "select * from myketDetail";
        // The query has no placeholders, hence 0 bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<BazarDetailEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<BazarDetailEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once before the loop; a missing column throws
                    // instead of reading a wrong index.
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
                    // The cursor's row count sizes the list up front.
                    final List<BazarDetailEntity> _result = new ArrayList<BazarDetailEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BazarDetailEntity _item;
                        _item = new BazarDetailEntity();
                        final Integer _tmpBookid;
                        // isNull is checked first because getInt returns 0 for NULL, which would
                        // turn a missing bookid into 0.
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _tmpBookid = null;
                        } else {
                            _tmpBookid = _cursor.getInt(_cursorIndexOfBookId);
                        }
                        _item.setBookid(_tmpBookid);
                        final String _tmpMac;
                        if (_cursor.isNull(_cursorIndexOfMac)) {
                            _tmpMac = null;
                        } else {
                            _tmpMac = _cursor.getString(_cursorIndexOfMac);
                        }
                        _item.setMac(_tmpMac);
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        _item.setToken(_tmpToken);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _item.setCode(_tmpCode);
                        final String _tmpAction;
                        if (_cursor.isNull(_cursorIndexOfAction)) {
                            _tmpAction = null;
                        } else {
                            _tmpAction = _cursor.getString(_cursorIndexOfAction);
                        }
                        _item.setAction(_tmpAction);
                        final String _tmpRef_id;
                        if (_cursor.isNull(_cursorIndexOfRefId)) {
                            _tmpRef_id = null;
                        } else {
                            _tmpRef_id = _cursor.getString(_cursorIndexOfRefId);
                        }
                        _item.setRef_id(_tmpRef_id);
                        _result.add(_item);
                    }
                    // The list is never null, so an empty table yields an empty list.
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or a read throws.
                    _cursor.close();
                }
            }
        });
    }

    // An empty list means this DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
