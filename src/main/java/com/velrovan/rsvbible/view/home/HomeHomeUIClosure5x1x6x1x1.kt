/*
 * Moves the shared reading position one entry back through a plan's list of verse entries. It then
 * checks whether to show an interstitial ad. invoke lowers indexvalue and updates the per-day
 * counter, the read-state colour, currentday and the shared book and chapter states. It then
 * scrolls the verse list inside a coroutine on the given scope. The internet and ad check runs on
 * every call, even when already at the first entry and nothing moves.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.autoIntertialDisableState
import com.velrovan.rsvbible.view.autoIntertialLoadEnbaleDurationCheck
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.readingplans.currentday
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Steps back to the previous reading-plan entry, scrolls to its first verse
 * and checks whether an interstitial ad should be shown.
 */
internal class HomeHomeUIClosure5x1x6x1x1(
    private val readplanPlandetailsViewmodelobj: readingplanactivity_viewmodel,
    private val versereader: List<planday_activity>,
    private val markasreadcolor: MutableState<Color>,
    private val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    private val verModel: verse_viewModel,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val pagerStateforlazycolumn: LazyListState,
    private val loadinDialogAds: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (indexvalue.intValue != 0) {
            indexvalue.intValue = indexvalue.intValue - 1
            // dayTaskIncreament counts down through one day's entries. At 1 it is reset to the
            // size of the earlier day's activity list, so with 3 entries that day a count of 1
            // becomes 3.
            if (dayTaskIncreament.intValue == 1) {
                dayTaskIncreament.intValue =
                    readplanPlandetailsViewmodelobj.getParticularPlanactivityandParticularday(
                        planId, if (versereader.isEmpty()) 0 else versereader[indexvalue.intValue].day
                    )
                        .size
            } else dayTaskIncreament.intValue -= 1

            // Green marks an entry already recorded as read for this plan, day, book, chapter and
            // verse text; any other entry shows white.
            markasreadcolor.value = if (readingplansDaysdetailsAndStatusViewmodelObj.checkIftheVerseisRead(
                    planId,
                    versereader[indexvalue.intValue].day,
                    versereader[indexvalue.intValue].booknum,
                    versereader[indexvalue.intValue].chapternum,
                    versereader[indexvalue.intValue].versenum
                )
            ) Color.Green else Color.White
            currentday = versereader[indexvalue.intValue].day
            // These are the verse numbers present in the new chapter, used below to test whether
            // the scroll target exists.
            val getversefrombookandchapter = verModel.getparticularChaperversecount(
                versereader[indexvalue.intValue].booknum.toInt(),
                versereader[indexvalue.intValue].chapternum.toInt()
            ).map { it.verse_num }
            utils.Companion.booknum.value = versereader[indexvalue.intValue].booknum.toInt()
            chapernum.intValue = versereader[indexvalue.intValue].chapternum.toInt()

            // The coroutine reads indexvalue when it runs, not when it is launched.
            scope.launch {
                val versesplite = versereader[indexvalue.intValue].versenum.split("-")
                // For versenum "5-9" the split gives "5", so the target is item 4 if 4 is among
                // the chapter's verse numbers. An empty versenum, or a missing number, scrolls to
                // item 0.
                var itemindex =
                    if (versereader[indexvalue.intValue].versenum.isNotEmpty() && getversefrombookandchapter.contains(
                            versesplite[0].toInt() - 1
                        )
                    )
                        versesplite[0].toInt() - 1
                    else
                        0

                pagerStateforlazycolumn.animateScrollToItem(itemindex)
            }

        }
        try {
            if (checkForInternet(mainActivity)) {
                // Two callbacks are passed: one asks timerViewModel, if set, to show the
                // chapter-change ad, and the other resets the ad-loading dialog state.
                autoIntertialLoadEnbaleDurationCheck(mainActivity, { timerViewModel?.chapterChangeAdShow() }, {
                    autoIntertialDisableState(mainActivity, loadinDialogAds, scope)
                })
            }
        } catch (e: Exception) {
            // Failures in the ad check are printed and dropped, so the position change above still
            // stands.
            e.printStackTrace()
        }
    }

}
