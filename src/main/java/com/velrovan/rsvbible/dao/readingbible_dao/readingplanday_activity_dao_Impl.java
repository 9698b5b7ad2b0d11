/*
 * Stores and reads planday_activity rows in a Room-managed SQLite table. Each row ties a planId
 * and a day number to book, chapter and verse strings. Writes use two entity adapters
 * (insert-or-replace, and update matched by id) and two reusable statements (set book, chapter and
 * verse, and delete by planId). Each write runs in its own transaction, which commits only if the
 * statement finishes without throwing. Reads bind their arguments into a pooled RoomSQLiteQuery
 * and turn the cursor into new planday_activity objects or a boolean. The cursor is closed and the
 * query released in finally blocks, and every call runs synchronously on the caller's thread.
 */
package com.velrovan.rsvbible.dao.readingbible_dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements readingplanday_activity_dao against one RoomDatabase. The constructor builds the
 * insert and update adapters and both shared statements once, and every later call reuses them.
 */
public final class readingplanday_activity_dao_Impl implements readingplanday_activity_dao {
  /**
   * Database handle behind every transaction and query in this class; the constructor also passes
   * it to each adapter and shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Binds a planday_activity's six fields into the INSERT OR REPLACE statement used by
   * insertplanactivitys.
   */
  private final EntityInsertionAdapter<planday_activity> __insertionAdapterOfplanday_activity;

  /**
   * Binds a planday_activity into the UPDATE used by updateplanbyday, with the entity's id also
   * serving as the row selector.
   */
  private final EntityDeletionOrUpdateAdapter<planday_activity> __updateAdapterOfplanday_activity;

