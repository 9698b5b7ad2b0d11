package com.velrovan.rsvbible.view.image

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils

/**
 * Renders one cell of the video grid: cell 0 opens the video categories, and cell n shows
 * favourite n-1, so the list is offset by one against the grid index.
 */
internal class VideoNewDesignItem(
    private val navController: NavController,
    private val allVideoFavourite: List<VideoEntity>,
    private val onCommonPopupValueAsign: (String) -> Unit
) {

    private fun VideoClickAction(index: Int, navController: NavController, allVideoFavourite: List<VideoEntity>): () -> Unit = action@{
        if (index == 0) {
            navController.navigate(Screen.videocategory.route)
        } else {
            // An index past the list end does nothing instead of throwing, so a stale grid index
            // after removals is ignored.
            val video = allVideoFavourite.getOrNull(index - 1) ?: return@action

            // Convert YouTube ID to YouTube Watch URL if necessary
            val videoUrl = video.video
            // Values without an "http" prefix are treated as bare video IDs, so "abc" becomes a
            // watch URL with v=abc.
            val youtubeLink = if (!videoUrl.startsWith("http")) {
                "https://www.youtube.com/watch?v=$videoUrl"
            } else {
                videoUrl
            }

            // Encoding keeps the URL's slashes and query characters from being read as extra route
            // segments.
            val encodedUrl = Uri.encode(youtubeLink)

            // Use a space (%20) as a 'null' placeholder to ensure arguments are non-empty
            navController.navigate("videoView/$encodedUrl/%20")
            // The title is stored after navigating, so the destination reads the shared value only
            // once it runs.
            utils.Title = video.tittle
        }
    }

  /**
   * Like the click action, an index with no matching favourite (such as cell 0) does nothing.
   */
  private fun  VideoPopupAction(index: Int, allVideoFavourite: List<VideoEntity>, onCommonPopupValueAsign: (String) -> Unit):() -> Unit = action@{
        val str = (allVideoFavourite.getOrNull(index - 1) ?: return@action).video.orEmpty()
        utils.longpress_check = str
        onCommonPopupValueAsign(VIDEO)
    }

    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope, index: Int
    ) {
        Box {

            // Card design
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(5.dp)
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = VideoClickAction(index, navController, allVideoFavourite))
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
                shape = shape,
                backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")),
                elevation = 0.dp
            ) {
                // Receives the raw grid index, so the content applies the same one-off mapping.
                com.velrovan.rsvbible.view.image.VideoCardContent(allVideoFavourite, index)
            }

            // Overlap: icon_popup at top-right
            IconButton(
                onClick =VideoPopupAction(index, allVideoFavourite, onCommonPopupValueAsign),
                modifier = Modifier.align(Alignment.TopEnd).padding(5.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_popup),
                    contentDescription = "Popup",
                    tint = Color.Gray
                )
            }
        }
    }
}
