/*
 * Wraps songListDetails_dao so callers reach song rows through one object. Each method hands its
 * arguments to the dao method of matching or near-matching name and returns the dao's result
 * unchanged. No caching, filtering or state lives here beyond the dao reference given at
 * construction, so what happens on empty, missing or duplicate ids is decided by the dao. Calls
 * need no particular order among themselves.
 */
package com.velrovan.rsvbible.repository.musicPlayer_repository

import com.velrovan.rsvbible.Room.Entitys.songDetailList
import com.velrovan.rsvbible.dao.musicPlayer_daos.songListDetails_dao

/**
 * The dao is a public val, so callers can also reach it directly and bypass these methods.
 */
class songListDetail_rep(val songlistdetailsDao: songListDetails_dao) {

    /**
     * Returns full songDetailList rows, while most lookups below return only String lists from the
     * dao.
     */
    fun getAllsongLiatDetails(): List<songDetailList>{
        return songlistdetailsDao.getAllSongList()
    }

    /**
     * All 34 values are passed on by position in the order they arrive. Since most are String,
     * swapping two in either call still compiles but sends values to the wrong dao parameters, so
     * this list and the dao signature must change together.
     */
    fun updatesingleSong(songid: String, artist_name: String, booknumber: String, bulkimage: String, categoryid: String, catname: String, chapternum: String, director_name: String, download_list_count: String, favouritelistcount: String, isavilable: String, langcode: String, listeners_count: String, lyricist_name: String, lyrics: String, lyrics_type: String, movie_name: String, movie_id: String, music_director_name: String, producer_name: String, share_list_count: String, singer_name: String, singer_id: String, song_duration: String, song_image: String, song_keywords: String, song_keywords_id: String, song_mp3_url: String, song_name: String, year: String, isfavourite: Int, favourite_timeStamp: Long, update_version: String, fromshare: Boolean) {
        songlistdetailsDao.updatesingleSong(songid, artist_name, booknumber, bulkimage, categoryid, catname, chapternum, director_name, download_list_count, favouritelistcount, isavilable, langcode, listeners_count, lyricist_name, lyrics, lyrics_type, movie_name, movie_id, music_director_name, producer_name, share_list_count, singer_name, singer_id, song_duration, song_image, song_keywords, song_keywords_id, song_mp3_url, song_name, year, isfavourite, favourite_timeStamp, update_version, fromshare)
    }

    /**
     * Hands the whole id list to the dao in one call rather than deleting ids one by one.
     */
    fun deletedsongList(deletesongid: List<String>) {
        songlistdetailsDao.deletedsongList(deletesongid)
    }

    /**
     * Despite the parameter name, takes one songDetailList row.
     */
    fun insertsongList(list: songDetailList) {
        songlistdetailsDao.insertsongList(list)
    }

    /**
     * Returns a List<String>, not rows, like most of the category, movie and singer lookups here.
     */
    fun getSongDetailsFrom_categoryId(category_id: String): List<String>{
        return songlistdetailsDao.getSongDetailsFrom_categoryId(category_id)
    }

    fun getSongIdsFromMovieid(movieid: String): List<String>{
        return songlistdetailsDao.getSongIdsFromMovieid(movieid)
    }

    fun checkIftheMovieHavingAnySharedSong(movieid: String, fromshare: Boolean = true): Boolean{
        return songlistdetailsDao.checkIftheMovieHavingAnySharedSong(movieid)
    }

    fun checkIftheMovieHavingAnySearchClickedSong(movieid: String, searchClicked: Boolean = true): Boolean{
        return songlistdetailsDao.checkIftheMovieHavingAnySearchClickedSong(movieid)
    }

    fun getLastFestchidFromMovieList(movieid: String): String{
        return songlistdetailsDao.getLastFestchidFromMovieList(movieid)
    }

    fun getLastFestchidFromSingerList(singerid: String): String{
        return songlistdetailsDao.getLastFestchidFromSingerList(singerid)
    }

