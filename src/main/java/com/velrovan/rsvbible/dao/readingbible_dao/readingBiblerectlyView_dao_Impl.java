/*
 * Stores and reads recently viewed reading plans in the table reading_bible_recent_search_plan of
 * a Room database. The constructor defines one insertion adapter, one update adapter and four
 * reusable write statements, all tied to the same database; no SQL runs there. Each write method
 * binds its arguments, runs one statement inside a transaction and then releases the statement,
 * while each read method binds a pooled query, walks a cursor and closes both. Rows are matched by
 * planId for update and delete and by planName for timestamp refresh and existence checks, and are
 * listed newest first by timestamp.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class readingBiblerectlyView_dao_Impl implements readingBiblerectlyView_dao {
  // Shared by every adapter and statement below; each public method first asserts it is not inside
  // a suspending transaction before touching it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that clashes with an existing one on a
  // unique constraint of the table replaces it instead of failing.
  private final EntityInsertionAdapter<readingplan_recent_view> __insertionAdapterOfreadingplan_recent_view;

  // Rewrites every column of the row whose planId equals the entity's planId.
  private final EntityDeletionOrUpdateAdapter<readingplan_recent_view> __updateAdapterOfreadingplan_recent_view;

  // Each shared statement is acquired per call and must be released in a finally block so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatealreadyherePlans;

  private final SharedSQLiteStatement __preparedStmtOfDeletesearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlanWhenChangeBible;

  // Removes the row or rows holding the smallest timestamp.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMintimestamp;

  public readingBiblerectlyView_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfreadingplan_recent_view = new EntityInsertionAdapter<readingplan_recent_view>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reading_bible_recent_search_plan` (`categoryId`,`categoryTitle`,`planDaysCount`,`planDescription`,`planId`,`planImage`,`planName`,`planPublisherDetails`,`planPublisherName`,`planPublisherSiteLink`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, readingplan_recent_view value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryTitle());
        }
        if (value.getPlanDaysCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanDaysCount());
        }
        if (value.getPlanDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanDescription());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanId());
        }
        if (value.getPlanImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanImage());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlanName());
        }
        if (value.getPlanPublisherDetails() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlanPublisherDetails());
        }
        if (value.getPlanPublisherName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlanPublisherName());
        }
        if (value.getPlanPublisherSiteLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanPublisherSiteLink());
        }
        // Timestamp is bound with bindLong and has no null branch, unlike the string columns.
        stmt.bindLong(11, value.getTimestamp());
      }
    };
    this.__updateAdapterOfreadingplan_recent_view = new EntityDeletionOrUpdateAdapter<readingplan_recent_view>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and throw, rather
        // than replace or skip the row.
        return "UPDATE OR ABORT `reading_bible_recent_search_plan` SET `categoryId` = ?,`categoryTitle` = ?,`planDaysCount` = ?,`planDescription` = ?,`planId` = ?,`planImage` = ?,`planName` = ?,`planPublisherDetails` = ?,`planPublisherName` = ?,`planPublisherSiteLink` = ?,`timestamp` = ? WHERE `planId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, readingplan_recent_view value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryTitle());
        }
        if (value.getPlanDaysCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanDaysCount());
        }
        if (value.getPlanDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanDescription());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanId());
        }
        if (value.getPlanImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanImage());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlanName());
        }
        if (value.getPlanPublisherDetails() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlanPublisherDetails());
        }
        if (value.getPlanPublisherName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlanPublisherName());
        }
        if (value.getPlanPublisherSiteLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanPublisherSiteLink());
        }
        stmt.bindLong(11, value.getTimestamp());
        // With a null planId the clause becomes planId = NULL, which SQL never treats as true, so
        // the update touches no row.
        if (value.getPlanId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanId());
        }
      }
    };
    this.__preparedStmtOfUpdatealreadyherePlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with this planName gets the new timestamp, for example moving a reopened plan
        // to the top of the newest-first list.
        final String _query = "UPDATE reading_bible_recent_search_plan SET timestamp = ? WHERE planName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletesearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reading_bible_recent_search_plan WHERE planId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlanWhenChangeBible = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reading_bible_recent_search_plan";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMintimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the smallest timestamp and every row sharing it is deleted:
        // timestamps 5, 5 and 9 lose both 5 rows; on an empty table MIN is NULL and nothing is
        // deleted.
        final String _query = "DELETE FROM reading_bible_recent_search_plan WHERE timestamp = (SELECT MIN(timestamp) FROM reading_bible_recent_search_plan)";
        return _query;
      }
    };
  }

  @Override
  public void InsertRecentSearch(readingplan_recent_view readingPlan_plans) {
    // The transaction makes the insert all-or-nothing; endTransaction without
    // setTransactionSuccessful rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception here skips setTransactionSuccessful, so the finally block rolls the insert
      // back.
      __insertionAdapterOfreadingplan_recent_view.insert(readingPlan_plans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(readingplan_recent_view readingPlan_plans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped; a planId with no matching row
      // is not an error.
      __updateAdapterOfreadingplan_recent_view.handle(readingPlan_plans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdatealreadyherePlans(long timestamp, String planName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatealreadyherePlans.acquire();
    // Indexes follow the order of the placeholders in the SQL: timestamp first, planName second.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    // A null planName binds NULL, and planName = NULL matches no row, so nothing changes.
    if (planName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, planName);
    }
    // The outer finally releases the statement even when the transaction throws, keeping it
    // reusable.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatealreadyherePlans.release(_stmt);
    }
  }

  @Override
  public void deletesearch(String planid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesearch.acquire();
    int _argIndex = 1;
    // A null planid binds NULL, which matches no row, so nothing is deleted.
    if (planid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, planid);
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
      __preparedStmtOfDeletesearch.release(_stmt);
    }
  }

  @Override
  public void deleteAllPlanWhenChangeBible() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlanWhenChangeBible.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPlanWhenChangeBible.release(_stmt);
    }
  }

  @Override
  public void deleteMintimestamp() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMintimestamp.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMintimestamp.release(_stmt);
    }
  }

  @Override
  public List<readingplan_recent_view> getAllRecentSearch() {
    // Newest entries come first because rows are sorted by timestamp descending.
    final String _sql = "SELECT * FROM reading_bible_recent_search_plan ORDER BY timestamp DESC";
    // Zero bound arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The second argument asks for no cursor copy and the last passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from the result, so a schema mismatch surfaces
      // here before any row is read.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<readingplan_recent_view> _result = new ArrayList<readingplan_recent_view>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplan_recent_view _item;
        final String _tmpCategoryId;
        // String columns check isNull first so SQL NULL becomes a Java null in the entity.
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        final String _tmpPlanDaysCount;
        if (_cursor.isNull(_cursorIndexOfPlanDaysCount)) {
          _tmpPlanDaysCount = null;
        } else {
          _tmpPlanDaysCount = _cursor.getString(_cursorIndexOfPlanDaysCount);
        }
        final String _tmpPlanDescription;
        if (_cursor.isNull(_cursorIndexOfPlanDescription)) {
          _tmpPlanDescription = null;
        } else {
          _tmpPlanDescription = _cursor.getString(_cursorIndexOfPlanDescription);
        }
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        final String _tmpPlanImage;
        if (_cursor.isNull(_cursorIndexOfPlanImage)) {
          _tmpPlanImage = null;
        } else {
          _tmpPlanImage = _cursor.getString(_cursorIndexOfPlanImage);
        }
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPlanPublisherDetails;
        if (_cursor.isNull(_cursorIndexOfPlanPublisherDetails)) {
          _tmpPlanPublisherDetails = null;
        } else {
          _tmpPlanPublisherDetails = _cursor.getString(_cursorIndexOfPlanPublisherDetails);
        }
        final String _tmpPlanPublisherName;
        if (_cursor.isNull(_cursorIndexOfPlanPublisherName)) {
          _tmpPlanPublisherName = null;
        } else {
          _tmpPlanPublisherName = _cursor.getString(_cursorIndexOfPlanPublisherName);
        }
        final String _tmpPlanPublisherSiteLink;
        if (_cursor.isNull(_cursorIndexOfPlanPublisherSiteLink)) {
          _tmpPlanPublisherSiteLink = null;
        } else {
          _tmpPlanPublisherSiteLink = _cursor.getString(_cursorIndexOfPlanPublisherSiteLink);
        }
        final long _tmpTimestamp;
        // Read without a null check, unlike the string columns above.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Arguments must stay in the entity constructor's parameter order; swapping two strings
        // would compile but store values in the wrong fields.
        _item = new readingplan_recent_view(_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getSelectedRecentSearch(String planName) {
    // EXISTS yields exactly one row with one integer column, 1 when a matching row exists and 0
    // otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM reading_bible_recent_search_plan Where planName =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null planName binds NULL, and the comparison never matches, so the result is false.
    if (planName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The false branch covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 holds the EXISTS result: 1 when a row has this planName, 0 otherwise.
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

  // Returns an empty list because every column maps directly to String or long and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
