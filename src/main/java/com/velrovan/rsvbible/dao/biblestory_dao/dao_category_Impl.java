/*
 * Stores and reads rows of category_table through a RoomDatabase: an insert that replaces
 * conflicting rows, a delete by categoryId, a full listing and a yes/no lookup by categoryId. The
 * constructor builds the insert adapter and a shared delete statement once, and the write methods
 * reuse them. The two read methods instead acquire a pooled RoomSQLiteQuery per call and release
 * it, together with the cursor, in a finally block. Both writes run inside a begin,
 * setTransactionSuccessful, end sequence, so a failure before setTransactionSuccessful rolls the
 * write back. A null categoryId is bound as SQL NULL, and because NULL = NULL is not true in SQL,
 * such calls match no rows.
 */
package com.velrovan.rsvbible.dao.biblestory_dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class dao_category_Impl implements dao_category {
  // Database the statements are compiled against and the transactions are opened on; the four
  // instance methods share it.
  private final RoomDatabase __db;

  // Turns a category_table into a bound INSERT OR REPLACE; it is built once so the statement can
  // be reused across inserts.
  private final EntityInsertionAdapter<category_table> __insertionAdapterOfCategoryTable;

  // A single compiled DELETE reused across calls; every acquire must be paired with a release so
  // the next caller gets the statement back.
  private final SharedSQLiteStatement __preparedStmtOfDeletecatgory;

  public dao_category_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryTable = new EntityInsertionAdapter<category_table>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL in id when the object's id is 0, so a new category_table with
        // id 0 is written with a NULL id and the table's own key rules decide the value. An id of
        // 7 is written as 7 and, under OR REPLACE, replaces any row it conflicts with on a unique
        // key.
        return "INSERT OR REPLACE INTO `category_table` (`id`,`categoryId`,`categoryName`,`categoryDescription`,`categoryImage`,`is_sub_category_avalilable`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, category_table value) {
        // Placeholder positions follow the column list in the INSERT text: 1 is id and 6 is
        // is_sub_category_avalilable. Reordering either side without the other shifts values into
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null field becomes SQL NULL through bindNull rather than bindString; the same check
        // repeats for positions 3 to 6.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getCategoryDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryDescription());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryImage());
        }
        if (value.is_sub_category_avalilable() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_sub_category_avalilable());
        }
      }
    };
    // Shared compiled statement; deletecatgory borrows it with acquire and hands it back with
    // release.
    this.__preparedStmtOfDeletecatgory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_table Where categoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert_category(final category_table category) {
    // Throws if the current thread is inside a suspending transaction, since this blocking call
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached; an exception from
    // insert skips it, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryTable.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletecatgory(final String categoryid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens, and the outer finally returns it
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletecatgory.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and categoryId = NULL is never true, so the delete then removes
    // nothing.
    if (categoryid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryid);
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
      __preparedStmtOfDeletecatgory.release(_stmt);
    }
  }

  @Override
  public List<category_table> display_category() {
    final String _sql = "select * from category_table";
    // Pooled query with zero bound arguments; it is released in the finally block so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, without copying and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the table's column order
      // does not matter here; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfIsSubCategoryAvalilable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_category_avalilable");
      // The list's capacity is the row count, so an empty table yields an empty list, not null.
      final List<category_table> _result = new ArrayList<category_table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final category_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpCategoryDescription;
        if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
          _tmpCategoryDescription = null;
        } else {
          _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
        }
        final String _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        final String _tmpIs_sub_category_avalilable;
        if (_cursor.isNull(_cursorIndexOfIsSubCategoryAvalilable)) {
          _tmpIs_sub_category_avalilable = null;
        } else {
          _tmpIs_sub_category_avalilable = _cursor.getString(_cursorIndexOfIsSubCategoryAvalilable);
        }
        // Arguments must follow category_table's constructor order: id, categoryId, name,
        // description, image, then the sub-category string.
        _item = new category_table(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpCategoryDescription,_tmpCategoryImage,_tmpIs_sub_category_avalilable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both the normal and the exception path
      // of the mapping above.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean check_catIdisenable(final String categoryid) {
    // Fetches whole rows, but only the first column of the first row is read below.
    final String _sql = "select * from category_table Where categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The result is true only when a row matches and its first column, in the table's column
      // order, reads as a nonzero int. No row, or a 0 in that column, gives false; for example,
      // categoryId "5" with no stored row returns false.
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

  // No type converters are needed because the mapped fields are plain String and int values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
