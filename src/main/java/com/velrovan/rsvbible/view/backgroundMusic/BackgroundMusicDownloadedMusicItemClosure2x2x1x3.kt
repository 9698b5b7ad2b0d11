/*
 * A composable that draws an empty circular card whose fill and border colours mark whether this
 * item is the one currently clicked.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class BackgroundMusicDownloadedMusicItemClosure2x2x1x3(
    private val currentclickedurl: Boolean
) {
    @Composable
    operator fun invoke() {
        Card(
            backgroundColor = if (currentclickedurl) {
                Color(4279852508)
            } else {
                Color.White
            },
            border = BorderStroke(1.dp, if (currentclickedurl) {
                Color(4279852508)
            } else {
                Color(4282335039)
            }),
            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
            shape = CircleShape,
            elevation = 0.dp,
            content = {}
        )
    }
}
