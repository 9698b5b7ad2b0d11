/*
 * Stores and reads reading-plan reminder rows in one Room table, readingplan_reminder_Entity,
 * through the RoomDatabase given to the constructor. Writes use four reusable statements built
 * once in the constructor: a whole-row insert-or-replace, a whole-row update keyed on id, a delete
 * by id and a status-only update by id. Each write runs in its own transaction, so a failing
 * statement leaves the table unchanged. Reads take a pooled query, bind their argument, walk a
 * cursor and turn each row into an entity with the same fifteen-column mapping. The cursor is
 * closed and the query returned to the pool in a finally block. Status is stored as the integer 1
 * or 0, and the active-alarm query relies on that encoding.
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

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements readingplan_reminder_dao over a single RoomDatabase. Every method blocks and runs on
 * the calling thread. Unless the database was built to allow main-thread queries, Room rejects
 * these calls on the main thread, so callers must run them elsewhere.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class readingplan_reminder_dao_Impl implements readingplan_reminder_dao {
  // Database handle shared by every adapter and method here. All transactions, cursors and
  // compiled statements come from it, so the class is only as valid as this database is open.
  private final RoomDatabase __db;

  // Whole-row insert adapter. It reuses one compiled statement across calls, so its bind step must
  // set all fifteen placeholders every time, or stale values from the previous entity would remain
  // bound.
  private final EntityInsertionAdapter<readingplan_reminder_Entity> __insertionAdapterOfreadingplanReminderEntity;

  // Whole-row update adapter that locates the row by id. It also reuses a compiled statement,
  // which is why its bind step refills all sixteen placeholders on each call.
  private final EntityDeletionOrUpdateAdapter<readingplan_reminder_Entity> __updateAdapterOfreadingplanReminderEntity;

  // Shared compiled delete-by-id statement. Callers must acquire it and release it afterwards so
  // that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReadingplandata;

  // Shared compiled statement that changes only the status column of one row chosen by id. It
  // follows the same acquire and release protocol as the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdatestatus;

  // Only creates the four statement holders and supplies their SQL through createQuery; no SQL
  // runs here. The database passed in must be the one that owns the readingplan_reminder_Entity
  // table.
  public readingplan_reminder_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfreadingplanReminderEntity = new EntityInsertionAdapter<readingplan_reminder_Entity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing row on a primary-key or
        // unique constraint makes SQLite delete the old row and insert the new one instead of
        // failing. The fifteen placeholders are filled by bind in the same order as the column
        // list, indices 1 to 15.
        return "INSERT OR REPLACE INTO `readingplan_reminder_Entity` (`id`,`planid`,`planName`,`planDescription`,`planday`,`totalplanday`,`remindertimestamp`,`status`,`categoryId`,`categoryTitle`,`planDaysCount`,`planImage`,`planPublisherDetails`,`planPublisherName`,`planPublisherSiteLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, readingplan_reminder_Entity value) {
        // Index 1 takes the id directly, with no null branch, because getId is read as a number.
        // Every insert therefore writes an explicit id value.
        stmt.bindLong(1, value.getId());
        // Each text column follows this pattern: a null getter result is bound as SQL NULL and any
        // other value as text. The same pattern covers indices 2 to 6 and 9 to 15.
        if (value.getPlanid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanid());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanName());
        }
        if (value.getPlanDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanDescription());
        }
        if (value.getPlanday() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanday());
        }
        if (value.getTotalplanday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalplanday());
        }
        // The reminder timestamp is bound as a long with no null branch. This is the value
        // getActiveAlarms later compares against its currentTime argument.
        stmt.bindLong(7, value.getRemindertimestamp());
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false.
        // getActiveAlarms filters on status = 0, so only rows saved with false count there.
        final int _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryId());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryTitle());
        }
        if (value.getPlanDaysCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlanDaysCount());
        }
        if (value.getPlanImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanImage());
        }
        if (value.getPlanPublisherDetails() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlanPublisherDetails());
        }
        if (value.getPlanPublisherName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlanPublisherName());
        }
        if (value.getPlanPublisherSiteLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPlanPublisherSiteLink());
        }
      }
    };
    this.__updateAdapterOfreadingplanReminderEntity = new EntityDeletionOrUpdateAdapter<readingplan_reminder_Entity>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation makes SQLite undo this one statement and raise an
        // error. That error propagates out of updatestaus before the transaction is marked
        // successful. Placeholders 1 to 15 set every column, and placeholder 16 selects the row.
        return "UPDATE OR ABORT `readingplan_reminder_Entity` SET `id` = ?,`planid` = ?,`planName` = ?,`planDescription` = ?,`planday` = ?,`totalplanday` = ?,`remindertimestamp` = ?,`status` = ?,`categoryId` = ?,`categoryTitle` = ?,`planDaysCount` = ?,`planImage` = ?,`planPublisherDetails` = ?,`planPublisherName` = ?,`planPublisherSiteLink` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, readingplan_reminder_Entity value) {
        // The SET list rewrites id with the entity's own id. Since the WHERE clause uses the same
        // value, the row keeps its key, and the other fourteen columns are replaced with the
        // entity's current values.
        stmt.bindLong(1, value.getId());
        if (value.getPlanid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanid());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanName());
        }
        if (value.getPlanDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanDescription());
        }
        if (value.getPlanday() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanday());
        }
        if (value.getTotalplanday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalplanday());
        }
        // Bound as a long in the same way as the insert adapter, so an updated row is compared by
        // getActiveAlarms in the same way as a freshly inserted one.
        stmt.bindLong(7, value.getRemindertimestamp());
        // The same true-to-1, false-to-0 mapping as the insert adapter. A whole-row update can
        // therefore also move a row into or out of the set returned by getActiveAlarms.
        final int _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryId());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryTitle());
        }
        if (value.getPlanDaysCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlanDaysCount());
        }
        if (value.getPlanImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanImage());
        }
        if (value.getPlanPublisherDetails() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlanPublisherDetails());
        }
        if (value.getPlanPublisherName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlanPublisherName());
        }
        if (value.getPlanPublisherSiteLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPlanPublisherSiteLink());
        }
        // Placeholder 16 is the WHERE key and is bound to the same id as placeholder 1. If no row
        // has that id, the update matches zero rows and changes nothing, without an error.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteReadingplandata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder takes the id. Deleting an id that is not present affects zero rows
        // and is not treated as an error.
        final String _query = "DELETE FROM readingplan_reminder_Entity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatestatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the status column. Unlike updatestaus, it leaves every other column of the
        // row as stored. Placeholder 1 is the status and placeholder 2 is the id.
        final String _query = "UPDATE readingplan_reminder_Entity SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Binds and executes the insert-or-replace inside a transaction. If insert throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
  // transaction back.
  @Override
  public void insertReadingplanreminder_datas(readingplan_reminder_Entity readingplanReminderEntity) {
    // Room's guard against running this blocking call inside a suspending transaction on another
    // thread. It comes before beginTransaction so that the check happens before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entity through the bind method above,
      // executes it and releases the statement itself.
      __insertionAdapterOfreadingplanReminderEntity.insert(readingplanReminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose id equals the entity's id, inside a transaction. The
  // number of rows affected that handle returns is not passed back to the caller, so a missing id
  // goes unnoticed.
  @Override
  public void updatestaus(readingplan_reminder_Entity readingplanReminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfreadingplanReminderEntity.handle(readingplanReminderEntity);
      // Reached only if handle did not throw. A constraint abort skips this line, and the finally
      // block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the given id. The statement is bound outside the transaction and executed
  // inside it. Two nested finally blocks ensure that the transaction ends and the shared statement
  // is released, in that order.
  @Override
  public void deletereadingplandata(int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, or a fresh one otherwise.
    // Every acquire must be matched by the release call below, whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReadingplandata.acquire();
    int _argIndex = 1;
    // Binding touches only the statement object, not the database, so it can happen before the
    // transaction begins.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally block, so the statement goes back for reuse even if
      // beginTransaction, the execute call or endTransaction throws.
      __preparedStmtOfDeleteReadingplandata.release(_stmt);
    }
  }

  // Sets only status for one id. For example, updatestatus(true, 7) binds 1 to placeholder 1 and 7
  // to placeholder 2, which runs UPDATE ... SET status = 1 WHERE id = 7. An absent id changes
  // nothing.
  @Override
  public void updatestatus(boolean status, int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatestatus.acquire();
    int _argIndex = 1;
    // The same boolean encoding as the adapters, so values written here and by a whole-row write
    // are read back the same way.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded; the caller cannot tell whether any row had that id.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatestatus.release(_stmt);
    }
  }

  // Returns every reminder row as an entity. The query has no ORDER BY, so the list order is
  // whatever SQLite yields. An empty table gives an empty list, never null.
  @Override
  public List<readingplan_reminder_Entity> getAllreminderdatas() {
    final String _sql = "SELECT * FROM readingplan_reminder_Entity";
    // The second argument is the number of bind arguments, here 0. The query object comes from a
    // pool and must be released after the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. No cancellation signal is passed, so the call cannot
    // be interrupted once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order that SELECT * produces. A column missing from the result makes
      // this throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanid = CursorUtil.getColumnIndexOrThrow(_cursor, "planid");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfTotalplanday = CursorUtil.getColumnIndexOrThrow(_cursor, "totalplanday");
      final int _cursorIndexOfRemindertimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertimestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      // Sized from getCount so the list does not need to grow while rows are added.
      final List<readingplan_reminder_Entity> _result = new ArrayList<readingplan_reminder_Entity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplan_reminder_Entity _item;
        final int _tmpId;
        // id is read with getInt and no null check. Every entity built here gets a numeric id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanid;
        // Each text column is checked for SQL NULL before getString, so a NULL column becomes a
        // null field. This mirrors the null-to-NULL binding used on writes.
        if (_cursor.isNull(_cursorIndexOfPlanid)) {
          _tmpPlanid = null;
        } else {
          _tmpPlanid = _cursor.getString(_cursorIndexOfPlanid);
        }
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPlanDescription;
        if (_cursor.isNull(_cursorIndexOfPlanDescription)) {
          _tmpPlanDescription = null;
        } else {
          _tmpPlanDescription = _cursor.getString(_cursorIndexOfPlanDescription);
        }
        final String _tmpPlanday;
        if (_cursor.isNull(_cursorIndexOfPlanday)) {
          _tmpPlanday = null;
        } else {
          _tmpPlanday = _cursor.getString(_cursorIndexOfPlanday);
        }
        final String _tmpTotalplanday;
        if (_cursor.isNull(_cursorIndexOfTotalplanday)) {
          _tmpTotalplanday = null;
        } else {
          _tmpTotalplanday = _cursor.getString(_cursorIndexOfTotalplanday);
        }
        final long _tmpRemindertimestamp;
        // Read with getLong to match the long binding used on writes, so large timestamp values
        // are not truncated.
        _tmpRemindertimestamp = _cursor.getLong(_cursorIndexOfRemindertimestamp);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // Any nonzero stored value reads as true. For example, a stored 1 gives true and 0 gives
        // false, which reverses the binding used on writes.
        _tmpStatus = _tmp != 0;
        final String _tmpCategoryId;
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
        final String _tmpPlanImage;
        if (_cursor.isNull(_cursorIndexOfPlanImage)) {
          _tmpPlanImage = null;
        } else {
          _tmpPlanImage = _cursor.getString(_cursorIndexOfPlanImage);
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
        // The arguments must stay in the entity constructor's parameter order. Swapping two string
        // columns would compile and silently put the wrong values in those fields.
        _item = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. After release the query
      // object must not be touched, because the pool may hand it to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose planid equals the argument, or null when none matches. If several
  // rows share a planid, which one comes first depends on SQLite, because the query has no
  // ordering.
  @Override
  public readingplan_reminder_Entity getplanbyplanid(String planid) {
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE planid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null planid is bound as SQL NULL. In SQL, planid = NULL is never true, so a null argument
    // matches no row and the method returns null.
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanid = CursorUtil.getColumnIndexOrThrow(_cursor, "planid");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfTotalplanday = CursorUtil.getColumnIndexOrThrow(_cursor, "totalplanday");
      final int _cursorIndexOfRemindertimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertimestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final readingplan_reminder_Entity _result;
      // moveToFirst returns false on an empty result, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanid;
        if (_cursor.isNull(_cursorIndexOfPlanid)) {
          _tmpPlanid = null;
        } else {
          _tmpPlanid = _cursor.getString(_cursorIndexOfPlanid);
        }
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPlanDescription;
        if (_cursor.isNull(_cursorIndexOfPlanDescription)) {
          _tmpPlanDescription = null;
        } else {
          _tmpPlanDescription = _cursor.getString(_cursorIndexOfPlanDescription);
        }
        final String _tmpPlanday;
        if (_cursor.isNull(_cursorIndexOfPlanday)) {
          _tmpPlanday = null;
        } else {
          _tmpPlanday = _cursor.getString(_cursorIndexOfPlanday);
        }
        final String _tmpTotalplanday;
        if (_cursor.isNull(_cursorIndexOfTotalplanday)) {
          _tmpTotalplanday = null;
        } else {
          _tmpTotalplanday = _cursor.getString(_cursorIndexOfTotalplanday);
        }
        final long _tmpRemindertimestamp;
        _tmpRemindertimestamp = _cursor.getLong(_cursorIndexOfRemindertimestamp);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final String _tmpCategoryId;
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
        final String _tmpPlanImage;
        if (_cursor.isNull(_cursorIndexOfPlanImage)) {
          _tmpPlanImage = null;
        } else {
          _tmpPlanImage = _cursor.getString(_cursorIndexOfPlanImage);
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
        _result = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose status is stored as 0 (false) and whose timestamp is strictly later than
  // currentTime. For example, with currentTime 1000, a row at 1000 is excluded and one at 1001 is
  // included. The list is empty if nothing qualifies.
  @Override
  public List<readingplan_reminder_Entity> getActiveAlarms(long currentTime) {
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE status = 0 AND remindertimestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long and compared as a plain integer, so currentTime must use the same unit and
    // origin as the stored remindertimestamp values.
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanid = CursorUtil.getColumnIndexOrThrow(_cursor, "planid");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfTotalplanday = CursorUtil.getColumnIndexOrThrow(_cursor, "totalplanday");
      final int _cursorIndexOfRemindertimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertimestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final List<readingplan_reminder_Entity> _result = new ArrayList<readingplan_reminder_Entity>(_cursor.getCount());
      // Same per-row mapping as getAllreminderdatas. Only the WHERE clause differs, so a change to
      // the entity's columns must be made in all four mapping blocks.
      while(_cursor.moveToNext()) {
        final readingplan_reminder_Entity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanid;
        if (_cursor.isNull(_cursorIndexOfPlanid)) {
          _tmpPlanid = null;
        } else {
          _tmpPlanid = _cursor.getString(_cursorIndexOfPlanid);
        }
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPlanDescription;
        if (_cursor.isNull(_cursorIndexOfPlanDescription)) {
          _tmpPlanDescription = null;
        } else {
          _tmpPlanDescription = _cursor.getString(_cursorIndexOfPlanDescription);
        }
        final String _tmpPlanday;
        if (_cursor.isNull(_cursorIndexOfPlanday)) {
          _tmpPlanday = null;
        } else {
          _tmpPlanday = _cursor.getString(_cursorIndexOfPlanday);
        }
        final String _tmpTotalplanday;
        if (_cursor.isNull(_cursorIndexOfTotalplanday)) {
          _tmpTotalplanday = null;
        } else {
          _tmpTotalplanday = _cursor.getString(_cursorIndexOfTotalplanday);
        }
        final long _tmpRemindertimestamp;
        _tmpRemindertimestamp = _cursor.getLong(_cursorIndexOfRemindertimestamp);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final String _tmpCategoryId;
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
        final String _tmpPlanImage;
        if (_cursor.isNull(_cursorIndexOfPlanImage)) {
          _tmpPlanImage = null;
        } else {
          _tmpPlanImage = _cursor.getString(_cursorIndexOfPlanImage);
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
        // Every returned entity has status false, because the query only admits rows stored with
        // 0.
        _item = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects the ids of every row with the given planid, possibly several. The result is empty
  // when none matches, including when planid is null, since planid = NULL never holds.
  @Override
  public List<Integer> getidsfortheplans(String planid) {
    final String _sql = "SELECT id FROM readingplan_reminder_Entity WHERE planid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is created before the loop, so a query with no match returns an empty list rather
      // than null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column, id. A NULL there becomes a null list element, not
        // 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same planid query as getplanbyplanid. It returns false when no row matches. Otherwise
  // it reads the first column of the first matching row as an int and returns true only if that
  // value is nonzero.
  @Override
  public boolean checkiftheplanidisThere(String planid) {
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE planid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // With SELECT *, index 0 is the table's first column in schema order. The result depends
        // on that column's integer value, not only on whether a row exists.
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

  // Runs the same query and row mapping as getplanbyplanid and returns the whole entity for the
  // first matching row, or null when none matches or planid is null. Callers read the reminder
  // time from the returned entity.
  @Override
  public readingplan_reminder_Entity getplantime(String planid) {
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE planid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanid = CursorUtil.getColumnIndexOrThrow(_cursor, "planid");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfTotalplanday = CursorUtil.getColumnIndexOrThrow(_cursor, "totalplanday");
      final int _cursorIndexOfRemindertimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertimestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final readingplan_reminder_Entity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanid;
        if (_cursor.isNull(_cursorIndexOfPlanid)) {
          _tmpPlanid = null;
        } else {
          _tmpPlanid = _cursor.getString(_cursorIndexOfPlanid);
        }
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPlanDescription;
        if (_cursor.isNull(_cursorIndexOfPlanDescription)) {
          _tmpPlanDescription = null;
        } else {
          _tmpPlanDescription = _cursor.getString(_cursorIndexOfPlanDescription);
        }
        final String _tmpPlanday;
        if (_cursor.isNull(_cursorIndexOfPlanday)) {
          _tmpPlanday = null;
        } else {
          _tmpPlanday = _cursor.getString(_cursorIndexOfPlanday);
        }
        final String _tmpTotalplanday;
        if (_cursor.isNull(_cursorIndexOfTotalplanday)) {
          _tmpTotalplanday = null;
        } else {
          _tmpTotalplanday = _cursor.getString(_cursorIndexOfTotalplanday);
        }
        final long _tmpRemindertimestamp;
        _tmpRemindertimestamp = _cursor.getLong(_cursorIndexOfRemindertimestamp);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // Same nonzero-means-true reading as the other mappings, so status here agrees with the
        // value returned by getplanbyplanid for the same row.
        _tmpStatus = _tmp != 0;
        final String _tmpCategoryId;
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
        final String _tmpPlanImage;
        if (_cursor.isNull(_cursorIndexOfPlanImage)) {
          _tmpPlanImage = null;
        } else {
          _tmpPlanImage = _cursor.getString(_cursorIndexOfPlanImage);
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
        _result = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is bound and read through built-in long or string
  // calls, and status is converted inline, so the DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
