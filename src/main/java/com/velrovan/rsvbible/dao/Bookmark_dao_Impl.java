/*
 * Stores, updates, deletes and reads verse bookmarks in a Room database table named Bookmarks,
 * each keyed by an id and located by book, chapter and verse numbers. The constructor builds four
 * reusable SQL helpers (insert, update, delete-all, delete-one) over the shared RoomDatabase, and
 * each write method wraps its statement in its own transaction so the change commits or rolls back
 * as a unit. Reads run one-shot queries and map each cursor row into a Bookmarks object, turning
 * the stored 0/1 isOnline column back into a boolean.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Bookmark_dao_Impl implements Bookmark_dao {
  /**
   * Shared database handle; every helper below is bound to it, and all transactions and queries
   * run through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes use INSERT OR REPLACE, so inserting a bookmark whose id already exists overwrites that
   * row rather than failing.
   */
  private final EntityInsertionAdapter<Bookmarks> __insertionAdapterOfBookmarks;

  /**
   * Updates locate the row by the id the object already carries, so an object whose id matches no
   * row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Bookmarks> __updateAdapterOfBookmarks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarkdatas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public Bookmark_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarks = new EntityInsertionAdapter<Bookmarks>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new bookmark left with id 0 is not written
        // with the literal key 0.
        return "INSERT OR REPLACE INTO `Bookmarks` (`id`,`booknum`,`chapternum`,`versenum`,`timestamp`,`isOnline`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Bookmarks value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBooknum());
        stmt.bindLong(3, value.getChapternum());
        stmt.bindLong(4, value.getVersenum());
        stmt.bindLong(5, value.getTimestamp());
        // SQLite has no boolean type, so isOnline is stored as 1 for true and 0 for false; the
        // read methods turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfBookmarks = new EntityDeletionOrUpdateAdapter<Bookmarks>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Bookmarks` SET `id` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`timestamp` = ?,`isOnline` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Bookmarks value) {
        // Binds id twice: position 1 is the new value of the id column and position 7 is the WHERE
        // key, so the row's id is rewritten with the same value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBooknum());
        stmt.bindLong(3, value.getChapternum());
        stmt.bindLong(4, value.getVersenum());
        stmt.bindLong(5, value.getTimestamp());
        final int _tmp;
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getId());
      }
    };
    // Prepared once and reused; acquire and release in the delete methods hand out the compiled
    // statement and return it for the next call.
    this.__preparedStmtOfDeleteAllBookmarkdatas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Bookmarks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Bookmarks WHERE booknum = ? AND chapternum = ? AND versenum = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBook(final Bookmarks bookmarker) {
    // Room's guard, run before each blocking call here, against running inside a transaction that
    // belongs to a suspending caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarks.insert(bookmarker);
      // Marked successful only after the insert returns; if the insert throws, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBookListofData(final List<Bookmarks> bookmarker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element discards every
      // row of the batch.
      __insertionAdapterOfBookmarks.insert(bookmarker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void afterAddOfflineDatas_bookmark(final List<Bookmarks> bookmarker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id; the affected-row count is not returned, so callers
      // cannot tell which rows matched.
      __updateAdapterOfBookmarks.handleMultiple(bookmarker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBookmarkdatas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarkdatas.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBookmarkdatas.release(_stmt);
    }
  }

  @Override
  public void deleteBookmark(final int booknum, final int chapternum, final int versenum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    // Binding happens before the transaction begins; the three values fill the WHERE placeholders
    // in book, chapter, verse order.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapternum);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, versenum);
    try {
      __db.beginTransaction();
      try {
        // Removes every row at that book, chapter and verse, so duplicates at one location all go
        // together.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public List<Bookmarks> getAllData_Listdata() {
    // Newest bookmarks come first because rows are ordered by timestamp descending.
    final String _sql = "SELECT * FROM Bookmarks ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if the table lacks an expected column, rather than
      // reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<Bookmarks> _result = new ArrayList<Bookmarks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmarks _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _item = new Bookmarks(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpTimestamp,_tmpIsOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and pooled query object are both released in finally, so an exception during
      // mapping does not leak them.
      _statement.release();
    }
  }

  @Override
  public List<Bookmarks> getAllBookList() {
    // Runs the same query and mapping as getAllData_Listdata, so both return identical lists.
    final String _sql = "SELECT * FROM Bookmarks ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final List<Bookmarks> _result = new ArrayList<Bookmarks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmarks _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _item = new Bookmarks(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpTimestamp,_tmpIsOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Bookmarkchecker(final int booknum, final int chapternum, final int versenum) {
    final String _sql = "SELECT * FROM Bookmarks WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    // The 3 reserves three bind slots in the pooled query object, matching the three placeholders
    // in the SQL.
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
      // Reads only the first matching row, and only column index 0 of SELECT *, which is whichever
      // column the table declares first. The result is true when that value is nonzero, and false
      // when it is 0 or no row matches.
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
  public Bookmarks getDataBookMarkData(final int booknum, final int chapternum, final int versenum) {
    final String _sql = "SELECT * FROM Bookmarks WHERE booknum = ? AND chapternum = ? AND versenum = ?";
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
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final Bookmarks _result;
      // Only the first matching row is mapped; if several rows share the location, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _result = new Bookmarks(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpTimestamp,_tmpIsOnline);
      } else {
        // Returns null rather than throwing when no bookmark exists at that location, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteListBookmark(final int booknum, final int chapternum,
      final List<Integer> versecolorSaver) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the IN list needs one placeholder per list element; for
    // example, a list [3, 5] produces "versenum IN (?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Bookmarks WHERE booknum = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chapternum = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND versenum IN (");
    final int _inputSize = versecolorSaver.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call instead of shared, since the statement text changes with the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapternum);
    // Verse values start at bind index 3, after book and chapter; with [3, 5] they fill indices 3
    // and 4.
    _argIndex = 3;
    for (Integer _item : versecolorSaver) {
      // A null element is bound as SQL NULL, which matches no versenum under IN, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no type converters are used; the boolean column is converted
   * inline in bind and in the read loops.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
