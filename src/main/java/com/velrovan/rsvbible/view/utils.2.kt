package com.velrovan.rsvbible.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.view.utils.Companion.HomeScreen_intro_list
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

// The members of class utils (view/utils.kt) that wait for classes not yet in the build:
// exoplayer_handler / SongsAddToPlayList (exoPlayerHandlerObject, playListObject),
// viewModel/chrchFav_viewmodel (chrchFav_viewmodel).
// R.drawable.home_screen_intro_one/two/three, not in R.java yet (homeScrenIntrodata); a class
// mutableState_model, declared nowhere and read by no file (userdevice_token).
// Move them into the companion of utils.kt and delete this piece once those compile.
class utils {
companion object {
/**
 * Single shared handler object, created once with the companion.
 */
val exoPlayerHandlerObject = exoplayer_handler()
    /**
     * One shared playlist object, so every screen that reads it sees the same state.
     */
    var playListObject = SongsAddToPlayList()
        /**
         * Nullable and set from outside this class; callers must handle null until a view model is
         * assigned.
         */
        var chrchFav_viewmodel: chrchFav_viewmodel? = null
        // The three intro pages are shown in list order, and the ids follow that order from 1 to
        // 3.
        val homeScrenIntrodata = listOf(
            HomeScreen_intro_list(
                id = 1,
                introimg = R.drawable.home_screen_intro_one,
                introHeading = "ShareVerse",
                introSubHeading = "Edit Bible Verses"
            ),
            HomeScreen_intro_list(
                id = 2,
                introimg = R.drawable.home_screen_intro_two,
                introHeading = "Photo Editor",
                introSubHeading = "Take Photos & Edit"
            ),
            HomeScreen_intro_list(
                id = 3,
                introimg = R.drawable.home_screen_intro_three,
                introHeading = "Social Media",
                introSubHeading = "Share Edited Verses"
            )
        )
        var userdevice_token: mutableState_model = mutableState_model("")
}
}
