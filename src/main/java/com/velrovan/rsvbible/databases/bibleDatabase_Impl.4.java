package com.velrovan.rsvbible.databases;

import com.velrovan.rsvbible.Entity.roomEntity.productDao;
import com.velrovan.rsvbible.Entity.roomEntity.productDao_Impl;
import com.velrovan.rsvbible.dao.BM_download_details_dao;
import com.velrovan.rsvbible.dao.BM_download_details_dao_Impl;
import com.velrovan.rsvbible.dao.BiblesDao;
import com.velrovan.rsvbible.dao.BiblesDao_Impl;
import com.velrovan.rsvbible.dao.FMfav_Dao;
import com.velrovan.rsvbible.dao.FMfav_Dao_Impl;
import com.velrovan.rsvbible.dao.SurvayDao;
import com.velrovan.rsvbible.dao.SurvayDao_Impl;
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
import com.velrovan.rsvbible.dao.detail_dao;
import com.velrovan.rsvbible.dao.detail_dao_Impl;
import com.velrovan.rsvbible.dao.favourite_dao;
import com.velrovan.rsvbible.dao.favourite_dao_Impl;
import com.velrovan.rsvbible.dao.local_festival_storage_dao;
import com.velrovan.rsvbible.dao.local_festival_storage_dao_Impl;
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
import com.velrovan.rsvbible.dao.verses_dao;
import com.velrovan.rsvbible.dao.verses_dao_Impl;
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao;
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao_Impl;

/**
 * Room database whose DAO getters each build their implementation lazily on first call and then
 * return that same instance for the life of this database object. Every DAO implementation
 * receives this database as its constructor argument, so all of them share one database and its
 * connection handling.
 */
public final class bibleDatabase_Impl extends bibleDatabase {
  /**
   * Each cached DAO field is volatile so the unlocked null check in its getter sees a fully
   * constructed instance published by another thread; without volatile, the double-checked locking
   * below could hand out a reference before construction finished.
   */
  private volatile detail_dao _detailDao;

  private volatile calendar_note_dao _calendarNoteDao;

  private volatile copyverse_dao _copyverseDao;

  private volatile favourite_dao _favouriteDao;

  private volatile wallpaperfavourite_dao _wallpaperfavouriteDao;

  private volatile VideoDao _videoDao;

  private volatile local_festival_storage_dao _localFestivalStorageDao;

  private volatile textfavourite_dao _textfavouriteDao;

  private volatile BiblesDao _biblesDao;

  private volatile verses_dao _versesDao;

  private volatile bannerDao _bannerDao;

  private volatile readingBiblecategory_dao _readingBiblecategoryDao;

  private volatile readingPlan_planDetails_dao _readingPlanPlanDetailsDao;

  private volatile readingplans_daysdetails_and_status_dao _readingplansDaysdetailsAndStatusDao;

  private volatile readingplanday_activity_dao _readingplandayActivityDao;

  private volatile readingBiblerectlyView_dao _readingBiblerectlyViewDao;

  private volatile readingplan_reminder_dao _readingplanReminderDao;

  private volatile commentrybible_dao _commentrybibleDao;

  private volatile alarmclock_dao _alarmclockDao;

  private volatile alarmToneSong_dao _alarmToneSongDao;

  private volatile alarmTonecategory_dao _alarmTonecategoryDao;

  private volatile artist_dao _artistDao;

  private volatile moviedetails_dao _moviedetailsDao;

  private volatile playlistdetails_dao _playlistdetailsDao;

  private volatile songListDetails_dao _songListDetailsDao;

  private volatile userdefineplaylist_dao _userdefineplaylistDao;

  private volatile popupimage_dao _popupimageDao;

  private volatile dao_question _daoQuestion;

  private volatile dao_category _daoCategory;

  private volatile dao_subcategory _daoSubcategory;

  private volatile cityFav_dao _cityFavDao;

  private volatile productDao _productDao;

  private volatile SurvayDao _survayDao;

  private volatile FMfav_Dao _fMfavDao;

  private volatile BM_download_details_dao _bMDownloadDetailsDao;

  private volatile church_laws_dao _churchLawsDao;

  /**
   * Fast path reads the volatile field without locking; only the first callers, while the field is
   * still null, reach the synchronized block.
   */
  @Override
  public detail_dao detaildao() {
    if (_detailDao != null) {
      return _detailDao;
    } else {
      // All getters lock on this same object, so first-time creation of different DAOs is
      // serialized too; that contention only happens until each field is set once.
      synchronized(this) {
        // Second null check inside the lock: two threads can both pass the outer check, and this
        // re-check makes sure only the first one constructs the implementation, so callers never
        // receive two different instances.
        if(_detailDao == null) {
          _detailDao = new detail_dao_Impl(this);
        }
        // Returns the field from inside the lock so the value written just above is the one handed
        // back, whichever thread created it.
        return _detailDao;
      }
    }
  }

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

  /**
   * Same lazy, once-only creation as the other getters; the method name differs from the field
   * name, so search by the DAO type when wiring callers.
   */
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

  /**
   * The getter name differs from the DAO type here: it returns the cityFav_dao instance held in
   * _cityFavDao, so callers of this method get that DAO.
   */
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

  /**
   * The getter shares its name with the DAO type; it still follows the same lock-and-recheck
   * pattern and always returns the single cached productDao_Impl.
   */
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

  /**
   * The method is named exactly like its return type FMfav_Dao; Java allows this because method
   * and type names live in separate namespaces.
   */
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

  /**
   * As with the getter above, the method name repeats the type name; the cached instance is
   * created once under the lock and reused afterwards.
   */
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

  /**
   * Last lazily created DAO; adding another one needs a new volatile field plus a getter that
   * keeps both null checks and the synchronized block, or concurrent first calls may build
   * duplicate instances.
   */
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
