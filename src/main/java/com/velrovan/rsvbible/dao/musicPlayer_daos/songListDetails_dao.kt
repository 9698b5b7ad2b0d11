/*
 * Stores the music player's song rows and looks them up by song_id, movie_id, singer_id,
 * category_id or song_name. Rows arrive whole through insertsongList or are rewritten column by
 * column through updatesingleSong. Favourites are kept as an isfavourite flag plus a timestamp
 * that orders the favourite list. The isClickedFromSearch and fromshare flags are tested per
 * movie, per singer and per category.
 */
package com.velrovan.rsvbible.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Room.Entitys.songDetailList

/**
 * Room DAO for the song details in songDetailList, which is keyed by song_id.
 */
@Dao
interface songListDetails_dao {
    /**
     * REPLACE removes any row with the same key before writing the new one, so every column comes
     * from the argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertsongList(songDetailList: songDetailList)

    @Query("SELECT * FROM songDetailList")
    fun getAllSongList():List<songDetailList>

    /**
     * Room reads the Boolean from the first column of the first matching row, and no row gives
     * false. The other Boolean queries below work the same way, with song_id as their first column
     * when they select it.
     */
    @Query("SELECT * FROM songDetailList WHERE song_id = :songid")
    fun checkIfTheSongIsAlreadyHere(songid:String):Boolean

    @Query("SELECT * FROM songDetailList WHERE song_id = :songid")
    fun getSingleSongDetails(songid:String): songDetailList

    @Query("SELECT * FROM songDetailList WHERE song_id IN (:song_id_list)")
    fun GetApi_songs(song_id_list:List<String>):List<songDetailList>

    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid")
    fun getSongIdsFromMovieid(movieid:String):List<String>

    /**
     * Updates the row with the argument's primary key; if that update clashes with another row's
     * unique key, REPLACE removes the other row.
     */
    @Update (onConflict = OnConflictStrategy.REPLACE)
    fun updateSongListFromSearchView(songDetailList: songDetailList)

    @Query("SELECT * FROM songDetailList WHERE song_id = :songid")
    fun getAlldatasBy_songId(songid: String): songDetailList

    /**
     * When several songs share one name, the first row returned is used, and the query sets no
     * order.
     */
    @Query("SELECT movie_name FROM songDetailList WHERE song_name = :songname")
    fun getmovienamefromsongname(songname:String):String

    @Query("SELECT lyrics FROM songDetailList WHERE song_name = :songname")
    fun getlyricsfromsongname(songname:String):String

    @Query("SELECT song_id FROM songDetailList WHERE singer_name = :singername")
    fun getSingerAllSongs(singername:String):List<String>

    @Query("SELECT song_id FROM songDetailList WHERE singer_name = :singername")
    fun getSingerSongs(singername:String):List<String>

    /**
     * Gives the highest song_id among the movie's songs, as getLastFestchidFromSingerList does per
     * singer.
     */
    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid ORDER BY song_id DESC LIMIT 1")
    fun getLastFestchidFromMovieList(movieid:String?):String

    /**
     * Orders by song_id descending and keeps one row, so this returns the highest song_id for the
     * singer.
     */
    @Query("SELECT song_id FROM songDetailList WHERE singer_id = :singerid ORDER BY song_id DESC LIMIT 1")
    fun getLastFestchidFromSingerList(singerid:String?):String

    @Query("SELECT song_id FROM songDetailList WHERE singer_id = :singer_id")
    fun getSongIdsForSingerCategory(singer_id:String?):List<String>

    /**
     * Returns one row per movie_id of the singer; the query does not choose which song stands for
     * each movie.
     */
    @Query("SELECT * FROM songDetailList WHERE singer_id = :singer_id GROUP BY movie_id")
    fun getSongForSingerCategory(singer_id:String?):List<songDetailList>

