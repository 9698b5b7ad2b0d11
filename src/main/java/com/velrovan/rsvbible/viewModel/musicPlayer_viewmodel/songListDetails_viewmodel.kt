/*
 * Exposes the stored song details to UI code as plain calls. On creation it gets the song-details
 * DAO from the app database and wraps it in one repository. After that, each method forwards its
 * arguments to the repository method of the same name and returns that result unchanged, with
 * nothing cached here. Songs are looked up by id, category id or name, movie id or singer, and
 * come back as full records, id lists, single text fields or yes/no answers. Results are returned
 * directly rather than as observable streams, so the caller waits until the repository call ends.
 */
package com.velrovan.rsvbible.viewModel.musicPlayer_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Room.Entitys.songDetailList
import com.velrovan.rsvbible.dao.musicPlayer_daos.songListDetails_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.musicPlayer_repository.songListDetail_rep

class songListDetails_viewmodel (application: Application):AndroidViewModel (application){

    /**
     * Assigned once in init and read by every method. Because it is a public var, anything
     * assigned to it later is what all following calls reach.
     */
    var songDetailList_rep_obj:songListDetail_rep
    init {
        // The Application handed to AndroidViewModel opens the database, so the view model holds
        // no Activity context.
        val songListdetil_dao: songListDetails_dao = bibleDatabase.getInstance(application).songListdetailsDao()
        songDetailList_rep_obj= songListDetail_rep(songListdetil_dao)
    }

     fun getAllsongList():List<songDetailList> {
        return songDetailList_rep_obj.getAllsongLiatDetails()
    }
     fun insertsongList(songDetailList: songDetailList) {
        songDetailList_rep_obj.insertsongList(songDetailList)
    }

     /**
      * All 34 arguments are forwarded by position in the declared order. Most of them are Strings,
      * so swapping two would still compile and put a value into the wrong field. Keep this list
      * and the repository's list in the same order.
      */
     fun updatesingleSong(
        songid: String,
        artist_name: String,
        booknumber: String,
        bulkimage: String,
        categoryid: String,
        catname: String,
        chapternum: String,
        director_name: String,
        download_list_count: String,
        favouritelistcount: String,
        isavilable: String,
        langcode: String,
        listeners_count: String,
        lyricist_name: String,
        lyrics: String,
        lyrics_type: String,
        movie_name: String,
        movie_id: String,
        music_director_name: String,
        producer_name: String,
        share_list_count: String,
        singer_name: String,
        singer_id: String,
        song_duration: String,
        song_image: String,
        song_keywords: String,
        song_keywords_id: String,
        song_mp3_url: String,
        song_name: String,
        year: String,
        isfavourite: Int,
        favourite_timeStamp:Long,
        update_version:String,
        fromshare:Boolean
    ) {
        songDetailList_rep_obj.updatesingleSong(
            songid, artist_name, booknumber, bulkimage, categoryid, catname, chapternum,director_name,
            download_list_count, favouritelistcount, isavilable, langcode, listeners_count, lyricist_name,
            lyrics, lyrics_type,movie_name, movie_id, music_director_name, producer_name, share_list_count, singer_name,
            singer_id, song_duration, song_image, song_keywords, song_keywords_id, song_mp3_url, song_name,
            year, isfavourite, favourite_timeStamp,update_version,fromshare
        )
    }


    /**
     * Takes a whole list of song ids in one call and passes it on as it is.
     */
    fun deletedsongList(deletesongid:List<String>) {
        songDetailList_rep_obj.deletedsongList(deletesongid)
    }

    fun getSongDetailsFrom_categoryId(category_id:String) :List<String> {
       return songDetailList_rep_obj.getSongDetailsFrom_categoryId(category_id)
    }

    fun getSongIdsFromMovieid(movieid:String) :List<String> {
       return songDetailList_rep_obj.getSongIdsFromMovieid(movieid)
    }

    fun checkIftheMovieHavingAnySharedSong(movieid:String, fromshare:Boolean=true) :Boolean{
        return songDetailList_rep_obj.checkIftheMovieHavingAnySharedSong(movieid)
    }

    fun checkIftheMovieHavingAnySearchClickedSong(movieid:String, searchClicked:Boolean=true) :Boolean{
        return songDetailList_rep_obj.checkIftheMovieHavingAnySearchClickedSong(movieid)
    }

    /**
     * Returns one String id for the movie, chosen by the repository. getLastFestchidFromSingerList
     * does the same lookup keyed by singer id.
     */
    fun getLastFestchidFromMovieList(movieid:String) :String {
        return songDetailList_rep_obj.getLastFestchidFromMovieList(movieid)
    }

