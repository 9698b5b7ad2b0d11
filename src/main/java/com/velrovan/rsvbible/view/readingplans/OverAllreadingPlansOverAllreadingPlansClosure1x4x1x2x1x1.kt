/*
 * Draws planList[index]'s image, loaded asynchronously from planImage through Coil. FillBounds
 * stretches it to the parent's bounds, ignoring aspect ratio. No placeholder or error drawable is
 * set.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails

internal class OverAllreadingPlansOverAllreadingPlansClosure1x4x1x2x1x1(
    private val planList: List<readingPlan_planDetails>,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = rememberAsyncImagePainter(planList[index].planImage),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
    }
}
