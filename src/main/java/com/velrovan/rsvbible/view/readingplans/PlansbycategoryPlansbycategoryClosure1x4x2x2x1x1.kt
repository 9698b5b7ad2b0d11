/*
 * Renders the cover image of the plan at index, loading planList[index].planImage asynchronously
 * with Coil through a painter remembered across recompositions.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.R

class PlansbycategoryPlansbycategoryClosure1x4x2x2x1x1(
    private val planList: List<readingPlan_planDetails>,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Plan image loaded remotely, with the placeholder shown while loading and on failure
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(planList[index].planImage)
                .apply {
                    placeholder(R.drawable.placeholder_reading_plan)
                    error(R.drawable.placeholder_reading_plan)
                }
                .build()
        )
        // FillBounds stretches the image to the caller's bounds without keeping its aspect ratio,
        // and the empty description leaves it without an accessibility label.
        Image(
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
