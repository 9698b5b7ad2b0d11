package com.velrovan.rsvbible.view.video

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Videoviewable
import kotlinx.coroutines.launch

/**
 * Read only as the pager's starting page; changing it later does not move a pager that already
 * exists.
 */
var videoId: Int = 0
var videoViewModule: Videoviewable? = null


@Composable
fun videoplaydemo(
    mainActivity: MainActivity, navController: NavHostController, index: String?, category_name1: String?
) {
    // Opens on the page at videoId. Later changes to videoId are ignored once this state exists.
    val pagerState = rememberPagerState(videoId)

    // Dark mode wins, then a saved theme colour, then the app type's default colour.
    val themeColor =
        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            Color.parseColor("#000000")
        } else {
            if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
                // The saved theme must be a colour string that parseColor accepts; the empty check
                // does not catch malformed values, which throw.
                Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            } else {
                Color.parseColor(
                    if (utils.APPTYPE == 1) {
                        if (utils.APPTHEME == 5) ("#043153") else ("#3e54af")
                    } else {
                        "#009000"
                    }
                )
            }
        }

    // Starts false; every dismiss callback below sets it back to false.
    val (sheetState, sheetStateChange) = remember {
        mutableStateOf(false)
    }

    val coroutineScope = rememberCoroutineScope()

    CustomShare(null, description = contenttest, content = {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the player all height left over by the bottom row and banner.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VideoplayScreen(
                    navController,
                    themeColor,
                    category_name1,
                    pagerState,
                    coroutineScope,
                    sheetState,
                    sheetStateChange,
                    mainActivity
                )
            }
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // The bottom row is shown only when the response has at least one item; otherwise
                // the weighted player column takes that 70dp too.
                if ((videoresponse1 != null) && (!videoresponse1!!.data.isNullOrEmpty())) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(70.dp), Arrangement.Start, Alignment.Top
                    ) {
                        // derivedStateOf makes this row recompose only when the current page
                        // changes, not on every scroll offset update.
                        val page by remember {
                            derivedStateOf { pagerState.currentPage }
                        }

                        videobottom(
                            mainActivity, page, pagerState
                        )
                    }
                }
                Box(
                    Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
                ) {
                    // The banner stays hidden while the share target state is true.
                    if (!customShare.targetState) {
                        ads_Controller().CollapsibleBannerAdView_Video_Player_Screen(
                            mainActivity, BannerAdStaus.MutipleBanner
                        )
                    }
                }
            }
        }
        val keyboardController = LocalSoftwareKeyboardController.current
        MainScreenvideo(

            sheetState, VideoplaydemoVideoplaydemoClosure2x2(coroutineScope, mainActivity, keyboardController, sheetStateChange), {
                coroutineScope.launch {
                    keyboardController?.hide()
                    sheetStateChange(false)
                }
            }, Modifier.fillMaxSize().wrapContentSize(Alignment.BottomCenter),
            Modifier,
            {
                coroutineScope.launch {
                    keyboardController?.hide()
                    sheetStateChange(false)
                }
            }
        )
    }, mainActivity = mainActivity)

}
