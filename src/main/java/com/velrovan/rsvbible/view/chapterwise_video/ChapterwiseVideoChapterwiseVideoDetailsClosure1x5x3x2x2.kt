/*
 * Chooses the overlay for a related-video card: the card whose index matches the view model's
 * selected index shows white "Currently Playing" text, and every other card shows OverlayIconData.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.nonScaledSp

internal fun ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x3x2x2(
    viewModel: chapterwise_video_viewmodel,
    index: Int
): @Composable () -> Unit = {
    if (viewModel.SelectedVideoData.index == index) {
        Text(
            text = "Currently Playing",
            color = Color.White,
            fontSize = 14.nonScaledSp
        )
    } else {
        OverlayIconData()
    }
}
