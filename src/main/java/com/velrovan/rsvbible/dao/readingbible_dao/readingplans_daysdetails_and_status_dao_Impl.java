/*
 * Maps rows of the readingplans_daysdetails_and_status table to and from
 * readingplans_daysdetails_and_status objects through one RoomDatabase, using an insertion
 * adapter, an update adapter, reusable shared statements and pooled queries. Each row holds one
 * reading entry (plan day, book, chapter and verse strings) together with copies of its plan's
 * descriptive fields, the flags isMark, active_plan and plan_completed, and a timestamp. Writes
 * run inside their own transaction and release their shared statement in a finally block. Reads
 * open a cursor, copy each row column by column into a new object, and always close the cursor and
 * release the query. Entries are inserted, marked read or unread one at a time, reset by
 * restart_plan, switched from active to completed by updatetoCompleteReading, and removed by
 * status or timestamp, while the plan lists group rows on timestamp so that rows sharing a
 * timestamp appear as one entry.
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

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppressed warnings cover unchecked and deprecated API use; every collaborator below is
 * created once in the constructor and held in a final field, so one instance serves any number of
 * calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class readingplans_daysdetails_and_status_dao_Impl implements readingplans_daysdetails_and_status_dao {
  // Database that every adapter, shared statement and query in this class runs against; it is
  // assigned once and never replaced.
  private final RoomDatabase __db;

  // Supplies the INSERT OR REPLACE text and the bind routine used by insertplandatas; it writes
  // all twenty entity properties in one fixed column order.
  private final EntityInsertionAdapter<readingplans_daysdetails_and_status> __insertionAdapterOfreadingplans_daysdetails_and_status;

  // Supplies the full-row UPDATE used by updateTaskStatus, which rewrites every column of the row
  // whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<readingplans_daysdetails_and_status> __updateAdapterOfreadingplans_daysdetails_and_status;

  // Shared statement for updatetoCompleteReading; a SharedSQLiteStatement hands out one reusable
  // statement, so each use pairs acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfupdatetoCompleteReading;

  // Shared statement that deletes every row with active_plan 1, whatever plan it belongs to.
  private final SharedSQLiteStatement __preparedStmtOfdeleteActivePlans;

  // Shared statement that deletes every row with plan_completed 1, whatever plan it belongs to.
  private final SharedSQLiteStatement __preparedStmtOfdeleteCompletedPlans;

  // Shared statement that sets isMark to 1 on rows matching a five-value entry key.
  private final SharedSQLiteStatement __preparedStmtOfupdateReadActivity;

  // Shared statement that sets isMark back to 0 on rows matching the same five-value entry key.
  private final SharedSQLiteStatement __preparedStmtOfupdateUnReadActivity;

  // Shared statement that deletes rows by timestamp alone.
  private final SharedSQLiteStatement __preparedStmtOfdeleteCompletedReadingPlans;

  // Shared statement that clears read marks and restamps the active rows of one plan.
  private final SharedSQLiteStatement __preparedStmtOfRestartPlan;

  // Only wires up adapters and statement holders; each holder just returns SQL text from
  // createQuery, and nothing runs until a DAO method acquires and executes it.
  public readingplans_daysdetails_and_status_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the insert SQL with the bind routine below; insertplandatas
    // calls its insert method inside a transaction.
    this.__insertionAdapterOfreadingplans_daysdetails_and_status = new EntityInsertionAdapter<readingplans_daysdetails_and_status>(__db) {
      @Override
      protected String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity with id 0 is inserted with a
        // NULL id and the database chooses the key, while a nonzero id is stored as given; OR
        // REPLACE removes any existing row that conflicts on a unique key before inserting.
        // Example: id 0 is written as NULL; id 7 when row 7 already exists replaces row 7.
        return "INSERT OR REPLACE INTO `readingplans_daysdetails_and_status` (`id`,`categoryId`,`categoryTitle`,`planDaysCount`,`planDescription`,`planId`,`startplanid`,`planImage`,`planName`,`planPublisherDetails`,`planPublisherName`,`planPublisherSiteLink`,`planday`,`booknum`,`chapternum`,`versenum`,`isMark`,`timestamp`,`active_plan`,`plan_completed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          readingplans_daysdetails_and_status value) {
        // Placeholder numbers follow the column list in createQuery: 1 is id, 2 categoryId and so
        // on up to 20 plan_completed, so adding or reordering a column means changing both the SQL
        // text and every index in this routine.
        stmt.bindLong(1, value.getId());
        // Each String property is checked for null and bound with bindNull in that case, so a
        // missing value is stored as SQL NULL rather than as text.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryTitle());
        }
        if (value.getPlanDaysCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanDaysCount());
        }
        if (value.getPlanDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanDescription());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanId());
        }
        // startplanid is an int with no null branch, so it is always stored as a number, even when
        // left at 0.
        stmt.bindLong(7, value.getStartplanid());
        if (value.getPlanImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlanImage());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlanName());
        }
        if (value.getPlanPublisherDetails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanPublisherDetails());
        }
        if (value.getPlanPublisherName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlanPublisherName());
        }
        if (value.getPlanPublisherSiteLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanPublisherSiteLink());
        }
        // planday is bound as a number here; the day filters below compare against it, and the
        // read and unread updates also bind it as a number.
        stmt.bindLong(13, value.getPlanday());
        if (value.getBooknum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBooknum());
        }
        if (value.getChapternum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChapternum());
        }
        if (value.getVersenum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersenum());
        }
        // isMark, timestamp, active_plan and plan_completed are written as integers; the queries
        // in this class compare isMark, active_plan and plan_completed against 0 and 1.
        stmt.bindLong(17, value.isMark());
        stmt.bindLong(18, value.getTimestamp());
        stmt.bindLong(19, value.getActive_plan());
        stmt.bindLong(20, value.getPlan_completed());
      }
    };
    // The update adapter pairs the UPDATE text with a bind routine; updateTaskStatus passes each
    // object to its handle method inside a transaction.
    this.__updateAdapterOfreadingplans_daysdetails_and_status = new EntityDeletionOrUpdateAdapter<readingplans_daysdetails_and_status>(__db) {
      @Override
      protected String createQuery() {
        // Every column including id is set, and the WHERE clause matches on the same id; OR ABORT
        // makes a constraint failure stop the statement with an error instead of silently skipping
        // the row.
        return "UPDATE OR ABORT `readingplans_daysdetails_and_status` SET `id` = ?,`categoryId` = ?,`categoryTitle` = ?,`planDaysCount` = ?,`planDescription` = ?,`planId` = ?,`startplanid` = ?,`planImage` = ?,`planName` = ?,`planPublisherDetails` = ?,`planPublisherName` = ?,`planPublisherSiteLink` = ?,`planday` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`isMark` = ?,`timestamp` = ?,`active_plan` = ?,`plan_completed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          readingplans_daysdetails_and_status value) {
        // Indices 1 to 20 follow the SET list and use the same order as the insert binding above.
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryTitle());
        }
        if (value.getPlanDaysCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanDaysCount());
        }
        if (value.getPlanDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanDescription());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanId());
        }
        stmt.bindLong(7, value.getStartplanid());
        if (value.getPlanImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlanImage());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlanName());
        }
        if (value.getPlanPublisherDetails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanPublisherDetails());
        }
        if (value.getPlanPublisherName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlanPublisherName());
        }
        if (value.getPlanPublisherSiteLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanPublisherSiteLink());
        }
        stmt.bindLong(13, value.getPlanday());
        if (value.getBooknum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBooknum());
        }
        if (value.getChapternum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChapternum());
        }
        if (value.getVersenum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersenum());
        }
        stmt.bindLong(17, value.isMark());
        stmt.bindLong(18, value.getTimestamp());
        stmt.bindLong(19, value.getActive_plan());
        stmt.bindLong(20, value.getPlan_completed());
        // Index 21 fills the WHERE id = ? placeholder with the same id as index 1, so the update
        // only targets the row already holding that id and changes nothing when no such row
        // exists.
        stmt.bindLong(21, value.getId());
      }
    };
    // Holder for the statement that switches one plan's unfinished rows to completed.
    this.__preparedStmtOfupdatetoCompleteReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at plan_completed 0 are touched, so a second call for the same plan
        // changes nothing and the first end timestamp stays. Example: three rows of plan "p" with
        // timestamp 100 and plan_completed 0, called with 500, all become plan_completed 1,
        // active_plan 0 and timestamp 500, and so form one group in the timestamp-grouped lists.
        final String _query = "UPDATE readingplans_daysdetails_and_status SET plan_completed = 1,active_plan = 0,timestamp = ? WHERE  plan_completed == 0 AND planId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfdeleteActivePlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No planId filter: active rows of every plan are removed in one statement.
        final String _query = "DELETE FROM readingplans_daysdetails_and_status WHERE active_plan == 1";
        return _query;
      }
    };
    this.__preparedStmtOfdeleteCompletedPlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No planId filter: completed rows of every plan are removed, and active rows are left
        // alone.
        final String _query = "DELETE FROM readingplans_daysdetails_and_status WHERE plan_completed == 1";
        return _query;
      }
    };
    this.__preparedStmtOfupdateReadActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The entry is identified by planId, planday, booknum, chapternum and versenum together;
        // every row sharing all five values is marked. There is no active_plan filter, so a
        // completed row with the same key is marked as well. A NULL bound to any string
        // placeholder matches no row, because = NULL is never true in SQL.
        final String _query = "UPDATE readingplans_daysdetails_and_status SET isMark = 1 WHERE  planId = ? AND planday = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfupdateUnReadActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same key and same NULL behaviour as the read statement, with isMark set back to 0.
        final String _query = "UPDATE readingplans_daysdetails_and_status SET isMark = 0 WHERE  planId = ? AND planday = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfdeleteCompletedReadingPlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on timestamp alone, whatever the values of planId, active_plan or
        // plan_completed, so every row sharing that value is deleted.
        final String _query = "DELETE FROM readingplans_daysdetails_and_status WHERE timestamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRestartPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with active_plan 1 are reset; rows of the same plan already moved to completed
        // have active_plan 0 and keep their marks and timestamp. Example: active rows of plan "p"
        // at timestamp 100 with some isMark 1, called with 900, all become isMark 0 with timestamp
        // 900.
        final String _query = "UPDATE readingplans_daysdetails_and_status SET isMark = 0, timestamp = ? WHERE planId = ? AND active_plan == 1 ";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction; because the SQL uses OR REPLACE, a conflicting row
  // is replaced rather than causing an error.
  @Override
  public void insertplandatas(
      final readingplans_daysdetails_and_status readingplans_daysdetails_and_status_obj) {
    // Guards against being called while a suspending Room transaction is open, before this method
    // starts a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfreadingplans_daysdetails_and_status.insert(readingplans_daysdetails_and_status_obj);
      // Success is marked only after insert returns; if insert throws, this step is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of reminder back to the row with the same id; the count of updated rows
  // returned by handle is discarded.
  @Override
  public void updateTaskStatus(final readingplans_daysdetails_and_status reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has the object's id, the update matches nothing and the table is unchanged,
      // with no error.
      __updateAdapterOfreadingplans_daysdetails_and_status.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Moves plan planid from active to completed for all its not yet completed rows and gives them
  // endtimestamp.
  @Override
  public void updatetoCompleteReading(final String planid, final long endtimestamp) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement; it is released in the outer finally so later calls
    // can reuse it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfupdatetoCompleteReading.acquire();
    int _argIndex = 1;
    // The timestamp takes index 1 and planid index 2 because that is the order of the placeholders
    // in the SQL; swapping them would compare planId against the timestamp.
    _stmt.bindLong(_argIndex, endtimestamp);
    _argIndex = 2;
    // A null planid binds NULL, and planId = NULL matches nothing, so the call then changes no
    // rows.
    if (planid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, planid);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows returned by executeUpdateDelete is discarded, so callers
        // cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfupdatetoCompleteReading.release(_stmt);
    }
  }

  // Deletes the active rows of all plans in one transaction; it takes no plan argument.
  @Override
  public void deleteActivePlans() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfdeleteActivePlans.acquire();
    try {
      __db.beginTransaction();
      try {
        // The delete and its commit share one transaction; a failure rolls it back so no partial
        // deletion remains.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfdeleteActivePlans.release(_stmt);
    }
  }

  // Deletes the completed rows of all plans in one transaction; active rows stay.
  @Override
  public void deleteCompletedPlans() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfdeleteCompletedPlans.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfdeleteCompletedPlans.release(_stmt);
    }
  }

  // Sets isMark to 1 on the entry matching all five key values.
  @Override
  public void updateReadActivity(final String planid, final int planday, final String booknum,
      final String chapternum, final String versenum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfupdateReadActivity.acquire();
    // Arguments bind in placeholder order: planid 1, planday 2, booknum 3, chapternum 4, versenum
    // 5; planday is bound as a number and the other four as strings. Example: ("p", 3, "1", "2",
    // "5") marks the entry of plan "p" on day 3 whose book, chapter and verse strings are "1", "2"
    // and "5".
    int _argIndex = 1;
    if (planid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, planid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, planday);
    _argIndex = 3;
    if (booknum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, booknum);
    }
    _argIndex = 4;
    if (chapternum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapternum);
    }
    _argIndex = 5;
    if (versenum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, versenum);
    }
    try {
      __db.beginTransaction();
      try {
        // No row matching the key is not an error; the update simply changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfupdateReadActivity.release(_stmt);
    }
  }

  // Sets isMark to 0 on the entry matching the same five-value key used by updateReadActivity.
  @Override
  public void updateUnReadActivity(final String planid, final int planday, final String booknum,
      final String chapternum, final String versenum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfupdateUnReadActivity.acquire();
    // Binding order and the NULL behaviour of each string argument are the same as in
    // updateReadActivity.
    int _argIndex = 1;
    if (planid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, planid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, planday);
    _argIndex = 3;
    if (booknum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, booknum);
    }
    _argIndex = 4;
    if (chapternum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapternum);
    }
    _argIndex = 5;
    if (versenum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, versenum);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs in its own transaction, so a read mark followed by an unmark of the same entry
        // commits as two separate steps.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfupdateUnReadActivity.release(_stmt);
    }
  }

  // Deletes every row whose timestamp equals the argument, in one transaction.
  @Override
  public void deleteCompletedReadingPlans(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfdeleteCompletedReadingPlans.acquire();
    int _argIndex = 1;
    // The single placeholder receives the timestamp as a long, the same type the read methods use
    // with getLong.
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfdeleteCompletedReadingPlans.release(_stmt);
    }
  }

  // Restarts active plan planid: clears every read mark of its active rows and gives them the new
  // timestamp.
  @Override
  public void restart_plan(final String planid, final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestartPlan.acquire();
    int _argIndex = 1;
    // Timestamp is index 1 and planid index 2, following the order of the placeholders in the SQL.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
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
      __preparedStmtOfRestartPlan.release(_stmt);
    }
  }

  // Returns every row in the table, in the order SQLite yields them, since the query has no ORDER
  // BY.
  @Override
  public List<readingplans_daysdetails_and_status> getAllplans() {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status";
    // The second argument is the placeholder count, 0 here; the query object comes from a pool and
    // is returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow fails
      // at once if the result lacks a column, so a renamed column shows up here rather than as
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      // Capacity is set to the row count; an empty table gives an empty list, never null.
      final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplans_daysdetails_and_status _item;
        final int _tmpId;
        // id, startplanid, planday, isMark, active_plan and plan_completed are read with getInt
        // and timestamp with getLong, without null checks; each String column is checked with
        // isNull first so a NULL stays null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        // Arguments follow the entity constructor's parameter order, the same twenty fields in the
        // same order as the insert binding.
        _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both sit in finally, so they happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first planday value found among the plan's active, unread rows, or 0 when there
  // are none.
  @Override
  public int findLastWorkingPlan(final String planid) {
    // GROUP BY planday makes one group per distinct day, so MIN(planday) in each group is just
    // that day; only the first group returned is read, and with no ORDER BY the choice of first
    // group rests with SQLite. Example: unread rows on days 2, 2 and 5 give the groups 2 and 5,
    // and the method returns whichever comes first.
    final String _sql = "SELECT MIN(planday) FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan = 1 AND isMark = 0 group by planday";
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
      final int _result;
      // An empty result yields 0, so a plan with no unread active rows and a null planid both
      // return 0.
      if(_cursor.moveToFirst()) {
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

  // Reports whether planid has a row with a nonzero active_plan, judged from the first matching
  // row.
  @Override
  public boolean checkIfThePlanIsAlreadyStarted(final String planid) {
    // active_plan != 0 accepts any nonzero value, not only 1 as the other active filters do.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE active_plan != 0 AND planId = ?";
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
        // The answer comes from the first column of the first matching row, not from a count: true
        // when that value is nonzero, false when it is 0 or when no row matches.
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

  // Lists active plans as one entry per distinct timestamp, newest timestamp first.
  @Override
  public List<readingplans_daysdetails_and_status> getActiviePlanDetails() {
    // With SELECT * and GROUP BY timestamp, each group yields one row whose other columns come
    // from one of its rows, so an entry carries plan fields reliably but its verse fields and
    // isMark describe only a single entry. Example: active rows with timestamps 100, 100 and 200
    // give two entries, the one with 200 first.
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 group by timestamp ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      // The list holds one object per timestamp group, not one per stored row.
      final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplans_daysdetails_and_status _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same grouping as getActiviePlanDetails, applied to rows with plan_completed 1.
  @Override
  public List<readingplans_daysdetails_and_status> getCompletedPlanDetails() {
    // updatetoCompleteReading gives all of a plan's rows one end timestamp, so a completed plan
    // forms one group; rows of different plans that share a timestamp fall into the same group and
    // show up as a single entry.
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE plan_completed == 1 group by timestamp ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      // One object per timestamp group; no completed rows gives an empty list.
      final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplans_daysdetails_and_status _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether the given entry of active plan planid is marked read.
  @Override
  public boolean checkIftheVerseisRead(final String planid, final int planday,
      final String booknum, final String chapternum, final String versenum) {
    // All five key values plus active_plan 1 and isMark 1 must match, so read entries of completed
    // plans are not found here.
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = ? AND isMark = 1 AND planday = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
    // Five placeholders, bound in the order they appear: planId, planday, booknum, chapternum,
    // versenum; the fixed isMark = 1 test between them takes no argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, planday);
    _argIndex = 3;
    if (booknum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, booknum);
    }
    _argIndex = 4;
    if (chapternum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapternum);
    }
    _argIndex = 5;
    if (versenum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versenum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // As in checkIfThePlanIsAlreadyStarted, the result is whether the first column of the
        // first matching row is nonzero; no match gives false.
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

  // Returns one row per plan day that still has unread entries in active plan planids.
  @Override
  public List<readingplans_daysdetails_and_status> find_filleddays(final String planids) {
    // GROUP BY planday collapses a day's unread entries into one row, so the list length equals
    // the number of days still holding unread entries. Example: unread entries on days 1, 1 and 4
    // give two rows, for days 1 and 4; a fully read plan gives an empty list.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE isMark = 0 AND planId = ? AND active_plan = 1 GROUP BY planday";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planids);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      // Sized to the number of day groups; each returned row is one unread entry chosen from its
      // day.
      final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplans_daysdetails_and_status _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether planid has a row with active_plan 1, using the first column of the first
  // match.
  @Override
  public boolean iftheplanisActive(final String planid) {
    // Any number of rows may match; only the first is inspected.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan = 1";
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
        // True only when the first column of the first matching row is nonzero; no match gives
        // false.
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

  // Returns every row stamped with timestamp, in no set order, which expands one timestamp-grouped
  // list entry back into all its entries.
  @Override
  public List<readingplans_daysdetails_and_status> getAlldetailsAboutTimestamps(
      final long timestamp) {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is bound as a long, matching the getLong read below and the bindLong used when
    // rows are written.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      // No row with that timestamp gives an empty list.
      final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplans_daysdetails_and_status _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter as iftheplanisActive, written with ==, which SQLite treats the same as =,
  // so both methods give the same answer for the same planid.
  @Override
  public boolean ifThePlanisInActive(final String planid) {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan == 1";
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
        _tmp = _cursor.getInt(0);
        // True when the plan has an active row whose first column is nonzero, false otherwise.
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

  // Returns every read entry of active plan planid as full rows rather than a yes or no.
  @Override
  public List<readingplans_daysdetails_and_status> checkiftheAllplansAreCompleted(
      final String planid) {
    // Unread rows are excluded, so an empty list means no active entry of the plan is read, not
    // that the plan is absent.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan == 1 AND isMark = 1";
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
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      // One object per matching row; no grouping is applied here, so entries repeat plan fields.
      final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplans_daysdetails_and_status _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the read entries of active plan planid on day daycount.
  @Override
  public List<readingplans_daysdetails_and_status> checkifThedayAllActivitysAreMarked(
      final String planid, final String daycount) {
    // planday is compared here with a value bound as text, while the read and unread updates bind
    // planday as a number.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND planday = ? AND active_plan == 1 AND isMark = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    _argIndex = 2;
    // A null daycount binds NULL, and then no row matches.
    if (daycount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, daycount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      // Each matching read entry of that day becomes one object; an empty list means none of the
      // day's entries is read.
      final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final readingplans_daysdetails_and_status _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one active row of planid, or null when the plan has no active row.
  @Override
  public readingplans_daysdetails_and_status getActiviePlanDetails_particular(final String planid) {
    // Several rows can match, and without ORDER BY only the first one SQLite returns is mapped.
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = ?";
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
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planDescription");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartplanid = CursorUtil.getColumnIndexOrThrow(_cursor, "startplanid");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPublisherDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherDetails");
      final int _cursorIndexOfPlanPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherName");
      final int _cursorIndexOfPlanPublisherSiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planPublisherSiteLink");
      final int _cursorIndexOfPlanday = CursorUtil.getColumnIndexOrThrow(_cursor, "planday");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      final int _cursorIndexOfIsMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isMark");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "active_plan");
      final int _cursorIndexOfPlanCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_completed");
      final readingplans_daysdetails_and_status _result;
      // Only the first row is converted; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final int _tmpStartplanid;
        _tmpStartplanid = _cursor.getInt(_cursorIndexOfStartplanid);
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
        final int _tmpPlanday;
        _tmpPlanday = _cursor.getInt(_cursorIndexOfPlanday);
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        final int _tmpIsMark;
        _tmpIsMark = _cursor.getInt(_cursorIndexOfIsMark);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpActive_plan;
        _tmpActive_plan = _cursor.getInt(_cursorIndexOfActivePlan);
        final int _tmpPlan_completed;
        _tmpPlan_completed = _cursor.getInt(_cursorIndexOfPlanCompleted);
        _result = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
      } else {
        // null stands for no active row, so callers need to check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a String or a primitive number, so no type converters are required and
  // the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
