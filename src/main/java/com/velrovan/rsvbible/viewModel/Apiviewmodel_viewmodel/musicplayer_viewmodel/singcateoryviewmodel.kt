/*
 * Gives screens ready-made Retrofit calls by passing each request, with its ids, search text,
 * language code or timestamp, to one repository instance kept for the view model's lifetime. Every
 * method but the last wraps the repository call in runBlocking, so the calling thread waits until
 * the repository hands back its Call. That Call is returned unchanged and is not run here: the
 * caller must execute or enqueue it and deal with the response or failure. The methods share no
 * state besides the repository, so they can be called in any order.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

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
import com.velrovan.rsvbible.model.playlist_model.playlist_model
import com.velrovan.rsvbible.model.searchmovieList.searchmovieList
import com.velrovan.rsvbible.repository.api_rep.musicplayer_repository.singercategory_respository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

/**
 * Extends AndroidViewModel only to receive the Application, which none of these methods use.
 */
class singcateoryviewmodel(application: Application) : AndroidViewModel(application) {
    /**
     * Created eagerly and never reassigned here, yet typed nullable. Each method therefore reaches
     * it through ?., and all but one would return null instead of a Call if it were ever null.
     */
    private var singerscategoryrep: singercategory_respository? = singercategory_respository()

    /**
     * runBlocking blocks whatever thread calls it. Called from the main thread, the UI stalls
     * until the repository returns its Call.
     */
    fun songplaylist(app_id: String): Call<playlist_model>? {
        return runBlocking { singerscategoryrep?.songplaylist(app_id) }
    }
    fun movieSongList(movie_id: String, language_code: String): Call<moviesonglistApi>? {
        return runBlocking { singerscategoryrep?.movieSongList(movie_id, language_code) }
    }
    fun musiccat_songList(cate_id: String, language_code: String): Call<musiccategorySongList>? {
        return runBlocking { singerscategoryrep?.musiccat_songList(cate_id, language_code) }
    }
    fun singerDetailsApi(singer_id: String, language_code: String): Call<singerDetails>? {
        return runBlocking { singerscategoryrep?.singerDetailsApi(singer_id, language_code) }
    }
    /**
     * Unlike its neighbours, this returns a non-null Call. The !! throws NullPointerException when
     * the repository is null or returns null, instead of passing null to the caller.
     */
    fun singerscategoryviewmodel(more: String): Call<singercategorys> {
        return runBlocking { singerscategoryrep?.singercategory_rep(more)!! }
    }
    fun topmoviecatgoryList(more: String): Call<moviecatgorys>? {
        return runBlocking { singerscategoryrep?.topmoviecatgoryList(more) }
    }
    fun movieListSearch(search: String): Call<searchmovieList>? {
        return runBlocking { singerscategoryrep?.movieListSearch(search) }
    }
    fun artistListSearch(search: String): Call<artistsearhList>? {
        return runBlocking { singerscategoryrep?.artistListSearch(search) }
    }
    fun songListSearch(app_id: String, search: String, language_code: String): Call<songListsearch>? {
        return runBlocking { singerscategoryrep?.songListSearch(app_id, search, language_code) }
    }
    fun deleteSongAndCategoryListByAppId(app_id: String, language_code: String): Call<deletedsongidandcategoryidsEntity>? {
        return runBlocking { singerscategoryrep?.deleteSongAndCategoryListByAppId(app_id, language_code) }
    }
    fun getnewadddedCategoryList(app_id: String, timestamp_input: String): Call<getnewaddedcategorys>? {
        return runBlocking { singerscategoryrep?.getnewadddedCategoryList(app_id, timestamp_input) }
    }
    fun getnewaddSongList(category_id: String, song_id: String, language_code: String): Call<getnewaddedsongList>? {
        return runBlocking { singerscategoryrep?.getnewaddSongList(category_id, song_id, language_code) }
    }

    fun getSongUpdate(song_id: String, song_version: String): Call<updatesong>? {
        return runBlocking { singerscategoryrep?.getSongUpdate(song_id, song_version) }
    }

    fun searchpopularsonglist(app_id: String, language_code: String): Call<popularListApi>? {
        return runBlocking { singerscategoryrep?.searchpopularsonglist(app_id, language_code) }
    }

    /**
     * Passes movie_id and song_id_last to the repository unchanged. Choosing which newer songs
     * come back is left to the repository and server.
     */
    fun getNewSongsFromArtistPager(movie_id: String, song_id_last: String, language_code: String): Call<getnewlyaddedsongListinmovie>? {
        return runBlocking { singerscategoryrep?.getNewSongsFromArtistPager(movie_id, song_id_last, language_code) }
    }

    fun getNewSongsFromSingerPager(singer_id: String, song_id_last: String, language_code: String): Call<getnewlyaddedsonginsinger>? {
        return runBlocking { singerscategoryrep?.getNewSongsFromSingerPager(singer_id, song_id_last, language_code) }
    }
    /**
     * flag is forwarded as a raw string. This method does not check which values are accepted.
     */
    fun listenerApi(song_id: String, flag: String): Call<listenercount>? {
        return runBlocking { singerscategoryrep?.listenerApi(song_id, flag) }
    }
    /**
     * Calls the repository without runBlocking. The repository method must therefore be an
     * ordinary non-suspend function for this to compile, and it still runs on the caller's thread.
     */
    fun singleSongDetailsWhenSharedata(song_id: String, language_code: String): Call<singleSongDetailsshare>? {
        return singerscategoryrep?.singleSongDetailsWhenSharedata(song_id, language_code)
    }

}
