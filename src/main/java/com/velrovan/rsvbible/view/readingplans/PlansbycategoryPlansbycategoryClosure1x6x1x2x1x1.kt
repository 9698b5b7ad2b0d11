/*
 * Composable that loads the plan's image asynchronously with Coil and draws it stretched to the
 * image's bounds.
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

import java.util.concurrent.atomic.AtomicReference

class PlansbycategoryPlansbycategoryClosure1x6x1x2x1x1 (private val plans: AtomicReference<List<readingPlan_planDetails>?>,
                      private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val dataImage = plans.get()!!.get(index).planImage
        // One drawable serves as both placeholder and error image, so a failed load looks the same
        // as one still pending.
        val imageData = ImageRequest.Builder(LocalContext.current)
            .data(dataImage)
            .placeholder(R.drawable.placeholder_reading_plan)
            .error(R.drawable.placeholder_reading_plan)
        // rememberAsyncImagePainter keeps the painter across recompositions.
        val painter = rememberAsyncImagePainter(imageData.build())


        // FillBounds stretches the image in both dimensions without keeping its aspect ratio; the
        // empty description gives accessibility services no label.
        Image(
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
    }
}
