/*
 * Builds and hands out the single Room database file bible_database, which backs every DAO in the
 * app. The entities list fixes which tables exist. Room supplies one implementation for each
 * abstract getter, and all of them share this database's connections and change tracking, which is
 * what lets the LiveData and Flow queries re-run after writes. getInstance creates the database on
 * its first call with the two registered migrations and afterwards returns the same object.
 * Because exportSchema is false, no schema file is written at build time.
 */
package com.velrovan.rsvbible.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.Entity.roomEntity.VerseDisplay
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.subcategory_table
import com.velrovan.rsvbible.Entity.roomEntity.calendar_note
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.rsvbible.Entity.roomEntity.copyverse_entity
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.Entity.roomEntity.eng_book
import com.velrovan.rsvbible.Entity.roomEntity.eng_verse
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.Entity.roomEntity.local_festival_srorage
import com.velrovan.rsvbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.Entity.roomEntity.popupimageentity
import com.velrovan.rsvbible.Entity.roomEntity.productDao
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.Entity.roomEntity.refresher
import com.velrovan.rsvbible.Entity.roomEntity.survaytable
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.Room.Entitys.artistdetails
import com.velrovan.rsvbible.Room.Entitys.moviedetails
import com.velrovan.rsvbible.Room.Entitys.playlist_details
import com.velrovan.rsvbible.Room.Entitys.songDetailList
import com.velrovan.rsvbible.dao.BM_download_details_dao
import com.velrovan.rsvbible.dao.BibleDao
import com.velrovan.rsvbible.dao.BiblesDao
import com.velrovan.rsvbible.dao.Bookmark_dao
import com.velrovan.rsvbible.dao.FMfav_Dao
import com.velrovan.rsvbible.dao.SurvayDao
import com.velrovan.rsvbible.dao.Verse_of_the_day_dao
import com.velrovan.rsvbible.dao.VideoDao
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmToneSong_dao
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmTonecategory_dao
import com.velrovan.rsvbible.dao.alarmclock_dao
import com.velrovan.rsvbible.dao.bannerDao
import com.velrovan.rsvbible.dao.biblestory_dao.dao_category
import com.velrovan.rsvbible.dao.biblestory_dao.dao_question
import com.velrovan.rsvbible.dao.biblestory_dao.dao_subcategory
import com.velrovan.rsvbible.dao.calendar_note_dao
import com.velrovan.rsvbible.dao.church_laws_dao
import com.velrovan.rsvbible.dao.cityFav_dao
import com.velrovan.rsvbible.dao.commentrybible_dao
import com.velrovan.rsvbible.dao.copyverse_dao
import com.velrovan.rsvbible.dao.dailyverseEntity_dao
import com.velrovan.rsvbible.dao.detail_dao
import com.velrovan.rsvbible.dao.favourite_dao
import com.velrovan.rsvbible.dao.local_festival_storage_dao
import com.velrovan.rsvbible.dao.markDao
import com.velrovan.rsvbible.dao.musicPlayer_daos.artist_dao
import com.velrovan.rsvbible.dao.musicPlayer_daos.moviedetails_dao
import com.velrovan.rsvbible.dao.musicPlayer_daos.playlistdetails_dao
import com.velrovan.rsvbible.dao.musicPlayer_daos.songListDetails_dao
import com.velrovan.rsvbible.dao.musicPlayer_daos.userdefineplaylist_dao
import com.velrovan.rsvbible.dao.note_dao
import com.velrovan.rsvbible.dao.popupimage_dao
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblecategory_dao
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblerectlyView_dao
import com.velrovan.rsvbible.dao.readingbible_dao.readingPlan_planDetails_dao
import com.velrovan.rsvbible.dao.readingbible_dao.readingplan_reminder_dao
import com.velrovan.rsvbible.dao.readingbible_dao.readingplanday_activity_dao
import com.velrovan.rsvbible.dao.readingbible_dao.readingplans_daysdetails_and_status_dao
import com.velrovan.rsvbible.dao.textfavourite_dao
import com.velrovan.rsvbible.dao.verseColorSaver_dao
import com.velrovan.rsvbible.dao.verse_dao
import com.velrovan.rsvbible.dao.verses_dao
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao
import com.velrovan.rsvbible.model.homebannerData

/**
 * The app's Room database: the tables that bibleDatabase_Impl creates, schema version 21.
 */
@Database(
    entities = [Book::class, verse::class, MarkAsReadEntity::class, versecolorSaver::class, Bookmarks::class,
        NoteEntity::class, VerseDisplay::class, refresher::class, calendar_note::class, calendar_notes::class,
        copyverse_entity::class, favourite::class, wallpaper_favourite::class, VideoEntity::class,
        local_festival_srorage::class, textfavourite::class, eng_book::class, eng_verse::class, homebannerData::class,
        readingbible_category::class, readingPlan_planDetails::class, readingplans_daysdetails_and_status::class,
        planday_activity::class, readingplan_recent_view::class, readingplan_reminder_Entity::class,
        commentrybibleEntity::class, newFestivalStorageClass::class, alarmclockentity::class, alarmToneSong::class,
        alarmTonecategoryEntity::class, popupimageentity::class, moviedetails::class, artistdetails::class,
        playlist_details::class, songDetailList::class, userdefineplaylistEntity::class, questionpage::class,
        category_table::class, subcategory_table::class, churchFav::class, ProductData::class, survaytable::class,
        dailyverseEntity::class, Fm_fav_table::class, BM_download_details::class, church_law_entity::class],
    version = 21,
    exportSchema = false
)
/**
 * Raising version past 21 needs a matching migration in getInstance, or Room refuses to open an
 * older file. Changing or adding an entity without raising version makes Room fail its schema
 * check when the file is opened.
 */
