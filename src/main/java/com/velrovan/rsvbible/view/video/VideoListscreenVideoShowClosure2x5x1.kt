/*
 * A row builder for a lazy list, called once per index. It draws a flat card screenWidth dp wide,
 * with the view model's background colour. A click on the card runs the shared video-open action,
 * and the shared row content is drawn inside it. Both read the top-level videoresponse1 filled by
 * the list callback.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * Row of the video list in theme 8: the card body of the other rows, as wide as the screen.
 */
internal class VideoListscreenVideoShowClosure2x5x1(
    private val screenWidth: Int,
    private val videoListViewmodel: videoListViewmodel,
    private val navController: NavHostController,
    private val categoryName1: String?
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, i: Int) {
        // Because padding comes after clickable, the whole card width takes clicks while the
        // content is inset. A null categoryName1 is passed on as the text "null" by toString().
        Card(
            shape = RoundedCornerShape(5.dp),
            modifier = Modifier
                .width(screenWidth.dp)
                .clickable(onClick = VideoListscreenVideoShowClosure2x6x1x1x3(i, navController, videoresponse1, categoryName1.toString()))
                .padding(start = 5.dp, top = 10.dp, end = 10.dp, bottom = 5.dp),
            backgroundColor = videoListViewmodel.backgroundColor,
            elevation = 0.dp
        ) {
            // videoresponse1 is asserted non-null, so this row may only be composed after the list
            // callback has stored a body.
            VideoListscreenVideoShowClosure2x6x1x1x2(videoresponse1!!, i)()
        }
    }
}
