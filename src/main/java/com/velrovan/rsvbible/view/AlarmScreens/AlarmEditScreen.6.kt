package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.model.playlist_model.playlist_model
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel.singcateoryviewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Top-level functions that fetch playlist categories, deleted song and category ids,
// newly added categories and newly added songs, and store the results in the view models.
val LiveCategoryIds = ArrayList<String>()

/**
 * Syncs the full playlist category list for the stored app id into the alarm tone category table.
 * Nothing happens when no app id is saved.
 */
fun alarmToneSongCategory(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel
) {

    // The view model is scoped to the activity, so every function here reuses the same instance
    // rather than creating a new one.
    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    // An empty or missing app id skips the request entirely, and the loader is never set.
    if (utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty().not()) {
        playlistCategoryLoader.value = true

        val call =
            utils.sharedHelper.getString(
                mainActivity,
                "SOUND_APPID"
            )?.let { musicPlayer_viewmodel.songplaylist(it) }
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, which is where the Compose state below is written.
        call?.enqueue(object : Callback<playlist_model> {
            override fun onResponse(
                call: Call<playlist_model>,
                response: Response<playlist_model>
            ) {

                if (response.isSuccessful) {
                    if (response.body()!!.result == "1") {
                        if (response.body() != null) {

                            val playlistData = response.body()!!.data
                            val playlistCategoorylistitem =
                                playlistData.map { playlistData ->
                                    alarmTonecategoryEntity(
                                        0,
                                        playlistData.category_id,
                                        playlistData.category_name,
                                        playlistData.category_description,
                                        playlistData.category_image,
                                        playlistData.updated_at,
                                    )
                                }.toList()

                            // The ids are recorded before the database write, so the list reflects
                            // the server response whether each category is inserted or updated.
                            LiveCategoryIds.addAll(playlistCategoorylistitem.map { it.category_id })

                            // An empty table takes the whole list in one bulk insert; otherwise
                            // each category is matched by category_id and either inserted or
                            // updated, so rows already stored keep their place and only their
                            // fields change.
                            if (alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
                                    .isEmpty()
                            ) {
                                alarmToneCategoryViewmodelObj.insertAlarmToneCategory(
                                    playlistCategoorylistitem
                                )
                            } else {
                                playlistCategoorylistitem.forEach {
                                    if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(
                                            it.category_id
                                        )
                                    ) {
                                        alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(
                                            it
                                        )
                                    } else {
                                        alarmToneCategoryViewmodelObj.updatecategory(
                                            it.category_description,
                                            it.category_image,
                                            it.category_name,
                                            it.category_id,
                                            it.update_at,
                                        )
                                    }
                                }
                            }
                            // The loader is cleared on every handled path so the progress
                            // indicator does not stay visible.
                            playlistCategoryLoader.value = false
                        } else {
                            playlistCategoryLoader.value = false
                        }
                    } else {
                        playlistCategoryLoader.value = false
                    }
                }
            }

            override fun onFailure(call: Call<playlist_model>, t: Throwable) {
                // A network failure only clears the loader; stored categories are kept as they
                // are.
                playlistCategoryLoader.value = false
            }
        })

    }
}

/**
 * Removes locally stored categories and songs whose ids the server reports as deleted for this app
 * and language.
 */
