/*
 * Writes and reads subcategory_table rows, each tied to a parent categoryId, through a
 * RoomDatabase. Inserts go through an adapter built once in the constructor and run in a
 * transaction, replacing a row on a key conflict. The two reads each acquire a pooled one-argument
 * query, run it, and release it with the cursor in a finally block. display_subcategory maps the
 * matching rows to objects, while subcatishere only inspects the first column of the first
 * matching row. A null catid is bound as SQL NULL, which no equality test matches, so both reads
 * then find nothing.
 */
package com.velrovan.rsvbible.dao.biblestory_dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.subcategory_table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class dao_subcategory_Impl implements dao_subcategory {
  // Database shared by the insert and both queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert_subcat.
  private final EntityInsertionAdapter<subcategory_table> __insertionAdapterOfSubcategoryTable;

  public dao_subcategory_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubcategoryTable = new EntityInsertionAdapter<subcategory_table>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh subcategory_table with id 0 does not store
        // 0 as its key. A nonzero id is written as given, and OR REPLACE swaps out any row it
        // conflicts with.
        return "INSERT OR REPLACE INTO `subcategory_table` (`id`,`sub_category_id`,`categoryId`,`sub_category_name`,`sub_category_image`,`sub_category_description`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, subcategory_table value) {
        // Positions 1 to 6 match the column order in the INSERT text, with categoryId at 3, the
        // link to the parent category.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL; the same check repeats for each remaining column.
        if (value.getSub_category_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSub_category_id());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }
        if (value.getSub_category_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSub_category_name());
        }
        if (value.getSub_category_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSub_category_image());
        }
        if (value.getSub_category_description() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSub_category_description());
        }
      }
    };
  }

  @Override
  public void insert_subcat(final subcategory_table subcategory) {
    // Rejects calls made from inside a suspending transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubcategoryTable.insert(subcategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<subcategory_table> display_subcategory(final String catid) {
    final String _sql = "select * from subcategory_table where categoryId = ?";
    // Pooled one-argument query, returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With catid null the comparison categoryId = NULL is never true, so the list comes back
    // empty.
    if (catid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, so the loop does not depend on the table's
      // column order; an absent column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSubCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_image");
      final int _cursorIndexOfSubCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_description");
      // Sized to the match count; no matches yield an empty list rather than null.
      final List<subcategory_table> _result = new ArrayList<subcategory_table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final subcategory_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSub_category_id;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSub_category_id = null;
        } else {
          _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final String _tmpSub_category_image;
        if (_cursor.isNull(_cursorIndexOfSubCategoryImage)) {
          _tmpSub_category_image = null;
        } else {
          _tmpSub_category_image = _cursor.getString(_cursorIndexOfSubCategoryImage);
        }
        final String _tmpSub_category_description;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDescription)) {
          _tmpSub_category_description = null;
        } else {
          _tmpSub_category_description = _cursor.getString(_cursorIndexOfSubCategoryDescription);
        }
        // Arguments follow subcategory_table's constructor order: id, sub_category_id, categoryId,
        // name, image, description.
        _item = new subcategory_table(_tmpId,_tmpSub_category_id,_tmpCategoryId,_tmpSub_category_name,_tmpSub_category_image,_tmpSub_category_description);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and failure, so the mapping code cannot leak the cursor or the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean subcatishere(String catid) {
    // Same filter as display_subcategory, but only the first column of the first matching row is
    // examined.
    final String _sql = "SELECT * FROM subcategory_table WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // True needs a matching row whose first column, in table order, reads as a nonzero int. For
      // catid "3" with two stored subcategories, only the first row returned decides, and no match
      // gives false.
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

  // Empty because every mapped field is a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
