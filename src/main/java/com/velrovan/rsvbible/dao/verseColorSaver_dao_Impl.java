/*
 * Keeps verse highlights in the versecolorSaver table: book, chapter and verse numbers, a colour
 * string, a timestamp and an online flag. The constructor builds, on one shared RoomDatabase, an
 * insert-or-replace adapter, an update-by-id adapter and three pooled statements that clear the
 * table, delete by verse position and recolour by verse position. insertColors, deleteColor and
 * updateColor are suspending: their work is wrapped in a Callable passed to CoroutinesRoom.execute
 * with its transaction flag set. The other methods block the caller and first assert that no
 * suspending transaction is open. Reads rebuild versecolorSaver objects from cursor rows, turn the
 * stored isOnline integer back into a boolean, and release the cursor and query in finally blocks.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class verseColorSaver_dao_Impl implements verseColorSaver_dao {
  private final RoomDatabase __db;

  // Insert path for single and list inserts; conflicting rows are replaced rather than rejected.
  private final EntityInsertionAdapter<versecolorSaver> __insertionAdapterOfversecolorSaver;

  // Rewrites whole rows matched by id; used only for list updates.
  private final EntityDeletionOrUpdateAdapter<versecolorSaver> __updateAdapterOfversecolorSaver;

  // Pooled statement that empties the table; must be released after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHighLight;

  // Pooled delete keyed on book, chapter and verse numbers together.
  private final SharedSQLiteStatement __preparedStmtOfDeleteColor;

  // Pooled update of colour and timestamp keyed on the verse position.
  private final SharedSQLiteStatement __preparedStmtOfUpdateColor;

  public verseColorSaver_dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfversecolorSaver = new EntityInsertionAdapter<versecolorSaver>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique constraint, such as an existing
        // id, and writes this one in its place. nullif maps id 0 to NULL, so an unset id gets a
        // key from SQLite.
        return "INSERT OR REPLACE INTO `versecolorSaver` (`id`,`booknum`,`chapternum`,`versenum`,`verseColor`,`timestamp`,`isOnline`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final versecolorSaver entity) {
        // Positions 1 to 7 follow the column list; the numeric getters are bound directly with no
        // null check.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        if (entity.getVerseColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVerseColor());
        }
        statement.bindLong(6, entity.getTimestamp());
        // The boolean is stored as 1 or 0; readers turn it back with `!= 0`, so true becomes 1 and
        // reads back as true.
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__updateAdapterOfversecolorSaver = new EntityDeletionOrUpdateAdapter<versecolorSaver>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, id included, on the row whose id matches; OR ABORT makes a constraint
        // clash throw.
        return "UPDATE OR ABORT `versecolorSaver` SET `id` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`verseColor` = ?,`timestamp` = ?,`isOnline` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final versecolorSaver entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        if (entity.getVerseColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVerseColor());
        }
        statement.bindLong(6, entity.getTimestamp());
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Position 8 is the WHERE id. An entity with id 12 rewrites row 12, and if no row 12
        // exists nothing changes and nothing is inserted.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllHighLight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM versecolorSaver";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row at the given book, chapter and verse is removed, so duplicates at one position
        // are cleared together.
        final String _query = "DELETE FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only rows that already exist at that position; it never inserts, so a missing
        // verse stays unhighlighted.
        final String _query = "UPDATE versecolorSaver SET verseColor = ?, timestamp = ?  WHERE booknum = ? AND chapternum = ? AND versenum = ? ";
        return _query;
      }
    };
  }

  @Override
  public Object insertColors(final versecolorSaver versecolor,
      final Continuation<? super Unit> $completion) {
    // The Callable also opens its own transaction, so a failed insert is rolled back before the
    // coroutine sees the exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfversecolorSaver.insert(versecolor);
          __db.setTransactionSuccessful();
          // Unit is the suspend function's result once the transaction commits.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertColorsListOfDatas(final List<versecolorSaver> versecolorSavers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfversecolorSaver.insert(versecolorSavers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void afterAddOfflineDatas_HighLight(final List<versecolorSaver> versecolorSavers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the by-id update once per entity inside this single transaction;
      // entities whose id has no row are skipped silently.
      __updateAdapterOfversecolorSaver.handleMultiple(versecolorSavers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHighLight() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHighLight.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllHighLight.release(_stmt);
    }
  }

  @Override
  public Object deleteColor(final int booknum, final int chapternum, final int versenum,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the Callable so the statement is bound and released on the thread that
        // runs it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteColor.acquire();
        int _argIndex = 1;
        // Positions 1 to 3 must follow the query's order: book, then chapter, then verse.
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteColor.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateColor(final int booknum, final int chapternum, final int versenum,
      final String color, final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor.acquire();
        int _argIndex = 1;
        // A null colour binds NULL, which clears verseColor on the matching rows rather than
        // skipping them.
        if (color == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, color);
        }
        _argIndex = 2;
        // Timestamp is bound second, as the query sets colour first.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, versenum);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateColor.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<versecolorSaver> getAlldata() {
    // No ORDER BY, so rows come back in SQLite's scan order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM versecolorSaver";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verseColor");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      // Presizing with getCount avoids regrowth for large highlight tables.
      final List<versecolorSaver> _result = new ArrayList<versecolorSaver>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final versecolorSaver _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpVerseColor;
        if (_cursor.isNull(_cursorIndexOfVerseColor)) {
          _tmpVerseColor = null;
        } else {
          _tmpVerseColor = _cursor.getString(_cursorIndexOfVerseColor);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        // Any nonzero stored value maps to true; only 0 maps to false.
        _tmpIsOnline = _tmp != 0;
        _item = new versecolorSaver(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerseColor,_tmpTimestamp,_tmpIsOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<versecolorSaver> LiveAllverseColor_list() {
    // Newest first: timestamps 100, 300 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM versecolorSaver ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verseColor");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final List<versecolorSaver> _result = new ArrayList<versecolorSaver>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final versecolorSaver _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpVerseColor;
        if (_cursor.isNull(_cursorIndexOfVerseColor)) {
          _tmpVerseColor = null;
        } else {
          _tmpVerseColor = _cursor.getString(_cursorIndexOfVerseColor);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _item = new versecolorSaver(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerseColor,_tmpTimestamp,_tmpIsOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean check(final int booknum, final int chapternum, final int versenum) {
    // Returns true when a row matches and its first declared column, read as an int, is nonzero;
    // no match gives false.
    final String _sql = "SELECT * FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versenum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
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
  public String getBool(final int booknum, final int chapternum, final int versenum) {
    // Only the first matching row's colour is returned. Null means either no row or a stored NULL
    // colour, and callers cannot tell these apart from the result.
    final String _sql = "SELECT verseColor FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versenum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on no match, which leaves the result null instead of throwing.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public versecolorSaver getHighLighDetails(final int booknum, final int chapternum,
      final int versenum) {
    final String _sql = "SELECT * FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versenum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verseColor");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final versecolorSaver _result;
      // If several rows share a position, only the first returned is used; no match returns null,
      // so callers must check before use.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpVerseColor;
        if (_cursor.isNull(_cursorIndexOfVerseColor)) {
          _tmpVerseColor = null;
        } else {
          _tmpVerseColor = _cursor.getString(_cursorIndexOfVerseColor);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _result = new versecolorSaver(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerseColor,_tmpTimestamp,_tmpIsOnline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field is an int, long, boolean or string that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
