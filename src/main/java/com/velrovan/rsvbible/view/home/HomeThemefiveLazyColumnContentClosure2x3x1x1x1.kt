/*
 * Handles a tap on one home-screen menu entry, described by its MenuSetter. The entry either
 * navigates to its screen route, opens or toggles a testament book list popup, or runs a theme
 * action. Navigation goes through navController. Popup and scroll work is launched on insideScope,
 * so invoke returns before any animation finishes. The pager, the two book lists and the popup
 * state are all passed in by the caller.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.view.MenuSetter
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit so an instance can be passed directly as a click callback. It keeps no
 * state beyond the references it receives.
 */
internal class HomeThemefiveLazyColumnContentClosure2x3x1x1x1(
    private val subData: MenuSetter,
    private val navController: NavHostController,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val insideScope: CoroutineScope,
    private val pagerState: PagerState,
    private val oldTestamentBookLazyColumn: LazyListState,
    private val newTestamentBookLazyColumn: LazyListState,
    private val darkModeChange: () -> Unit,
    private val themeFiveLazyRowState: LazyListState,
    private val homeViewmodelObj: homeViewmodel
) : () -> Unit {

    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        // Screen entries take priority: when isScreen is true, the id is never checked.
        if (subData.isScreen) {
            navController.navigate(subData.Screen)
        } else if (!subData.isScreen && (subData.id == 0 || subData.id == 1)) {
            // Menu id 0 opens the Old Testament book list, id 1 the New Testament one
            try {
                if(subData.id == 0) {
                    // A helper value of 1 is reset to 0 before the list opens; any other value is
                    // left unchanged.
                    if (objectForNavigationHelper == 1) {
                        objectForNavigationHelper = 0
                    }
                    try {
                        // currentState picks which coroutine to start. Both receive the pager, the
                        // Old Testament list and the popup state.
                        if (bookListPopup.currentState) {
                            insideScope.launch(
                                block = HomeThemefiveLazyColumnContentClosure2x3x1x1x1x1(
                                    pagerState,
                                    oldTestamentBookLazyColumn,
                                    bookListPopup
                                )
                            )
                        } else {

                            insideScope.launch(
                                block = HomeThemefiveLazyColumnContentClosure2x3x1x1x1x2(
                                    pagerState,
                                    oldTestamentBookLazyColumn,
                                    bookListPopup
                                )
                            )

                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // This coroutine starts right after the one above without waiting for it, so
                    // both run concurrently on insideScope.
                    try {
                        insideScope.launch(
                            block = HomeThemefiveLazyColumnContentClosure2x3x1x1x1x3(bookListPopup)
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    if (objectForNavigationHelper == 1) {
                        objectForNavigationHelper = 0
                    }
                    try {
                        // Both branches scroll the pager to page 1 and the New Testament list to
                        // the book index in utils.booknum. Each then sets targetState to the
                        // opposite of currentState, so an open popup closes and a closed one
                        // opens.
                        if (bookListPopup.currentState) {
                            insideScope.launch {
                                pagerState.animateScrollToPage(1)

                                newTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value)
                                bookListPopup.targetState = false
                            }
                        } else {
                            insideScope.launch {
                                pagerState.animateScrollToPage(1)

                                newTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value)
                                bookListPopup.targetState = true
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }


                    // Started without waiting for the coroutine above, which suspends during its
                    // scroll animations. This assignment does not follow those scrolls.
                    try {
                        insideScope.launch {

                            bookListPopup.targetState = true
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // For the remaining ids, 30 toggles dark mode through the callback. Id 31 scrolls the
            // theme row to item 1 and then sets the view model's popup key. Any other id does
            // nothing.
            when(subData.id) {
                30 -> {
                    insideScope.launch {
                        darkModeChange()
                    }
                }
                31 -> {
                    insideScope.launch {
                        themeFiveLazyRowState.animateScrollToItem(1)
                        homeViewmodelObj.commonpopupvariable = "ThemeOpenPopup"
                    }
                }
            }
        }
    }
}
