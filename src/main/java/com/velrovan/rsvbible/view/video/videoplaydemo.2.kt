package com.velrovan.rsvbible.view.video

import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.navigation.navigationForvideoList
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun VideoplayScreen(
    navController: NavHostController,
    statuebarColor: Int,
    category_name1: String?,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    sheetState: Boolean,
    sheetStateChange: (Boolean) -> Unit,
    mainActivity: MainActivity,
) {

    // One mute flag shared by all pages, so toggling mute on one reel carries over to the next.
    val isMuted = remember { mutableStateOf(false) }
    val hideVideoPlayer = remember { mutableStateOf(false) }

    // Detect page changes
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
            }
    }

    Box(contentAlignment = Alignment.TopStart) {
        // The content blurs by 16dp while the sheet is open and is sharp otherwise.
        Column(
            modifier = Modifier.blur((if (sheetState) 16 else 0).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // TopAppBar
            TopAppBar(
                title = {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = null,
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .clickable {
                                // While the sheet is open, the arrow only closes it and never
                                // navigates.
                                if (sheetState) {
                                    coroutineScope.launch {
                                        sheetStateChange(false)
                                    }
                                } else {
                                    // Where the arrow goes depends on the previous route. From
                                    // Home it pops and hides the players. From Search it only
                                    // pops. From anywhere else it goes to the video list instead
                                    // of popping.
                                    if (navController.previousBackStackEntry?.destination?.route == Screen.home.route) {
                                        navController.navigateBack()
                                        hideVideoPlayer.value = true
                                    } else if (navController.previousBackStackEntry?.destination?.route == Screen.search.route) {
                                        navController.navigateBack()
                                    } else {
                                        navigationForvideoList(navController)
                                    }
                                }
                            },
                        tint = Color.White
                    )

                    val fontFamily = FontFamily(Font(R.font.regular))
                    Text(
                        text = category_name1.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_baseline_info_24),
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .padding(end = 5.dp)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null
                            ) {
                                VideoplaydemoVideoplayScreenClosure2x1x1x2(coroutineScope, sheetStateChange)()
                            },
                        tint = Color.White
                    )
                },
                modifier = Modifier.height(70.dp),
                backgroundColor = Color(statuebarColor)
            )

            // Show the reels once the list is loaded
            if (videoresponse1 != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The page count follows the size of data. Paging state lives in the caller's
                    // pagerState, so the position is kept across recompositions of this screen.
                    VerticalPager(
                        count = videoresponse1!!.data.size,
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        itemSpacing = 10.dp,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) { page ->
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = Color(AndroidColor.parseColor("#000000"))),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Keyed on pagerState, and derived so that this page recomposes only
                            // when its own playing flag flips, not on every page change. Only the
                            // page equal to currentPage gets true, so at most one reel plays at a
                            // time.
                            val shouldPlay by remember(pagerState) {
                                derivedStateOf { pagerState.currentPage == page }
                            }

                            // Once hideVideoPlayer is set, no page composes ReelPlayer, so every
                            // player leaves composition when the screen is being exited.
                            if (!hideVideoPlayer.value && videoresponse1 != null) {
                                // Guards the index in case data holds fewer items than the pager
                                // count used when this page was laid out.
                                if (videoresponse1!!.data.size > page) {
                                    val data = videoresponse1!!.data[page]

                                    // Read on every composition so the player can tell a swipe in
                                    // progress from a settled page.
                                    val scrollingInProgress = pagerState.isScrollInProgress

                                    ReelPlayer(
                                        index = page,
                                        reel = data,
                                        shouldPlay = shouldPlay,
                                        isMuted = isMuted.value,
                                        onMuted = { muted -> isMuted.value = muted },
                                        isScrolling = scrollingInProgress,
                                        mainActivity = mainActivity
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    // BackHandler → handle back button press
    BackHandler {
        // Back closes things in order: the share overlay first, then the sheet, and only then
        // leaves the screen.
        if (customShare.targetState) {
            customShare.targetState = false
        } else if (sheetState) {
            coroutineScope.launch {
                sheetStateChange(false)
            }
        } else {
            // Players are hidden before navigating back, matching the Home branch of the top-bar
            // arrow.
            hideVideoPlayer.value = true
            navController.navigateBack()
        }
    }

}
