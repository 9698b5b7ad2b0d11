package com.velrovan.rsvbible.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Room.Entitys.songDetailList

/**
 * Room DAO for the song details in song_detail_table, which is keyed by song_id.
 */
@Dao
interface songListDetails_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertsongList(songDetailList: songDetailList)

    /**
     * Returns at most 150 rows, in no guaranteed order, because there is no ORDER BY.
     */
    @Query("Select * from  song_detail_table limit 150")
    fun getAllSongList():List<songDetailList>

    @Query("SELECT EXISTS(Select * from  song_detail_table where song_id = :songid)")
    fun checkIfTheSongIsAlreadyHere(songid:String):Boolean

    @Query("Select * from song_detail_table where song_id= :songid")
    fun getSingleSongDetails(songid:String): songDetailList

    /**
     * The parameter holds category ids. Each song whose category_id is in the list is returned.
     */
    @Query("Select * from song_detail_table where category_id in(:song_id_list)")
    fun GetApi_songs(song_id_list:List<String>):List<songDetailList>

    @Query("Select song_id from song_detail_table where movie_id= :movieid ")
    fun getSongIdsFromMovieid(movieid:String):List<String>

    @Update (onConflict = OnConflictStrategy.REPLACE)
    fun updateSongListFromSearchView(songDetailList: songDetailList)

    @Query("Select * from song_detail_table where song_id= :songid")
    fun getAlldatasBy_songId(songid: String): songDetailList

    @Query("Select movie_name from song_detail_table where song_name= :songname")
    fun getmovienamefromsongname(songname:String):String

    @Query("Select lyrics from song_detail_table where song_name= :songname LIMIT 1")
    fun getlyricsfromsongname(songname:String):String

    @Query("Select singer_id from song_detail_table where singer_name= :singername")
    fun getSingerAllSongs(singername:String):List<String>

    @Query("Select song_id from song_detail_table where singer_id= :singername")
    fun getSingerSongs(singername:String):List<String>

    /**
     * The non-null return type assumes that the movie has songs. Without ORDER BY, the row
     * returned among several is not fixed.
     */
    @Query("Select song_index from song_detail_table where movie_id= :movieid  ")
    fun getLastFestchidFromMovieList(movieid:String?):String

    /**
     * Orders by song_index descending and keeps one row, so this returns the song_id of the
     * highest index for the singer.
     */
    @Query("Select song_id from song_detail_table where singer_id = :singerid order by song_index desc LIMIT 1 ")
    fun getLastFestchidFromSingerList(singerid:String?):String

    @Query("Select song_id from song_detail_table where category_id = :singer_id")
    fun getSongIdsForSingerCategory(singer_id:String?):List<String>

    @Query("select * from song_detail_table where category_id = :singer_id ")
    fun getSongForSingerCategory(singer_id:String?):List<songDetailList>

    /**
     * Rewrites every column of the song except song_id, so every field has to be supplied,
     * including isfavourite (1 or 0), favourite_timeStamp and the share flag. Passing null for a
     * nullable parameter stores null.
     */
    @Query("Update song_detail_table set artist_name = :artist_name, booknumber = :booknumber, bulkimage = :bulkimage, category_id = :categoryid, category_name = :catname, chapternum = :chapternum, director_name = :director_name, download_list_count = :download_list_count, favouritelistcount = :favouritelistcount, isavilable = :isavilable, langcode = :langcode, listeners_count = :listeners_count, lyricist_name = :lyricist_name, lyrics = :lyrics, lyrics_type = :lyrics_type, movie_name = :movie_name, movie_id = :movie_id, music_director_name = :music_director_name, producer_name = :producer_name, share_list_count = :share_list_count, singer_name = :singer_name, singer_id = :singer_id, song_duration = :song_duration, song_image = :song_image, song_keywords = :song_keywords, song_keywords_id = :song_keywords_id, song_mp3_url = :song_mp3_url, song_name = :song_name, year = :year, isfavourite = :isfavourite, favourite_timeStamp = :favourite_timeStamp, update_version = :update_version, share = :fromshare WHERE song_id = :songid")
    fun updatesingleSong(songid:String?, artist_name:String?, booknumber:String?, bulkimage:String?, categoryid:String?, catname:String?, chapternum:String?, director_name:String?, download_list_count:String?, favouritelistcount:String?, isavilable:String?, langcode:String?, listeners_count:String?, lyricist_name:String?, lyrics:String?, lyrics_type:String?, movie_name:String?, movie_id:String?, music_director_name:String?, producer_name:String?, share_list_count:String?, singer_name:String?, singer_id:String?, song_duration:String?, song_image:String?, song_keywords:String?, song_keywords_id:String?, song_mp3_url:String?, song_name:String?, year:String?,isfavourite:Int,favourite_timeStamp:Long,update_version:String,fromshare: Boolean)

    @Query("DELETE from song_detail_table where song_id in (:deletesongid)")
    fun deletedsongList(deletesongid: List<String>)

    /**
     * Sets isfavourite to 1 and stamps the time. getAllFavouriteSongList sorts on that stamp, so
     * the newest favourite comes first.
     */
    @Query("Update song_detail_table set isfavourite = 1 , favourite_timeStamp= :fav_timestamp where song_id = :songid")
    fun favouriteSong(songid: String,fav_timestamp:Long)

    /**
     * Clears the favourite flag and overwrites the stamp, so any earlier ordering is lost.
     */
    @Query("Update song_detail_table set isfavourite = 0 , favourite_timeStamp= :fav_timestamp where song_id in (:songid)")
    fun unfavouriteSong(songid: String,fav_timestamp:Long)

    /**
     * Returns only ids, newest favourite first. If you need the rows, fetch them with
     * getSingleSongDetails.
     */
    @Query("Select song_id from song_detail_table where isfavourite = 1 order by favourite_timeStamp Desc")
    fun getAllFavouriteSongList():List<String>

    @Query("Select EXISTS (Select * from song_detail_table where song_id= :songid and isfavourite =1 )")
    fun ifTheSongIsFaved(songid:String):Boolean

    @Query("Select song_Id from song_detail_table where mp3_file_name= :songname")
    fun getsongidysongName(songname:String):String

    /**
     * The movieid argument is compared against movie_name, so pass the movie's name. The default
     * true looks for songs opened from search.
     */
    @Query("Select EXISTS(Select * from song_detail_table where movie_name= :movieid and searchClicked = :searchClicked)")
    fun checkIftheMovieHavingAnySearchClickedSong(movieid:String,searchClicked: Boolean=true): Boolean

    /**
     * Compares against category_id, despite the parameter name. It reports whether any song in the
     * category came from a search.
     */
    @Query("Select EXISTS(Select song_id from song_detail_table where category_id= :category_name and searchClicked = :isClickedFromSearch)")
    fun ifThisCategoryHavingclickedSearchSong(category_name:String,isClickedFromSearch:Boolean=true):Boolean

    @Query("Select song_id from song_detail_table where category_id= :category_name")
    fun getcategorySongList(category_name:String):MutableList<String>

    /**
     * share is stored as 1 or 0. By default this checks for songs that arrived through sharing.
     */
    @Query("Select EXISTS(Select song_Id from song_detail_table where category_id= :category_name and share = :fromshare)")
    fun ifThisCategoryHavingSharedSong(category_name:String,fromshare:Boolean=true):Boolean

    /**
     * Matches singer_id against category_id, so a singer's songs are grouped under a category id
     * equal to the singer id.
     */
    @Query("Select EXISTS(Select song_Id from song_detail_table where category_id= :singer_id and share = :fromshare)")
    fun thisSingerHaveAShareSong(singer_id:String,fromshare:Boolean=true):Boolean

    @Query("Select EXISTS(Select * from song_detail_table where movie_name = :movieid and share = :fromshare)")
    fun checkIftheMovieHavingAnySharedSong(movieid:String,fromshare:Boolean=true):Boolean

    @Query("Select song_index from song_detail_table where category_name= :categoryId ORDER By  song_index DESC LIMIT 1")
    fun getLastFetchedSongId(categoryId:String):songDetailList

    /**
     * Song ids of a category in ascending song_index order, which is the play order.
     */
    @Query("select song_id from song_detail_table where category_id = :category_id order by song_index ASC ")
    fun getSongDetailsFrom_categoryId(category_id:String):List<String>

}
