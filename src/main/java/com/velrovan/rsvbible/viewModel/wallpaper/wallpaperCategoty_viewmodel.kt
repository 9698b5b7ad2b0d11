/*
 * Loads wallpaper categories for an app id from the live server and holds the result in Compose
 * state for the screen. WallpaperCategories runs the request in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. On success it replaces wall_post and clears errormessgae. On
 * failure it stores the exception message instead. wallcheck becomes true in every outcome to mark
 * a finished request, and nothing here sets it back to false.
 */
package com.velrovan.rsvbible.viewModel.wallpaper

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.imagecatData

import java.net.SocketException

import kotlinx.coroutines.launch

import retrofit2.await

class wallpaperCategoty_viewmodel : ViewModel() {

    /**
     * Starts as an empty list. If a later request fails, it keeps the list from the last
     * successful load.
     */
    var wall_post by mutableStateOf(emptyList<imagecatData>())
    var errormessgae by mutableStateOf("")
    var wallcheck by mutableStateOf(false)


    fun WallpaperCategories(appid: String) {
        viewModelScope.launch {
            val api = Api.liveserverolybible()
            try {

                // The response is stored in wall_post for the screen to observe.
                wall_post = api.Wallpaper_cat(appid).await().data
                errormessgae = ""
                wallcheck = true
            } catch (e: SocketException) {
                // message is nullable, and toString on a null message gives the text "null" rather
                // than an empty string.
                errormessgae = e.message.toString()
                wallcheck = true

            } catch (e: Exception) {
                errormessgae = e.message.toString()
                wallcheck = true

            }
        }

    }
}
