/*
 * Keeps per-survey tracking rows in the survaytable table (survey id, last date, submitted flag,
 * skip count) through Room. The constructor prepares an upsert adapter, an update-by-id adapter
 * and a shared bulk update of the submitted flag. Reads map columns by name into survaytable
 * objects. currentSurvayId selects a pending survey, one that is not submitted and skipped at most
 * twice. Every method blocks and first asserts that it is not inside a suspending transaction.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.survaytable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurvayDao_Impl implements SurvayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<survaytable> __insertionAdapterOfSurvaytable;

  private final EntityDeletionOrUpdateAdapter<survaytable> __updateAdapterOfSurvaytable;

  private final SharedSQLiteStatement __preparedStmtOfChangeAllSurvayToCompleted;

  public SurvayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurvaytable = new EntityInsertionAdapter<survaytable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 gets a key chosen by SQLite
        // if id is the integer primary key. A colliding row is replaced.
        return "INSERT OR REPLACE INTO `survaytable` (`id`,`survayid`,`LastSurvayDate`,`Submitted`,`SkipCount`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final survaytable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurvayid());
        stmt.bindLong(3, value.getLastSurvayDate());
        stmt.bindLong(4, value.getSubmitted());
        stmt.bindLong(5, value.getSkipCount());
      }
    };
    // Finds the row by its current id; id is also written back with the same value.
    this.__updateAdapterOfSurvaytable = new EntityDeletionOrUpdateAdapter<survaytable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes another row that would break a uniqueness constraint, instead of
        // failing the update.
        return "UPDATE OR REPLACE `survaytable` SET `id` = ?,`survayid` = ?,`LastSurvayDate` = ?,`Submitted` = ?,`SkipCount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final survaytable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurvayid());
        stmt.bindLong(3, value.getLastSurvayDate());
        stmt.bindLong(4, value.getSubmitted());
        stmt.bindLong(5, value.getSkipCount());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfChangeAllSurvayToCompleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets Submitted on every row except the given survey. For example, (1, 7) marks all other
        // surveys 1 and leaves survey 7 as it was.
        final String _query = "UPDATE survaytable SET Submitted = ? WHERE survayid != ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSurvayData(final survaytable surv) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurvaytable.insert(surv);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates only an existing row with the same id; if none matches, nothing changes and nothing is
  // inserted.
  @Override
  public void updateSurvayData(final survaytable serv) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSurvaytable.handle(serv);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both values are bound to fixed positions before the transaction starts, and the statement is
  // released even if execution fails.
  @Override
  public void ChangeAllSurvayToCompleted(final int submit, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeAllSurvayToCompleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, submit);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfChangeAllSurvayToCompleted.release(_stmt);
    }
  }

  @Override
  public List<survaytable> getAllSurvayData() {
    // Without ORDER BY, rows come back in the order SQLite returns them.
    final String _sql = "SELECT * FROM survaytable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurvayid = CursorUtil.getColumnIndexOrThrow(_cursor, "survayid");
      final int _cursorIndexOfLastSurvayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSurvayDate");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfSkipCount = CursorUtil.getColumnIndexOrThrow(_cursor, "SkipCount");
      final List<survaytable> _result = new ArrayList<survaytable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final survaytable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpSurvayid;
        _tmpSurvayid = _cursor.getLong(_cursorIndexOfSurvayid);
        final long _tmpLastSurvayDate;
        _tmpLastSurvayDate = _cursor.getLong(_cursorIndexOfLastSurvayDate);
        final int _tmpSubmitted;
        _tmpSubmitted = _cursor.getInt(_cursorIndexOfSubmitted);
        final int _tmpSkipCount;
        _tmpSkipCount = _cursor.getInt(_cursorIndexOfSkipCount);
        _item = new survaytable(_tmpId,_tmpSurvayid,_tmpLastSurvayDate,_tmpSubmitted,_tmpSkipCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by survayid rather than the primary key id, and returns the first match or null.
  @Override
  public survaytable getSurvayDetails(final long id) {
    final String _sql = "SELECT * FROM survaytable WHERE survayid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurvayid = CursorUtil.getColumnIndexOrThrow(_cursor, "survayid");
      final int _cursorIndexOfLastSurvayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSurvayDate");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfSkipCount = CursorUtil.getColumnIndexOrThrow(_cursor, "SkipCount");
      final survaytable _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpSurvayid;
        _tmpSurvayid = _cursor.getLong(_cursorIndexOfSurvayid);
        final long _tmpLastSurvayDate;
        _tmpLastSurvayDate = _cursor.getLong(_cursorIndexOfLastSurvayDate);
        final int _tmpSubmitted;
        _tmpSubmitted = _cursor.getInt(_cursorIndexOfSubmitted);
        final int _tmpSkipCount;
        _tmpSkipCount = _cursor.getInt(_cursorIndexOfSkipCount);
        _result = new survaytable(_tmpId,_tmpSurvayid,_tmpLastSurvayDate,_tmpSubmitted,_tmpSkipCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long currentSurvayId() {
    // Example: rows (survayid 5, SkipCount 3) and (survayid 8, SkipCount 1, Submitted 0) give 8. A
    // NULL Submitted fails the != test, so such rows are excluded.
    final String _sql = "SELECT survayid FROM survaytable WHERE SkipCount <= 2 AND Submitted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Only the first qualifying row is used, and without ORDER BY the choice among several is
      // not fixed. Returning 0L when none qualify means a survey with survayid 0 cannot be told
      // apart from "none".
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column maps to an int or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
