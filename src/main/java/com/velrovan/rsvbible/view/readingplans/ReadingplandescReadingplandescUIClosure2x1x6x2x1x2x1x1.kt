/*
 * Draws the image of one related plan as a composable lambda, loading planImage for the given
 * index through Coil. The same drawable serves as the placeholder during loading and as the
 * fallback on error.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.rsvbible.R

internal class ReadingplandescReadingplandescUIClosure2x1x6x2x1x2x1x1(
    private val planList: ArrayList<Data>,
    private val index: Int,
): @Composable ()-> Unit {
    @Composable
    override fun invoke() {
        // The request is built from the current composition context and the image source held in
        // planImage.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(planList[index].planImage)
            .apply {
                placeholder(R.drawable.placeholder_reading_plan)
                error(R.drawable.placeholder_reading_plan)
            }.build()
        // FillBounds stretches the image to the full bounds without keeping its aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
    }
}