  /**
   * Shared compiled statement for updatedayplan; each acquire must be paired with a release so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatedayplan;

  /**
   * Shared compiled statement for deleteplandetails, with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteplandetails;

  public readingplanday_activity_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfplanday_activity = new EntityInsertionAdapter<planday_activity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an unsaved entity with id 0 lets SQLite choose
        // the key, assuming an integer primary key. An id of 5 is kept as 5, and OR REPLACE swaps
        // out any row that conflicts on a unique column instead of failing.
        return "INSERT OR REPLACE INTO `planday_activity` (`id`,`planId`,`day`,`booknum`,`chapternum`,`versenum`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, planday_activity value) {
        stmt.bindLong(1, value.getId());
        // Each nullable String field is bound as SQL NULL when absent. The int id and day always
        // bind as integers.
        if (value.getPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanId());
        }
        stmt.bindLong(3, value.getDay());
        if (value.getBooknum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBooknum());
        }
        if (value.getChapternum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapternum());
        }
        if (value.getVersenum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersenum());
        }
      }
    };
    this.__updateAdapterOfplanday_activity = new EntityDeletionOrUpdateAdapter<planday_activity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The enclosing transaction in
        // updateplanbyday then ends without being marked successful, so the change rolls back.
        return "UPDATE OR ABORT `planday_activity` SET `id` = ?,`planId` = ?,`day` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, planday_activity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanId());
        }
        stmt.bindLong(3, value.getDay());
        if (value.getBooknum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBooknum());
        }
        if (value.getChapternum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapternum());
        }
        if (value.getVersenum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersenum());
        }
        // The id is bound a second time for the WHERE clause. Because slot 1 receives the same
        // value, the key never changes. An activity with id 7 rewrites only row 7, and if no row 7
        // exists nothing is written.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUpdatedayplan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE planday_activity SET booknum = ?, chapternum = ?, versenum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteplandetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // planId = NULL is never true in SQL, so binding a null id matches no rows.
        final String _query = "DELETE FROM planday_activity WHERE planId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertplanactivitys(planday_activity planactivity) {
    // Checks the calling context before any database work, so a call from a disallowed coroutine
    // transaction fails before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfplanday_activity.insert(planactivity);
      // Reached only if the insert did not throw. Otherwise endTransaction finishes without this
      // mark and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateplanbyday(planday_activity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, but that count is dropped here, so callers
      // cannot tell whether any row matched.
      __updateAdapterOfplanday_activity.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatedayplan(String booknum, String chapternum, String versenumber) {
    __db.assertNotSuspendingTransaction();
    // The same compiled statement is handed out on every call. All three slots are rebound below
    // each time, so no value from an earlier call carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedayplan.acquire();
    int _argIndex = 1;
    if (booknum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, booknum);
    }
    _argIndex = 2;
    if (chapternum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapternum);
    }
    _argIndex = 3;
    if (versenumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, versenumber);
    }
    // The transaction is nested inside a try whose finally releases the statement, so the
    // statement goes back for reuse even if the update or the commit throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatedayplan.release(_stmt);
    }
  }

  @Override
  public void deleteplandetails(String id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release pattern as updatedayplan, with a single planId
    // argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteplandetails.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes every row whose planId equals the argument, inside a transaction that is rolled
        // back if this throws.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteplandetails.release(_stmt);
    }
  }

  @Override
  public List<planday_activity> getAllactivity() {
    final String _sql = "SELECT * FROM planday_activity";
    // Takes a pooled query with zero arguments; _statement.release() in the finally block returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // rather than on the first row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      // Sized from the cursor's row count, so an empty table yields an empty list, never null.
      final List<planday_activity> _result = new ArrayList<planday_activity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final planday_activity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanId;
        // isNull is checked first so that a NULL column becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenumber;
        if (_cursor.isNull(_cursorIndexOfVersenumber)) {
          _tmpVersenumber = null;
        } else {
          _tmpVersenumber = _cursor.getString(_cursorIndexOfVersenumber);
        }
        // Builds each entity with the six values in the constructor's order: id, planId, day,
        // booknum, chapternum, versenum.
        _item = new planday_activity(_tmpId,_tmpPlanId,_tmpDay,_tmpBooknum,_tmpChapternum,_tmpVersenumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen on every exit path,
      // including exceptions thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkIfthePlanisAlreadyInsert(String id) {
    // Selects full rows for the plan, but only the first column of the first row is read below.
    final String _sql = "SELECT * FROM planday_activity WHERE planId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The result is false when no row matches. When a row does match, the result is true only if
      // its first column reads as a non-zero int.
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
  public List<planday_activity> getplandayactivity_details(String id) {
    // Returns all rows for the plan in whatever order SQLite produces, since the query has no
    // ORDER BY. A null id returns an empty list.
    final String _sql = "SELECT * FROM planday_activity WHERE planId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final List<planday_activity> _result = new ArrayList<planday_activity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final planday_activity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenumber;
        if (_cursor.isNull(_cursorIndexOfVersenumber)) {
          _tmpVersenumber = null;
        } else {
          _tmpVersenumber = _cursor.getString(_cursorIndexOfVersenumber);
        }
        _item = new planday_activity(_tmpId,_tmpPlanId,_tmpDay,_tmpBooknum,_tmpChapternum,_tmpVersenumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<planday_activity> getParticularPlanactivityandParticularday(String id, int day) {
    // Placeholders appear as day first, then planId, which is the reverse of the method's
    // parameter order.
    final String _sql = "SELECT *  FROM planday_activity WHERE day = ? AND planId = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // day is bound to slot 1 and id to slot 2 to match the SQL. Swapping them would compare the
    // day column against the plan id.
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final List<planday_activity> _result = new ArrayList<planday_activity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final planday_activity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenumber;
        if (_cursor.isNull(_cursorIndexOfVersenumber)) {
          _tmpVersenumber = null;
        } else {
          _tmpVersenumber = _cursor.getString(_cursorIndexOfVersenumber);
        }
        _item = new planday_activity(_tmpId,_tmpPlanId,_tmpDay,_tmpBooknum,_tmpChapternum,_tmpVersenumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkifthePlandayisHere(String plan_id, int day, String bnum, String chapnum,
      String verse) {
    // Every column is compared with =, so a null argument for planId, booknum, chapternum or
    // versenum makes the check return false.
    final String _sql = "SELECT * FROM planday_activity WHERE planId = ? AND day = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
    // Five arguments are reserved, matching the five placeholders bound in order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (plan_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plan_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    if (bnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bnum);
    }
    _argIndex = 4;
    if (chapnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapnum);
    }
    _argIndex = 5;
    if (verse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, verse);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // As in checkIfthePlanisAlreadyInsert, true means a matching row exists and its first column
      // reads as non-zero.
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

  /**
   * Returns an empty list because every column here maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
