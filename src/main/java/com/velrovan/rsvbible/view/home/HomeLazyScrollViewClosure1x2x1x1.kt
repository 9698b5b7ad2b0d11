/*
 * Shows the chapter-wise video list from the home view model's data. Taps are forwarded through
 * the supplied navigation callback. The theme string is parsed on every recomposition, and
 * parseColor throws IllegalArgumentException for a string it cannot parse, so callers must pass a
 * colour such as "#000000".
 */
package com.velrovan.rsvbible.view.home

import android.graphics.Color.parseColor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.chapterwise_video.ChapterUI
import com.velrovan.rsvbible.view.utils

internal class HomeLazyScrollViewClosure1x2x1x1(private val onNavigateChapterVideoDetails:(Data) -> Unit, private val homeViewModel:homeViewmodel, private val theme:String, private val mainActivity:MainActivity) {
    @Composable
    operator fun invoke() {
        ChapterUI(
            onNavigateToChapterWise_videoDetails = onNavigateChapterVideoDetails,
            homeViewModel.chapterwisevideoData,
            theme = Color(parseColor(theme)),
            IsTabDevive = utils.isTabDevice(mainActivity)
        )
    }

}
