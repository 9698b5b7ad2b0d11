package com.velrovan.rsvbible.databases;

import com.velrovan.rsvbible.Entity.roomEntity.productDao;
import com.velrovan.rsvbible.dao.BM_download_details_dao;
import com.velrovan.rsvbible.dao.BibleDao;
import com.velrovan.rsvbible.dao.BiblesDao;
import com.velrovan.rsvbible.dao.Bookmark_dao;
import com.velrovan.rsvbible.dao.FMfav_Dao;
import com.velrovan.rsvbible.dao.SurvayDao;
import com.velrovan.rsvbible.dao.Verse_of_the_day_dao;
import com.velrovan.rsvbible.dao.VideoDao;
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmToneSong_dao;
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmTonecategory_dao;
import com.velrovan.rsvbible.dao.alarmclock_dao;
import com.velrovan.rsvbible.dao.bannerDao;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_category;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_question;
import com.velrovan.rsvbible.dao.biblestory_dao.dao_subcategory;
import com.velrovan.rsvbible.dao.calendar_note_dao;
import com.velrovan.rsvbible.dao.church_laws_dao;
import com.velrovan.rsvbible.dao.cityFav_dao;
import com.velrovan.rsvbible.dao.commentrybible_dao;
import com.velrovan.rsvbible.dao.copyverse_dao;
import com.velrovan.rsvbible.dao.dailyverseEntity_dao;
import com.velrovan.rsvbible.dao.detail_dao;
import com.velrovan.rsvbible.dao.favourite_dao;
import com.velrovan.rsvbible.dao.local_festival_storage_dao;
import com.velrovan.rsvbible.dao.markDao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.artist_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.moviedetails_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.playlistdetails_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.songListDetails_dao;
import com.velrovan.rsvbible.dao.musicPlayer_daos.userdefineplaylist_dao;
import com.velrovan.rsvbible.dao.note_dao;
import com.velrovan.rsvbible.dao.popupimage_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblecategory_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblerectlyView_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingPlan_planDetails_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplan_reminder_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplanday_activity_dao;
import com.velrovan.rsvbible.dao.readingbible_dao.readingplans_daysdetails_and_status_dao;
import com.velrovan.rsvbible.dao.textfavourite_dao;
import com.velrovan.rsvbible.dao.verseColorSaver_dao;
import com.velrovan.rsvbible.dao.verse_dao;
import com.velrovan.rsvbible.dao.verses_dao;
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao;

/**
 * Database implementation holding its data access object instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class bibleDatabase_Impl extends bibleDatabase {
  // Every DAO field is volatile, so a reference stored by one thread is seen by all other threads
  // without a lock. Each field starts as null and stays null until something in this class assigns
  // it. Volatile makes only the single read or write visible. It does not make a null check
  // followed by a store atomic, so any code that fills these fields must not depend on two threads
  // seeing the same first instance.
  private volatile textfavourite_dao _textfavouriteDao;

  private volatile copyverse_dao _copyverseDao;

  private volatile Bookmark_dao _bookmarkDao;

  private volatile wallpaperfavourite_dao _wallpaperfavouriteDao;

  private volatile verse_dao _verseDao;

  private volatile verseColorSaver_dao _verseColorSaverDao;

  private volatile Verse_of_the_day_dao _verseOfTheDayDao;

  private volatile cityFav_dao _cityFavDao;

  private volatile favourite_dao _favouriteDao;

  private volatile detail_dao _detailDao;

  private volatile BibleDao _bibleDao;

  private volatile markDao _markDao;

  private volatile dailyverseEntity_dao _dailyverseEntityDao;

  private volatile bannerDao _bannerDao;

  private volatile dao_category _daoCategory;

  private volatile dao_question _daoQuestion;

  private volatile dao_subcategory _daoSubcategory;

  private volatile local_festival_storage_dao _localFestivalStorageDao;

  private volatile popupimage_dao _popupimageDao;

  private volatile BiblesDao _biblesDao;

  private volatile verses_dao _versesDao;

  private volatile note_dao _noteDao;

  private volatile commentrybible_dao _commentrybibleDao;

  private volatile moviedetails_dao _moviedetailsDao;

  private volatile songListDetails_dao _songListDetailsDao;

  private volatile userdefineplaylist_dao _userdefineplaylistDao;

  private volatile artist_dao _artistDao;

  private volatile playlistdetails_dao _playlistdetailsDao;

  private volatile calendar_note_dao _calendarNoteDao;

  private volatile alarmclock_dao _alarmclockDao;

  private volatile church_laws_dao _churchLawsDao;

  private volatile SurvayDao _survayDao;

  private volatile alarmTonecategory_dao _alarmTonecategoryDao;

  private volatile alarmToneSong_dao _alarmToneSongDao;

  private volatile FMfav_Dao _fMfavDao;

  private volatile VideoDao _videoDao;

  private volatile BM_download_details_dao _bMDownloadDetailsDao;

  // This field's type comes from the Entity.roomEntity package, not from the dao package like the
  // others. Keep that import in place if the field is renamed or moved.
  private volatile productDao _productDao;

  private volatile readingBiblecategory_dao _readingBiblecategoryDao;

  private volatile readingBiblerectlyView_dao _readingBiblerectlyViewDao;

  private volatile readingPlan_planDetails_dao _readingPlanPlanDetailsDao;

  private volatile readingplanday_activity_dao _readingplandayActivityDao;

  private volatile readingplan_reminder_dao _readingplanReminderDao;

  // Each field holds at most one instance of its type, and no two fields share a type. A new field
  // added here should follow the same pattern: private volatile, named after its type with a
  // leading underscore.
  private volatile readingplans_daysdetails_and_status_dao _readingplansDaysdetailsAndStatusDao;
}
