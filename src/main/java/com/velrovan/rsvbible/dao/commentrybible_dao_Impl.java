/*
 * Stores and reads commentrybibleEntity rows, each with a string id and placed by booknum,
 * chapternum and versenum. Writes use an insert-or-replace adapter, an update adapter that matches
 * rows on id, and a shared statement that deletes a whole chapter, each run in its own transaction
 * so a throw rolls it back. Reads bind a RoomSQLiteQuery, map each cursor row to a new entity with
 * SQL NULL becoming Java null, and close the cursor and release the query in finally blocks. Every
 * method asserts it is not inside a suspending transaction before touching the database.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class commentrybible_dao_Impl implements commentrybible_dao {
  /**
   * Database shared by both adapters and the delete statement; all transactions here begin and end
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<commentrybibleEntity> __insertionAdapterOfcommentrybibleEntity;

  private final EntityDeletionOrUpdateAdapter<commentrybibleEntity> __updateAdapterOfcommentrybibleEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllComentryDatas;

  public commentrybible_dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfcommentrybibleEntity = new EntityInsertionAdapter<commentrybibleEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an entity that conflicts with an existing row replace that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `commentrybibleEntity` (`id`,`booknum`,`chapternum`,`versenum`,`verse_details`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final commentrybibleEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getBooknum());
        stmt.bindLong(3, value.getChapternum());
        stmt.bindLong(4, value.getVersenum());
        if (value.getVerse_details() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVerse_details());
        }
      }
    };
    this.__updateAdapterOfcommentrybibleEntity = new EntityDeletionOrUpdateAdapter<commentrybibleEntity>(__db) {
      @Override
      protected String createQuery() {
        // The row is matched by id and id is bound twice, once as the new value at index 1 and
        // once for the WHERE clause at index 6, so the stored id stays the same; OR ABORT cancels
        // the statement on a constraint failure.
        return "UPDATE OR ABORT `commentrybibleEntity` SET `id` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`verse_details` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final commentrybibleEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getBooknum());
        stmt.bindLong(3, value.getChapternum());
        stmt.bindLong(4, value.getVersenum());
        if (value.getVerse_details() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVerse_details());
        }
        // Index 6 feeds the WHERE clause; a null id binds NULL, which matches no row, so nothing
        // is updated.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearAllComentryDatas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every entry of one chapter; e.g. booknum 1 and chapternum 3 remove all verse
        // rows of book 1, chapter 3 and leave other chapters untouched.
        final String _query = "DELETE FROM commentrybibleEntity WHERE booknum = ? AND chapternum = ?";
        return _query;
      }
    };
  }

  @Override
  public void InsertListOfCommentrys(final List<commentrybibleEntity> commentrybibleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfcommentrybibleEntity.insert(commentrybibleEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertcommentrydatas(final commentrybibleEntity commentrybibleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfcommentrybibleEntity.insert(commentrybibleEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlreadyheredatas(final commentrybibleEntity commentrybibleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfcommentrybibleEntity.handle(commentrybibleEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllComentryDatas(final int booknum, final int chapternum) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try and released in the outer finally, so it returns to
    // the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllComentryDatas.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapternum);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllComentryDatas.release(_stmt);
    }
  }

  @Override
  public List<commentrybibleEntity> getAllbookdetails() {
    final String _sql = "SELECT * FROM commentrybibleEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before the loop; the lookup throws if a column is
      // missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfVerseDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_details");
      final List<commentrybibleEntity> _result = new ArrayList<commentrybibleEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final commentrybibleEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpVerse_details;
        if (_cursor.isNull(_cursorIndexOfVerseDetails)) {
          _tmpVerse_details = null;
        } else {
          _tmpVerse_details = _cursor.getString(_cursorIndexOfVerseDetails);
        }
        // Constructor arguments must keep this order: id, booknum, chapternum, versenum,
        // verse_details.
        _item = new commentrybibleEntity(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerse_details);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkisAlreadyhere(final int booknum, final int chapternum, final int versenum) {
    final String _sql = "SELECT * FROM commentrybibleEntity WHERE booknum = ? AND chapternum = ? AND versenum = ?";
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
  public List<commentrybibleEntity> getAllcommentryparticularchapter(final int booknum,
      final int chapternum) {
    final String _sql = "SELECT * FROM commentrybibleEntity WHERE booknum = ? AND chapternum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfVerseDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_details");
      final List<commentrybibleEntity> _result = new ArrayList<commentrybibleEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final commentrybibleEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpVerse_details;
        if (_cursor.isNull(_cursorIndexOfVerseDetails)) {
          _tmpVerse_details = null;
        } else {
          _tmpVerse_details = _cursor.getString(_cursorIndexOfVerseDetails);
        }
        _item = new commentrybibleEntity(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerse_details);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to a string or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
