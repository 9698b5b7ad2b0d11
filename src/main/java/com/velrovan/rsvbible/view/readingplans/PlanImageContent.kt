/*
 * Loads the image of the plan at index asynchronously with Coil, using the planImage value as the
 * request data. The class implements a composable function type, so an instance can be passed
 * wherever composable content is expected.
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
import kotlin.jvm.internal.Ref

internal class PlanImageContent(
    private val planList: Ref.ObjectRef<MutableList<readingPlan_planDetails>>,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // One drawable serves as both the placeholder and the error image. A slow, failed or empty
        // image source therefore looks the same.
        val imageRequest = ImageRequest.Builder(context)
            .data(planList.element[index].planImage)
            .apply {
                placeholder(R.drawable.placeholder_reading_plan)
                error(R.drawable.placeholder_reading_plan)
            }.build()
        // FillBounds stretches the image to the exact bounds given by the parent and does not keep
        // its aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
