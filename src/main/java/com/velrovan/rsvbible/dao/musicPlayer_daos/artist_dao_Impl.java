/*
 * Keeps a table of artist details in a RoomDatabase. Callers can insert, update by singer_id,
 * list, fetch one, test for presence, and prune rows whose singer_id is absent from a given list.
 * Insert and update reuse statements compiled once in the constructor, while the prune statement
 * is built per call because its placeholder count follows the list size. Writes are wrapped in a
 * transaction that commits only after the statement runs, and reads close the cursor and release
 * the pooled query in finally blocks. All five columns are handled as strings, so nulls pass
 * through as SQL NULL in both directions.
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

import com.velrovan.rsvbible.Room.Entitys.artistdetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class artist_dao_Impl implements artist_dao {
  // Database used to compile statements, open transactions and run the queries.
  private final RoomDatabase __db;

  // Built once; maps an artistdetails object onto the five-column INSERT OR REPLACE.
  private final EntityInsertionAdapter<artistdetails> __insertionAdapterOfArtistdetails;

  // A single compiled UPDATE that updateartistDetails reuses through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateartistDetails;

  public artist_dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtistdetails = new EntityInsertionAdapter<artistdetails>(__db) {
      @Override
      protected String createQuery() {
        // There is no id column here, so which existing row is replaced depends on the table's
        // unique keys; without a conflict a new row is added.
        return "INSERT OR REPLACE INTO `artistDetails` (`most_count`,`singer_id`,`singer_image`,`description`,`singer_name`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, artistdetails value) {
        // Positions follow the INSERT column list: most_count 1, singer_id 2, singer_image 3,
        // description 4, singer_name 5. Null values are bound as SQL NULL.
        if (value.getMost_count() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMost_count());
        }
        if (value.getSinger_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSinger_id());
        }
        if (value.getSinger_image() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSinger_image());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSinger_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSinger_name());
        }
      }
    };
    this.__preparedStmtOfUpdateartistDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // singer_id is the last placeholder because the WHERE clause comes after the four SET
        // targets.
        final String _query = "UPDATE artistDetails SET most_count = ?,singer_image = ?,description = ?,singer_name = ? WHERE singer_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertartistdetails(final artistdetails artistdetails) {
    // Rejects use from within a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    // Commits only when insert returns normally; an exception leaves setTransactionSuccessful
    // unreached, and the row is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtistdetails.insert(artistdetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateartistDetails(final String most_count, final String singer_id,
      final String singer_image, final String description, final String singer_name) {
    __db.assertNotSuspendingTransaction();
    // The borrowed shared statement is handed back in the outer finally even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateartistDetails.acquire();
    // Bind order follows the SQL, not the parameter list: singer_id, the second parameter, is
    // bound last at position 5. For example, updateartistDetails("12", "a1", img, desc, name) sets
    // most_count to "12" on the row whose singer_id is "a1".
    int _argIndex = 1;
    if (most_count == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, most_count);
    }
    _argIndex = 2;
    if (singer_image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, singer_image);
    }
    _argIndex = 3;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 4;
    if (singer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, singer_name);
    }
    _argIndex = 5;
    // A null singer_id matches no row, since singer_id = NULL is never true, so nothing is
    // updated.
    if (singer_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, singer_id);
    }
    try {
      __db.beginTransaction();
      try {
        // Affects zero rows when no artist has this singer_id; the statement adds no row in that
        // case.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateartistDetails.release(_stmt);
    }
  }

  @Override
  public List<artistdetails> getAllartistDetails() {
    final String _sql = "SELECT * FROM artistDetails";
    // Pooled zero-argument query, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name once, so the loop is independent of column order; a missing
      // column throws before any row is mapped.
      final int _cursorIndexOfMostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "most_count");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSingerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      // Sized to the row count; an empty table returns an empty list.
      final List<artistdetails> _result = new ArrayList<artistdetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final artistdetails _item;
        final String _tmpMost_count;
        if (_cursor.isNull(_cursorIndexOfMostCount)) {
          _tmpMost_count = null;
        } else {
          _tmpMost_count = _cursor.getString(_cursorIndexOfMostCount);
        }
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
        }
        final String _tmpSinger_image;
        if (_cursor.isNull(_cursorIndexOfSingerImage)) {
          _tmpSinger_image = null;
        } else {
          _tmpSinger_image = _cursor.getString(_cursorIndexOfSingerImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSinger_name;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSinger_name = null;
        } else {
          _tmpSinger_name = _cursor.getString(_cursorIndexOfSingerName);
        }
        // Argument order must match the artistdetails constructor: most_count, singer_id,
        // singer_image, description, singer_name.
        _item = new artistdetails(_tmpMost_count,_tmpSinger_id,_tmpSinger_image,_tmpDescription,_tmpSinger_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public artistdetails getSingerDetails(final String id) {
    final String _sql = "SELECT * FROM artistDetails WHERE singer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which equals nothing, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "most_count");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSingerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final artistdetails _result;
      // Only the first row is mapped, and any further rows sharing the singer_id are ignored. When
      // no row matches, the result is null, and callers must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpMost_count;
        if (_cursor.isNull(_cursorIndexOfMostCount)) {
          _tmpMost_count = null;
        } else {
          _tmpMost_count = _cursor.getString(_cursorIndexOfMostCount);
        }
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
        }
        final String _tmpSinger_image;
        if (_cursor.isNull(_cursorIndexOfSingerImage)) {
          _tmpSinger_image = null;
        } else {
          _tmpSinger_image = _cursor.getString(_cursorIndexOfSingerImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSinger_name;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSinger_name = null;
        } else {
          _tmpSinger_name = _cursor.getString(_cursorIndexOfSingerName);
        }
        _result = new artistdetails(_tmpMost_count,_tmpSinger_id,_tmpSinger_image,_tmpDescription,_tmpSinger_name);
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
  public boolean checkIftheartistisAvilabele(final String singer_id) {
    // Same query as getSingerDetails, but only the first column of the first row is tested.
    final String _sql = "SELECT * FROM artistDetails WHERE singer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (singer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, singer_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Returns true only when a row matches and its first column, in table order, reads as a
      // nonzero int. No row, or a first column that converts to 0, gives false.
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
  public void removeoldsinger(final List<String> singerid) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders equals the list size, so a
    // shared precompiled statement cannot be used; a null list throws at size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM artistDetails WHERE singer_id NOT IN (");
    final int _inputSize = singerid.size();
    // Appends _inputSize comma-separated ? marks; for ["a1", "b2"] the SQL becomes DELETE FROM
    // artistDetails WHERE singer_id NOT IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Items are bound in list order from position 1. A null item binds SQL NULL, and a NULL inside
    // NOT IN makes the test never true, so no rows are deleted.
    for (String _item : singerid) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete commits only after executeUpdateDelete returns; an exception rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the five mapped fields are all Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
