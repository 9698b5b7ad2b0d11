/*
 * Draws one bottom-sheet menu entry as an icon above a bold, centred label, and handles a tap on
 * it. The class is a @Composable () -> Unit, so an instance built from the item and the shared
 * states can be passed anywhere a composable lambda is expected. A tap first launches the
 * menu-status block. It then either navigates to item.Screen or, for ids 0 and 1, sets
 * testmentpopuppagervalue and launches the blocks that drive bookListPopup, pagerState and the
 * matching testament list.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.objectForNavigationHelper
import com.velrovan.rsvbible.view.home.testmentpopuppagervalue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Composable function to create the content of each menu item
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1(
    private val coroutineScope: CoroutineScope,
    private val item: MenuSetter,
    private val navController: NavController,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val menuStatusController: MenuStatusController,
    private val pagerState: PagerState,
    private val oldTestamentListState: LazyListState,
    private val newTestamentListState: LazyListState,
    private val darkMode: Boolean
) : @Composable () -> Unit {

    /**
     * The content reads only the constructor fields, so each instance draws the item it was built
     * with, and darkMode picks the text colour.
     */
    @Composable
    override fun invoke() {
        // Layout to display the menu item
        Column(
            modifier = Modifier
                .noRippleClickable {
                    // Update the menu status, then navigate to a screen or open the book list popup
                    coroutineScope.launch(
                        block = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x1(
                            menuStatusController,
                            item
                        )
                    )

                    // launch returns without waiting for the menu-status block, so this branch
                    // runs whether or not that block has finished.
                    if (item.isScreen) {
                        // Screen items only navigate; the popup and pager handling below runs only
                        // for items whose isScreen is false.
                        navController.navigate(item.Screen)
                    } else {
                        // Ids other than 0 and 1 match no branch, so for those items the tap only
                        // launches the menu-status block.
                        when (item.id) {
                            // Id 0 is the old testament case: pager value 0 and
                            // oldTestamentListState.
                            0 -> {
                                // These catches only see exceptions thrown while starting the
                                // coroutines or in the synchronous statements. A failure inside a
                                // launched block is handled by coroutineScope and never reaches
                                // these catches.
                                try {
                                    val viewModel = timerViewModel
                                    // timerViewModel may be null, in which case the ads
                                    // hold is skipped.
                                    viewModel?.holdAdsPopupisOpen()

                                    // Only the value 1 is reset to 0; any other value of
                                    // objectForNavigationHelper is left unchanged.
                                    if (objectForNavigationHelper == 1) {
                                        objectForNavigationHelper = 0
                                    }
                                    try {
                                        // This is written synchronously before the launches below,
                                        // so the value is already 0 when those blocks are started.
                                        testmentpopuppagervalue.intValue = 0
                                        // If the popup is showing, the launched block gets only
                                        // the pager and the popup. If it is hidden, the block also
                                        // gets oldTestamentListState.
                                        if (bookListPopup.currentState) {
                                            coroutineScope.launch(
                                                block = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x2(
                                                    pagerState,
                                                    bookListPopup
                                                )
                                            )
                                        } else {
                                            coroutineScope.launch(
                                                block = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x3(
                                                    pagerState,
                                                    bookListPopup,
                                                    oldTestamentListState
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // This has its own try, so a launch that failed in the block
                                    // above does not stop this bookListPopup block from being
                                    // launched on every id 0 tap.
                                    try {
                                        coroutineScope.launch(
                                            block = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x4(
                                                bookListPopup
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (e: Exception) {
                                    // Catches what the inner catches do not cover, such as an
                                    // exception from holdAdsPopupisOpen, and only prints its stack
                                    // trace.
                                    e.printStackTrace()
                                }
                            }

                            // Id 1 mirrors id 0, using pager value 1 and newTestamentListState
                            // instead of the old testament list.
                            1 -> {
                                // Handle similar logic for the second menu item
                                val viewModel = timerViewModel
                                viewModel?.holdAdsPopupisOpen()
                                try {
                                    if (objectForNavigationHelper == 1) {
                                        objectForNavigationHelper = 0
                                    }
                                    try {
                                        // This is set before the launches below, so it already
                                        // reads 1 when they are started.
                                        testmentpopuppagervalue.intValue = 1
                                        // This is the same choice as for id 0: an open popup
                                        // leaves out the list state, and a closed one passes
                                        // newTestamentListState.
                                        if (bookListPopup.currentState) {
                                            coroutineScope.launch(
                                                block = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x5(
                                                    pagerState,
                                                    bookListPopup
                                                )
                                            )
                                        } else {
                                            coroutineScope.launch(
                                                block = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x6(
                                                    pagerState,
                                                    bookListPopup,
                                                    newTestamentListState
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // This is launched on every id 1 tap, whether or not the
                                    // launches above succeeded.
                                    try {
                                        coroutineScope.launch(
                                            block = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x7(
                                                bookListPopup
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (e: Exception) {
                                    // The outer catch only prints the stack trace, so the tap ends
                                    // quietly after any synchronous failure.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                .padding(top = 20.dp, bottom = 20.dp)
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon size comes from utils.settingIcons in dp. contentDescription is a fixed
            // string and is not the menu name.
            Image(
                painter = painterResource(item.MenuIcon),
                contentDescription = "painters",
                modifier = Modifier.size(utils.settingIcons.dp)
            )
            // Full width plus centred alignment and TextAlign.Center keep a label that wraps onto
            // several lines centred under the icon.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Display the menu item text
                Text(
                    text = item.menuName,
                    color = if (darkMode) Color.White else Color.Black,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.nonScaledSp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
