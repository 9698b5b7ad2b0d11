/*
 * Keeps the songDetailList table of a song catalogue stored on the device through Room. Whole
 * songDetailList objects go in through two entity adapters, and single fields change through three
 * reusable UPDATE statements. The query methods return song ids, single text columns, yes/no
 * answers or rebuilt songDetailList objects. Every write runs in its own transaction that commits
 * only after its statement returns, and every read releases its cursor and pooled query in a
 * finally block. The 36 columns keep one fixed order in both entity statements and in every row
 * rebuild, so a column change must touch all of them together.
 */
package com.velrovan.rsvbible.dao.musicPlayer_daos;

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

import com.velrovan.rsvbible.Room.Entitys.songDetailList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread and blocks until SQLite answers; nothing
 * here returns observable data. Rows are found by song_id, category_id, movie_id, singer_id or
 * singer_name, except the entity update, which matches on the id column. A null argument is bound
 * as SQL NULL, and since column = NULL is never true in SQL, such a call matches no row at all.
 */
public final class songListDetails_dao_Impl implements songListDetails_dao {
  /**
   * The one database every adapter, shared statement and query in this class is bound to; its
   * transaction calls wrap each write below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic for whole songDetailList objects;
   * used only by insertsongList.
   */
  private final EntityInsertionAdapter<songDetailList> __insertionAdapterOfsongDetailList;

  /**
   * Holds the whole-row UPDATE keyed on id and its bind logic; used only by
   * updateSongListFromSearchView.
   */
  private final EntityDeletionOrUpdateAdapter<songDetailList> __updateAdapterOfsongDetailList;

