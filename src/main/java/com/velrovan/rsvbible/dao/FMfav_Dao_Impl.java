/*
 * Stores rows of the FMfavTable SQLite table through Room and reads them back as Fm_fav_table
 * objects. The constructor prepares two reusable statements: an upsert adapter that binds all ten
 * columns, and a shared delete-by-id statement. Each read method acquires a pooled
 * RoomSQLiteQuery, finds column indexes by name, builds one Fm_fav_table per row, and then closes
 * the cursor and releases the query in a finally block. The blocking methods first assert that
 * they are not inside a suspending transaction. searchItems instead returns a Flow that runs its
 * query again whenever FMfavTable changes.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FMfav_Dao_Impl implements FMfav_Dao {
  // Every statement, transaction and query in this class goes through this database handle.
  private final RoomDatabase __db;

  // Prepared once and reused; each insert binds the entity's fields in column order before
  // executing.
  private final EntityInsertionAdapter<Fm_fav_table> __insertionAdapterOfFm_fav_table;

  // Shared between calls, so every acquire must be paired with a release, as deleteFavFM does in
  // its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavFM;

  public FMfav_Dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFm_fav_table = new EntityInsertionAdapter<Fm_fav_table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides on a key is overwritten rather than rejected.
        // nullif writes NULL when p_id is 0; if p_id is the integer primary key, SQLite then
        // assigns a new row id, so callers can insert with p_id 0.
        return "INSERT OR REPLACE INTO `FMfavTable` (`city_id`,`country_id`,`fm_image`,`fm_name`,`fm_streaming_url`,`id`,`language_code`,`language_id`,`state_id`,`p_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Placeholders 1 to 9 follow the column list in the query. Null strings are bound with
      // bindNull so that each slot is explicitly set.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Fm_fav_table value) {
        if (value.getCity_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCity_id());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry_id());
        }
        if (value.getFm_image() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFm_image());
        }
        if (value.getFm_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFm_name());
        }
        if (value.getFm_streaming_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFm_streaming_url());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getLanguage_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage_code());
        }
        if (value.getLanguage_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage_id());
        }
        if (value.getState_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState_id());
        }
        // p_id is a primitive and is always bound; a value of 0 reaches the table as NULL through
        // nullif in the query.
        stmt.bindLong(10, value.getP_id());
      }
    };
    this.__preparedStmtOfDeleteFavFM = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the string id column, not p_id, so every row carrying that id is removed.
        final String _query = "DELETE FROM FMfavTable WHERE id = ?";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the transaction back.
  @Override
  public void inserFavFM(final Fm_fav_table churchFa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFm_fav_table.insert(churchFa);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null argument binds NULL, and "id = NULL" is never true in SQL, so no row is deleted.
  @Override
  public void deleteFavFM(final String uniqueNumber) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and returned in the outer finally, even if the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavFM.acquire();
    if (uniqueNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uniqueNumber);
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
      __preparedStmtOfDeleteFavFM.release(_stmt);
    }
  }

  // Returns every row in descending p_id order, or an empty list when the table is empty.
  @Override
  public List<Fm_fav_table> getAllFMFav() {
    final String _sql = "SELECT * FROM FMfavTable ORDER BY p_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfFmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_image");
      final int _cursorIndexOfFmName = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_name");
      final int _cursorIndexOfFmStreamingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_streaming_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      // The list is sized from the row count, so it does not grow while rows are added.
      final List<Fm_fav_table> _result = new ArrayList<Fm_fav_table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Fm_fav_table _item;
        final String _tmpCity_id;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCity_id = null;
        } else {
          _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpCountry_id;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountry_id = null;
        } else {
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        final String _tmpFm_image;
        if (_cursor.isNull(_cursorIndexOfFmImage)) {
          _tmpFm_image = null;
        } else {
          _tmpFm_image = _cursor.getString(_cursorIndexOfFmImage);
        }
        final String _tmpFm_name;
        if (_cursor.isNull(_cursorIndexOfFmName)) {
          _tmpFm_name = null;
        } else {
          _tmpFm_name = _cursor.getString(_cursorIndexOfFmName);
        }
        final String _tmpFm_streaming_url;
        if (_cursor.isNull(_cursorIndexOfFmStreamingUrl)) {
          _tmpFm_streaming_url = null;
        } else {
          _tmpFm_streaming_url = _cursor.getString(_cursorIndexOfFmStreamingUrl);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getString(_cursorIndexOfLanguageId);
        }
        final String _tmpState_id;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpState_id = null;
        } else {
          _tmpState_id = _cursor.getString(_cursorIndexOfStateId);
        }
        final int _tmpP_id;
        // p_id is read with getInt, so a NULL stored in that column would come back as 0.
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        _item = new Fm_fav_table(_tmpCity_id,_tmpCountry_id,_tmpFm_image,_tmpFm_name,_tmpFm_streaming_url,_tmpId,_tmpLanguage_code,_tmpLanguage_id,_tmpState_id,_tmpP_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool; _statement must not
      // be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose id matches, or null when none does. Without ORDER BY, which row
  // comes first among duplicates is not fixed.
  @Override
  public Fm_fav_table getSingleFMFav(final String fmId) {
    final String _sql = "SELECT * FROM FMfavTable WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null fmId binds NULL, which matches no row, so the method returns null.
    if (fmId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fmId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfFmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_image");
      final int _cursorIndexOfFmName = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_name");
      final int _cursorIndexOfFmStreamingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_streaming_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final Fm_fav_table _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCity_id;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCity_id = null;
        } else {
          _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpCountry_id;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountry_id = null;
        } else {
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        final String _tmpFm_image;
        if (_cursor.isNull(_cursorIndexOfFmImage)) {
          _tmpFm_image = null;
        } else {
          _tmpFm_image = _cursor.getString(_cursorIndexOfFmImage);
        }
        final String _tmpFm_name;
        if (_cursor.isNull(_cursorIndexOfFmName)) {
          _tmpFm_name = null;
        } else {
          _tmpFm_name = _cursor.getString(_cursorIndexOfFmName);
        }
        final String _tmpFm_streaming_url;
        if (_cursor.isNull(_cursorIndexOfFmStreamingUrl)) {
          _tmpFm_streaming_url = null;
        } else {
          _tmpFm_streaming_url = _cursor.getString(_cursorIndexOfFmStreamingUrl);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getString(_cursorIndexOfLanguageId);
        }
        final String _tmpState_id;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpState_id = null;
        } else {
          _tmpState_id = _cursor.getString(_cursorIndexOfStateId);
        }
        final int _tmpP_id;
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        _result = new Fm_fav_table(_tmpCity_id,_tmpCountry_id,_tmpFm_image,_tmpFm_name,_tmpFm_streaming_url,_tmpId,_tmpLanguage_code,_tmpLanguage_id,_tmpState_id,_tmpP_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tests whether the id exists without loading any columns; no matching row gives false.
  @Override
  public boolean getSingleFMFavBoolean(final String fmId) {
    final String _sql = "SELECT 1 FROM FMfavTable WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fmId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fmId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the constant 1, so any matching row reads as nonzero here and yields
        // true.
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

  // Matches fm_name as a substring: "ra" becomes the pattern %ra%, which matches "Radio One"
  // because SQLite's LIKE ignores ASCII case by default. A % or _ inside searchText acts as a
  // wildcard. A null searchText makes both conditions NULL, so no row is returned.
  @Override
  public Flow<List<Fm_fav_table>> searchItems(final String searchText) {
    // An empty search text matches every row.
    final String _sql = "SELECT * FROM FMfavTable WHERE fm_name LIKE '%' || ? || '%' OR ? = ''";
    // The same text is bound to two placeholders, one for the LIKE pattern and one for the
    // empty-string test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (searchText == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchText);
    }
    if (searchText == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, searchText);
    }
    // inTransaction is false, and FMfavTable is the only table observed. The callable runs again
    // on each change to that table, reusing the already-bound _statement, which is why binding
    // happens here and not inside call().
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FMfavTable"}, new Callable<List<Fm_fav_table>>() {
      @Override
      @NonNull
      public List<Fm_fav_table> call() throws Exception {
        // Each run opens and closes its own cursor but keeps the statement for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfFmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_image");
          final int _cursorIndexOfFmName = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_name");
          final int _cursorIndexOfFmStreamingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_streaming_url");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final List<Fm_fav_table> _result = new ArrayList<Fm_fav_table>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Fm_fav_table _item;
            final String _tmpCity_id;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCity_id = null;
            } else {
              _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpCountry_id;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountry_id = null;
            } else {
              _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
            }
            final String _tmpFm_image;
            if (_cursor.isNull(_cursorIndexOfFmImage)) {
              _tmpFm_image = null;
            } else {
              _tmpFm_image = _cursor.getString(_cursorIndexOfFmImage);
            }
            final String _tmpFm_name;
            if (_cursor.isNull(_cursorIndexOfFmName)) {
              _tmpFm_name = null;
            } else {
              _tmpFm_name = _cursor.getString(_cursorIndexOfFmName);
            }
            final String _tmpFm_streaming_url;
            if (_cursor.isNull(_cursorIndexOfFmStreamingUrl)) {
              _tmpFm_streaming_url = null;
            } else {
              _tmpFm_streaming_url = _cursor.getString(_cursorIndexOfFmStreamingUrl);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLanguage_code;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguage_code = null;
            } else {
              _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLanguage_id;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguage_id = null;
            } else {
              _tmpLanguage_id = _cursor.getString(_cursorIndexOfLanguageId);
            }
            final String _tmpState_id;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpState_id = null;
            } else {
              _tmpState_id = _cursor.getString(_cursorIndexOfStateId);
            }
            final int _tmpP_id;
            _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
            _item = new Fm_fav_table(_tmpCity_id,_tmpCountry_id,_tmpFm_image,_tmpFm_name,_tmpFm_streaming_url,_tmpId,_tmpLanguage_code,_tmpLanguage_id,_tmpState_id,_tmpP_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is only released when the callable is finalized, because the Flow may need it
      // for any number of runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, since every column maps to a String or an int.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
