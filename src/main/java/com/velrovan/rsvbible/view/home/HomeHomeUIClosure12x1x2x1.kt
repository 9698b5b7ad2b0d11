/*
 * Click handler that runs its book-list work only when utils.readingplanScreenHandler differs from
 * the reading-plan description route. In that case it resets objectForNavigationHelper from 1 to 0
 * and derives a pager page from the current book number. It then launches two pairs of coroutine
 * blocks in the given scope, choosing one block from each pair by bookListPopup.currentState. On
 * every call it then sends the CLOSE chapter-count popup event and stores "onetimeshowhomescreen"
 * as true.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class HomeHomeUIClosure12x1x2x1(
    private val scope: CoroutineScope,
    private val homeViewmodelObj: homeViewmodel,

    private val mainActivity: MainActivity,
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState
) : () -> Unit {
    override fun invoke() {
        // When the handler equals the description route, the pager and popup launches are skipped,
        // but the popup close and the preference write at the end still run.
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            if (objectForNavigationHelper == 1) {
                objectForNavigationHelper = 0
            }
            // toInt on a non-numeric booknum throws NumberFormatException; the catch prints it and
            // no block from this pair is launched. For example, booknum "38" gives page 0 and "39"
            // gives page 1.
            try {
                // books before index 39 are shown on the Old Testament page
                val currentIndex  = if (utils.booknum.value.toInt() < 39) 0 else 1
                // Only the closed-popup branch gets both book list states along with the pager and
                // page index.
                if (bookListPopup.currentState) {
                    scope.launch(block = HomeHomeUIClosure12x1x2x1x1(pagerState, currentIndex))
                } else {
                    scope.launch(block = HomeHomeUIClosure12x1x2x1x2(pagerState, currentIndex, oldtestmentbooklazycolumn, newtestmentbooklazycolumn))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This pair has its own try, so a failure in the first pair does not stop it from
            // launching.
            try {
                if (bookListPopup.currentState) {
                    scope.launch(block = HomeHomeUIClosure12x1x2x1x3())
                } else {
                    scope.launch(block = HomeHomeUIClosure12x1x2x1x4())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
    }
}
