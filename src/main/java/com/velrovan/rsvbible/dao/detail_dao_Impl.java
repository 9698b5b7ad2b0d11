/*
 * Writes and observes refresher rows in the detail table, each holding an id, a name and an age.
 * insertDetail pushes one row through a reusable INSERT OR REPLACE adapter inside a transaction.
 * getAlldetail returns LiveData that reloads the whole table each time detail is invalidated, so a
 * committed insert reaches active observers without another call.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.refresher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class detail_dao_Impl implements detail_dao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<refresher> __insertionAdapterOfRefresher;

  public detail_dao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRefresher = new EntityInsertionAdapter<refresher>(__db) {
      @Override
      protected String createQuery() {
        // nullif stores an id of 0 as NULL so an integer key can be chosen by SQLite; OR REPLACE
        // overwrites a row that clashes on a unique column.
        return "INSERT OR REPLACE INTO `detail` (`id`,`name`,`age`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, refresher value) {
        // Parameter order follows the column list: 1 id, 2 name, 3 age.
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL because bindString rejects null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getAge());
      }
    };
  }

  @Override
  public void insertDetail(final refresher refresher) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfRefresher.insert(refresher);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<refresher>> getAlldetail() {
    final String _sql = "SELECT * FROM detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call() while observed whenever detail changes; the read is not wrapped in a
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"detail"}, false, new Callable<List<refresher>>() {
      @Override
      public List<refresher> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          // An empty table gives an empty list.
          final List<refresher> _result = new ArrayList<refresher>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final refresher _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            // Constructor arguments follow id, name, age in that order.
            _item = new refresher(_tmpId,_tmpName,_tmpAge);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound until this Callable is garbage-collected, since the LiveData may
        // run it again.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
