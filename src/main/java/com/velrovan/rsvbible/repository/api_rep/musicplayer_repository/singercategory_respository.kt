/*
 * Exposes the music player endpoints as one-line pass-throughs: each method forwards its arguments
 * in the same order to the matching method of the object from Api.getInstance() and returns that
 * Retrofit Call unstarted. No state is kept beyond the api field, so the methods can be called in
 * any order. The caller executes or enqueues each Call and reads its typed body. Because api is
 * reached through safe calls, a method yields null whenever api is null, and the caller has to
 * check for that before using the Call.
 */
package com.velrovan.rsvbible.repository.api_rep.musicplayer_repository

import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistmodel.singercategorys
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistsearchList.artistsearhList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewlyAddedSongListinmovie.getnewlyaddedsongListinmovie
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewlyaddedsonginSinger.getnewlyaddedsonginsinger
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.listenercount.listenercount
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.moviecategory.moviecatgorys
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.moviesongList.moviesonglistApi
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.searchpopularsongListApi.popularListApi
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.singerDetails.singerDetails
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.singleSongDetailsWhenShare.singleSongDetailsshare
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.songlistsearch.songListsearch
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.songupdate.updatesong
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.playlist_model.playlist_model
import com.velrovan.rsvbible.model.searchmovieList.searchmovieList

import retrofit2.Call

class singercategory_respository {
    /**
     * Public and reassignable, and each method reads it at call time, so replacing it changes
     * where all later requests go.
     */
    var api = Api.getInstance()


    fun songplaylist(app_id: String): Call<playlist_model>? {
        return api?.songplaylist(app_id)
    }

    fun movieSongList(movie_id: String, language_code: String): Call<moviesonglistApi>? {
        return api?.movieSongList(movie_id, language_code)
    }

    fun musiccat_songList(cat_id: String, language_code: String): Call<musiccategorySongList>? {
        return api?.musiccat_songList(cat_id, language_code)
    }

    fun singerDetailsApi(singer_id: String, language_code: String): Call<singerDetails>? {
        return api?.singerDetailsApi(singer_id, language_code)
    }

    /**
     * more is passed through as the only argument and is not interpreted here.
     */
    fun singercategory_rep(more: String): Call<singercategorys>? {
        return api?.singersCategory(more)
    }

    fun topmoviecatgoryList(more: String): Call<moviecatgorys>? {
        return api?.topmoviecatgoryList(more)
    }

    fun movieListSearch(search: String): Call<searchmovieList>? {
        return api?.movieListSearch(search)
    }

    fun artistListSearch(search: String): Call<artistsearhList>? {
        return api?.artistListSearch(search)
    }

    /**
     * All three parameters are Strings, so a swap in this forwarding order would still compile;
     * the order must match the Api method's declaration.
     */
    fun songListSearch(
        app_id: String,
        search: String,
        language_code: String
    ): Call<songListsearch>? {
        return api?.songListSearch(app_id, search, language_code)
    }
    
    fun deleteSongAndCategoryListByAppId(
        app_id: String,
        language_code: String
    ): Call<deletedsongidandcategoryidsEntity>? {
        return api?.deleteSongAndCategoryListByAppId(app_id, language_code)
    }

    /**
     * No formatting or parsing is done on timestamp_input, so the caller must supply it already in
     * the form the service expects.
     */
    fun getnewadddedCategoryList(
        app_id: String,
        timestamp_input: String
    ): Call<getnewaddedcategorys>? {
        return api?.getnewadddedCategoryList(app_id, timestamp_input)
    }

    /**
     * Three String ids and codes are forwarded positionally; category_id, song_id and
     * language_code must stay in this order.
     */
    fun getnewaddSongList(
        category_id: String,
        song_id: String,
        language_code: String
    ): Call<getnewaddedsongList>? {
        return api?.getnewaddSongList(category_id, song_id, language_code)
    }

    fun getSongUpdate(song_id: String, song_version: String): Call<updatesong>? {
        return api?.getSongUpdate(song_id, song_version)
    }

    fun searchpopularsonglist(app_id: String, language_code: String): Call<popularListApi>? {
        return api?.searchpopularsonglist(app_id, language_code)
    }

    /**
     * Each page request depends on song_id_last, which this class does not store, so the caller
     * must remember the last id it holds between calls.
     */
    fun getNewSongsFromArtistPager(
        movie_id: String,
        song_id_last: String,
        language_code: String
    ): Call<getnewlyaddedsongListinmovie>? {
        return api?.getNewSongsFromArtistPager(movie_id, song_id_last, language_code)
    }

    /**
     * Follows the same pager pattern, keyed by singer_id; the last song id is again kept by the
     * caller.
     */
    fun getNewSongsFromSingerPager(
        singer_id: String,
        song_id_last: String,
        language_code: String
    ): Call<getnewlyaddedsonginsinger>? {
        return api?.getNewSongsFromSingerPager(singer_id, song_id_last, language_code)
    }

    /**
     * flag is forwarded as a String with no checking here, so any value reaches the service
     * unchanged.
     */
    fun listenerApi(song_id: String, flag: String): Call<listenercount>? {
        return api?.listenerApi(song_id, flag)
    }

    /**
     * Needs only a song id and language code, so a single song's details can be fetched without
     * loading any list first.
     */
    fun singleSongDetailsWhenSharedata(
        song_id: String,
        language_code: String
    ): Call<singleSongDetailsshare>? {
        return api?.singleSongDetailsWhenSharedata(song_id, language_code)
    }


}