    /**
     * Takes a whole row, unlike updatesingleSong, which takes each field separately.
     */
    fun updateSongListFromSearchView(songlist: songDetailList) {
        songlistdetailsDao.updateSongListFromSearchView(songlist)
    }

    fun checkIfTheSongIsAlreadyHere(songid: String): Boolean {
        return songlistdetailsDao.checkIfTheSongIsAlreadyHere(songid)
    }

    fun getcategorySongList(category_name: String): List<String> {
        return songlistdetailsDao.getcategorySongList(category_name)
    }

    fun ifThisCategoryHavingSharedSong(category_name: String, fromshare: Boolean = true): Boolean {
        return songlistdetailsDao.ifThisCategoryHavingSharedSong(category_name)
    }

    fun ifThisCategoryHavingclickedSearchSong(category_name: String, isClickedFromSearch: Boolean = true): Boolean {
        return songlistdetailsDao.ifThisCategoryHavingclickedSearchSong(category_name)
    }

    fun getSingerSongs(singername: String): List<String> {
        return songlistdetailsDao.getSingerSongs(singername)
    }

    fun getSongIdsForSingerCategory(singer_id: String): List<String> {
        return songlistdetailsDao.getSongIdsForSingerCategory(singer_id)
    }

    fun thisSingerHaveAShareSong(singer_id: String, fromshare: Boolean = true): Boolean {
        return songlistdetailsDao.thisSingerHaveAShareSong(singer_id)
    }

    /**
     * The one singer lookup that returns songDetailList rows rather than Strings or a Boolean.
     */
    fun getSongForSingerCategory(singer_id: String): List<songDetailList> {
        return songlistdetailsDao.getSongForSingerCategory(singer_id)
    }

    /**
     * Takes a list of id strings and returns rows, where getSingleSongDetails takes one id and
     * returns one row.
     */
    fun GetApi_songs(songidList: List<String>): List<songDetailList> {
        return songlistdetailsDao.GetApi_songs(songidList)
    }

    /**
     * Takes a single id String although the parameter is named songidList; the return type is
     * non-null.
     */
    fun getAlldatasBy_songId(songidList: String): songDetailList {
        return songlistdetailsDao.getAlldatasBy_songId(songidList)
    }

    /**
     * favouriteSong and unfavouriteSong forward the same two arguments, the song id and a
     * caller-supplied timestamp; neither reads the clock itself.
     */
    fun favouriteSong(songid: String, fav_timestamp: Long) {
        songlistdetailsDao.favouriteSong(songid, fav_timestamp)
    }

    fun getSingerAllSongs(singername: String): List<String> {
        return songlistdetailsDao.getSingerAllSongs(singername)
    }

    fun unfavouriteSong(songid: String, fav_timestamp: Long) {
        songlistdetailsDao.unfavouriteSong(songid, fav_timestamp)
    }

    fun ifTheSongIsFaved(songid: String): Boolean {
        return songlistdetailsDao.ifTheSongIsFaved(songid)
    }

    fun getSingleSongDetails(songid: String): songDetailList{
        return songlistdetailsDao.getSingleSongDetails(songid)
    }

    fun getAllFavouriteSongList(): List<String> {
        return songlistdetailsDao.getAllFavouriteSongList()
    }

    /**
     * Looks up by song name rather than id, as do the two methods after it, each returning one
     * String.
     */
    fun getsongidysongName(songname: String): String {
        return songlistdetailsDao.getsongidysongName(songname)
    }

    fun getlyricsfromsongname(songname: String): String {
        return songlistdetailsDao.getlyricsfromsongname(songname)
    }

    fun getmovienamefromsongname(songname: String): String {
        return songlistdetailsDao.getmovienamefromsongname(songname)
    }

    /**
     * Returns a whole row for categoryId, not just an id, despite the method name; null while the
     * category has no songs.
     */
    fun getLastFetchedSongId(categoryId: String): songDetailList? {
        return songlistdetailsDao.getLastFetchedSongId(categoryId)
    }

}
