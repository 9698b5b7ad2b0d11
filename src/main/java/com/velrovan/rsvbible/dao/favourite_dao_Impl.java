/*
 * Keeps favourite images in the Favourite table, each with an image id, a url and a long
 * timestamp. Inserts use INSERT OR ABORT, so a conflicting row makes the insert throw instead of
 * replacing the old one. Deletes and lookups match on image_id. Every method runs synchronously on
 * the caller's thread and none returns LiveData, so callers must query again after any change.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.favourite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class favourite_dao_Impl implements favourite_dao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<favourite> __insertionAdapterOffavourite;

  private final SharedSQLiteStatement __preparedStmtOfDeletefav;

  public favourite_dao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOffavourite = new EntityInsertionAdapter<favourite>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint conflict, and insertimage then rolls back. nullif stores
        // an id of 0 as NULL so an integer key can be assigned.
        return "INSERT OR ABORT INTO `Favourite` (`id`,`image_id`,`favourite_imageurl`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, favourite value) {
        // Parameter order follows the column list: 1 id, 2 image_id, 3 favourite_imageurl, 4
        // timestamp.
        stmt.bindLong(1, value.getId());
        if (value.getImage_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage_id());
        }
        if (value.getFavourite_imageurl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFavourite_imageurl());
        }
        // The timestamp is a long, so it is bound without narrowing.
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeletefav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given image id. SQLite matches table names
        // case-insensitively, so this reaches the same table as the insert's `Favourite`.
        final String _query = "DELETE FROM favourite WHERE image_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertimage(final favourite favourite) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A conflict exception from OR ABORT propagates after endTransaction rolls the transaction
      // back.
      __insertionAdapterOffavourite.insert(favourite);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deletefav(final String imageid) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletefav.acquire();
    int _argIndex = 1;
    // Binding NULL matches nothing, because image_id = NULL is never true in SQL.
    if (imageid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageid);
    }
    try {
      db.beginTransaction();
      try {
        // The number of deleted rows is not returned, so deleting an absent id is
        // indistinguishable from a real delete.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletefav.release(_stmt);
    }
  }

  @Override
  public List<favourite> getallimages_List() {
    final String _sql = "SELECT * FROM favourite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfFavouriteImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_imageurl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // An empty table yields an empty list rather than null.
      final List<favourite> _result = new ArrayList<favourite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final favourite _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImage_id;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImage_id = null;
        } else {
          _tmpImage_id = _cursor.getString(_cursorIndexOfImageId);
        }
        final String _tmpFavourite_imageurl;
        if (_cursor.isNull(_cursorIndexOfFavouriteImageurl)) {
          _tmpFavourite_imageurl = null;
        } else {
          _tmpFavourite_imageurl = _cursor.getString(_cursorIndexOfFavouriteImageurl);
        }
        final long _tmpTimestamp;
        // Read with getLong to match the long bound at insert time.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new favourite(_tmpId,_tmpImage_id,_tmpFavourite_imageurl,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkfaver(final String imageid) {
    // Reads the first column of the first matching row and returns true only if that value is
    // nonzero. No match gives false, and so does a null imageid, since image_id = NULL never
    // matches.
    final String _sql = "SELECT * FROM favourite WHERE image_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first row is examined, so duplicate image ids do not change the answer.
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
   * The columns map directly to int, String and long, so no converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
