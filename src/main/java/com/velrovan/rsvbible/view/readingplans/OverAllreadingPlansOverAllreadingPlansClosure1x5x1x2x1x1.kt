/*
 * Plan thumbnail built from an explicit Coil ImageRequest tied to the composition's LocalContext.
 * One placeholder drawable covers both the loading state and failure, and FillBounds stretches the
 * final image to the parent's bounds.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.R

internal class OverAllreadingPlansOverAllreadingPlansClosure1x5x1x2x1x1(
    private val planList: List<readingPlan_planDetails>,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new request is built on each composition, and rememberAsyncImagePainter keeps one
        // painter across recompositions.
        val painter: Painter =
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(planList[index].planImage)
                    .apply(block = fun ImageRequest.Builder.() {
                        // This is shown while the request is still loading.
                        placeholder(R.drawable.placeholder_reading_plan)
                        // The same drawable shows on failure, so an image that cannot load leaves
                        // the placeholder rather than an empty cell.
                        error(R.drawable.placeholder_reading_plan)
                    }).build()
            )
        Image(
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
    }
}
