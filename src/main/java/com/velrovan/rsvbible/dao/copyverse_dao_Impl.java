/*
 * Stores and reads per-verse rows in the copyVerse table. Each row holds book, chapter and verse
 * numbers, text content and a colour string. Writes go through a reusable insertion adapter and
 * one shared UPDATE statement, and each runs in its own transaction. Reads either return one
 * colour synchronously or hand back LiveData that re-runs its query whenever copyVerse is
 * invalidated. All methods share the RoomDatabase passed to the constructor. The constructor
 * builds both statement holders once, and every later call reuses them.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.copyverse_entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class  copyverse_dao_Impl implements copyverse_dao {
  private final RoomDatabase db;

  /**
   * Holds the compiled INSERT OR REPLACE for copyverse_entity, so insertdata depends on the
   * constructor having built it first.
   */
  private final EntityInsertionAdapter<copyverse_entity> __insertionAdapterOfCopyverseEntity;

  /**
   * One compiled UPDATE reused by changecolor; every acquire of it has to be paired with a release
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangecolor;

  public copyverse_dao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCopyverseEntity = new EntityInsertionAdapter<copyverse_entity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, which for an integer primary key lets SQLite pick the
        // key. OR REPLACE deletes any row that breaks a uniqueness constraint and inserts the new
        // one in its place.
        return "INSERT OR REPLACE INTO `copyVerse` (`id`,`book_num`,`chapter_num`,`verse_num`,`content`,`verse_color`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, copyverse_entity value) {
        // Parameter indices must follow the column list above: 1 id, 2 book_num, 3 chapter_num, 4
        // verse_num, 5 content, 6 verse_color.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBook_num());
        stmt.bindLong(3, value.getChapter_num());
        stmt.bindLong(4, value.getVerse_num());
        // bindString rejects null, so a missing content or colour is bound as SQL NULL instead.
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getVerse_color() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVerse_color());
        }
      }
    };
    this.__preparedStmtOfChangecolor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row matching all three numbers gets the new colour; if none match, nothing is
        // written and no row is created.
        final String _query = "UPDATE copyVerse SET verse_color = ? WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertdata(final copyverse_entity copyverseEntity) {
    // Rejects a blocking call made from inside a coroutine-based Room transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally rolls the write back.
      __insertionAdapterOfCopyverseEntity.insert(copyverseEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void changecolor(final String newcolor, final int booknum, final int chapternum,
      final int versenum) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangecolor.acquire();
    int _argIndex = 1;
    // A null colour is stored as SQL NULL, which later leaves the row out of gethighlighter.
    if (newcolor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newcolor);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, booknum);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapternum);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, versenum);
    try {
      db.beginTransaction();
      try {
        // The count of changed rows is not passed back, so callers cannot tell whether a matching
        // verse row existed.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when the update or the transaction
      // throws.
      __preparedStmtOfChangecolor.release(_stmt);
    }
  }

  @Override
  public LiveData<List<copyverse_entity>> getAlldata() {
    final String _sql = "SELECT * FROM copyVerse";
    // The same query object serves every re-run of the Callable below, so it is not released after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is active, call() runs on a background executor each time copyVerse is
    // invalidated; false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"copyVerse"}, false, new Callable<List<copyverse_entity>>() {
      @Override
      public List<copyverse_entity> call() throws Exception {
        // The cursor is neither copied into memory first nor given a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so a renamed or missing column throws
          // instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookNum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
          final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
          final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_color");
          // Presizing to the row count avoids regrowing the list; an empty table yields an empty
          // list, not null.
          final List<copyverse_entity> _result = new ArrayList<copyverse_entity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final copyverse_entity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBook_num;
            _tmpBook_num = _cursor.getInt(_cursorIndexOfBookNum);
            final int _tmpChapter_num;
            _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
            final int _tmpVerse_num;
            _tmpVerse_num = _cursor.getInt(_cursorIndexOfVerseNum);
            final String _tmpContent;
            // Nullable text columns are checked first so that NULL maps to a Java null rather than
            // a string.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpVerse_color;
            if (_cursor.isNull(_cursorIndexOfVerseColor)) {
              _tmpVerse_color = null;
            } else {
              _tmpVerse_color = _cursor.getString(_cursorIndexOfVerseColor);
            }
            // Arguments follow the constructor's order: id, book, chapter, verse, content, colour.
            _item = new copyverse_entity(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent,_tmpVerse_color);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query only when this Callable is garbage-collected, because the LiveData
        // may run it again at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<copyverse_entity>> getcopychapterverse(final int booknum,
      final int chapternum) {
    final String _sql = "SELECT * FROM copyVerse WHERE book_num = ? AND chapter_num = ?";
    // Both arguments are bound once here, so every refresh of this LiveData watches the same book
    // and chapter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternum);
    // Row mapping is the same as in getAlldata; only the WHERE filter differs.
    return db.getInvalidationTracker().createLiveData(new String[]{"copyVerse"}, false, new Callable<List<copyverse_entity>>() {
      @Override
      public List<copyverse_entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookNum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
          final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
          final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_color");
          final List<copyverse_entity> _result = new ArrayList<copyverse_entity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final copyverse_entity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBook_num;
            _tmpBook_num = _cursor.getInt(_cursorIndexOfBookNum);
            final int _tmpChapter_num;
            _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
            final int _tmpVerse_num;
            _tmpVerse_num = _cursor.getInt(_cursorIndexOfVerseNum);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpVerse_color;
            if (_cursor.isNull(_cursorIndexOfVerseColor)) {
              _tmpVerse_color = null;
            } else {
              _tmpVerse_color = _cursor.getString(_cursorIndexOfVerseColor);
            }
            _item = new copyverse_entity(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent,_tmpVerse_color);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public String checkcolor(final int booknum, final int chapternum, final int versenum) {
    // Runs synchronously on the caller's thread. Returns null both when no row matches and when
    // the row's verse_color is NULL; with duplicate rows only the first is read.
    final String _sql = "SELECT verse_color FROM copyVerse WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versenum);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty result, which gives the null below.
      if(_cursor.moveToFirst()) {
        // Index 0 is verse_color, the only selected column.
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
  public LiveData<List<copyverse_entity>> gethighlighter() {
    // SQL NULL comparisons are never true. Of three rows with verse_color NULL, '#000000' and any
    // other string, only the last one is returned.
    final String _sql = "SELECT * FROM copyVerse WHERE verse_color != '#000000'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"copyVerse"}, false, new Callable<List<copyverse_entity>>() {
      @Override
      public List<copyverse_entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookNum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
          final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
          final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_color");
          final List<copyverse_entity> _result = new ArrayList<copyverse_entity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final copyverse_entity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBook_num;
            _tmpBook_num = _cursor.getInt(_cursorIndexOfBookNum);
            final int _tmpChapter_num;
            _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
            final int _tmpVerse_num;
            _tmpVerse_num = _cursor.getInt(_cursorIndexOfVerseNum);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpVerse_color;
            if (_cursor.isNull(_cursorIndexOfVerseColor)) {
              _tmpVerse_color = null;
            } else {
              _tmpVerse_color = _cursor.getString(_cursorIndexOfVerseColor);
            }
            _item = new copyverse_entity(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent,_tmpVerse_color);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every column maps straight to an int or String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
