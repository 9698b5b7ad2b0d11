/*
 * Stores and reads movie rows in the `moviedetails` table through Room, implementing the
 * `moviedetails_dao` interface on top of one `RoomDatabase`. Writes go through a reusable insert
 * adapter, a shared update statement or a delete statement compiled per call, and each write runs
 * in its own transaction. Reads build a `RoomSQLiteQuery`, look up column positions by name and
 * copy each row into a new `moviedetails`, handling NULL text columns. Each query and cursor is
 * closed or released in a `finally` block, so an exception does not leak them.
 */
package com.velrovan.rsvbible.dao.musicPlayer_daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Room.Entitys.moviedetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class moviedetails_dao_Impl implements moviedetails_dao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the code that binds one entity to it, so `insertdata_moviedetails`
  // needs only to pass the object in.
  private final EntityInsertionAdapter<moviedetails> __insertionAdapterOfmoviedetails;

  // A pooled UPDATE statement that is acquired before use and released after, so repeated calls
  // can reuse one compiled statement.
  private final SharedSQLiteStatement __updateAdapterOfmoviedetails;

  public moviedetails_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfmoviedetails = new EntityInsertionAdapter<moviedetails>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` stores an id of 0 as NULL rather than a literal 0. OR REPLACE means a row
        // that clashes with an existing key or unique value replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `moviedetails` (`id`,`most_count`,`movie_id`,`movie_image`,`movie_name`,`movie_songPlaying_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final moviedetails value) {
        // Placeholder positions follow the column list in the SQL: 1 is id and 6 is the timestamp.
        // The four text fields bind NULL when absent, because a Java null cannot be passed to
        // `bindString`.
        stmt.bindLong(1, value.getId());
        if (value.getMost_count() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMost_count());
        }
        if (value.getMovie_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMovie_id());
        }
        if (value.getMovie_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMovie_image());
        }
        if (value.getMovie_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMovie_name());
        }
        stmt.bindLong(6, value.getMovie_songPlaying_timestamp());
      }
    };
    this.__updateAdapterOfmoviedetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets three columns on every row whose `movie_id` matches. The `id` and timestamp columns
        // are left unchanged, and a call that matches no row changes nothing and raises no error.
        final String _query = "UPDATE moviedetails SET movie_name = ?, most_count = ? , movie_image = ? WHERE movie_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertdata_moviedetails(final moviedetails moviedetails_value) {
    // Room's check that this blocking call is not made inside a suspending transaction. Every
    // other data method makes the same check before it touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfmoviedetails.insert(moviedetails_value);
      // Without this mark, `endTransaction` would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatemoviedetails(final String moviename, final String mostcount, final String movieimage,
      final String movieid) {
    __db.assertNotSuspendingTransaction();
    // The parameters bind in SQL order (name, count, image, id), which differs from the order of
    // the method's arguments.
    final SupportSQLiteStatement _stmt = __updateAdapterOfmoviedetails.acquire();
    if (moviename == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, moviename);
    }
    if (mostcount == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, mostcount);
    }
    if (movieimage == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, movieimage);
    }
    // In SQL, `movie_id = NULL` is never true, so a null id updates no rows.
    if (movieid == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, movieid);
    }
    // The outer `finally` returns the shared statement to its pool even when execution or the
    // transaction throws. This lets later calls acquire it again.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateAdapterOfmoviedetails.release(_stmt);
    }
  }

  @Override
  public List<moviedetails> getAllmovies() {
    final String _sql = "SELECT * FROM moviedetails";
    // No arguments are bound, so the query is acquired with a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once per query, so the column order that `SELECT *` returns
      // does not matter. A missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "most_count");
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMovieImage = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_image");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_name");
      final int _cursorIndexOfMovieSongPlayingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_songPlaying_timestamp");
      // Sizing the list to the cursor's row count avoids regrowth. An empty table yields an empty
      // list, never null.
      final List<moviedetails> _result = new ArrayList<moviedetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final moviedetails _item;
        final int _tmpId;
        // `id` and the timestamp are read directly with no NULL check. A NULL in either column
        // comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMost_count;
        if (_cursor.isNull(_cursorIndexOfMostCount)) {
          _tmpMost_count = null;
        } else {
          _tmpMost_count = _cursor.getString(_cursorIndexOfMostCount);
        }
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
        }
        final String _tmpMovie_image;
        if (_cursor.isNull(_cursorIndexOfMovieImage)) {
          _tmpMovie_image = null;
        } else {
          _tmpMovie_image = _cursor.getString(_cursorIndexOfMovieImage);
        }
        final String _tmpMovie_name;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovie_name = null;
        } else {
          _tmpMovie_name = _cursor.getString(_cursorIndexOfMovieName);
        }
        final long _tmpMovie_songPlaying_timestamp;
        _tmpMovie_songPlaying_timestamp = _cursor.getLong(_cursorIndexOfMovieSongPlayingTimestamp);
        _item = new moviedetails(_tmpId,_tmpMost_count,_tmpMovie_id,_tmpMovie_image,_tmpMovie_name,_tmpMovie_songPlaying_timestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<moviedetails> getMovieList(final List<String> movieid) {
    // The IN list needs one placeholder per id. For example, three ids produce `... IN (?,?,?)`
    // with an argument count of 3, bound at positions 1, 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM moviedetails WHERE movie_id IN (");
    final int _inputSize = movieid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : movieid) {
      // A null list entry binds NULL, which never equals a `movie_id`. Such an entry matches no
      // row, and ids not present in the table are simply absent from the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "most_count");
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMovieImage = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_image");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_name");
      final int _cursorIndexOfMovieSongPlayingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_songPlaying_timestamp");
      // Row mapping matches `getAllmovies`, but only rows whose `movie_id` appears in the list are
      // returned. The result is in database order, not in list order.
      final List<moviedetails> _result = new ArrayList<moviedetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final moviedetails _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMost_count;
        if (_cursor.isNull(_cursorIndexOfMostCount)) {
          _tmpMost_count = null;
        } else {
          _tmpMost_count = _cursor.getString(_cursorIndexOfMostCount);
        }
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
        }
        final String _tmpMovie_image;
        if (_cursor.isNull(_cursorIndexOfMovieImage)) {
          _tmpMovie_image = null;
        } else {
          _tmpMovie_image = _cursor.getString(_cursorIndexOfMovieImage);
        }
        final String _tmpMovie_name;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovie_name = null;
        } else {
          _tmpMovie_name = _cursor.getString(_cursorIndexOfMovieName);
        }
        final long _tmpMovie_songPlaying_timestamp;
        _tmpMovie_songPlaying_timestamp = _cursor.getLong(_cursorIndexOfMovieSongPlayingTimestamp);
        _item_1 = new moviedetails(_tmpId,_tmpMost_count,_tmpMovie_id,_tmpMovie_image,_tmpMovie_name,_tmpMovie_songPlaying_timestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMovieIdFrommoviename(final String moviename) {
    // Reads only the first matching row, so when several rows share a name the choice among them
    // is left to SQLite.
    final String _sql = "SELECT movie_id FROM moviedetails WHERE movie_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moviename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moviename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row matches and when the matched row's `movie_id` is NULL, so
      // callers cannot tell these two cases apart.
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

  @Override
  public boolean gettingmovieidisThere(final String movieid) {
    // Selects whole rows, but only whether a first row exists and the integer in its first column
    // decide the result.
    final String _sql = "SELECT * FROM moviedetails WHERE movie_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (movieid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        // first column of the row is the id
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // The result is true only when a row exists and its first column reads as a non-zero
        // integer.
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
  public moviedetails getSingleMovieDetail(final String movieid) {
    // Uses the same lookup as `gettingmovieidisThere` but maps the first matching row to an
    // entity. If several rows share the id, the first one returned wins.
    final String _sql = "SELECT * FROM moviedetails WHERE movie_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (movieid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "most_count");
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMovieImage = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_image");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_name");
      final int _cursorIndexOfMovieSongPlayingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_songPlaying_timestamp");
      final moviedetails _result;
      // Returns null when nothing matches, including when `movieid` is null, because `= NULL`
      // never matches.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMost_count;
        if (_cursor.isNull(_cursorIndexOfMostCount)) {
          _tmpMost_count = null;
        } else {
          _tmpMost_count = _cursor.getString(_cursorIndexOfMostCount);
        }
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
        }
        final String _tmpMovie_image;
        if (_cursor.isNull(_cursorIndexOfMovieImage)) {
          _tmpMovie_image = null;
        } else {
          _tmpMovie_image = _cursor.getString(_cursorIndexOfMovieImage);
        }
        final String _tmpMovie_name;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovie_name = null;
        } else {
          _tmpMovie_name = _cursor.getString(_cursorIndexOfMovieName);
        }
        final long _tmpMovie_songPlaying_timestamp;
        _tmpMovie_songPlaying_timestamp = _cursor.getLong(_cursorIndexOfMovieSongPlayingTimestamp);
        _result = new moviedetails(_tmpId,_tmpMost_count,_tmpMovie_id,_tmpMovie_image,_tmpMovie_name,_tmpMovie_songPlaying_timestamp);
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
  public void delteNotAvilableSong(final List<String> movieid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keeps only rows whose `movie_id` is in the given list and deletes all others. For example,
    // with the list ("a","b"), rows with ids "c" and "d" are removed.
    _stringBuilder.append("DELETE FROM moviedetails WHERE movie_id NOT IN (");
    final int _inputSize = movieid.size();
    // SQLite treats an empty IN list as matching nothing, so an empty argument makes `NOT IN ()`
    // true for every row and deletes them all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count depends on the list size, so the statement is compiled fresh on each
    // call instead of using a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : movieid) {
      // Under SQL null rules, a null entry in the list makes `NOT IN` yield NULL for any id not
      // otherwise listed, so those rows are not deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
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

  // Every mapped column is an `int`, `long` or `String`, so no type converters are needed and the
  // list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
