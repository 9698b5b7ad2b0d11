/*
 * Tracks which chapters are marked read in the MarkAsRead table, one row per book number and
 * chapter number. Marking goes through a suspending insert run by CoroutinesRoom. Unmarking, the
 * existence check and the per-book count are blocking calls on the caller's thread. finder and
 * getCounter read what insertintomark and deleter write, so a chapter's state changes by calling
 * those two in turn.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class markDao_Impl implements markDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MarkAsReadEntity> __insertionAdapterOfMarkAsReadEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleter;

  public markDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMarkAsReadEntity = new EntityInsertionAdapter<MarkAsReadEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif stores an id of 0 as NULL for an integer key; OR REPLACE swaps out a row that
        // clashes on a unique column.
        return "INSERT OR REPLACE INTO `MarkAsRead` (`id`,`booknumber`,`chapternumber`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MarkAsReadEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBooknumber());
        stmt.bindLong(3, value.getChapternumber());
      }
    };
    this.__preparedStmtOfDeleter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarkAsRead WHERE booknumber = ? AND chapternumber = ?";
        return _query;
      }
    };
  }

  /**
   * The Continuation parameter and Object result are how a Kotlin suspend function appears to
   * Java. The result is either the suspension marker or Unit.
   */
  @Override
  public Object insertintomark(final MarkAsReadEntity markAsReadEntity,
      Continuation<? super Unit> continuation) {
    // true tells CoroutinesRoom that the work is transactional, so it runs on the database's
    // transaction executor instead of the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable still opens its own transaction, so a failed insert is rolled back before
        // the exception reaches the coroutine.
        db.beginTransaction();
        try {
          __insertionAdapterOfMarkAsReadEntity.insert(markAsReadEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleter(final int booknumber, final int chapternumber) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapternumber);
    try {
      db.beginTransaction();
      try {
        // Deletes every row for the book and chapter pair; an unmarked pair changes nothing and
        // raises no error.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleter.release(_stmt);
    }
  }

  @Override
  public boolean finder(final int booknumber, final int chapternumber) {
    // Blocking read. Returns true only if a matching row exists and its first column is nonzero;
    // otherwise returns false.
    final String _sql = "SELECT * FROM MarkAsRead WHERE booknumber = ? AND chapternumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternumber);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCounter(final int booknumber) {
    // COUNT(id) counts rows with a non-null id for one book. If chapters 1, 2 and 5 of book 3 are
    // marked, it returns 3.
    final String _sql = "SELECT COUNT(id) FROM MarkAsRead WHERE booknumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row, so the zero branch is only a fallback for an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The columns are all plain integers, so no converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
