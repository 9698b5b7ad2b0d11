/*
 * Draws one lazy-list item made of three parts in order: a header, a horizontal row of plans, and
 * a spacer. The header has a bold title at the start and a light "view all" label at the end. The
 * constructor holds shared state objects and only passes them on to other closure classes:
 * navController goes to the label's click handler, and the rest go to the row's content builder.
 * The same planstate object is given to the row twice, once as its scroll state and once to its
 * content closure, so both work on one list position.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable function over LazyItemScope, so an instance can be passed wherever item
 * content is expected; p1 is never read.
 */
internal class ReadingplanshomeReadingplanshomeClosure1x1x3x1(
    private val  planstate: LazyListState,
    private val  mainActivity: MainActivity,
    private val  navController: NavHostController,
    private val   playdurationclickaction: MutableIntState,
    private val   statuebarColor: Int,
    private val   scope: CoroutineScope,
    private val   plansOfDays: MutableState<String>
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // A Box rather than a Row lets each text take its own alignment across the full width: one
        // aligns to the start and one to the end, inside 13dp side padding and 15dp top and bottom
        // padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 13.dp,
                    top = 15.dp,
                    end = 13.dp,
                    bottom = 15.dp
                )
        ) {
            // The size is 20 on tablet devices and 18 otherwise. The text is white when the
            // boolean stored under utils.dark is true and black when it is false or not set.
            Text(
                text = mainActivity.resources.getString(R.string.plansforyou),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                fontWeight = FontWeight.ExtraBold,
                fontSize = if (utils.isTabDevice(mainActivity)) 20.nonScaledSp else 18.nonScaledSp,
                color = if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) Color.White else Color.Black,
                modifier = Modifier
                    .align(Alignment.CenterStart) // Align the text within the Box
            )
            // Uses the same size and color rules as the title, but with a Light weight. Clicking
            // it runs a separate closure that holds only navController.
            Text(
                text = mainActivity.resources.getString(R.string.viewall),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                fontWeight = FontWeight.Light,
                fontSize = if (utils.isTabDevice(mainActivity)) 20.nonScaledSp else 18.nonScaledSp,
                color = if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) Color.White else Color.Black,
                modifier = Modifier
                    .clickable(onClick = ReadingplanshomeReadingplanshomeClosure1x1x3x1x1x1(navController))
                    .align(Alignment.CenterEnd) // Align the text within the Box
            )
        }

        // The row items are built by another closure that receives the click-action int state, the
        // activity, the status bar color, the coroutine scope and the plansOfDays state. This
        // closure does not touch any of them.
        LazyRow(
            modifier = Modifier.padding(start = 8.dp),
            state = planstate,
            content = ReadingplanshomeReadingplanshomeClosure1x1x3x1x2(
                playdurationclickaction,
                mainActivity,
                statuebarColor,
                scope,
                plansOfDays,
                planstate
            )
        )

        // A spacer with 5dp padding on every side and no content takes 10dp of height, so it
        // leaves a gap below the row.
        Spacer(modifier = Modifier.padding(5.dp))
    }
}
