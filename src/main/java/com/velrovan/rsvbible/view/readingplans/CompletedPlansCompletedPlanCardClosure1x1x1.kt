/*
 * Shows a completed plan's picture as a Compose callable: each invoke asks Coil to load the item's
 * planImage and draws the result stretched to fill its bounds, ignoring aspect ratio.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.R

internal class CompletedPlansCompletedPlanCardClosure1x1x1(val item:readingplans_daysdetails_and_status) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        var painter = coil.compose.rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current).data(item.planImage)
                .apply {
                    // The same drawable is shown while loading and after a failed load, so a
                    // missing or broken planImage still leaves the card with an image.
                    placeholder(R.drawable.placeholder_reading_plan)
                    error(R.drawable.placeholder_reading_plan)
                }.build()
        )
        Image(
            painter = painter, contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
