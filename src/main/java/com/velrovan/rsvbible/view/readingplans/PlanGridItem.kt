/*
 * Draws one cell of the plans grid as an elevated, rounded card. Its padding depends on whether
 * the device is a tablet, and its background follows the dark-mode preference. A tap opens the
 * plan's details through PlanDetailsClick, and the card's inner layout is handed to
 * ReadingPlanItemContent with itemSize turned into dp.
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.internal.Ref

// Card for one reading plan in the plans grid.
internal class PlanGridItem(
    private val mainActivity: MainActivity,
    private val planList: Ref.ObjectRef<MutableList<readingPlan_planDetails>>,
    private val navController: NavHostController,
    private val itemSize: Float
) {
    /**
     * gridItemScope is not used; the card sizes itself from itemSize passed on to ReadingPlanItemContent.
     */
    @Composable
    operator fun invoke(
        gridItemScope: BoxScope,
        index: Int
    ) {
        // Padding order is start, top, end, bottom. A tablet gets 10, 0, 10, 10 dp and other
        // devices get 5, 0, 5, 5 dp, so the top inset is always zero. utils.isTabDevice runs three
        // times per composition.
        Card(
            modifier = Modifier
                .padding(
                    if (utils.isTabDevice(mainActivity))
                        10.dp
                    else
                        5.dp,
                    0.dp,
                    if (utils.isTabDevice(mainActivity))
                        10.dp
                    else
                        5.dp,
                    if (utils.isTabDevice(mainActivity))
                        10.dp
                    else
                        5.dp

                ).clickable(onClick = PlanDetailsClick(planList, index, navController)),
            elevation = 10.dp,
            shape = RoundedCornerShape(10.dp),
            backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                Color(android.graphics.Color.parseColor("#000000"))
            else
                Color.White
        ) {
            // Converts the raw Float to Dp, for example 120f becomes 120.dp. The content object is
            // then built and invoked at once with the trailing ().
            ReadingPlanItemContent(mainActivity, itemSize.dp, planList, index)()
        }
    }
}
