/*
 * Stores and reads newFestivalStorageClass rows in the newFestivalStorageClass table of a Room
 * database. Writes go through two adapters built once in the constructor. One is a bulk INSERT OR
 * REPLACE and the other a single-row UPDATE keyed on id, and each call wraps its write in its own
 * transaction. Reads bind arguments to a pooled RoomSQLiteQuery, run it through DBUtil.query and
 * copy each cursor row, field by field, into a new entity through its 27-argument constructor.
 * Three boolean checks instead read one column of the first matching row. Every method calls
 * assertNotSuspendingTransaction before touching the database, and each read closes its cursor and
 * releases its statement in a finally block.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements local_festival_storage_dao with blocking calls that run on the caller's thread.
 * Nothing here switches threads or returns observable results, so the caller decides where each
 * call runs. Each write is atomic per call, and each read is a single query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class local_festival_storage_dao_Impl implements local_festival_storage_dao {
  // Database whose connection runs every query and transaction in this class. Both adapters are
  // created against it in the constructor, so they share its connection and transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. Both insertdata and
  // insertdatafestival_List use it, so a change here affects both methods.
  private final EntityInsertionAdapter<newFestivalStorageClass> __insertionAdapterOfnewFestivalStorageClass;

  // Holds the UPDATE statement keyed on id together with its binder. Only updateFestivalData uses
  // it.
  private final EntityDeletionOrUpdateAdapter<newFestivalStorageClass> __updateAdapterOfnewFestivalStorageClass;

  // Builds both adapters up front, so each write method only binds values and executes. The
  // database must already be usable, because the adapters keep a reference to it for their
  // statements.
  public local_festival_storage_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Supplies the insert SQL and a binder that maps one entity onto the 27 placeholders. The
    // adapter calls the binder once per element of the list it is given.
    this.__insertionAdapterOfnewFestivalStorageClass = new EntityInsertionAdapter<newFestivalStorageClass>(__db) {
      @Override
      protected String createQuery() {
        // Lists 27 columns in the same order as the bind indexes below. Adding or reordering a
        // column therefore means changing this list, both binders and all three read mappings
        // together. nullif(?, 0) sends an id of 0 to the table as NULL. OR REPLACE means that when
        // the new row clashes with an existing one on a unique or primary-key column, SQLite
        // deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `newFestivalStorageClass` (`id`,`background_image`,`book_number`,`calendar_id`,`category_id`,`chapter_number`,`country`,`district`,`fasting_end_date`,`fasting_start_date`,`festivel_date`,`festivel_description`,`festivel_image`,`festivel_short_description`,`festivel_title`,`festivel_type`,`last_fetched_year`,`state`,`theme_color`,`verse_number`,`year`,`month`,`date`,`version`,`is_holiday`,`is_popup_showed`,`is_important_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity's fields to the 1-based placeholders in the column order of createQuery.
      // Every placeholder gets a value on each call, either the field or NULL, so nothing stale
      // from the previous element can carry over.
      @Override
      protected void bind(SupportSQLiteStatement stmt, newFestivalStorageClass value) {
        // Index 1 carries the raw id, and the nullif in the SQL acts on it. For example, an entity
        // with id 0 is sent as NULL, while an entity with id 12 is sent as 12.
        stmt.bindLong(1, value.getId());
        // Each nullable String getter is checked first because Android's bindString rejects null.
        // A null field is written as SQL NULL instead, and the same pattern repeats for every text
        // column down to index 27.
        if (value.getBackground_image() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackground_image());
        }
        if (value.getBook_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_number());
        }
        if (value.getCalendar_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCalendar_id());
        }
        if (value.getCategory_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_id());
        }
        if (value.getChapter_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapter_number());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        // The two fasting dates and the festival date are bound with bindLong and need no null
        // check, since their getters return primitives. They are stored as integers, so a later
        // lookup by festivel_date must pass a value of the same form.
        stmt.bindLong(9, value.getFasting_end_date());
        stmt.bindLong(10, value.getFasting_start_date());
        // Index 11 is the festivel_date column that isavaiableFestivalDate compares against its
        // long argument.
        stmt.bindLong(11, value.getFestivel_date());
        if (value.getFestivel_description() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFestivel_description());
        }
        if (value.getFestivel_image() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFestivel_image());
        }
        if (value.getFestivel_short_description() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFestivel_short_description());
        }
        if (value.getFestivel_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFestivel_title());
        }
        if (value.getFestivel_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFestivel_type());
        }
        if (value.getLast_fetched_year() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLast_fetched_year());
        }
        if (value.getState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getState());
        }
        if (value.getTheme_color() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTheme_color());
        }
        if (value.getVerse_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVerse_number());
        }
        if (value.getYear() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getYear());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMonth());
        }
        if (value.getDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDate());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVersion());
        }
        // is_holiday and is_important_flag are bound as text. is_popup_showed, at index 26, is
        // bound as an integer. The read paths mirror this split with getString and getInt.
        if (value.is_holiday() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.is_holiday());
        }
        // is_popup_showed comes from a primitive getter, so it is always bound as a number and
        // never as NULL.
        stmt.bindLong(26, value.is_popup_showed());
        if (value.is_important_flag() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.is_important_flag());
        }
      }
    };
    // Supplies the update SQL and a binder that sets every column of the row whose id matches the
    // entity's id.
    this.__updateAdapterOfnewFestivalStorageClass = new EntityDeletionOrUpdateAdapter<newFestivalStorageClass>(__db) {
      @Override
      protected String createQuery() {
        // There are 28 placeholders: the 27 SET values in insert order, then the id again for
        // WHERE. OR ABORT stops this statement on a constraint clash, undoes its changes and
        // raises an exception, which ends updateFestivalData without committing. An id that no row
        // has matches nothing, so nothing changes and no error is raised.
        return "UPDATE OR ABORT `newFestivalStorageClass` SET `id` = ?,`background_image` = ?,`book_number` = ?,`calendar_id` = ?,`category_id` = ?,`chapter_number` = ?,`country` = ?,`district` = ?,`fasting_end_date` = ?,`fasting_start_date` = ?,`festivel_date` = ?,`festivel_description` = ?,`festivel_image` = ?,`festivel_short_description` = ?,`festivel_title` = ?,`festivel_type` = ?,`last_fetched_year` = ?,`state` = ?,`theme_color` = ?,`verse_number` = ?,`year` = ?,`month` = ?,`date` = ?,`version` = ?,`is_holiday` = ?,`is_popup_showed` = ?,`is_important_flag` = ? WHERE `id` = ?";
      }

      // Binds indexes 1 to 27 exactly as the insertion binder does, then binds index 28 for the
      // WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement stmt, newFestivalStorageClass value) {
        // Index 1 writes the id back into the SET list. The value is the same one used in WHERE,
        // so the key of the matched row stays as it was.
        stmt.bindLong(1, value.getId());
        if (value.getBackground_image() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackground_image());
        }
        if (value.getBook_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_number());
        }
        if (value.getCalendar_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCalendar_id());
        }
        if (value.getCategory_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_id());
        }
        if (value.getChapter_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapter_number());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        // The date columns are bound as longs here too, so an update keeps the same stored form as
        // an insert.
        stmt.bindLong(9, value.getFasting_end_date());
        stmt.bindLong(10, value.getFasting_start_date());
        stmt.bindLong(11, value.getFestivel_date());
        if (value.getFestivel_description() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFestivel_description());
        }
        if (value.getFestivel_image() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFestivel_image());
        }
        if (value.getFestivel_short_description() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFestivel_short_description());
        }
        if (value.getFestivel_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFestivel_title());
        }
        if (value.getFestivel_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFestivel_type());
        }
        if (value.getLast_fetched_year() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLast_fetched_year());
        }
        if (value.getState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getState());
        }
        if (value.getTheme_color() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTheme_color());
        }
        if (value.getVerse_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVerse_number());
        }
        if (value.getYear() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getYear());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMonth());
        }
        if (value.getDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDate());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVersion());
        }
        if (value.is_holiday() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.is_holiday());
        }
        // Index 26 is bound as an integer, matching the insert path.
        stmt.bindLong(26, value.is_popup_showed());
        if (value.is_important_flag() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.is_important_flag());
        }
        // Index 28 feeds WHERE id = ? and reuses the same getId value as index 1. For example, an
        // entity with id 7 rewrites every column of the row with id 7 and touches no other row.
        stmt.bindLong(28, value.getId());
      }
    };
  }

  // Writes the whole list inside one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row from this call. An empty list commits without
  // changing anything.
  @Override
  public void insertdata(final List<newFestivalStorageClass> mybibleKeys) {
    // This is Room's guard against a blocking call made from a coroutine context that carries a
    // suspending transaction; in that case it throws IllegalStateException before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the loop of inserts, so each row does not get its own
    // commit.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its cached statement once per element, in list order. When
      // id is the unique key, a later element with the same id replaces an earlier one. For
      // example, two entities with id 5 and titles A and B leave row 5 with title B.
      __insertionAdapterOfnewFestivalStorageClass.insert(mybibleKeys);
      // This call must come after every insert has succeeded and before endTransaction. Without
      // it, endTransaction rolls all of the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when an insert throws. The exception
      // still reaches the caller, and nothing from this call is kept.
      __db.endTransaction();
    }
  }

  // Uses the same adapter, transaction and replace behaviour as insertdata, so either method
  // stores a given list the same way.
  @Override
  public void insertdatafestival_List(final List<newFestivalStorageClass> mybibleKeys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same per-element INSERT OR REPLACE as in insertdata, and the same rule applies
      // that a later duplicate id wins.
      __insertionAdapterOfnewFestivalStorageClass.insert(mybibleKeys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the single row whose id equals the entity's id, inside its own transaction. The number
  // of rows changed, which handle returns, is not passed back, so the caller cannot tell from this
  // method whether any row matched.
  @Override
  public void updateFestivalData(final newFestivalStorageClass gatterDeatils) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this entity into the cached UPDATE and executes it once.
      __updateAdapterOfnewFestivalStorageClass.handle(gatterDeatils);
      // The transaction is marked successful only after the update returns. An OR ABORT failure
      // skips this line, so endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose calendar_id equals the argument, or null when no row does. When
  // several rows match, the one returned is whichever SQLite yields first, because the query has
  // no ORDER BY. A null argument is bound as NULL, and calendar_id = NULL is never true in SQL, so
  // in that case the method returns null.
  @Override
  public newFestivalStorageClass getIdFormtheCalendarId(final String calendarid) {
    // SELECT * makes the result carry every column, which is why each column position is looked up
    // by name below.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE calendar_id = ?";
    // Takes a pooled statement sized for one argument. It must be released exactly once after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument has to be bound with bindNull rather than bindString, because bindString
    // rejects null.
    if (calendarid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calendarid);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into a separate window, and null passes no
    // cancellation signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name before any row is read. If a column is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException and the method fails before mapping
      // anything.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfFastingEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting_end_date");
      final int _cursorIndexOfFastingStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting_start_date");
      final int _cursorIndexOfFestivelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_date");
      final int _cursorIndexOfFestivelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_description");
      final int _cursorIndexOfFestivelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_image");
      final int _cursorIndexOfFestivelShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_short_description");
      final int _cursorIndexOfFestivelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_title");
      final int _cursorIndexOfFestivelType = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_type");
      final int _cursorIndexOfLastFetchedYear = CursorUtil.getColumnIndexOrThrow(_cursor, "last_fetched_year");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "is_holiday");
      final int _cursorIndexOfIsPopupShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popup_showed");
      final int _cursorIndexOfIsImportantFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_important_flag");
      // Assigned exactly once in either branch, so the method returns an entity or null and
      // nothing in between.
      final newFestivalStorageClass _result;
      // moveToFirst returns false on an empty result, which selects the null branch. Rows after
      // the first are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read with getInt, so it comes back as a Java int even though the binders write it
        // with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBackground_image;
        // Each text column is tested with isNull before getString, so a stored NULL becomes a null
        // field in the entity.
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackground_image = null;
        } else {
          _tmpBackground_image = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        final String _tmpBook_number;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBook_number = null;
        } else {
          _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpCalendar_id;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendar_id = null;
        } else {
          _tmpCalendar_id = _cursor.getString(_cursorIndexOfCalendarId);
        }
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpChapter_number;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapter_number = null;
        } else {
          _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        // The three date columns are read as primitive longs with no null check. A NULL stored
        // there cannot come back as null.
        final long _tmpFasting_end_date;
        _tmpFasting_end_date = _cursor.getLong(_cursorIndexOfFastingEndDate);
        final long _tmpFasting_start_date;
        _tmpFasting_start_date = _cursor.getLong(_cursorIndexOfFastingStartDate);
        final long _tmpFestivel_date;
        _tmpFestivel_date = _cursor.getLong(_cursorIndexOfFestivelDate);
        final String _tmpFestivel_description;
        if (_cursor.isNull(_cursorIndexOfFestivelDescription)) {
          _tmpFestivel_description = null;
        } else {
          _tmpFestivel_description = _cursor.getString(_cursorIndexOfFestivelDescription);
        }
        final String _tmpFestivel_image;
        if (_cursor.isNull(_cursorIndexOfFestivelImage)) {
          _tmpFestivel_image = null;
        } else {
          _tmpFestivel_image = _cursor.getString(_cursorIndexOfFestivelImage);
        }
        final String _tmpFestivel_short_description;
        if (_cursor.isNull(_cursorIndexOfFestivelShortDescription)) {
          _tmpFestivel_short_description = null;
        } else {
          _tmpFestivel_short_description = _cursor.getString(_cursorIndexOfFestivelShortDescription);
        }
        final String _tmpFestivel_title;
        if (_cursor.isNull(_cursorIndexOfFestivelTitle)) {
          _tmpFestivel_title = null;
        } else {
          _tmpFestivel_title = _cursor.getString(_cursorIndexOfFestivelTitle);
        }
        final String _tmpFestivel_type;
        if (_cursor.isNull(_cursorIndexOfFestivelType)) {
          _tmpFestivel_type = null;
        } else {
          _tmpFestivel_type = _cursor.getString(_cursorIndexOfFestivelType);
        }
        final String _tmpLast_fetched_year;
        if (_cursor.isNull(_cursorIndexOfLastFetchedYear)) {
          _tmpLast_fetched_year = null;
        } else {
          _tmpLast_fetched_year = _cursor.getString(_cursorIndexOfLastFetchedYear);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpTheme_color;
        if (_cursor.isNull(_cursorIndexOfThemeColor)) {
          _tmpTheme_color = null;
        } else {
          _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
        }
        final String _tmpVerse_number;
        if (_cursor.isNull(_cursorIndexOfVerseNumber)) {
          _tmpVerse_number = null;
        } else {
          _tmpVerse_number = _cursor.getString(_cursorIndexOfVerseNumber);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpIs_holiday;
        if (_cursor.isNull(_cursorIndexOfIsHoliday)) {
          _tmpIs_holiday = null;
        } else {
          _tmpIs_holiday = _cursor.getString(_cursorIndexOfIsHoliday);
        }
        // is_popup_showed is read as a primitive int, matching the bindLong used when it is
        // written.
        final int _tmpIs_popup_showed;
        _tmpIs_popup_showed = _cursor.getInt(_cursorIndexOfIsPopupShowed);
        final String _tmpIs_important_flag;
        if (_cursor.isNull(_cursorIndexOfIsImportantFlag)) {
          _tmpIs_important_flag = null;
        } else {
          _tmpIs_important_flag = _cursor.getString(_cursorIndexOfIsImportantFlag);
        }
        // The arguments follow the same 27-column order as the insert and update statements.
        // Swapping two String arguments here would still compile but would put values into the
        // wrong fields.
        _result = new newFestivalStorageClass(_tmpId,_tmpBackground_image,_tmpBook_number,_tmpCalendar_id,_tmpCategory_id,_tmpChapter_number,_tmpCountry,_tmpDistrict,_tmpFasting_end_date,_tmpFasting_start_date,_tmpFestivel_date,_tmpFestivel_description,_tmpFestivel_image,_tmpFestivel_short_description,_tmpFestivel_title,_tmpFestivel_type,_tmpLast_fetched_year,_tmpState,_tmpTheme_color,_tmpVerse_number,_tmpYear,_tmpMonth,_tmpDate,_tmpVersion,_tmpIs_holiday,_tmpIs_popup_showed,_tmpIs_important_flag);
      } else {
        // An empty result gives null, so callers must check for it before using the entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. release returns the RoomSQLiteQuery
      // to a shared pool, where a later acquire may reuse and rebind it, so it must not be touched
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether a row with the given year and festivel_type exists by reading column 0 of the
  // first matching row as an int. No match gives false. A match whose first column holds a
  // non-zero value gives true, and one that holds 0 gives false. A null argument matches no row,
  // so the result is then false.
  @Override
  public boolean isavaiable(final String year, final String type) {
    // The filter is the same as in samplewuery, but this method stops at the first row instead of
    // building a list.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE year = ? AND festivel_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    // Placeholders are numbered from 1 in the order they appear in the SQL, so year takes index 1
    // and type takes index 2.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first row is read, however many rows match.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // getInt(0) reads by position, not by name, so the value is taken from whichever column
        // SELECT * returns first in the table's column order.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An empty cursor means no row matched, so the result is false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks for a row with festivel_type 1 and a festivel_date equal to dates, using the same
  // first-row, column-0 rule as isavaiable. For example, when no row has that date, moveToFirst
  // fails and the result is false.
  @Override
  public boolean isavaiableFestivalDate(final long dates) {
    // The type is fixed in the SQL text as the literal 1 rather than bound, so only the date
    // varies from call to call.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND festivel_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong sends dates as an integer, so it must use the same unit and form as the value
    // written at insert index 11.
    _statement.bindLong(_argIndex, dates);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // As in isavaiable, the result comes from the first matching row only.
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

  // Returns true when a row of festivel_type 1 exists whose date, month and year columns equal the
  // three arguments, using the same column-0 rule as isavaiable. Any null argument is bound as
  // NULL, which equals nothing in SQL, so the result is then false.
  @Override
  public boolean checkisthere(final String today_datex, final String todayx_month,
      final String todayx_year) {
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND date = ? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The three arguments fill indexes 1 to 3 in the order date, month, year, which is their order
    // in the WHERE clause.
    int _argIndex = 1;
    if (today_datex == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today_datex);
    }
    _argIndex = 2;
    if (todayx_month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayx_month);
    }
    _argIndex = 3;
    if (todayx_year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayx_year);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty result skips this branch and gives false.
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

  // Returns every row that matches year and festivel_type, each copied into a new entity. The list
  // is empty, never null, when nothing matches. Its order is whatever SQLite yields, because there
  // is no ORDER BY. A null argument matches no row.
  @Override
  public List<newFestivalStorageClass> samplewuery(final String primaryfetch,
      final String secondaryfetch) {
    // This is the same filter as isavaiable, so a true from that method means this list has at
    // least one element whose first column is non-zero.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE year = ? AND festivel_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (primaryfetch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryfetch);
    }
    _argIndex = 2;
    if (secondaryfetch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondaryfetch);
    }
    // The guard runs after binding but before the query executes, so a bad call context fails
    // without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up once per call rather than once per row, because they are the same
      // for every row of one cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfFastingEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting_end_date");
      final int _cursorIndexOfFastingStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting_start_date");
      final int _cursorIndexOfFestivelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_date");
      final int _cursorIndexOfFestivelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_description");
      final int _cursorIndexOfFestivelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_image");
      final int _cursorIndexOfFestivelShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_short_description");
      final int _cursorIndexOfFestivelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_title");
      final int _cursorIndexOfFestivelType = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_type");
      final int _cursorIndexOfLastFetchedYear = CursorUtil.getColumnIndexOrThrow(_cursor, "last_fetched_year");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "is_holiday");
      final int _cursorIndexOfIsPopupShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popup_showed");
      final int _cursorIndexOfIsImportantFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_important_flag");
      // The list is presized with getCount, which counts the matching rows before the loop starts,
      // so the list does not grow during the loop.
      final List<newFestivalStorageClass> _result = new ArrayList<newFestivalStorageClass>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 1 and the
      // call after the last row returns false, ending the loop. With no rows, the loop body never
      // runs.
      while(_cursor.moveToNext()) {
        final newFestivalStorageClass _item;
        final int _tmpId;
        // The key is read as an int, as in the single-row mapping.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBackground_image;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackground_image = null;
        } else {
          _tmpBackground_image = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        final String _tmpBook_number;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBook_number = null;
        } else {
          _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpCalendar_id;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendar_id = null;
        } else {
          _tmpCalendar_id = _cursor.getString(_cursorIndexOfCalendarId);
        }
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpChapter_number;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapter_number = null;
        } else {
          _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        // The dates are read as primitives without a null check, matching the single-row mapping.
        final long _tmpFasting_end_date;
        _tmpFasting_end_date = _cursor.getLong(_cursorIndexOfFastingEndDate);
        final long _tmpFasting_start_date;
        _tmpFasting_start_date = _cursor.getLong(_cursorIndexOfFastingStartDate);
        final long _tmpFestivel_date;
        _tmpFestivel_date = _cursor.getLong(_cursorIndexOfFestivelDate);
        final String _tmpFestivel_description;
        if (_cursor.isNull(_cursorIndexOfFestivelDescription)) {
          _tmpFestivel_description = null;
        } else {
          _tmpFestivel_description = _cursor.getString(_cursorIndexOfFestivelDescription);
        }
        final String _tmpFestivel_image;
        if (_cursor.isNull(_cursorIndexOfFestivelImage)) {
          _tmpFestivel_image = null;
        } else {
          _tmpFestivel_image = _cursor.getString(_cursorIndexOfFestivelImage);
        }
        final String _tmpFestivel_short_description;
        if (_cursor.isNull(_cursorIndexOfFestivelShortDescription)) {
          _tmpFestivel_short_description = null;
        } else {
          _tmpFestivel_short_description = _cursor.getString(_cursorIndexOfFestivelShortDescription);
        }
        final String _tmpFestivel_title;
        if (_cursor.isNull(_cursorIndexOfFestivelTitle)) {
          _tmpFestivel_title = null;
        } else {
          _tmpFestivel_title = _cursor.getString(_cursorIndexOfFestivelTitle);
        }
        final String _tmpFestivel_type;
        if (_cursor.isNull(_cursorIndexOfFestivelType)) {
          _tmpFestivel_type = null;
        } else {
          _tmpFestivel_type = _cursor.getString(_cursorIndexOfFestivelType);
        }
        final String _tmpLast_fetched_year;
        if (_cursor.isNull(_cursorIndexOfLastFetchedYear)) {
          _tmpLast_fetched_year = null;
        } else {
          _tmpLast_fetched_year = _cursor.getString(_cursorIndexOfLastFetchedYear);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpTheme_color;
        if (_cursor.isNull(_cursorIndexOfThemeColor)) {
          _tmpTheme_color = null;
        } else {
          _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
        }
        final String _tmpVerse_number;
        if (_cursor.isNull(_cursorIndexOfVerseNumber)) {
          _tmpVerse_number = null;
        } else {
          _tmpVerse_number = _cursor.getString(_cursorIndexOfVerseNumber);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpIs_holiday;
        if (_cursor.isNull(_cursorIndexOfIsHoliday)) {
          _tmpIs_holiday = null;
        } else {
          _tmpIs_holiday = _cursor.getString(_cursorIndexOfIsHoliday);
        }
        // is_popup_showed is read as an int, just as it is written.
        final int _tmpIs_popup_showed;
        _tmpIs_popup_showed = _cursor.getInt(_cursorIndexOfIsPopupShowed);
        final String _tmpIs_important_flag;
        if (_cursor.isNull(_cursorIndexOfIsImportantFlag)) {
          _tmpIs_important_flag = null;
        } else {
          _tmpIs_important_flag = _cursor.getString(_cursorIndexOfIsImportantFlag);
        }
        // Built with the same argument order as the single-row mapping. A change to the entity
        // constructor has to be made here, in getIdFormtheCalendarId and in getAllfestivaldatas.
        _item = new newFestivalStorageClass(_tmpId,_tmpBackground_image,_tmpBook_number,_tmpCalendar_id,_tmpCategory_id,_tmpChapter_number,_tmpCountry,_tmpDistrict,_tmpFasting_end_date,_tmpFasting_start_date,_tmpFestivel_date,_tmpFestivel_description,_tmpFestivel_image,_tmpFestivel_short_description,_tmpFestivel_title,_tmpFestivel_type,_tmpLast_fetched_year,_tmpState,_tmpTheme_color,_tmpVerse_number,_tmpYear,_tmpMonth,_tmpDate,_tmpVersion,_tmpIs_holiday,_tmpIs_popup_showed,_tmpIs_important_flag);
        _result.add(_item);
      }
      // Returned only after every row has been read. The finally block then closes the cursor and
      // releases the statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the entire table into memory, one entity per row, with no filter and no ORDER BY. An
  // empty table gives an empty list.
  @Override
  public List<newFestivalStorageClass> getAllfestivaldatas() {
    final String _sql = "SELECT * FROM newFestivalStorageClass";
    // The SQL has no placeholders, so the statement is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfFastingEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting_end_date");
      final int _cursorIndexOfFastingStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting_start_date");
      final int _cursorIndexOfFestivelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_date");
      final int _cursorIndexOfFestivelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_description");
      final int _cursorIndexOfFestivelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_image");
      final int _cursorIndexOfFestivelShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_short_description");
      final int _cursorIndexOfFestivelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_title");
      final int _cursorIndexOfFestivelType = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_type");
      final int _cursorIndexOfLastFetchedYear = CursorUtil.getColumnIndexOrThrow(_cursor, "last_fetched_year");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "is_holiday");
      final int _cursorIndexOfIsPopupShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popup_showed");
      final int _cursorIndexOfIsImportantFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_important_flag");
      // Presized from the row count of the whole table.
      final List<newFestivalStorageClass> _result = new ArrayList<newFestivalStorageClass>(_cursor.getCount());
      // Walks every row once from the start. The row mapping is identical to the one in
      // samplewuery.
      while(_cursor.moveToNext()) {
        final newFestivalStorageClass _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBackground_image;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackground_image = null;
        } else {
          _tmpBackground_image = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        final String _tmpBook_number;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBook_number = null;
        } else {
          _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpCalendar_id;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendar_id = null;
        } else {
          _tmpCalendar_id = _cursor.getString(_cursorIndexOfCalendarId);
        }
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpChapter_number;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapter_number = null;
        } else {
          _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final long _tmpFasting_end_date;
        _tmpFasting_end_date = _cursor.getLong(_cursorIndexOfFastingEndDate);
        final long _tmpFasting_start_date;
        _tmpFasting_start_date = _cursor.getLong(_cursorIndexOfFastingStartDate);
        final long _tmpFestivel_date;
        _tmpFestivel_date = _cursor.getLong(_cursorIndexOfFestivelDate);
        final String _tmpFestivel_description;
        if (_cursor.isNull(_cursorIndexOfFestivelDescription)) {
          _tmpFestivel_description = null;
        } else {
          _tmpFestivel_description = _cursor.getString(_cursorIndexOfFestivelDescription);
        }
        final String _tmpFestivel_image;
        if (_cursor.isNull(_cursorIndexOfFestivelImage)) {
          _tmpFestivel_image = null;
        } else {
          _tmpFestivel_image = _cursor.getString(_cursorIndexOfFestivelImage);
        }
        final String _tmpFestivel_short_description;
        if (_cursor.isNull(_cursorIndexOfFestivelShortDescription)) {
          _tmpFestivel_short_description = null;
        } else {
          _tmpFestivel_short_description = _cursor.getString(_cursorIndexOfFestivelShortDescription);
        }
        final String _tmpFestivel_title;
        if (_cursor.isNull(_cursorIndexOfFestivelTitle)) {
          _tmpFestivel_title = null;
        } else {
          _tmpFestivel_title = _cursor.getString(_cursorIndexOfFestivelTitle);
        }
        final String _tmpFestivel_type;
        if (_cursor.isNull(_cursorIndexOfFestivelType)) {
          _tmpFestivel_type = null;
        } else {
          _tmpFestivel_type = _cursor.getString(_cursorIndexOfFestivelType);
        }
        final String _tmpLast_fetched_year;
        if (_cursor.isNull(_cursorIndexOfLastFetchedYear)) {
          _tmpLast_fetched_year = null;
        } else {
          _tmpLast_fetched_year = _cursor.getString(_cursorIndexOfLastFetchedYear);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpTheme_color;
        if (_cursor.isNull(_cursorIndexOfThemeColor)) {
          _tmpTheme_color = null;
        } else {
          _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
        }
        final String _tmpVerse_number;
        if (_cursor.isNull(_cursorIndexOfVerseNumber)) {
          _tmpVerse_number = null;
        } else {
          _tmpVerse_number = _cursor.getString(_cursorIndexOfVerseNumber);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpIs_holiday;
        if (_cursor.isNull(_cursorIndexOfIsHoliday)) {
          _tmpIs_holiday = null;
        } else {
          _tmpIs_holiday = _cursor.getString(_cursorIndexOfIsHoliday);
        }
        final int _tmpIs_popup_showed;
        _tmpIs_popup_showed = _cursor.getInt(_cursorIndexOfIsPopupShowed);
        final String _tmpIs_important_flag;
        if (_cursor.isNull(_cursorIndexOfIsImportantFlag)) {
          _tmpIs_important_flag = null;
        } else {
          _tmpIs_important_flag = _cursor.getString(_cursorIndexOfIsImportantFlag);
        }
        // Uses the same constructor argument order as the other two mappings.
        _item = new newFestivalStorageClass(_tmpId,_tmpBackground_image,_tmpBook_number,_tmpCalendar_id,_tmpCategory_id,_tmpChapter_number,_tmpCountry,_tmpDistrict,_tmpFasting_end_date,_tmpFasting_start_date,_tmpFestivel_date,_tmpFestivel_description,_tmpFestivel_image,_tmpFestivel_short_description,_tmpFestivel_title,_tmpFestivel_type,_tmpLast_fetched_year,_tmpState,_tmpTheme_color,_tmpVerse_number,_tmpYear,_tmpMonth,_tmpDate,_tmpVersion,_tmpIs_holiday,_tmpIs_popup_showed,_tmpIs_important_flag);
        _result.add(_item);
      }
      // The list is complete at this point, and the cursor is closed only afterwards, in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this class needs from the database. The list is empty because
  // every column maps directly to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
