/*
 * Click handler for a menu tile. It first saves the tile's id through
 * menuStatusController.saveMenuName, with false, in a coroutine. It then either navigates to the
 * tile's Screen route or runs an action chosen by its id. Ids 0 and 1 set
 * menuScreenBooks.targetState and animate the pager to page 0 or 1. Id 20 raises the rateUs flag,
 * and other ids only do the save.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.commonUI.MenuStatusController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MenuScreenMenuscreenClosure3x2x1x1(
    private val scope: CoroutineScope,
    private val item: MenuSetter,
    private val navController: NavHostController,
    private val rateUs: MutableState<Boolean>,
    private val menuStatusController: MenuStatusController,
    private val pagerState: PagerState,

) : () -> Unit {
    override fun invoke() {
        // The save runs in its own coroutine, so the navigation and actions below do not wait for
        // it to finish.
        scope.launch {
            menuStatusController.saveMenuName(item.id, false)
        }
        if (item.isScreen)
            navController.navigate(item.Screen)
        else {
            when (item.id) {
                0 -> {
                    // animateScrollToPage suspends, so it needs this coroutine; targetState is set
                    // before the scroll starts.
                    scope.launch {
                        menuScreenBooks.targetState = true
                        pagerState.animateScrollToPage(0)
                    }
                }
                1 -> {
                    scope.launch {
                        menuScreenBooks.targetState = true
                        pagerState.animateScrollToPage(1)
                    }
                }
                20 -> {
                    rateUs.value = true
                }
            }
        }


    }

}
