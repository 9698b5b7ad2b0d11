/*
 * Draws one grid cell as a rounded, elevated Card. Its padding depends on the device type and its
 * background follows the dark preference. A click runs OpenGridPlanDetailsAction for the same
 * index. The card body comes from ReadingPlanItemContent, and itemSize passes through unchanged.
 * The boxScope parameter goes unused.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

// Grid cell for one reading plan
internal class OverAllreadingPlansOverAllreadingPlansClosure1x4x1(
    private val mainActivity: MainActivity,
    private val planList: List<readingPlan_planDetails>,
    private val navController: NavHostController,
    private val itemSize: Dp,
) : @Composable (BoxScope, Int) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope, index: Int) {
        // On a tablet the cell gets 10.dp padding at start, end and bottom, and 5.dp otherwise.
        // The top is always 0.dp.
        val columnPadding = if (utils.isTabDevice(mainActivity)) 10f else 5f
        // Padding comes before clickable, so the padded margin around the card does not respond to
        // taps.
        val modifier =
            Modifier.padding(
                    start = columnPadding.dp,
                    top = 0.dp,
                    end = columnPadding.dp,
                    bottom = columnPadding.dp,
                )
                .clickable(onClick = OpenGridPlanDetailsAction(planList, index, navController))
        // The preference is read on every composition using the key utils.dark. When true the card
        // is black, and otherwise white.
        val backgroundColor =
            if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                Color(android.graphics.Color.parseColor("#000000"))
            } else {
                Color.White
            }
        val shape = RoundedCornerShape(10.dp)
        // Each composition makes a fresh mutable copy of planList, wraps it in an ObjectRef and
        // invokes a new ReadingPlanItemContent at once. Edits made through that ref never reach
        // planList.
        Card(
            modifier = modifier,
            shape = shape,
            backgroundColor = backgroundColor,
            elevation = 10.dp,
            content = { ReadingPlanItemContent(mainActivity, itemSize, kotlin.jvm.internal.Ref.ObjectRef<MutableList<readingPlan_planDetails>>().apply { element = planList.toMutableList() }, index)() },
        )
    }
}
