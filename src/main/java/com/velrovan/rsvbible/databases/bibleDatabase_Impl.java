/*
 * Implements the abstract bibleDatabase for Room. It supplies three things: the open helper, whose
 * callback creates, drops, validates and opens a 46-table schema; an invalidation tracker over
 * those same tables; and a bulk wipe of every row. It also answers Room's build-time questions
 * about type converters and auto-migrations, and hands out 44 DAO objects that are built lazily.
 * Room calls createOpenHelper while the database is being built. The callback it returns decides,
 * on first open of the file, whether to create, migrate or validate the tables, and onOpen then
 * records the connection and starts the tracker. Each DAO accessor builds its implementation at
 * most once, passing this database in, and caches it in a volatile field guarded by a lock on this
 * object.
 */
package com.velrovan.rsvbible.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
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

/**
 * Database implementation holding its data access object instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class bibleDatabase_Impl extends bibleDatabase {
  // Cache behind textdao(). It stays null until that accessor first runs, and afterwards always
  // holds the same textfavourite_dao_Impl. Being volatile lets the accessor's unlocked first read
  // see a fully constructed object that another thread published inside the lock.
  private volatile textfavourite_dao _textfavouriteDao;

  // Cache behind versecopy(), holding the copyverse_dao_Impl once it is built. The accessor name
  // reverses the words of the type name, so search by type when tracing who uses this instance.
  private volatile copyverse_dao _copyverseDao;

  // Cache behind Bookmarkdao(). It is written once inside that accessor's synchronized block and
  // only read after that.
  private volatile Bookmark_dao _bookmarkDao;

  // Cache behind walldao(), holding the wallpaperfavourite_dao_Impl after the first call.
  private volatile wallpaperfavourite_dao _wallpaperfavouriteDao;

  // Cache behind verseDao(). It is separate from _versesDao, which backs versesDao() with a
  // different DAO type, so the two never share an instance.
  private volatile verse_dao _verseDao;

  // Cache behind verseColor(), holding the verseColorSaver_dao_Impl after the first call.
  private volatile verseColorSaver_dao _verseColorSaverDao;

  // Cache behind verseofthedaydao(), holding the Verse_of_the_day_dao_Impl after the first call.
  private volatile Verse_of_the_day_dao _verseOfTheDayDao;

  // Cache behind churchFav_Dao(), which returns a cityFav_dao. The field is named after the type,
  // not after the accessor.
  private volatile cityFav_dao _cityFavDao;

  // Cache behind favdao(), holding the favourite_dao_Impl after the first call.
  private volatile favourite_dao _favouriteDao;

  // Cache behind detaildao(), holding the detail_dao_Impl after the first call.
  private volatile detail_dao _detailDao;

  // Cache behind bookDao(), typed BibleDao. Keep it apart from _biblesDao, which backs booksDao()
  // with the BiblesDao type.
  private volatile BibleDao _bibleDao;

  // Cache behind markDao(). The field, the accessor and the type all carry the markDao name.
  private volatile markDao _markDao;

  // Cache behind dailyverseEntity_Dao(), holding the dailyverseEntity_dao_Impl after the first
  // call.
  private volatile dailyverseEntity_dao _dailyverseEntityDao;

  // Cache behind bannnerDaos(), holding the bannerDao_Impl after the first call.
  private volatile bannerDao _bannerDao;

  // Cache behind dao_function_category(), holding the dao_category_Impl.
  private volatile dao_category _daoCategory;

  // Cache behind dao_function_question_page(), holding the dao_question_Impl.
  private volatile dao_question _daoQuestion;

  // Cache behind dao_function_subcategory(), holding the dao_subcategory_Impl.
  private volatile dao_subcategory _daoSubcategory;

  // Cache behind localfestivaldao(), holding the local_festival_storage_dao_Impl after the first
  // call.
  private volatile local_festival_storage_dao _localFestivalStorageDao;

  // Cache behind popupImageDao(), holding the popupimage_dao_Impl.
  private volatile popupimage_dao _popupimageDao;

  // Cache behind booksDao(), typed BiblesDao.
  private volatile BiblesDao _biblesDao;

  // Cache behind versesDao(), typed verses_dao.
  private volatile verses_dao _versesDao;

  // Cache behind notedao(), holding the note_dao_Impl.
  private volatile note_dao _noteDao;

  // Cache behind commentrybible_dao_obj(), holding the commentrybible_dao_Impl.
  private volatile commentrybible_dao _commentrybibleDao;

  // Cache behind movie_details_dao(), holding the moviedetails_dao_Impl.
  private volatile moviedetails_dao _moviedetailsDao;

  // Cache behind songListdetailsDao(), holding the songListDetails_dao_Impl.
  private volatile songListDetails_dao _songListDetailsDao;

  // Cache behind userdefineplaylistDao(), holding the userdefineplaylist_dao_Impl.
  private volatile userdefineplaylist_dao _userdefineplaylistDao;

  // Cache behind artist_dao_db(), holding the artist_dao_Impl.
  private volatile artist_dao _artistDao;

  // Cache behind playlistdetails_Dao(), holding the playlistdetails_dao_Impl.
  private volatile playlistdetails_dao _playlistdetailsDao;

  // Cache behind calendarnoteDao(), holding the calendar_note_dao_Impl.
  private volatile calendar_note_dao _calendarNoteDao;

  // Cache behind alarmclockDao(), holding the alarmclock_dao_Impl.
  private volatile alarmclock_dao _alarmclockDao;

  // Cache behind church_laws_dao(), holding the church_laws_dao_Impl.
  private volatile church_laws_dao _churchLawsDao;

  // Cache behind Survaydao(), holding the SurvayDao_Impl.
  private volatile SurvayDao _survayDao;

  // Cache behind alarmTonecategory_Dao(), holding the alarmTonecategory_dao_Impl.
  private volatile alarmTonecategory_dao _alarmTonecategoryDao;

  // Cache behind alarmToneSong_Dao(), holding the alarmToneSong_dao_Impl.
  private volatile alarmToneSong_dao _alarmToneSongDao;

  // Cache behind FMfav_Dao(), an accessor that has the same name as its return type.
  private volatile FMfav_Dao _fMfavDao;

  // Cache behind videoDao(), holding the VideoDao_Impl.
  private volatile VideoDao _videoDao;

  // Cache behind BM_download_details_dao(), another accessor that has the same name as its type.
  private volatile BM_download_details_dao _bMDownloadDetailsDao;

  // Cache behind productDao(). As the imports show, its type comes from the Entity.roomEntity
  // package rather than from the dao packages.
  private volatile productDao _productDao;

  // Cache behind readingPlancategoryListdao(), holding the readingBiblecategory_dao_Impl.
  private volatile readingBiblecategory_dao _readingBiblecategoryDao;

  // Cache behind readingBiblerectlyViews_dao(), holding the readingBiblerectlyView_dao_Impl.
  private volatile readingBiblerectlyView_dao _readingBiblerectlyViewDao;

  // Cache behind readingPlan_Details(), holding the readingPlan_planDetails_dao_Impl.
  private volatile readingPlan_planDetails_dao _readingPlanPlanDetailsDao;

  // Cache behind readingplanday_activity_dao_obj(), holding the readingplanday_activity_dao_Impl.
  private volatile readingplanday_activity_dao _readingplandayActivityDao;

  // Cache behind readingplanreminderdao(), holding the readingplan_reminder_dao_Impl.
  private volatile readingplan_reminder_dao _readingplanReminderDao;

  // Cache behind readingplans_daysdetails_and_status_dao_obj(), holding the
  // readingplans_daysdetails_and_status_dao_Impl.
  private volatile readingplans_daysdetails_and_status_dao _readingplansDaysdetailsAndStatusDao;

  // Room calls this while the database object is being built. It only wraps the schema callbacks
  // below in a RoomOpenHelper and passes them to the configured SQLite helper factory. No table is
  // created, checked or migrated here; that work waits until something first asks the returned
  // helper for a database connection.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is constructed with schema version 21, which the helper compares with the
    // version stored in the file to choose between create, migrate and plain open. The two strings
    // after the delegate are the identity hash, which must equal the one inserted into
    // room_master_table, and a legacy hash that Room also accepts when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive migration. IF
      // NOT EXISTS keeps a statement harmless if its table is already there. Every statement must
      // agree column for column with the expected definitions in onValidateSchema, or a fresh
      // install would fail its own validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // book_num is both the book number and the primary key, with AUTOINCREMENT. eng_book below
        // repeats this exact layout under its own name, and the two tables are created, validated
        // and cleared independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`book_num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `short_title` INTEGER NOT NULL, `chapter_count` INTEGER NOT NULL)");
        // Rows are addressed by book_num, chapter_num and verse_num but keyed by a separate id. No
        // unique constraint covers the three address columns, so the schema itself does not stop
        // two rows for the same verse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_num` INTEGER NOT NULL, `chapter_num` INTEGER NOT NULL, `verse_num` INTEGER NOT NULL, `content` TEXT NOT NULL)");
        // Stores only a book and chapter pair beside its own id, with no verse column. As in the
        // other tables, no uniqueness rule stops the same chapter from being recorded twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MarkAsRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknumber` INTEGER NOT NULL, `chapternumber` INTEGER NOT NULL)");
        // Shares the booknum, chapternum, versenum, timestamp and isOnline columns with Bookmarks
        // and Note. Its own payload is verseColor, stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `versecolorSaver` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `verseColor` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)");
        // Has the same verse address, timestamp and isOnline columns as versecolorSaver but no
        // payload column, so a row carries nothing beyond which verse it points to and those two
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)");
        // The payload column has the same name as its table, Note. The backquotes let both be used
        // as identifiers without clashing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `Note` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)");
        // Category_Id, Book_Id and Chapter are INTEGER while Book and Verse are TEXT. Code that
        // reads these columns has to use getters that match those types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Verse_Of_the_Day` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Category_Name` TEXT NOT NULL, `Category_Id` INTEGER NOT NULL, `Book` TEXT NOT NULL, `Book_Id` INTEGER NOT NULL, `Chapter` INTEGER NOT NULL, `Verse` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // A small table: an autoincrement id, a TEXT name and an INTEGER age, all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `age` INTEGER NOT NULL)");
        // Keeps date and year as INTEGER but month as TEXT. calendar_notes on the next line is a
        // separate table with the same date columns plus title and timeStamp, and nothing links
        // rows of the two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `month` TEXT NOT NULL, `year` INTEGER NOT NULL, `note` TEXT NOT NULL)");
        // The timestamp column here is spelled timeStamp with a capital S, unlike the timestamp
        // columns elsewhere. The validation map is keyed by the exact string, so the spelling has
        // to stay the same in both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `month` TEXT NOT NULL, `year` INTEGER NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL)");
        // Has verse's five columns plus verse_color TEXT. A copied verse therefore carries its own
        // text and colour instead of referring back to a verse row by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `copyVerse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_num` INTEGER NOT NULL, `chapter_num` INTEGER NOT NULL, `verse_num` INTEGER NOT NULL, `content` TEXT NOT NULL, `verse_color` TEXT NOT NULL)");
        // image_id is TEXT, not a number, and has no unique constraint, so the same image can be
        // stored twice unless the inserting code checks first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` TEXT NOT NULL, `favourite_imageurl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Same shape as Favourite, with wall_id in place of image_id. The two tables share no key
        // or link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wall_favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wall_id` TEXT NOT NULL, `favourite_imageurl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Apart from the autoincrement id, every video attribute is TEXT, including
        // video_duration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` TEXT NOT NULL, `video_thumb_img_url` TEXT NOT NULL, `video_title` TEXT NOT NULL, `video_url` TEXT NOT NULL, `video_type` TEXT NOT NULL, `video_duration` TEXT NOT NULL)");
        // 23 columns. fasting_end_date, fasting_start_date and festivel_date are INTEGER, while
        // the separate year, month and date columns are TEXT. newFestivalStorageClass later
        // repeats all 23 and adds four more.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `festivaltable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_image` TEXT NOT NULL, `book_number` TEXT NOT NULL, `calendar_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `country` TEXT NOT NULL, `district` TEXT NOT NULL, `fasting_end_date` INTEGER NOT NULL, `fasting_start_date` INTEGER NOT NULL, `festivel_date` INTEGER NOT NULL, `festivel_description` TEXT NOT NULL, `festivel_image` TEXT NOT NULL, `festivel_short_description` TEXT NOT NULL, `festivel_title` TEXT NOT NULL, `festivel_type` TEXT NOT NULL, `last_fetched_year` TEXT NOT NULL, `state` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `verse_number` TEXT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // booknum, chapternum and versenum are TEXT here. Columns with the same names in
        // Bookmarks, Note and versecolorSaver are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `textFavourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryid` TEXT NOT NULL, `text_id` TEXT NOT NULL, `text` TEXT NOT NULL, `author` TEXT NOT NULL, `quotestype` TEXT NOT NULL, `booknum` TEXT NOT NULL, `chapternum` TEXT NOT NULL, `versenum` TEXT NOT NULL)");
        // Same columns and key as book. Both tables exist side by side and are dropped and cleared
        // together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eng_book` (`book_num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `short_title` INTEGER NOT NULL, `chapter_count` INTEGER NOT NULL)");
        // Same layout as verse. No column records which book table a row belongs to; only the
        // table name separates the two verse sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eng_verse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_num` INTEGER NOT NULL, `chapter_num` INTEGER NOT NULL, `verse_num` INTEGER NOT NULL, `content` TEXT NOT NULL)");
        // 22 columns, of which only id, banner_start_date and banner_end_date are INTEGER. Flags
        // such as is_active and banner_date_is_available are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banner_date_is_available` TEXT NOT NULL, `banner_end_date` INTEGER NOT NULL, `banner_id` TEXT NOT NULL, `banner_image_url` TEXT NOT NULL, `banner_name` TEXT NOT NULL, `banner_start_date` INTEGER NOT NULL, `banner_type` TEXT NOT NULL, `banner_type_name` TEXT NOT NULL, `book_number` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `feature_name` TEXT NOT NULL, `festivel_date` TEXT NOT NULL, `festivel_name` TEXT NOT NULL, `festivel_web_url` TEXT NOT NULL, `is_active` TEXT NOT NULL, `promotion_name` TEXT NOT NULL, `promotion_web_url` TEXT NOT NULL, `subscription_type` TEXT NOT NULL, `verse_number` TEXT NOT NULL, `video_type` TEXT NOT NULL, `video_url` TEXT NOT NULL)");
        // Keyed by the TEXT categoryId and has no autoincrement column. Inserting a second row
        // with an existing categoryId violates the primary key, and the DAO's conflict strategy
        // decides what happens then.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readingbible_category` (`categoryColor` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryImageUrl` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `plan_count` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        // Each row gets its own autoincrement id. planId is ordinary TEXT without a unique
        // constraint, so the same plan id can appear on several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readingPlan_planDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planId` TEXT NOT NULL, `planImage` TEXT NOT NULL, `planName` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        // 20 columns. The plan description fields sit on the same row as a day's reading (planday,
        // booknum, chapternum, versenum) and the INTEGER progress columns isMark, active_plan and
        // plan_completed, instead of being referenced by a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readingplans_daysdetails_and_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planId` TEXT NOT NULL, `startplanid` INTEGER NOT NULL, `planImage` TEXT NOT NULL, `planName` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, `planday` INTEGER NOT NULL, `booknum` TEXT NOT NULL, `chapternum` TEXT NOT NULL, `versenum` TEXT NOT NULL, `isMark` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `active_plan` INTEGER NOT NULL, `plan_completed` INTEGER NOT NULL)");
        // Ties a TEXT planId and an INTEGER day to a verse reference held in three TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `planday_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` TEXT NOT NULL, `day` INTEGER NOT NULL, `booknum` TEXT NOT NULL, `chapternum` TEXT NOT NULL, `versenum` TEXT NOT NULL)");
        // planId is the primary key, so a plan can occupy at most one row. Inserting a plan again
        // conflicts; under a replace strategy the old row and its timestamp would be overwritten.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reading_bible_recent_search_plan` (`categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planId` TEXT NOT NULL, `planImage` TEXT NOT NULL, `planName` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`planId`))");
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, unlike most tables here, so SQLite may
        // hand out the id of a deleted row again. planday and totalplanday are TEXT, and
        // remindertimestamp and status are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readingplan_reminder_Entity` (`id` INTEGER NOT NULL, `planid` TEXT NOT NULL, `planName` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planday` TEXT NOT NULL, `totalplanday` TEXT NOT NULL, `remindertimestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planImage` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a TEXT id. The verse address columns booknum, chapternum and versenum are plain
        // INTEGER columns with no uniqueness rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commentrybibleEntity` (`id` TEXT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `verse_details` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Has festivaltable's 23 columns plus version, is_holiday, is_popup_showed (INTEGER) and
        // is_important_flag (TEXT), 27 in all. The two festival tables do not share rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newFestivalStorageClass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_image` TEXT NOT NULL, `book_number` TEXT NOT NULL, `calendar_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `country` TEXT NOT NULL, `district` TEXT NOT NULL, `fasting_end_date` INTEGER NOT NULL, `fasting_start_date` INTEGER NOT NULL, `festivel_date` INTEGER NOT NULL, `festivel_description` TEXT NOT NULL, `festivel_image` TEXT NOT NULL, `festivel_short_description` TEXT NOT NULL, `festivel_title` TEXT NOT NULL, `festivel_type` TEXT NOT NULL, `last_fetched_year` TEXT NOT NULL, `state` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `verse_number` TEXT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL, `version` TEXT NOT NULL, `is_holiday` TEXT NOT NULL, `is_popup_showed` INTEGER NOT NULL, `is_important_flag` TEXT NOT NULL)");
        // Repeat days are seven separate INTEGER columns, mon to sun, next to hour, minite and
        // snoozeTime. alarmTitle and alarmSound are the only TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarmclockentity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minite` INTEGER NOT NULL, `isAlarmActive` INTEGER NOT NULL, `alarmTitle` TEXT NOT NULL, `isSnoozeEnable` INTEGER NOT NULL, `snoozeTime` INTEGER NOT NULL, `isRepeatEnable` INTEGER NOT NULL, `mon` INTEGER NOT NULL, `tue` INTEGER NOT NULL, `wed` INTEGER NOT NULL, `thu` INTEGER NOT NULL, `fri` INTEGER NOT NULL, `sat` INTEGER NOT NULL, `sun` INTEGER NOT NULL, `empojiIndex` INTEGER NOT NULL, `setBeforeNotification` INTEGER NOT NULL, `alarmSound` TEXT NOT NULL, `isVibrationEnable` INTEGER NOT NULL)");
        // Keyed by uniqueToneId, so songID is free to repeat. All 30 other columns are TEXT,
        // counts included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarmToneSong` (`uniqueToneId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songID` TEXT NOT NULL, `songName` TEXT NOT NULL, `songDuration` TEXT NOT NULL, `musicDirectorName` TEXT NOT NULL, `singerName` TEXT NOT NULL, `singerID` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `lyricistName` TEXT NOT NULL, `directorName` TEXT NOT NULL, `producerName` TEXT NOT NULL, `movieName` TEXT NOT NULL, `movieID` TEXT NOT NULL, `artistName` TEXT NOT NULL, `downloadListCount` TEXT NOT NULL, `listenersCount` TEXT NOT NULL, `favouritesListCount` TEXT NOT NULL, `shareListCount` TEXT NOT NULL, `songMp3URL` TEXT NOT NULL, `year` TEXT NOT NULL, `songImage` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `lyricsType` TEXT NOT NULL, `songKeywords` TEXT NOT NULL, `songKeywordsID` TEXT NOT NULL, `isAvilable` TEXT NOT NULL, `bookNumber` TEXT NOT NULL, `chapterNumber` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `bulkImage` TEXT NOT NULL)");
        // update_at is the only INTEGER column besides the id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarmcategoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `category_description` TEXT NOT NULL, `category_image` TEXT NOT NULL, `update_at` INTEGER NOT NULL)");
        // isLoaded is the only INTEGER column besides id. image_id is TEXT with no unique
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popupimageentity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `copyright` TEXT NOT NULL, `image` TEXT NOT NULL, `image_id` TEXT NOT NULL, `image_name` TEXT NOT NULL, `isLoaded` INTEGER NOT NULL)");
        // most_count and the other descriptive fields are TEXT. movie_songPlaying_timestamp is the
        // only INTEGER column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moviedetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `most_count` TEXT NOT NULL, `movie_id` TEXT NOT NULL, `movie_image` TEXT NOT NULL, `movie_name` TEXT NOT NULL, `movie_songPlaying_timestamp` INTEGER NOT NULL)");
        // The primary key is the TEXT singer_id, declared second, so the table holds one row per
        // singer id and re-inserting an id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artistDetails` (`most_count` TEXT NOT NULL, `singer_id` TEXT NOT NULL, `singer_image` TEXT NOT NULL, `description` TEXT NOT NULL, `singer_name` TEXT NOT NULL, PRIMARY KEY(`singer_id`))");
        // Keyed by the TEXT category_id. updateat is the only INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_details` (`category_description` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_image` TEXT NOT NULL, `category_name` TEXT NOT NULL, `updateat` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        // 36 columns: the song's metadata as TEXT, plus the INTEGER columns isfavourite,
        // favourite_timeStamp, fromshare and isClickedFromSearch, and update_version as TEXT.
        // song_id is not unique, so one song may have several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `songDetailList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_name` TEXT NOT NULL, `book_number` TEXT NOT NULL, `bulk_image` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `director_name` TEXT NOT NULL, `download_list_count` TEXT NOT NULL, `favourites_list_count` TEXT NOT NULL, `is_avilable` TEXT NOT NULL, `language_code` TEXT NOT NULL, `listeners_count` TEXT NOT NULL, `lyricist_name` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `lyrics_type` TEXT NOT NULL, `movie_name` TEXT NOT NULL, `movie_id` TEXT NOT NULL, `music_director_name` TEXT NOT NULL, `producer_name` TEXT NOT NULL, `share_list_count` TEXT NOT NULL, `singer_name` TEXT NOT NULL, `singer_id` TEXT NOT NULL, `song_duration` TEXT NOT NULL, `song_id` TEXT NOT NULL, `song_image` TEXT NOT NULL, `song_keywords` TEXT NOT NULL, `song_keywords_id` TEXT NOT NULL, `song_mp3_url` TEXT NOT NULL, `song_name` TEXT NOT NULL, `year` TEXT NOT NULL, `isfavourite` INTEGER NOT NULL, `favourite_timeStamp` INTEGER NOT NULL, `update_version` TEXT NOT NULL, `fromshare` INTEGER NOT NULL, `isClickedFromSearch` INTEGER NOT NULL)");
        // 30 columns. Compared with songDetailList it lacks category_id, movie_id, singer_id and
        // the favourite, share and search columns, and adds playlistname and the INTEGER
        // songtimestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userdefineplaylistEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_name` TEXT NOT NULL, `book_number` TEXT NOT NULL, `bulk_image` TEXT NOT NULL, `category_name` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `director_name` TEXT NOT NULL, `download_list_count` TEXT NOT NULL, `favourites_list_count` TEXT NOT NULL, `is_avilable` TEXT NOT NULL, `language_code` TEXT NOT NULL, `listeners_count` TEXT NOT NULL, `lyricist_name` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `lyrics_type` TEXT NOT NULL, `movie_name` TEXT NOT NULL, `music_director_name` TEXT NOT NULL, `producer_name` TEXT NOT NULL, `share_list_count` TEXT NOT NULL, `singer_name` TEXT NOT NULL, `song_duration` TEXT NOT NULL, `song_id` TEXT NOT NULL, `song_image` TEXT NOT NULL, `song_keywords` TEXT NOT NULL, `song_keywords_id` TEXT NOT NULL, `song_mp3_url` TEXT NOT NULL, `song_name` TEXT NOT NULL, `year` TEXT NOT NULL, `playlistname` TEXT NOT NULL, `songtimestamp` INTEGER NOT NULL)");
        // The question text fields are TEXT. favorite, markasread, notificationFilled and history
        // are INTEGER, each except notificationFilled paired with an INTEGER Createdat column.
        // subcatid is TEXT and has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questionpage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `questionName` TEXT NOT NULL, `questionImage` TEXT NOT NULL, `questionDescription` TEXT NOT NULL, `questionShotDescription` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `markasread` INTEGER NOT NULL, `favoriteCreatedat` INTEGER NOT NULL, `markasreadCreatedat` INTEGER NOT NULL, `questionCreatedat` INTEGER NOT NULL, `notificationFilled` INTEGER NOT NULL, `history` INTEGER NOT NULL, `historyCreatedat` INTEGER NOT NULL, `subcatid` TEXT NOT NULL, `questionVersion` TEXT NOT NULL)");
        // A local autoincrement id plus the TEXT categoryId. is_sub_category_avalilable is stored
        // as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryDescription` TEXT NOT NULL, `categoryImage` TEXT NOT NULL, `is_sub_category_avalilable` TEXT NOT NULL)");
        // Carries categoryId as TEXT but declares no foreign key, so removing a category_table row
        // leaves its subcategory rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_category_id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `sub_category_name` TEXT NOT NULL, `sub_category_image` TEXT NOT NULL, `sub_category_description` TEXT NOT NULL)");
        // 47 columns keyed by P_id. A separate TEXT column named id exists beside it, and latitude
        // and longitude are the only REAL columns in the whole schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `church_fav` (`P_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_filename` TEXT NOT NULL, `image_file_url` TEXT NOT NULL, `video_filename` TEXT NOT NULL, `video_thumb_image` TEXT NOT NULL, `video_file_url` TEXT NOT NULL, `chruch_address` TEXT NOT NULL, `street_name` TEXT NOT NULL, `chruch_description` TEXT NOT NULL, `chruch_landmark` TEXT NOT NULL, `chruch_name` TEXT NOT NULL, `chruch_short_description` TEXT NOT NULL, `chruch_type` TEXT NOT NULL, `church_image` TEXT NOT NULL, `church_url` TEXT NOT NULL, `city` TEXT NOT NULL, `city_id` TEXT NOT NULL, `closing_time` TEXT NOT NULL, `closing_time_e` TEXT NOT NULL, `closing_time_s` TEXT NOT NULL, `country` TEXT NOT NULL, `country_id` TEXT NOT NULL, `daySelection` TEXT NOT NULL, `distance` TEXT NOT NULL, `email` TEXT NOT NULL, `id` TEXT NOT NULL, `landline_number` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `member_designation` TEXT NOT NULL, `member_name` TEXT NOT NULL, `member_number` TEXT NOT NULL, `opening_time` TEXT NOT NULL, `opening_time_e` TEXT NOT NULL, `opening_time_s` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `pincode` TEXT NOT NULL, `state` TEXT NOT NULL, `state_id` TEXT NOT NULL, `day_name` TEXT NOT NULL, `day_number` TEXT NOT NULL, `e_end` TEXT NOT NULL, `e_start` TEXT NOT NULL, `is_closed` TEXT NOT NULL, `m_end` TEXT NOT NULL, `m_start` TEXT NOT NULL, `verified` TEXT NOT NULL)");
        // product_week_no, timeStramp, product_fav and product_favTime are INTEGER; the rest,
        // except id, are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_desc` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_image` TEXT NOT NULL, `product_link` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_shortdesc` TEXT NOT NULL, `product_type` TEXT NOT NULL, `product_week_no` INTEGER NOT NULL, `timeStramp` INTEGER NOT NULL, `product_fav` INTEGER NOT NULL, `product_favTime` INTEGER NOT NULL)");
        // All five columns are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survaytable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `survayid` INTEGER NOT NULL, `LastSurvayDate` INTEGER NOT NULL, `Submitted` INTEGER NOT NULL, `SkipCount` INTEGER NOT NULL)");
        // Morning, afternoon and evening each get TEXT book, chapter, start-verse and end-verse
        // columns with mrg, aft and eve suffixes, plus an INTEGER enable flag. Text copies of each
        // verse sit in morningverse, AfterNoonVerse and EveningVerse with matching BookDetails
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dailyverseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aft_verse_enable` INTEGER NOT NULL, `book_number_aft` TEXT NOT NULL, `book_number_eve` TEXT NOT NULL, `book_number_mrg` TEXT NOT NULL, `chapter_number_aft` TEXT NOT NULL, `chapter_number_eve` TEXT NOT NULL, `chapter_number_mrg` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `date_at` TEXT NOT NULL, `end_verse_number_aft` TEXT NOT NULL, `end_verse_number_eve` TEXT NOT NULL, `end_verse_number_mrg` TEXT NOT NULL, `eve_verse_enable` INTEGER NOT NULL, `s_id` TEXT NOT NULL, `mrg_verse_enable` INTEGER NOT NULL, `start_verse_number_aft` TEXT NOT NULL, `start_verse_number_eve` TEXT NOT NULL, `start_verse_number_mrg` TEXT NOT NULL, `update_version` TEXT NOT NULL, `morningverse` TEXT NOT NULL, `MorningBookDetails` TEXT NOT NULL, `AfterNoonVerse` TEXT NOT NULL, `AfterNoonBookDetails` TEXT NOT NULL, `EveningVerse` TEXT NOT NULL, `EveningBookDetails` TEXT NOT NULL)");
        // The key p_id is declared last. id is an ordinary TEXT column, not the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FMfavTable` (`city_id` TEXT NOT NULL, `country_id` TEXT NOT NULL, `fm_image` TEXT NOT NULL, `fm_name` TEXT NOT NULL, `fm_streaming_url` TEXT NOT NULL, `id` TEXT NOT NULL, `language_code` TEXT NOT NULL, `language_id` TEXT NOT NULL, `state_id` TEXT NOT NULL, `p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by P_id with a separate TEXT id. local_path sits beside music_url as another TEXT
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BM_download_details` (`P_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `language_id` TEXT NOT NULL, `musicDuration` TEXT NOT NULL, `music_name` TEXT NOT NULL, `music_thumbimage` TEXT NOT NULL, `music_url` TEXT NOT NULL, `local_path` TEXT NOT NULL, `music_author` TEXT NOT NULL)");
        // is_fav is the only INTEGER column besides the key. The key is spelled p_id here but P_id
        // in church_fav and BM_download_details, and validation compares these names exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `church_laws` (`p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `law_description` TEXT NOT NULL, `law_detail_image` TEXT NOT NULL, `law_name` TEXT NOT NULL, `law_thumb_image` TEXT NOT NULL, `is_fav` INTEGER NOT NULL)");
        // This bookkeeping table is not dropped by dropAllTables, not cleared by clearAllTables
        // and not passed to the invalidation tracker, so the stored hash survives both kinds of
        // wipe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one hash row. The hash must equal the
        // first string passed to RoomOpenHelper above, because later opens compare the two to
        // decide whether the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13d9ee1867514db427bffa81496cde2a')");
      }

      // Used when Room falls back to destructive migration. It drops each of the tables that
      // createAllTables creates, then lets the registered callbacks react; RoomOpenHelper follows
      // it with createAllTables, which rebuilds empty tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the order of the drops does not matter. IF EXISTS
        // keeps a drop harmless when an older file never had that table.
        _db.execSQL("DROP TABLE IF EXISTS `book`");
        _db.execSQL("DROP TABLE IF EXISTS `verse`");
        _db.execSQL("DROP TABLE IF EXISTS `MarkAsRead`");
        _db.execSQL("DROP TABLE IF EXISTS `versecolorSaver`");
        _db.execSQL("DROP TABLE IF EXISTS `Bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `Note`");
        _db.execSQL("DROP TABLE IF EXISTS `Verse_Of_the_Day`");
        _db.execSQL("DROP TABLE IF EXISTS `detail`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_note`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_notes`");
        _db.execSQL("DROP TABLE IF EXISTS `copyVerse`");
        _db.execSQL("DROP TABLE IF EXISTS `Favourite`");
        _db.execSQL("DROP TABLE IF EXISTS `wall_favourite`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
        _db.execSQL("DROP TABLE IF EXISTS `festivaltable`");
        _db.execSQL("DROP TABLE IF EXISTS `textFavourite`");
        _db.execSQL("DROP TABLE IF EXISTS `eng_book`");
        _db.execSQL("DROP TABLE IF EXISTS `eng_verse`");
        _db.execSQL("DROP TABLE IF EXISTS `banner`");
        _db.execSQL("DROP TABLE IF EXISTS `readingbible_category`");
        _db.execSQL("DROP TABLE IF EXISTS `readingPlan_planDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `readingplans_daysdetails_and_status`");
        _db.execSQL("DROP TABLE IF EXISTS `planday_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `reading_bible_recent_search_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `readingplan_reminder_Entity`");
        _db.execSQL("DROP TABLE IF EXISTS `commentrybibleEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `newFestivalStorageClass`");
        _db.execSQL("DROP TABLE IF EXISTS `alarmclockentity`");
        _db.execSQL("DROP TABLE IF EXISTS `alarmToneSong`");
        _db.execSQL("DROP TABLE IF EXISTS `alarmcategoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `popupimageentity`");
        _db.execSQL("DROP TABLE IF EXISTS `moviedetails`");
        _db.execSQL("DROP TABLE IF EXISTS `artistDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_details`");
        _db.execSQL("DROP TABLE IF EXISTS `songDetailList`");
        _db.execSQL("DROP TABLE IF EXISTS `userdefineplaylistEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `questionpage`");
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `subcategory_table`");
        _db.execSQL("DROP TABLE IF EXISTS `church_fav`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductData`");
        _db.execSQL("DROP TABLE IF EXISTS `survaytable`");
        _db.execSQL("DROP TABLE IF EXISTS `dailyverseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FMfavTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BM_download_details`");
        _db.execSQL("DROP TABLE IF EXISTS `church_laws`");
        // mCallbacks can be null when the database was built without any callbacks, so the loop is
        // guarded.
        if (mCallbacks != null) {
          // The size is read once and indexes are used instead of an iterator, so no iterator
          // object is created on this path.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Tells each callback that all data was just discarded, so it can reset anything it
            // keeps outside the database.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file. It only forwards to the
      // registered callbacks, which can then seed the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, there may be no callbacks to notify.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks get the raw database before onOpen runs, so they must not rely on the
            // invalidation tracker here.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open after creation, migration or validation has finished. The order inside
      // matters: record the connection, start the tracker, then notify callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's shared field. Other database code depends on it,
        // so it is set before anything else uses the database.
        mDatabase = _db;
        // Sets up change tracking on this connection. Callbacks below run afterwards, so writes
        // they make can already notify observers of the tracked tables.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, after the connection and the tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback is told the database is open and usable.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. Room removes triggers it uses for full-text tables; no
      // table in this schema is a full-text table, so it only finds triggers if some already exist
      // in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops every trigger whose name uses Room's full-text sync prefix.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after a migration, and on an existing file whose identity hash is not recognised,
      // to prove that the live file matches the entity definitions. Each of the 46 tables in turn
      // is described as expected, read back from the file and compared; the first mismatch returns
      // a failure, and Room then refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of book: four columns, book_num at primary-key position 1 and every
        // column NOT NULL. The argument 4 is only the map's starting capacity, not a limit.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are: name, declared type, notNull, position in the primary key (0
        // means not part of it), default value (none here, matching the CREATE statement) and a
        // marker that the definition came from an entity.
        _columnsBook.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("short_title", new TableInfo.Column("short_title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for book, so the expected sets stay empty; the
        // same holds for every table checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, keys and indices into one object so that a single
        // equals call can decide the match.
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        // Reads the live definition of book from the open file. For a missing table the result has
        // no columns, so the comparison below fails instead of throwing.
        final TableInfo _existingBook = TableInfo.read(_db, "book");
        // Any difference in the column set, type affinity, nullability or primary-key position
        // makes equals false.
        if (! _infoBook.equals(_existingBook)) {
          // Returning false stops validation at the first table that does not match, so tables
          // further down are not checked in that run. The message names the table, the entity
          // class, and both the expected and the found definitions to help locate the difference.
          return new RoomOpenHelper.ValidationResult(false, "book(com.velrovan.rsvbible.Entity.roomEntity.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // verse is checked second, with five columns. id is at key position 1, while book_num,
        // chapter_num and verse_num are plain NOT NULL INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsVerse = new HashMap<String, TableInfo.Column>(5);
        _columnsVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("chapter_num", new TableInfo.Column("chapter_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("verse_num", new TableInfo.Column("verse_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerse = new TableInfo("verse", _columnsVerse, _foreignKeysVerse, _indicesVerse);
        final TableInfo _existingVerse = TableInfo.read(_db, "verse");
        if (! _infoVerse.equals(_existingVerse)) {
          // On failure the message names the entity class verse from the Entity.roomEntity
          // package, in lower case as the class is named.
          return new RoomOpenHelper.ValidationResult(false, "verse(com.velrovan.rsvbible.Entity.roomEntity.verse).\n"
                  + " Expected:\n" + _infoVerse + "\n"
                  + " Found:\n" + _existingVerse);
        }
        // Three columns. A file whose MarkAsRead table lacked chapternumber, for example, would be
        // read back with two columns; equals would fail and opening would stop at this table with
        // MarkAsReadEntity in the message.
        final HashMap<String, TableInfo.Column> _columnsMarkAsRead = new HashMap<String, TableInfo.Column>(3);
        _columnsMarkAsRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkAsRead.put("booknumber", new TableInfo.Column("booknumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkAsRead.put("chapternumber", new TableInfo.Column("chapternumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkAsRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkAsRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkAsRead = new TableInfo("MarkAsRead", _columnsMarkAsRead, _foreignKeysMarkAsRead, _indicesMarkAsRead);
        final TableInfo _existingMarkAsRead = TableInfo.read(_db, "MarkAsRead");
        if (! _infoMarkAsRead.equals(_existingMarkAsRead)) {
          return new RoomOpenHelper.ValidationResult(false, "MarkAsRead(com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity).\n"
                  + " Expected:\n" + _infoMarkAsRead + "\n"
                  + " Found:\n" + _existingMarkAsRead);
        }
        // Seven columns, with verseColor as the only TEXT. A column that the file declares with
        // another type affinity than the one listed here fails the comparison, even if the name
        // matches.
        final HashMap<String, TableInfo.Column> _columnsVersecolorSaver = new HashMap<String, TableInfo.Column>(7);
        _columnsVersecolorSaver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersecolorSaver.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersecolorSaver.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersecolorSaver.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersecolorSaver.put("verseColor", new TableInfo.Column("verseColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersecolorSaver.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersecolorSaver.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersecolorSaver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersecolorSaver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersecolorSaver = new TableInfo("versecolorSaver", _columnsVersecolorSaver, _foreignKeysVersecolorSaver, _indicesVersecolorSaver);
        final TableInfo _existingVersecolorSaver = TableInfo.read(_db, "versecolorSaver");
        if (! _infoVersecolorSaver.equals(_existingVersecolorSaver)) {
          return new RoomOpenHelper.ValidationResult(false, "versecolorSaver(com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver).\n"
                  + " Expected:\n" + _infoVersecolorSaver + "\n"
                  + " Found:\n" + _existingVersecolorSaver);
        }
        // Six columns: the same verse address and isOnline flag as versecolorSaver, but validated
        // on its own so a mismatch here points only at Bookmarks.
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("Bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(_db, "Bookmarks");
        if (! _infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "Bookmarks(com.velrovan.rsvbible.Entity.roomEntity.Bookmarks).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // The map key Note must match the file's column name exactly; a column spelled note would
        // be a different key in this map.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(7);
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("Note", new TableInfo.Column("Note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "Note");
        if (! _infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "Note(com.velrovan.rsvbible.Entity.roomEntity.NoteEntity).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // Eight columns. Its failure message names the entity VerseDisplay, whose name differs
        // from the table name Verse_Of_the_Day.
        final HashMap<String, TableInfo.Column> _columnsVerseOfTheDay = new HashMap<String, TableInfo.Column>(8);
        _columnsVerseOfTheDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseOfTheDay.put("Category_Name", new TableInfo.Column("Category_Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseOfTheDay.put("Category_Id", new TableInfo.Column("Category_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseOfTheDay.put("Book", new TableInfo.Column("Book", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseOfTheDay.put("Book_Id", new TableInfo.Column("Book_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseOfTheDay.put("Chapter", new TableInfo.Column("Chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseOfTheDay.put("Verse", new TableInfo.Column("Verse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerseOfTheDay.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerseOfTheDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerseOfTheDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerseOfTheDay = new TableInfo("Verse_Of_the_Day", _columnsVerseOfTheDay, _foreignKeysVerseOfTheDay, _indicesVerseOfTheDay);
        final TableInfo _existingVerseOfTheDay = TableInfo.read(_db, "Verse_Of_the_Day");
        if (! _infoVerseOfTheDay.equals(_existingVerseOfTheDay)) {
          return new RoomOpenHelper.ValidationResult(false, "Verse_Of_the_Day(com.velrovan.rsvbible.Entity.roomEntity.VerseDisplay).\n"
                  + " Expected:\n" + _infoVerseOfTheDay + "\n"
                  + " Found:\n" + _existingVerseOfTheDay);
        }
        // Three columns: id, name and age. The failure message names the entity refresher for this
        // table.
        final HashMap<String, TableInfo.Column> _columnsDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetail.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetail = new TableInfo("detail", _columnsDetail, _foreignKeysDetail, _indicesDetail);
        final TableInfo _existingDetail = TableInfo.read(_db, "detail");
        if (! _infoDetail.equals(_existingDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "detail(com.velrovan.rsvbible.Entity.roomEntity.refresher).\n"
                  + " Expected:\n" + _infoDetail + "\n"
                  + " Found:\n" + _existingDetail);
        }
        // Five columns, validated independently of calendar_notes, which is checked next.
        final HashMap<String, TableInfo.Column> _columnsCalendarNote = new HashMap<String, TableInfo.Column>(5);
        _columnsCalendarNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNote.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNote.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNote.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNote.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarNote = new TableInfo("calendar_note", _columnsCalendarNote, _foreignKeysCalendarNote, _indicesCalendarNote);
        final TableInfo _existingCalendarNote = TableInfo.read(_db, "calendar_note");
        if (! _infoCalendarNote.equals(_existingCalendarNote)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_note(com.velrovan.rsvbible.Entity.roomEntity.calendar_note).\n"
                  + " Expected:\n" + _infoCalendarNote + "\n"
                  + " Found:\n" + _existingCalendarNote);
        }
        // Seven columns, including timeStamp with its capital S. A file column spelled timestamp
        // would not match this key.
        final HashMap<String, TableInfo.Column> _columnsCalendarNotes = new HashMap<String, TableInfo.Column>(7);
        _columnsCalendarNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNotes.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNotes.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNotes.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNotes.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarNotes.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarNotes = new TableInfo("calendar_notes", _columnsCalendarNotes, _foreignKeysCalendarNotes, _indicesCalendarNotes);
        final TableInfo _existingCalendarNotes = TableInfo.read(_db, "calendar_notes");
        if (! _infoCalendarNotes.equals(_existingCalendarNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_notes(com.velrovan.rsvbible.Entity.roomEntity.calendar_notes).\n"
                  + " Expected:\n" + _infoCalendarNotes + "\n"
                  + " Found:\n" + _existingCalendarNotes);
        }
        // Six columns: verse's five plus verse_color, all NOT NULL with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCopyVerse = new HashMap<String, TableInfo.Column>(6);
        _columnsCopyVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyVerse.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyVerse.put("chapter_num", new TableInfo.Column("chapter_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyVerse.put("verse_num", new TableInfo.Column("verse_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyVerse.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyVerse.put("verse_color", new TableInfo.Column("verse_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCopyVerse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCopyVerse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCopyVerse = new TableInfo("copyVerse", _columnsCopyVerse, _foreignKeysCopyVerse, _indicesCopyVerse);
        final TableInfo _existingCopyVerse = TableInfo.read(_db, "copyVerse");
        if (! _infoCopyVerse.equals(_existingCopyVerse)) {
          return new RoomOpenHelper.ValidationResult(false, "copyVerse(com.velrovan.rsvbible.Entity.roomEntity.copyverse_entity).\n"
                  + " Expected:\n" + _infoCopyVerse + "\n"
                  + " Found:\n" + _existingCopyVerse);
        }
        // Four columns. favourite_imageurl also appears in wall_favourite, but each table is
        // compared only with its own expected map.
        final HashMap<String, TableInfo.Column> _columnsFavourite = new HashMap<String, TableInfo.Column>(4);
        _columnsFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite.put("image_id", new TableInfo.Column("image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite.put("favourite_imageurl", new TableInfo.Column("favourite_imageurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavourite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavourite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavourite = new TableInfo("Favourite", _columnsFavourite, _foreignKeysFavourite, _indicesFavourite);
        final TableInfo _existingFavourite = TableInfo.read(_db, "Favourite");
        if (! _infoFavourite.equals(_existingFavourite)) {
          return new RoomOpenHelper.ValidationResult(false, "Favourite(com.velrovan.rsvbible.Entity.roomEntity.favourite).\n"
                  + " Expected:\n" + _infoFavourite + "\n"
                  + " Found:\n" + _existingFavourite);
        }
        // Four columns, with wall_id as the TEXT identifier; the failure message names the entity
        // wallpaper_favourite.
        final HashMap<String, TableInfo.Column> _columnsWallFavourite = new HashMap<String, TableInfo.Column>(4);
        _columnsWallFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallFavourite.put("wall_id", new TableInfo.Column("wall_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallFavourite.put("favourite_imageurl", new TableInfo.Column("favourite_imageurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallFavourite.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallFavourite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallFavourite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallFavourite = new TableInfo("wall_favourite", _columnsWallFavourite, _foreignKeysWallFavourite, _indicesWallFavourite);
        final TableInfo _existingWallFavourite = TableInfo.read(_db, "wall_favourite");
        if (! _infoWallFavourite.equals(_existingWallFavourite)) {
          return new RoomOpenHelper.ValidationResult(false, "wall_favourite(com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite).\n"
                  + " Expected:\n" + _infoWallFavourite + "\n"
                  + " Found:\n" + _existingWallFavourite);
        }
        // Seven columns, the INTEGER key plus six TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_thumb_img_url", new TableInfo.Column("video_thumb_img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_title", new TableInfo.Column("video_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_type", new TableInfo.Column("video_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_duration", new TableInfo.Column("video_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "Video");
        if (! _infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(com.velrovan.rsvbible.Entity.roomEntity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // 23 columns, matching the 23 in the CREATE statement. festivel_date is INTEGER here while
        // banner has a TEXT festivel_date; each is checked only against its own table.
        final HashMap<String, TableInfo.Column> _columnsFestivaltable = new HashMap<String, TableInfo.Column>(23);
        _columnsFestivaltable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("background_image", new TableInfo.Column("background_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("calendar_id", new TableInfo.Column("calendar_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("fasting_end_date", new TableInfo.Column("fasting_end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("fasting_start_date", new TableInfo.Column("fasting_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("festivel_date", new TableInfo.Column("festivel_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("festivel_description", new TableInfo.Column("festivel_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("festivel_image", new TableInfo.Column("festivel_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("festivel_short_description", new TableInfo.Column("festivel_short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("festivel_title", new TableInfo.Column("festivel_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("festivel_type", new TableInfo.Column("festivel_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("last_fetched_year", new TableInfo.Column("last_fetched_year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("theme_color", new TableInfo.Column("theme_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("verse_number", new TableInfo.Column("verse_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivaltable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFestivaltable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFestivaltable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFestivaltable = new TableInfo("festivaltable", _columnsFestivaltable, _foreignKeysFestivaltable, _indicesFestivaltable);
        final TableInfo _existingFestivaltable = TableInfo.read(_db, "festivaltable");
        if (! _infoFestivaltable.equals(_existingFestivaltable)) {
          return new RoomOpenHelper.ValidationResult(false, "festivaltable(com.velrovan.rsvbible.Entity.roomEntity.local_festival_srorage).\n"
                  + " Expected:\n" + _infoFestivaltable + "\n"
                  + " Found:\n" + _existingFestivaltable);
        }
        // Nine columns, with booknum, chapternum and versenum expected as TEXT. An INTEGER column
        // of one of those names in the file would fail here.
        final HashMap<String, TableInfo.Column> _columnsTextFavourite = new HashMap<String, TableInfo.Column>(9);
        _columnsTextFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("categoryid", new TableInfo.Column("categoryid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("text_id", new TableInfo.Column("text_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("quotestype", new TableInfo.Column("quotestype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("booknum", new TableInfo.Column("booknum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("chapternum", new TableInfo.Column("chapternum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextFavourite.put("versenum", new TableInfo.Column("versenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextFavourite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextFavourite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextFavourite = new TableInfo("textFavourite", _columnsTextFavourite, _foreignKeysTextFavourite, _indicesTextFavourite);
        final TableInfo _existingTextFavourite = TableInfo.read(_db, "textFavourite");
        if (! _infoTextFavourite.equals(_existingTextFavourite)) {
          return new RoomOpenHelper.ValidationResult(false, "textFavourite(com.velrovan.rsvbible.Entity.roomEntity.textfavourite).\n"
                  + " Expected:\n" + _infoTextFavourite + "\n"
                  + " Found:\n" + _existingTextFavourite);
        }
        // The same four expected columns as book. The failure message names eng_book as both table
        // and entity, so the two book tables can be told apart.
        final HashMap<String, TableInfo.Column> _columnsEngBook = new HashMap<String, TableInfo.Column>(4);
        _columnsEngBook.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBook.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBook.put("short_title", new TableInfo.Column("short_title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBook.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEngBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEngBook = new TableInfo("eng_book", _columnsEngBook, _foreignKeysEngBook, _indicesEngBook);
        final TableInfo _existingEngBook = TableInfo.read(_db, "eng_book");
        if (! _infoEngBook.equals(_existingEngBook)) {
          return new RoomOpenHelper.ValidationResult(false, "eng_book(com.velrovan.rsvbible.Entity.roomEntity.eng_book).\n"
                  + " Expected:\n" + _infoEngBook + "\n"
                  + " Found:\n" + _existingEngBook);
        }
        // The same five expected columns as verse, checked against eng_verse.
        final HashMap<String, TableInfo.Column> _columnsEngVerse = new HashMap<String, TableInfo.Column>(5);
        _columnsEngVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngVerse.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngVerse.put("chapter_num", new TableInfo.Column("chapter_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngVerse.put("verse_num", new TableInfo.Column("verse_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngVerse.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngVerse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEngVerse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEngVerse = new TableInfo("eng_verse", _columnsEngVerse, _foreignKeysEngVerse, _indicesEngVerse);
        final TableInfo _existingEngVerse = TableInfo.read(_db, "eng_verse");
        if (! _infoEngVerse.equals(_existingEngVerse)) {
          return new RoomOpenHelper.ValidationResult(false, "eng_verse(com.velrovan.rsvbible.Entity.roomEntity.eng_verse).\n"
                  + " Expected:\n" + _infoEngVerse + "\n"
                  + " Found:\n" + _existingEngVerse);
        }
        // 22 columns. The order of the put calls does not matter, because the columns are compared
        // as a map keyed by name.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(22);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_date_is_available", new TableInfo.Column("banner_date_is_available", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_end_date", new TableInfo.Column("banner_end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_id", new TableInfo.Column("banner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_image_url", new TableInfo.Column("banner_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_name", new TableInfo.Column("banner_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_start_date", new TableInfo.Column("banner_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_type", new TableInfo.Column("banner_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("banner_type_name", new TableInfo.Column("banner_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("feature_name", new TableInfo.Column("feature_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("festivel_date", new TableInfo.Column("festivel_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("festivel_name", new TableInfo.Column("festivel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("festivel_web_url", new TableInfo.Column("festivel_web_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_active", new TableInfo.Column("is_active", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("promotion_name", new TableInfo.Column("promotion_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("promotion_web_url", new TableInfo.Column("promotion_web_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("subscription_type", new TableInfo.Column("subscription_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("verse_number", new TableInfo.Column("verse_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("video_type", new TableInfo.Column("video_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "banner");
        if (! _infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "banner(com.velrovan.rsvbible.model.homebannerData).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // categoryId is at key position 1 although it is the second put, because positions, not
        // insertion order, define the key. categoryColor comes first but is an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsReadingbibleCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsReadingbibleCategory.put("categoryColor", new TableInfo.Column("categoryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingbibleCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingbibleCategory.put("categoryImageUrl", new TableInfo.Column("categoryImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingbibleCategory.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingbibleCategory.put("plan_count", new TableInfo.Column("plan_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingbibleCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingbibleCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingbibleCategory = new TableInfo("readingbible_category", _columnsReadingbibleCategory, _foreignKeysReadingbibleCategory, _indicesReadingbibleCategory);
        final TableInfo _existingReadingbibleCategory = TableInfo.read(_db, "readingbible_category");
        if (! _infoReadingbibleCategory.equals(_existingReadingbibleCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "readingbible_category(com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category).\n"
                  + " Expected:\n" + _infoReadingbibleCategory + "\n"
                  + " Found:\n" + _existingReadingbibleCategory);
        }
        // 12 columns, the last being the INTEGER type column. planId is at position 0 here, so it
        // is not treated as a key.
        final HashMap<String, TableInfo.Column> _columnsReadingPlanDetails = new HashMap<String, TableInfo.Column>(12);
        _columnsReadingPlanDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPlanDetails.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingPlanDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingPlanDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingPlanDetails = new TableInfo("readingPlan_planDetails", _columnsReadingPlanDetails, _foreignKeysReadingPlanDetails, _indicesReadingPlanDetails);
        final TableInfo _existingReadingPlanDetails = TableInfo.read(_db, "readingPlan_planDetails");
        if (! _infoReadingPlanDetails.equals(_existingReadingPlanDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "readingPlan_planDetails(com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails).\n"
                  + " Expected:\n" + _infoReadingPlanDetails + "\n"
                  + " Found:\n" + _existingReadingPlanDetails);
        }
        // 20 columns. startplanid, planday, isMark, timestamp, active_plan and plan_completed are
        // expected as INTEGER; the verse reference columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsReadingplansDaysdetailsAndStatus = new HashMap<String, TableInfo.Column>(20);
        _columnsReadingplansDaysdetailsAndStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("startplanid", new TableInfo.Column("startplanid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("planday", new TableInfo.Column("planday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("booknum", new TableInfo.Column("booknum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("chapternum", new TableInfo.Column("chapternum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("versenum", new TableInfo.Column("versenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("isMark", new TableInfo.Column("isMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("active_plan", new TableInfo.Column("active_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplansDaysdetailsAndStatus.put("plan_completed", new TableInfo.Column("plan_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingplansDaysdetailsAndStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingplansDaysdetailsAndStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingplansDaysdetailsAndStatus = new TableInfo("readingplans_daysdetails_and_status", _columnsReadingplansDaysdetailsAndStatus, _foreignKeysReadingplansDaysdetailsAndStatus, _indicesReadingplansDaysdetailsAndStatus);
        final TableInfo _existingReadingplansDaysdetailsAndStatus = TableInfo.read(_db, "readingplans_daysdetails_and_status");
        if (! _infoReadingplansDaysdetailsAndStatus.equals(_existingReadingplansDaysdetailsAndStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "readingplans_daysdetails_and_status(com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status).\n"
                  + " Expected:\n" + _infoReadingplansDaysdetailsAndStatus + "\n"
                  + " Found:\n" + _existingReadingplansDaysdetailsAndStatus);
        }
        // Six columns: id as key, TEXT planId, INTEGER day, and a TEXT book, chapter and verse
        // reference.
        final HashMap<String, TableInfo.Column> _columnsPlandayActivity = new HashMap<String, TableInfo.Column>(6);
        _columnsPlandayActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlandayActivity.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlandayActivity.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlandayActivity.put("booknum", new TableInfo.Column("booknum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlandayActivity.put("chapternum", new TableInfo.Column("chapternum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlandayActivity.put("versenum", new TableInfo.Column("versenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlandayActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlandayActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlandayActivity = new TableInfo("planday_activity", _columnsPlandayActivity, _foreignKeysPlandayActivity, _indicesPlandayActivity);
        final TableInfo _existingPlandayActivity = TableInfo.read(_db, "planday_activity");
        if (! _infoPlandayActivity.equals(_existingPlandayActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "planday_activity(com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity).\n"
                  + " Expected:\n" + _infoPlandayActivity + "\n"
                  + " Found:\n" + _existingPlandayActivity);
        }
        // There is no id column here. planId at position 1 is the only key column, matching the
        // PRIMARY KEY(planId) clause in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsReadingBibleRecentSearchPlan = new HashMap<String, TableInfo.Column>(11);
        _columnsReadingBibleRecentSearchPlan.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planId", new TableInfo.Column("planId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBibleRecentSearchPlan.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingBibleRecentSearchPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingBibleRecentSearchPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingBibleRecentSearchPlan = new TableInfo("reading_bible_recent_search_plan", _columnsReadingBibleRecentSearchPlan, _foreignKeysReadingBibleRecentSearchPlan, _indicesReadingBibleRecentSearchPlan);
        final TableInfo _existingReadingBibleRecentSearchPlan = TableInfo.read(_db, "reading_bible_recent_search_plan");
        if (! _infoReadingBibleRecentSearchPlan.equals(_existingReadingBibleRecentSearchPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_bible_recent_search_plan(com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view).\n"
                  + " Expected:\n" + _infoReadingBibleRecentSearchPlan + "\n"
                  + " Found:\n" + _existingReadingBibleRecentSearchPlan);
        }
        // 15 columns with id at key position 1. The table info read from the file holds no
        // AUTOINCREMENT flag, so this check would not notice whether the keyword is present.
        final HashMap<String, TableInfo.Column> _columnsReadingplanReminderEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsReadingplanReminderEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planid", new TableInfo.Column("planid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planday", new TableInfo.Column("planday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("totalplanday", new TableInfo.Column("totalplanday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("remindertimestamp", new TableInfo.Column("remindertimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingplanReminderEntity.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingplanReminderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingplanReminderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingplanReminderEntity = new TableInfo("readingplan_reminder_Entity", _columnsReadingplanReminderEntity, _foreignKeysReadingplanReminderEntity, _indicesReadingplanReminderEntity);
        final TableInfo _existingReadingplanReminderEntity = TableInfo.read(_db, "readingplan_reminder_Entity");
        if (! _infoReadingplanReminderEntity.equals(_existingReadingplanReminderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "readingplan_reminder_Entity(com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity).\n"
                  + " Expected:\n" + _infoReadingplanReminderEntity + "\n"
                  + " Found:\n" + _existingReadingplanReminderEntity);
        }
        // Five columns with a TEXT key at position 1. An INTEGER id in the file would fail on type
        // affinity.
        final HashMap<String, TableInfo.Column> _columnsCommentrybibleEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCommentrybibleEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentrybibleEntity.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentrybibleEntity.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentrybibleEntity.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentrybibleEntity.put("verse_details", new TableInfo.Column("verse_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentrybibleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentrybibleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentrybibleEntity = new TableInfo("commentrybibleEntity", _columnsCommentrybibleEntity, _foreignKeysCommentrybibleEntity, _indicesCommentrybibleEntity);
        final TableInfo _existingCommentrybibleEntity = TableInfo.read(_db, "commentrybibleEntity");
        if (! _infoCommentrybibleEntity.equals(_existingCommentrybibleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "commentrybibleEntity(com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity).\n"
                  + " Expected:\n" + _infoCommentrybibleEntity + "\n"
                  + " Found:\n" + _existingCommentrybibleEntity);
        }
        // 27 columns: festivaltable's 23 plus version, is_holiday, is_popup_showed and
        // is_important_flag.
        final HashMap<String, TableInfo.Column> _columnsNewFestivalStorageClass = new HashMap<String, TableInfo.Column>(27);
        _columnsNewFestivalStorageClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("background_image", new TableInfo.Column("background_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("calendar_id", new TableInfo.Column("calendar_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("fasting_end_date", new TableInfo.Column("fasting_end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("fasting_start_date", new TableInfo.Column("fasting_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("festivel_date", new TableInfo.Column("festivel_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("festivel_description", new TableInfo.Column("festivel_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("festivel_image", new TableInfo.Column("festivel_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("festivel_short_description", new TableInfo.Column("festivel_short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("festivel_title", new TableInfo.Column("festivel_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("festivel_type", new TableInfo.Column("festivel_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("last_fetched_year", new TableInfo.Column("last_fetched_year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("theme_color", new TableInfo.Column("theme_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("verse_number", new TableInfo.Column("verse_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("is_holiday", new TableInfo.Column("is_holiday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("is_popup_showed", new TableInfo.Column("is_popup_showed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFestivalStorageClass.put("is_important_flag", new TableInfo.Column("is_important_flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewFestivalStorageClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewFestivalStorageClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewFestivalStorageClass = new TableInfo("newFestivalStorageClass", _columnsNewFestivalStorageClass, _foreignKeysNewFestivalStorageClass, _indicesNewFestivalStorageClass);
        final TableInfo _existingNewFestivalStorageClass = TableInfo.read(_db, "newFestivalStorageClass");
        if (! _infoNewFestivalStorageClass.equals(_existingNewFestivalStorageClass)) {
          return new RoomOpenHelper.ValidationResult(false, "newFestivalStorageClass(com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass).\n"
                  + " Expected:\n" + _infoNewFestivalStorageClass + "\n"
                  + " Found:\n" + _existingNewFestivalStorageClass);
        }
        // 20 columns, including one INTEGER column for each weekday from mon to sun.
        final HashMap<String, TableInfo.Column> _columnsAlarmclockentity = new HashMap<String, TableInfo.Column>(20);
        _columnsAlarmclockentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("minite", new TableInfo.Column("minite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("isAlarmActive", new TableInfo.Column("isAlarmActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("alarmTitle", new TableInfo.Column("alarmTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("isSnoozeEnable", new TableInfo.Column("isSnoozeEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("snoozeTime", new TableInfo.Column("snoozeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("isRepeatEnable", new TableInfo.Column("isRepeatEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("mon", new TableInfo.Column("mon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("tue", new TableInfo.Column("tue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("wed", new TableInfo.Column("wed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("thu", new TableInfo.Column("thu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("fri", new TableInfo.Column("fri", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("sat", new TableInfo.Column("sat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("sun", new TableInfo.Column("sun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("empojiIndex", new TableInfo.Column("empojiIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("setBeforeNotification", new TableInfo.Column("setBeforeNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("alarmSound", new TableInfo.Column("alarmSound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmclockentity.put("isVibrationEnable", new TableInfo.Column("isVibrationEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmclockentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmclockentity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmclockentity = new TableInfo("alarmclockentity", _columnsAlarmclockentity, _foreignKeysAlarmclockentity, _indicesAlarmclockentity);
        final TableInfo _existingAlarmclockentity = TableInfo.read(_db, "alarmclockentity");
        if (! _infoAlarmclockentity.equals(_existingAlarmclockentity)) {
          return new RoomOpenHelper.ValidationResult(false, "alarmclockentity(com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity).\n"
                  + " Expected:\n" + _infoAlarmclockentity + "\n"
                  + " Found:\n" + _existingAlarmclockentity);
        }
        // 31 columns, keyed by uniqueToneId at position 1 instead of a column named id.
        final HashMap<String, TableInfo.Column> _columnsAlarmToneSong = new HashMap<String, TableInfo.Column>(31);
        _columnsAlarmToneSong.put("uniqueToneId", new TableInfo.Column("uniqueToneId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("songID", new TableInfo.Column("songID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("songDuration", new TableInfo.Column("songDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("musicDirectorName", new TableInfo.Column("musicDirectorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("singerName", new TableInfo.Column("singerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("singerID", new TableInfo.Column("singerID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("lyricistName", new TableInfo.Column("lyricistName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("directorName", new TableInfo.Column("directorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("producerName", new TableInfo.Column("producerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("movieName", new TableInfo.Column("movieName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("movieID", new TableInfo.Column("movieID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("artistName", new TableInfo.Column("artistName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("downloadListCount", new TableInfo.Column("downloadListCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("listenersCount", new TableInfo.Column("listenersCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("favouritesListCount", new TableInfo.Column("favouritesListCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("shareListCount", new TableInfo.Column("shareListCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("songMp3URL", new TableInfo.Column("songMp3URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("songImage", new TableInfo.Column("songImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("lyricsType", new TableInfo.Column("lyricsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("songKeywords", new TableInfo.Column("songKeywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("songKeywordsID", new TableInfo.Column("songKeywordsID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("isAvilable", new TableInfo.Column("isAvilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("bookNumber", new TableInfo.Column("bookNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("chapterNumber", new TableInfo.Column("chapterNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmToneSong.put("bulkImage", new TableInfo.Column("bulkImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmToneSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmToneSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmToneSong = new TableInfo("alarmToneSong", _columnsAlarmToneSong, _foreignKeysAlarmToneSong, _indicesAlarmToneSong);
        final TableInfo _existingAlarmToneSong = TableInfo.read(_db, "alarmToneSong");
        if (! _infoAlarmToneSong.equals(_existingAlarmToneSong)) {
          return new RoomOpenHelper.ValidationResult(false, "alarmToneSong(com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong).\n"
                  + " Expected:\n" + _infoAlarmToneSong + "\n"
                  + " Found:\n" + _existingAlarmToneSong);
        }
        // Six columns. The failure message names the entity alarmTonecategoryEntity, which differs
        // from the table name alarmcategoryEntity.
        final HashMap<String, TableInfo.Column> _columnsAlarmcategoryEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsAlarmcategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmcategoryEntity.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmcategoryEntity.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmcategoryEntity.put("category_description", new TableInfo.Column("category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmcategoryEntity.put("category_image", new TableInfo.Column("category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmcategoryEntity.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmcategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmcategoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmcategoryEntity = new TableInfo("alarmcategoryEntity", _columnsAlarmcategoryEntity, _foreignKeysAlarmcategoryEntity, _indicesAlarmcategoryEntity);
        final TableInfo _existingAlarmcategoryEntity = TableInfo.read(_db, "alarmcategoryEntity");
        if (! _infoAlarmcategoryEntity.equals(_existingAlarmcategoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "alarmcategoryEntity(com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity).\n"
                  + " Expected:\n" + _infoAlarmcategoryEntity + "\n"
                  + " Found:\n" + _existingAlarmcategoryEntity);
        }
        // Six columns; isLoaded is the only INTEGER column besides the key.
        final HashMap<String, TableInfo.Column> _columnsPopupimageentity = new HashMap<String, TableInfo.Column>(6);
        _columnsPopupimageentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupimageentity.put("copyright", new TableInfo.Column("copyright", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupimageentity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupimageentity.put("image_id", new TableInfo.Column("image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupimageentity.put("image_name", new TableInfo.Column("image_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupimageentity.put("isLoaded", new TableInfo.Column("isLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopupimageentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopupimageentity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopupimageentity = new TableInfo("popupimageentity", _columnsPopupimageentity, _foreignKeysPopupimageentity, _indicesPopupimageentity);
        final TableInfo _existingPopupimageentity = TableInfo.read(_db, "popupimageentity");
        if (! _infoPopupimageentity.equals(_existingPopupimageentity)) {
          return new RoomOpenHelper.ValidationResult(false, "popupimageentity(com.velrovan.rsvbible.Entity.roomEntity.popupimageentity).\n"
                  + " Expected:\n" + _infoPopupimageentity + "\n"
                  + " Found:\n" + _existingPopupimageentity);
        }
        // Six columns. The failure message names an entity in the Room.Entitys package, unlike
        // most entries here, which come from Entity.roomEntity.
        final HashMap<String, TableInfo.Column> _columnsMoviedetails = new HashMap<String, TableInfo.Column>(6);
        _columnsMoviedetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviedetails.put("most_count", new TableInfo.Column("most_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviedetails.put("movie_id", new TableInfo.Column("movie_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviedetails.put("movie_image", new TableInfo.Column("movie_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviedetails.put("movie_name", new TableInfo.Column("movie_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviedetails.put("movie_songPlaying_timestamp", new TableInfo.Column("movie_songPlaying_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoviedetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoviedetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoviedetails = new TableInfo("moviedetails", _columnsMoviedetails, _foreignKeysMoviedetails, _indicesMoviedetails);
        final TableInfo _existingMoviedetails = TableInfo.read(_db, "moviedetails");
        if (! _infoMoviedetails.equals(_existingMoviedetails)) {
          return new RoomOpenHelper.ValidationResult(false, "moviedetails(com.velrovan.rsvbible.Room.Entitys.moviedetails).\n"
                  + " Expected:\n" + _infoMoviedetails + "\n"
                  + " Found:\n" + _existingMoviedetails);
        }
        // singer_id is the key at position 1. most_count, put first, is an ordinary TEXT column.
        final HashMap<String, TableInfo.Column> _columnsArtistDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsArtistDetails.put("most_count", new TableInfo.Column("most_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistDetails.put("singer_id", new TableInfo.Column("singer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistDetails.put("singer_image", new TableInfo.Column("singer_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistDetails.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistDetails.put("singer_name", new TableInfo.Column("singer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistDetails = new TableInfo("artistDetails", _columnsArtistDetails, _foreignKeysArtistDetails, _indicesArtistDetails);
        final TableInfo _existingArtistDetails = TableInfo.read(_db, "artistDetails");
        if (! _infoArtistDetails.equals(_existingArtistDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "artistDetails(com.velrovan.rsvbible.Room.Entitys.artistdetails).\n"
                  + " Expected:\n" + _infoArtistDetails + "\n"
                  + " Found:\n" + _existingArtistDetails);
        }
        // category_id is the TEXT key at position 1, and updateat is the only INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsPlaylistDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsPlaylistDetails.put("category_description", new TableInfo.Column("category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDetails.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDetails.put("category_image", new TableInfo.Column("category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDetails.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDetails.put("updateat", new TableInfo.Column("updateat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistDetails = new TableInfo("playlist_details", _columnsPlaylistDetails, _foreignKeysPlaylistDetails, _indicesPlaylistDetails);
        final TableInfo _existingPlaylistDetails = TableInfo.read(_db, "playlist_details");
        if (! _infoPlaylistDetails.equals(_existingPlaylistDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_details(com.velrovan.rsvbible.Room.Entitys.playlist_details).\n"
                  + " Expected:\n" + _infoPlaylistDetails + "\n"
                  + " Found:\n" + _existingPlaylistDetails);
        }
        // 36 columns, the most of any table except church_fav. isfavourite, favourite_timeStamp,
        // fromshare and isClickedFromSearch are INTEGER, and update_version is TEXT.
        final HashMap<String, TableInfo.Column> _columnsSongDetailList = new HashMap<String, TableInfo.Column>(36);
        _columnsSongDetailList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("artist_name", new TableInfo.Column("artist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("bulk_image", new TableInfo.Column("bulk_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("director_name", new TableInfo.Column("director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("download_list_count", new TableInfo.Column("download_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("favourites_list_count", new TableInfo.Column("favourites_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("is_avilable", new TableInfo.Column("is_avilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("listeners_count", new TableInfo.Column("listeners_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("lyricist_name", new TableInfo.Column("lyricist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("lyrics_type", new TableInfo.Column("lyrics_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("movie_name", new TableInfo.Column("movie_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("movie_id", new TableInfo.Column("movie_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("music_director_name", new TableInfo.Column("music_director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("producer_name", new TableInfo.Column("producer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("share_list_count", new TableInfo.Column("share_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("singer_name", new TableInfo.Column("singer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("singer_id", new TableInfo.Column("singer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("song_duration", new TableInfo.Column("song_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("song_image", new TableInfo.Column("song_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("song_keywords", new TableInfo.Column("song_keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("song_keywords_id", new TableInfo.Column("song_keywords_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("song_mp3_url", new TableInfo.Column("song_mp3_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("song_name", new TableInfo.Column("song_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("isfavourite", new TableInfo.Column("isfavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("favourite_timeStamp", new TableInfo.Column("favourite_timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("update_version", new TableInfo.Column("update_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("fromshare", new TableInfo.Column("fromshare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetailList.put("isClickedFromSearch", new TableInfo.Column("isClickedFromSearch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongDetailList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongDetailList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongDetailList = new TableInfo("songDetailList", _columnsSongDetailList, _foreignKeysSongDetailList, _indicesSongDetailList);
        final TableInfo _existingSongDetailList = TableInfo.read(_db, "songDetailList");
        if (! _infoSongDetailList.equals(_existingSongDetailList)) {
          return new RoomOpenHelper.ValidationResult(false, "songDetailList(com.velrovan.rsvbible.Room.Entitys.songDetailList).\n"
                  + " Expected:\n" + _infoSongDetailList + "\n"
                  + " Found:\n" + _existingSongDetailList);
        }
        // 30 columns. The shared song columns must match songDetailList's types, but each table is
        // validated only against its own map.
        final HashMap<String, TableInfo.Column> _columnsUserdefineplaylistEntity = new HashMap<String, TableInfo.Column>(30);
        _columnsUserdefineplaylistEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("artist_name", new TableInfo.Column("artist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("bulk_image", new TableInfo.Column("bulk_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("director_name", new TableInfo.Column("director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("download_list_count", new TableInfo.Column("download_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("favourites_list_count", new TableInfo.Column("favourites_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("is_avilable", new TableInfo.Column("is_avilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("listeners_count", new TableInfo.Column("listeners_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("lyricist_name", new TableInfo.Column("lyricist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("lyrics_type", new TableInfo.Column("lyrics_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("movie_name", new TableInfo.Column("movie_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("music_director_name", new TableInfo.Column("music_director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("producer_name", new TableInfo.Column("producer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("share_list_count", new TableInfo.Column("share_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("singer_name", new TableInfo.Column("singer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("song_duration", new TableInfo.Column("song_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("song_image", new TableInfo.Column("song_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("song_keywords", new TableInfo.Column("song_keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("song_keywords_id", new TableInfo.Column("song_keywords_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("song_mp3_url", new TableInfo.Column("song_mp3_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("song_name", new TableInfo.Column("song_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("playlistname", new TableInfo.Column("playlistname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserdefineplaylistEntity.put("songtimestamp", new TableInfo.Column("songtimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserdefineplaylistEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserdefineplaylistEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserdefineplaylistEntity = new TableInfo("userdefineplaylistEntity", _columnsUserdefineplaylistEntity, _foreignKeysUserdefineplaylistEntity, _indicesUserdefineplaylistEntity);
        final TableInfo _existingUserdefineplaylistEntity = TableInfo.read(_db, "userdefineplaylistEntity");
        if (! _infoUserdefineplaylistEntity.equals(_existingUserdefineplaylistEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "userdefineplaylistEntity(com.velrovan.rsvbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity).\n"
                  + " Expected:\n" + _infoUserdefineplaylistEntity + "\n"
                  + " Found:\n" + _existingUserdefineplaylistEntity);
        }
        // 16 columns: five TEXT question fields, INTEGER flags and creation times, and subcatid
        // and questionVersion as TEXT.
        final HashMap<String, TableInfo.Column> _columnsQuestionpage = new HashMap<String, TableInfo.Column>(16);
        _columnsQuestionpage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("questionName", new TableInfo.Column("questionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("questionImage", new TableInfo.Column("questionImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("questionDescription", new TableInfo.Column("questionDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("questionShotDescription", new TableInfo.Column("questionShotDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("markasread", new TableInfo.Column("markasread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("favoriteCreatedat", new TableInfo.Column("favoriteCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("markasreadCreatedat", new TableInfo.Column("markasreadCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("questionCreatedat", new TableInfo.Column("questionCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("notificationFilled", new TableInfo.Column("notificationFilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("history", new TableInfo.Column("history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("historyCreatedat", new TableInfo.Column("historyCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("subcatid", new TableInfo.Column("subcatid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionpage.put("questionVersion", new TableInfo.Column("questionVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionpage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionpage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionpage = new TableInfo("questionpage", _columnsQuestionpage, _foreignKeysQuestionpage, _indicesQuestionpage);
        final TableInfo _existingQuestionpage = TableInfo.read(_db, "questionpage");
        if (! _infoQuestionpage.equals(_existingQuestionpage)) {
          return new RoomOpenHelper.ValidationResult(false, "questionpage(com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage).\n"
                  + " Expected:\n" + _infoQuestionpage + "\n"
                  + " Found:\n" + _existingQuestionpage);
        }
        // Six columns. categoryId is TEXT and not part of the key; only the local id is at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("is_sub_category_avalilable", new TableInfo.Column("is_sub_category_avalilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (! _infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // Six columns, holding both sub_category_id and categoryId as ordinary TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsSubcategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSubcategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryTable.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryTable.put("sub_category_name", new TableInfo.Column("sub_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryTable.put("sub_category_image", new TableInfo.Column("sub_category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryTable.put("sub_category_description", new TableInfo.Column("sub_category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubcategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubcategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubcategoryTable = new TableInfo("subcategory_table", _columnsSubcategoryTable, _foreignKeysSubcategoryTable, _indicesSubcategoryTable);
        final TableInfo _existingSubcategoryTable = TableInfo.read(_db, "subcategory_table");
        if (! _infoSubcategoryTable.equals(_existingSubcategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "subcategory_table(com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.subcategory_table).\n"
                  + " Expected:\n" + _infoSubcategoryTable + "\n"
                  + " Found:\n" + _existingSubcategoryTable);
        }
        // 47 columns, the widest table. P_id is the key, while the separate id column is TEXT at
        // position 0, and latitude and longitude are expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsChurchFav = new HashMap<String, TableInfo.Column>(47);
        _columnsChurchFav.put("P_id", new TableInfo.Column("P_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("image_filename", new TableInfo.Column("image_filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("image_file_url", new TableInfo.Column("image_file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("video_filename", new TableInfo.Column("video_filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("video_thumb_image", new TableInfo.Column("video_thumb_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("video_file_url", new TableInfo.Column("video_file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("chruch_address", new TableInfo.Column("chruch_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("street_name", new TableInfo.Column("street_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("chruch_description", new TableInfo.Column("chruch_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("chruch_landmark", new TableInfo.Column("chruch_landmark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("chruch_name", new TableInfo.Column("chruch_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("chruch_short_description", new TableInfo.Column("chruch_short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("chruch_type", new TableInfo.Column("chruch_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("church_image", new TableInfo.Column("church_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("church_url", new TableInfo.Column("church_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("closing_time", new TableInfo.Column("closing_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("closing_time_e", new TableInfo.Column("closing_time_e", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("closing_time_s", new TableInfo.Column("closing_time_s", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("daySelection", new TableInfo.Column("daySelection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("landline_number", new TableInfo.Column("landline_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("member_designation", new TableInfo.Column("member_designation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("member_name", new TableInfo.Column("member_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("member_number", new TableInfo.Column("member_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("opening_time", new TableInfo.Column("opening_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("opening_time_e", new TableInfo.Column("opening_time_e", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("opening_time_s", new TableInfo.Column("opening_time_s", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("pincode", new TableInfo.Column("pincode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("state_id", new TableInfo.Column("state_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("day_name", new TableInfo.Column("day_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("day_number", new TableInfo.Column("day_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("e_end", new TableInfo.Column("e_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("e_start", new TableInfo.Column("e_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("is_closed", new TableInfo.Column("is_closed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("m_end", new TableInfo.Column("m_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("m_start", new TableInfo.Column("m_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchFav.put("verified", new TableInfo.Column("verified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChurchFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChurchFav = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChurchFav = new TableInfo("church_fav", _columnsChurchFav, _foreignKeysChurchFav, _indicesChurchFav);
        final TableInfo _existingChurchFav = TableInfo.read(_db, "church_fav");
        if (! _infoChurchFav.equals(_existingChurchFav)) {
          return new RoomOpenHelper.ValidationResult(false, "church_fav(com.velrovan.rsvbible.Entity.roomEntity.churchFav).\n"
                  + " Expected:\n" + _infoChurchFav + "\n"
                  + " Found:\n" + _existingChurchFav);
        }
        // 12 columns. The expected key timeStramp must be spelled exactly as the file's column.
        final HashMap<String, TableInfo.Column> _columnsProductData = new HashMap<String, TableInfo.Column>(12);
        _columnsProductData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_desc", new TableInfo.Column("product_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_image", new TableInfo.Column("product_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_link", new TableInfo.Column("product_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_shortdesc", new TableInfo.Column("product_shortdesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_week_no", new TableInfo.Column("product_week_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("timeStramp", new TableInfo.Column("timeStramp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_fav", new TableInfo.Column("product_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("product_favTime", new TableInfo.Column("product_favTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductData = new TableInfo("ProductData", _columnsProductData, _foreignKeysProductData, _indicesProductData);
        final TableInfo _existingProductData = TableInfo.read(_db, "ProductData");
        if (! _infoProductData.equals(_existingProductData)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductData(com.velrovan.rsvbible.Entity.roomEntity.ProductData).\n"
                  + " Expected:\n" + _infoProductData + "\n"
                  + " Found:\n" + _existingProductData);
        }
        // Five INTEGER columns; the failure message names the entity survaytable.
        final HashMap<String, TableInfo.Column> _columnsSurvaytable = new HashMap<String, TableInfo.Column>(5);
        _columnsSurvaytable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvaytable.put("survayid", new TableInfo.Column("survayid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvaytable.put("LastSurvayDate", new TableInfo.Column("LastSurvayDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvaytable.put("Submitted", new TableInfo.Column("Submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvaytable.put("SkipCount", new TableInfo.Column("SkipCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvaytable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvaytable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvaytable = new TableInfo("survaytable", _columnsSurvaytable, _foreignKeysSurvaytable, _indicesSurvaytable);
        final TableInfo _existingSurvaytable = TableInfo.read(_db, "survaytable");
        if (! _infoSurvaytable.equals(_existingSurvaytable)) {
          return new RoomOpenHelper.ValidationResult(false, "survaytable(com.velrovan.rsvbible.Entity.roomEntity.survaytable).\n"
                  + " Expected:\n" + _infoSurvaytable + "\n"
                  + " Found:\n" + _existingSurvaytable);
        }
        // 26 columns. The three time-of-day groups share the same pattern of TEXT book, chapter
        // and verse columns with INTEGER enable flags.
        final HashMap<String, TableInfo.Column> _columnsDailyverseEntity = new HashMap<String, TableInfo.Column>(26);
        _columnsDailyverseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("aft_verse_enable", new TableInfo.Column("aft_verse_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("book_number_aft", new TableInfo.Column("book_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("book_number_eve", new TableInfo.Column("book_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("book_number_mrg", new TableInfo.Column("book_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("chapter_number_aft", new TableInfo.Column("chapter_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("chapter_number_eve", new TableInfo.Column("chapter_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("chapter_number_mrg", new TableInfo.Column("chapter_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("date_at", new TableInfo.Column("date_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("end_verse_number_aft", new TableInfo.Column("end_verse_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("end_verse_number_eve", new TableInfo.Column("end_verse_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("end_verse_number_mrg", new TableInfo.Column("end_verse_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("eve_verse_enable", new TableInfo.Column("eve_verse_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("s_id", new TableInfo.Column("s_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("mrg_verse_enable", new TableInfo.Column("mrg_verse_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("start_verse_number_aft", new TableInfo.Column("start_verse_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("start_verse_number_eve", new TableInfo.Column("start_verse_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("start_verse_number_mrg", new TableInfo.Column("start_verse_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("update_version", new TableInfo.Column("update_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("morningverse", new TableInfo.Column("morningverse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("MorningBookDetails", new TableInfo.Column("MorningBookDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("AfterNoonVerse", new TableInfo.Column("AfterNoonVerse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("AfterNoonBookDetails", new TableInfo.Column("AfterNoonBookDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("EveningVerse", new TableInfo.Column("EveningVerse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyverseEntity.put("EveningBookDetails", new TableInfo.Column("EveningBookDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyverseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyverseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyverseEntity = new TableInfo("dailyverseEntity", _columnsDailyverseEntity, _foreignKeysDailyverseEntity, _indicesDailyverseEntity);
        final TableInfo _existingDailyverseEntity = TableInfo.read(_db, "dailyverseEntity");
        if (! _infoDailyverseEntity.equals(_existingDailyverseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "dailyverseEntity(com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity).\n"
                  + " Expected:\n" + _infoDailyverseEntity + "\n"
                  + " Found:\n" + _existingDailyverseEntity);
        }
        // p_id is the key even though it is put last; position 1 marks it. id is an ordinary TEXT
        // column.
        final HashMap<String, TableInfo.Column> _columnsFMfavTable = new HashMap<String, TableInfo.Column>(10);
        _columnsFMfavTable.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("fm_image", new TableInfo.Column("fm_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("fm_name", new TableInfo.Column("fm_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("fm_streaming_url", new TableInfo.Column("fm_streaming_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("language_id", new TableInfo.Column("language_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("state_id", new TableInfo.Column("state_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFMfavTable.put("p_id", new TableInfo.Column("p_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFMfavTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFMfavTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFMfavTable = new TableInfo("FMfavTable", _columnsFMfavTable, _foreignKeysFMfavTable, _indicesFMfavTable);
        final TableInfo _existingFMfavTable = TableInfo.read(_db, "FMfavTable");
        if (! _infoFMfavTable.equals(_existingFMfavTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FMfavTable(com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table).\n"
                  + " Expected:\n" + _infoFMfavTable + "\n"
                  + " Found:\n" + _existingFMfavTable);
        }
        // Nine columns, with P_id as the INTEGER key and id, language_id and the music fields as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsBMDownloadDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsBMDownloadDetails.put("P_id", new TableInfo.Column("P_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("language_id", new TableInfo.Column("language_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("musicDuration", new TableInfo.Column("musicDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("music_name", new TableInfo.Column("music_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("music_thumbimage", new TableInfo.Column("music_thumbimage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("music_url", new TableInfo.Column("music_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMDownloadDetails.put("music_author", new TableInfo.Column("music_author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBMDownloadDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBMDownloadDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBMDownloadDetails = new TableInfo("BM_download_details", _columnsBMDownloadDetails, _foreignKeysBMDownloadDetails, _indicesBMDownloadDetails);
        final TableInfo _existingBMDownloadDetails = TableInfo.read(_db, "BM_download_details");
        if (! _infoBMDownloadDetails.equals(_existingBMDownloadDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "BM_download_details(com.velrovan.rsvbible.Entity.roomEntity.BM_download_details).\n"
                  + " Expected:\n" + _infoBMDownloadDetails + "\n"
                  + " Found:\n" + _existingBMDownloadDetails);
        }
        // This is the last table checked; the method reaches the success result below only if
        // church_laws matches too.
        final HashMap<String, TableInfo.Column> _columnsChurchLaws = new HashMap<String, TableInfo.Column>(7);
        _columnsChurchLaws.put("p_id", new TableInfo.Column("p_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchLaws.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchLaws.put("law_description", new TableInfo.Column("law_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchLaws.put("law_detail_image", new TableInfo.Column("law_detail_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchLaws.put("law_name", new TableInfo.Column("law_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchLaws.put("law_thumb_image", new TableInfo.Column("law_thumb_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchLaws.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChurchLaws = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChurchLaws = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChurchLaws = new TableInfo("church_laws", _columnsChurchLaws, _foreignKeysChurchLaws, _indicesChurchLaws);
        final TableInfo _existingChurchLaws = TableInfo.read(_db, "church_laws");
        if (! _infoChurchLaws.equals(_existingChurchLaws)) {
          return new RoomOpenHelper.ValidationResult(false, "church_laws(com.velrovan.rsvbible.Entity.roomEntity.church_law_entity).\n"
                  + " Expected:\n" + _infoChurchLaws + "\n"
                  + " Found:\n" + _existingChurchLaws);
        }
        // Reached only when all 46 tables matched; with a success result the message is null and
        // unused.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because this schema has no full-text triggers or views to recreate after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "13d9ee1867514db427bffa81496cde2a", "935c0f01d9d7dde2d4bf4b5c425e60d6");
    // The file name comes from the builder configuration, and the callback built above is attached
    // so that the helper drives create, migrate and open through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory, chosen when the database is built, produces the actual SQLite helper;
    // nothing opens the file yet.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that onOpen starts. The two empty maps declare that there are no full-text
  // shadow tables and no views to map onto base tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observed queries are re-run only for tables named here. The list matches createAllTables
    // table for table, so a new table has to be added here as well as in the schema methods.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book","verse","MarkAsRead","versecolorSaver","Bookmarks","Note","Verse_Of_the_Day","detail","calendar_note","calendar_notes","copyVerse","Favourite","wall_favourite","Video","festivaltable","textFavourite","eng_book","eng_verse","banner","readingbible_category","readingPlan_planDetails","readingplans_daysdetails_and_status","planday_activity","reading_bible_recent_search_plan","readingplan_reminder_Entity","commentrybibleEntity","newFestivalStorageClass","alarmclockentity","alarmToneSong","alarmcategoryEntity","popupimageentity","moviedetails","artistDetails","playlist_details","songDetailList","userdefineplaylistEntity","questionpage","category_table","subcategory_table","church_fav","ProductData","survaytable","dailyverseEntity","FMfavTable","BM_download_details","church_laws");
  }

  // Deletes every row from every entity table in one transaction, then compacts the file. The
  // tables themselves and room_master_table remain.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries; the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database may be the first access, so table creation, migration or
    // validation can happen inside this call.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's own transaction methods rather than the raw connection, so the
      // invalidation tracker stays in step and observers are notified after the commit.
      super.beginTransaction();
      // A DELETE without WHERE. AUTOINCREMENT counters are kept in sqlite_sequence, which is not
      // cleared, so new ids keep counting up after the wipe.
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
      // Reached only if all 46 deletes succeeded. Otherwise endTransaction rolls everything back,
      // and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or not, closing the transaction that was opened above.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint, so the log's contents are written back into the
      // main file before VACUUM. The cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // compaction is skipped and the file keeps its free pages.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this while the database is built to check that every type converter a DAO declares
  // was supplied. Each DAO interface is mapped to the list that its implementation class reports.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, 44 in all, matching the 44 accessors below. A DAO left out here would not
    // have its converter needs checked.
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
    // A new map is built on every call; nothing is cached between calls.
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, because getAutoMigrations below supplies no migrations.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty, so Room has no spec instances to create or match.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no auto-migrations. Moving from an earlier schema version depends on Migration
  // objects, or on destructive fallback, configured where the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns a new empty list on each call; the spec map argument is not used.
    return new ArrayList<Migration>();
  }

  // Returns the shared BibleDao and builds it on the first call. After that, the unlocked null
  // check answers every call without taking the lock; only the first callers contend for it.
  @Override
  public BibleDao bookDao() {
    // The fast path: the volatile read sees either null or a fully built instance, never a
    // half-constructed one.
    if (_bibleDao != null) {
      return _bibleDao;
    } else {
      // Locks on this database object. Every accessor here uses the same monitor, so the first
      // calls to different accessors briefly wait for each other too.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the instance
        // between the first check and taking the lock; without this second check, two instances
        // could be created.
        if(_bibleDao == null) {
          // The implementation is given this database, so its queries and transactions run through
          // this instance's helper.
          _bibleDao = new BibleDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the instance that this thread either found
        // or created.
        return _bibleDao;
      }
    }
  }

  // Builds verse_dao_Impl lazily and caches it in _verseDao with the same double-checked lock. It
  // is separate from versesDao(), which returns verses_dao.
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

  // Returns markDao_Impl, cached in _markDao. The method has the same name as its return type,
  // which Java allows because types and methods live in separate namespaces.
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

  // Returns Bookmark_dao_Impl, cached in _bookmarkDao. The accessor name starts with a capital B,
  // and callers must use that exact spelling.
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

  // Returns verseColorSaver_dao_Impl under the shorter name verseColor, cached in
  // _verseColorSaverDao after the first call.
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

  // Returns note_dao_Impl, cached in _noteDao; the first call builds it under the lock on this
  // database.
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

  // Returns Verse_of_the_day_dao_Impl, cached in _verseOfTheDayDao once it has been constructed.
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

  // Returns dailyverseEntity_dao_Impl through _dailyverseEntityDao. Concurrent first callers still
  // receive one shared instance.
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

  // Returns detail_dao_Impl, cached in _detailDao, using the same lazy, locked construction.
  @Override
  public detail_dao detaildao() {
    if (_detailDao != null) {
      return _detailDao;
    } else {
      synchronized(this) {
        if(_detailDao == null) {
          _detailDao = new detail_dao_Impl(this);
        }
        return _detailDao;
      }
    }
  }

  // Returns calendar_note_dao_Impl, cached in _calendarNoteDao after the first call.
  @Override
  public calendar_note_dao calendarnoteDao() {
    if (_calendarNoteDao != null) {
      return _calendarNoteDao;
    } else {
      synchronized(this) {
        if(_calendarNoteDao == null) {
          _calendarNoteDao = new calendar_note_dao_Impl(this);
        }
        return _calendarNoteDao;
      }
    }
  }

  // Returns copyverse_dao_Impl under the accessor name versecopy, cached in _copyverseDao.
  @Override
  public copyverse_dao versecopy() {
    if (_copyverseDao != null) {
      return _copyverseDao;
    } else {
      synchronized(this) {
        if(_copyverseDao == null) {
          _copyverseDao = new copyverse_dao_Impl(this);
        }
        return _copyverseDao;
      }
    }
  }

  // Returns favourite_dao_Impl under the short name favdao, cached in _favouriteDao.
  @Override
  public favourite_dao favdao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new favourite_dao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }

  // Returns wallpaperfavourite_dao_Impl under the short name walldao, cached in
  // _wallpaperfavouriteDao.
  @Override
  public wallpaperfavourite_dao walldao() {
    if (_wallpaperfavouriteDao != null) {
      return _wallpaperfavouriteDao;
    } else {
      synchronized(this) {
        if(_wallpaperfavouriteDao == null) {
          _wallpaperfavouriteDao = new wallpaperfavourite_dao_Impl(this);
        }
        return _wallpaperfavouriteDao;
      }
    }
  }

  // Returns VideoDao_Impl, cached in _videoDao, built the first time any thread asks.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Returns local_festival_storage_dao_Impl under the name localfestivaldao, cached in
  // _localFestivalStorageDao.
  @Override
  public local_festival_storage_dao localfestivaldao() {
    if (_localFestivalStorageDao != null) {
      return _localFestivalStorageDao;
    } else {
      synchronized(this) {
        if(_localFestivalStorageDao == null) {
          _localFestivalStorageDao = new local_festival_storage_dao_Impl(this);
        }
        return _localFestivalStorageDao;
      }
    }
  }

  // Returns textfavourite_dao_Impl under the name textdao, cached in _textfavouriteDao.
  @Override
  public textfavourite_dao textdao() {
    if (_textfavouriteDao != null) {
      return _textfavouriteDao;
    } else {
      synchronized(this) {
        if(_textfavouriteDao == null) {
          _textfavouriteDao = new textfavourite_dao_Impl(this);
        }
        return _textfavouriteDao;
      }
    }
  }

  // Returns BiblesDao_Impl, a different type from the BibleDao of bookDao(). The two accessor
  // names differ by one letter, so check which type a caller needs.
  @Override
  public BiblesDao booksDao() {
    if (_biblesDao != null) {
      return _biblesDao;
    } else {
      synchronized(this) {
        if(_biblesDao == null) {
          _biblesDao = new BiblesDao_Impl(this);
        }
        return _biblesDao;
      }
    }
  }

  // Returns verses_dao_Impl, cached in _versesDao and kept apart from verseDao()'s instance.
  @Override
  public verses_dao versesDao() {
    if (_versesDao != null) {
      return _versesDao;
    } else {
      synchronized(this) {
        if(_versesDao == null) {
          _versesDao = new verses_dao_Impl(this);
        }
        return _versesDao;
      }
    }
  }

  // The accessor is spelled with three n's and a trailing s, as in the abstract declaration it
  // overrides; it returns bannerDao_Impl cached in _bannerDao.
  @Override
  public bannerDao bannnerDaos() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new bannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  // Returns readingBiblecategory_dao_Impl under the name readingPlancategoryListdao, cached in
  // _readingBiblecategoryDao.
  @Override
  public readingBiblecategory_dao readingPlancategoryListdao() {
    if (_readingBiblecategoryDao != null) {
      return _readingBiblecategoryDao;
    } else {
      synchronized(this) {
        if(_readingBiblecategoryDao == null) {
          _readingBiblecategoryDao = new readingBiblecategory_dao_Impl(this);
        }
        return _readingBiblecategoryDao;
      }
    }
  }

  // Returns readingPlan_planDetails_dao_Impl under the name readingPlan_Details, cached in
  // _readingPlanPlanDetailsDao.
  @Override
  public readingPlan_planDetails_dao readingPlan_Details() {
    if (_readingPlanPlanDetailsDao != null) {
      return _readingPlanPlanDetailsDao;
    } else {
      synchronized(this) {
        if(_readingPlanPlanDetailsDao == null) {
          _readingPlanPlanDetailsDao = new readingPlan_planDetails_dao_Impl(this);
        }
        return _readingPlanPlanDetailsDao;
      }
    }
  }

  // Takes no parameters; the empty list only wraps onto the next line. Returns the cached
  // readingplans_daysdetails_and_status_dao_Impl.
  @Override
  public readingplans_daysdetails_and_status_dao readingplans_daysdetails_and_status_dao_obj(
      ) {
    if (_readingplansDaysdetailsAndStatusDao != null) {
      return _readingplansDaysdetailsAndStatusDao;
    } else {
      synchronized(this) {
        if(_readingplansDaysdetailsAndStatusDao == null) {
          _readingplansDaysdetailsAndStatusDao = new readingplans_daysdetails_and_status_dao_Impl(this);
        }
        return _readingplansDaysdetailsAndStatusDao;
      }
    }
  }

  // Returns readingplanday_activity_dao_Impl, cached in _readingplandayActivityDao after the first
  // call.
  @Override
  public readingplanday_activity_dao readingplanday_activity_dao_obj() {
    if (_readingplandayActivityDao != null) {
      return _readingplandayActivityDao;
    } else {
      synchronized(this) {
        if(_readingplandayActivityDao == null) {
          _readingplandayActivityDao = new readingplanday_activity_dao_Impl(this);
        }
        return _readingplandayActivityDao;
      }
    }
  }

  // Returns readingBiblerectlyView_dao_Impl under a plural accessor name, cached in
  // _readingBiblerectlyViewDao.
  @Override
  public readingBiblerectlyView_dao readingBiblerectlyViews_dao() {
    if (_readingBiblerectlyViewDao != null) {
      return _readingBiblerectlyViewDao;
    } else {
      synchronized(this) {
        if(_readingBiblerectlyViewDao == null) {
          _readingBiblerectlyViewDao = new readingBiblerectlyView_dao_Impl(this);
        }
        return _readingBiblerectlyViewDao;
      }
    }
  }

  // Returns readingplan_reminder_dao_Impl, cached in _readingplanReminderDao.
  @Override
  public readingplan_reminder_dao readingplanreminderdao() {
    if (_readingplanReminderDao != null) {
      return _readingplanReminderDao;
    } else {
      synchronized(this) {
        if(_readingplanReminderDao == null) {
          _readingplanReminderDao = new readingplan_reminder_dao_Impl(this);
        }
        return _readingplanReminderDao;
      }
    }
  }

  // Returns commentrybible_dao_Impl, cached in _commentrybibleDao and built under the lock on
  // first use.
  @Override
  public commentrybible_dao commentrybible_dao_obj() {
    if (_commentrybibleDao != null) {
      return _commentrybibleDao;
    } else {
      synchronized(this) {
        if(_commentrybibleDao == null) {
          _commentrybibleDao = new commentrybible_dao_Impl(this);
        }
        return _commentrybibleDao;
      }
    }
  }

  // Returns alarmclock_dao_Impl, cached in _alarmclockDao.
  @Override
  public alarmclock_dao alarmclockDao() {
    if (_alarmclockDao != null) {
      return _alarmclockDao;
    } else {
      synchronized(this) {
        if(_alarmclockDao == null) {
          _alarmclockDao = new alarmclock_dao_Impl(this);
        }
        return _alarmclockDao;
      }
    }
  }

  // Returns alarmToneSong_dao_Impl, cached in _alarmToneSongDao.
  @Override
  public alarmToneSong_dao alarmToneSong_Dao() {
    if (_alarmToneSongDao != null) {
      return _alarmToneSongDao;
    } else {
      synchronized(this) {
        if(_alarmToneSongDao == null) {
          _alarmToneSongDao = new alarmToneSong_dao_Impl(this);
        }
        return _alarmToneSongDao;
      }
    }
  }

  // Returns alarmTonecategory_dao_Impl, cached in _alarmTonecategoryDao.
  @Override
  public alarmTonecategory_dao alarmTonecategory_Dao() {
    if (_alarmTonecategoryDao != null) {
      return _alarmTonecategoryDao;
    } else {
      synchronized(this) {
        if(_alarmTonecategoryDao == null) {
          _alarmTonecategoryDao = new alarmTonecategory_dao_Impl(this);
        }
        return _alarmTonecategoryDao;
      }
    }
  }

  // Returns artist_dao_Impl under the name artist_dao_db, cached in _artistDao.
  @Override
  public artist_dao artist_dao_db() {
    if (_artistDao != null) {
      return _artistDao;
    } else {
      synchronized(this) {
        if(_artistDao == null) {
          _artistDao = new artist_dao_Impl(this);
        }
        return _artistDao;
      }
    }
  }

  // Returns moviedetails_dao_Impl under the name movie_details_dao, cached in _moviedetailsDao.
  @Override
  public moviedetails_dao movie_details_dao() {
    if (_moviedetailsDao != null) {
      return _moviedetailsDao;
    } else {
      synchronized(this) {
        if(_moviedetailsDao == null) {
          _moviedetailsDao = new moviedetails_dao_Impl(this);
        }
        return _moviedetailsDao;
      }
    }
  }

  // Returns playlistdetails_dao_Impl, cached in _playlistdetailsDao.
  @Override
  public playlistdetails_dao playlistdetails_Dao() {
    if (_playlistdetailsDao != null) {
      return _playlistdetailsDao;
    } else {
      synchronized(this) {
        if(_playlistdetailsDao == null) {
          _playlistdetailsDao = new playlistdetails_dao_Impl(this);
        }
        return _playlistdetailsDao;
      }
    }
  }

  // Returns songListDetails_dao_Impl under the name songListdetailsDao, cached in
  // _songListDetailsDao.
  @Override
  public songListDetails_dao songListdetailsDao() {
    if (_songListDetailsDao != null) {
      return _songListDetailsDao;
    } else {
      synchronized(this) {
        if(_songListDetailsDao == null) {
          _songListDetailsDao = new songListDetails_dao_Impl(this);
        }
        return _songListDetailsDao;
      }
    }
  }

  // Returns userdefineplaylist_dao_Impl, cached in _userdefineplaylistDao.
  @Override
  public userdefineplaylist_dao userdefineplaylistDao() {
    if (_userdefineplaylistDao != null) {
      return _userdefineplaylistDao;
    } else {
      synchronized(this) {
        if(_userdefineplaylistDao == null) {
          _userdefineplaylistDao = new userdefineplaylist_dao_Impl(this);
        }
        return _userdefineplaylistDao;
      }
    }
  }

  // Returns popupimage_dao_Impl, cached in _popupimageDao.
  @Override
  public popupimage_dao popupImageDao() {
    if (_popupimageDao != null) {
      return _popupimageDao;
    } else {
      synchronized(this) {
        if(_popupimageDao == null) {
          _popupimageDao = new popupimage_dao_Impl(this);
        }
        return _popupimageDao;
      }
    }
  }

  // Returns dao_question_Impl under the name dao_function_question_page, cached in _daoQuestion.
  @Override
  public dao_question dao_function_question_page() {
    if (_daoQuestion != null) {
      return _daoQuestion;
    } else {
      synchronized(this) {
        if(_daoQuestion == null) {
          _daoQuestion = new dao_question_Impl(this);
        }
        return _daoQuestion;
      }
    }
  }

  // Returns dao_category_Impl under the name dao_function_category, cached in _daoCategory.
  @Override
  public dao_category dao_function_category() {
    if (_daoCategory != null) {
      return _daoCategory;
    } else {
      synchronized(this) {
        if(_daoCategory == null) {
          _daoCategory = new dao_category_Impl(this);
        }
        return _daoCategory;
      }
    }
  }

  // Returns dao_subcategory_Impl under the name dao_function_subcategory, cached in
  // _daoSubcategory.
  @Override
  public dao_subcategory dao_function_subcategory() {
    if (_daoSubcategory != null) {
      return _daoSubcategory;
    } else {
      synchronized(this) {
        if(_daoSubcategory == null) {
          _daoSubcategory = new dao_subcategory_Impl(this);
        }
        return _daoSubcategory;
      }
    }
  }

  // The accessor is named churchFav_Dao but returns the cityFav_dao type, built as
  // cityFav_dao_Impl and cached in _cityFavDao.
  @Override
  public cityFav_dao churchFav_Dao() {
    if (_cityFavDao != null) {
      return _cityFavDao;
    } else {
      synchronized(this) {
        if(_cityFavDao == null) {
          _cityFavDao = new cityFav_dao_Impl(this);
        }
        return _cityFavDao;
      }
    }
  }

  // Another accessor that has the same name as its type. It returns productDao_Impl, cached in
  // _productDao.
  @Override
  public productDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new productDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Returns SurvayDao_Impl under the name Survaydao, cached in _survayDao.
  @Override
  public SurvayDao Survaydao() {
    if (_survayDao != null) {
      return _survayDao;
    } else {
      synchronized(this) {
        if(_survayDao == null) {
          _survayDao = new SurvayDao_Impl(this);
        }
        return _survayDao;
      }
    }
  }

  // Returns FMfav_Dao_Impl from an accessor with the same name as its type, cached in _fMfavDao.
  @Override
  public FMfav_Dao FMfav_Dao() {
    if (_fMfavDao != null) {
      return _fMfavDao;
    } else {
      synchronized(this) {
        if(_fMfavDao == null) {
          _fMfavDao = new FMfav_Dao_Impl(this);
        }
        return _fMfavDao;
      }
    }
  }

  // Returns BM_download_details_dao_Impl from an accessor with the same name as its type, cached
  // in _bMDownloadDetailsDao.
  @Override
  public BM_download_details_dao BM_download_details_dao() {
    if (_bMDownloadDetailsDao != null) {
      return _bMDownloadDetailsDao;
    } else {
      synchronized(this) {
        if(_bMDownloadDetailsDao == null) {
          _bMDownloadDetailsDao = new BM_download_details_dao_Impl(this);
        }
        return _bMDownloadDetailsDao;
      }
    }
  }

  // The last accessor. Like the others, it returns the same church_laws_dao_Impl on every call
  // after the first, cached in _churchLawsDao.
  @Override
  public church_laws_dao church_laws_dao() {
    if (_churchLawsDao != null) {
      return _churchLawsDao;
    } else {
      synchronized(this) {
        if(_churchLawsDao == null) {
          _churchLawsDao = new church_laws_dao_Impl(this);
        }
        return _churchLawsDao;
      }
    }
  }
}
