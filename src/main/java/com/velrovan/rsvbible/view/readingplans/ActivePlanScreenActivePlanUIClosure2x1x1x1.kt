/*
 * Composable content that shows a plan's image, loaded asynchronously from item.planImage with
 * Coil. The request is built from the Context given by LocalContext. rememberAsyncImagePainter
 * keeps the painter across recompositions and redraws once the image arrives. The same placeholder
 * drawable covers both the loading state and the failed state.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.R

internal class ActivePlanScreenActivePlanUIClosure2x1x1x1(private val item: readingplans_daysdetails_and_status) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // FillBounds stretches the image to the container in both directions, so the image's
        // aspect ratio is not kept.
        Image(
            painter =
                rememberAsyncImagePainter(
                    ImageRequest.Builder(
                        LocalContext.current
                    )
                        .data(item.planImage)
                        .apply(
                            block = fun ImageRequest.Builder.() {
                                // Shown while the request is still in flight.
                                placeholder(R.drawable.placeholder_reading_plan)
                                // Shown when loading fails, so a bad image link still shows the
                                // placeholder artwork rather than an empty area.
                                error(R.drawable.placeholder_reading_plan)
                            }
                        )
                        .build()
                ),
            contentDescription =
                "",
            contentScale =
                ContentScale.FillBounds,
        )
    }
}