  /**
   * Reusable UPDATE keyed on song_id behind updatesingleSong; it is acquired and released around
   * each call, so one compiled statement serves repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatesingleSong;

  /**
   * Reusable statement behind favouriteSong that sets the favourite flag to 1 and writes a
   * timestamp for one song_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfFavouriteSong;

  /**
   * Reusable statement behind unfavouriteSong; same shape as the favourite statement but writes 0,
   * so the two share placeholder order: timestamp first, song_id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnfavouriteSong;

  /**
   * Only builds the adapter and statement objects and hands each its SQL text. The statements are
   * compiled when first acquired, so constructing this class does no database work and can happen
   * before any table access.
   */
  public songListDetails_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind must agree on placeholder count and order;
    // adding a column to the table means adding it to both, in the same position.
    this.__insertionAdapterOfsongDetailList = new EntityInsertionAdapter<songDetailList>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing one on the primary key or
        // another unique constraint delete the old row and take its place, so storing a song whose
        // id already exists overwrites all of its columns instead of failing. nullif(?, 0) turns
        // an id of 0 into NULL; when id is the table's integer primary key, SQLite then picks a
        // fresh key, so an object still holding id 0 gets a new row.
        return "INSERT OR REPLACE INTO `songDetailList` (`id`,`artist_name`,`book_number`,`bulk_image`,`category_id`,`category_name`,`chapter_number`,`director_name`,`download_list_count`,`favourites_list_count`,`is_avilable`,`language_code`,`listeners_count`,`lyricist_name`,`lyrics`,`lyrics_type`,`movie_name`,`movie_id`,`music_director_name`,`producer_name`,`share_list_count`,`singer_name`,`singer_id`,`song_duration`,`song_id`,`song_image`,`song_keywords`,`song_keywords_id`,`song_mp3_url`,`song_name`,`year`,`isfavourite`,`favourite_timeStamp`,`update_version`,`fromshare`,`isClickedFromSearch`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 36, where index n is the n-th column named in the SQL above: 1 is
      // id, 2 artist_name, and so on up to 36 isClickedFromSearch.
      @Override
      protected void bind(SupportSQLiteStatement stmt, songDetailList value) {
        // id is bound as a plain number even when it is 0; turning 0 into NULL is left to nullif
        // in the SQL, not done here.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows this rule: a Java null becomes SQL NULL through
        // bindNull, anything else is stored as text. Android's bindString rejects a null value,
        // which is why the check must come before it.
        if (value.getArtist_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtist_name());
        }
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
        if (value.getCategory_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_id());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory_name());
        }
        if (value.getChapter_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapter_number());
        }
        if (value.getDirector_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDirector_name());
        }
        if (value.getDownload_list_count() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDownload_list_count());
        }
        if (value.getFavourites_list_count() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFavourites_list_count());
        }
        if (value.is_avilable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_avilable());
        }
        if (value.getLanguage_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage_code());
        }
        if (value.getListeners_count() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getListeners_count());
        }
        if (value.getLyricist_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLyricist_name());
        }
        if (value.getLyrics() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLyrics());
        }
        if (value.getLyrics_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLyrics_type());
        }
        if (value.getMovie_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMovie_name());
        }
        if (value.getMovie_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMovie_id());
        }
        if (value.getMusic_director_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMusic_director_name());
        }
        if (value.getProducer_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProducer_name());
        }
        if (value.getShare_list_count() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShare_list_count());
        }
        if (value.getSinger_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSinger_name());
        }
        if (value.getSinger_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSinger_id());
        }
        if (value.getSong_duration() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSong_duration());
        }
        if (value.getSong_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSong_id());
        }
        if (value.getSong_image() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSong_image());
        }
        if (value.getSong_keywords() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSong_keywords());
        }
        if (value.getSong_keywords_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSong_keywords_id());
        }
        if (value.getSong_mp3_url() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSong_mp3_url());
        }
        if (value.getSong_name() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSong_name());
        }
        if (value.getYear() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getYear());
        }
        // isfavourite is an int with no null case and is stored exactly as held; favouriteSong and
        // unfavouriteSong only ever write 1 or 0, but this path keeps whatever the object carries.
        stmt.bindLong(32, value.getIsfavourite());
        // The favourite time is stored as a long without conversion; getAllFavouriteSongList sorts
        // on this value, largest first.
        stmt.bindLong(33, value.getFavourite_timeStamp());
        if (value.getUpdate_version() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUpdate_version());
        }
        // SQLite has no boolean type, so fromshare is stored as 1 for true and 0 for false; every
        // reader below turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.getFromshare() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        // isClickedFromSearch uses the same 1/0 encoding; the search-click check methods bind
        // their flag the same way, so an equality test in SQL finds these rows.
        final int _tmp_1;
        _tmp_1 = value.isClickedFromSearch() ? 1 : 0;
        stmt.bindLong(36, _tmp_1);
      }
    };
    // Anonymous adapter that writes a full songDetailList over the row with the same id. A
    // songDetailList read from this table can be changed in memory and written back through it,
    // with its id left as read.
    this.__updateAdapterOfsongDetailList = new EntityDeletionOrUpdateAdapter<songDetailList>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: if the new values break a constraint, SQLite stops this statement, undoes its
        // own changes and raises an error, which skips setTransactionSuccessful in the caller so
        // the transaction rolls back. An id that matches no row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `songDetailList` SET `id` = ?,`artist_name` = ?,`book_number` = ?,`bulk_image` = ?,`category_id` = ?,`category_name` = ?,`chapter_number` = ?,`director_name` = ?,`download_list_count` = ?,`favourites_list_count` = ?,`is_avilable` = ?,`language_code` = ?,`listeners_count` = ?,`lyricist_name` = ?,`lyrics` = ?,`lyrics_type` = ?,`movie_name` = ?,`movie_id` = ?,`music_director_name` = ?,`producer_name` = ?,`share_list_count` = ?,`singer_name` = ?,`singer_id` = ?,`song_duration` = ?,`song_id` = ?,`song_image` = ?,`song_keywords` = ?,`song_keywords_id` = ?,`song_mp3_url` = ?,`song_name` = ?,`year` = ?,`isfavourite` = ?,`favourite_timeStamp` = ?,`update_version` = ?,`fromshare` = ?,`isClickedFromSearch` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, songDetailList value) {
        // Indexes 1 to 36 follow the SET list in the same order as the insert adapter, so the two
        // bind methods must stay identical; index 1 writes the id back onto itself.
        stmt.bindLong(1, value.getId());
        if (value.getArtist_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtist_name());
        }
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
        if (value.getCategory_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_id());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory_name());
        }
        if (value.getChapter_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapter_number());
        }
        if (value.getDirector_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDirector_name());
        }
        if (value.getDownload_list_count() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDownload_list_count());
        }
        if (value.getFavourites_list_count() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFavourites_list_count());
        }
        if (value.is_avilable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_avilable());
        }
        if (value.getLanguage_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage_code());
        }
        if (value.getListeners_count() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getListeners_count());
        }
        if (value.getLyricist_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLyricist_name());
        }
        if (value.getLyrics() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLyrics());
        }
        if (value.getLyrics_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLyrics_type());
        }
        if (value.getMovie_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMovie_name());
        }
        if (value.getMovie_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMovie_id());
        }
        if (value.getMusic_director_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMusic_director_name());
        }
        if (value.getProducer_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProducer_name());
        }
        if (value.getShare_list_count() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShare_list_count());
        }
        if (value.getSinger_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSinger_name());
        }
        if (value.getSinger_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSinger_id());
        }
        if (value.getSong_duration() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSong_duration());
        }
        if (value.getSong_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSong_id());
        }
        if (value.getSong_image() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSong_image());
        }
        if (value.getSong_keywords() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSong_keywords());
        }
        if (value.getSong_keywords_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSong_keywords_id());
        }
        if (value.getSong_mp3_url() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSong_mp3_url());
        }
        if (value.getSong_name() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSong_name());
        }
        if (value.getYear() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getYear());
        }
        // Same as in the insert adapter: the favourite flag and time are copied as held, so an
        // object read before a favouriteSong call would undo that call when written back here.
        stmt.bindLong(32, value.getIsfavourite());
        stmt.bindLong(33, value.getFavourite_timeStamp());
        if (value.getUpdate_version() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUpdate_version());
        }
        // The two boolean columns go in as 1 or 0 at 35 and 36, just as in the insert adapter.
        final int _tmp;
        _tmp = value.getFromshare() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isClickedFromSearch() ? 1 : 0;
        stmt.bindLong(36, _tmp_1);
        // Index 37 fills the WHERE id = ? placeholder with the same value as index 1, so a row's
        // key never changes through this adapter; for id 12 the row with id 12 is rewritten in
        // place.
        stmt.bindLong(37, value.getId());
      }
    };
    // Overwrites the descriptive fields of every row whose song_id matches, leaving id, song_id
    // and isClickedFromSearch as stored.
    this.__preparedStmtOfUpdatesingleSong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are 34 placeholders: 33 values in SET order, then the song_id for the WHERE
        // clause. isfavourite and favourite_timeStamp are overwritten too, so passing 0 here
        // clears a favourite that favouriteSong set earlier.
        final String _query = "UPDATE songDetailList SET artist_name = ?,book_number = ?,bulk_image = ?,category_id = ?,category_name = ?,chapter_number = ?,director_name = ?,download_list_count = ?,favourites_list_count = ?,is_avilable = ?,language_code = ?,listeners_count = ?,lyricist_name = ?,lyrics = ?,lyrics_type = ?,movie_name = ?,movie_id = ?,music_director_name = ?,producer_name = ?,share_list_count = ?,singer_name = ?,singer_id = ?,song_duration = ?,song_image = ?,song_keywords = ?,song_keywords_id = ?,song_mp3_url = ?,song_name = ?,year = ?,isfavourite = ?,favourite_timeStamp = ?,update_version = ?,fromshare = ? WHERE song_id = ?";
        return _query;
      }
    };
    // Marks every row with the given song_id as favourite and stores the time passed in.
    this.__preparedStmtOfFavouriteSong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the timestamp and 2 the song_id; favouriteSong binds them in that
        // order.
        final String _query = "UPDATE songDetailList SET isfavourite = 1 , favourite_timeStamp = ? WHERE song_id = ?";
        return _query;
      }
    };
    // Clears the favourite flag for every row with the song_id while still writing the passed
    // timestamp.
    this.__preparedStmtOfUnfavouriteSong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // After this runs, isfavourite is 0, so the row drops out of getAllFavouriteSongList
        // whatever its favourite_timeStamp holds.
        final String _query = "UPDATE songDetailList SET isfavourite = 0 , favourite_timeStamp = ? WHERE song_id = ?";
        return _query;
      }
    };
  }

  /**
   * Stores one song as a new row, or replaces the row it collides with, in a single transaction
   * that commits only if the insert returns normally.
   */
  @Override
  public void insertsongList(final songDetailList model) {
    // Room's check that the call does not come from inside a suspending, coroutine-based
    // transaction, where this blocking call is not allowed; it throws before any work is done.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all or nothing: if insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // Binds the model through the insert adapter and runs the statement; the new row id the
      // adapter can report is not passed to the caller.
      __insertionAdapterOfsongDetailList.insert(model);
      // Marks the transaction for commit; only reached if the insert above did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the database is not left inside an open transaction;
      // with the success mark set it commits, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Writes back a whole songDetailList matched by its id, in one transaction; the object's song_id
   * only becomes a new column value and plays no part in finding the row.
   */
  @Override
  public void updateSongListFromSearchView(final songDetailList model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object with the update adapter and runs the UPDATE; the count of changed
      // rows it reports is not returned, so a model whose id matches no row leaves the table
      // unchanged with no error.
      __updateAdapterOfsongDetailList.handle(model);
      // Commit mark set only after the update ran without throwing; otherwise endTransaction below
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets 33 columns on all rows whose song_id equals songid, taken one by one from the arguments
   * and bound into the shared compiled UPDATE. Every argument is written, so a null text argument
   * clears that column rather than keeping its old value. songid is first in the parameter list
   * but is bound last, at index 34, because it fills the WHERE clause.
   */
  @Override
  public void updatesingleSong(final String songid, final String artist_name,
      final String booknumber, final String bulkimage, final String categoryid,
      final String catname, final String chapternum, final String director_name,
      final String download_list_count, final String favouritelistcount, final String isavilable,
      final String langcode, final String listeners_count, final String lyricist_name,
      final String lyrics, final String lyrics_type, final String movie_name,
      final String movie_id, final String music_director_name, final String producer_name,
      final String share_list_count, final String singer_name, final String singer_id,
      final String song_duration, final String song_image, final String song_keywords,
      final String song_keywords_id, final String song_mp3_url, final String song_name,
      final String year, final int isfavourite, final long favourite_timeStamp,
      final String update_version, final boolean fromshare) {
    // Guard against use from a suspending transaction, checked before the shared statement is
    // taken so that a failing call holds nothing.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one if another caller is holding
    // it; it must always be given back with release, which the outer finally below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatesingleSong.acquire();
    // Placeholders are numbered in SQL order, not parameter order: artist_name is 1, booknumber 2,
    // and so on to fromshare at 33.
    int _argIndex = 1;
    // A null string binds SQL NULL, so that column of the matched rows becomes NULL.
    if (artist_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, artist_name);
    }
    _argIndex = 2;
    if (booknumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, booknumber);
    }
    _argIndex = 3;
    if (bulkimage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bulkimage);
    }
    _argIndex = 4;
    if (categoryid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryid);
    }
    _argIndex = 5;
    if (catname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, catname);
    }
    _argIndex = 6;
    if (chapternum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapternum);
    }
    _argIndex = 7;
    if (director_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, director_name);
    }
    _argIndex = 8;
    if (download_list_count == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, download_list_count);
    }
    _argIndex = 9;
    if (favouritelistcount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, favouritelistcount);
    }
    _argIndex = 10;
    if (isavilable == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isavilable);
    }
    _argIndex = 11;
    if (langcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, langcode);
    }
    _argIndex = 12;
    if (listeners_count == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listeners_count);
    }
    _argIndex = 13;
    if (lyricist_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lyricist_name);
    }
    _argIndex = 14;
    if (lyrics == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lyrics);
    }
    _argIndex = 15;
    if (lyrics_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lyrics_type);
    }
    _argIndex = 16;
    if (movie_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, movie_name);
    }
    _argIndex = 17;
    if (movie_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, movie_id);
    }
    _argIndex = 18;
    if (music_director_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, music_director_name);
    }
    _argIndex = 19;
    if (producer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, producer_name);
    }
    _argIndex = 20;
    if (share_list_count == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, share_list_count);
    }
    _argIndex = 21;
    if (singer_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, singer_name);
    }
    _argIndex = 22;
    if (singer_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, singer_id);
    }
    _argIndex = 23;
    if (song_duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, song_duration);
    }
    _argIndex = 24;
    if (song_image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, song_image);
    }
    _argIndex = 25;
    if (song_keywords == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, song_keywords);
    }
    _argIndex = 26;
    if (song_keywords_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, song_keywords_id);
    }
    _argIndex = 27;
    if (song_mp3_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, song_mp3_url);
    }
    _argIndex = 28;
    if (song_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, song_name);
    }
    _argIndex = 29;
    if (year == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, year);
    }
    // isfavourite (30) and favourite_timeStamp (31) are bound as plain numbers; isfavourite 1 with
    // timestamp 1000 leaves the row favourited with time 1000, and isfavourite 0 removes it from
    // the favourites list.
    _argIndex = 30;
    _stmt.bindLong(_argIndex, isfavourite);
    _argIndex = 31;
    _stmt.bindLong(_argIndex, favourite_timeStamp);
    _argIndex = 32;
    if (update_version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, update_version);
    }
    // fromshare goes in as 1 or 0 at 33; isClickedFromSearch has no placeholder in this statement,
    // so it keeps its stored value.
    _argIndex = 33;
    final int _tmp;
    _tmp = fromshare ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Slot 34 is the WHERE song_id = ? value. A null songid binds NULL, which no row equals, so
    // the update then changes nothing.
    _argIndex = 34;
    if (songid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songid);
    }
    // The outer try exists only to guarantee the statement is released; the inner try holds the
    // transaction.
    try {
      // Begun inside the try so that if beginTransaction itself throws, the statement is still
      // released by the outer finally.
      __db.beginTransaction();
      try {
        // Returns the number of rows changed, which is dropped here, so a caller cannot tell
        // whether songid matched anything.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back for reuse; without this, the shared statement would stay held and
      // every later call would have to compile a new one.
      __preparedStmtOfUpdatesingleSong.release(_stmt);
    }
  }

  /**
   * Marks the song as favourite and records fav_timestamp on every row with that song_id; an
   * unknown id changes nothing and returns normally.
   */
  @Override
  public void favouriteSong(final String songid, final long fav_timestamp) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared favourite statement; its bindings from the previous call are overwritten
    // below before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFavouriteSong.acquire();
    int _argIndex = 1;
    // Index 1 is the timestamp and 2 the song_id, following the placeholder order in the SQL
    // rather than the parameter order.
    _stmt.bindLong(_argIndex, fav_timestamp);
    _argIndex = 2;
    // A null songid binds NULL; song_id = NULL matches no row, so nothing is marked.
    if (songid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songid);
    }
    // Release sits in the outer finally so the statement goes back even when beginTransaction or
    // the update throws.
    try {
      __db.beginTransaction();
      try {
        // The favourite flag and time are written by a single statement, so a row never holds one
        // new value without the other.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfFavouriteSong.release(_stmt);
    }
  }

  /**
   * Mirror of favouriteSong that writes isfavourite 0; fav_timestamp is still stored, so the time
   * of the latest change stays on the row even though it is no longer a favourite.
   */
  @Override
  public void unfavouriteSong(final String songid, final long fav_timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnfavouriteSong.acquire();
    int _argIndex = 1;
    // Same slot order as the favourite statement: the timestamp at 1, the song_id at 2.
    _stmt.bindLong(_argIndex, fav_timestamp);
    _argIndex = 2;
    if (songid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songid);
    }
    // Same release and transaction nesting as favouriteSong: the statement is returned on every
    // path, and the change commits only if the update did not throw.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnfavouriteSong.release(_stmt);
    }
  }

  /**
   * Loads the whole table as songDetailList objects, one per row. There is no ORDER BY, so the
   * order is whatever SQLite returns and must not be taken as insertion order. An empty table
   * yields an empty list, never null.
   */
  @Override
  public List<songDetailList> getAllSongList() {
    final String _sql = "SELECT * FROM songDetailList";
    // Takes a pooled query object sized for 0 bind arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after building the query but before the cursor opens, so a call from a suspending
    // transaction fails before reading anything.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row;
      // getColumnIndexOrThrow throws if a named column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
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
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsfavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isfavourite");
      final int _cursorIndexOfFavouriteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_timeStamp");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfFromshare = CursorUtil.getColumnIndexOrThrow(_cursor, "fromshare");
      final int _cursorIndexOfIsClickedFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isClickedFromSearch");
      // getCount sizes the list to the row count up front, so adding rows never makes the list
      // grow.
      final List<songDetailList> _result = new ArrayList<songDetailList>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and an empty
      // result skips the loop.
      while (_cursor.moveToNext()) {
        final songDetailList _item;
        final int _tmpId;
        // id is read without a null check; on Android a NULL integer column reads as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtist_name;
        // Text columns are checked with isNull first so that a stored NULL becomes a Java null
        // rather than whatever getString makes of it.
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
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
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
        final String _tmp_is_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmp_is_avilable = null;
        } else {
          _tmp_is_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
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
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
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
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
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
        // isfavourite and favourite_timeStamp are read without a null check, like id, so a NULL in
        // either would come back as 0.
        final int _tmpIsfavourite;
        _tmpIsfavourite = _cursor.getInt(_cursorIndexOfIsfavourite);
        final long _tmpFavourite_timeStamp;
        _tmpFavourite_timeStamp = _cursor.getLong(_cursorIndexOfFavouriteTimeStamp);
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        // fromshare is read as an int and turned into a boolean: stored 1 gives true, 0 gives
        // false, and any other non-zero value also gives true.
        final boolean _tmpFromshare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromshare);
        _tmpFromshare = _tmp != 0;
        // isClickedFromSearch is decoded the same way; this is the one column updatesingleSong
        // never writes, so it always reflects the last whole-object write.
        final boolean _tmpIsClickedFromSearch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickedFromSearch);
        _tmpIsClickedFromSearch = _tmp_1 != 0;
        // Arguments follow the same 36-column order as the adapters; the constructor's parameter
        // order must match it, since most neighbours are Strings and a swap would still compile.
        _item = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the song_id of each row in the given category, in no specified order; a NULL song_id
   * comes through as a null entry. An unknown or null category gives an empty list.
   */
  @Override
  public List<String> getSongDetailsFrom_categoryId(final String category_id) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ?";
    // The 1 reserves one bind slot for the category argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count so the list is filled without resizing.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is song_id and no name lookup is needed.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the song_id of every row with the given movie_id, in SQLite's order; a null or unknown
   * movie id gives an empty list.
   */
  @Override
  public List<String> getSongIdsFromMovieid(final String movieid) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (movieid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieid);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly, not copied, with no cancellation signal; closed in the finally
    // block together with the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether the movie has a row whose fromshare equals the flag. Only the first matching row
   * is read: no match gives false; otherwise that row's song_id is read as an integer and any
   * non-zero value gives true, so a song_id of 125 gives true.
   */
  @Override
  public boolean checkIftheMovieHavingAnySharedSong(final String movieid, final boolean fromshare) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ? AND fromshare = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (movieid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieid);
    }
    _argIndex = 2;
    final int _tmp;
    // true binds 1 and false binds 0, the same encoding the adapters store, so passing false asks
    // about rows not marked as shared.
    _tmp = fromshare ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // moveToFirst is false on an empty result, which gives false without reading any column.
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether the movie has a row whose isClickedFromSearch equals the flag, using the same
   * first-row rule: no match gives false, otherwise that row's song_id read as an integer must be
   * non-zero for true.
   */
  @Override
  public boolean checkIftheMovieHavingAnySearchClickedSong(final String movieid,
      final boolean searchClicked) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ? AND isClickedFromSearch = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (movieid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieid);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is turned into 1 or 0 to match the stored encoding; with false, the method looks
    // for rows not marked as clicked from search.
    _tmp = searchClicked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first matching row is read, so the result does not depend on how many rows match
      // beyond that one.
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the song_id that sorts highest among the movie's rows, or null when the movie has no
   * rows; a null here cannot be told apart from a row whose song_id is NULL.
   */
  @Override
  public String getLastFestchidFromMovieList(final String movieid) {
    // SQLite sorts NULL lowest, so with DESC a NULL song_id is picked only if every row of the
    // movie has one; LIMIT 1 keeps the cursor to at most one row.
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ? ORDER BY song_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (movieid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, movieid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty result leaves moveToFirst false and gives null below; otherwise the single row's
      // column 0 is read.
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
   * Same rule as getLastFestchidFromMovieList but over rows with the given singer_id: the
   * highest-sorting song_id, or null when the singer has no rows.
   */
  @Override
  public String getLastFestchidFromSingerList(final String singerid) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_id = ? ORDER BY song_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (singerid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, singerid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A NULL song_id in the top row also gives null, so null alone does not prove the singer has
      // no rows.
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
   * Reports whether a row with the song_id exists, judged by the first such row: column 0 of
   * SELECT * is read as an integer and must be non-zero for true. No matching row gives false.
   */
  @Override
  public boolean checkIfTheSongIsAlreadyHere(final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE song_id = ?";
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
      // Only column 0 of the first row is consulted; the rest of the row is read from disk but
      // ignored.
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

  /**
   * Runs the same SQL as getSongDetailsFrom_categoryId: the argument is compared with category_id,
   * so a row matches only when its category_id equals the value passed.
   */
  @Override
  public List<String> getcategorySongList(final String category_name) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Result list sized from the row count; a NULL song_id is added as a null entry rather than
      // skipped.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether a row has the given category_id and a fromshare equal to the flag; no match
   * gives false, otherwise the first row's song_id read as an integer must be non-zero for true.
   */
  @Override
  public boolean ifThisCategoryHavingSharedSong(final String category_name, final boolean fromshare) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ? AND fromshare = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_name);
    }
    _argIndex = 2;
    final int _tmp;
    // true binds 1 and false binds 0, as the adapters store fromshare.
    _tmp = fromshare ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same check as ifThisCategoryHavingSharedSong but on isClickedFromSearch: the category_id must
   * equal the argument and the flag must match its 1/0 encoding.
   */
  @Override
  public boolean ifThisCategoryHavingclickedSearchSong(final String category_name,
      final boolean isClickedFromSearch) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ? AND isClickedFromSearch = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_name);
    }
    _argIndex = 2;
    final int _tmp;
    // The boolean becomes 1 or 0, the form isClickedFromSearch is stored in by both adapters.
    _tmp = isClickedFromSearch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the song_id of each row whose singer_name equals the argument exactly; under SQLite's
   * default comparison for text, 'abc' does not match 'ABC', and surrounding spaces count.
   */
  @Override
  public List<String> getSingerSongs(final String singername) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (singername == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, singername);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty when no singer_name matches or when the argument is null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the song_id of every row with the given singer_id, in SQLite's order; a null or
   * unknown id gives an empty list.
   */
  @Override
  public List<String> getSongIdsForSingerCategory(final String singer_id) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (singer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, singer_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether the singer has a row whose fromshare equals the flag; as in the other checks,
   * the first match's song_id read as an integer decides, non-zero giving true, and no match
   * giving false.
   */
  @Override
  public boolean thisSingerHaveAShareSong(final String singer_id, final boolean fromshare) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_id = ? AND fromshare =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (singer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, singer_id);
    }
    _argIndex = 2;
    final int _tmp;
    // true binds 1, false binds 0, matching the stored form of fromshare.
    _tmp = fromshare ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one songDetailList for each distinct movie_id among the singer's rows. With GROUP BY
   * and SELECT *, SQLite fills the other columns from one row of each group without saying which,
   * so song-level fields in a result may come from any song of that movie. Rows whose movie_id is
   * NULL form a single group together.
   */
  @Override
  public List<songDetailList> getSongForSingerCategory(final String singer_id) {
    final String _sql = "SELECT * FROM songDetailList WHERE singer_id = ? GROUP BY movie_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (singer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, singer_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name because SELECT * with GROUP BY still yields all 36
      // table columns; a missing one throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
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
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsfavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isfavourite");
      final int _cursorIndexOfFavouriteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_timeStamp");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfFromshare = CursorUtil.getColumnIndexOrThrow(_cursor, "fromshare");
      final int _cursorIndexOfIsClickedFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isClickedFromSearch");
      // One entry per movie group, so for a singer with songs in three movies the list has three
      // elements however many songs there are.
      final List<songDetailList> _result = new ArrayList<songDetailList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final songDetailList _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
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
        final String _tmp_is_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmp_is_avilable = null;
        } else {
          _tmp_is_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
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
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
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
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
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
        final int _tmpIsfavourite;
        _tmpIsfavourite = _cursor.getInt(_cursorIndexOfIsfavourite);
        final long _tmpFavourite_timeStamp;
        _tmpFavourite_timeStamp = _cursor.getLong(_cursorIndexOfFavouriteTimeStamp);
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final boolean _tmpFromshare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromshare);
        _tmpFromshare = _tmp != 0;
        final boolean _tmpIsClickedFromSearch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickedFromSearch);
        _tmpIsClickedFromSearch = _tmp_1 != 0;
        // Each group row is rebuilt like a table row, in the same 36-argument order; the id is
        // that of the row SQLite picked for the group.
        _item = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the full rows for a list of song ids in one query. The SQL is built per call because
   * the number of placeholders depends on the list size. Result order is SQLite's, not the order
   * of song_id_list, and an id listed twice still yields its matching rows only once.
   */
  @Override
  public List<songDetailList> GetApi_songs(final List<String> song_id_list) {
    // Room's string builder for the variable part of the SQL; the text is finished before the
    // pooled query is acquired, because acquire needs the final SQL and argument count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM songDetailList WHERE song_id IN (");
    // A null list throws NullPointerException here, before any database work.
    final int _inputSize = song_id_list.size();
    // Appends one '?' per id, separated by commas: for 3 ids the SQL becomes SELECT * FROM
    // songDetailList WHERE song_id IN (?,?,?). An empty list gives IN (), which SQLite accepts and
    // which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each id takes one bind slot; SQLite caps the number of bound parameters per statement, which
    // limits how many ids one call can pass.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in iteration order starting at 1, so slot k holds the k-th id; a null entry binds
    // NULL, which no row matches.
    for (String _item : song_id_list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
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
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsfavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isfavourite");
      final int _cursorIndexOfFavouriteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_timeStamp");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfFromshare = CursorUtil.getColumnIndexOrThrow(_cursor, "fromshare");
      final int _cursorIndexOfIsClickedFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isClickedFromSearch");
      // List sized from the matched row count, which can be smaller than the id list when some ids
      // have no row.
      final List<songDetailList> _result = new ArrayList<songDetailList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final songDetailList _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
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
        final String _tmp_is_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmp_is_avilable = null;
        } else {
          _tmp_is_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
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
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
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
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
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
        final int _tmpIsfavourite;
        _tmpIsfavourite = _cursor.getInt(_cursorIndexOfIsfavourite);
        final long _tmpFavourite_timeStamp;
        _tmpFavourite_timeStamp = _cursor.getLong(_cursorIndexOfFavouriteTimeStamp);
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final boolean _tmpFromshare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromshare);
        _tmpFromshare = _tmp != 0;
        final boolean _tmpIsClickedFromSearch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickedFromSearch);
        _tmpIsClickedFromSearch = _tmp_1 != 0;
        // The loop variable here is _item_1 because _item is already the name of the id variable
        // in the binding loop above.
        _item_1 = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with the song_id as a songDetailList, or null when none exists. If
   * several rows share the song_id, which one comes first is up to SQLite.
   */
  @Override
  public songDetailList getAlldatasBy_songId(final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE song_id = ?";
    // One bind slot for the song_id; a null id binds NULL and so always yields the null result.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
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
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsfavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isfavourite");
      final int _cursorIndexOfFavouriteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_timeStamp");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfFromshare = CursorUtil.getColumnIndexOrThrow(_cursor, "fromshare");
      final int _cursorIndexOfIsClickedFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isClickedFromSearch");
      final songDetailList _result;
      // Only the first row is read; moveToFirst returning false leads to the null result below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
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
        final String _tmp_is_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmp_is_avilable = null;
        } else {
          _tmp_is_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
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
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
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
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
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
        final int _tmpIsfavourite;
        _tmpIsfavourite = _cursor.getInt(_cursorIndexOfIsfavourite);
        final long _tmpFavourite_timeStamp;
        _tmpFavourite_timeStamp = _cursor.getLong(_cursorIndexOfFavouriteTimeStamp);
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final boolean _tmpFromshare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromshare);
        _tmpFromshare = _tmp != 0;
        final boolean _tmpIsClickedFromSearch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickedFromSearch);
        _tmpIsClickedFromSearch = _tmp_1 != 0;
        // The single row is rebuilt with the same 36-argument order used by every list query in
        // this class.
        _result = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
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
   * Same SQL as getSingerSongs: song ids whose singer_name equals the argument exactly, in
   * SQLite's order, empty when nothing matches.
   */
  @Override
  public List<String> getSingerAllSongs(final String singername) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (singername == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, singername);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * True when the song has a row with isfavourite exactly 1. Decided as in
   * checkIfTheSongIsAlreadyHere: column 0 of the first matching row is read as an integer and must
   * be non-zero. A row favourited with a value other than 1 through updatesingleSong does not
   * count.
   */
  @Override
  public boolean ifTheSongIsFaved(final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE isfavourite = 1 AND song_id = ?";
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
      // No favourited row for the song means an empty cursor and a false result.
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

  /**
   * Runs the same query and row rebuild as getAlldatasBy_songId: the first row with the song_id,
   * or null.
   */
  @Override
  public songDetailList getSingleSongDetails(final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE song_id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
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
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsfavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isfavourite");
      final int _cursorIndexOfFavouriteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_timeStamp");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfFromshare = CursorUtil.getColumnIndexOrThrow(_cursor, "fromshare");
      final int _cursorIndexOfIsClickedFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isClickedFromSearch");
      final songDetailList _result;
      // With duplicate song_id rows, only the first one SQLite returns is rebuilt; the others are
      // not read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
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
        final String _tmp_is_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmp_is_avilable = null;
        } else {
          _tmp_is_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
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
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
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
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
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
        final int _tmpIsfavourite;
        _tmpIsfavourite = _cursor.getInt(_cursorIndexOfIsfavourite);
        final long _tmpFavourite_timeStamp;
        _tmpFavourite_timeStamp = _cursor.getLong(_cursorIndexOfFavouriteTimeStamp);
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final boolean _tmpFromshare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromshare);
        _tmpFromshare = _tmp != 0;
        final boolean _tmpIsClickedFromSearch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickedFromSearch);
        _tmpIsClickedFromSearch = _tmp_1 != 0;
        _result = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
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
   * Song ids of all rows with isfavourite exactly 1, newest favourite first. Other non-zero values
   * stored through updatesingleSong are not included.
   */
  @Override
  public List<String> getAllFavouriteSongList() {
    // Ties on favourite_timeStamp come back in no fixed order; rows cleared through
    // unfavouriteSong are left out whatever their timestamp.
    final String _sql = "SELECT song_id FROM songDetailList WHERE isfavourite = 1 ORDER BY favourite_timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a song up by exact name and returns the song_id of the first match; a name shared by
   * several songs yields only one of them, and null means either no match or a NULL song_id.
   */
  @Override
  public String getsongidysongName(final String songname) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE song_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (songname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songname);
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
   * Returns the lyrics text of the first row whose song_name equals the argument exactly, or null
   * when there is no such row or its lyrics column is NULL.
   */
  @Override
  public String getlyricsfromsongname(final String songname) {
    final String _sql = "SELECT lyrics FROM songDetailList WHERE song_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (songname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // When several songs share the name, the lyrics of whichever row SQLite returns first are
      // used.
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
   * Returns the movie_name of the first row whose song_name equals the argument, or null when
   * nothing matches or the field is NULL; like the other name lookups, a shared name yields only
   * one answer.
   */
  @Override
  public String getmovienamefromsongname(final String songname) {
    final String _sql = "SELECT movie_name FROM songDetailList WHERE song_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (songname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songname);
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
   * Returns the whole row whose song_id sorts highest within the category, or null for an empty or
   * unknown category; unlike getLastFestchidFromMovieList it returns the full songDetailList
   * rather than only the id.
   */
  @Override
  public songDetailList getLastFetchedSongId(final String categoryId) {
    // ORDER BY song_id DESC LIMIT 1 leaves at most one row; NULL song_ids sort last here, so one
    // is chosen only if every row of the category has one.
    final String _sql = "SELECT * FROM songDetailList WHERE category_id = ? ORDER BY song_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
      final int _cursorIndexOfBulkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bulk_image");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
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
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_id");
      final int _cursorIndexOfMusicDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_director_name");
      final int _cursorIndexOfProducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "producer_name");
      final int _cursorIndexOfShareListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_list_count");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_id");
      final int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "song_duration");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfSongImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_image");
      final int _cursorIndexOfSongKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords");
      final int _cursorIndexOfSongKeywordsId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_keywords_id");
      final int _cursorIndexOfSongMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mp3_url");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsfavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isfavourite");
      final int _cursorIndexOfFavouriteTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_timeStamp");
      final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
      final int _cursorIndexOfFromshare = CursorUtil.getColumnIndexOrThrow(_cursor, "fromshare");
      final int _cursorIndexOfIsClickedFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isClickedFromSearch");
      final songDetailList _result;
      // The column lookups above run even for an empty result; an empty category skips to the null
      // branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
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
        final String _tmp_is_avilable;
        if (_cursor.isNull(_cursorIndexOfIsAvilable)) {
          _tmp_is_avilable = null;
        } else {
          _tmp_is_avilable = _cursor.getString(_cursorIndexOfIsAvilable);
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
        final String _tmpMovie_id;
        if (_cursor.isNull(_cursorIndexOfMovieId)) {
          _tmpMovie_id = null;
        } else {
          _tmpMovie_id = _cursor.getString(_cursorIndexOfMovieId);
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
        final String _tmpSinger_id;
        if (_cursor.isNull(_cursorIndexOfSingerId)) {
          _tmpSinger_id = null;
        } else {
          _tmpSinger_id = _cursor.getString(_cursorIndexOfSingerId);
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
        final int _tmpIsfavourite;
        _tmpIsfavourite = _cursor.getInt(_cursorIndexOfIsfavourite);
        final long _tmpFavourite_timeStamp;
        _tmpFavourite_timeStamp = _cursor.getLong(_cursorIndexOfFavouriteTimeStamp);
        final String _tmpUpdate_version;
        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
          _tmpUpdate_version = null;
        } else {
          _tmpUpdate_version = _cursor.getString(_cursorIndexOfUpdateVersion);
        }
        final boolean _tmpFromshare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromshare);
        _tmpFromshare = _tmp != 0;
        final boolean _tmpIsClickedFromSearch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickedFromSearch);
        _tmpIsClickedFromSearch = _tmp_1 != 0;
        _result = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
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
   * Deletes every row whose song_id is in the list, all in one transaction. As in GetApi_songs the
   * IN list is sized per call: for ids 'x' and 'y' the SQL is DELETE FROM songDetailList WHERE
   * song_id IN (?,?). An empty list deletes nothing, and ids without a row are skipped without
   * error.
   */
  @Override
  public void deletedsongList(final List<String> deletesongid) {
    // Checked before any SQL is built, so a call from a suspending transaction fails without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM songDetailList WHERE song_id IN (");
    // A null list throws NullPointerException here, before the statement is compiled.
    final int _inputSize = deletesongid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so it is compiled on each call instead of using a
    // shared statement like the single-song updates.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in list order from slot 1; a null entry binds NULL and deletes nothing.
    for (String _item : deletesongid) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The whole batch commits together; if executeUpdateDelete throws, every deletion of this call
    // is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed: every stored field is a String, an int, a long or a boolean
   * that the code above already turns into SQLite values, booleans as 1 or 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
