/*
 * Draws one entry of a lazy list of recently viewed reading plans, serving as the item-content
 * function that receives the item's index. Its constructor captures AtomicReferences to a view
 * model, to the list of recent entries and to a Boolean state, and the body reads the list at the
 * index to show the plan name and day count. Swiping the row from end to start reveals a 60 dp end
 * panel, built by another closure class from the same references plus a coroutine scope. Tapping
 * the row passes the index, list reference and nav controller to a click closure. Because the list
 * is dereferenced with !!, the list reference must hold a list with an entry at that index before
 * invoke runs.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.readingplans.swipetodismiss.SwipeDirection
import com.velrovan.rsvbible.view.readingplans.swipetodismiss.SwipeBox
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the composable (LazyItemScope, Int) -> Unit function type directly, so an instance
 * can be passed wherever that item lambda is expected; the lazyItemScope argument is never read in
 * the body.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ReadingplansearchScreenReadingplansearchScreenClosure3x9x2(
    private val mainActivity: MainActivity,
    private val readingPlanRecentlySearchViewModelObj: AtomicReference<readingBiblerecentlySearch_viewmodel?>,
    private val getAllRecentSearchviewdatas: AtomicReference<List<readingplan_recent_view>?>,
    private val searchdelete: AtomicReference<MutableState<Boolean>?>,
    private val navController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        Spacer(modifier = Modifier.padding(5.dp))
        // The scope is remembered for this row's composition and handed to the end-panel closure,
        // so coroutines launched there are cancelled when the row leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // The end-panel closure object is built anew on each composition of the panel and called
        // at once, forwarding the two parameters SwipeBox supplies together with the captured
        // index.
        SwipeBox(
            modifier = Modifier.fillMaxWidth(),
            swipeDirection = SwipeDirection.EndToStart,
            endContentWidth = 60.dp,
            // revealed when the item is swiped from end to start
            endContent = { p1, p2 -> ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x1(
                mainActivity,
                readingPlanRecentlySearchViewModelObj,
                getAllRecentSearchviewdatas,
                index,
                coroutineScope,
                searchdelete
            )(this, p1, p2) }
        ) { _, _, _ ->
            // content of the box goes here
            Column(modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x2x1(
                        index,
                        getAllRecentSearchviewdatas,
                        navController
                    )
                )
                .padding(if (utils.isTabDevice(mainActivity)) 5.dp else 3.dp)){

                // The list is read from the reference at composition time, so a null list or an
                // index past its end throws here. The text colour is white when the dark
                // preference read through utils.sharedHelper is true and black otherwise, and the
                // same check is repeated for each text and the divider.
                Text(
                    text = getAllRecentSearchviewdatas.get()!![index].planName,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = 17.nonScaledSp,
                    color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.padding(2.dp))
                Row(modifier = Modifier){
                    // Joins the count, the days string, the plan string and spaces, so a 30-day
                    // plan gives "30 days plan " when those resources read days and plan.
                    Text(
                        text = getAllRecentSearchviewdatas.get()!![index].planDaysCount.toString() + " "+ mainActivity.getString(
                            R.string.days
                        ) + " " + mainActivity.getString(R.string.plan) + " ",
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = 13.nonScaledSp,
                        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black)
                    Spacer(modifier = Modifier.padding(3.dp))
                    Text(
                        text = "",
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = 13.nonScaledSp,
                        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black)
                }

                Spacer(modifier = Modifier.padding(2.dp))
                // Modifiers apply in order, so background covers the divider's full width and the
                // 7 dp start and end padding is applied inside that coloured area.
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .background(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black)
                    .padding(start = 7.dp, end = 7.dp))
            }
        }
    }
}
