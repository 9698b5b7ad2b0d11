/*
 * Shows the image of the search result at index, which Coil loads asynchronously from that plan's
 * planImage value. The placeholder_reading_plan drawable appears while loading and again if
 * loading fails. FillBounds stretches the image to fill its bounds whatever its aspect ratio.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.R

internal class ReadingplansearchScreenReadingplansearchScreenClosure3x10x1x1x2x1(private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val planImagepath = searchvaluelist[index].planImage

        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context)
            .data(planImagepath)
            .placeholder(R.drawable.placeholder_reading_plan)
            .error(R.drawable.placeholder_reading_plan)
            .build()

        val painter = rememberAsyncImagePainter(imageRequest)

        Image(
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
    }

}
