/*
 * Maps the questionpage table to and from questionpage objects through Room's SQLite layer,
 * implementing the dao_question operations. The constructor builds six reusable statements over
 * one RoomDatabase: an insert-or-replace and a whole-row update, both keyed by id, plus four
 * single-purpose UPDATEs that rewrite content fields or one boolean flag. Writes run in a
 * transaction that commits only if the statement returns without throwing. Reads bind their
 * arguments to a pooled query, walk the cursor and rebuild each row column by column. Booleans are
 * stored as 1 and 0 and read back as true for any non-zero value, and null Strings round-trip as
 * SQL NULL.
 */
package com.velrovan.rsvbible.dao.biblestory_dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements dao_question. Every method works on the single RoomDatabase passed to the
 * constructor. The statement fields are created once per instance and shared by all callers of
 * that instance, so each method follows the same acquire, bind, run and release order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class dao_question_Impl implements dao_question {
  // Database that owns every statement below; all transactions begin and end on it, and every
  // query is run against it through DBUtil.query.
  private final RoomDatabase __db;

  // Writes a whole questionpage row with INSERT OR REPLACE, so inserting an entity that collides
  // with an existing unique key overwrites that row instead of failing.
  private final EntityInsertionAdapter<questionpage> __insertionAdapterOfquestionpage;

  // Rewrites all sixteen columns of the row whose id equals the entity's id; used only by
  // update().
  private final EntityDeletionOrUpdateAdapter<questionpage> __updateAdapterOfquestionpage;

  // Statement that overwrites the four text content columns of rows matching a questionId, leaving
  // the flags and timestamps untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_question;

  // Statement that sets only the favorite flag of rows matching a questionId; the
  // favoriteCreatedat timestamp is not touched here.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_favorite;

  // Statement that sets only the markasread flag of rows matching a questionId;
  // markasreadCreatedat stays as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_markasread;

  // Statement that sets only notificationFilled, selecting rows by the id column rather than by
  // questionId.
  private final SharedSQLiteStatement __preparedStmtOfNotificationupdate;

  // Builds the adapters and shared statements without touching the database; each SQL string is
  // supplied through createQuery, and Room compiles it when the statement is first acquired.
  public dao_question_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binding order here must match the column list in createQuery one to one, because parameters
    // are addressed by position from 1 to 16.
    this.__insertionAdapterOfquestionpage = new EntityInsertionAdapter<questionpage>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. A new entity whose id is still 0 is
        // therefore written with a NULL id, which SQLite fills in itself when id is an integer
        // primary key, while any non-zero id is written as given and may replace an existing row.
        return "INSERT OR REPLACE INTO `questionpage` (`id`,`questionId`,`questionName`,`questionImage`,`questionDescription`,`questionShotDescription`,`favorite`,`markasread`,`favoriteCreatedat`,`markasreadCreatedat`,`questionCreatedat`,`notificationFilled`,`history`,`historyCreatedat`,`subcatid`,`questionVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final questionpage value) {
        // The id is bound as a plain number; the nullif in the SQL, not this code, decides whether
        // 0 becomes NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL rather than as an empty string, so a null
        // field is read back as null by the query methods.
        if (value.getQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionId());
        }
        if (value.getQuestionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionName());
        }
        if (value.getQuestionImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionImage());
        }
        if (value.getQuestionDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionDescription());
        }
        if (value.getQuestionShotDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionShotDescription());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMarkasread() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The three timestamp-like longs are bound unchanged; no conversion or unit change happens
        // on the way in or on the way out.
        stmt.bindLong(9, value.getFavoriteCreatedat());
        stmt.bindLong(10, value.getMarkasreadCreatedat());
        stmt.bindLong(11, value.getQuestionCreatedat());
        final int _tmp_2;
        _tmp_2 = value.getNotificationFilled() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHistory() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindLong(14, value.getHistoryCreatedat());
        // subcatid is the column that categoryIdIsHere and dispaly_Questionsby_Id filter on, so a
        // null here keeps the row out of every category lookup.
        if (value.getSubcatid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubcatid());
        }
        if (value.getQuestionVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuestionVersion());
        }
      }
    };
    // The update adapter binds the same sixteen values as the insert adapter plus the id once more
    // for the WHERE clause, so the two bind bodies must change together if a column is added.
    this.__updateAdapterOfquestionpage = new EntityDeletionOrUpdateAdapter<questionpage>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation undo this statement and throw. No row
        // matching the WHERE id is not an error; nothing changes and no exception is raised.
        return "UPDATE OR ABORT `questionpage` SET `id` = ?,`questionId` = ?,`questionName` = ?,`questionImage` = ?,`questionDescription` = ?,`questionShotDescription` = ?,`favorite` = ?,`markasread` = ?,`favoriteCreatedat` = ?,`markasreadCreatedat` = ?,`questionCreatedat` = ?,`notificationFilled` = ?,`history` = ?,`historyCreatedat` = ?,`subcatid` = ?,`questionVersion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final questionpage value) {
        // Parameter 1 sets id to the entity's own id, which is also the key in parameter 17, so
        // the primary key is rewritten with the same value. Changing the entity's id turns this
        // into an update of a different row.
        stmt.bindLong(1, value.getId());
        if (value.getQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionId());
        }
        if (value.getQuestionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionName());
        }
        if (value.getQuestionImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionImage());
        }
        if (value.getQuestionDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionDescription());
        }
        if (value.getQuestionShotDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionShotDescription());
        }
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMarkasread() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getFavoriteCreatedat());
        stmt.bindLong(10, value.getMarkasreadCreatedat());
        stmt.bindLong(11, value.getQuestionCreatedat());
        final int _tmp_2;
        _tmp_2 = value.getNotificationFilled() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHistory() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindLong(14, value.getHistoryCreatedat());
        if (value.getSubcatid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubcatid());
        }
        if (value.getQuestionVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuestionVersion());
        }
        // Parameter 17 feeds WHERE `id` = ?. For example, an entity with id 12 updates the row
        // with id 12 and leaves every other row alone.
        stmt.bindLong(17, value.getId());
      }
    };
    // Parameters 1 to 4 are the new text values and parameter 5 is the questionId filter;
    // update_question binds them in exactly this order.
    this.__preparedStmtOfUpdate_question = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update questionpage set questionName=?,questionImage=?,questionDescription=?,questionShotDescription=? where questionId=?";
        return _query;
      }
    };
    // Parameter 1 is the flag as 1 or 0 and parameter 2 is the questionId; every row sharing that
    // questionId receives the same value.
    this.__preparedStmtOfUpdate_favorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update questionpage set favorite=? where questionId=?";
        return _query;
      }
    };
    // Same two-parameter layout as the favorite statement but for markasread; the methods that set
    // the flag and read it back both key on questionId.
    this.__preparedStmtOfUpdate_markasread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update questionpage set markasread=? where questionId=?";
        return _query;
      }
    };
    // Unlike the other flag statements this one filters on id, so its caller must pass the row id,
    // not the questionId.
    this.__preparedStmtOfNotificationupdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update questionpage set notificationFilled=? where id=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row. The write runs inside its own transaction; if it is already
  // inside an outer transaction, the commit waits for that outer one.
  @Override
  public void insert_question(final questionpage questionPage) {
    // Room throws here if the call comes from inside a suspending (coroutine) transaction, since
    // this blocking method cannot join it.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single insert so that a failure leaves no partial write behind. If
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfquestionpage.insert(questionPage);
      // Marks the work as committed; it must come after the statement succeeds and before
      // endTransaction, otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites a full row by id inside a transaction. An entity whose id matches no row leaves the
  // table unchanged and returns normally.
  @Override
  public void update(final questionpage questionPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method drops it, so callers cannot
      // tell whether a row was found.
      __updateAdapterOfquestionpage.handle(questionPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces the name, image and two descriptions of every row whose questionId equals ques_Id. A
  // null text argument stores SQL NULL in that column, not an empty string, and a null ques_Id
  // updates nothing.
  @Override
  public void update_question(final String ques_Id, final String q_name, final String q_img,
      final String q_desc, final String q_short_desc) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It has to be returned with release in every
    // path, which the outer finally below guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_question.acquire();
    if (q_name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, q_name);
    }
    if (q_img == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, q_img);
    }
    if (q_desc == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, q_desc);
    }
    if (q_short_desc == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, q_short_desc);
    }
    // SQL equality with NULL is never true, so binding NULL for ques_Id makes the WHERE clause
    // match no row and the update changes nothing.
    if (ques_Id == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, ques_Id);
    }
    // The outer try exists only so release runs even when beginTransaction or the update throws;
    // the inner try handles commit or rollback.
    try {
      __db.beginTransaction();
      try {
        // Runs the UPDATE. The affected-row count it returns is ignored, so zero matches is
        // indistinguishable from success.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement so the next caller of the same shared statement can reuse the
      // compiled SQL instead of compiling it again.
      __preparedStmtOfUpdate_question.release(_stmt);
    }
  }

  // Sets favorite to the given boolean for each row whose questionId equals ques_Id. Calling it
  // twice with the same value is harmless, and favoriteCreatedat is not changed by this call.
  @Override
  public void update_favorite(final boolean favorite, final String ques_Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_favorite.acquire();
    int _argIndex = 1;
    // Converts the boolean to 1 or 0 to match how the adapters store flags, so getFavoriteStatus
    // and selectedfavorite read it consistently.
    final int _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The index is advanced by hand because parameter positions are fixed by the order of the ?
    // marks in the statement's SQL.
    _argIndex = 2;
    if (ques_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ques_Id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate_favorite.release(_stmt);
    }
  }

  // Sets markasread for each row whose questionId equals ques_Id, inside its own transaction.
  // markasreadCreatedat is left unchanged, so the ordering used by selectmarkasread is not
  // affected.
  @Override
  public void update_markasread(final boolean markasread, final String ques_Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_markasread.acquire();
    int _argIndex = 1;
    // Stored as 1 or 0. getMarkasReadStatus and selectmarkasread both rely on the value being
    // written in this form.
    final int _tmp = markasread ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (ques_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ques_Id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate_markasread.release(_stmt);
    }
  }

  // Sets notificationFilled for the row whose id matches n_id. The id is passed as a String and
  // bound as text against the id column; a null n_id matches no row.
  @Override
  public void notificationupdate(final boolean notification, final String n_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNotificationupdate.acquire();
    int _argIndex = 1;
    final int _tmp = notification ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Binding NULL leaves the UPDATE with nothing to match, so the call completes without changing
    // any row.
    if (n_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, n_id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNotificationupdate.release(_stmt);
    }
  }

  // Reports whether any row has the given subcatid. Only the first matching row is inspected: with
  // rows present the result comes from its column 0, and with none it is false.
  @Override
  public boolean categoryIdIsHere(final String categoryId) {
    final String _sql = "SELECT * FROM questionpage WHERE subcatid = ?";
    // Takes a pooled query object sized for one argument; it must be released once the cursor is
    // finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds NULL, and subcatid = NULL matches nothing in SQL, so the method then
    // returns false even if rows have a NULL subcatid.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor as returned instead of copying it into memory, and the
    // null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // true when a matching row exists and its first column (id) is non-zero
      final boolean _result;
      // moveToFirst returns false on an empty result, which is how no match becomes false without
      // reading any column.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally, so an
      // exception while reading still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of questionpage as objects, in whatever order SQLite yields them, because
  // the SQL has no ORDER BY. An empty table gives an empty list, not null.
  @Override
  public List<questionpage> Display() {
    final String _sql = "SELECT * FROM questionpage ";
    // The argument count is 0 because the SQL has no parameters; nothing is bound before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order. A missing column throws instead of reading a wrong
      // value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "questionImage");
      final int _cursorIndexOfQuestionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDescription");
      final int _cursorIndexOfQuestionShotDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionShotDescription");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMarkasread = CursorUtil.getColumnIndexOrThrow(_cursor, "markasread");
      final int _cursorIndexOfFavoriteCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteCreatedat");
      final int _cursorIndexOfMarkasreadCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "markasreadCreatedat");
      final int _cursorIndexOfQuestionCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCreatedat");
      final int _cursorIndexOfNotificationFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilled");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfHistoryCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCreatedat");
      final int _cursorIndexOfSubcatid = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatid");
      final int _cursorIndexOfQuestionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVersion");
      // Sizing the list with getCount avoids regrowth while rows are added; the final size equals
      // the number of rows read.
      final List<questionpage> _result = new ArrayList<questionpage>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final questionpage _item;
        final int _tmpId;
        // id is read as an int, so the value stored in the database is narrowed to the int range
        // of the questionpage constructor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionId;
        // Text columns are checked with isNull first, so a NULL column becomes a null field rather
        // than being turned into some other value.
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestionName;
        if (_cursor.isNull(_cursorIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _cursor.getString(_cursorIndexOfQuestionName);
        }
        final String _tmpQuestionImage;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestionImage = null;
        } else {
          _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpQuestionDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionDescription)) {
          _tmpQuestionDescription = null;
        } else {
          _tmpQuestionDescription = _cursor.getString(_cursorIndexOfQuestionDescription);
        }
        final String _tmpQuestionShotDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionShotDescription)) {
          _tmpQuestionShotDescription = null;
        } else {
          _tmpQuestionShotDescription = _cursor.getString(_cursorIndexOfQuestionShotDescription);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        // Flags are read as ints and turned into booleans by comparing with 0; a NULL flag reads
        // as 0 and therefore as false.
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpMarkasread;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMarkasread);
        _tmpMarkasread = _tmp_1 != 0;
        final long _tmpFavoriteCreatedat;
        // Timestamp columns are read without a null check; a NULL stored there comes back as 0.
        _tmpFavoriteCreatedat = _cursor.getLong(_cursorIndexOfFavoriteCreatedat);
        final long _tmpMarkasreadCreatedat;
        _tmpMarkasreadCreatedat = _cursor.getLong(_cursorIndexOfMarkasreadCreatedat);
        final long _tmpQuestionCreatedat;
        _tmpQuestionCreatedat = _cursor.getLong(_cursorIndexOfQuestionCreatedat);
        final boolean _tmpNotificationFilled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationFilled);
        _tmpNotificationFilled = _tmp_2 != 0;
        final boolean _tmpHistory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistory);
        _tmpHistory = _tmp_3 != 0;
        final long _tmpHistoryCreatedat;
        _tmpHistoryCreatedat = _cursor.getLong(_cursorIndexOfHistoryCreatedat);
        final String _tmpSubcatid;
        if (_cursor.isNull(_cursorIndexOfSubcatid)) {
          _tmpSubcatid = null;
        } else {
          _tmpSubcatid = _cursor.getString(_cursorIndexOfSubcatid);
        }
        final String _tmpQuestionVersion;
        if (_cursor.isNull(_cursorIndexOfQuestionVersion)) {
          _tmpQuestionVersion = null;
        } else {
          _tmpQuestionVersion = _cursor.getString(_cursorIndexOfQuestionVersion);
        }
        // Constructor arguments follow the same sixteen-column order as the INSERT column list;
        // adding or reordering a column means changing both.
        _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose subcatid equals categoryId, in unspecified order. A null or unknown
  // categoryId yields an empty list.
  @Override
  public List<questionpage> dispaly_Questionsby_Id(final String categoryId) {
    // Same filter that categoryIdIsHere uses, so a true result there means this method returns at
    // least one row.
    final String _sql = "SELECT * FROM questionpage WHERE subcatid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "questionImage");
      final int _cursorIndexOfQuestionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDescription");
      final int _cursorIndexOfQuestionShotDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionShotDescription");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMarkasread = CursorUtil.getColumnIndexOrThrow(_cursor, "markasread");
      final int _cursorIndexOfFavoriteCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteCreatedat");
      final int _cursorIndexOfMarkasreadCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "markasreadCreatedat");
      final int _cursorIndexOfQuestionCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCreatedat");
      final int _cursorIndexOfNotificationFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilled");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfHistoryCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCreatedat");
      final int _cursorIndexOfSubcatid = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatid");
      final int _cursorIndexOfQuestionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVersion");
      // Each matching row becomes one questionpage built the same way as in Display, so both
      // methods yield identical objects for the same row.
      final List<questionpage> _result = new ArrayList<questionpage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final questionpage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestionName;
        if (_cursor.isNull(_cursorIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _cursor.getString(_cursorIndexOfQuestionName);
        }
        final String _tmpQuestionImage;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestionImage = null;
        } else {
          _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpQuestionDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionDescription)) {
          _tmpQuestionDescription = null;
        } else {
          _tmpQuestionDescription = _cursor.getString(_cursorIndexOfQuestionDescription);
        }
        final String _tmpQuestionShotDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionShotDescription)) {
          _tmpQuestionShotDescription = null;
        } else {
          _tmpQuestionShotDescription = _cursor.getString(_cursorIndexOfQuestionShotDescription);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpMarkasread;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMarkasread);
        _tmpMarkasread = _tmp_1 != 0;
        final long _tmpFavoriteCreatedat;
        _tmpFavoriteCreatedat = _cursor.getLong(_cursorIndexOfFavoriteCreatedat);
        final long _tmpMarkasreadCreatedat;
        _tmpMarkasreadCreatedat = _cursor.getLong(_cursorIndexOfMarkasreadCreatedat);
        final long _tmpQuestionCreatedat;
        _tmpQuestionCreatedat = _cursor.getLong(_cursorIndexOfQuestionCreatedat);
        final boolean _tmpNotificationFilled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationFilled);
        _tmpNotificationFilled = _tmp_2 != 0;
        final boolean _tmpHistory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistory);
        _tmpHistory = _tmp_3 != 0;
        final long _tmpHistoryCreatedat;
        _tmpHistoryCreatedat = _cursor.getLong(_cursorIndexOfHistoryCreatedat);
        final String _tmpSubcatid;
        if (_cursor.isNull(_cursorIndexOfSubcatid)) {
          _tmpSubcatid = null;
        } else {
          _tmpSubcatid = _cursor.getString(_cursorIndexOfSubcatid);
        }
        final String _tmpQuestionVersion;
        if (_cursor.isNull(_cursorIndexOfQuestionVersion)) {
          _tmpQuestionVersion = null;
        } else {
          _tmpQuestionVersion = _cursor.getString(_cursorIndexOfQuestionVersion);
        }
        _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given questionId. If several rows share a questionId they are all
  // returned, in no set order; none gives an empty list.
  @Override
  public List<questionpage> get_question_id(final String question_id) {
    // A null question_id binds NULL, and questionId = NULL matches no row, so the result is then
    // empty.
    final String _sql = "Select * from questionpage where questionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (question_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "questionImage");
      final int _cursorIndexOfQuestionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDescription");
      final int _cursorIndexOfQuestionShotDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionShotDescription");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMarkasread = CursorUtil.getColumnIndexOrThrow(_cursor, "markasread");
      final int _cursorIndexOfFavoriteCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteCreatedat");
      final int _cursorIndexOfMarkasreadCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "markasreadCreatedat");
      final int _cursorIndexOfQuestionCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCreatedat");
      final int _cursorIndexOfNotificationFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilled");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfHistoryCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCreatedat");
      final int _cursorIndexOfSubcatid = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatid");
      final int _cursorIndexOfQuestionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVersion");
      // The list is built fresh on each call, so changes a caller makes to it do not touch the
      // database.
      final List<questionpage> _result = new ArrayList<questionpage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final questionpage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestionName;
        if (_cursor.isNull(_cursorIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _cursor.getString(_cursorIndexOfQuestionName);
        }
        final String _tmpQuestionImage;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestionImage = null;
        } else {
          _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpQuestionDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionDescription)) {
          _tmpQuestionDescription = null;
        } else {
          _tmpQuestionDescription = _cursor.getString(_cursorIndexOfQuestionDescription);
        }
        final String _tmpQuestionShotDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionShotDescription)) {
          _tmpQuestionShotDescription = null;
        } else {
          _tmpQuestionShotDescription = _cursor.getString(_cursorIndexOfQuestionShotDescription);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpMarkasread;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMarkasread);
        _tmpMarkasread = _tmp_1 != 0;
        final long _tmpFavoriteCreatedat;
        _tmpFavoriteCreatedat = _cursor.getLong(_cursorIndexOfFavoriteCreatedat);
        final long _tmpMarkasreadCreatedat;
        _tmpMarkasreadCreatedat = _cursor.getLong(_cursorIndexOfMarkasreadCreatedat);
        final long _tmpQuestionCreatedat;
        _tmpQuestionCreatedat = _cursor.getLong(_cursorIndexOfQuestionCreatedat);
        final boolean _tmpNotificationFilled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationFilled);
        _tmpNotificationFilled = _tmp_2 != 0;
        final boolean _tmpHistory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistory);
        _tmpHistory = _tmp_3 != 0;
        final long _tmpHistoryCreatedat;
        _tmpHistoryCreatedat = _cursor.getLong(_cursorIndexOfHistoryCreatedat);
        final String _tmpSubcatid;
        if (_cursor.isNull(_cursorIndexOfSubcatid)) {
          _tmpSubcatid = null;
        } else {
          _tmpSubcatid = _cursor.getString(_cursorIndexOfSubcatid);
        }
        final String _tmpQuestionVersion;
        if (_cursor.isNull(_cursorIndexOfQuestionVersion)) {
          _tmpQuestionVersion = null;
        } else {
          _tmpQuestionVersion = _cursor.getString(_cursorIndexOfQuestionVersion);
        }
        _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the favorite flag of the first row with questionId equal to id. No matching row, or a
  // null id, yields false, the same answer as a row that exists but is not a favourite.
  @Override
  public boolean getFavoriteStatus(final String id) {
    // Selects just the favorite column, so column 0 of the cursor is that flag and can be read by
    // position.
    final String _sql = "SELECT favorite FROM questionpage WHERE questionId = ?";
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
      // When several rows share the questionId only the first one returned decides the answer, and
      // with no ORDER BY which one comes first is unspecified.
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

  // Reads markasread for the first row matching id, with false both for an unread row and for no
  // row at all, as in getFavoriteStatus.
  @Override
  public boolean getMarkasReadStatus(final String id) {
    // Only markasread is selected, so index 0 below is that column; the trailing space in the SQL
    // has no effect.
    final String _sql = "select markasread from questionpage where questionId = ? ";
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

  // Returns up to six rows chosen at random, leaving out the row whose id equals ques_id. A table
  // with four other rows yields four, and two calls with the same argument usually differ.
  @Override
  public List<questionpage> getrandamid(final String ques_id) {
    // random() is evaluated per row and the rows are sorted by it, then LIMIT 6 keeps the first
    // six, so each call picks a fresh sample from the whole table.
    final String _sql = "select * from questionpage where id!=? order by random() limit 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null ques_id the condition id != NULL is never true, so every row is excluded and the
    // list comes back empty.
    if (ques_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ques_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "questionImage");
      final int _cursorIndexOfQuestionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDescription");
      final int _cursorIndexOfQuestionShotDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionShotDescription");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMarkasread = CursorUtil.getColumnIndexOrThrow(_cursor, "markasread");
      final int _cursorIndexOfFavoriteCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteCreatedat");
      final int _cursorIndexOfMarkasreadCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "markasreadCreatedat");
      final int _cursorIndexOfQuestionCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCreatedat");
      final int _cursorIndexOfNotificationFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilled");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfHistoryCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCreatedat");
      final int _cursorIndexOfSubcatid = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatid");
      final int _cursorIndexOfQuestionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVersion");
      // The result can hold fewer than six items, so callers must use its size rather than a fixed
      // count.
      final List<questionpage> _result = new ArrayList<questionpage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final questionpage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestionName;
        if (_cursor.isNull(_cursorIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _cursor.getString(_cursorIndexOfQuestionName);
        }
        final String _tmpQuestionImage;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestionImage = null;
        } else {
          _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpQuestionDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionDescription)) {
          _tmpQuestionDescription = null;
        } else {
          _tmpQuestionDescription = _cursor.getString(_cursorIndexOfQuestionDescription);
        }
        final String _tmpQuestionShotDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionShotDescription)) {
          _tmpQuestionShotDescription = null;
        } else {
          _tmpQuestionShotDescription = _cursor.getString(_cursorIndexOfQuestionShotDescription);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpMarkasread;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMarkasread);
        _tmpMarkasread = _tmp_1 != 0;
        final long _tmpFavoriteCreatedat;
        _tmpFavoriteCreatedat = _cursor.getLong(_cursorIndexOfFavoriteCreatedat);
        final long _tmpMarkasreadCreatedat;
        _tmpMarkasreadCreatedat = _cursor.getLong(_cursorIndexOfMarkasreadCreatedat);
        final long _tmpQuestionCreatedat;
        _tmpQuestionCreatedat = _cursor.getLong(_cursorIndexOfQuestionCreatedat);
        final boolean _tmpNotificationFilled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationFilled);
        _tmpNotificationFilled = _tmp_2 != 0;
        final boolean _tmpHistory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistory);
        _tmpHistory = _tmp_3 != 0;
        final long _tmpHistoryCreatedat;
        _tmpHistoryCreatedat = _cursor.getLong(_cursorIndexOfHistoryCreatedat);
        final String _tmpSubcatid;
        if (_cursor.isNull(_cursorIndexOfSubcatid)) {
          _tmpSubcatid = null;
        } else {
          _tmpSubcatid = _cursor.getString(_cursorIndexOfSubcatid);
        }
        final String _tmpQuestionVersion;
        if (_cursor.isNull(_cursorIndexOfQuestionVersion)) {
          _tmpQuestionVersion = null;
        } else {
          _tmpQuestionVersion = _cursor.getString(_cursorIndexOfQuestionVersion);
        }
        _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose notificationFilled equals the given flag, in unspecified order. The
  // flag is bound as 1 or 0, so passing false lists rows with stored 0.
  @Override
  public List<questionpage> checknotificationupdate(final boolean notification) {
    final String _sql = "select * from questionpage where notificationFilled=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value must match the 1 or 0 form written by notificationupdate and the adapters
    // for the comparison to find the rows.
    final int _tmp = notification ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "questionImage");
      final int _cursorIndexOfQuestionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDescription");
      final int _cursorIndexOfQuestionShotDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionShotDescription");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMarkasread = CursorUtil.getColumnIndexOrThrow(_cursor, "markasread");
      final int _cursorIndexOfFavoriteCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteCreatedat");
      final int _cursorIndexOfMarkasreadCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "markasreadCreatedat");
      final int _cursorIndexOfQuestionCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCreatedat");
      final int _cursorIndexOfNotificationFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilled");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfHistoryCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCreatedat");
      final int _cursorIndexOfSubcatid = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatid");
      final int _cursorIndexOfQuestionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVersion");
      // Rows are mapped exactly as in Display, so the returned objects carry every column, not
      // only the flag used to select them.
      final List<questionpage> _result = new ArrayList<questionpage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final questionpage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestionName;
        if (_cursor.isNull(_cursorIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _cursor.getString(_cursorIndexOfQuestionName);
        }
        final String _tmpQuestionImage;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestionImage = null;
        } else {
          _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpQuestionDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionDescription)) {
          _tmpQuestionDescription = null;
        } else {
          _tmpQuestionDescription = _cursor.getString(_cursorIndexOfQuestionDescription);
        }
        final String _tmpQuestionShotDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionShotDescription)) {
          _tmpQuestionShotDescription = null;
        } else {
          _tmpQuestionShotDescription = _cursor.getString(_cursorIndexOfQuestionShotDescription);
        }
        // The temporaries here start at _tmp_1 because _tmp already holds the bound argument; each
        // flag still reads its own column by index.
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        final boolean _tmpMarkasread;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkasread);
        _tmpMarkasread = _tmp_2 != 0;
        final long _tmpFavoriteCreatedat;
        _tmpFavoriteCreatedat = _cursor.getLong(_cursorIndexOfFavoriteCreatedat);
        final long _tmpMarkasreadCreatedat;
        _tmpMarkasreadCreatedat = _cursor.getLong(_cursorIndexOfMarkasreadCreatedat);
        final long _tmpQuestionCreatedat;
        _tmpQuestionCreatedat = _cursor.getLong(_cursorIndexOfQuestionCreatedat);
        final boolean _tmpNotificationFilled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationFilled);
        _tmpNotificationFilled = _tmp_3 != 0;
        final boolean _tmpHistory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHistory);
        _tmpHistory = _tmp_4 != 0;
        final long _tmpHistoryCreatedat;
        _tmpHistoryCreatedat = _cursor.getLong(_cursorIndexOfHistoryCreatedat);
        final String _tmpSubcatid;
        if (_cursor.isNull(_cursorIndexOfSubcatid)) {
          _tmpSubcatid = null;
        } else {
          _tmpSubcatid = _cursor.getString(_cursorIndexOfSubcatid);
        }
        final String _tmpQuestionVersion;
        if (_cursor.isNull(_cursorIndexOfQuestionVersion)) {
          _tmpQuestionVersion = null;
        } else {
          _tmpQuestionVersion = _cursor.getString(_cursorIndexOfQuestionVersion);
        }
        _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows whose favorite equals b, newest favoriteCreatedat first. For example, rows with
  // favoriteCreatedat 300, 100 and 200 come back as 300, 200, 100.
  @Override
  public List<questionpage> selectedfavorite(final boolean b) {
    // DESC sorts the largest favoriteCreatedat first; rows with equal values have no defined order
    // between them.
    final String _sql = "select * from questionpage where favorite=? order by favoriteCreatedat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = b ? 1 : 0;
    // b is bound as 1 or 0, so false returns the rows that are not favourites, sorted the same
    // way.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "questionImage");
      final int _cursorIndexOfQuestionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDescription");
      final int _cursorIndexOfQuestionShotDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionShotDescription");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMarkasread = CursorUtil.getColumnIndexOrThrow(_cursor, "markasread");
      final int _cursorIndexOfFavoriteCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteCreatedat");
      final int _cursorIndexOfMarkasreadCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "markasreadCreatedat");
      final int _cursorIndexOfQuestionCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCreatedat");
      final int _cursorIndexOfNotificationFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilled");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfHistoryCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCreatedat");
      final int _cursorIndexOfSubcatid = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatid");
      final int _cursorIndexOfQuestionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVersion");
      final List<questionpage> _result = new ArrayList<questionpage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final questionpage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestionName;
        if (_cursor.isNull(_cursorIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _cursor.getString(_cursorIndexOfQuestionName);
        }
        final String _tmpQuestionImage;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestionImage = null;
        } else {
          _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpQuestionDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionDescription)) {
          _tmpQuestionDescription = null;
        } else {
          _tmpQuestionDescription = _cursor.getString(_cursorIndexOfQuestionDescription);
        }
        final String _tmpQuestionShotDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionShotDescription)) {
          _tmpQuestionShotDescription = null;
        } else {
          _tmpQuestionShotDescription = _cursor.getString(_cursorIndexOfQuestionShotDescription);
        }
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        final boolean _tmpMarkasread;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkasread);
        _tmpMarkasread = _tmp_2 != 0;
        final long _tmpFavoriteCreatedat;
        _tmpFavoriteCreatedat = _cursor.getLong(_cursorIndexOfFavoriteCreatedat);
        final long _tmpMarkasreadCreatedat;
        _tmpMarkasreadCreatedat = _cursor.getLong(_cursorIndexOfMarkasreadCreatedat);
        final long _tmpQuestionCreatedat;
        _tmpQuestionCreatedat = _cursor.getLong(_cursorIndexOfQuestionCreatedat);
        final boolean _tmpNotificationFilled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationFilled);
        _tmpNotificationFilled = _tmp_3 != 0;
        final boolean _tmpHistory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHistory);
        _tmpHistory = _tmp_4 != 0;
        final long _tmpHistoryCreatedat;
        _tmpHistoryCreatedat = _cursor.getLong(_cursorIndexOfHistoryCreatedat);
        final String _tmpSubcatid;
        if (_cursor.isNull(_cursorIndexOfSubcatid)) {
          _tmpSubcatid = null;
        } else {
          _tmpSubcatid = _cursor.getString(_cursorIndexOfSubcatid);
        }
        final String _tmpQuestionVersion;
        if (_cursor.isNull(_cursorIndexOfQuestionVersion)) {
          _tmpQuestionVersion = null;
        } else {
          _tmpQuestionVersion = _cursor.getString(_cursorIndexOfQuestionVersion);
        }
        _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows whose markasread equals b, with the largest markasreadCreatedat first. Because
  // update_markasread leaves that column unchanged, the order comes from whatever value the row
  // already holds.
  @Override
  public List<questionpage> selectmarkasread(final boolean b) {
    // DESC on markasreadCreatedat puts the highest value first; ties come back in an unspecified
    // order.
    final String _sql = "select * from questionpage where markasread=? order by markasreadCreatedat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = b ? 1 : 0;
    // The flag is bound as 1 or 0 to match how markasread is stored.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "questionImage");
      final int _cursorIndexOfQuestionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDescription");
      final int _cursorIndexOfQuestionShotDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questionShotDescription");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMarkasread = CursorUtil.getColumnIndexOrThrow(_cursor, "markasread");
      final int _cursorIndexOfFavoriteCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteCreatedat");
      final int _cursorIndexOfMarkasreadCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "markasreadCreatedat");
      final int _cursorIndexOfQuestionCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCreatedat");
      final int _cursorIndexOfNotificationFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilled");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfHistoryCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCreatedat");
      final int _cursorIndexOfSubcatid = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatid");
      final int _cursorIndexOfQuestionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVersion");
      final List<questionpage> _result = new ArrayList<questionpage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final questionpage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestionName;
        if (_cursor.isNull(_cursorIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _cursor.getString(_cursorIndexOfQuestionName);
        }
        final String _tmpQuestionImage;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestionImage = null;
        } else {
          _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpQuestionDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionDescription)) {
          _tmpQuestionDescription = null;
        } else {
          _tmpQuestionDescription = _cursor.getString(_cursorIndexOfQuestionDescription);
        }
        final String _tmpQuestionShotDescription;
        if (_cursor.isNull(_cursorIndexOfQuestionShotDescription)) {
          _tmpQuestionShotDescription = null;
        } else {
          _tmpQuestionShotDescription = _cursor.getString(_cursorIndexOfQuestionShotDescription);
        }
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        final boolean _tmpMarkasread;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkasread);
        _tmpMarkasread = _tmp_2 != 0;
        final long _tmpFavoriteCreatedat;
        _tmpFavoriteCreatedat = _cursor.getLong(_cursorIndexOfFavoriteCreatedat);
        final long _tmpMarkasreadCreatedat;
        _tmpMarkasreadCreatedat = _cursor.getLong(_cursorIndexOfMarkasreadCreatedat);
        final long _tmpQuestionCreatedat;
        _tmpQuestionCreatedat = _cursor.getLong(_cursorIndexOfQuestionCreatedat);
        final boolean _tmpNotificationFilled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationFilled);
        _tmpNotificationFilled = _tmp_3 != 0;
        final boolean _tmpHistory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHistory);
        _tmpHistory = _tmp_4 != 0;
        final long _tmpHistoryCreatedat;
        _tmpHistoryCreatedat = _cursor.getLong(_cursorIndexOfHistoryCreatedat);
        final String _tmpSubcatid;
        if (_cursor.isNull(_cursorIndexOfSubcatid)) {
          _tmpSubcatid = null;
        } else {
          _tmpSubcatid = _cursor.getString(_cursorIndexOfSubcatid);
        }
        final String _tmpQuestionVersion;
        if (_cursor.isNull(_cursorIndexOfQuestionVersion)) {
          _tmpQuestionVersion = null;
        } else {
          _tmpQuestionVersion = _cursor.getString(_cursorIndexOfQuestionVersion);
        }
        _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks for a row with the given questionId. The answer comes from column 0 of the first match,
  // not from the favorite column, and no match or a null questionId gives false.
  @Override
  public boolean checkfav(final String questionId) {
    // SELECT * makes column 0 whatever the table's first column is, so the positional read below
    // depends on the table's column order.
    final String _sql = "select * from questionpage where questionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // true when a matching row exists and its first column (id) is non-zero
      final boolean _result;
      // An empty result skips the read and yields false; otherwise only the first matching row is
      // examined.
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

  // Returns an empty list because this class maps every column itself as String, int, long or
  // boolean and needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
