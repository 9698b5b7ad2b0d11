/*
 * Draws the day-navigation row of a reading plan: a back arrow, a centered day label, and a
 * forward button that becomes a check mark on the last day. The row keeps no state of its own. It
 * reads and writes top-level state: dayTaskIncreament, indexvalue, chapernum,
 * plancompleted_all_home, adchanger, currentday and utils.booknum. The forward button either
 * advances to the next entry and launches a coroutine block for the new chapter, or records every
 * day entry as read and then marks the plan complete or navigates to the plan description. After
 * each forward click, an ad check runs when the device is online.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.autoIntertialLoadEnbaleDurationCheck
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.readingplans.currentday
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the composable function type directly, so an instance can stand in for a composable
 * lambda. The suppression covers the local copies in invoke that reuse the property names.
 */
@Suppress("NAME_SHADOWING")
internal class HomeHomeUIClosure5x1x6(
    private val mainActivity: MainActivity,
    private val versereader: List<planday_activity>,
    private val dayBaseList: List<planday_activity>,
    private val readPlanViewmodel: readingplanactivity_viewmodel,
    private val markAsReadColor: MutableState<Color>,
    private val readingplansViewmodel: readingplans_daysdetails_and_status_viewmodel,
    private val verModel: verse_viewModel,
    private val coroutineScope: CoroutineScope,
    private val pagerState: LazyListState,
    private val loadingDialogAds: MutableState<Boolean>,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // These locals mirror the constructor properties one for one, so the nested lambdas below
        // capture plain values.
        val versereader = versereader
        val readPlanViewmodel = readPlanViewmodel
        val markAsReadColor = markAsReadColor
        val verModel = verModel
        val context = mainActivity
        val dayBaseList = dayBaseList
        val readingplansViewmodel = readingplansViewmodel
        val navController = navController
        val pagerState = pagerState
        val coroutineScope = coroutineScope
        val loadingDialogAds = loadingDialogAds
        Box(
            modifier = Modifier.fillMaxWidth(),
            propagateMinConstraints = false
        ) {
            // dayTaskIncreament is the 1-based position within dayBaseList, so the back arrow is
            // hidden on the first entry.
            if (dayTaskIncreament.intValue != 1) {
                // The back handler is a separate closure class that receives the same state
                // holders as the forward button.
                IconButton(
                    onClick = HomeHomeUIClosure5x1x6x1x1(
                        readPlanViewmodel,
                        versereader,
                        markAsReadColor,
                        readingplansViewmodel,
                        verModel,
                        coroutineScope,
                        context,
                        pagerState,
                        loadingDialogAds
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                )
            }


            // When versereader is empty the label shows day 1 without indexing. For example, with
            // indexvalue 2, versereader[2].day 4, counter 3 and five day entries, it reads as the
            // day string followed by "4 (3 of 5)".
            Text(
                text = "${context.getString(R.string.day)} ${
                    if (versereader.isEmpty()){"1"}else{versereader.get(indexvalue.intValue).day.toString()}}" +
                        " (${dayTaskIncreament.intValue} of " + "${dayBaseList.size}) ",
                modifier = Modifier
                    .align(Alignment.Center),
                color = Color.White,
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // indexvalue indexes versereader, while dayTaskIncreament counts through dayBaseList,
            // and both advance together. The icon below becomes a check once the counter equals
            // dayBaseList.size.
            IconButton(
                onClick = {
                    if (indexvalue.intValue < versereader.size - 1) {
                        // With three day entries and the counter at 3, every entry is marked read
                        // and the row navigates away instead of advancing.
                        if (dayTaskIncreament.intValue == dayBaseList.size) {//last day
                            for (i in dayBaseList.indices) {
                                // Marks each day entry read by plan, day, book, chapter and verse
                                // range.
                                readingplansViewmodel.updateReadActivity(
                                    planId,
                                    dayBaseList[i].day,
                                    dayBaseList[i].booknum,
                                    dayBaseList[i].chapternum,
                                    dayBaseList[i].versenum
                                )
                            }
                            navController.navigate(
                                Screen.readingplansdesc.route,
                                HomeHomeUIClosure5x1x6x1x2x1
                            )

                        } else {
                            // The counters are incremented first, so every lookup below reads the
                            // newly selected entry.
                            dayTaskIncreament.intValue += 1
                            indexvalue.intValue += 1
                            // The mark-as-read color is green when the new entry is already
                            // recorded as read, otherwise white.
                            markAsReadColor.value =
                                if (readingplansViewmodel.checkIftheVerseisRead(
                                        planId,
                                        versereader.get(indexvalue.intValue).day,
                                        versereader.get(indexvalue.intValue).booknum,
                                        versereader.get(indexvalue.intValue).chapternum,
                                        versereader.get(indexvalue.intValue).versenum
                                    )
                                )
                                    Color.Green
                                else
                                    Color.White
                            markAsReadColor.value =
                                if (readingplansViewmodel.checkIftheVerseisRead(
                                        planId,
                                        versereader.get(indexvalue.intValue).day,
                                        versereader.get(indexvalue.intValue).booknum,
                                        versereader.get(indexvalue.intValue).chapternum,
                                        versereader.get(indexvalue.intValue).versenum
                                    )
                                )
                                    Color.Green
                                else
                                    Color.White

                            // Stores the new entry's day in the shared currentday.
                            currentday = versereader.get(indexvalue.intValue).day
                            // Collects the verse numbers of the new entry's book and chapter.
                            // booknum and chapternum are stored as strings and must parse as
                            // integers here.
                            val count = verModel
                                .getparticularChaperversecount(
                                    Integer.parseInt(versereader.get(indexvalue.intValue).booknum),
                                    Integer.parseInt(versereader.get(indexvalue.intValue).chapternum)
                                )
                                .map { it.verse_num }

                            // Publishes the selected book and chapter through shared state.
                            utils.booknum.value =
                                Integer.parseInt(versereader.get(indexvalue.intValue).booknum)
                            chapernum.intValue =
                                Integer.parseInt(versereader.get(indexvalue.intValue).chapternum)
                            // A versenum of "3-7" gives ["3", "7"], and a single verse "5" gives
                            // ["5"].
                            val verseRange = versereader.get(indexvalue.intValue).versenum.split("-")
                            // The coroutine block receives the pager state, the entries, the
                            // chapter's verse numbers and the range.
                            coroutineScope.launch(
                                block = HomeHomeUIClosure5x1x6x1x2x2(
                                    pagerState,
                                    versereader,
                                    count,
                                    verseRange
                                )
                            )
                        }
                    } else {
                        // This branch is reached when indexvalue is already the last index of
                        // versereader. It is also reached when versereader is empty, because 0 <
                        // -1 is false.
                        for (i in dayBaseList.indices) {
                            readingplansViewmodel.updateReadActivity(
                                planId,
                                dayBaseList[i].day,
                                dayBaseList[i].booknum,
                                dayBaseList[i].chapternum,
                                dayBaseList[i].versenum
                            )
                        }
                        // The plan counts as finished when the completed list is as long as the
                        // plan's full day-activity list.
                        if (readingplansViewmodel.checkiftheAllplansAreCompleted(planId).size ==
                            readPlanViewmodel.getplandayactivity_details(planId).size) {

                            if (readingplansViewmodel.checkiftheAllplansAreCompleted(planId).size ==
                                readPlanViewmodel.getplandayactivity_details(planId).size) {
                                // Stores the completion moment as the current epoch milliseconds.
                                readingplansViewmodel.updatetoCompleteReading(planId,
                                    Calendar.getInstance().timeInMillis)
                            }

                            // Raising plancompleted_all_home and clearing adchanger is the
                            // completion outcome; this branch does not navigate.
                            plancompleted_all_home.value = true
                            adchanger.value = false
                        } else {
                            // The counts are queried again after the updates above, so completion
                            // is still recorded if they now match.
                            if (readingplansViewmodel.checkiftheAllplansAreCompleted(planId).size ==
                                readPlanViewmodel.getplandayactivity_details(planId).size) {
                                readingplansViewmodel.updatetoCompleteReading(planId,
                                    Calendar.getInstance().timeInMillis)
                            }
                            //go to plans page

                            navController.navigate(
                                Screen.readingplansdesc.route,
                                HomeHomeUIClosure5x1x6x1x2x3
                            )

                        }
                    }
                    try {
                        // This runs after every forward click, whichever branch ran, including
                        // after a navigate call.
                        if (checkForInternet(context)) {
                            autoIntertialLoadEnbaleDurationCheck(
                                context,
                                HomeHomeUIClosure5x1x6x1x2x4,
                                HomeHomeUIClosure5x1x6x1x2x5(
                                    context,
                                    loadingDialogAds,
                                    coroutineScope
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions from the connectivity check or the ad check are only printed,
                        // so the click itself never fails because of them.
                        e.printStackTrace()
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                content = {
                    Icon(
                        imageVector = if (dayTaskIncreament.intValue == dayBaseList.size) Icons.Default.Check else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            )
        }
    }
}
