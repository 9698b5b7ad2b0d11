/*
 * Stores and reads reading-plan category rows in the SQLite table readingbible_category through
 * Room, mapping the five columns to a readingbible_category object and back. The constructor
 * builds three reusable statements: an insert-or-replace, an update keyed by categoryId, and a
 * delete by categoryId. The write methods run these inside a transaction. The read methods build a
 * query, bind its arguments, walk the cursor into objects and release the cursor and query in a
 * finally block. Every method runs synchronously on the caller's thread after asserting that no
 * suspending transaction is open.
 */
package com.velrovan.rsvbible.dao.readingbible_dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class readingBiblecategory_dao_Impl implements readingBiblecategory_dao {
  /**
   * Database that every statement and transaction below runs against; the three statement holders
   * are built on it and shared by all calls on this instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<readingbible_category> __insertionAdapterOfReadingbibleCategory;

  private final EntityDeletionOrUpdateAdapter<readingbible_category> __updateAdapterOfReadingbibleCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  public readingBiblecategory_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that clashes with an existing key replace the stored row
    // instead of failing, so re-inserting a category overwrites it.
    this.__insertionAdapterOfReadingbibleCategory = new EntityInsertionAdapter<readingbible_category>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `readingbible_category` (`categoryColor`,`categoryId`,`categoryImageUrl`,`categoryTitle`,`plan_count`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, readingbible_category value) {
        // Parameter positions 1 to 4 follow the column order in the query above; a null field is
        // bound as SQL NULL because bindString does not accept null.
        if (value.getCategoryColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryColor());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryImageUrl());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryTitle());
        }
        // plan_count comes from a primitive int, so it is always bound as a number and can never
        // be stored as NULL here.
        stmt.bindLong(5, value.getPlan_count());
      }
    };
    // UPDATE OR ABORT throws on a constraint clash and undoes that statement; when no row has the
    // given categoryId the update simply changes nothing and raises no error.
    this.__updateAdapterOfReadingbibleCategory = new EntityDeletionOrUpdateAdapter<readingbible_category>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `readingbible_category` SET `categoryColor` = ?,`categoryId` = ?,`categoryImageUrl` = ?,`categoryTitle` = ?,`plan_count` = ? WHERE `categoryId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, readingbible_category value) {
        if (value.getCategoryColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryColor());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryImageUrl());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryTitle());
        }
        stmt.bindLong(5, value.getPlan_count());
        // Parameter 6 is the WHERE key and uses the same categoryId as parameter 2, so for id "c7"
        // the row "c7" is rewritten and keeps its id while only its other columns change.
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryId());
        }
      }
    };
    // One delete statement reused across calls; old_delete_category must acquire it before binding
    // and release it afterwards.
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM readingbible_category WHERE categoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public void InsertCategoryDatas(final List<readingbible_category> readingbibleCategoryList) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole batch in one transaction means that if the fourth of ten inserts throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back all ten.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingbibleCategory.insert(readingbibleCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserteverySingleData(final readingbible_category readingbibleCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same insert-or-replace path as the list version, for a single object.
      __insertionAdapterOfReadingbibleCategory.insert(readingbibleCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategoryList(final readingbible_category readingbibleCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfReadingbibleCategory.handle(readingbibleCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void old_delete_category(final String delete_old_categoryId) {
    __db.assertNotSuspendingTransaction();
    // A null id binds NULL, and since categoryId = NULL is never true in SQL, that call deletes no
    // rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    if (delete_old_categoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, delete_old_categoryId);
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
      // The outer finally returns the shared statement even when the delete or the transaction
      // throws, so later calls can acquire it again.
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public List<readingbible_category> getAllCategoryList() {
    final String _sql = "SELECT * FROM readingbible_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColor");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImageUrl");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_count");
      // The list is sized from the row count; an empty table yields an empty list, never null, in
      // no guaranteed order since the query has no ORDER BY.
      final List<readingbible_category> _result = new ArrayList<readingbible_category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingbible_category _item;
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryImageUrl;
        if (_cursor.isNull(_cursorIndexOfCategoryImageUrl)) {
          _tmpCategoryImageUrl = null;
        } else {
          _tmpCategoryImageUrl = _cursor.getString(_cursorIndexOfCategoryImageUrl);
        }
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        final int _tmpPlan_count;
        // getInt reads a NULL plan_count as 0, so such a row still builds an object with a count
        // of zero.
        _tmpPlan_count = _cursor.getInt(_cursorIndexOfPlanCount);
        _item = new readingbible_category(_tmpCategoryColor,_tmpCategoryId,_tmpCategoryImageUrl,_tmpCategoryTitle,_tmpPlan_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<readingbible_category> getcurrentApidatas(final List<String> getcurrentCategoryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM readingbible_category WHERE categoryId IN (");
    // For ids ["a","b","c"] the query becomes IN (?,?,?) with "a", "b" and "c" bound to positions
    // 1 to 3; an empty list gives IN (), which matches no rows, and a null list throws at size().
    final int _inputSize = getcurrentCategoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at 1, matching the placeholders; a duplicate id
    // still returns the matching row only once.
    for (String _item : getcurrentCategoryIds) {
      // A null element binds NULL, which matches no categoryId.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColor");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImageUrl");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_count");
      final List<readingbible_category> _result = new ArrayList<readingbible_category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingbible_category _item_1;
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryImageUrl;
        if (_cursor.isNull(_cursorIndexOfCategoryImageUrl)) {
          _tmpCategoryImageUrl = null;
        } else {
          _tmpCategoryImageUrl = _cursor.getString(_cursorIndexOfCategoryImageUrl);
        }
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        final int _tmpPlan_count;
        _tmpPlan_count = _cursor.getInt(_cursorIndexOfPlanCount);
        _item_1 = new readingbible_category(_tmpCategoryColor,_tmpCategoryId,_tmpCategoryImageUrl,_tmpCategoryTitle,_tmpPlan_count);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkIfTheCategoryIsavailable(final String categoryId_check_if_the_category_is_available) {
    // EXISTS collapses the lookup to one row with a single 0 or 1 value, however many rows share
    // the id.
    final String _sql = "SELECT EXISTS(SELECT * FROM readingbible_category WHERE categoryId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId_check_if_the_category_is_available == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId_check_if_the_category_is_available);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The fallback to false covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 holds the EXISTS result: 1 when a row has this categoryId, 0 otherwise.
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
  public String getcategoryTitle(final String categoryId_get_category_title_from_catgid) {
    // With no matching row, or a row whose title is NULL, the result is null in both cases, so
    // callers cannot tell the two apart; if several rows matched, only the first row's title is
    // returned.
    final String _sql = "SELECT categoryTitle from readingbible_category WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId_get_category_title_from_catgid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId_get_category_title_from_catgid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  /**
   * Returns an empty list because every column maps directly to a String or an int, so no type
   * converter classes are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