fun getdeletedSongidsandcategoryIds(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel
) {

    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    if (utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty().not()) {
        // Deletion needs both the app id and the language code; the non-null assertion on the
        // language code below relies on this check.
        if (utils.sharedHelper.getString(mainActivity, "LanguageCode")
                .isNullOrEmpty().not()
        ) {
            playlistCategoryLoader.value = true
            val call =
                utils.sharedHelper.getString(
                    mainActivity,
                    "SOUND_APPID"
                )?.let {
                    // The language code is read again here; the check above guarantees it is
                    // non-empty at that point.
                    musicPlayer_viewmodel.deleteSongAndCategoryListByAppId(
                        it, utils.sharedHelper.getString(mainActivity, "LanguageCode")!!
                    )
                }
            call?.enqueue(object : Callback<deletedsongidandcategoryidsEntity> {
                override fun onResponse(
                    call: Call<deletedsongidandcategoryidsEntity>,
                    response: Response<deletedsongidandcategoryidsEntity>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.result == "1") {
                            if (response.body() != null) {

                                val deletedCategoryIds =
                                    response.body()!!.data.category_deleted_ids
                                val deletedSongIds = response.body()!!.data.songs_deleted_ids

                                // Categories and songs are deleted separately by their own id
                                // lists; an empty list leaves that table as it is.
                                alarmToneCategoryViewmodelObj.deleteSelectedAlarm(deletedCategoryIds)
                                alarmToneSongsTableViewmodelObj.deleteSongId(deletedSongIds)

                                playlistCategoryLoader.value = false
                            } else {
                                playlistCategoryLoader.value = false
                            }
                        } else {
                            playlistCategoryLoader.value = false
                        }
                    }
                }

                override fun onFailure(
                    call: Call<deletedsongidandcategoryidsEntity>,
                    t: Throwable
                ) {
                    playlistCategoryLoader.value = false
                }
            })
        }
    }
}

/**
 * Fetches only categories newer than the latest stored timestamp, inserts the unseen ones, then
 * chains the deletion sync.
 */
fun getnewaddedcategoryList(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel
) {

    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    // The newest stored timestamp is read before the request and sent as the lower bound, so the
    // server only returns categories added after the latest one already held locally.
    val maxtimestamp = alarmToneCategoryViewmodelObj.getMaxtimestamp()

    if (utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty().not()) {
        playlistCategoryLoader.value = true
        val call =
            utils.sharedHelper.getString(
                mainActivity,
                "SOUND_APPID"
            )?.let { musicPlayer_viewmodel.getnewadddedCategoryList(it, maxtimestamp.toString()) }
        call?.enqueue(object : Callback<getnewaddedcategorys> {
            override fun onResponse(
                call: Call<getnewaddedcategorys>,
                response: Response<getnewaddedcategorys>
            ) {
                if (response.isSuccessful) {

                    if (response.body()!!.result == "1") {
                        if (response.body() != null) {
                            val playlistCategoorylistitem =
                                response.body()!!.data.map { playlistData ->
                                    alarmTonecategoryEntity(
                                        0,
                                        playlistData.category_id,
                                        playlistData.category_name,
                                        playlistData.category_description,
                                        playlistData.category_image,
                                        playlistData.update_at,
                                    )
                                }.toList()

                            playlistCategoorylistitem.forEach {
                                // Every returned id is appended to the shared list, including ids
                                // already present in the table.
                                LiveCategoryIds.add(it.category_id)
                                // New categories are only inserted here; an id that is already
                                // stored is left unchanged, unlike the full fetch, which updates
                                // existing rows.
                                if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(it.category_id)) {
                                    alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(it)
                                }
                            }

                            // The deleted-ids request is started on every outcome of this call,
                            // success, non-"1" result or failure, so deletions are always applied
                            // after any new categories have been inserted.
                            getdeletedSongidsandcategoryIds(
                                mainActivity,
                                playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,
                                alarmToneSongsTableViewmodelObj
                            )

                            // This clears the loader right after the nested request is enqueued,
                            // and that request sets the same flag to true again when it starts.
                            playlistCategoryLoader.value = false
                        } else {
                            getdeletedSongidsandcategoryIds(
                                mainActivity,
                                playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,
                                alarmToneSongsTableViewmodelObj
                            )
                            playlistCategoryLoader.value = false
                        }
                    } else {
                        getdeletedSongidsandcategoryIds(
                            mainActivity,
                            playlistCategoryLoader,
                            alarmToneCategoryViewmodelObj,
                            alarmToneSongsTableViewmodelObj
                        )
                        playlistCategoryLoader.value = false
                    }
                }
            }

            override fun onFailure(call: Call<getnewaddedcategorys>, t: Throwable) {
                // Failure still runs the deletion sync, so a failed category fetch does not block
                // removal of deleted items.
                getdeletedSongidsandcategoryIds(
                    mainActivity,
                    playlistCategoryLoader,
                    alarmToneCategoryViewmodelObj,
                    alarmToneSongsTableViewmodelObj
                )
                playlistCategoryLoader.value = false
            }
        })
    }

}

