/*
 * Stores and reads alarm tone songs in the alarmToneSong table through Room, mapping each row to
 * an alarmToneSong made of an int uniqueToneId and thirty nullable strings. All writes of whole
 * songs go through one insertion adapter built in the constructor, whose INSERT statement and bind
 * method must list the same 31 columns in the same order. Each read builds a pooled one-argument
 * query, walks the returned Cursor, and closes the cursor and releases the query in a finally
 * block. Two boolean checks, two single-row lookups, one category listing and a batch delete by
 * song ID make up the rest, and every call runs synchronously on the caller's thread.
 */
package com.velrovan.rsvbible.dao.alarmScreen_dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements alarmToneSong_dao against a RoomDatabase, with one fixed SQL string per query method
 * and a column-by-column mapping between table rows and alarmToneSong objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class alarmToneSong_dao_Impl implements alarmToneSong_dao {
  // The database every method queries and whose transactions the write methods open and close; it
  // is supplied once and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and used by both insert methods, so the same INSERT text and
  // bind order serve single and batch inserts.
  private final EntityInsertionAdapter<alarmToneSong> __insertionAdapterOfalarmToneSong;

  // Only stores the database and builds the insertion adapter; no query runs until a DAO method is
  // called.
  public alarmToneSong_dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfalarmToneSong = new EntityInsertionAdapter<alarmToneSong>(__db) {
      // Supplies the SQL the adapter compiles for every inserted song.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `alarmToneSong` (`uniqueToneId`,`songID`,`songName`,`songDuration`,`musicDirectorName`,`singerName`,`singerID`,`categoryName`,`languageCode`,`lyricistName`,`directorName`,`producerName`,`movieName`,`movieID`,`artistName`,`downloadListCount`,`listenersCount`,`favouritesListCount`,`shareListCount`,`songMp3URL`,`year`,`songImage`,`lyrics`,`lyricsType`,`songKeywords`,`songKeywordsID`,`isAvilable`,`bookNumber`,`chapterNumber`,`categoryID`,`bulkImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one alarmToneSong into the compiled statement. Parameter indexes start at 1 and
      // follow the column list in createQuery, so adding, removing or reordering a column means
      // changing both places together.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final alarmToneSong value) {
        // Parameter 1 is always bound as a number, because the primitive int cannot be null; the
        // nullif in the SQL turns 0 into NULL.
        stmt.bindLong(1, value.getUniqueToneId());
        // From here to parameter 31 every field is a String and follows the same rule: a null
        // value is stored as SQL NULL and any other value is stored as text, so no field is
        // dropped or defaulted.
        if (value.getSongID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSongID());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSongName());
        }
        if (value.getSongDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSongDuration());
        }
        if (value.getMusicDirectorName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMusicDirectorName());
        }
        if (value.getSingerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSingerName());
        }
        if (value.getSingerID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSingerID());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryName());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguageCode());
        }
        if (value.getLyricistName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLyricistName());
        }
        if (value.getDirectorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectorName());
        }
        if (value.getProducerName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProducerName());
        }
        if (value.getMovieName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMovieName());
        }
        if (value.getMovieID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMovieID());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArtistName());
        }
        // The counts at parameters 16 to 19 are bound as strings too, so they are stored exactly
        // as the entity holds them and are not turned into numbers here.
        if (value.getDownloadListCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDownloadListCount());
        }
        if (value.getListenersCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getListenersCount());
        }
        if (value.getFavouritesListCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFavouritesListCount());
        }
        if (value.getShareListCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShareListCount());
        }
        if (value.getSongMp3URL() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSongMp3URL());
        }
        if (value.getYear() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getYear());
        }
        if (value.getSongImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSongImage());
        }
        if (value.getLyrics() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLyrics());
        }
        if (value.getLyricsType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLyricsType());
        }
        if (value.getSongKeywords() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSongKeywords());
        }
        if (value.getSongKeywordsID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSongKeywordsID());
        }
        // The availability flag is a String on the entity, so it is stored with bindString like
        // the other text fields.
        if (value.isAvilable() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.isAvilable());
        }
        if (value.getBookNumber() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBookNumber());
        }
        if (value.getChapterNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChapterNumber());
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCategoryID());
        }
        // Parameter 31 is the last placeholder in the INSERT, so this binding completes the
        // statement.
        if (value.getBulkImage() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBulkImage());
        }
      }
    };
  }

  // Inserts every song in the list inside one transaction, so either all rows are written or, if
  // any insert throws, none of them are.
  @Override
  public void insertalarmClockSong(final List<alarmToneSong> alarmToneSong) {
    // Throws if the call is made inside one of Room's suspending transactions, where a blocking
    // transaction on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order; with INSERT
      // OR REPLACE, a later element that collides on a key with an earlier one overwrites it.
      __insertionAdapterOfalarmToneSong.insert(alarmToneSong);
      // Marks the transaction for commit; this line is only reached when every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, and without the success mark above it rolls back every
      // row written so far in this call.
      __db.endTransaction();
    }
  }

  // Inserts one song with the same adapter and the same replace-on-conflict rule, wrapped in its
  // own transaction.
  @Override
  public void Single_insertalarmClockSong(final alarmToneSong alarmToneSong) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure here skips the success mark, so endTransaction below rolls back and the
      // exception reaches the caller.
      __insertionAdapterOfalarmToneSong.insert(alarmToneSong);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored song whose categoryID equals the argument, as a new list of alarmToneSong
  // objects; the list is empty rather than null when nothing matches.
  @Override
  public List<alarmToneSong> getAllSong(final String categoryId) {
    final String _sql = "SELECT * FROM alarmToneSong WHERE categoryID = ?";
    // Takes a pooled query object with room for one argument; it must go back to the pool through
    // release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null gives "categoryID = NULL", which SQL never treats as true, so a null categoryId
    // always produces an empty list.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened here and must be closed on every path, which is why all reading happens
    // inside the try that follows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once, before the loop, and reused for every row; a
      // column missing from the table makes this throw, and the cursor is still closed in finally.
      final int _cursorIndexOfUniqueToneId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueToneId");
      final int _cursorIndexOfSongID = CursorUtil.getColumnIndexOrThrow(_cursor, "songID");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "songDuration");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDirectorName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerID = CursorUtil.getColumnIndexOrThrow(_cursor, "singerID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLyricistName = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricistName");
      final int _cursorIndexOfDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "directorName");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producerName");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movieName");
      final int _cursorIndexOfMovieID = CursorUtil.getColumnIndexOrThrow(_cursor, "movieID");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfDownloadListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadListCount");
      final int _cursorIndexOfListenersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "listenersCount");
      final int _cursorIndexOfFavouritesListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouritesListCount");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareListCount");
      final int _cursorIndexOfSongMp3URL = CursorUtil.getColumnIndexOrThrow(_cursor, "songMp3URL");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "songImage");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfLyricsType = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricsType");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "songKeywords");
      final int _cursorIndexOfSongKeywordsID = CursorUtil.getColumnIndexOrThrow(_cursor, "songKeywordsID");
      final int _cursorIndexOfIsAvilable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvilable");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNumber");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkImage");
      // The list is sized to the cursor's row count, so it holds every match without growing while
      // rows are added.
      final List<alarmToneSong> _result = new ArrayList<alarmToneSong>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once in the order the
      // query returns them, which this SQL leaves unspecified.
      while(_cursor.moveToNext()) {
        final alarmToneSong _item;
        final int _tmpUniqueToneId;
        // uniqueToneId is read as a plain int and needs no null check because the entity field is
        // a primitive.
        _tmpUniqueToneId = _cursor.getInt(_cursorIndexOfUniqueToneId);
        final String _tmpSongID;
        // Each text column is checked with isNull first, so a NULL in the database comes back as a
        // Java null and not as text; this repeats for all thirty string fields.
        if (_cursor.isNull(_cursorIndexOfSongID)) {
          _tmpSongID = null;
        } else {
          _tmpSongID = _cursor.getString(_cursorIndexOfSongID);
        }
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        final String _tmpSongDuration;
        if (_cursor.isNull(_cursorIndexOfSongDuration)) {
          _tmpSongDuration = null;
        } else {
          _tmpSongDuration = _cursor.getString(_cursorIndexOfSongDuration);
        }
        final String _tmpMusicDirectorName;
        if (_cursor.isNull(_cursorIndexOfMusicDirectorName)) {
          _tmpMusicDirectorName = null;
        } else {
          _tmpMusicDirectorName = _cursor.getString(_cursorIndexOfMusicDirectorName);
        }
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        final String _tmpSingerID;
        if (_cursor.isNull(_cursorIndexOfSingerID)) {
          _tmpSingerID = null;
        } else {
          _tmpSingerID = _cursor.getString(_cursorIndexOfSingerID);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLyricistName;
        if (_cursor.isNull(_cursorIndexOfLyricistName)) {
          _tmpLyricistName = null;
        } else {
          _tmpLyricistName = _cursor.getString(_cursorIndexOfLyricistName);
        }
        final String _tmpDirectorName;
        if (_cursor.isNull(_cursorIndexOfDirectorName)) {
          _tmpDirectorName = null;
        } else {
          _tmpDirectorName = _cursor.getString(_cursorIndexOfDirectorName);
        }
        final String _tmpProducerName;
        if (_cursor.isNull(_cursorIndexOfProducerName)) {
          _tmpProducerName = null;
        } else {
          _tmpProducerName = _cursor.getString(_cursorIndexOfProducerName);
        }
        final String _tmpMovieName;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovieName = null;
        } else {
          _tmpMovieName = _cursor.getString(_cursorIndexOfMovieName);
        }
        final String _tmpMovieID;
        if (_cursor.isNull(_cursorIndexOfMovieID)) {
          _tmpMovieID = null;
        } else {
          _tmpMovieID = _cursor.getString(_cursorIndexOfMovieID);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpDownloadListCount;
        if (_cursor.isNull(_cursorIndexOfDownloadListCount)) {
          _tmpDownloadListCount = null;
        } else {
          _tmpDownloadListCount = _cursor.getString(_cursorIndexOfDownloadListCount);
        }
        final String _tmpListenersCount;
        if (_cursor.isNull(_cursorIndexOfListenersCount)) {
          _tmpListenersCount = null;
        } else {
          _tmpListenersCount = _cursor.getString(_cursorIndexOfListenersCount);
        }
        final String _tmpFavouritesListCount;
        if (_cursor.isNull(_cursorIndexOfFavouritesListCount)) {
          _tmpFavouritesListCount = null;
        } else {
          _tmpFavouritesListCount = _cursor.getString(_cursorIndexOfFavouritesListCount);
        }
        final String _tmpShareListCount;
        if (_cursor.isNull(_cursorIndexOfShareListCount)) {
          _tmpShareListCount = null;
        } else {
          _tmpShareListCount = _cursor.getString(_cursorIndexOfShareListCount);
        }
        final String _tmpSongMp3URL;
        if (_cursor.isNull(_cursorIndexOfSongMp3URL)) {
          _tmpSongMp3URL = null;
        } else {
          _tmpSongMp3URL = _cursor.getString(_cursorIndexOfSongMp3URL);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpSongImage;
        if (_cursor.isNull(_cursorIndexOfSongImage)) {
          _tmpSongImage = null;
        } else {
          _tmpSongImage = _cursor.getString(_cursorIndexOfSongImage);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final String _tmpLyricsType;
        if (_cursor.isNull(_cursorIndexOfLyricsType)) {
          _tmpLyricsType = null;
        } else {
          _tmpLyricsType = _cursor.getString(_cursorIndexOfLyricsType);
        }
        final String _tmpSongKeywords;
        if (_cursor.isNull(_cursorIndexOfSongKeywords)) {
          _tmpSongKeywords = null;
        } else {
          _tmpSongKeywords = _cursor.getString(_cursorIndexOfSongKeywords);
        }
        final String _tmpSongKeywordsID;
        if (_cursor.isNull(_cursorIndexOfSongKeywordsID)) {
          _tmpSongKeywordsID = null;
        } else {
          _tmpSongKeywordsID = _cursor.getString(_cursorIndexOfSongKeywordsID);
        }
        final String _tmpIsAvilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmpIsAvilable = null;
        } else {
          _tmpIsAvilable = _cursor.getString(_cursorIndexOfIsAvilable);
        }
        final String _tmpBookNumber;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBookNumber = null;
        } else {
          _tmpBookNumber = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpChapterNumber;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapterNumber = null;
        } else {
          _tmpChapterNumber = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpBulkImage;
        if (_cursor.isNull(_cursorIndexOfBulkImage)) {
          _tmpBulkImage = null;
        } else {
          _tmpBulkImage = _cursor.getString(_cursorIndexOfBulkImage);
        }
        // The constructor arguments follow the same column order as the INSERT statement, so a row
        // read here reproduces the song that was stored.
        _item = new alarmToneSong(_tmpUniqueToneId,_tmpSongID,_tmpSongName,_tmpSongDuration,_tmpMusicDirectorName,_tmpSingerName,_tmpSingerID,_tmpCategoryName,_tmpLanguageCode,_tmpLyricistName,_tmpDirectorName,_tmpProducerName,_tmpMovieName,_tmpMovieID,_tmpArtistName,_tmpDownloadListCount,_tmpListenersCount,_tmpFavouritesListCount,_tmpShareListCount,_tmpSongMp3URL,_tmpYear,_tmpSongImage,_tmpLyrics,_tmpLyricsType,_tmpSongKeywords,_tmpSongKeywordsID,_tmpIsAvilable,_tmpBookNumber,_tmpChapterNumber,_tmpCategoryID,_tmpBulkImage);
        _result.add(_item);
      }
      // The list is returned only after every row has been read; the finally block still runs
      // before the caller receives it.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen whether reading
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether a song row exists for a category, using only the first row the query returns.
  @Override
  public boolean ifTheCategoryIdIsAlreadyAvilable(final String categoryId) {
    // Selects whole rows even though only the first row's first column is read below.
    final String _sql = "SELECT * FROM alarmToneSong WHERE categoryID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Same guard as in the other methods: no blocking query inside one of Room's suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With no matching row, moveToFirst returns false and the result is false without reading
      // any column.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads column 0 of the first matching row, which with SELECT * is the table's first
        // column, and converts it to a boolean.
        _tmp = _cursor.getInt(0);
        // The result is true only when that value is non-zero; for example a first column holding
        // 7 gives true and one holding 0 gives false, even though a row was found.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      // Only one row is inspected whatever the number of matches; the remaining rows are discarded
      // when the cursor closes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the song whose songID equals the argument, or null when no row matches.
  @Override
  public alarmToneSong getSongDetailBySongId(final String songid) {
    final String _sql = "SELECT * FROM alarmToneSong WHERE songID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (songid == null) {
      // A null songid matches no row, since "songID = NULL" is never true, so the method returns
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up before moving to the first row, so a missing column throws
      // even when no row matches.
      final int _cursorIndexOfUniqueToneId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueToneId");
      final int _cursorIndexOfSongID = CursorUtil.getColumnIndexOrThrow(_cursor, "songID");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "songDuration");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDirectorName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerID = CursorUtil.getColumnIndexOrThrow(_cursor, "singerID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLyricistName = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricistName");
      final int _cursorIndexOfDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "directorName");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producerName");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movieName");
      final int _cursorIndexOfMovieID = CursorUtil.getColumnIndexOrThrow(_cursor, "movieID");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfDownloadListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadListCount");
      final int _cursorIndexOfListenersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "listenersCount");
      final int _cursorIndexOfFavouritesListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouritesListCount");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareListCount");
      final int _cursorIndexOfSongMp3URL = CursorUtil.getColumnIndexOrThrow(_cursor, "songMp3URL");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "songImage");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfLyricsType = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricsType");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "songKeywords");
      final int _cursorIndexOfSongKeywordsID = CursorUtil.getColumnIndexOrThrow(_cursor, "songKeywordsID");
      final int _cursorIndexOfIsAvilable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvilable");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNumber");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkImage");
      final alarmToneSong _result;
      // Only the first matching row is read; if several rows share the songID, which of them comes
      // first is not fixed by this SQL.
      if(_cursor.moveToFirst()) {
        final int _tmpUniqueToneId;
        // Read as a primitive int, so this field never comes back null.
        _tmpUniqueToneId = _cursor.getInt(_cursorIndexOfUniqueToneId);
        final String _tmpSongID;
        if (_cursor.isNull(_cursorIndexOfSongID)) {
          _tmpSongID = null;
        } else {
          _tmpSongID = _cursor.getString(_cursorIndexOfSongID);
        }
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        final String _tmpSongDuration;
        if (_cursor.isNull(_cursorIndexOfSongDuration)) {
          _tmpSongDuration = null;
        } else {
          _tmpSongDuration = _cursor.getString(_cursorIndexOfSongDuration);
        }
        final String _tmpMusicDirectorName;
        if (_cursor.isNull(_cursorIndexOfMusicDirectorName)) {
          _tmpMusicDirectorName = null;
        } else {
          _tmpMusicDirectorName = _cursor.getString(_cursorIndexOfMusicDirectorName);
        }
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        final String _tmpSingerID;
        if (_cursor.isNull(_cursorIndexOfSingerID)) {
          _tmpSingerID = null;
        } else {
          _tmpSingerID = _cursor.getString(_cursorIndexOfSingerID);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLyricistName;
        if (_cursor.isNull(_cursorIndexOfLyricistName)) {
          _tmpLyricistName = null;
        } else {
          _tmpLyricistName = _cursor.getString(_cursorIndexOfLyricistName);
        }
        final String _tmpDirectorName;
        if (_cursor.isNull(_cursorIndexOfDirectorName)) {
          _tmpDirectorName = null;
        } else {
          _tmpDirectorName = _cursor.getString(_cursorIndexOfDirectorName);
        }
        final String _tmpProducerName;
        if (_cursor.isNull(_cursorIndexOfProducerName)) {
          _tmpProducerName = null;
        } else {
          _tmpProducerName = _cursor.getString(_cursorIndexOfProducerName);
        }
        final String _tmpMovieName;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovieName = null;
        } else {
          _tmpMovieName = _cursor.getString(_cursorIndexOfMovieName);
        }
        final String _tmpMovieID;
        if (_cursor.isNull(_cursorIndexOfMovieID)) {
          _tmpMovieID = null;
        } else {
          _tmpMovieID = _cursor.getString(_cursorIndexOfMovieID);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpDownloadListCount;
        if (_cursor.isNull(_cursorIndexOfDownloadListCount)) {
          _tmpDownloadListCount = null;
        } else {
          _tmpDownloadListCount = _cursor.getString(_cursorIndexOfDownloadListCount);
        }
        final String _tmpListenersCount;
        if (_cursor.isNull(_cursorIndexOfListenersCount)) {
          _tmpListenersCount = null;
        } else {
          _tmpListenersCount = _cursor.getString(_cursorIndexOfListenersCount);
        }
        final String _tmpFavouritesListCount;
        if (_cursor.isNull(_cursorIndexOfFavouritesListCount)) {
          _tmpFavouritesListCount = null;
        } else {
          _tmpFavouritesListCount = _cursor.getString(_cursorIndexOfFavouritesListCount);
        }
        final String _tmpShareListCount;
        if (_cursor.isNull(_cursorIndexOfShareListCount)) {
          _tmpShareListCount = null;
        } else {
          _tmpShareListCount = _cursor.getString(_cursorIndexOfShareListCount);
        }
        final String _tmpSongMp3URL;
        if (_cursor.isNull(_cursorIndexOfSongMp3URL)) {
          _tmpSongMp3URL = null;
        } else {
          _tmpSongMp3URL = _cursor.getString(_cursorIndexOfSongMp3URL);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpSongImage;
        if (_cursor.isNull(_cursorIndexOfSongImage)) {
          _tmpSongImage = null;
        } else {
          _tmpSongImage = _cursor.getString(_cursorIndexOfSongImage);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final String _tmpLyricsType;
        if (_cursor.isNull(_cursorIndexOfLyricsType)) {
          _tmpLyricsType = null;
        } else {
          _tmpLyricsType = _cursor.getString(_cursorIndexOfLyricsType);
        }
        final String _tmpSongKeywords;
        if (_cursor.isNull(_cursorIndexOfSongKeywords)) {
          _tmpSongKeywords = null;
        } else {
          _tmpSongKeywords = _cursor.getString(_cursorIndexOfSongKeywords);
        }
        final String _tmpSongKeywordsID;
        if (_cursor.isNull(_cursorIndexOfSongKeywordsID)) {
          _tmpSongKeywordsID = null;
        } else {
          _tmpSongKeywordsID = _cursor.getString(_cursorIndexOfSongKeywordsID);
        }
        final String _tmpIsAvilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmpIsAvilable = null;
        } else {
          _tmpIsAvilable = _cursor.getString(_cursorIndexOfIsAvilable);
        }
        final String _tmpBookNumber;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBookNumber = null;
        } else {
          _tmpBookNumber = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpChapterNumber;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapterNumber = null;
        } else {
          _tmpChapterNumber = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpBulkImage;
        if (_cursor.isNull(_cursorIndexOfBulkImage)) {
          _tmpBulkImage = null;
        } else {
          _tmpBulkImage = _cursor.getString(_cursorIndexOfBulkImage);
        }
        // Built with the same argument order as in getAllSong, so both methods return identical
        // objects for the same row.
        _result = new alarmToneSong(_tmpUniqueToneId,_tmpSongID,_tmpSongName,_tmpSongDuration,_tmpMusicDirectorName,_tmpSingerName,_tmpSingerID,_tmpCategoryName,_tmpLanguageCode,_tmpLyricistName,_tmpDirectorName,_tmpProducerName,_tmpMovieName,_tmpMovieID,_tmpArtistName,_tmpDownloadListCount,_tmpListenersCount,_tmpFavouritesListCount,_tmpShareListCount,_tmpSongMp3URL,_tmpYear,_tmpSongImage,_tmpLyrics,_tmpLyricsType,_tmpSongKeywords,_tmpSongKeywordsID,_tmpIsAvilable,_tmpBookNumber,_tmpChapterNumber,_tmpCategoryID,_tmpBulkImage);
      } else {
        // Returning null and not an empty object lets callers tell that the song is not stored.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released before the result leaves the method, so the
      // returned object holds no cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether a row exists for a song ID, by the same first-row, first-column rule as the
  // category check above.
  @Override
  public boolean checkIftheSongAvilable(final String songid) {
    // Same selection as getSongDetailBySongId, but no entity is built from the row.
    final String _sql = "SELECT * FROM alarmToneSong WHERE songID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (songid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // No match gives false immediately; otherwise the first row decides the result.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads column 0 of the first matching row as an int; a non-zero value gives true and 0
        // gives false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on both the true and the false path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one song from the given category, the one whose songID sorts last, or null when the
  // category holds no songs.
  @Override
  public alarmToneSong getLastFetchedSongId(final String categoryId) {
    // ORDER BY songID DESC with LIMIT 1 keeps only the row with the greatest songID under SQLite's
    // ordering of the stored values, so at most one row reaches the cursor.
    final String _sql = "SELECT * FROM alarmToneSong WHERE categoryID = ? ORDER BY songID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      // A null category matches no row, so the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups run before the cursor moves, and a missing column throws even when the
      // result is empty.
      final int _cursorIndexOfUniqueToneId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueToneId");
      final int _cursorIndexOfSongID = CursorUtil.getColumnIndexOrThrow(_cursor, "songID");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "songDuration");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicDirectorName");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerID = CursorUtil.getColumnIndexOrThrow(_cursor, "singerID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLyricistName = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricistName");
      final int _cursorIndexOfDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "directorName");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producerName");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movieName");
      final int _cursorIndexOfMovieID = CursorUtil.getColumnIndexOrThrow(_cursor, "movieID");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfDownloadListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadListCount");
      final int _cursorIndexOfListenersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "listenersCount");
      final int _cursorIndexOfFavouritesListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouritesListCount");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareListCount");
      final int _cursorIndexOfSongMp3URL = CursorUtil.getColumnIndexOrThrow(_cursor, "songMp3URL");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "songImage");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfLyricsType = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricsType");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "songKeywords");
      final int _cursorIndexOfSongKeywordsID = CursorUtil.getColumnIndexOrThrow(_cursor, "songKeywordsID");
      final int _cursorIndexOfIsAvilable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvilable");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNumber");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkImage");
      final alarmToneSong _result;
      // LIMIT 1 means there is either no row or exactly one, so a single moveToFirst covers both
      // cases.
      if(_cursor.moveToFirst()) {
        final int _tmpUniqueToneId;
        // The key column is read as a primitive int, like in the other readers.
        _tmpUniqueToneId = _cursor.getInt(_cursorIndexOfUniqueToneId);
        final String _tmpSongID;
        if (_cursor.isNull(_cursorIndexOfSongID)) {
          _tmpSongID = null;
        } else {
          _tmpSongID = _cursor.getString(_cursorIndexOfSongID);
        }
        final String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        }
        final String _tmpSongDuration;
        if (_cursor.isNull(_cursorIndexOfSongDuration)) {
          _tmpSongDuration = null;
        } else {
          _tmpSongDuration = _cursor.getString(_cursorIndexOfSongDuration);
        }
        final String _tmpMusicDirectorName;
        if (_cursor.isNull(_cursorIndexOfMusicDirectorName)) {
          _tmpMusicDirectorName = null;
        } else {
          _tmpMusicDirectorName = _cursor.getString(_cursorIndexOfMusicDirectorName);
        }
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        final String _tmpSingerID;
        if (_cursor.isNull(_cursorIndexOfSingerID)) {
          _tmpSingerID = null;
        } else {
          _tmpSingerID = _cursor.getString(_cursorIndexOfSingerID);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLyricistName;
        if (_cursor.isNull(_cursorIndexOfLyricistName)) {
          _tmpLyricistName = null;
        } else {
          _tmpLyricistName = _cursor.getString(_cursorIndexOfLyricistName);
        }
        final String _tmpDirectorName;
        if (_cursor.isNull(_cursorIndexOfDirectorName)) {
          _tmpDirectorName = null;
        } else {
          _tmpDirectorName = _cursor.getString(_cursorIndexOfDirectorName);
        }
        final String _tmpProducerName;
        if (_cursor.isNull(_cursorIndexOfProducerName)) {
          _tmpProducerName = null;
        } else {
          _tmpProducerName = _cursor.getString(_cursorIndexOfProducerName);
        }
        final String _tmpMovieName;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovieName = null;
        } else {
          _tmpMovieName = _cursor.getString(_cursorIndexOfMovieName);
        }
        final String _tmpMovieID;
        if (_cursor.isNull(_cursorIndexOfMovieID)) {
          _tmpMovieID = null;
        } else {
          _tmpMovieID = _cursor.getString(_cursorIndexOfMovieID);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpDownloadListCount;
        if (_cursor.isNull(_cursorIndexOfDownloadListCount)) {
          _tmpDownloadListCount = null;
        } else {
          _tmpDownloadListCount = _cursor.getString(_cursorIndexOfDownloadListCount);
        }
        final String _tmpListenersCount;
        if (_cursor.isNull(_cursorIndexOfListenersCount)) {
          _tmpListenersCount = null;
        } else {
          _tmpListenersCount = _cursor.getString(_cursorIndexOfListenersCount);
        }
        final String _tmpFavouritesListCount;
        if (_cursor.isNull(_cursorIndexOfFavouritesListCount)) {
          _tmpFavouritesListCount = null;
        } else {
          _tmpFavouritesListCount = _cursor.getString(_cursorIndexOfFavouritesListCount);
        }
        final String _tmpShareListCount;
        if (_cursor.isNull(_cursorIndexOfShareListCount)) {
          _tmpShareListCount = null;
        } else {
          _tmpShareListCount = _cursor.getString(_cursorIndexOfShareListCount);
        }
        final String _tmpSongMp3URL;
        if (_cursor.isNull(_cursorIndexOfSongMp3URL)) {
          _tmpSongMp3URL = null;
        } else {
          _tmpSongMp3URL = _cursor.getString(_cursorIndexOfSongMp3URL);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpSongImage;
        if (_cursor.isNull(_cursorIndexOfSongImage)) {
          _tmpSongImage = null;
        } else {
          _tmpSongImage = _cursor.getString(_cursorIndexOfSongImage);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final String _tmpLyricsType;
        if (_cursor.isNull(_cursorIndexOfLyricsType)) {
          _tmpLyricsType = null;
        } else {
          _tmpLyricsType = _cursor.getString(_cursorIndexOfLyricsType);
        }
        final String _tmpSongKeywords;
        if (_cursor.isNull(_cursorIndexOfSongKeywords)) {
          _tmpSongKeywords = null;
        } else {
          _tmpSongKeywords = _cursor.getString(_cursorIndexOfSongKeywords);
        }
        final String _tmpSongKeywordsID;
        if (_cursor.isNull(_cursorIndexOfSongKeywordsID)) {
          _tmpSongKeywordsID = null;
        } else {
          _tmpSongKeywordsID = _cursor.getString(_cursorIndexOfSongKeywordsID);
        }
        final String _tmpIsAvilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmpIsAvilable = null;
        } else {
          _tmpIsAvilable = _cursor.getString(_cursorIndexOfIsAvilable);
        }
        final String _tmpBookNumber;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBookNumber = null;
        } else {
          _tmpBookNumber = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpChapterNumber;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapterNumber = null;
        } else {
          _tmpChapterNumber = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpBulkImage;
        if (_cursor.isNull(_cursorIndexOfBulkImage)) {
          _tmpBulkImage = null;
        } else {
          _tmpBulkImage = _cursor.getString(_cursorIndexOfBulkImage);
        }
        // Uses the same argument order as the other readers, so all three produce the same object
        // for the same stored row.
        _result = new alarmToneSong(_tmpUniqueToneId,_tmpSongID,_tmpSongName,_tmpSongDuration,_tmpMusicDirectorName,_tmpSingerName,_tmpSingerID,_tmpCategoryName,_tmpLanguageCode,_tmpLyricistName,_tmpDirectorName,_tmpProducerName,_tmpMovieName,_tmpMovieID,_tmpArtistName,_tmpDownloadListCount,_tmpListenersCount,_tmpFavouritesListCount,_tmpShareListCount,_tmpSongMp3URL,_tmpYear,_tmpSongImage,_tmpLyrics,_tmpLyricsType,_tmpSongKeywords,_tmpSongKeywordsID,_tmpIsAvilable,_tmpBookNumber,_tmpChapterNumber,_tmpCategoryID,_tmpBulkImage);
      } else {
        // An empty category gives null, which callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query matches the order used by every reader in
      // this class.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose songID appears in the list, building the IN clause to fit the list's
  // size and running the delete in its own transaction.
  @Override
  public void deleteSongId(final List<String> deletedSongid) {
    // Checked before the SQL is built, so a call from inside a suspending transaction fails before
    // any statement is compiled.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM alarmToneSong WHERE songID IN (");
    // Calling size on the list means a null list throws here, before anything is compiled or
    // deleted.
    final int _inputSize = deletedSongid.size();
    // Appends one comma-separated placeholder per element; for three IDs the SQL becomes "DELETE
    // FROM alarmToneSong WHERE songID IN (?,?,?)". An empty list leaves "IN ()", which SQLite
    // accepts and which matches no row. The list length is bounded by SQLite's limit on bound
    // parameters in one statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled per call because its placeholder count depends on the list size,
    // so it cannot be shared between calls the way the insert statement is.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Parameter indexes start at 1 and advance once per element, so the nth ID binds to
    // placeholder n; for a list of "a","b" they bind to 1 and 2.
    int _argIndex = 1;
    for (String _item : deletedSongid) {
      // A null element is bound as NULL, which no row's songID equals in an IN test, so it deletes
      // nothing and the other IDs are still applied.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Duplicate IDs in the list are harmless: each matching row is deleted once.
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction is opened only after all binding, so a failure while binding leaves no
    // transaction open.
    __db.beginTransaction();
    try {
      // Runs the delete once for all IDs together; the number of deleted rows it returns is not
      // passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if the delete throws; without the success mark the delete is rolled back.
      __db.endTransaction();
    }
  }

  // Every column maps to an int or a String, so the entity needs no type converters and this
  // returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
