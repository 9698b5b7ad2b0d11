/*
 * Handles a tap on a related video by ignoring the string argument and checking connectivity. When
 * online, it records the tapped video in the view model, plays its URL and scrolls the row to
 * center that item. When offline, it shows a short no-internet toast and leaves the current
 * selection unchanged.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data as RelatedVideoData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.bible_story.animateScrollAndCentralizeItem
import com.velrovan.rsvbible.view.checkForInternet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x3x2x1(
    private val mainActivity: MainActivity, private val scope: CoroutineScope,
    private val viewModel: chapterwise_video_viewmodel, private val details: Data, private val index: Int,
    private val item: RelatedVideoData, private val lazyRowState: LazyListState
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (checkForInternet(mainActivity)) {
            scope.launch {
                // This assignment must come before building the URI, because video_url is read
                // back from SelectedVideoData rather than from details.
                viewModel.SelectedVideoData = VideoDataState(details, index)
                viewModel.SelectedVideoid = item.id
                val uri1: Uri =
                    Uri.parse(viewModel.SelectedVideoData.data.video_url)
                // For example, a tap on index 3 makes SelectedVideoData.index 3, which lets the
                // card overlay show "Currently Playing" for that card.
                viewModel.playVideo(uri1)
                // Scrolls within the launched coroutine's own scope
                lazyRowState.animateScrollAndCentralizeItem(index, this)
            }
        } else
            Toast.makeText(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
    }
}