/**
 * Fetches songs newer than the last stored one for a single category and inserts them into the
 * alarm tone song table.
 */
fun getnewaddedSongListDetails(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
    categoryId: String
) {
    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    // The last stored song id for this category is sent with the request, so only songs after it
    // are fetched and the result is appended rather than replacing the category's songs.
    val lastFetchedSongId =
        alarmToneSongsTableViewmodelObj.getLastFetchedSongId(categoryId).songID
    playlistCategoryLoader.value = true

    // The song request is keyed by the saved language code; without one no call is created.
    val call = utils.sharedHelper.getString(mainActivity, "LanguageCode")?.let {
        musicPlayer_viewmodel.getnewaddSongList(
            categoryId, lastFetchedSongId,
            it
        )
    }
    call?.enqueue(object : Callback<getnewaddedsongList> {
        override fun onResponse(
            call: Call<getnewaddedsongList>,
            response: Response<getnewaddedsongList>
        ) {
            if (response.isSuccessful) {
                if (response.body()!!.result == "1") {
                    if (response.body() != null) {
                        // Each server song becomes one table row; bulk_image is a list on the
                        // server side and is stored as a single comma-joined string, for example
                        // two images "a" and "b" become "a,b".
                        val playlistCategoorylistitem =
                            response.body()!!.data.map { playlistData ->
                                alarmToneSong(
                                    0,
                                    songID = playlistData.song_id,
                                    songName = playlistData.song_name,
                                    songDuration = playlistData.song_duration,
                                    musicDirectorName = playlistData.music_director_name,
                                    singerName = playlistData.singer_name,
                                    singerID = playlistData.singer_id,
                                    categoryName = playlistData.category_name,
                                    languageCode = playlistData.language_code,
                                    lyricistName = playlistData.lyricist_name,
                                    directorName = playlistData.director_name,
                                    producerName = playlistData.producer_name,
                                    movieName = playlistData.movie_name,
                                    movieID = playlistData.movie_id,
                                    artistName = playlistData.artist_name,
                                    downloadListCount = playlistData.download_list_count,
                                    listenersCount = playlistData.listeners_count,
                                    favouritesListCount = playlistData.favourites_list_count,
                                    shareListCount = playlistData.share_list_count,
                                    songMp3URL = playlistData.song_mp3_url,
                                    year = playlistData.year,
                                    songImage = playlistData.song_image,
                                    lyrics = playlistData.lyrics,
                                    lyricsType = playlistData.lyrics_type,
                                    songKeywords = playlistData.song_keywords,
                                    songKeywordsID = playlistData.song_keywords_id,
                                    isAvilable = playlistData.is_avilable,
                                    bookNumber = playlistData.book_number,
                                    chapterNumber = playlistData.chapter_number,
                                    categoryID = playlistData.category_id,
                                    bulkImage = playlistData.bulk_image.joinToString(",")
                                )
                            }.toList()

                        // The new songs are inserted as a single batch.
                        alarmToneSongsTableViewmodelObj.insertalarmClockSong(
                            playlistCategoorylistitem
                        )
                        playlistCategoryLoader.value = false
                    } else {
                        playlistCategoryLoader.value = false
                    }
                } else {
                    playlistCategoryLoader.value = false
                }
            }
        }

        override fun onFailure(call: Call<getnewaddedsongList>, t: Throwable) {
            playlistCategoryLoader.value = false
        }
    })
}
