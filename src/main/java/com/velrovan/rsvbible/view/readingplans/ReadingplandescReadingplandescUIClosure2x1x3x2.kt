/*
 * Draws one day card in a horizontal lazy list of reading-plan days, with one instance built per
 * list and invoked for each item index. The card colour comes from comparing two view-model
 * queries for the shared planId and that day, and from the shared clickIndex state. A completed
 * day gets the status-bar colour, the day whose number equals clickIndex gets a light-blue
 * highlight, and every other day is white. Taps go to a separate handler object that receives the
 * shared states, the index and the list state.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Receives the view models, the selection and status states, the activity, the coroutine scope and
 * the row's scroll state from the caller; none of them is created here.
 */
internal class ReadingplandescReadingplandescUIClosure2x1x3x2(
    private val readingplanactivityViewmodel: readingplanactivity_viewmodel,
    private val readingplansDaysdetailsViewmodel: readingplans_daysdetails_and_status_viewmodel,
    private val statusBarColor: Int,
    private val clickIndex: MutableIntState,
    private val individualCheckbox: MutableState<Boolean>,
    private val networkStatus: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val lazyRowState: LazyListState
):  @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The list index starts at 0 and day numbers start at 1, so index 2 builds and queries day
        // 3; the activity query takes the day as an Int, the marked query as a String.
        val _days = index + 1
        val cardElevation = 10.dp
        // a day is completed when every activity of that day has been marked
        val backgroundColor =  if(readingplanactivityViewmodel.getParticularPlanactivityandParticularday(planId,_days).isNotEmpty()
            && readingplansDaysdetailsViewmodel.checkifThedayAllActivitysAreMarked(planId,_days.toString()).isNotEmpty()
            && readingplanactivityViewmodel.getParticularPlanactivityandParticularday(planId,_days).size == readingplansDaysdetailsViewmodel.checkifThedayAllActivitysAreMarked(planId,_days.toString()).size
        ) Color(statusBarColor)
        else if (clickIndex.intValue != _days) Color.White
        else Color(android.graphics.Color.parseColor("#CFE0FC"))
        // The card is 75 dp high and 75 to 100 dp wide, with 8 dp of padding inside those bounds.
        Card(
            modifier = Modifier
                .height(75.dp)
                .widthIn(min = 75.dp, max = 100.dp)
                .padding(8.dp)
                .clickable(
                    onClick = ReadingplandescReadingplandescUIClosure2x1x3x2x1(
                        individualCheckbox,
                        networkStatus,
                        mainActivity,
                        scope,
                        index,
                        clickIndex,
                        lazyRowState
                    )
                ),
            backgroundColor = backgroundColor,
            elevation = cardElevation,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The label is the localized day string followed by a space and the 1-based
                // number.
                val day = mainActivity.resources.getString(R.string.day)
                val displayday = "$day $_days"
                // Tablets get 16 and other devices 12.
                val fontSize =
                    if (utils.isTabDevice(mainActivity)) 16.nonScaledSp else 12.nonScaledSp

                // The text colour repeats the completion test, so completed days show white text
                // on the status colour and all other days show black text.
                Text(
                    text = displayday,
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.Center),
                    color = if(readingplanactivityViewmodel.getParticularPlanactivityandParticularday(planId,_days).isNotEmpty()
                        && readingplansDaysdetailsViewmodel.checkifThedayAllActivitysAreMarked(planId,_days.toString()).isNotEmpty()
                        && readingplanactivityViewmodel.getParticularPlanactivityandParticularday(planId,_days).size == readingplansDaysdetailsViewmodel.checkifThedayAllActivitysAreMarked(planId,_days.toString()).size
                    ) Color.White else Color.Black,
                    fontSize = fontSize,
                )
            }
        }
    }
}