    /**
     * Rewrites every listed column of the row with this songid; isClickedFromSearch is not set, so
     * it keeps its value.
     */
    @Query("UPDATE songDetailList SET artist_name = :artist_name,book_number = :booknumber,bulk_image = :bulkimage,category_id = :categoryid,category_name = :catname,chapter_number = :chapternum,director_name = :director_name,download_list_count = :download_list_count,favourites_list_count = :favouritelistcount,is_avilable = :isavilable,language_code = :langcode,listeners_count = :listeners_count,lyricist_name = :lyricist_name,lyrics = :lyrics,lyrics_type = :lyrics_type,movie_name = :movie_name,movie_id = :movie_id,music_director_name = :music_director_name,producer_name = :producer_name,share_list_count = :share_list_count,singer_name = :singer_name,singer_id = :singer_id,song_duration = :song_duration,song_image = :song_image,song_keywords = :song_keywords,song_keywords_id = :song_keywords_id,song_mp3_url = :song_mp3_url,song_name = :song_name,year = :year,isfavourite = :isfavourite,favourite_timeStamp = :favourite_timeStamp,update_version = :update_version,fromshare = :fromshare WHERE song_id = :songid")
    fun updatesingleSong(songid:String?, artist_name:String?, booknumber:String?, bulkimage:String?, categoryid:String?, catname:String?, chapternum:String?, director_name:String?, download_list_count:String?, favouritelistcount:String?, isavilable:String?, langcode:String?, listeners_count:String?, lyricist_name:String?, lyrics:String?, lyrics_type:String?, movie_name:String?, movie_id:String?, music_director_name:String?, producer_name:String?, share_list_count:String?, singer_name:String?, singer_id:String?, song_duration:String?, song_image:String?, song_keywords:String?, song_keywords_id:String?, song_mp3_url:String?, song_name:String?, year:String?,isfavourite:Int,favourite_timeStamp:Long,update_version:String,fromshare: Boolean)

    @Query("DELETE FROM songDetailList WHERE song_id IN (:deletesongid)")
    fun deletedsongList(deletesongid: List<String>)

    /**
     * Both favourite calls set the timestamp, so getAllFavouriteSongList orders by the latest
     * change: songs marked at 100 and then 200 come back as 200, 100.
     */
    @Query("UPDATE songDetailList SET isfavourite = 1 , favourite_timeStamp = :fav_timestamp WHERE song_id = :songid")
    fun favouriteSong(songid: String,fav_timestamp:Long)

    /**
     * Unfavouriting also overwrites favourite_timeStamp, so a later favouriteSong gives the song a
     * fresh place.
     */
    @Query("UPDATE songDetailList SET isfavourite = 0 , favourite_timeStamp = :fav_timestamp WHERE song_id = :songid")
    fun unfavouriteSong(songid: String,fav_timestamp:Long)

    @Query("SELECT song_id FROM songDetailList WHERE isfavourite = 1 ORDER BY favourite_timeStamp DESC")
    fun getAllFavouriteSongList():List<String>

    @Query("SELECT * FROM songDetailList WHERE isfavourite = 1 AND song_id = :songid")
    fun ifTheSongIsFaved(songid:String):Boolean

    @Query("SELECT song_id FROM songDetailList WHERE song_name = :songname")
    fun getsongidysongName(songname:String):String

    /**
     * With the default true, asks whether any of the movie's songs is flagged isClickedFromSearch.
     */
    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid AND isClickedFromSearch = :searchClicked")
    fun checkIftheMovieHavingAnySearchClickedSong(movieid:String,searchClicked: Boolean=true): Boolean

    /**
     * category_name is compared with the category_id column.
     */
    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_name AND isClickedFromSearch = :isClickedFromSearch")
    fun ifThisCategoryHavingclickedSearchSong(category_name:String,isClickedFromSearch:Boolean=true):Boolean

    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_name")
    fun getcategorySongList(category_name:String):MutableList<String>

    /**
     * Tests the fromshare flag per category; the singer and movie versions below do the same for
     * singer_id and movie_id.
     */
    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_name AND fromshare = :fromshare")
    fun ifThisCategoryHavingSharedSong(category_name:String,fromshare:Boolean=true):Boolean

    @Query("SELECT song_id FROM songDetailList WHERE singer_id = :singer_id AND fromshare =:fromshare")
    fun thisSingerHaveAShareSong(singer_id:String,fromshare:Boolean=true):Boolean

    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid AND fromshare = :fromshare")
    fun checkIftheMovieHavingAnySharedSong(movieid:String,fromshare:Boolean=true):Boolean

    /**
     * Nullable: null while no song has this category_id, otherwise the row with the highest
     * song_id.
     */
    @Query("SELECT * FROM songDetailList WHERE category_id = :categoryId ORDER BY song_id DESC LIMIT 1")
    fun getLastFetchedSongId(categoryId:String):songDetailList?

    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_id")
    fun getSongDetailsFrom_categoryId(category_id:String):List<String>

}
