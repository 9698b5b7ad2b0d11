/*
 * Renders the body of a shared popup as a composable function object: when the view model's
 * commonpopupvariable is "MarkUsRead" it shows a row of one or two CommonPopupButton calls,
 * otherwise it calls the injected commonDismissButton. The first button clears commonpopupvariable
 * and runs the auto-interstitial check on timerViewModel. The second, shown only before the last
 * chapter, moves to the next chapter inside a coroutine, resets the list and toolbar, clears the
 * popup variable and then runs the same check.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomePopupShowClosure4x1x1x2(
    private val homeViewmodelObj: homeViewmodel,
    private val commonDismissButton: @Composable () -> Unit,
    private val statuebarColor: Int,
    private val coroutineScope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val pagerStateforlazycolumn: LazyListState,
    private val toolbarOffsetHeightPx: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only this exact string selects the button row; any other value, including the empty
        // string the buttons set, falls through to commonDismissButton on the next recomposition.
        if (homeViewmodelObj.commonpopupvariable == "MarkUsRead") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                CommonPopupButton(
                    {
                        homeViewmodelObj.commonpopupvariable = ""
                        timerViewModel?.manualCheckConditionForAutoIntertial(
                            HomePopupShowClosure4x1x1x2x1x1x1, HomePopupShowClosure4x1x1x2x1x1x2
                        )
                    },
                    Modifier
                        .padding(7.dp)
                        .weight(1f)
                        .height(55.dp)
                        .background(Color(statuebarColor))
                )

                // Show "Next" button only if conditions are met
                if (chapernum.intValue < chaptercount - 1) {
                    // With chaptercount 10, the button shows at chapernum 8 (8 < 9) and is hidden
                    // at 9, so chapernum cannot be pushed past chaptercount - 1.
                    CommonPopupButton(
                        {
                            // A coroutine is needed because scrollToItem is a suspend function.
                            coroutineScope.launch {
                                markusReadRefreshStop = 2
                                // The incremented chapter is stored first and then read back, so
                                // chapernum takes the value getInt returns for utils.chapternum.
                                utils.sharedHelper.putInt(
                                    mainActivity, utils.chapternum,
                                    chapernum.intValue + 1
                                )
                                chapernum.intValue =
                                    utils.sharedHelper.getInt(mainActivity, utils.chapternum)
                                // Scrolling to item 0 and zeroing toolbarOffsetHeightPx puts the
                                // list at its top for the new chapter.
                                pagerStateforlazycolumn.scrollToItem(0)
                                toolbarOffsetHeightPx.value = 0
                                homeViewmodelObj.commonpopupvariable = ""
                                // This check runs only after all chapter and popup state above has
                                // been updated.
                                timerViewModel?.manualCheckConditionForAutoIntertial(
                                    { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
                                    { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
                                )
                            }
                        },
                        Modifier
                            .padding(7.dp)
                            .weight(1f)
                            .height(55.dp)
                            .background(Color(statuebarColor)),
                        stringResource(id = R.string.label_next)
                    )
                }
            }
        } else {
            commonDismissButton()
        }
    }
}
