/*
 * Maps rows of the alarmclockentity table to and from alarmclockentity objects for the alarm DAO
 * interface. Every read and write is synchronous on the calling thread and runs against the
 * RoomDatabase passed to the constructor. Writes take one of three paths: two adapters bind all
 * twenty columns of one entity, three shared prepared statements change isAlarmActive under a
 * fixed WHERE clause, and the list methods compile an UPDATE or DELETE whose IN list has one
 * placeholder per element. Each write runs in its own begin, mark-successful, end transaction, so
 * a failure rolls back only that call. Reads borrow a pooled query, bind booleans as 1 or 0, walk
 * the cursor and rebuild entities column by column, then close the cursor and release the query in
 * finally.
 */
package com.velrovan.rsvbible.dao;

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

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class alarmclock_dao_Impl implements alarmclock_dao {
  // Database handle that every method runs against. It opens and ends the transactions, compiles
  // the IN-list statements and performs the thread check. The same instance is handed to both
  // adapters and all three shared statements, so their SQL runs on the same database as the rest
  // of the DAO.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binding of all twenty columns. Only addNewAlarm
  // uses it, and the adapter keeps its compiled statement between calls.
  private final EntityInsertionAdapter<alarmclockentity> __insertionAdapterOfalarmclockentity;

  // Holds the UPDATE OR ABORT statement keyed on id. Only updateAlarm uses it, and each call binds
  // twenty-one values, because the id appears both in the SET list and in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<alarmclockentity> __updateAdapterOfalarmclockentity;

  // Reusable statement that sets isAlarmActive on every row whose current isAlarmActive equals a
  // given flag. Only disableAllActivieAlarm uses it.
  private final SharedSQLiteStatement __preparedStmtOfDisableAllActivieAlarm;

  // Reusable statement that sets isAlarmActive on one row chosen by id. Only
  // whenNotificationTrigger uses it.
  private final SharedSQLiteStatement __preparedStmtOfWhenNotificationTrigger;

  // Reusable statement that sets isAlarmActive on rows at a given hour and minite. It skips one id
  // and skips the rows whose isRepeatEnable equals a given flag. Only disableSameTimeAlarm uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDisableSameTimeAlarm;

  // Builds the two entity adapters and the three shared statements once per DAO. Here each one
  // only supplies its SQL text and binding rules; the Room helper classes compile a statement when
  // it is first acquired, so constructing the DAO runs no SQL against the database.
  public alarmclock_dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter overrides createQuery to supply the SQL text and bind to copy one
    // entity into its placeholders. The insert call in addNewAlarm acquires the statement, calls
    // bind, executes the insert and releases the statement.
    this.__insertionAdapterOfalarmclockentity = new EntityInsertionAdapter<alarmclockentity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique key such as id
        // does not fail: SQLite removes the old row and stores the new one. The first value goes
        // through nullif(?, 0). An id of 0 becomes NULL, which for an integer primary key lets the
        // database choose the key, while any other id is stored as given. Example: an entity with
        // id 0 is added as a new row, and an entity with id 9 overwrites row 9 if one exists.
        return "INSERT OR REPLACE INTO `alarmclockentity` (`id`,`timestamp`,`hour`,`minite`,`isAlarmActive`,`alarmTitle`,`isSnoozeEnable`,`snoozeTime`,`isRepeatEnable`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`sun`,`empojiIndex`,`setBeforeNotification`,`alarmSound`,`isVibrationEnable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are filled strictly in the column order of the INSERT above. Adding, removing
      // or reordering a column means changing the column list and every index below together; a
      // mismatch would write a value into the wrong column without any error.
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final alarmclockentity value) {
        // The id goes to position 1, which the SQL wraps in nullif. Passing 0 here is how a caller
        // asks for a new key instead of storing a literal 0.
        stmt.bindLong(1, value.getId());
        // The timestamp is bound as a full long. Hour, minite and the other int fields are widened
        // to long by bindLong with no change in value.
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMinite());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The read methods turn any
        // non-zero value back into true, so 1 round-trips to true and 0 round-trips to false.
        _tmp = value.isAlarmActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // A null title is bound as SQL NULL, not as an empty string. The read methods check isNull
        // first, so the title comes back as null.
        if (value.getAlarmTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlarmTitle());
        }
        final int _tmp_1;
        _tmp_1 = value.isSnoozeEnable() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Snooze time is bound as the plain int from the entity, with no conversion and no range
        // check in this method.
        stmt.bindLong(8, value.getSnoozeTime());
        final int _tmp_2;
        _tmp_2 = value.isRepeatEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        // The seven day flags fill positions 10 to 16 in the order mon, tue, wed, thu, fri, sat,
        // sun, the same order in which the read methods pass them to the entity constructor.
        // Example: an alarm set for Monday and Friday only writes 1 at positions 10 and 14 and
        // writes 0 at the other five.
        _tmp_3 = value.getMon() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getTue() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getWed() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getThu() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFri() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getSat() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getSun() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        // Positions 17 and 18 take the two int settings unchanged.
        stmt.bindLong(17, value.getEmpojiIndex());
        stmt.bindLong(18, value.getSetBeforeNotification());
        // A null sound is stored as NULL in the same way as the title, so position 19 can hold
        // NULL.
        if (value.getAlarmSound() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAlarmSound());
        }
        final int _tmp_10;
        // Vibration closes the list at position 20. The INSERT has exactly twenty placeholders, so
        // no value follows this one.
        _tmp_10 = value.isVibrationEnable() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
      }
    };
    // The update adapter's handle call in updateAlarm acquires this statement, binds one entity,
    // runs it as an update and returns how many rows changed. updateAlarm does not use that count.
    this.__updateAdapterOfalarmclockentity = new EntityDeletionOrUpdateAdapter<alarmclockentity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw, undoing only this
        // statement's own changes. updateAlarm then reaches endTransaction without marking
        // success, so its transaction rolls back. Every column is rewritten, so the entity passed
        // in must carry all current values, not only the changed ones.
        return "UPDATE OR ABORT `alarmclockentity` SET `id` = ?,`timestamp` = ?,`hour` = ?,`minite` = ?,`isAlarmActive` = ?,`alarmTitle` = ?,`isSnoozeEnable` = ?,`snoozeTime` = ?,`isRepeatEnable` = ?,`mon` = ?,`tue` = ?,`wed` = ?,`thu` = ?,`fri` = ?,`sat` = ?,`sun` = ?,`empojiIndex` = ?,`setBeforeNotification` = ?,`alarmSound` = ?,`isVibrationEnable` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final alarmclockentity value) {
        // Here the id is bound plainly, without nullif, so it has to be the id of a stored row. An
        // entity with id 0 would only match a row stored with id 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMinite());
        final int _tmp;
        // Flags are written as 1 or 0 exactly as in the insert binding, so the insert path and the
        // update path store the same values.
        _tmp = value.isAlarmActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // A null title or sound becomes SQL NULL here as well, matching the insert binding.
        if (value.getAlarmTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlarmTitle());
        }
        final int _tmp_1;
        _tmp_1 = value.isSnoozeEnable() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getSnoozeTime());
        final int _tmp_2;
        _tmp_2 = value.isRepeatEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        // Day flags fill positions 10 to 16 in the same mon-to-sun order as the SET list above.
        _tmp_3 = value.getMon() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getTue() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getWed() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getThu() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFri() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getSat() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getSun() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        // Positions 17 to 20 mirror the insert binding; only position 21 below is new.
        stmt.bindLong(17, value.getEmpojiIndex());
        stmt.bindLong(18, value.getSetBeforeNotification());
        if (value.getAlarmSound() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAlarmSound());
        }
        final int _tmp_10;
        _tmp_10 = value.isVibrationEnable() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
        // Position 21 is the WHERE id, bound from the same getter as position 1, so the SET never
        // changes a row's id. Example: an entity with id 12 runs SET id = 12, ... WHERE id = 12.
        // If no row 12 exists, nothing changes and no error is raised.
        stmt.bindLong(21, value.getId());
      }
    };
    // The WHERE clause uses a second bound flag instead of a constant, so the caller chooses both
    // the state to look for and the state to write.
    this.__preparedStmtOfDisableAllActivieAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with isActive_disable false and isActive_enable true, the bound statement is
        // SET isAlarmActive = 0 WHERE isAlarmActive = 1, which turns off every active alarm at
        // once. Passing two equal flags rewrites the matching rows with their own value, so their
        // contents do not change.
        final String _query = "UPDATE alarmclockentity SET isAlarmActive = ? WHERE isAlarmActive = ?";
        return _query;
      }
    };
    // Statement that sets the active state of a single alarm chosen by its id.
    this.__preparedStmtOfWhenNotificationTrigger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is bound first and the id second. An id with no row updates nothing and raises
        // no error.
        final String _query = "UPDATE alarmclockentity SET isAlarmActive = ? WHERE id = ?";
        return _query;
      }
    };
    // Statement that switches the alarms sharing an hour and minite with a given alarm.
    this.__preparedStmtOfDisableSameTimeAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows match on hour and minite, and id != ? leaves the caller's own alarm out. The
        // isRepeatEnable != ? test keeps the rows whose repeat flag differs from the one passed
        // in, so passing true skips repeating alarms and touches only the non-repeating ones.
        final String _query = "UPDATE alarmclockentity SET isAlarmActive =? WHERE hour = ? AND minite = ? AND id != ? AND isRepeatEnable != ?";
        return _query;
      }
    };
  }

  // Inserts one alarm in its own transaction. Because the SQL is INSERT OR REPLACE, an entity with
  // a non-zero id that is already stored replaces that row instead of failing.
  @Override
  public void addNewAlarm(final alarmclockentity alarmclockentity) {
    // Throws if the calling thread is inside a suspending Room transaction, where blocking DAO
    // calls are not allowed. The check runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The insert runs between beginTransaction and endTransaction, so a failure part-way leaves no
    // partial row.
    __db.beginTransaction();
    try {
      // Acquires the cached insert statement, binds the entity's twenty values and executes it.
      // The id of the new row is not returned to the caller.
      __insertionAdapterOfalarmclockentity.insert(alarmclockentity);
      // Success is marked only after the insert. If insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed: it commits when marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose id matches the entity, in its own transaction. A
  // missing id is not an error and leaves the table unchanged.
  @Override
  public void updateAlarm(final alarmclockentity alarmclockentity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the UPDATE and returns the number of changed rows. The count
      // is discarded here, so this method returns nothing whether or not a row was found.
      __updateAdapterOfalarmclockentity.handle(alarmclockentity);
      // Reached only if the update did not throw. A constraint failure from OR ABORT skips this
      // line, and the rollback follows in finally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isAlarmActive to the first flag on every row that currently holds the second flag, using
  // one statement in one transaction.
  @Override
  public void disableAllActivieAlarm(final boolean isActive_disable, final boolean isActive_enable) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the single cached statement when it is free and a new one otherwise, so two
    // callers never share bindings. Each acquire must be paired with the release in the outer
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAllActivieAlarm.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Both flags are turned into 1 or 0 to match how isAlarmActive is stored, so true matches rows
    // written as 1 by either adapter.
    _tmp = isActive_disable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isActive_enable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    // The outer try exists only to guarantee that the statement is released, even when the update
    // or the transaction throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed; that number is not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next call reuse the compiled SQL instead of compiling it
      // again.
      __preparedStmtOfDisableAllActivieAlarm.release(_stmt);
    }
  }

  // Sets isAlarmActive on the single row with the given id and leaves every other row alone.
  @Override
  public void whenNotificationTrigger(final int alarmid, final boolean isenable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfWhenNotificationTrigger.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isenable ? 1 : 0;
    // The flag goes to position 1 and the id to position 2, the reverse of the parameter order.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The int id is widened to long for binding. An id with no row makes the update change
    // nothing.
    _stmt.bindLong(_argIndex, alarmid);
    try {
      __db.beginTransaction();
      try {
        // Runs inside the inner transaction, so an exception here skips the success mark and the
        // change is rolled back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in finally, which runs after the transaction has ended, whether it committed or
      // rolled back.
      __preparedStmtOfWhenNotificationTrigger.release(_stmt);
    }
  }

  // Sets isAlarmActive on the other alarms that share the given hour and minite, filtered by their
  // repeat flag.
  @Override
  public void disableSameTimeAlarm(final boolean isenable, final int hours, final int minites,
      final int notfication_id, final boolean isrepeat) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableSameTimeAlarm.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Parameters are bound in SQL order: flag, hour, minite, excluded id, repeat flag. The flag is
    // turned into 1 or 0 first.
    _tmp = isenable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, hours);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, minites);
    _argIndex = 4;
    // notfication_id fills the id != ? slot, so the alarm with that id keeps its current state.
    _stmt.bindLong(_argIndex, notfication_id);
    _argIndex = 5;
    final int _tmp_1;
    // Example: isenable false, hours 6, minites 45, notfication_id 3 and isrepeat true bind 0, 6,
    // 45, 3, 1. This turns off every alarm at 06:45 except id 3 whose isRepeatEnable is not 1,
    // that is, the non-repeating ones.
    _tmp_1 = isrepeat ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    try {
      __db.beginTransaction();
      try {
        // All matching rows change in this one statement, so they switch together or, on failure,
        // not at all.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in finally after the transaction has ended, in the same way as the other shared
      // statements.
      __preparedStmtOfDisableSameTimeAlarm.release(_stmt);
    }
  }

  // Returns every stored alarm in whatever order SQLite yields the rows, since the query has no
  // ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<alarmclockentity> showAllAlarms() {
    // Reads are not wrapped in a transaction. A single SELECT is atomic on its own, and nothing
    // else here has to happen together with it.
    final String _sql = "SELECT * FROM alarmclockentity";
    // Takes a pooled query object with zero argument slots. It must be released once the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The thread check runs before the query, so a disallowed call fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    // false asks for the database cursor itself rather than an in-memory copy, and null passes no
    // cancellation signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and rows are then read by
      // index. A missing column throws IllegalArgumentException here instead of producing wrong
      // data. Looking columns up by name also keeps the mapping correct whatever order the table's
      // columns are in.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      // The capacity is set to the row count, so the list does not have to grow while it is
      // filled. For zero rows the list simply stays empty.
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last one.
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        // The id is read as an int to match the entity constructor. The timestamp on the next read
        // is fetched as a long, so large values are kept whole.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp;
        // Stored flags are read back with != 0, so 1 gives true and 0 gives false; any other
        // non-zero number would also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp != 0;
        final String _tmpAlarmTitle;
        // isNull is checked so that a stored NULL becomes a Java null explicitly, instead of
        // depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_1 != 0;
        final int _tmpSnoozeTime;
        // Snooze time comes back as the same int the adapters stored.
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_2 != 0;
        final boolean _tmpMon;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_3 != 0;
        final boolean _tmpTue;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_4 != 0;
        final boolean _tmpWed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_5 != 0;
        final boolean _tmpThu;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_6 != 0;
        final boolean _tmpFri;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_7 != 0;
        final boolean _tmpSat;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_8 != 0;
        final boolean _tmpSun;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_9 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        // The sound column gets the same NULL check as the title.
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_10 != 0;
        // The constructor takes the twenty values in column order, with the seven day flags in
        // mon-to-sun order. Its parameter order must stay in step with this call, or values end up
        // in the wrong fields.
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      // The return value is fixed before finally runs, so the cursor is closed and the query
      // released only after every row has been copied.
      return _result;
    } finally {
      // Closing the cursor frees its resources, and releasing the query puts it back in the pool
      // for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one alarm by id and returns null when no row has that id.
  @Override
  public alarmclockentity getDetailsById(final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE id = ?";
    // One argument slot, for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long when it is bound.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final alarmclockentity _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_1 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_2 != 0;
        final boolean _tmpMon;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_3 != 0;
        final boolean _tmpTue;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_4 != 0;
        final boolean _tmpWed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_5 != 0;
        final boolean _tmpThu;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_6 != 0;
        final boolean _tmpFri;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_7 != 0;
        final boolean _tmpSat;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_8 != 0;
        final boolean _tmpSun;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_9 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_10 != 0;
        // The entity is built in the same column order as in the list readers.
        _result = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
      } else {
        // An id with no row yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the alarms whose stored active flag equals the argument: true gives the enabled alarms
  // and false gives the disabled ones.
  @Override
  public List<alarmclockentity> getActiveAlarms(final boolean isactive) {
    // This SQL is the same as in getActiveAlarmList, so the two methods return the same rows for
    // the same flag.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0, so the comparison matches rows stored as exactly 1 or exactly
    // 0.
    _tmp = isactive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      // When nothing matches, an empty list is returned rather than null.
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_1 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_2 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_3 != 0;
        final boolean _tmpMon;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_4 != 0;
        final boolean _tmpTue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_5 != 0;
        final boolean _tmpWed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_6 != 0;
        final boolean _tmpThu;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_7 != 0;
        final boolean _tmpFri;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_8 != 0;
        final boolean _tmpSat;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_9 != 0;
        final boolean _tmpSun;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_10 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_11 != 0;
        // Each row becomes its own new entity, so changing one returned object does not affect the
        // others or the table.
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every alarm whose timestamp equals the argument exactly. Nothing here makes timestamps
  // unique, so the list can hold several rows.
  @Override
  public List<alarmclockentity> getAllReapeatTimeStamp(final long timestamp) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is bound as a long without rounding, so a value that differs by a single unit
    // finds nothing.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_1 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_2 != 0;
        final boolean _tmpMon;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_3 != 0;
        final boolean _tmpTue;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_4 != 0;
        final boolean _tmpWed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_5 != 0;
        final boolean _tmpThu;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_6 != 0;
        final boolean _tmpFri;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_7 != 0;
        final boolean _tmpSat;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_8 != 0;
        final boolean _tmpSun;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_9 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_10 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      // An empty list means no alarm carries that timestamp.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Answers whether a row with this exact timestamp exists, judging only from the first matching
  // row.
  @Override
  public boolean checkIsUpdateOrInsert(final long timestamp) {
    // SELECT * fetches every column, although only the first column of the first row is read.
    final String _sql = "SELECT * FROM alarmclockentity WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is bound as a long, the same way getAllReapeatTimeStamp binds it.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With several matches only the first row returned decides the answer; with none, the else
      // branch gives false.
      if (_cursor.moveToFirst()) {
        // column 0 is the id; a non-zero id means a matching row exists
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No matching timestamp means false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id of a row that has the given timestamp, or 0 when no such row exists.
  @Override
  public int getPrimaryId(final long timestamp) {
    // Only the id column is selected, so index 0 below is that id. There is no ORDER BY, so when
    // several rows share the timestamp, SQLite decides which id comes first.
    final String _sql = "SELECT id FROM alarmclockentity WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The first row's id is returned; later rows with the same timestamp are ignored.
        _result = _cursor.getInt(0);
      } else {
        // When no row matches, 0 is returned instead of null because the return type is the
        // primitive int.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first alarm at the given hour and minite, or null when there is none. Further
  // alarms at the same time are ignored.
  @Override
  public alarmclockentity getalarmdetails(final int hour, final int minite) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE hour = ? AND minite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // hour and minite bind to positions 1 and 2 in that order. Example: 7 and 5 match only rows
    // stored with hour 7 and minite 5, not an alarm at 07:50.
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final alarmclockentity _result;
      // Only the first row is mapped, in whatever order SQLite returns the matching rows.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_1 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_2 != 0;
        final boolean _tmpMon;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_3 != 0;
        final boolean _tmpTue;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_4 != 0;
        final boolean _tmpWed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_5 != 0;
        final boolean _tmpThu;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_6 != 0;
        final boolean _tmpFri;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_7 != 0;
        final boolean _tmpSat;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_8 != 0;
        final boolean _tmpSun;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_9 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_10 != 0;
        _result = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
      } else {
        // No alarm at that time yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists alarms by active flag. Both the SQL and the mapping are identical to getActiveAlarms.
  @Override
  public List<alarmclockentity> getActiveAlarmList(final boolean isActive) {
    // Binds one flag. Example: false returns every disabled alarm.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true is bound as 1 and false as 0.
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_1 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_2 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_3 != 0;
        final boolean _tmpMon;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_4 != 0;
        final boolean _tmpTue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_5 != 0;
        final boolean _tmpWed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_6 != 0;
        final boolean _tmpThu;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_7 != 0;
        final boolean _tmpFri;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_8 != 0;
        final boolean _tmpSat;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_9 != 0;
        final boolean _tmpSun;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_10 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_11 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the alarms with the given active flag at an exact hour and minite, whatever their id.
  @Override
  public List<alarmclockentity> getSameTypeData(final boolean isActive,
      final int hour, final int minite) {
    // All three conditions must hold. Example: (true, 22, 0) binds 1, 22, 0 and returns the
    // enabled alarms set for 22:00.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND hour = ? AND minite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp;
    // The flag goes to position 1, hour to 2 and minite to 3, matching the parameter order.
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minite);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_1 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_2 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_3 != 0;
        final boolean _tmpMon;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_4 != 0;
        final boolean _tmpTue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_5 != 0;
        final boolean _tmpWed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_6 != 0;
        final boolean _tmpThu;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_7 != 0;
        final boolean _tmpFri;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_8 != 0;
        final boolean _tmpSat;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_9 != 0;
        final boolean _tmpSun;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_10 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_11 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same search as getSameTypeData but leaves out one id, so an alarm can look for others
  // at its time without finding itself.
  @Override
  public List<alarmclockentity> getSameTypeData1(final boolean isActive, final int hour,
      final int minite, final int notificationid) {
    // Example: (true, 8, 15, 4) binds 1, 8, 15, 4 and returns the enabled alarms at 08:15 other
    // than id 4.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND hour = ? AND minite = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 4;
    // The fourth slot holds the excluded id. An id that matches no row excludes nothing, so the
    // result equals getSameTypeData.
    _statement.bindLong(_argIndex, notificationid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_1 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_2 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_3 != 0;
        final boolean _tmpMon;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_4 != 0;
        final boolean _tmpTue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_5 != 0;
        final boolean _tmpWed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_6 != 0;
        final boolean _tmpThu;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_7 != 0;
        final boolean _tmpFri;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_8 != 0;
        final boolean _tmpSat;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_9 != 0;
        final boolean _tmpSun;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_10 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_11 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether another alarm, not the given id, exists with the given active flag, hour,
  // minite and repeat flag.
  @Override
  public boolean isAnyRepeatAlarmisAvilableOntime(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final int notifiyId) {
    // The five conditions are joined with AND, and the parameters are bound in the same order as
    // the placeholders appear here.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND hour = ? AND minite = ? AND isRepeatEnable = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 4;
    final int _tmp_1;
    // The repeat flag is turned into 1 or 0 like the active flag.
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // notifiyId fills id != ?, so the alarm being checked never counts as its own match.
    _statement.bindLong(_argIndex, notifiyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The answer comes from the first column of the first matching row. A non-zero value there
      // gives true, and when no row matches the else branch gives false.
      if (_cursor.moveToFirst()) {
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(0);
        _result = _tmp_2 != 0;
      } else {
        // No other alarm at that time with those flags gives false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether an alarm other than the given id exists at this hour and minite with the given
  // active, repeat and Sunday flags.
  @Override
  public boolean isSundayEnableForthisTime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable, final int id) {
    // The placeholder order here is hour, minite, isAlarmActive, isRepeatEnable, sun, id. That
    // differs from the parameter order, which starts with isActive.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sun = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Example: isSundayEnableForthisTime(true, 7, 30, true, true, 5) binds 7, 30, 1, 1, 1, 5. It
    // returns true when some other active, repeating alarm at 07:30 is set for Sunday.
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    // The id goes last, into id != ?.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first row is inspected, and its first column must be non-zero for the result to
      // be true.
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same check as the Sunday version, with the same six-slot binding order, but tests the
  // mon column.
  @Override
  public boolean isMondayEnableForthisTime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable, final int id) {
    // Passing enable false reverses the day test: the method then looks for another matching alarm
    // whose Monday flag is 0.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND mon = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tuesday counterpart, testing the tue column with the same six-slot binding order.
  @Override
  public boolean isTuedayEnableForthisTime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable, final int id) {
    // Example: (false, 9, 0, false, true, 2) binds 9, 0, 0, 0, 1, 2. It looks for a disabled,
    // non-repeating alarm at 09:00 flagged for Tuesday other than id 2.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND tue = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wednesday counterpart, testing the wed column.
  @Override
  public boolean isWeddayEnableForthisTime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable, final int id) {
    // The extra space before AND id does not change what the SQL means.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND wed = ?  AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Thursday counterpart, testing the thu column with the same binding order.
  @Override
  public boolean isThusdayEnableForthisTime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable, final int id) {
    // Example: (true, 12, 0, true, false, 1) binds 12, 0, 1, 1, 0, 1. It is true when another
    // active, repeating alarm at 12:00 has its Thursday flag set to 0.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND thu = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Friday counterpart, testing the fri column.
  @Override
  public boolean isFridayEnableForthisTime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable, final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND fri = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Saturday counterpart, testing the sat column.
  @Override
  public boolean issatdayEnableForthisTime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable, final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sat = ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like isSundayEnableForthisTime but without the id exclusion, so the alarm being edited
  // counts if it already matches.
  @Override
  public boolean isSundayEnableForthisTimewithoutId(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final boolean enable) {
    // Five slots in the order hour, minite, isAlarmActive, isRepeatEnable, sun. The trailing space
    // in the SQL is harmless.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sun = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A first column of zero reads as false, the same answer as an empty result.
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Monday version without the id exclusion: any row at that time with matching flags counts.
  @Override
  public boolean isMondayEnableForthisTimewithoutId(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final boolean enable) {
    // Example: (true, 6, 0, true, true) binds 6, 0, 1, 1, 1 and is true when any active, repeating
    // Monday alarm at 06:00 exists.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND mon = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tuesday version without the id exclusion, binding five slots in the same order.
  @Override
  public boolean isTuedayEnableForthisTimewithoutId(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND tue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wednesday version without the id exclusion.
  @Override
  public boolean isWeddayEnableForthisTimewithoutId(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND wed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Thursday version without the id exclusion.
  @Override
  public boolean isThusdayEnableForthisTimewithoutId(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND thu = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Friday version without the id exclusion.
  @Override
  public boolean isFridayEnableForthisTimewithoutId(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final boolean enable) {
    // Example: (false, 18, 30, false, true) binds 18, 30, 0, 0, 1 and looks for any disabled,
    // non-repeating alarm at 18:30 flagged for Friday.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND fri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Saturday version without the id exclusion.
  @Override
  public boolean issatdayEnableForthisTimewithoutId(final boolean isActive,
      final int hour, final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minite);
    _argIndex = 3;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isrepeat ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(0);
        _result = _tmp_3 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the alarms that match both the active flag and the Sunday flag, at any time of day.
  @Override
  public List<alarmclockentity> getSundayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    // Example: (true, true) returns the enabled alarms flagged for Sunday, and (true, false)
    // returns the enabled alarms whose Sunday flag is 0.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND sun = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    // enableday is bound to the day column as 1 or 0.
    _tmp_1 = enableday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      // No matching alarm gives an empty list, never null.
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Monday counterpart: alarms matching the active flag and the mon column.
  @Override
  public List<alarmclockentity> getMondayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    // Example: (false, true) returns the disabled alarms flagged for Monday.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND mon = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = enableday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tuesday counterpart, filtering on the tue column.
  @Override
  public List<alarmclockentity> getTuedayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND tue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = enableday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wednesday counterpart, filtering on the wed column.
  @Override
  public List<alarmclockentity> getWeddayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND wed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = enableday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Thursday counterpart, filtering on the thu column.
  @Override
  public List<alarmclockentity> getthusdayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND thu = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = enableday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Friday counterpart, filtering on the fri column.
  @Override
  public List<alarmclockentity> getfridayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND fri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = enableday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Saturday counterpart, filtering on the sat column.
  @Override
  public List<alarmclockentity> getsatdayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND sat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = enableday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the alarms with the given active and repeat flags whose timestamp lies strictly after
  // now.
  @Override
  public List<alarmclockentity> getNonRepeatingObjects(final boolean isRepeatEnable_N, final long now,
      final boolean isActive) {
    // timestamp > ? leaves out a row whose timestamp equals now.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND isRepeatEnable = ? AND timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp;
    // isActive is the last parameter but fills the first slot, while isRepeatEnable_N fills the
    // second.
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isRepeatEnable_N ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // Example: (false, 1000, true) binds 1, 0, 1000 and returns the enabled, non-repeating alarms
    // with a timestamp of 1001 or more; one at exactly 1000 is left out.
    _statement.bindLong(_argIndex, now);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinite = CursorUtil.getColumnIndexOrThrow(_cursor, "minite");
      final int _cursorIndexOfIsAlarmActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarmActive");
      final int _cursorIndexOfAlarmTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTitle");
      final int _cursorIndexOfIsSnoozeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeEnable");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsRepeatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeatEnable");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
      final int _cursorIndexOfEmpojiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "empojiIndex");
      final int _cursorIndexOfSetBeforeNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "setBeforeNotification");
      final int _cursorIndexOfAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSound");
      final int _cursorIndexOfIsVibrationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrationEnable");
      final List<alarmclockentity> _result = new ArrayList<alarmclockentity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final alarmclockentity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinite;
        _tmpMinite = _cursor.getInt(_cursorIndexOfMinite);
        final boolean _tmpIsAlarmActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlarmActive);
        _tmpIsAlarmActive = _tmp_2 != 0;
        final String _tmpAlarmTitle;
        if (_cursor.isNull(_cursorIndexOfAlarmTitle)) {
          _tmpAlarmTitle = null;
        } else {
          _tmpAlarmTitle = _cursor.getString(_cursorIndexOfAlarmTitle);
        }
        final boolean _tmpIsSnoozeEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSnoozeEnable);
        _tmpIsSnoozeEnable = _tmp_3 != 0;
        final int _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getInt(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsRepeatEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepeatEnable);
        _tmpIsRepeatEnable = _tmp_4 != 0;
        final boolean _tmpMon;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp_5 != 0;
        final boolean _tmpTue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_6 != 0;
        final boolean _tmpWed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_7 != 0;
        final boolean _tmpThu;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_8 != 0;
        final boolean _tmpFri;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_9 != 0;
        final boolean _tmpSat;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_10 != 0;
        final boolean _tmpSun;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSun);
        _tmpSun = _tmp_11 != 0;
        final int _tmpEmpojiIndex;
        _tmpEmpojiIndex = _cursor.getInt(_cursorIndexOfEmpojiIndex);
        final int _tmpSetBeforeNotification;
        _tmpSetBeforeNotification = _cursor.getInt(_cursorIndexOfSetBeforeNotification);
        final String _tmpAlarmSound;
        if (_cursor.isNull(_cursorIndexOfAlarmSound)) {
          _tmpAlarmSound = null;
        } else {
          _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        }
        final boolean _tmpIsVibrationEnable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVibrationEnable);
        _tmpIsVibrationEnable = _tmp_12 != 0;
        _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose timestamp appears in the list, using one statement in one transaction.
  @Override
  public void deleteSelectedAlarm(final List<Long> listOfSelectedTimeStamp) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per element, so this
    // statement cannot be cached like the shared ones.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM alarmclockentity WHERE timestamp IN (");
    final int _inputSize = listOfSelectedTimeStamp.size();
    // Appends comma-separated placeholders, one per element. Example: three timestamps give
    // timestamp IN (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled again on each call, since its text depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Elements are bound from position 1 in list order. A null element binds NULL, which never
    // equals a stored timestamp, so it deletes nothing.
    for (Long _item : listOfSelectedTimeStamp) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction starts only after all values are bound, so an error while binding happens
    // before any transaction is open.
    __db.beginTransaction();
    try {
      // Duplicate timestamps in the list do no harm: IN matches each row once, and every matching
      // row is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose id is in the list, with the SQL built the same way as in
  // deleteSelectedAlarm.
  @Override
  public void deleteAlreadyUsingIds(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM alarmclockentity WHERE id IN (");
    final int _inputSize = idList.size();
    // Example: ids [4, 7] give DELETE FROM alarmclockentity WHERE id IN (?,?), with 4 bound at
    // position 1 and 7 at position 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      // A null id binds NULL and matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // An id with no row is skipped silently; the statement still deletes the ids that are
      // present.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isAlarmActive to the flag on every row whose timestamp is in the list.
  @Override
  public void enableListOfSelectAlarm(final boolean enable,
      final List<Long> listOfSelectedTimeStamp) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The flag placeholder is appended before the IN list so that it takes position 1.
    _stringBuilder.append("UPDATE alarmclockentity SET isAlarmActive = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE timestamp IN (");
    final int _inputSize = listOfSelectedTimeStamp.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = enable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // List elements start at position 2 because the flag took position 1. Example: enable true
    // with timestamps [100, 200] binds 1, 100, 200 into SET isAlarmActive = ? WHERE timestamp IN
    // (?,?).
    _argIndex = 2;
    for (Long _item : listOfSelectedTimeStamp) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // An empty list produces IN (), so the update touches no row.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isAlarmActive to the flag on every row whose id is in the list. Whatever the method's
  // name says, passing true turns those alarms on.
  @Override
  public void disableListOfAlarms(final List<Integer> idList, final boolean isenable) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same layout as enableListOfSelectAlarm with id in place of timestamp: the flag at position 1
    // and the ids from position 2.
    _stringBuilder.append("UPDATE alarmclockentity SET isAlarmActive =");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isenable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Example: ids [3, 8] with isenable false bind 0, 3, 8, turning off alarms 3 and 8.
    _argIndex = 2;
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters, since every column maps straight to an int, a
  // long, a boolean stored as an int, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
