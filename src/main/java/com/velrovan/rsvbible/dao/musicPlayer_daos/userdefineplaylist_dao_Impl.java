/*
 * Stores and reads rows of one SQLite table, userdefineplaylistEntity, through a Room
 * RoomDatabase, where each row pairs one song's details with the name of a playlist that holds it.
 * Writes use statements built once in the constructor: an insert-or-replace adapter that maps the
 * entity's thirty fields to columns, and three delete statements keyed by playlist name, song id,
 * or both. Each write runs in its own transaction, which commits only if the statement returns
 * without throwing. Reads take a pooled query, walk the cursor once, and rebuild each row as an
 * entity by looking up columns by name. The cursor is closed and the query returned to the pool in
 * a finally block. The DAO methods run synchronously on the calling thread.
 */
package com.velrovan.rsvbible.dao.musicPlayer_daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements userdefineplaylist_dao against the database given to the constructor. Apart from that
 * database and the statements built from it, the instance holds no state, so the same instance
 * serves every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class userdefineplaylist_dao_Impl implements userdefineplaylist_dao {
  // Database that every query and transaction runs on; the insertion adapter and the three delete
  // statements below are all built against it.
  private final RoomDatabase __db;

  // Inserts one entity with INSERT OR REPLACE. The SQL is built once, and the compiled statement
  // is reused by later inserts rather than compiled on each call.
  private final EntityInsertionAdapter<userdefineplaylistEntity> __insertionAdapterOfuserdefineplaylistEntity;

  // Removes every row with a given playlist name, which deletes that whole playlist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteplaylist;

  // Removes only the rows that match both a playlist name and a song id, so the same song stays in
  // any other playlist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteplaylistsongs;

  // Removes the rows for a song id whatever their playlist, so the song leaves every playlist at
  // once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSongFromplayList;

  // Only creates the four statement wrappers and returns their SQL from createQuery; no SQL runs
  // against the database here.
  public userdefineplaylist_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the INSERT text below with bind, which fills its thirty
    // placeholders from one entity.
    this.__insertionAdapterOfuserdefineplaylistEntity = new EntityInsertionAdapter<userdefineplaylistEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here sets the bind positions: 1 is id, 2 to 29 are the text columns in
        // the order listed, and 30 is songtimestamp. nullif(?, 0) stores NULL when the id is 0 and
        // the id itself otherwise, so an entity with id 0 is written with a NULL id and one with
        // id 7 is written as 7. OR REPLACE makes a row that clashes on a unique or primary key
        // overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `userdefineplaylistEntity` (`id`,`artist_name`,`book_number`,`bulk_image`,`category_name`,`chapter_number`,`director_name`,`download_list_count`,`favourites_list_count`,`is_avilable`,`language_code`,`listeners_count`,`lyricist_name`,`lyrics`,`lyrics_type`,`movie_name`,`music_director_name`,`producer_name`,`share_list_count`,`singer_name`,`song_duration`,`song_id`,`song_image`,`song_keywords`,`song_keywords_id`,`song_mp3_url`,`song_name`,`year`,`playlistname`,`songtimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each insert. It binds every placeholder, so no value is left
      // over from an earlier insert that reused the same compiled statement.
      @Override
      protected void bind(SupportSQLiteStatement stmt, userdefineplaylistEntity value) {
        // id is bound as a number with no null check; the nullif in the SQL then turns 0 into
        // NULL.
        stmt.bindLong(1, value.getId());
        // Each text field is checked for null first and sent through bindNull when absent, so
        // bindString is never handed null and the column stores SQL NULL. The same pattern repeats
        // through position 29.
        if (value.getArtist_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtist_name());
        }
        // book_number and chapter_number are stored as text like every other field here, so
        // whatever string form the entity holds is kept as it is.
        if (value.getBook_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_number());
        }
        if (value.getBulk_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBulk_image());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_name());
        }
        if (value.getChapter_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapter_number());
        }
        if (value.getDirector_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirector_name());
        }
        // The count fields (downloads, favourites, listeners, shares) are also bound as text with
        // bindString, not as integers.
        if (value.getDownload_list_count() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownload_list_count());
        }
        if (value.getFavourites_list_count() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFavourites_list_count());
        }
        // The availability field is read through is_avilable() rather than a get-prefixed
        // accessor, and is bound as text at position 10.
        if (value.is_avilable() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_avilable());
        }
        if (value.getLanguage_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguage_code());
        }
        if (value.getListeners_count() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getListeners_count());
        }
        if (value.getLyricist_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLyricist_name());
        }
        if (value.getLyrics() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLyrics());
        }
        if (value.getLyrics_type() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLyrics_type());
        }
        if (value.getMovie_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMovie_name());
        }
        if (value.getMusic_director_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMusic_director_name());
        }
        if (value.getProducer_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProducer_name());
        }
        if (value.getShare_list_count() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShare_list_count());
        }
        if (value.getSinger_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSinger_name());
        }
        // song_duration is stored as text, so no unit or numeric range is enforced at this layer.
        if (value.getSong_duration() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSong_duration());
        }
        // song_id at position 22 is the value that the delete statements and the duplicate check
        // filter on, together with playlistname at position 29.
        if (value.getSong_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSong_id());
        }
        if (value.getSong_image() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSong_image());
        }
        if (value.getSong_keywords() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSong_keywords());
        }
        if (value.getSong_keywords_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSong_keywords_id());
        }
        if (value.getSong_mp3_url() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSong_mp3_url());
        }
        if (value.getSong_name() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSong_name());
        }
        if (value.getYear() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getYear());
        }
        // A null playlistname stores NULL, and such a row can never be matched by the playlistname
        // = ? filters, because comparing with NULL is never true in SQL.
        if (value.getPlaylistname() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPlaylistname());
        }
        // songtimestamp fills the last position, 30, and is bound as a number with no null check.
        stmt.bindLong(30, value.getSongtimestamp());
      }
    };
    // Deletes every row whose playlistname equals the bound value; a name with no rows changes
    // nothing.
    this.__preparedStmtOfDeleteplaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userdefineplaylistEntity WHERE playlistname = ?";
        return _query;
      }
    };
    // Both conditions must hold, so only this song's entries in this one playlist are removed. If
    // the pair appears in more than one row, all of those rows go.
    this.__preparedStmtOfDeleteplaylistsongs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userdefineplaylistEntity WHERE playlistname = ? AND song_id = ?";
        return _query;
      }
    };
    // Filters on song_id alone, so the song is removed from all playlists, not just one.
    this.__preparedStmtOfDeleteSongFromplayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userdefineplaylistEntity WHERE song_id = ?";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. setTransactionSuccessful is reached only when insert
  // returns normally, so a failing insert is rolled back by endTransaction and its exception
  // reaches the caller.
  @Override
  public void insertplaylistSong(final userdefineplaylistEntity userdefineplaylistEntity) {
    // Room check that throws rather than letting this blocking call run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfuserdefineplaylistEntity.insert(userdefineplaylistEntity);
      // Marking success must come after the insert; if the insert throws, this line is skipped and
      // the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Borrows the shared compiled statement, binds the name, and runs the delete in its own
  // transaction. The statement is released even when the delete throws, so the next caller can
  // reuse it.
  @Override
  public void deleteplaylist(final String playlistname) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free; a caller that never released
    // it would force new statements to be compiled.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteplaylist.acquire();
    int _argIndex = 1;
    // A null name is bound as NULL, and WHERE playlistname = NULL is never true, so nothing is
    // deleted.
    if (playlistname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playlistname);
    }
    try {
      // The transaction starts only after binding, so a failure while binding leaves no
      // transaction open; the outer finally still releases the statement.
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded, so callers cannot tell whether the playlist
        // existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits outside the transaction's finally, so it runs after the transaction has
      // ended, whether it committed or rolled back.
      __preparedStmtOfDeleteplaylist.release(_stmt);
    }
  }

  // Removes one song from one named playlist using the pre-built two-argument delete.
  @Override
  public void deleteplaylistsongs(final String playlistname, final String songid) {
    __db.assertNotSuspendingTransaction();
    // Same acquire and release pairing as deleteplaylist, but on the statement with two
    // placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteplaylistsongs.acquire();
    int _argIndex = 1;
    if (playlistname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playlistname);
    }
    // Second placeholder, song_id; bind positions must follow the order of the ? marks in the SQL,
    // name first and song id second.
    _argIndex = 2;
    // As with the name, a null song id matches no rows, so passing null for either argument
    // deletes nothing.
    if (songid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songid);
    }
    try {
      __db.beginTransaction();
      try {
        // One transaction per call, so removing several songs by calling this repeatedly commits
        // each removal separately.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returned in the outer finally, so a rolled-back delete still hands the statement back.
      __preparedStmtOfDeleteplaylistsongs.release(_stmt);
    }
  }

  // Takes no playlist name and removes the song from every playlist, because its statement filters
  // on song_id only.
  @Override
  public void deleteSongFromplayList(final String songid) {
    __db.assertNotSuspendingTransaction();
    // Uses the one-placeholder statement built in the constructor.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSongFromplayList.acquire();
    int _argIndex = 1;
    if (songid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songid);
    }
    try {
      __db.beginTransaction();
      try {
        // For example, if song 12 sits in playlists A and B, both rows are removed in this single
        // transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement for the next call to this method.
      __preparedStmtOfDeleteSongFromplayList.release(_stmt);
    }
  }

  // Returns every row in the table as one entity per playlist entry, so a song added to three
  // playlists appears three times. An empty table gives an empty list, never null.
  @Override
  public List<userdefineplaylistEntity> getAllplaylistdetails() {
    final String _sql = "SELECT * FROM userdefineplaylistEntity";
    // Takes a pooled query object with zero bind arguments. It goes back to the pool through
    // release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal; the cursor starts before
    // the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order. A missing column throws here instead of returning
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "director_name");
      final int _cursorIndexOfDownloadListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "download_list_count");
      final int _cursorIndexOfFavouritesListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favourites_list_count");
      final int _cursorIndexOfIsAvilable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_avilable");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfListenersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "listeners_count");
      final int _cursorIndexOfLyricistName = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricist_name");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfLyricsType = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_type");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_name");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfPlaylistname = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistname");
      final int _cursorIndexOfSongtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "songtimestamp");
      // getCount sizes the list to the row count up front, so it does not need to grow while rows
      // are added.
      final List<userdefineplaylistEntity> _result = new ArrayList<userdefineplaylistEntity>(_cursor.getCount());
      // moveToNext moves to the first row on its first call and returns false past the last one,
      // so an empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final userdefineplaylistEntity _item;
        final long _tmpId;
        // id and songtimestamp are read with getLong and no null check, matching how bind writes
        // them as numbers.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpArtist_name;
        // Text columns are checked with isNull before getString, so SQL NULL comes back as Java
        // null, mirroring the bindNull branches in bind.
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtist_name = null;
        } else {
          _tmpArtist_name = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpBook_number;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBook_number = null;
        } else {
          _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpBulk_image;
        if (_cursor.isNull(_cursorIndexOfBulkImage)) {
          _tmpBulk_image = null;
        } else {
          _tmpBulk_image = _cursor.getString(_cursorIndexOfBulkImage);
        }
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpChapter_number;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapter_number = null;
        } else {
          _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpDirector_name;
        if (_cursor.isNull(_cursorIndexOfDirectorName)) {
          _tmpDirector_name = null;
        } else {
          _tmpDirector_name = _cursor.getString(_cursorIndexOfDirectorName);
        }
        final String _tmpDownload_list_count;
        if (_cursor.isNull(_cursorIndexOfDownloadListCount)) {
          _tmpDownload_list_count = null;
        } else {
          _tmpDownload_list_count = _cursor.getString(_cursorIndexOfDownloadListCount);
        }
        final String _tmpFavourites_list_count;
        if (_cursor.isNull(_cursorIndexOfFavouritesListCount)) {
          _tmpFavourites_list_count = null;
        } else {
          _tmpFavourites_list_count = _cursor.getString(_cursorIndexOfFavouritesListCount);
        }
        final String _tmpIs_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmpIs_avilable = null;
        } else {
          _tmpIs_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpListeners_count;
        if (_cursor.isNull(_cursorIndexOfListenersCount)) {
          _tmpListeners_count = null;
        } else {
          _tmpListeners_count = _cursor.getString(_cursorIndexOfListenersCount);
        }
        final String _tmpLyricist_name;
        if (_cursor.isNull(_cursorIndexOfLyricistName)) {
          _tmpLyricist_name = null;
        } else {
          _tmpLyricist_name = _cursor.getString(_cursorIndexOfLyricistName);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final String _tmpLyrics_type;
        if (_cursor.isNull(_cursorIndexOfLyricsType)) {
          _tmpLyrics_type = null;
        } else {
          _tmpLyrics_type = _cursor.getString(_cursorIndexOfLyricsType);
        }
        final String _tmpMovie_name;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovie_name = null;
        } else {
          _tmpMovie_name = _cursor.getString(_cursorIndexOfMovieName);
        }
        final String _tmpMusic_director_name;
        if (_cursor.isNull(_cursorIndexOfMusicDirectorName)) {
          _tmpMusic_director_name = null;
        } else {
          _tmpMusic_director_name = _cursor.getString(_cursorIndexOfMusicDirectorName);
        }
        final String _tmpProducer_name;
        if (_cursor.isNull(_cursorIndexOfProducerName)) {
          _tmpProducer_name = null;
        } else {
          _tmpProducer_name = _cursor.getString(_cursorIndexOfProducerName);
        }
        final String _tmpShare_list_count;
        if (_cursor.isNull(_cursorIndexOfShareListCount)) {
          _tmpShare_list_count = null;
        } else {
          _tmpShare_list_count = _cursor.getString(_cursorIndexOfShareListCount);
        }
        final String _tmpSinger_name;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSinger_name = null;
        } else {
          _tmpSinger_name = _cursor.getString(_cursorIndexOfSingerName);
        }
        final String _tmpSong_duration;
        if (_cursor.isNull(_cursorIndexOfSongDuration)) {
          _tmpSong_duration = null;
        } else {
          _tmpSong_duration = _cursor.getString(_cursorIndexOfSongDuration);
        }
        // song_id comes back as text, the same form that the delete and duplicate-check methods
        // bind as their argument.
        final String _tmpSong_id;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSong_id = null;
        } else {
          _tmpSong_id = _cursor.getString(_cursorIndexOfSongId);
        }
        final String _tmpSong_image;
        if (_cursor.isNull(_cursorIndexOfSongImage)) {
          _tmpSong_image = null;
        } else {
          _tmpSong_image = _cursor.getString(_cursorIndexOfSongImage);
        }
        final String _tmpSong_keywords;
        if (_cursor.isNull(_cursorIndexOfSongKeywords)) {
          _tmpSong_keywords = null;
        } else {
          _tmpSong_keywords = _cursor.getString(_cursorIndexOfSongKeywords);
        }
        final String _tmpSong_keywords_id;
        if (_cursor.isNull(_cursorIndexOfSongKeywordsId)) {
          _tmpSong_keywords_id = null;
        } else {
          _tmpSong_keywords_id = _cursor.getString(_cursorIndexOfSongKeywordsId);
        }
        final String _tmpSong_mp3_url;
        if (_cursor.isNull(_cursorIndexOfSongMp3Url)) {
          _tmpSong_mp3_url = null;
        } else {
          _tmpSong_mp3_url = _cursor.getString(_cursorIndexOfSongMp3Url);
        }
        final String _tmpSong_name;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSong_name = null;
        } else {
          _tmpSong_name = _cursor.getString(_cursorIndexOfSongName);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpPlaylistname;
        if (_cursor.isNull(_cursorIndexOfPlaylistname)) {
          _tmpPlaylistname = null;
        } else {
          _tmpPlaylistname = _cursor.getString(_cursorIndexOfPlaylistname);
        }
        final long _tmpSongtimestamp;
        _tmpSongtimestamp = _cursor.getLong(_cursorIndexOfSongtimestamp);
        // The constructor takes the thirty values in the same order as the insert's column list:
        // id first, playlistname twenty-ninth, songtimestamp last. Most of them are Strings, so
        // swapping two arguments on either side would still compile but swap the fields.
        _item = new userdefineplaylistEntity(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmpIs_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpPlaylistname,_tmpSongtimestamp);
        _result.add(_item);
      }
      // Rows appear in the order the cursor yields them; the query has no ORDER BY, so no
      // particular order is promised.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup or a row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // GROUP BY playlistname collapses the table to one row per distinct playlist name, giving one
  // entity per playlist. SQLite takes the other columns of each grouped row from one of that
  // playlist's rows, without saying which, so those song fields are just a sample from the
  // playlist. Rows with a NULL playlistname form one group of their own.
  @Override
  public List<userdefineplaylistEntity> getplaylist_all() {
    // For example, rows (Morning, song 1), (Morning, song 2) and (Evening, song 3) give two
    // entities, one named Morning and one named Evening, each carrying one of its own songs'
    // details.
    final String _sql = "SELECT * FROM userdefineplaylistEntity GROUP BY playlistname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * still returns every table column even after grouping, so the same by-name lookups
      // as the full listing apply.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "director_name");
      final int _cursorIndexOfDownloadListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "download_list_count");
      final int _cursorIndexOfFavouritesListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favourites_list_count");
      final int _cursorIndexOfIsAvilable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_avilable");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfListenersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "listeners_count");
      final int _cursorIndexOfLyricistName = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricist_name");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfLyricsType = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_type");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_name");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfPlaylistname = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistname");
      final int _cursorIndexOfSongtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "songtimestamp");
      // Here getCount equals the number of distinct playlist names, with NULL counted as one name.
      final List<userdefineplaylistEntity> _result = new ArrayList<userdefineplaylistEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final userdefineplaylistEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpArtist_name;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtist_name = null;
        } else {
          _tmpArtist_name = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpBook_number;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBook_number = null;
        } else {
          _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpBulk_image;
        if (_cursor.isNull(_cursorIndexOfBulkImage)) {
          _tmpBulk_image = null;
        } else {
          _tmpBulk_image = _cursor.getString(_cursorIndexOfBulkImage);
        }
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpChapter_number;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapter_number = null;
        } else {
          _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpDirector_name;
        if (_cursor.isNull(_cursorIndexOfDirectorName)) {
          _tmpDirector_name = null;
        } else {
          _tmpDirector_name = _cursor.getString(_cursorIndexOfDirectorName);
        }
        final String _tmpDownload_list_count;
        if (_cursor.isNull(_cursorIndexOfDownloadListCount)) {
          _tmpDownload_list_count = null;
        } else {
          _tmpDownload_list_count = _cursor.getString(_cursorIndexOfDownloadListCount);
        }
        final String _tmpFavourites_list_count;
        if (_cursor.isNull(_cursorIndexOfFavouritesListCount)) {
          _tmpFavourites_list_count = null;
        } else {
          _tmpFavourites_list_count = _cursor.getString(_cursorIndexOfFavouritesListCount);
        }
        final String _tmpIs_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmpIs_avilable = null;
        } else {
          _tmpIs_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpListeners_count;
        if (_cursor.isNull(_cursorIndexOfListenersCount)) {
          _tmpListeners_count = null;
        } else {
          _tmpListeners_count = _cursor.getString(_cursorIndexOfListenersCount);
        }
        final String _tmpLyricist_name;
        if (_cursor.isNull(_cursorIndexOfLyricistName)) {
          _tmpLyricist_name = null;
        } else {
          _tmpLyricist_name = _cursor.getString(_cursorIndexOfLyricistName);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final String _tmpLyrics_type;
        if (_cursor.isNull(_cursorIndexOfLyricsType)) {
          _tmpLyrics_type = null;
        } else {
          _tmpLyrics_type = _cursor.getString(_cursorIndexOfLyricsType);
        }
        final String _tmpMovie_name;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovie_name = null;
        } else {
          _tmpMovie_name = _cursor.getString(_cursorIndexOfMovieName);
        }
        final String _tmpMusic_director_name;
        if (_cursor.isNull(_cursorIndexOfMusicDirectorName)) {
          _tmpMusic_director_name = null;
        } else {
          _tmpMusic_director_name = _cursor.getString(_cursorIndexOfMusicDirectorName);
        }
        final String _tmpProducer_name;
        if (_cursor.isNull(_cursorIndexOfProducerName)) {
          _tmpProducer_name = null;
        } else {
          _tmpProducer_name = _cursor.getString(_cursorIndexOfProducerName);
        }
        final String _tmpShare_list_count;
        if (_cursor.isNull(_cursorIndexOfShareListCount)) {
          _tmpShare_list_count = null;
        } else {
          _tmpShare_list_count = _cursor.getString(_cursorIndexOfShareListCount);
        }
        final String _tmpSinger_name;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSinger_name = null;
        } else {
          _tmpSinger_name = _cursor.getString(_cursorIndexOfSingerName);
        }
        final String _tmpSong_duration;
        if (_cursor.isNull(_cursorIndexOfSongDuration)) {
          _tmpSong_duration = null;
        } else {
          _tmpSong_duration = _cursor.getString(_cursorIndexOfSongDuration);
        }
        final String _tmpSong_id;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSong_id = null;
        } else {
          _tmpSong_id = _cursor.getString(_cursorIndexOfSongId);
        }
        final String _tmpSong_image;
        if (_cursor.isNull(_cursorIndexOfSongImage)) {
          _tmpSong_image = null;
        } else {
          _tmpSong_image = _cursor.getString(_cursorIndexOfSongImage);
        }
        final String _tmpSong_keywords;
        if (_cursor.isNull(_cursorIndexOfSongKeywords)) {
          _tmpSong_keywords = null;
        } else {
          _tmpSong_keywords = _cursor.getString(_cursorIndexOfSongKeywords);
        }
        final String _tmpSong_keywords_id;
        if (_cursor.isNull(_cursorIndexOfSongKeywordsId)) {
          _tmpSong_keywords_id = null;
        } else {
          _tmpSong_keywords_id = _cursor.getString(_cursorIndexOfSongKeywordsId);
        }
        final String _tmpSong_mp3_url;
        if (_cursor.isNull(_cursorIndexOfSongMp3Url)) {
          _tmpSong_mp3_url = null;
        } else {
          _tmpSong_mp3_url = _cursor.getString(_cursorIndexOfSongMp3Url);
        }
        final String _tmpSong_name;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSong_name = null;
        } else {
          _tmpSong_name = _cursor.getString(_cursorIndexOfSongName);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpPlaylistname;
        if (_cursor.isNull(_cursorIndexOfPlaylistname)) {
          _tmpPlaylistname = null;
        } else {
          _tmpPlaylistname = _cursor.getString(_cursorIndexOfPlaylistname);
        }
        final long _tmpSongtimestamp;
        _tmpSongtimestamp = _cursor.getLong(_cursorIndexOfSongtimestamp);
        // The song fields in this entity come from whichever row SQLite kept for the group, so
        // only playlistname reliably describes the playlist.
        _item = new userdefineplaylistEntity(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmpIs_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpPlaylistname,_tmpSongtimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose playlistname equals the argument, that is, the songs of one playlist.
  // An unknown name or a null name gives an empty list.
  @Override
  public List<userdefineplaylistEntity> getallplaylistsongs(final String playlistname) {
    final String _sql = "SELECT * FROM userdefineplaylistEntity WHERE playlistname = ?";
    // Pooled query with one bind slot, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding must happen before DBUtil.query, because the query object carries its arguments into
    // the cursor it opens.
    if (playlistname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as the other readers; only the WHERE clause and its bound name
      // differ.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
      final int _cursorIndexOfDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "director_name");
      final int _cursorIndexOfDownloadListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "download_list_count");
      final int _cursorIndexOfFavouritesListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favourites_list_count");
      final int _cursorIndexOfIsAvilable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_avilable");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfListenersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "listeners_count");
      final int _cursorIndexOfLyricistName = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricist_name");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfLyricsType = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics_type");
      final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_name");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfPlaylistname = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistname");
      final int _cursorIndexOfSongtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "songtimestamp");
      // The list holds exactly the matching rows, so its size is the number of entries stored
      // under this name.
      final List<userdefineplaylistEntity> _result = new ArrayList<userdefineplaylistEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final userdefineplaylistEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpArtist_name;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtist_name = null;
        } else {
          _tmpArtist_name = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpBook_number;
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _tmpBook_number = null;
        } else {
          _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
        }
        final String _tmpBulk_image;
        if (_cursor.isNull(_cursorIndexOfBulkImage)) {
          _tmpBulk_image = null;
        } else {
          _tmpBulk_image = _cursor.getString(_cursorIndexOfBulkImage);
        }
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpChapter_number;
        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
          _tmpChapter_number = null;
        } else {
          _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
        }
        final String _tmpDirector_name;
        if (_cursor.isNull(_cursorIndexOfDirectorName)) {
          _tmpDirector_name = null;
        } else {
          _tmpDirector_name = _cursor.getString(_cursorIndexOfDirectorName);
        }
        final String _tmpDownload_list_count;
        if (_cursor.isNull(_cursorIndexOfDownloadListCount)) {
          _tmpDownload_list_count = null;
        } else {
          _tmpDownload_list_count = _cursor.getString(_cursorIndexOfDownloadListCount);
        }
        final String _tmpFavourites_list_count;
        if (_cursor.isNull(_cursorIndexOfFavouritesListCount)) {
          _tmpFavourites_list_count = null;
        } else {
          _tmpFavourites_list_count = _cursor.getString(_cursorIndexOfFavouritesListCount);
        }
        final String _tmpIs_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmpIs_avilable = null;
        } else {
          _tmpIs_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpListeners_count;
        if (_cursor.isNull(_cursorIndexOfListenersCount)) {
          _tmpListeners_count = null;
        } else {
          _tmpListeners_count = _cursor.getString(_cursorIndexOfListenersCount);
        }
        final String _tmpLyricist_name;
        if (_cursor.isNull(_cursorIndexOfLyricistName)) {
          _tmpLyricist_name = null;
        } else {
          _tmpLyricist_name = _cursor.getString(_cursorIndexOfLyricistName);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final String _tmpLyrics_type;
        if (_cursor.isNull(_cursorIndexOfLyricsType)) {
          _tmpLyrics_type = null;
        } else {
          _tmpLyrics_type = _cursor.getString(_cursorIndexOfLyricsType);
        }
        final String _tmpMovie_name;
        if (_cursor.isNull(_cursorIndexOfMovieName)) {
          _tmpMovie_name = null;
        } else {
          _tmpMovie_name = _cursor.getString(_cursorIndexOfMovieName);
        }
        final String _tmpMusic_director_name;
        if (_cursor.isNull(_cursorIndexOfMusicDirectorName)) {
          _tmpMusic_director_name = null;
        } else {
          _tmpMusic_director_name = _cursor.getString(_cursorIndexOfMusicDirectorName);
        }
        final String _tmpProducer_name;
        if (_cursor.isNull(_cursorIndexOfProducerName)) {
          _tmpProducer_name = null;
        } else {
          _tmpProducer_name = _cursor.getString(_cursorIndexOfProducerName);
        }
        final String _tmpShare_list_count;
        if (_cursor.isNull(_cursorIndexOfShareListCount)) {
          _tmpShare_list_count = null;
        } else {
          _tmpShare_list_count = _cursor.getString(_cursorIndexOfShareListCount);
        }
        final String _tmpSinger_name;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSinger_name = null;
        } else {
          _tmpSinger_name = _cursor.getString(_cursorIndexOfSingerName);
        }
        final String _tmpSong_duration;
        if (_cursor.isNull(_cursorIndexOfSongDuration)) {
          _tmpSong_duration = null;
        } else {
          _tmpSong_duration = _cursor.getString(_cursorIndexOfSongDuration);
        }
        final String _tmpSong_id;
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _tmpSong_id = null;
        } else {
          _tmpSong_id = _cursor.getString(_cursorIndexOfSongId);
        }
        final String _tmpSong_image;
        if (_cursor.isNull(_cursorIndexOfSongImage)) {
          _tmpSong_image = null;
        } else {
          _tmpSong_image = _cursor.getString(_cursorIndexOfSongImage);
        }
        final String _tmpSong_keywords;
        if (_cursor.isNull(_cursorIndexOfSongKeywords)) {
          _tmpSong_keywords = null;
        } else {
          _tmpSong_keywords = _cursor.getString(_cursorIndexOfSongKeywords);
        }
        final String _tmpSong_keywords_id;
        if (_cursor.isNull(_cursorIndexOfSongKeywordsId)) {
          _tmpSong_keywords_id = null;
        } else {
          _tmpSong_keywords_id = _cursor.getString(_cursorIndexOfSongKeywordsId);
        }
        final String _tmpSong_mp3_url;
        if (_cursor.isNull(_cursorIndexOfSongMp3Url)) {
          _tmpSong_mp3_url = null;
        } else {
          _tmpSong_mp3_url = _cursor.getString(_cursorIndexOfSongMp3Url);
        }
        final String _tmpSong_name;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSong_name = null;
        } else {
          _tmpSong_name = _cursor.getString(_cursorIndexOfSongName);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpPlaylistname;
        if (_cursor.isNull(_cursorIndexOfPlaylistname)) {
          _tmpPlaylistname = null;
        } else {
          _tmpPlaylistname = _cursor.getString(_cursorIndexOfPlaylistname);
        }
        final long _tmpSongtimestamp;
        // Read as stored; no sorting is applied by songtimestamp or by any other column.
        _tmpSongtimestamp = _cursor.getLong(_cursorIndexOfSongtimestamp);
        _item = new userdefineplaylistEntity(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmpIs_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpPlaylistname,_tmpSongtimestamp);
        _result.add(_item);
      }
      // Order follows the cursor, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether the playlist already holds the song by fetching the matching rows and looking
  // only at the first. It returns true when a row matches and the integer in its first column is
  // nonzero, and false when nothing matches. For example, a first matching row with 5 in column 0
  // gives true, and no matching row gives false.
  @Override
  public boolean checkifthesongisAlreadyAddedinPlaylist(final String playlistname,
      final String songid) {
    final String _sql = "SELECT * FROM userdefineplaylistEntity WHERE playlistname = ? AND song_id = ?";
    // Two bind slots, filled in the order their ? marks appear: playlist name, then song id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (playlistname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistname);
    }
    _argIndex = 2;
    // A null in either argument matches nothing, so the method then returns false.
    if (songid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songid);
    }
    __db.assertNotSuspendingTransaction();
    // The whole matching row set is queried, but only the first row is inspected below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // moveToFirst fails on an empty cursor, which is the not-found case.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 of SELECT * is the table's first column. Its value is read as an int and only
        // its being nonzero decides the result for a matching row.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closed and released in finally, so the pooled query goes back even if reading the first
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs; the list is empty because every column here maps
  // straight to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
