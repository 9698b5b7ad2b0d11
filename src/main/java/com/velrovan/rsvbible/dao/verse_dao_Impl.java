/*
 * Implements the verse DAO on Room: writes go through one insertion adapter and two shared
 * prepared statements built once in the constructor, while each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, walks the cursor and maps every row into a verse object.
 * Blocking methods run on the caller's thread, and the writes wrap their statement in an explicit
 * transaction. overAllListOfverse and getVerse hand their query to CoroutinesRoom.execute as
 * suspend calls. displayall returns LiveData and getVerseDetails returns a Flow, and both re-run
 * their query when an observed table changes. The only state shared between methods is the
 * database handle and the three write statements.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.verse;
import com.velrovan.rsvbible.Entity.roomEntity.verseDetailsCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class verse_dao_Impl implements verse_dao {
  // Every method reads and writes through this one database handle, and the observable queries
  // also use its invalidation tracker.
  private final RoomDatabase __db;

  // The insert statement is compiled once here and reused by insertNewVersees for every row in the
  // list it is given.
  private final EntityInsertionAdapter<verse> __insertionAdapterOfverse;

  // This shared statement is reused across calls, so each caller must acquire it and hand it back
  // with release, as clearOldverse does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearOldverse;

  // This statement follows the same acquire and release pattern as the delete statement and is
  // used only by UpdateCorrectVerse.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCorrectVerse;

  // The constructor only builds the statement wrappers. The SQL text of each wrapper is supplied
  // through createQuery, so no database work happens when the DAO is constructed.
  public verse_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind below fills the five placeholders of this query in column order, from id through
    // content.
    this.__insertionAdapterOfverse = new EntityInsertionAdapter<verse>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL. INSERT OR REPLACE then replaces any existing row
        // that conflicts on a unique key instead of failing. For example, an entity with id 0 is
        // inserted with a NULL id, while an entity with id 12 overwrites the row whose id is
        // already 12.
        return "INSERT OR REPLACE INTO `verse` (`id`,`book_num`,`chapter_num`,`verse_num`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, verse entity) {
        // The placeholder indexes start at 1 and must stay in the same order as the column list in
        // createQuery.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getBook_num());
        stmt.bindLong(3, entity.getChapter_num());
        stmt.bindLong(4, entity.getVerse_num());
        // A null content is bound as SQL NULL instead of being passed to bindString, so rows
        // without text can still be stored.
        if (entity.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getContent());
        }
      }
    };
    // DELETE with no WHERE clause removes every row of the verse table.
    this.__preparedStmtOfClearOldverse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM verse";
        return _query;
      }
    };
    // Placeholder 1 takes the new content, and placeholders 2 to 4 select the row by book, chapter
    // and verse number. UpdateCorrectVerse binds them in that same order.
    this.__preparedStmtOfUpdateCorrectVerse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE verse SET content = ? WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
        return _query;
      }
    };
  }

  // The whole list is inserted inside one transaction, so either all rows are committed or, if any
  // insert throws, none of them are. An empty list commits an empty transaction.
  @Override
  public void insertNewVersees(final List<verse> verse) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert returns normally. endTransaction in the
    // finally block then either commits the rows or rolls them back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfverse.insert(verse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This method clears the whole verse table in one transaction. The affected-row count from
  // executeUpdateDelete is not returned to the caller.
  @Override
  public void clearOldverse() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally
    // block, so it is handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldverse.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOldverse.release(_stmt);
    }
  }

  // This method overwrites the content of every row that matches the book, chapter and verse
  // numbers. If no row matches, it changes nothing and reports nothing. A null RealContent stores
  // NULL.
  @Override
  public void UpdateCorrectVerse(final String RealContent, final int booknum, final int chapter_num,
      final int versenum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCorrectVerse.acquire();
    int _argIndex = 1;
    // The arguments are bound before the try block. The statement is released only in the finally
    // block that follows, so binding must not be moved after the transaction starts.
    if (RealContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, RealContent);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, booknum);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapter_num);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, versenum);
    // The nested finally blocks end the transaction before the statement is released. This order
    // holds even when the update throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCorrectVerse.release(_stmt);
    }
  }

  // This method returns every row of one chapter of one book, in whatever order SQLite produces
  // them, because the query has no ORDER BY clause. It returns an empty list when nothing matches.
  @Override
  public List<verse> readAllversebylist(final int booknumber, final int chapter_num) {
    final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ?";
    // The second argument, 2, is the number of placeholders in the SQL. Each bindLong call below
    // fills one of them, in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    // The query runs synchronously on the calling thread, so this method should be called off the
    // main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column positions are looked up by name, so the mapping does not depend on the column
      // order that SELECT * returns. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // getCount sizes the list to the number of rows up front, and the loop then fills it one row
      // at a time.
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        // A NULL content comes back as a null string instead of an empty one, matching how insert
        // stores it.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released in the finally block, so both are
      // freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(content) counts only rows whose content is not NULL. A chapter with 30 rows, two of them
  // with NULL content, returns 28.
  @Override
  public int versecount(final int booknumber, final int chapter_num) {
    final String _sql = "SELECT COUNT(content) FROM verse WHERE book_num = ? AND chapter_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the fallback to 0 only guards the case where
      // the cursor is empty.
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

  // This method runs the same chapter query and the same row mapping as readAllversebylist, so it
  // returns the same list for the same book and chapter.
  @Override
  public List<verse> readAllBook(final int booknumber, final int chapter_num) {
    final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This method returns every row as LiveData. The Callable runs on Room's background executor and
  // runs again each time the verse table is invalidated while the LiveData has observers.
  @Override
  public LiveData<List<verse>> displayall() {
    final String _sql = "SELECT *FROM verse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs outside a transaction. The table array is what the
    // invalidation tracker watches to decide when to re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"verse"}, false, new Callable<List<verse>>() {
      @Override
      public List<verse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
          final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
          final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final verse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBooknum;
            _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
            final int _tmpChapternum;
            _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
            final int _tmpVersenum;
            _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for every re-run of call, so it is released only when the
      // Callable object is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This method runs the same chapter query as readAllversebylist and returns the matching rows
  // themselves, not a count. Callers that want a number must take the size of the list.
  @Override
  public List<verse> getparticularChaperversecount(final int booknumber, final int chapter_num) {
    final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This method loads the whole verse table into memory on the calling thread. It is the blocking
  // counterpart of overAllListOfverse.
  @Override
  public List<verse> displayAllVerse() {
    final String _sql = "SELECT * FROM verse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This is the suspend form of displayAllVerse. The Continuation parameter is the coroutine's
  // callback, and CoroutinesRoom.execute runs the Callable on Room's query dispatcher and resumes
  // the caller with the list.
  @Override
  public Object overAllListOfverse(final Continuation<? super List<verse>> arg0) {
    final String _sql = "SELECT * FROM verse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // If the coroutine is cancelled, this signal lets the work be cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<verse>>() {
      @Override
      public List<verse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
          final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
          final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final verse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBooknum;
            _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
            final int _tmpChapternum;
            _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
            final int _tmpVersenum;
            _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Here the statement is released right after the single run, unlike displayall, because
          // this query never re-executes.
          _statement.release();
        }
      }
    }, arg0);
  }

  // userQuery is bound as-is as the LIKE pattern, so a caller who wants substring matches must add
  // the % wildcards itself. For example, "%light%" matches any content containing "light", while
  // "light" matches only content that equals it ignoring ASCII case.
  @Override
  public List<verse> displayALlBook(final String userQuery) {
    final String _sql = "SELECT * FROM verse WHERE content LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern makes the LIKE test NULL for every row, so the method returns an empty list.
    if (userQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This search is limited to one book. It combines an exact book_num match with the same LIKE
  // pattern rules as displayALlBook.
  @Override
  public List<verse> displayContentByBook(final int booknum, final String userQuery) {
    final String _sql = "SELECT * FROM verse WHERE book_num = ? AND content LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    if (userQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This search covers only rows with book_num below 39. Together with displayNEWTestment, the two
  // searches split the table at 39 without overlap.
  @Override
  public List<verse> displayOldTestment(final String userQuery) {
    // The bound is strict, so a row with book_num 38 is included and a row with book_num 39 is
    // not. Only the LIKE pattern is bound as an argument.
    final String _sql = "SELECT * FROM verse WHERE book_num < 39 AND content LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This search covers rows with book_num 39 and above, which is exactly the complement of the
  // displayOldTestment range, and uses the same LIKE pattern rules.
  @Override
  public List<verse> displayNEWTestment(final String userQuery) {
    // book_num 39 itself falls in this range. A search for "%x%" in each method therefore finds a
    // row with book_num 39 only here.
    final String _sql = "SELECT * FROM verse WHERE book_num >= 39 AND content LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // This suspend query returns the content of one verse, or null. The Continuation is resumed by
  // CoroutinesRoom.execute once the Callable has run.
  @Override
  public Object getVerse(final int booknumber, final int chapter_num, final int versenum,
                         final Continuation<? super String> arg0) {
    final String _sql = "SELECT content FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versenum);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read. The result is null both when no row matches and
          // when the matching row's content is NULL, so a caller cannot tell those two cases
          // apart.
          if(_cursor.moveToFirst()) {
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
    }, arg0);
  }

  // The list is empty because every column this DAO reads or binds is an int or a string, which
  // need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // This method returns the verses of one chapter whose verse_num lies in the inclusive range from
  // startverse to endverse. For example, a range of 3 to 5 yields verses 3, 4 and 5, and a range
  // of 5 to 3 yields nothing.
  @Override
  public List<verse> getParticularVerseList(final int booknumber, final int chapter_num,
                                            final int startverse, final int endverse) {
    // The upper bound is written as "? >= verse_num", so placeholder 4 takes endverse. Any change
    // to the binding order below must keep this pairing.
    final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num >= ? AND ? >= verse_num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startverse);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endverse);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<verse> _result = new ArrayList<verse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final verse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBooknum;
        _tmpBooknum = _cursor.getInt(_cursorIndexOfBooknum);
        final int _tmpChapternum;
        _tmpChapternum = _cursor.getInt(_cursorIndexOfChapternum);
        final int _tmpVersenum;
        _tmpVersenum = _cursor.getInt(_cursorIndexOfVersenum);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new verse(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This method reads column 0 of the first matching row and returns whether that value is
  // non-zero. If no row matches, it returns false.
  @Override
  public boolean checkverse(final int booknumber, final int chapter_num, final int versenum) {
    final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versenum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // getInt reads column 0, which is the first column SELECT * produces from the verse table,
      // not a dedicated existence flag.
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

  // This is the same check as checkverse, with an added condition that book_num is at least 39. A
  // booknumber below 39 therefore always yields false.
  @Override
  public boolean checkversefornewtestament(final int booknumber, final int chapter_num,
                                           final int versenum) {
    // Because book_num is both bound and tested against 39, the extra condition only filters out
    // calls whose booknumber is below 39.
    final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num = ? AND book_num >= 39";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_num);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versenum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  // Verses of one chapter with their bookmark flag, highlight colour and note joined in.
  @Override
  public Flow<List<verseDetailsCollections>> getVerseDetails(final int booknum,
                                                             final int chapternum) {
    // A verse with no matching row in a joined table gets that CASE's default: 0 for the bookmark
    // flag, the literal colour string, and an empty note. A verse that matches several rows in one
    // joined table appears once per match.
    final String _sql = "\n"
            + "    SELECT \n"
            + "        t1.book_num, \n"
            + "        t1.chapter_num, \n"
            + "        t1.verse_num,\n"
            + "        t1.content,\n"
            + "        CASE \n"
            + "            WHEN t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num THEN 1\n"
            + "            ELSE 0 \n"
            + "        END AS isBookmark,\n"
            + "        CASE \n"
            + "            WHEN t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num THEN t3.verseColor\n"
            + "            ELSE \"#000000\" \n"
            + "        END AS  hightLightColor,\n"
            + "        CASE \n"
            + "            WHEN t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num THEN t4.Note\n"
            + "            ELSE \"\" \n"
            + "        END AS  notedContent\n"
            + "    FROM verse t1\n"
            + "    LEFT JOIN Bookmarks t2\n"
            + "    ON t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num\n"
            + "    LEFT JOIN versecolorSaver t3\n"
            + "    ON t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num\n"
            + "    LEFT JOIN Note t4\n"
            + "    ON t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num\n"
            + "    WHERE t1.book_num == ? AND t1.chapter_num = ? \n";
    // Only the book and chapter numbers are bound, as 2 placeholders. The join conditions compare
    // columns with each other and take no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, booknum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapternum);
    // The Flow re-runs the query whenever any of the four listed tables changes. The true argument
    // marks the query as one that runs inside a transaction, which call opens explicitly.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"verse","Bookmarks","versecolorSaver","Note"}, new Callable<List<verseDetailsCollections>>() {
      @Override
      public List<verseDetailsCollections> call() throws Exception {
        // The transaction makes the joined read see all four tables at one consistent point.
        // setTransactionSuccessful is reached only after every row has been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<verseDetailsCollections> _result = new ArrayList<verseDetailsCollections>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final verseDetailsCollections _item;
              final int _tmpBook_num;
              // The columns are read by position, not by name, so these indexes from 0 to 6 must
              // follow the order of the SELECT list exactly.
              _tmpBook_num = _cursor.getInt(0);
              final int _tmpChapter_num;
              _tmpChapter_num = _cursor.getInt(1);
              final int _tmpVerse_num;
              _tmpVerse_num = _cursor.getInt(2);
              final String _tmpContent;
              if (_cursor.isNull(3)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(3);
              }
              // isBookmark comes from a CASE that yields 1 or 0, so a non-zero value becomes true.
              final boolean _tmpIsBookmark;
              final int _tmp;
              _tmp = _cursor.getInt(4);
              _tmpIsBookmark = _tmp != 0;
              final String _tmpHightLightColor;
              // Through the CASE, a verse with no saved colour gets the default colour string. A
              // null colour appears only when a matched versecolorSaver row holds NULL in
              // verseColor, and likewise for notes.
              if (_cursor.isNull(5)) {
                _tmpHightLightColor = null;
              } else {
                _tmpHightLightColor = _cursor.getString(5);
              }
              final String _tmpNotedContent;
              if (_cursor.isNull(6)) {
                _tmpNotedContent = null;
              } else {
                _tmpNotedContent = _cursor.getString(6);
              }
              _item = new verseDetailsCollections(_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent,_tmpIsBookmark,_tmpHightLightColor,_tmpNotedContent);
              _result.add(_item);
            }
            // The transaction is marked successful before the cursor is closed and endTransaction
            // runs, so a failure during mapping rolls the read transaction back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
