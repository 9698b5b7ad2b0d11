/*
 * Fills a lazy vertical grid with one SingleVideoCard per video in the list, using the given
 * screen width and white or black text depending on the dark flag. Each card gets a copy of its
 * entry, and its click callback passes the list entry to the navigation function.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data

internal class ViewAllVideosSeeAllVideoClosure2x1(
    private val videoList: List<Data>,
    private val screenWidth: Int,
    private val navigateToPlayerScreen: (Data) -> Unit,
    private val isDark: Boolean
) : Function1<LazyGridScope, Unit> {
    override fun invoke(LazyVerticalGrid: LazyGridScope) {
        // No key, span or content type is given, so cells are identified by position and use the
        // grid's default span.
        LazyVerticalGrid.items(
            count = videoList.size,
            key = null,
            span = null,
            contentType = { null }
        ) { index ->
            val item = videoList[index]
            val data = Data(
                book_num = item.book_num,
                chapter_id = item.chapter_id,
                id = item.id,
                version_id = item.version_id,
                videoDuration = item.videoDuration,
                video_name = item.video_name,
                video_thumbimage = item.video_thumbimage,
                video_url = item.video_url
            )
            // The callback is remembered per navigation function and entry, so it is reused across
            // recompositions; the String the card passes in is ignored.
            val onVideoCardClick = remember(navigateToPlayerScreen, item) {
                { _: String -> navigateToPlayerScreen(item) }
            }
            SingleVideoCard(
                screenWidth = screenWidth,
                onVideoCardClick = onVideoCardClick,
                videoDetails = data,
                textColor = if (isDark) Color.White else Color.Black
            )
        }
    }
}
