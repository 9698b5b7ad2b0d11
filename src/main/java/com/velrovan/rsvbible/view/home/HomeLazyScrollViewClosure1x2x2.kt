/*
 * Renders the footer of the home verse list as one composable lazy-list item. It shows a
 * mark-as-read area first, then either a banner-ad box or a plain spacer. Two global checks pick
 * the branches: the route in utils.readingplanScreenHandler chooses between the general
 * mark-as-read views and the reading plan's own button, and a stored subscription flag decides
 * whether ads appear. The MutableState values passed in are shared with those child views and
 * callbacks, so a change made there recomposes this item.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.CommonMarkAsReadView
import com.velrovan.rsvbible.view.NewDesignForAllinOneBibleMarkAsReadView
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Holds every value the footer needs. Because it implements the composable (LazyItemScope) -> Unit
 * type, an instance can be handed to a lazy list wherever item content is expected.
 */
internal class HomeLazyScrollViewClosure1x2x2(
    private val darkmode: Boolean,
    private val toolbarOffsetHeightPx: MutableState<Int>,
    private val mainActivity: MainActivity,
    private val indexs: MutableState<Int>,
    private val verModel: verse_viewModel,
    private val showtop: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerStateforlazycolumn: LazyListState,
    private val marker: mark_viewModel,
    private val fonterFamily: MutableState<FontFamily>,
    private val theme: String,
    private val loadinDialogAds: MutableState<Boolean>,
    private val homeViewmodelObj: homeViewmodel,
    private val markasreadcolor: MutableState<Color>,
    private val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    private val versereader: List<planday_activity>,
    private val readplanPlandetailsViewmodelobj: readingplanactivity_viewmodel,
    private val versevalue: VerseScreenUiUpdate
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            // Any route other than the reading-plan description route gets the general
            // mark-as-read view. That route gets the plan-specific button in the else branch.
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {

                // Theme value 8 selects the newer layout. It is the only one of the two views that
                // also receives the theme string; otherwise both get the same arguments.
                if (utils.APPTHEME == 8) {
                    NewDesignForAllinOneBibleMarkAsReadView(
                        darkmode,
                        toolbarOffsetHeightPx,
                        mainActivity,
                        indexs,
                        verModel,
                        showtop,
                        coroutineScope,
                        pagerStateforlazycolumn,
                        marker,
                        fonterFamily.value,
                        theme,
                        loadinDialogAds,
                        homeViewmodelObj
                    )
                } else {
                    CommonMarkAsReadView(
                        darkmode,
                        toolbarOffsetHeightPx,
                        mainActivity,
                        indexs,
                        verModel,
                        showtop,
                        coroutineScope,
                        pagerStateforlazycolumn,
                        marker,
                        fonterFamily.value,
                        loadinDialogAds,
                        homeViewmodelObj
                    )
                }

            } else {
                // Opened from a reading plan: show the plan's mark-as-read button
                Spacer(modifier = Modifier.padding(10.dp))

                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // The click handler is a separate object built from the plan's view models,
                    // the plan's verse list and markasreadcolor, so the button's action and its
                    // colour share that state.
                    Button(
                        onClick =
                        HomeLazyScrollViewClosure1x2x2x1x1x1(
                            readingplansDaysdetailsAndStatusViewmodelObj,
                            versereader,
                            markasreadcolor,
                            readplanPlandetailsViewmodelobj,
                            mainActivity,
                        ), modifier = Modifier.align(Alignment.Center),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = if (markasreadcolor.value == Color.Green) markasreadcolor.value else Color.Black),
                        content = { HomeLazyScrollViewClosure1x2x2x1x1x2(markasreadcolor, mainActivity)(this) }
                    )
                }
                // Padding of 30dp on each side of an empty Spacer gives 60dp of space below the
                // button.
                Spacer(modifier = Modifier.padding(30.dp))
            }

            // Only the bottom side is padded here, so this gap is exactly 25dp.
            Spacer(modifier = Modifier.padding(bottom = 25.dp))
            // Ads appear only when the stored subscription flag reads false. Subscribers get the
            // 100dp spacer in the else branch instead.
            if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {
                // The box keeps its fixed 350dp height even when nothing is drawn inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(350.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // An empty verse list skips the banner and leaves the 350dp box blank.
                    // Otherwise the list size is passed to BottomBannerAds along with the list
                    // state.
                    if (versevalue.verseList.isNotEmpty()) {
                        BottomBannerAds(
                            mainActivity,
                            pagerStateforlazycolumn,
                            versevalue.verseList.size
                        )
                    }
                }

            } else {
                // A bottom-only pad of 100dp keeps subscribers' list end clear of whatever
                // overlaps it.
                Spacer(modifier = Modifier.padding(bottom = 100.dp))
            }


        }

    }
}