    fun getLastFestchidFromSingerList(singerid:String) :String {
        return songDetailList_rep_obj.getLastFestchidFromSingerList(singerid)
    }

    fun updateSongListFromSearchView(
        songDetailList:songDetailList
    ){
        songDetailList_rep_obj.updateSongListFromSearchView(songlist=songDetailList)
    }

    /**
     * Answers whether a record with this id is already stored, so callers can check it before
     * calling insertsongList.
     */
    fun checkIfTheSongIsAlreadyHere(songid: String) :Boolean{
        return songDetailList_rep_obj.checkIfTheSongIsAlreadyHere(songid)
    }

    /**
     * Keyed by category name, whereas getSongDetailsFrom_categoryId is keyed by category id. Both
     * return Strings, not records.
     */
    fun getcategorySongList(category_name: String) :List<String>{
       return songDetailList_rep_obj.getcategorySongList(category_name)
    }

    fun ifThisCategoryHavingSharedSong(category_name:String, fromshare:Boolean=true) :Boolean{
        return songDetailList_rep_obj.ifThisCategoryHavingSharedSong(category_name)
    }

    fun ifThisCategoryHavingclickedSearchSong(category_name:String, isClickedFromSearch:Boolean=true) :Boolean{
        return songDetailList_rep_obj.ifThisCategoryHavingclickedSearchSong(category_name)
    }

    fun getSingerSongs(singername: String) :List<String>{
       return songDetailList_rep_obj.getSingerSongs(singername)
    }

    fun getSongIdsForSingerCategory(singer_id: String) :List<String>{
        return songDetailList_rep_obj.getSongIdsForSingerCategory(singer_id)
    }

    fun thisSingerHaveAShareSong(singer_id:String, fromshare:Boolean=true) :Boolean{
        return songDetailList_rep_obj.thisSingerHaveAShareSong(singer_id)
    }

    /**
     * Returns full records, whereas getSongIdsForSingerCategory returns only id Strings for the
     * same singer id.
     */
    fun getSongForSingerCategory(singer_id: String) :List<songDetailList>{
        return songDetailList_rep_obj.getSongForSingerCategory(singer_id)
    }

    /**
     * Turns a list of song ids into their full records in a single repository call.
     */
    fun GetApi_songs(songidList: List<String>) :List<songDetailList>{
        return songDetailList_rep_obj.GetApi_songs(songidList)
    }

    fun getAlldatasBy_songId(songidList: String) :songDetailList{
        return songDetailList_rep_obj.getAlldatasBy_songId(songidList)
    }

    /**
     * The timestamp is passed on unchanged. unfavouriteSong takes the same pair, and
     * ifTheSongIsFaved answers for the same id.
     */
    fun favouriteSong(songid: String, fav_timestamp:Long) {
        songDetailList_rep_obj.favouriteSong(songid,fav_timestamp)
    }

    fun getSingerAllSongs(singername: String) :List<String>{
        return songDetailList_rep_obj.getSingerAllSongs(singername)
    }

    fun unfavouriteSong(songid: String, fav_timestamp:Long) {
        songDetailList_rep_obj.unfavouriteSong(songid,fav_timestamp)
    }

    fun ifTheSongIsFaved(songid: String) :Boolean{
        return songDetailList_rep_obj.ifTheSongIsFaved(songid)
    }

    fun getSingleSongDetails(songid: String) :songDetailList{
        return songDetailList_rep_obj.getSingleSongDetails(songid)
    }

    /**
     * Returns ids as Strings rather than records. getSingleSongDetails can turn each one into a
     * record.
     */
    fun getAllFavouriteSongList() :List<String>{
        return songDetailList_rep_obj.getAllFavouriteSongList()
    }

    /**
     * This lookup and the next two are keyed on the song name and each return one String: the id,
     * the lyrics and the movie name.
     */
    fun getsongidysongName(songname:String) :String{
       return songDetailList_rep_obj.getsongidysongName(songname)
    }

    fun getlyricsfromsongname(songname:String) :String{
       return songDetailList_rep_obj.getlyricsfromsongname(songname)
    }

    fun getmovienamefromsongname(songname:String) :String{
       return songDetailList_rep_obj.getmovienamefromsongname(songname)
    }

    /**
     * Despite the name, the whole record is returned, not just an id; null while the category has
     * no songs.
     */
    fun getLastFetchedSongId(categoryId: String) :songDetailList?{
       return songDetailList_rep_obj.getLastFetchedSongId(categoryId)
    }

}
