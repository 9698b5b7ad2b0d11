/*
 * Persists and reads rows of the dailyverseEntity table for the Room database passed to the
 * constructor. Writes go through two helpers: an insertion adapter that maps the 26 entity values
 * onto a positional INSERT OR REPLACE, and a shared DELETE statement that empties the table. Both
 * writes run inside a transaction. Each of the four reads builds a pooled query, looks up all 26
 * column indexes by name, copies rows into new dailyverseEntity objects through the 26-argument
 * constructor, and frees the cursor and query in a finally block. All methods block the calling
 * thread and share the one database handle held in a field.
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

import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the dailyverseEntity_dao contract. It keeps no rows in memory, so every read goes to
 * the database and sees whatever the last committed write left there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class dailyverseEntity_dao_Impl implements dailyverseEntity_dao {
  // The single database handle behind every method. Transactions, the thread check, queries and
  // both statement helpers all work against it, so they must refer to the same database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertDailyverseData call, so the column
  // list and its matching bind positions are defined in one place.
  private final EntityInsertionAdapter<dailyverseEntity> __insertionAdapterOfDailyverseEntity;

  // Reusable DELETE statement. A caller must acquire it before executing it and release it
  // afterwards so that the next clearAll can use it again. clearAll does both.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Nothing is read or written here. The two anonymous helpers only define their SQL text and, for
  // the insert, how an entity's values are bound.
  public dailyverseEntity_dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // For each entity, the adapter binds that entity's values through bind below and then executes
    // the insert. createQuery and bind must agree position by position.
    this.__insertionAdapterOfDailyverseEntity = new EntityInsertionAdapter<dailyverseEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes the placeholder numbers used in bind: id is 1, aft_verse_enable
        // is 2, and so on up to EveningBookDetails at 26. nullif(?, 0) turns an id of 0 into NULL,
        // so a new entity built with id 0 is not stored with 0 as its id. OR REPLACE means a row
        // that clashes on a unique or primary key is removed and replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `dailyverseEntity` (`id`,`aft_verse_enable`,`book_number_aft`,`book_number_eve`,`book_number_mrg`,`chapter_number_aft`,`chapter_number_eve`,`chapter_number_mrg`,`created_at`,`date_at`,`end_verse_number_aft`,`end_verse_number_eve`,`end_verse_number_mrg`,`eve_verse_enable`,`s_id`,`mrg_verse_enable`,`start_verse_number_aft`,`start_verse_number_eve`,`start_verse_number_mrg`,`update_version`,`morningverse`,`MorningBookDetails`,`AfterNoonVerse`,`AfterNoonBookDetails`,`EveningVerse`,`EveningBookDetails`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final dailyverseEntity value) {
        // This value feeds nullif. For example, id 0 reaches the table as NULL, while id 7 is kept
        // as 7 and replaces an existing row that clashes with it.
        stmt.bindLong(1, value.getId());
        // The afternoon flag is bound with bindLong and read back with getInt, so its values are
        // expected to fit in an int. It has no null branch, unlike the text columns.
        stmt.bindLong(2, value.getAft_verse_enable());
        // bindString cannot take a null, so every String getter is tested first and a null is
        // written as SQL NULL. The same pattern repeats for positions 3 to 8, 10 to 13, 15 and 17
        // to 26.
        if (value.getBook_number_aft() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_number_aft());
        }
        if (value.getBook_number_eve() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_number_eve());
        }
        // The morning book number goes to position 5, matching the fifth column in the list,
        // book_number_mrg. The afternoon, evening and morning variants keep that same order
        // throughout.
        if (value.getBook_number_mrg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBook_number_mrg());
        }
        // Chapter numbers are bound as text rather than numbers, so anything comparing them later
        // compares strings unless the caller converts them.
        if (value.getChapter_number_aft() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapter_number_aft());
        }
        if (value.getChapter_number_eve() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapter_number_eve());
        }
        if (value.getChapter_number_mrg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapter_number_mrg());
        }
        // created_at is the long that getDailyVerseList sorts on and that getParticuarTimeStamp
        // and NotificationHistoryHandle compare against. The value stored here decides whether a
        // row is found by those queries.
        stmt.bindLong(9, value.getCreated_at());
        // date_at is the text that getTodayverse matches by exact string equality, so the format
        // written here must be the same one callers pass there.
        if (value.getDate_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate_at());
        }
        if (value.getEnd_verse_number_aft() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnd_verse_number_aft());
        }
        if (value.getEnd_verse_number_eve() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnd_verse_number_eve());
        }
        if (value.getEnd_verse_number_mrg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnd_verse_number_mrg());
        }
        // Position 14 holds the evening flag. The column list puts s_id at 15, between this flag
        // and the morning flag at 16, so reordering these calls without changing the column list
        // would store values in the wrong columns.
        stmt.bindLong(14, value.getEve_verse_enable());
        // s_id is nullable text at position 15, bound with the same null check as the other
        // strings.
        if (value.getS_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getS_id());
        }
        // The morning flag takes position 16, after s_id, as the column list requires.
        stmt.bindLong(16, value.getMrg_verse_enable());
        if (value.getStart_verse_number_aft() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStart_verse_number_aft());
        }
        if (value.getStart_verse_number_eve() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStart_verse_number_eve());
        }
        if (value.getStart_verse_number_mrg() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStart_verse_number_mrg());
        }
        // update_version at position 20 is plain text with no interpretation here. It is stored
        // and read back unchanged.
        if (value.getUpdate_version() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdate_version());
        }
        // The six verse and book-detail strings at positions 21 to 26 end the list. Their column
        // names are mixed case and must match the names used in the read methods' index lookups.
        if (value.getMorningverse() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMorningverse());
        }
        if (value.getMorningBookDetails() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMorningBookDetails());
        }
        if (value.getAfterNoonVerse() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAfterNoonVerse());
        }
        if (value.getAfterNoonBookDetails() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAfterNoonBookDetails());
        }
        if (value.getEveningVerse() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEveningVerse());
        }
        if (value.getEveningBookDetails() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEveningBookDetails());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row in the table. The statement object is
    // created once and handed out through acquire and release.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM dailyverseEntity";
      }
    };
  }

  // Inserts a whole list in one transaction. Entities whose id is 0 get their id from the
  // database, and entities that clash on a key replace the stored row.
  @Override
  public void insertDailyverseData(final List<dailyverseEntity> data) {
    // Room's check that this blocking call is not made while the thread is inside a suspending
    // transaction. The same check opens every method in this class.
    __db.assertNotSuspendingTransaction();
    // One transaction makes the batch all-or-nothing. If the third of five inserts throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two.
    __db.beginTransaction();
    try {
      // Entities are inserted in list order. If two entities in the same list clash on a key, the
      // later one replaces the earlier one. An empty list inserts nothing and commits an empty
      // transaction.
      __insertionAdapterOfDailyverseEntity.insert(data);
      // Marks the transaction as successful only after every entity has been inserted. It must run
      // before endTransaction, or the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when an insert throws. It commits if
      // marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Empties the table. The statement is acquired outside the transaction and released in the outer
  // finally, so it is returned whether the delete succeeds or fails.
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire comes first, and the matching release sits in the outer finally. The order of the
    // two try blocks keeps the statement from staying checked out after an error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      // The transaction is nested inside the acquire block. A failed commit therefore still
      // reaches the release below.
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded. On an already empty table the delete removes
        // zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement so a later clearAll can acquire it again.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Returns every stored row, newest created_at first, as a new list. An empty table gives an
  // empty list rather than null.
  @Override
  public List<dailyverseEntity> getDailyVerseList() {
    // Descending order on created_at means stored values 100, 300 and 200 come back as 300, 200,
    // 100. Rows with equal created_at values have no defined relative order.
    final String _sql = "SELECT * FROM dailyverseEntity ORDER BY created_at DESC";
    // The query takes zero arguments. The pooled query object is handed back by release in the
    // finally block, so no statement leaks even if reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database. The null argument means no cancellation signal, so
    // the read cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. A column missing from the
      // result throws here rather than partway through reading rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAftVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "aft_verse_enable");
      final int _cursorIndexOfBookNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_aft");
      final int _cursorIndexOfBookNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_eve");
      final int _cursorIndexOfBookNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_mrg");
      final int _cursorIndexOfChapterNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_aft");
      final int _cursorIndexOfChapterNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_eve");
      final int _cursorIndexOfChapterNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_mrg");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
      final int _cursorIndexOfEndVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_aft");
      final int _cursorIndexOfEndVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_eve");
      final int _cursorIndexOfEndVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_mrg");
      final int _cursorIndexOfEveVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "eve_verse_enable");
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
      final int _cursorIndexOfMrgVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "mrg_verse_enable");
      final int _cursorIndexOfStartVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_aft");
      final int _cursorIndexOfStartVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_eve");
      final int _cursorIndexOfStartVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_mrg");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfMorningverse = CursorUtil.getColumnIndexOrThrow(_cursor, "morningverse");
      // The mixed-case names from here on are looked up exactly as written in the INSERT. A rename
      // must be made in the INSERT and in all four read methods together.
      final int _cursorIndexOfMorningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "MorningBookDetails");
      final int _cursorIndexOfAfterNoonVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonVerse");
      final int _cursorIndexOfAfterNoonBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonBookDetails");
      final int _cursorIndexOfEveningVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningVerse");
      final int _cursorIndexOfEveningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningBookDetails");
      // Sized to the cursor's row count so the list does not grow while filling. It is created
      // before the loop, so a query with no rows still returns this empty list, never null.
      final List<dailyverseEntity> _result = new ArrayList<dailyverseEntity>(_cursor.getCount());
      // moveToNext starts before the first row and visits every row once, stopping when it returns
      // false.
      while (_cursor.moveToNext()) {
        final dailyverseEntity _item;
        final int _tmpId;
        // id is read with getInt, so stored ids are expected to fit in an int even though they are
        // bound with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAft_verse_enable;
        _tmpAft_verse_enable = _cursor.getInt(_cursorIndexOfAftVerseEnable);
        final String _tmpBook_number_aft;
        // The isNull test keeps SQL NULL as a Java null instead of whatever getString would
        // produce. It mirrors the bindNull branches in bind, so a null written by
        // insertDailyverseData comes back as null.
        if (_cursor.isNull(_cursorIndexOfBookNumberAft)) {
          _tmpBook_number_aft = null;
        } else {
          _tmpBook_number_aft = _cursor.getString(_cursorIndexOfBookNumberAft);
        }
        final String _tmpBook_number_eve;
        if (_cursor.isNull(_cursorIndexOfBookNumberEve)) {
          _tmpBook_number_eve = null;
        } else {
          _tmpBook_number_eve = _cursor.getString(_cursorIndexOfBookNumberEve);
        }
        final String _tmpBook_number_mrg;
        if (_cursor.isNull(_cursorIndexOfBookNumberMrg)) {
          _tmpBook_number_mrg = null;
        } else {
          _tmpBook_number_mrg = _cursor.getString(_cursorIndexOfBookNumberMrg);
        }
        final String _tmpChapter_number_aft;
        if (_cursor.isNull(_cursorIndexOfChapterNumberAft)) {
          _tmpChapter_number_aft = null;
        } else {
          _tmpChapter_number_aft = _cursor.getString(_cursorIndexOfChapterNumberAft);
        }
        final String _tmpChapter_number_eve;
        if (_cursor.isNull(_cursorIndexOfChapterNumberEve)) {
          _tmpChapter_number_eve = null;
        } else {
          _tmpChapter_number_eve = _cursor.getString(_cursorIndexOfChapterNumberEve);
        }
        final String _tmpChapter_number_mrg;
        if (_cursor.isNull(_cursorIndexOfChapterNumberMrg)) {
          _tmpChapter_number_mrg = null;
        } else {
          _tmpChapter_number_mrg = _cursor.getString(_cursorIndexOfChapterNumberMrg);
        }
        final long _tmpCreated_at;
        // created_at is read with getLong, the same width it was bound with, so the timestamp
        // round-trips without truncation.
        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpDate_at;
        if (_cursor.isNull(_cursorIndexOfDateAt)) {
          _tmpDate_at = null;
        } else {
          _tmpDate_at = _cursor.getString(_cursorIndexOfDateAt);
        }
        final String _tmpEnd_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberAft)) {
          _tmpEnd_verse_number_aft = null;
        } else {
          _tmpEnd_verse_number_aft = _cursor.getString(_cursorIndexOfEndVerseNumberAft);
        }
        final String _tmpEnd_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberEve)) {
          _tmpEnd_verse_number_eve = null;
        } else {
          _tmpEnd_verse_number_eve = _cursor.getString(_cursorIndexOfEndVerseNumberEve);
        }
        final String _tmpEnd_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberMrg)) {
          _tmpEnd_verse_number_mrg = null;
        } else {
          _tmpEnd_verse_number_mrg = _cursor.getString(_cursorIndexOfEndVerseNumberMrg);
        }
        final int _tmpEve_verse_enable;
        // The evening flag is read with getInt. It has no null branch because the field is a
        // primitive int.
        _tmpEve_verse_enable = _cursor.getInt(_cursorIndexOfEveVerseEnable);
        final String _tmpS_id;
        if (_cursor.isNull(_cursorIndexOfSId)) {
          _tmpS_id = null;
        } else {
          _tmpS_id = _cursor.getString(_cursorIndexOfSId);
        }
        final int _tmpMrg_verse_enable;
        // The morning flag is read the same way as the other two flags.
        _tmpMrg_verse_enable = _cursor.getInt(_cursorIndexOfMrgVerseEnable);
        final String _tmpStart_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberAft)) {
          _tmpStart_verse_number_aft = null;
        } else {
          _tmpStart_verse_number_aft = _cursor.getString(_cursorIndexOfStartVerseNumberAft);
        }
        final String _tmpStart_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberEve)) {
          _tmpStart_verse_number_eve = null;
        } else {
          _tmpStart_verse_number_eve = _cursor.getString(_cursorIndexOfStartVerseNumberEve);
        }
        final String _tmpStart_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberMrg)) {
          _tmpStart_verse_number_mrg = null;
        } else {
          _tmpStart_verse_number_mrg = _cursor.getString(_cursorIndexOfStartVerseNumberMrg);
        }
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final String _tmpMorningverse;
        if (_cursor.isNull(_cursorIndexOfMorningverse)) {
          _tmpMorningverse = null;
        } else {
          _tmpMorningverse = _cursor.getString(_cursorIndexOfMorningverse);
        }
        final String _tmpMorningBookDetails;
        if (_cursor.isNull(_cursorIndexOfMorningBookDetails)) {
          _tmpMorningBookDetails = null;
        } else {
          _tmpMorningBookDetails = _cursor.getString(_cursorIndexOfMorningBookDetails);
        }
        final String _tmpAfterNoonVerse;
        if (_cursor.isNull(_cursorIndexOfAfterNoonVerse)) {
          _tmpAfterNoonVerse = null;
        } else {
          _tmpAfterNoonVerse = _cursor.getString(_cursorIndexOfAfterNoonVerse);
        }
        final String _tmpAfterNoonBookDetails;
        if (_cursor.isNull(_cursorIndexOfAfterNoonBookDetails)) {
          _tmpAfterNoonBookDetails = null;
        } else {
          _tmpAfterNoonBookDetails = _cursor.getString(_cursorIndexOfAfterNoonBookDetails);
        }
        final String _tmpEveningVerse;
        if (_cursor.isNull(_cursorIndexOfEveningVerse)) {
          _tmpEveningVerse = null;
        } else {
          _tmpEveningVerse = _cursor.getString(_cursorIndexOfEveningVerse);
        }
        final String _tmpEveningBookDetails;
        if (_cursor.isNull(_cursorIndexOfEveningBookDetails)) {
          _tmpEveningBookDetails = null;
        } else {
          _tmpEveningBookDetails = _cursor.getString(_cursorIndexOfEveningBookDetails);
        }
        // Arguments follow the column order, including s_id between the evening and morning flags,
        // and must match the parameter order of the entity's constructor. Swapping two String
        // arguments would still compile but would silently exchange the two fields.
        _item = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
        _result.add(_item);
      }
      // The returned list is a new ArrayList, filled before the cursor closes, so the caller can
      // keep it after this method returns.
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so an exception during the index
      // lookups or the row loop still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its exact created_at value and returns null when none matches.
  @Override
  public dailyverseEntity getParticuarTimeStamp(final long timeStamp) {
    // Exact equality on the long. A row stored with created_at 5000 is found for timeStamp 5000
    // but not for 4999 or 5001.
    final String _sql = "SELECT * FROM dailyverseEntity WHERE created_at = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder numbering starts at 1, so the timestamp fills the only ? in the query.
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups repeat those in getDailyVerseList and must stay in step with them and with
      // the INSERT column list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAftVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "aft_verse_enable");
      final int _cursorIndexOfBookNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_aft");
      final int _cursorIndexOfBookNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_eve");
      final int _cursorIndexOfBookNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_mrg");
      final int _cursorIndexOfChapterNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_aft");
      final int _cursorIndexOfChapterNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_eve");
      final int _cursorIndexOfChapterNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_mrg");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
      final int _cursorIndexOfEndVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_aft");
      final int _cursorIndexOfEndVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_eve");
      final int _cursorIndexOfEndVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_mrg");
      final int _cursorIndexOfEveVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "eve_verse_enable");
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
      final int _cursorIndexOfMrgVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "mrg_verse_enable");
      final int _cursorIndexOfStartVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_aft");
      final int _cursorIndexOfStartVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_eve");
      final int _cursorIndexOfStartVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_mrg");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfMorningverse = CursorUtil.getColumnIndexOrThrow(_cursor, "morningverse");
      final int _cursorIndexOfMorningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "MorningBookDetails");
      final int _cursorIndexOfAfterNoonVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonVerse");
      final int _cursorIndexOfAfterNoonBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonBookDetails");
      final int _cursorIndexOfEveningVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningVerse");
      final int _cursorIndexOfEveningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningBookDetails");
      final dailyverseEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. If several
      // rows share the timestamp, only the first one the cursor yields is used, and with no ORDER
      // BY which one comes first is not defined.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAft_verse_enable;
        _tmpAft_verse_enable = _cursor.getInt(_cursorIndexOfAftVerseEnable);
        final String _tmpBook_number_aft;
        if (_cursor.isNull(_cursorIndexOfBookNumberAft)) {
          _tmpBook_number_aft = null;
        } else {
          _tmpBook_number_aft = _cursor.getString(_cursorIndexOfBookNumberAft);
        }
        final String _tmpBook_number_eve;
        if (_cursor.isNull(_cursorIndexOfBookNumberEve)) {
          _tmpBook_number_eve = null;
        } else {
          _tmpBook_number_eve = _cursor.getString(_cursorIndexOfBookNumberEve);
        }
        final String _tmpBook_number_mrg;
        if (_cursor.isNull(_cursorIndexOfBookNumberMrg)) {
          _tmpBook_number_mrg = null;
        } else {
          _tmpBook_number_mrg = _cursor.getString(_cursorIndexOfBookNumberMrg);
        }
        final String _tmpChapter_number_aft;
        if (_cursor.isNull(_cursorIndexOfChapterNumberAft)) {
          _tmpChapter_number_aft = null;
        } else {
          _tmpChapter_number_aft = _cursor.getString(_cursorIndexOfChapterNumberAft);
        }
        final String _tmpChapter_number_eve;
        if (_cursor.isNull(_cursorIndexOfChapterNumberEve)) {
          _tmpChapter_number_eve = null;
        } else {
          _tmpChapter_number_eve = _cursor.getString(_cursorIndexOfChapterNumberEve);
        }
        final String _tmpChapter_number_mrg;
        if (_cursor.isNull(_cursorIndexOfChapterNumberMrg)) {
          _tmpChapter_number_mrg = null;
        } else {
          _tmpChapter_number_mrg = _cursor.getString(_cursorIndexOfChapterNumberMrg);
        }
        final long _tmpCreated_at;
        // The timestamp read back here equals the timeStamp argument, since that was the match
        // condition.
        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpDate_at;
        if (_cursor.isNull(_cursorIndexOfDateAt)) {
          _tmpDate_at = null;
        } else {
          _tmpDate_at = _cursor.getString(_cursorIndexOfDateAt);
        }
        final String _tmpEnd_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberAft)) {
          _tmpEnd_verse_number_aft = null;
        } else {
          _tmpEnd_verse_number_aft = _cursor.getString(_cursorIndexOfEndVerseNumberAft);
        }
        final String _tmpEnd_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberEve)) {
          _tmpEnd_verse_number_eve = null;
        } else {
          _tmpEnd_verse_number_eve = _cursor.getString(_cursorIndexOfEndVerseNumberEve);
        }
        final String _tmpEnd_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberMrg)) {
          _tmpEnd_verse_number_mrg = null;
        } else {
          _tmpEnd_verse_number_mrg = _cursor.getString(_cursorIndexOfEndVerseNumberMrg);
        }
        final int _tmpEve_verse_enable;
        _tmpEve_verse_enable = _cursor.getInt(_cursorIndexOfEveVerseEnable);
        final String _tmpS_id;
        if (_cursor.isNull(_cursorIndexOfSId)) {
          _tmpS_id = null;
        } else {
          _tmpS_id = _cursor.getString(_cursorIndexOfSId);
        }
        final int _tmpMrg_verse_enable;
        _tmpMrg_verse_enable = _cursor.getInt(_cursorIndexOfMrgVerseEnable);
        final String _tmpStart_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberAft)) {
          _tmpStart_verse_number_aft = null;
        } else {
          _tmpStart_verse_number_aft = _cursor.getString(_cursorIndexOfStartVerseNumberAft);
        }
        final String _tmpStart_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberEve)) {
          _tmpStart_verse_number_eve = null;
        } else {
          _tmpStart_verse_number_eve = _cursor.getString(_cursorIndexOfStartVerseNumberEve);
        }
        final String _tmpStart_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberMrg)) {
          _tmpStart_verse_number_mrg = null;
        } else {
          _tmpStart_verse_number_mrg = _cursor.getString(_cursorIndexOfStartVerseNumberMrg);
        }
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final String _tmpMorningverse;
        if (_cursor.isNull(_cursorIndexOfMorningverse)) {
          _tmpMorningverse = null;
        } else {
          _tmpMorningverse = _cursor.getString(_cursorIndexOfMorningverse);
        }
        final String _tmpMorningBookDetails;
        if (_cursor.isNull(_cursorIndexOfMorningBookDetails)) {
          _tmpMorningBookDetails = null;
        } else {
          _tmpMorningBookDetails = _cursor.getString(_cursorIndexOfMorningBookDetails);
        }
        final String _tmpAfterNoonVerse;
        if (_cursor.isNull(_cursorIndexOfAfterNoonVerse)) {
          _tmpAfterNoonVerse = null;
        } else {
          _tmpAfterNoonVerse = _cursor.getString(_cursorIndexOfAfterNoonVerse);
        }
        final String _tmpAfterNoonBookDetails;
        if (_cursor.isNull(_cursorIndexOfAfterNoonBookDetails)) {
          _tmpAfterNoonBookDetails = null;
        } else {
          _tmpAfterNoonBookDetails = _cursor.getString(_cursorIndexOfAfterNoonBookDetails);
        }
        final String _tmpEveningVerse;
        if (_cursor.isNull(_cursorIndexOfEveningVerse)) {
          _tmpEveningVerse = null;
        } else {
          _tmpEveningVerse = _cursor.getString(_cursorIndexOfEveningVerse);
        }
        final String _tmpEveningBookDetails;
        if (_cursor.isNull(_cursorIndexOfEveningBookDetails)) {
          _tmpEveningBookDetails = null;
        } else {
          _tmpEveningBookDetails = _cursor.getString(_cursorIndexOfEveningBookDetails);
        }
        // The single row is mapped exactly as in the list query, with the same argument order.
        _result = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose created_at falls within the two bounds, including the bounds
  // themselves, as a new list.
  @Override
  public List<dailyverseEntity> NotificationHistoryHandle(final long startTimeStamp,
      final long endTimeStamp) {
    // Both ends are inclusive. With start 100 and end 200, rows at 100, 150 and 200 are returned,
    // while rows at 99 and 201 are not. If start is greater than end, no row can match and the
    // list is empty.
    final String _sql = "SELECT * FROM dailyverseEntity WHERE created_at >= ? AND created_at <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start bound goes to the first placeholder, the one used with >=. Passing the two
    // arguments in reverse order gives an empty result whenever they differ.
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 2;
    // The end bound fills the second placeholder, the one used with <=.
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based index lookups as in the other reads. A renamed column throws here
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAftVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "aft_verse_enable");
      final int _cursorIndexOfBookNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_aft");
      final int _cursorIndexOfBookNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_eve");
      final int _cursorIndexOfBookNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_mrg");
      final int _cursorIndexOfChapterNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_aft");
      final int _cursorIndexOfChapterNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_eve");
      final int _cursorIndexOfChapterNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_mrg");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
      final int _cursorIndexOfEndVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_aft");
      final int _cursorIndexOfEndVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_eve");
      final int _cursorIndexOfEndVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_mrg");
      final int _cursorIndexOfEveVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "eve_verse_enable");
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
      final int _cursorIndexOfMrgVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "mrg_verse_enable");
      final int _cursorIndexOfStartVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_aft");
      final int _cursorIndexOfStartVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_eve");
      final int _cursorIndexOfStartVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_mrg");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfMorningverse = CursorUtil.getColumnIndexOrThrow(_cursor, "morningverse");
      final int _cursorIndexOfMorningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "MorningBookDetails");
      final int _cursorIndexOfAfterNoonVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonVerse");
      final int _cursorIndexOfAfterNoonBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonBookDetails");
      final int _cursorIndexOfEveningVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningVerse");
      final int _cursorIndexOfEveningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningBookDetails");
      // Pre-sized to the match count. A range with no rows returns an empty list rather than null.
      final List<dailyverseEntity> _result = new ArrayList<dailyverseEntity>(_cursor.getCount());
      // The query has no ORDER BY, so rows come back in whatever order SQLite produces. A caller
      // that needs them by time must sort on created_at itself.
      while (_cursor.moveToNext()) {
        final dailyverseEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAft_verse_enable;
        _tmpAft_verse_enable = _cursor.getInt(_cursorIndexOfAftVerseEnable);
        final String _tmpBook_number_aft;
        if (_cursor.isNull(_cursorIndexOfBookNumberAft)) {
          _tmpBook_number_aft = null;
        } else {
          _tmpBook_number_aft = _cursor.getString(_cursorIndexOfBookNumberAft);
        }
        final String _tmpBook_number_eve;
        if (_cursor.isNull(_cursorIndexOfBookNumberEve)) {
          _tmpBook_number_eve = null;
        } else {
          _tmpBook_number_eve = _cursor.getString(_cursorIndexOfBookNumberEve);
        }
        final String _tmpBook_number_mrg;
        if (_cursor.isNull(_cursorIndexOfBookNumberMrg)) {
          _tmpBook_number_mrg = null;
        } else {
          _tmpBook_number_mrg = _cursor.getString(_cursorIndexOfBookNumberMrg);
        }
        final String _tmpChapter_number_aft;
        if (_cursor.isNull(_cursorIndexOfChapterNumberAft)) {
          _tmpChapter_number_aft = null;
        } else {
          _tmpChapter_number_aft = _cursor.getString(_cursorIndexOfChapterNumberAft);
        }
        final String _tmpChapter_number_eve;
        if (_cursor.isNull(_cursorIndexOfChapterNumberEve)) {
          _tmpChapter_number_eve = null;
        } else {
          _tmpChapter_number_eve = _cursor.getString(_cursorIndexOfChapterNumberEve);
        }
        final String _tmpChapter_number_mrg;
        if (_cursor.isNull(_cursorIndexOfChapterNumberMrg)) {
          _tmpChapter_number_mrg = null;
        } else {
          _tmpChapter_number_mrg = _cursor.getString(_cursorIndexOfChapterNumberMrg);
        }
        final long _tmpCreated_at;
        // created_at for each row here lies between startTimeStamp and endTimeStamp inclusive.
        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpDate_at;
        if (_cursor.isNull(_cursorIndexOfDateAt)) {
          _tmpDate_at = null;
        } else {
          _tmpDate_at = _cursor.getString(_cursorIndexOfDateAt);
        }
        final String _tmpEnd_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberAft)) {
          _tmpEnd_verse_number_aft = null;
        } else {
          _tmpEnd_verse_number_aft = _cursor.getString(_cursorIndexOfEndVerseNumberAft);
        }
        final String _tmpEnd_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberEve)) {
          _tmpEnd_verse_number_eve = null;
        } else {
          _tmpEnd_verse_number_eve = _cursor.getString(_cursorIndexOfEndVerseNumberEve);
        }
        final String _tmpEnd_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberMrg)) {
          _tmpEnd_verse_number_mrg = null;
        } else {
          _tmpEnd_verse_number_mrg = _cursor.getString(_cursorIndexOfEndVerseNumberMrg);
        }
        final int _tmpEve_verse_enable;
        _tmpEve_verse_enable = _cursor.getInt(_cursorIndexOfEveVerseEnable);
        final String _tmpS_id;
        if (_cursor.isNull(_cursorIndexOfSId)) {
          _tmpS_id = null;
        } else {
          _tmpS_id = _cursor.getString(_cursorIndexOfSId);
        }
        final int _tmpMrg_verse_enable;
        _tmpMrg_verse_enable = _cursor.getInt(_cursorIndexOfMrgVerseEnable);
        final String _tmpStart_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberAft)) {
          _tmpStart_verse_number_aft = null;
        } else {
          _tmpStart_verse_number_aft = _cursor.getString(_cursorIndexOfStartVerseNumberAft);
        }
        final String _tmpStart_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberEve)) {
          _tmpStart_verse_number_eve = null;
        } else {
          _tmpStart_verse_number_eve = _cursor.getString(_cursorIndexOfStartVerseNumberEve);
        }
        final String _tmpStart_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberMrg)) {
          _tmpStart_verse_number_mrg = null;
        } else {
          _tmpStart_verse_number_mrg = _cursor.getString(_cursorIndexOfStartVerseNumberMrg);
        }
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final String _tmpMorningverse;
        if (_cursor.isNull(_cursorIndexOfMorningverse)) {
          _tmpMorningverse = null;
        } else {
          _tmpMorningverse = _cursor.getString(_cursorIndexOfMorningverse);
        }
        final String _tmpMorningBookDetails;
        if (_cursor.isNull(_cursorIndexOfMorningBookDetails)) {
          _tmpMorningBookDetails = null;
        } else {
          _tmpMorningBookDetails = _cursor.getString(_cursorIndexOfMorningBookDetails);
        }
        final String _tmpAfterNoonVerse;
        if (_cursor.isNull(_cursorIndexOfAfterNoonVerse)) {
          _tmpAfterNoonVerse = null;
        } else {
          _tmpAfterNoonVerse = _cursor.getString(_cursorIndexOfAfterNoonVerse);
        }
        final String _tmpAfterNoonBookDetails;
        if (_cursor.isNull(_cursorIndexOfAfterNoonBookDetails)) {
          _tmpAfterNoonBookDetails = null;
        } else {
          _tmpAfterNoonBookDetails = _cursor.getString(_cursorIndexOfAfterNoonBookDetails);
        }
        final String _tmpEveningVerse;
        if (_cursor.isNull(_cursorIndexOfEveningVerse)) {
          _tmpEveningVerse = null;
        } else {
          _tmpEveningVerse = _cursor.getString(_cursorIndexOfEveningVerse);
        }
        final String _tmpEveningBookDetails;
        if (_cursor.isNull(_cursorIndexOfEveningBookDetails)) {
          _tmpEveningBookDetails = null;
        } else {
          _tmpEveningBookDetails = _cursor.getString(_cursorIndexOfEveningBookDetails);
        }
        // The same constructor call and argument order as the other read methods.
        _item = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the row whose date_at text equals the argument and returns null when none matches.
  @Override
  public dailyverseEntity getTodayverse(final String date) {
    // The match is plain string equality with no date parsing. Strings that differ only in
    // padding, separators or case name different rows.
    final String _sql = "SELECT * FROM dailyverseEntity WHERE date_at = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as SQL NULL. Because date_at = NULL is never true in SQL, a null
    // argument returns null even if some rows have a null date_at.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal, like the other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAftVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "aft_verse_enable");
      final int _cursorIndexOfBookNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_aft");
      final int _cursorIndexOfBookNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_eve");
      final int _cursorIndexOfBookNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number_mrg");
      final int _cursorIndexOfChapterNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_aft");
      final int _cursorIndexOfChapterNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_eve");
      final int _cursorIndexOfChapterNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number_mrg");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
      final int _cursorIndexOfEndVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_aft");
      final int _cursorIndexOfEndVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_eve");
      final int _cursorIndexOfEndVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_number_mrg");
      final int _cursorIndexOfEveVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "eve_verse_enable");
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
      final int _cursorIndexOfMrgVerseEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "mrg_verse_enable");
      final int _cursorIndexOfStartVerseNumberAft = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_aft");
      final int _cursorIndexOfStartVerseNumberEve = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_eve");
      final int _cursorIndexOfStartVerseNumberMrg = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_number_mrg");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfMorningverse = CursorUtil.getColumnIndexOrThrow(_cursor, "morningverse");
      final int _cursorIndexOfMorningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "MorningBookDetails");
      final int _cursorIndexOfAfterNoonVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonVerse");
      final int _cursorIndexOfAfterNoonBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "AfterNoonBookDetails");
      final int _cursorIndexOfEveningVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningVerse");
      final int _cursorIndexOfEveningBookDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "EveningBookDetails");
      final dailyverseEntity _result;
      // Only the first matching row is mapped. If several rows share a date_at, which one is first
      // is not defined, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAft_verse_enable;
        _tmpAft_verse_enable = _cursor.getInt(_cursorIndexOfAftVerseEnable);
        final String _tmpBook_number_aft;
        if (_cursor.isNull(_cursorIndexOfBookNumberAft)) {
          _tmpBook_number_aft = null;
        } else {
          _tmpBook_number_aft = _cursor.getString(_cursorIndexOfBookNumberAft);
        }
        final String _tmpBook_number_eve;
        if (_cursor.isNull(_cursorIndexOfBookNumberEve)) {
          _tmpBook_number_eve = null;
        } else {
          _tmpBook_number_eve = _cursor.getString(_cursorIndexOfBookNumberEve);
        }
        final String _tmpBook_number_mrg;
        if (_cursor.isNull(_cursorIndexOfBookNumberMrg)) {
          _tmpBook_number_mrg = null;
        } else {
          _tmpBook_number_mrg = _cursor.getString(_cursorIndexOfBookNumberMrg);
        }
        final String _tmpChapter_number_aft;
        if (_cursor.isNull(_cursorIndexOfChapterNumberAft)) {
          _tmpChapter_number_aft = null;
        } else {
          _tmpChapter_number_aft = _cursor.getString(_cursorIndexOfChapterNumberAft);
        }
        final String _tmpChapter_number_eve;
        if (_cursor.isNull(_cursorIndexOfChapterNumberEve)) {
          _tmpChapter_number_eve = null;
        } else {
          _tmpChapter_number_eve = _cursor.getString(_cursorIndexOfChapterNumberEve);
        }
        final String _tmpChapter_number_mrg;
        if (_cursor.isNull(_cursorIndexOfChapterNumberMrg)) {
          _tmpChapter_number_mrg = null;
        } else {
          _tmpChapter_number_mrg = _cursor.getString(_cursorIndexOfChapterNumberMrg);
        }
        final long _tmpCreated_at;
        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpDate_at;
        if (_cursor.isNull(_cursorIndexOfDateAt)) {
          _tmpDate_at = null;
        } else {
          _tmpDate_at = _cursor.getString(_cursorIndexOfDateAt);
        }
        final String _tmpEnd_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberAft)) {
          _tmpEnd_verse_number_aft = null;
        } else {
          _tmpEnd_verse_number_aft = _cursor.getString(_cursorIndexOfEndVerseNumberAft);
        }
        final String _tmpEnd_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberEve)) {
          _tmpEnd_verse_number_eve = null;
        } else {
          _tmpEnd_verse_number_eve = _cursor.getString(_cursorIndexOfEndVerseNumberEve);
        }
        final String _tmpEnd_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfEndVerseNumberMrg)) {
          _tmpEnd_verse_number_mrg = null;
        } else {
          _tmpEnd_verse_number_mrg = _cursor.getString(_cursorIndexOfEndVerseNumberMrg);
        }
        final int _tmpEve_verse_enable;
        _tmpEve_verse_enable = _cursor.getInt(_cursorIndexOfEveVerseEnable);
        final String _tmpS_id;
        if (_cursor.isNull(_cursorIndexOfSId)) {
          _tmpS_id = null;
        } else {
          _tmpS_id = _cursor.getString(_cursorIndexOfSId);
        }
        final int _tmpMrg_verse_enable;
        _tmpMrg_verse_enable = _cursor.getInt(_cursorIndexOfMrgVerseEnable);
        final String _tmpStart_verse_number_aft;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberAft)) {
          _tmpStart_verse_number_aft = null;
        } else {
          _tmpStart_verse_number_aft = _cursor.getString(_cursorIndexOfStartVerseNumberAft);
        }
        final String _tmpStart_verse_number_eve;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberEve)) {
          _tmpStart_verse_number_eve = null;
        } else {
          _tmpStart_verse_number_eve = _cursor.getString(_cursorIndexOfStartVerseNumberEve);
        }
        final String _tmpStart_verse_number_mrg;
        if (_cursor.isNull(_cursorIndexOfStartVerseNumberMrg)) {
          _tmpStart_verse_number_mrg = null;
        } else {
          _tmpStart_verse_number_mrg = _cursor.getString(_cursorIndexOfStartVerseNumberMrg);
        }
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final String _tmpMorningverse;
        if (_cursor.isNull(_cursorIndexOfMorningverse)) {
          _tmpMorningverse = null;
        } else {
          _tmpMorningverse = _cursor.getString(_cursorIndexOfMorningverse);
        }
        final String _tmpMorningBookDetails;
        if (_cursor.isNull(_cursorIndexOfMorningBookDetails)) {
          _tmpMorningBookDetails = null;
        } else {
          _tmpMorningBookDetails = _cursor.getString(_cursorIndexOfMorningBookDetails);
        }
        final String _tmpAfterNoonVerse;
        if (_cursor.isNull(_cursorIndexOfAfterNoonVerse)) {
          _tmpAfterNoonVerse = null;
        } else {
          _tmpAfterNoonVerse = _cursor.getString(_cursorIndexOfAfterNoonVerse);
        }
        final String _tmpAfterNoonBookDetails;
        if (_cursor.isNull(_cursorIndexOfAfterNoonBookDetails)) {
          _tmpAfterNoonBookDetails = null;
        } else {
          _tmpAfterNoonBookDetails = _cursor.getString(_cursorIndexOfAfterNoonBookDetails);
        }
        final String _tmpEveningVerse;
        if (_cursor.isNull(_cursorIndexOfEveningVerse)) {
          _tmpEveningVerse = null;
        } else {
          _tmpEveningVerse = _cursor.getString(_cursorIndexOfEveningVerse);
        }
        final String _tmpEveningBookDetails;
        if (_cursor.isNull(_cursorIndexOfEveningBookDetails)) {
          _tmpEveningBookDetails = null;
        } else {
          _tmpEveningBookDetails = _cursor.getString(_cursorIndexOfEveningBookDetails);
        }
        // The matched row is built with the same argument order used everywhere else in this
        // class.
        _result = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
      } else {
        // No row for the date gives null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the lookup found a row or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to int, long or String, which Room stores without help, so no type
  // converters are listed and the result is an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
