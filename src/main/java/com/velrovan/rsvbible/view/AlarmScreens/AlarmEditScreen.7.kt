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
            category_id = categoryId,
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
                                songID = it.song_id,
                                song_name = it.song_name,
                                song_duration = it.song_duration,
                                music_director_name = it.music_director_name,
                                singer_name = it.singer_name,
                                singer_id = it.singer_id,
                                category_name = it.category_name,
                                language_code = it.language_code,
                                lyricist_name = it.lyricist_name,
                                director_name = it.director_name,
                                producer_name = it.producer_name,
                                movie_name = it.movie_name,
                                movie_id = it.movie_id,
                                artist_name = it.artist_name,
                                download_list_count = it.download_list_count,
                                listeners_count = it.listeners_count,
                                lyrics_type = it.lyrics_type,
                                favourites_list_count = it.favourites_list_count,
                                share_list_count = it.share_list_count,
                                song_mp3_url = it.song_mp3_url,
                                year = it.year,
                                song_image = it.song_image,
                                lyrics = it.lyrics,
                                song_keywords = it.song_keywords,
                                song_keywords_id = it.song_keywords_id,
                                downloadType = it.is_avilable,
                                book_number = it.book_number,
                                chapter_number = it.chapter_number,
                                category_id = it.category_id,
                                bulk_image = it.bulk_image.joinToString(",")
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
