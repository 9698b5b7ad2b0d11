/*
 * Renders one tappable card for a given index of a lazy list, with spacing set by device type and
 * background set by a stored preference. The tap action and the inner layout come from two sibling
 * closures that share planList and the same index.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * Holds the state the item needs so an instance can be passed directly as lazy list item content;
 * mainActivity serves both the tablet check and the preference lookup.
 */
internal class ReadingplandescReadingplandescUIClosure2x1x6x2x1(
    private val mainActivity: MainActivity,
    private val relatedplanApicall: MutableState<Boolean>,
    private val planList: ArrayList<Data>,
    private val navController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Tablets get 10.dp start, end and bottom padding and other devices get 5.dp, with no top
        // padding, so stacked cards are separated only by bottom padding. The background comes
        // from parseColor when the flag read with utils.dark is true, and is white otherwise. Both
        // closures are rebuilt with the current index on each recomposition.
        Card(
            modifier = Modifier
                .padding(
                    start = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                    end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                    bottom = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
                )
                .clickable(
                    onClick = ReadingplandescReadingplandescUIClosure2x1x6x2x1x1(
                        relatedplanApicall,
                        planList,
                        index,
                        navController
                    )
                ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(
                android.graphics.Color.parseColor("#000000")
            ) else Color.White,
            elevation = 10.dp,
            content = { ReadingplandescReadingplandescUIClosure2x1x6x2x1x2(
                mainActivity,
                planList,
                index
            )() },
        )
    }
}
