/*
 * Renders the chapter-wise video list with the same arguments as its sibling closure, forwarding
 * taps to the navigation callback. The tablet check runs on every recomposition, and a theme
 * string that parseColor cannot read throws IllegalArgumentException, so the string must be a
 * valid colour like "#FFFFFF".
 */
package com.velrovan.rsvbible.view.home

import android.graphics.Color.parseColor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.chapterwise_video.ChapterUI
import com.velrovan.rsvbible.view.utils

internal class HomeLazyScrollViewClosure1x2x1x2(private val onNavigateChapterVideoDetails:(Data) -> Unit, private val  homeViewModel:homeViewmodel, private val theme:String, private val mainActivity:MainActivity) {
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
