/*
 * Shows the videos of one category as a Compose screen, with a top bar, an offline panel, a
 * loading spinner, a no-data message, and a list or grid of rows. The fetched list is kept in the
 * top-level videoresponse1 rather than in the view model, so it outlives both recomposition and
 * this screen's composition. The request is started only while that variable is null, and its
 * callback object is given the screen's view model. The screen then reads the view model's
 * network_status, alert and arangement flags, in that order, to choose what to show; APPTHEME and
 * orientation choose the row layout and the grid width.
 */
package com.velrovan.rsvbible.view.video

import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.modell.video.videolist
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.newviewmodel
import java.net.SocketException

/**
 * Cached response shared at file level: while it holds a value, the screen skips its request and
 * renders from it, whichever category id was passed in.
 */
var videoresponse1: videolist? = null
var height: Int = 0
var heightimage: Int = 0
var selecte: Boolean = false

/**
 * category_id1 is sent as the request's category and category_name1 becomes the title; both go
 * through toString(), so a null arrives as the text "null".
 */
@Composable
fun video_show(
    navController: NavHostController,
    mainActivity: MainActivity, category_id1: String?, category_name1: String?
) {

    // Drives two choices below: landscape hides the list/grid toggle and gives the grid 3 columns
    // instead of 2.
    val isLandscape = ScreenOreientation(mainActivity)
    val videoListViewmodel: videoListViewmodel = hiltViewModel()
    // Scoped to the activity rather than this destination, so every screen that asks the
    // activity's provider gets this same instance; it supplies the call used by the request below.
    val viewmodel: newviewmodel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)
    val configuration = LocalConfiguration.current
    // Width in dp, handed only to the theme-8 list rows.
    val screenWidth = configuration.screenWidthDp

    // Load the category's videos only when nothing is cached yet
    if (videoresponse1 == null) {
        // Keyed on Unit, so the block runs once each time it enters composition, not on every
        // recomposition while the cache stays null.
        LaunchedEffect(Unit) {
            try {
                // Cleared before the request so the spinner shows until alert is set true again.
                videoListViewmodel.alert = false
                val call = viewmodel.videoview(category_id1.toString(), "0")
                // enqueue returns at once and reports to the callback object, so failures
                // delivered there never reach the catch blocks below; these only catch errors
                // thrown while building or queueing the call.
                call.enqueue(VideoListscreenVideoShowClosure1x1(videoListViewmodel))
            } catch (e: SocketException) {
                // SocketException is caught first because it is a subclass of Exception; in the
                // other order the Exception clause would catch it and this one could never run.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Full-screen container whose colour follows the dark-mode flag: grey when dark, white
    // otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(if (videoListViewmodel.isDark) AndroidColor.parseColor("#454545") else AndroidColor.parseColor("#FFFFFF"))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(videoListViewmodel.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title slot holds a row of back icon, weighted centred title and the layout toggle,
            // fixed at 70 dp high with the status-bar colour.
            TopAppBar(
                title = { // The title in this case is a complex component, so specify content in a lambda
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = null,
                        Modifier
                            .size(utils.iconfortopbar.dp)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = VideoListscreenVideoShowClosure2x1x1x1(navController)
                            ),
                        tint = Color.White
                    )

                    Text(
                        category_name1.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    if (isLandscape) {
                        Icon(
                            painter = painterResource(R.drawable.ic_baseline_dehaze_24),
                            null,
                            modifier = Modifier
                                .shadow(0.dp)
                                .padding(end = 10.dp),
                            tint = Color.Transparent
                        )
                    } else {

                        // The toggle icon depends on the current mode: dehaze while the grid is
                        // shown (arangement false), dashboard while the list is shown.
                        if (!videoListViewmodel.arangement.value) {
                            Icon(
                                painter = painterResource(R.drawable.ic_baseline_dehaze_24),
                                contentDescription = null,
                                Modifier
                                    .padding(end = 10.dp)
                                    .clickable(
                                        onClick = remember(videoListViewmodel) {
                                            // remember keyed on the view model keeps one click
                                            // handler instance across recompositions instead of
                                            // building a new one each time.
                                            VideoListscreenVideoShowClosure2x1x1x2x1(videoListViewmodel)
                                        }
                                    ),
                                tint = Color.White
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_baseline_dashboard_24),
                                contentDescription = null,
                                Modifier
                                    .padding(end = 10.dp)
                                    .clickable(
                                        onClick = remember(videoListViewmodel) {
                                            VideoListscreenVideoShowClosure2x1x1x3x1(videoListViewmodel)
                                        }
                                    ),
                                tint = Color.White
                            )
                        }
                    }

                },
                Modifier.height(70.dp), backgroundColor = Color(videoListViewmodel.statuebarColor)
            )

        }
        // Offline takes priority over everything else; the retry lambda rechecks connectivity and
        // writes the result into this state, which recomposes the screen.
        if (videoListViewmodel.network_status.value == false) {
            NoInternetOfflineComponent(
                {
                    // A successful check flips the flag to true, which switches rendering to the
                    // alert/data branches below.
                    videoListViewmodel.network_status.value = checkForInternet(mainActivity)
                },
                videoListViewmodel.isDark,
                videoListViewmodel.backgroundColor
            )
        } else {
            // alert false means no result has been handled yet, so only the spinner is shown.
            if (!videoListViewmodel.alert) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Non-null response with a null or empty data list shows the message; a null
                // response falls through to the branches below, which render nothing for it.
                if (videoresponse1 != null && videoresponse1!!.data.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            stringResource(R.string.label_No_data_found),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = utils.default_fontSize.nonScaledSp
                        )
                    }
                } else {
                    // arangement true selects the single-column list, false the grid.
                    if (videoListViewmodel.arangement.value) {
                        if (videoresponse1 != null) {
                            // Theme 8 uses a different row builder that receives the screen width
                            // and the view model instead of the activity and the response.
                            if (utils.APPTHEME == 8) {
                                LazyColumn() {
                                    // Reaching here means data was neither null nor empty, so the
                                    // !! and size are defined; each item builds its row closure
                                    // and applies it to the item scope and index.
                                    items(
                                        videoresponse1!!.data.size,
                                        itemContent = { i -> VideoListscreenVideoShowClosure2x5x1(
                                            screenWidth,
                                            videoListViewmodel,
                                            navController,
                                            category_name1
                                        )(this, i) }
                                    )
                                }
                            } else {
                                // Non-theme-8 rows receive the captured response and the name
                                // text.
                                LazyColumn() {
                                    videoresponse1?.let {
                                        items(
                                            it.data.size,
                                            itemContent = { i -> VideoListscreenVideoShowClosure2x6x1x1(
                                                mainActivity,
                                                navController,
                                                it,
                                                category_name1.toString()
                                            )(this, i) }
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Example: a portrait phone gets 2 columns, so 5 videos fill rows of 2, 2
                        // and 1.
                        LazyVerticalGrid(columns = GridCells.Fixed(if (isLandscape) 3 else 2)) {
                            videoresponse1?.let {
                                if (!it.data.isNullOrEmpty()) {
                                    items(
                                        it.data.size,
                                        itemContent = { i -> VideoListscreenVideoShowClosure2x7x1x1(navController, it, category_name1.toString())(this, i) }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // System back is routed through navigateBack on the same controller instead of the default
    // back behaviour.
    BackHandler {
        navController.navigateBack()
    }
}
