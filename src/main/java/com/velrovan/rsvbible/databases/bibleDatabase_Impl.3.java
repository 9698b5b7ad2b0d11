package com.velrovan.rsvbible.databases;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velrovan.rsvbible.Entity.roomEntity.productDao;
import com.velrovan.rsvbible.Entity.roomEntity.productDao_Impl;
import com.velrovan.rsvbible.dao.BM_download_details_dao;
import com.velrovan.rsvbible.dao.BM_download_details_dao_Impl;
import com.velrovan.rsvbible.dao.BibleDao;
import com.velrovan.rsvbible.dao.BibleDao_Impl;
import com.velrovan.rsvbible.dao.BiblesDao;
import com.velrovan.rsvbible.dao.BiblesDao_Impl;
import com.velrovan.rsvbible.dao.Bookmark_dao;
import com.velrovan.rsvbible.dao.Bookmark_dao_Impl;
import com.velrovan.rsvbible.dao.FMfav_Dao;
import com.velrovan.rsvbible.dao.FMfav_Dao_Impl;
import com.velrovan.rsvbible.dao.SurvayDao;
import com.velrovan.rsvbible.dao.SurvayDao_Impl;
import com.velrovan.rsvbible.dao.Verse_of_the_day_dao;
import com.velrovan.rsvbible.dao.Verse_of_the_day_dao_Impl;
import com.velrovan.rsvbible.dao.VideoDao;
import com.velrovan.rsvbible.dao.VideoDao_Impl;
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmToneSong_dao;
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmToneSong_dao_Impl;
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmTonecategory_dao;
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmTonecategory_dao_Impl;
import com.velrovan.rsvbible.dao.alarmclock_dao;
import com.velrovan.rsvbible.dao.alarmclock_dao_Impl;
import com.velrovan.rsvbible.dao.bannerDao;
import com.velrovan.rsvbible.dao.bannerDao_Impl;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_category;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_category_Impl;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_question;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_question_Impl;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_subcategory;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_subcategory_Impl;
import com.velrovan.rsvbible.dao.calendar_note_dao;
import com.velrovan.rsvbible.dao.calendar_note_dao_Impl;
import com.velrovan.rsvbible.dao.church_laws_dao;
import com.velrovan.rsvbible.dao.church_laws_dao_Impl;
import com.velrovan.rsvbible.dao.cityFav_dao;
import com.velrovan.rsvbible.dao.cityFav_dao_Impl;
import com.velrovan.rsvbible.dao.commentrybible_dao;
import com.velrovan.rsvbible.dao.commentrybible_dao_Impl;
import com.velrovan.rsvbible.dao.copyverse_dao;
import com.velrovan.rsvbible.dao.copyverse_dao_Impl;
import com.velrovan.rsvbible.dao.dailyverseEntity_dao;
import com.velrovan.rsvbible.dao.dailyverseEntity_dao_Impl;
import com.velrovan.rsvbible.dao.detail_dao;
import com.velrovan.rsvbible.dao.detail_dao_Impl;
import com.velrovan.rsvbible.dao.favourite_dao;
import com.velrovan.rsvbible.dao.favourite_dao_Impl;
import com.velrovan.rsvbible.dao.local_festival_storage_dao;
import com.velrovan.rsvbible.dao.local_festival_storage_dao_Impl;
import com.velrovan.rsvbible.dao.markDao;
import com.velrovan.rsvbible.dao.markDao_Impl;
import com.velrovan.rsvbible.dao.musicPlayer_daos.artist_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.artist_dao_Impl;
import com.velrovan.rsvbible.dao.musicPlayer_daos.moviedetails_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.moviedetails_dao_Impl;
import com.velrovan.rsvbible.dao.musicPlayer_daos.playlistdetails_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.playlistdetails_dao_Impl;
import com.velrovan.rsvbible.dao.musicPlayer_daos.songListDetails_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.songListDetails_dao_Impl;
import com.velrovan.rsvbible.dao.musicPlayer_daos.userdefineplaylist_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.userdefineplaylist_dao_Impl;
import com.velrovan.rsvbible.dao.note_dao;
import com.velrovan.rsvbible.dao.note_dao_Impl;
import com.velrovan.rsvbible.dao.popupimage_dao;
import com.velrovan.rsvbible.dao.popupimage_dao_Impl;
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblecategory_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblecategory_dao_Impl;
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblerectlyView_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblerectlyView_dao_Impl;
import com.velrovan.rsvbible.dao.readingbible_dao.readingPlan_planDetails_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingPlan_planDetails_dao_Impl;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplan_reminder_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplan_reminder_dao_Impl;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplanday_activity_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplanday_activity_dao_Impl;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplans_daysdetails_and_status_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplans_daysdetails_and_status_dao_Impl;
import com.velrovan.rsvbible.dao.textfavourite_dao;
import com.velrovan.rsvbible.dao.textfavourite_dao_Impl;
import com.velrovan.rsvbible.dao.verseColorSaver_dao;
import com.velrovan.rsvbible.dao.verseColorSaver_dao_Impl;
import com.velrovan.rsvbible.dao.verse_dao;
import com.velrovan.rsvbible.dao.verse_dao_Impl;
import com.velrovan.rsvbible.dao.verses_dao;
import com.velrovan.rsvbible.dao.verses_dao_Impl;
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao;
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class bibleDatabase_Impl extends bibleDatabase {
  // Fields are volatile so that a DAO published by one thread is seen fully constructed by others
  // reading it without the lock. Without volatile, the unsynchronized read in the accessors could
  // return a partly initialized object.
  private volatile BibleDao _bibleDao;

  private volatile verse_dao _verseDao;

  private volatile markDao _markDao;

  private volatile Bookmark_dao _bookmarkDao;

  private volatile verseColorSaver_dao _verseColorSaverDao;

  private volatile note_dao _noteDao;

  private volatile Verse_of_the_day_dao _verseOfTheDayDao;

  private volatile dailyverseEntity_dao _dailyverseEntityDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Shadow tables are only used for FTS content tables. The empty map means no table here is
    // mirrored by another.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table name here is watched for changes. Observers of a query (LiveData or Flow) are
    // notified only when a table it reads appears in this list. The names are the SQL table names,
    // not the entity class names, and must match the DELETE list in clearAllTables. There are no
    // shadow tables and no views, so both maps start empty with capacity 0.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book","verse","MarkAsRead","versecolorSaver","Bookmarks","Note","Verse_Of_the_Day","detail","calendar_note","calendar_notes","copyVerse","Favourite","wall_favourite","Video","festivaltable","textFavourite","eng_book","eng_verse","banner","readingbible_category","readingPlan_planDetails","readingplans_daysdetails_and_status","planday_activity","reading_bible_recent_search_plan","readingplan_reminder_Entity","commentrybibleEntity","newFestivalStorageClass","alarmclockentity","alarmToneSong","alarmcategoryEntity","popupimageentity","moviedetails","artistDetails","playlist_details","songDetailList","userdefineplaylistEntity","questionpage","category_table","subcategory_table","church_fav","ProductData","survaytable","dailyverseEntity","FMfavTable","BM_download_details","church_laws");
  }

  // Removes every row from every table but keeps the schema. The tables are then compacted to
  // return the freed space to the file system.
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread. Deleting every row in dozens of tables followed
    // by a VACUUM can block long enough to freeze the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way through rolls everything back and
      // no tables are left half cleared. Every table listed in the invalidation tracker must also
      // be listed here, or that table keeps its data after a reset.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `verse`");
      _db.execSQL("DELETE FROM `MarkAsRead`");
      _db.execSQL("DELETE FROM `versecolorSaver`");
      _db.execSQL("DELETE FROM `Bookmarks`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `Verse_Of_the_Day`");
      _db.execSQL("DELETE FROM `detail`");
      _db.execSQL("DELETE FROM `calendar_note`");
      _db.execSQL("DELETE FROM `calendar_notes`");
      _db.execSQL("DELETE FROM `copyVerse`");
      _db.execSQL("DELETE FROM `Favourite`");
      _db.execSQL("DELETE FROM `wall_favourite`");
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `festivaltable`");
      _db.execSQL("DELETE FROM `textFavourite`");
      _db.execSQL("DELETE FROM `eng_book`");
      _db.execSQL("DELETE FROM `eng_verse`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `readingbible_category`");
      _db.execSQL("DELETE FROM `readingPlan_planDetails`");
      _db.execSQL("DELETE FROM `readingplans_daysdetails_and_status`");
      _db.execSQL("DELETE FROM `planday_activity`");
      _db.execSQL("DELETE FROM `reading_bible_recent_search_plan`");
      _db.execSQL("DELETE FROM `readingplan_reminder_Entity`");
      _db.execSQL("DELETE FROM `commentrybibleEntity`");
      _db.execSQL("DELETE FROM `newFestivalStorageClass`");
      _db.execSQL("DELETE FROM `alarmclockentity`");
      _db.execSQL("DELETE FROM `alarmToneSong`");
      _db.execSQL("DELETE FROM `alarmcategoryEntity`");
      _db.execSQL("DELETE FROM `popupimageentity`");
      _db.execSQL("DELETE FROM `moviedetails`");
      _db.execSQL("DELETE FROM `artistDetails`");
      _db.execSQL("DELETE FROM `playlist_details`");
      _db.execSQL("DELETE FROM `songDetailList`");
      _db.execSQL("DELETE FROM `userdefineplaylistEntity`");
      _db.execSQL("DELETE FROM `questionpage`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `subcategory_table`");
      _db.execSQL("DELETE FROM `church_fav`");
      _db.execSQL("DELETE FROM `ProductData`");
      _db.execSQL("DELETE FROM `survaytable`");
      _db.execSQL("DELETE FROM `dailyverseEntity`");
      _db.execSQL("DELETE FROM `FMfavTable`");
      _db.execSQL("DELETE FROM `BM_download_details`");
      _db.execSQL("DELETE FROM `church_laws`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flush the write-ahead log to the main database file before VACUUM, so the deleted rows are
      // gone from the WAL as well and VACUUM can reclaim their pages. This runs in the finally
      // block, so the checkpoint is attempted even when a DELETE above failed and the transaction
      // was rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction in SQLite. If the caller had an outer transaction
      // open, endTransaction above only closed this nested level, so VACUUM is skipped rather than
      // letting it throw.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its generated implementation needs. Room
    // checks this at build time against the converters registered on the database, and a missing
    // one fails when the database is built rather than on first query. Every DAO the database
    // exposes needs an entry, including the ones whose accessors are not in this class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BibleDao.class, BibleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(verse_dao.class, verse_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(markDao.class, markDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Bookmark_dao.class, Bookmark_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(verseColorSaver_dao.class, verseColorSaver_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(note_dao.class, note_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Verse_of_the_day_dao.class, Verse_of_the_day_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dailyverseEntity_dao.class, dailyverseEntity_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(detail_dao.class, detail_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(calendar_note_dao.class, calendar_note_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(copyverse_dao.class, copyverse_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(favourite_dao.class, favourite_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(wallpaperfavourite_dao.class, wallpaperfavourite_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(local_festival_storage_dao.class, local_festival_storage_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(textfavourite_dao.class, textfavourite_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BiblesDao.class, BiblesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(verses_dao.class, verses_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(bannerDao.class, bannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingBiblecategory_dao.class, readingBiblecategory_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingPlan_planDetails_dao.class, readingPlan_planDetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingplans_daysdetails_and_status_dao.class, readingplans_daysdetails_and_status_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingplanday_activity_dao.class, readingplanday_activity_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingBiblerectlyView_dao.class, readingBiblerectlyView_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingplan_reminder_dao.class, readingplan_reminder_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(commentrybible_dao.class, commentrybible_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(alarmclock_dao.class, alarmclock_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(alarmToneSong_dao.class, alarmToneSong_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(alarmTonecategory_dao.class, alarmTonecategory_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(artist_dao.class, artist_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(moviedetails_dao.class, moviedetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(playlistdetails_dao.class, playlistdetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(songListDetails_dao.class, songListDetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(userdefineplaylist_dao.class, userdefineplaylist_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(popupimage_dao.class, popupimage_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao_question.class, dao_question_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao_category.class, dao_category_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao_subcategory.class, dao_subcategory_Impl.getRequiredConverters());
    _typeConvertersMap.put(cityFav_dao.class, cityFav_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(productDao.class, productDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurvayDao.class, SurvayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FMfav_Dao.class, FMfav_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BM_download_details_dao.class, BM_download_details_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(church_laws_dao.class, church_laws_dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations declare a spec class, so the set is always empty. Adding an @AutoMigration
  // with a spec requires registering that spec here.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list on every call, so no schema change is handled automatically. Any
  // version bump needs a manual Migration supplied to the database builder, or a destructive
  // fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Every DAO accessor below uses the same double-checked lazy initialization. The volatile field
  // lets the fast path read it without a lock once it has been set. The second null check inside
  // synchronized(this) ensures that two threads racing past the first check still create only one
  // instance. Each DAO holds a reference to this database, so one instance per database is enough.
  @Override
  public BibleDao bookDao() {
    if (_bibleDao != null) {
      return _bibleDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have set the field between the
        // unsynchronized read and acquiring the monitor.
        if(_bibleDao == null) {
          _bibleDao = new BibleDao_Impl(this);
        }
        // The return happens inside the lock, so a caller reaching this path always gets the
        // instance that won the race, never null.
        return _bibleDao;
      }
    }
  }

  @Override
  public verse_dao verseDao() {
    if (_verseDao != null) {
      return _verseDao;
    } else {
      synchronized(this) {
        if(_verseDao == null) {
          _verseDao = new verse_dao_Impl(this);
        }
        return _verseDao;
      }
    }
  }

  @Override
  public markDao markDao() {
    if (_markDao != null) {
      return _markDao;
    } else {
      synchronized(this) {
        if(_markDao == null) {
          _markDao = new markDao_Impl(this);
        }
        return _markDao;
      }
    }
  }

  @Override
  public Bookmark_dao Bookmarkdao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new Bookmark_dao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public verseColorSaver_dao verseColor() {
    if (_verseColorSaverDao != null) {
      return _verseColorSaverDao;
    } else {
      synchronized(this) {
        if(_verseColorSaverDao == null) {
          _verseColorSaverDao = new verseColorSaver_dao_Impl(this);
        }
        return _verseColorSaverDao;
      }
    }
  }

  @Override
  public note_dao notedao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new note_dao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public Verse_of_the_day_dao verseofthedaydao() {
    if (_verseOfTheDayDao != null) {
      return _verseOfTheDayDao;
    } else {
      synchronized(this) {
        if(_verseOfTheDayDao == null) {
          _verseOfTheDayDao = new Verse_of_the_day_dao_Impl(this);
        }
        return _verseOfTheDayDao;
      }
    }
  }

  // Same lazy singleton pattern as bookDao. The method name keeps its underscore because it must
  // match the abstract declaration it overrides.
  @Override
  public dailyverseEntity_dao dailyverseEntity_Dao() {
    if (_dailyverseEntityDao != null) {
      return _dailyverseEntityDao;
    } else {
      synchronized(this) {
        if(_dailyverseEntityDao == null) {
          _dailyverseEntityDao = new dailyverseEntity_dao_Impl(this);
        }
        return _dailyverseEntityDao;
      }
    }
  }
}
