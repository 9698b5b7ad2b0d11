/*
 * Displays the notification's image, which Coil loads asynchronously from n_image, clips to
 * rounded corners and fits inside its bounds. While the painter is in the Loading state, a centred
 * spinner takes the image's place; in every other state, drawing goes back to the image content.
 * The class captures one NotificationDetails and is invoked as a composable lambda.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

internal class NotificationHistoryNotificationDetailScreenClosure1x1x1(
    private val notificationDetailsShow: NotificationDetails
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        SubcomposeAsyncImage(
            model = notificationDetailsShow.n_image,
            contentDescription = "",
            modifier = Modifier.clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Fit
        ) {
            // Shows a progress indicator until the image has loaded.
            if (painter.state is AsyncImagePainter.State.Loading) {
                // matchParentSize gives the box the size of the image slot, so the 40 dp spinner
                // sits centred over it.
                Box(
                    modifier = Modifier.matchParentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        strokeWidth = 3.dp
                    )
                }
            } else {
                SubcomposeAsyncImageContent()
            }
        }
    }
}