abstract class bibleDatabase : RoomDatabase() {
    abstract fun bookDao(): BibleDao
    /**
     * verse_dao's getVerseDetails reads Bookmarks, versecolorSaver and Note alongside verse, so
     * those three tables must stay in the entities list.
     */
    abstract fun verseDao(): verse_dao
    abstract fun markDao(): markDao
    abstract fun Bookmarkdao(): Bookmark_dao
    /**
     * verseColorSaver_dao works on versecolorSaver, the same table that getVerseDetails joins for
     * highlight colors.
     */
    abstract fun verseColor(): verseColorSaver_dao
    /**
     * note_dao works on Note, the source of notedContent in getVerseDetails.
     */
    abstract fun notedao(): note_dao
    abstract fun verseofthedaydao(): Verse_of_the_day_dao
    abstract fun dailyverseEntity_Dao(): dailyverseEntity_dao
    abstract fun detaildao(): detail_dao
    /**
     * calendar_note_dao serves calendar_notes. calendar_note, which is also in the entities list,
     * is a separate entity with its own table.
     */
    abstract fun calendarnoteDao(): calendar_note_dao
    abstract fun versecopy(): copyverse_dao
    /**
     * favourite_dao and textfavourite_dao insert with ABORT, so a duplicate key there throws. The
     * other DAOs shown here replace the row instead.
     */
    abstract fun favdao(): favourite_dao
    abstract fun walldao(): wallpaperfavourite_dao
    abstract fun videoDao(): VideoDao
    /**
     * local_festival_storage_dao works on newFestivalStorageClass. local_festival_srorage is
     * listed as a separate entity.
     */
    abstract fun localfestivaldao(): local_festival_storage_dao
    abstract fun textdao(): textfavourite_dao
    abstract fun booksDao(): BiblesDao
    /**
     * verses_dao mirrors verseDao's chapter and verse reads, but on eng_verse.
     */
    abstract fun versesDao(): verses_dao
    /**
     * bannerDao works on homebannerData, the only entity listed here that comes from the model
     * package.
     */
    abstract fun bannnerDaos(): bannerDao
    abstract fun readingPlancategoryListdao(): readingBiblecategory_dao
    abstract fun readingPlan_Details(): readingPlan_planDetails_dao
    abstract fun readingplans_daysdetails_and_status_dao_obj(): readingplans_daysdetails_and_status_dao
    abstract fun readingplanday_activity_dao_obj(): readingplanday_activity_dao
    abstract fun readingBiblerectlyViews_dao(): readingBiblerectlyView_dao
    abstract fun readingplanreminderdao(): readingplan_reminder_dao
    /**
     * commentrybible_dao stores commentary by book, chapter and verse and can drop one chapter at
     * a time.
     */
    abstract fun commentrybible_dao_obj(): commentrybible_dao
    abstract fun alarmclockDao(): alarmclock_dao
    abstract fun alarmToneSong_Dao(): alarmToneSong_dao
    abstract fun alarmTonecategory_Dao(): alarmTonecategory_dao
    abstract fun artist_dao_db(): artist_dao
    abstract fun movie_details_dao(): moviedetails_dao
    abstract fun playlistdetails_Dao(): playlistdetails_dao
    abstract fun songListdetailsDao(): songListDetails_dao
    abstract fun userdefineplaylistDao(): userdefineplaylist_dao
    /**
     * popupimage_dao works on popupimageentity and its isLoaded flag.
     */
    abstract fun popupImageDao(): popupimage_dao
    abstract fun dao_function_question_page(): dao_question
    abstract fun dao_function_category(): dao_category
    abstract fun dao_function_subcategory(): dao_subcategory
    /**
     * cityFav_dao handles churchFav rows in church_fav.
     */
    abstract fun churchFav_Dao(): cityFav_dao
    abstract fun productDao(): productDao
    abstract fun Survaydao(): SurvayDao
    abstract fun FMfav_Dao(): FMfav_Dao
    abstract fun BM_download_details_dao(): BM_download_details_dao
    /**
     * church_laws_dao works on church_laws, which holds church_law_entity rows.
     */
    abstract fun church_laws_dao(): church_laws_dao

    /**
     * This holds the one shared instance, so every caller of getInstance gets the same database
     * object and connections.
     */
    companion object {
        /**
         * Volatile makes the value written inside the lock visible to every thread that reads it.
         */
        @Volatile
        private var INSTANCE: bibleDatabase? = null

        // One database per process; callers query on the thread they run on.
        fun getInstance(context: Context): bibleDatabase {
            // Every call takes the lock, even after the database exists. Because of that, two
            // threads racing on the first call cannot build two instances over the same file.
            synchronized(this) {
                // INSTANCE is copied to a local, so the null check and the return both use a
                // single read.
                var instance = INSTANCE
                if (instance == null) {
                    // applicationContext keeps the database from holding on to an Activity or
                    // another short-lived context. addMigrations covers only the upgrade steps
                    // that those two objects declare. Since no destructive fallback is set, an
                    // installed file with no path to version 21 through them makes Room throw when
                    // the database is first opened. allowMainThreadQueries turns off Room's check,
                    // which otherwise throws when a blocking query runs on the main thread.
                    instance = Room.databaseBuilder(context.applicationContext, bibleDatabase::class.java, "bible_database")
                        .addMigrations(BibleDatabaseCompanionGetInstanceMigration89Closure(), BibleDatabaseCompanionGetInstanceMigration910Closure())
                        .allowMainThreadQueries()
                        .build()
                    // INSTANCE is stored only after build returns, so if build throws, INSTANCE
                    // stays null and the next call tries again.
                    INSTANCE = instance
                }
                // build does not open the file. The first query opens it and runs any migration at
                // that point.
                return instance
            }
        }
    }
}
