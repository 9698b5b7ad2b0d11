/*
 * Fills a lazy list with one selectable card per plandurations entry and keeps the chosen index in
 * playdurationclickaction. Tapping a card resets ApiCallStopOnce_dayPlan to 0 and scrolls
 * planstate to that card on the given scope. If the tapped card was not already selected, it also
 * copies the entry's count into plansOfDays. Colours follow the selected state and the stored
 * dark-mode flag, and text is larger on tablets.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as a function object taking LazyListScope, so it can be passed where list content is
 * expected; the mutable states are owned by the caller, which sees every change made here.
 */
class ReadingplanshomeReadingplanshomeClosure1x1x3x1x2(
    val playdurationclickaction: MutableIntState,
    val mainActivity: MainActivity,
    val statuebarColor: Int,
    val scope: CoroutineScope,
    val plansOfDays: MutableState<String>,
    val planstate: LazyListState
) : (LazyListScope) -> Unit {
    /**
     * Each card reads playdurationclickaction.intValue, so changing the selection restyles every
     * card on recomposition; text is grey only for unselected cards in light mode and white
     * otherwise.
     */
    override fun invoke(planDaysLazyList: LazyListScope) {
        // The item count is read from plandurations when this runs, so an empty list produces no
        // cards.
        planDaysLazyList.items(
            count = plandurations.size,
            itemContent = { item ->
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(3.dp)
                        .clickable {
                            ApiCallStopOnce_dayPlan = 0
                            // animateScrollToItem suspends, so it runs in scope; the -200 offset
                            // stops the tapped card 200 pixels in from the list's leading edge
                            // instead of flush against it.
                            scope.launch {
                                planstate.animateScrollToItem(item, -200)
                            }
                            // Select the tapped duration only if it is not already selected
                            if (playdurationclickaction.intValue != item) {
                                plansOfDays.value = plandurations.get(item).count
                                playdurationclickaction.intValue = item
                            }
                        },
                    shape = RoundedCornerShape(20.dp),
                    backgroundColor = if (playdurationclickaction.intValue != item) {
                        if (!utils.sharedHelper.getBoolean(
                                mainActivity,
                                utils.dark
                            )
                        )
                            Color.White else Color(android.graphics.Color.parseColor("#454545"))
                    } else Color(statuebarColor),
                    border = BorderStroke(
                        1.dp, if (playdurationclickaction.intValue != item) Color.Gray else Color.Blue
                    ),
                    content = {
                        Text(
                            text = plandurations.get(item).plans,
                            modifier = Modifier.padding(6.dp),
                            color = if (playdurationclickaction.intValue != item && !utils.sharedHelper.getBoolean(
                                    mainActivity, utils.dark
                                )
                            ) Color.Gray else
                                Color.White,
                            fontSize = if (utils.isTabDevice(mainActivity)) 17.nonScaledSp else 14.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(com.velrovan.rsvbible.R.font.regular)
                            )
                        )
                    }
                )
            }
        )
    }
}
