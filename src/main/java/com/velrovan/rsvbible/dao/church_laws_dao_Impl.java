/*
 * Stores and reads church_law_entity rows in the church_laws table through a RoomDatabase. The
 * constructor builds one insertion adapter and three reusable statements: delete by id, update the
 * text columns by p_id, and set is_fav by p_id. Each write method acquires its statement, binds
 * arguments, runs it inside a transaction and releases it in a finally block. Read methods bind a
 * RoomSQLiteQuery, walk the cursor and rebuild entities column by column, turning SQL NULL into
 * Java null and the integer is_fav into a boolean. Rows are addressed two ways: by the string id
 * for delete and lookup, and by the integer p_id for updates and favourite reads, with
 * getPrimaryid mapping the first to the second.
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

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class church_laws_dao_Impl implements church_laws_dao {
  /**
   * Database shared by every adapter and statement below; all transactions in this class begin and
   * end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<church_law_entity> __insertionAdapterOfchurch_law_entity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire; every
   * acquire must be matched by release, or the cached statement cannot be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChurchLaws;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChurchLaws;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_favourite_ChurchLaws;

  public church_laws_dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfchurch_law_entity = new EntityInsertionAdapter<church_law_entity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of a p_id of 0, so an entity whose p_id is still 0
        // never stores a literal 0, while any other value, e.g. 5, is stored as given; OR REPLACE
        // makes a conflicting row be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `church_laws` (`p_id`,`id`,`law_description`,`law_detail_image`,`law_name`,`law_thumb_image`,`is_fav`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final church_law_entity value) {
        // Bind positions 1 to 7 follow the column list in the query above; reordering one without
        // the other puts values into the wrong columns.
        stmt.bindLong(1, value.getP_id());
        // Each nullable string is checked so that a Java null becomes SQL NULL rather than being
        // passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLaw_description() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLaw_description());
        }
        if (value.getLaw_detail_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLaw_detail_image());
        }
        if (value.getLaw_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLaw_name());
        }
        if (value.getLaw_thumb_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLaw_thumb_image());
        }
        final int _tmp;
        // The flag is stored as 1 or 0; readers below treat any nonzero value as true.
        _tmp = value.is_fav() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeleteChurchLaws = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose id matches; a null id binds NULL, and id = NULL matches no row
        // in SQL, so nothing is deleted.
        final String _query = "DELETE FROM church_laws WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChurchLaws = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only the four text columns of the row with the given p_id; id and is_fav keep
        // their values, and a p_id with no row changes nothing.
        final String _query = "UPDATE church_laws SET law_name = ?,law_thumb_image = ?,law_description = ?,law_detail_image = ? WHERE p_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_favourite_ChurchLaws = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE church_laws SET is_fav = ? WHERE p_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void InsertChurchLaws(final church_law_entity bookList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfchurch_law_entity.insert(bookList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChurchLaws(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChurchLaws.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The outer finally returns the statement even when the transaction throws, which keeps the
    // acquire/release pairing intact.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChurchLaws.release(_stmt);
    }
  }

  @Override
  public void updateChurchLaws(final int p_id, final String law_name, final String law_thumb_image,
      final String law_description, final String law_detail_image) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChurchLaws.acquire();
    int _argIndex = 1;
    if (law_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, law_name);
    }
    _argIndex = 2;
    if (law_thumb_image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, law_thumb_image);
    }
    _argIndex = 3;
    if (law_description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, law_description);
    }
    _argIndex = 4;
    if (law_detail_image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, law_detail_image);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, p_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateChurchLaws.release(_stmt);
    }
  }

  @Override
  public void update_favourite_ChurchLaws(final int p_id, final boolean flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_favourite_ChurchLaws.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, p_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate_favourite_ChurchLaws.release(_stmt);
    }
  }

  @Override
  public List<church_law_entity> getChurchLaws() {
    final String _sql = "SELECT * FROM church_laws ORDER BY p_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and the lookup throws if a
      // column is absent from the result.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLawDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "law_description");
      final int _cursorIndexOfLawDetailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "law_detail_image");
      final int _cursorIndexOfLawName = CursorUtil.getColumnIndexOrThrow(_cursor, "law_name");
      final int _cursorIndexOfLawThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "law_thumb_image");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<church_law_entity> _result = new ArrayList<church_law_entity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final church_law_entity _item;
        final int _tmpP_id;
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLaw_description;
        if (_cursor.isNull(_cursorIndexOfLawDescription)) {
          _tmpLaw_description = null;
        } else {
          _tmpLaw_description = _cursor.getString(_cursorIndexOfLawDescription);
        }
        final String _tmpLaw_detail_image;
        if (_cursor.isNull(_cursorIndexOfLawDetailImage)) {
          _tmpLaw_detail_image = null;
        } else {
          _tmpLaw_detail_image = _cursor.getString(_cursorIndexOfLawDetailImage);
        }
        final String _tmpLaw_name;
        if (_cursor.isNull(_cursorIndexOfLawName)) {
          _tmpLaw_name = null;
        } else {
          _tmpLaw_name = _cursor.getString(_cursorIndexOfLawName);
        }
        final String _tmpLaw_thumb_image;
        if (_cursor.isNull(_cursorIndexOfLawThumbImage)) {
          _tmpLaw_thumb_image = null;
        } else {
          _tmpLaw_thumb_image = _cursor.getString(_cursorIndexOfLawThumbImage);
        }
        final boolean _tmpIs_fav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpIs_fav = _tmp != 0;
        // Constructor arguments must keep this order: p_id, id, description, detail image, name,
        // thumb image, is_fav.
        _item = new church_law_entity(_tmpP_id,_tmpId,_tmpLaw_description,_tmpLaw_detail_image,_tmpLaw_name,_tmpLaw_thumb_image,_tmpIs_fav);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally so both happen even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPrimaryid(final String id) {
    final String _sql = "SELECT p_id FROM church_laws WHERE id = ?";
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
      final int _result;
      // The query has no ORDER BY, so if several rows share the id, which row's p_id is returned
      // is not fixed.
      if (_cursor.moveToFirst()) {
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

  @Override
  public boolean get_favourite_ChurchLaws(final int p_id) {
    final String _sql = "SELECT is_fav FROM church_laws WHERE p_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, p_id);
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
  public List<church_law_entity> getFavouriteChurchLaws(final boolean is_fav) {
    final String _sql = "SELECT * FROM church_laws WHERE is_fav = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_fav ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLawDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "law_description");
      final int _cursorIndexOfLawDetailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "law_detail_image");
      final int _cursorIndexOfLawName = CursorUtil.getColumnIndexOrThrow(_cursor, "law_name");
      final int _cursorIndexOfLawThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "law_thumb_image");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final List<church_law_entity> _result = new ArrayList<church_law_entity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final church_law_entity _item;
        final int _tmpP_id;
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLaw_description;
        if (_cursor.isNull(_cursorIndexOfLawDescription)) {
          _tmpLaw_description = null;
        } else {
          _tmpLaw_description = _cursor.getString(_cursorIndexOfLawDescription);
        }
        final String _tmpLaw_detail_image;
        if (_cursor.isNull(_cursorIndexOfLawDetailImage)) {
          _tmpLaw_detail_image = null;
        } else {
          _tmpLaw_detail_image = _cursor.getString(_cursorIndexOfLawDetailImage);
        }
        final String _tmpLaw_name;
        if (_cursor.isNull(_cursorIndexOfLawName)) {
          _tmpLaw_name = null;
        } else {
          _tmpLaw_name = _cursor.getString(_cursorIndexOfLawName);
        }
        final String _tmpLaw_thumb_image;
        if (_cursor.isNull(_cursorIndexOfLawThumbImage)) {
          _tmpLaw_thumb_image = null;
        } else {
          _tmpLaw_thumb_image = _cursor.getString(_cursorIndexOfLawThumbImage);
        }
        final boolean _tmpIs_fav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIs_fav = _tmp_1 != 0;
        _item = new church_law_entity(_tmpP_id,_tmpId,_tmpLaw_description,_tmpLaw_detail_image,_tmpLaw_name,_tmpLaw_thumb_image,_tmpIs_fav);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to a string, an int or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
