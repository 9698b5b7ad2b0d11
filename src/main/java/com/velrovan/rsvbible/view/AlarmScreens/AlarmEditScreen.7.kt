package com.velrovan.rsvbible.view.AlarmScreens

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel.singcateoryviewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//////***************************************Api call for alarmtoneList

fun alarmToneListbyCategoryId(
    mainActivity: MainActivity,
    apiCallLoader: MutableState<Boolean>,
    categoryId: String,
    alarmtoneviewmodelobj: alarmtoneviewmodel
) {
    // The loader is raised before the request and every response and failure path below clears it
    // again, so each new branch must do the same.
    apiCallLoader.value = true
    // The view model is scoped to mainActivity, so repeated calls share one instance.
    val viewmodel =
        ViewModelProvider(mainActivity).get(
            singcateoryviewmodel::class.java
        )

    val languageCodeApi =
        utils.sharedHelper.getString(mainActivity, "LanguageCode")
    var songCato: Call<musiccategorySongList>? =
        null
    if (languageCodeApi != null) {
        songCato = viewmodel.musiccat_songList(
            cate_id = categoryId,
            language_code = languageCodeApi
        )
    };
    // If no "LanguageCode" is stored, songCato is still null here and this call throws before any
    // request is made, leaving apiCallLoader true.
    songCato!!.enqueue(object :
        Callback<musiccategorySongList?> {
        override fun onResponse(
            call: Call<musiccategorySongList?>,
            response: Response<musiccategorySongList?>
        ) {
            if (response.isSuccessful) {
                if (response.body() != null) {

                    // Both conditions are needed: a "1" result with an empty data list stores
                    // nothing and only clears the loader.
                    if (response.body()!!.result == "1" && response.body()!!.data.isNotEmpty()) {


                        val songList = response.body()!!.data.map {
                            // bulk_image is flattened into one comma-separated string, so
                            // ["a","b"] is stored as "a,b".
                            alarmToneSong(
                                uniqueToneId = 0,
                                songID = it.song_id,
                                songName = it.song_name,
                                songDuration = it.song_duration,
                                musicDirectorName = it.music_director_name,
                                singerName = it.singer_name,
                                singerID = it.singer_id,
                                categoryName = it.category_name,
                                languageCode = it.language_code,
                                lyricistName = it.lyricist_name,
                                directorName = it.director_name,
                                producerName = it.producer_name,
                                movieName = it.movie_name,
                                movieID = it.movie_id,
                                artistName = it.artist_name,
                                downloadListCount = it.download_list_count,
                                listenersCount = it.listeners_count,
                                lyricsType = it.lyrics_type,
                                favouritesListCount = it.favourites_list_count,
                                shareListCount = it.share_list_count,
                                songMp3URL = it.song_mp3_url,
                                year = it.year,
                                songImage = it.song_image,
                                lyrics = it.lyrics,
                                songKeywords = it.song_keywords,
                                songKeywordsID = it.song_keywords_id,
                                isAvilable = it.is_avilable,
                                bookNumber = it.book_number,
                                chapterNumber = it.chapter_number,
                                categoryID = it.category_id,
                                bulkImage = it.bulk_image.joinToString(",")
                            )
                        }
                        // Existing tones are read for this category only, so an empty category
                        // takes the bulk insert and skips the per-song lookups.
                        val commonlist = alarmtoneviewmodelobj.getAllTones(categoryId)
                        if (commonlist.isEmpty()) {
                            alarmtoneviewmodelobj.insertalarmClockSong(songList)
                        } else {
                            // only store tones that are not saved yet
                            for (i in songList) {
                                // The lookup is by songID alone, so a song already saved, even
                                // under another category, is not inserted a second time.
                                if (!alarmtoneviewmodelobj.checkIftheSongAvilable(i.songID)) {
                                    alarmtoneviewmodelobj.Single_insertalarmClockSong(i)
                                }
                            }
                        }
                        apiCallLoader.value = false
                    } else {
                        apiCallLoader.value = false
                    }
                } else {
                    apiCallLoader.value = false
                }
            } else {
                apiCallLoader.value = false
            }

        }

        // A network failure leaves the stored tones unchanged and only clears the loader.
        override fun onFailure(call: Call<musiccategorySongList?>, t: Throwable) {
            apiCallLoader.value = false
        }
    })

}


fun isPostNotificationpermissionEnabledHome(mainActivity: MainActivity): Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from TIRAMISU on, so only those versions
    // need the check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return ContextCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
    // Below TIRAMISU there is no runtime grant to check, so the permission counts as enabled.
    return true
}
