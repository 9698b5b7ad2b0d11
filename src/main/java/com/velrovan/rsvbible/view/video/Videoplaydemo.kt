/*
 * Builds the reel video screen: a themed top bar, a vertical pager of reels read from
 * videoresponse1, a bottom strip tied to the current page, a banner ad slot and an overlay sheet
 * shown by one shared boolean. videoplaydemo creates the pager state and the sheet flag and hands
 * both to VideoplayScreen, MainScreenvideo and videobottom, so all of them follow the same page
 * and the same open or closed sheet. VideoplayScreen gives each page's reel to ReelPlayer and
 * marks only the current page as the one to play. While the sheet is open the reels are blurred,
 * and the back arrow and the system back button close it before leaving. The rest of the file
 * supplies a report form whose reason rows and free-text field share state in
 * CommonReportCompoent, a PlayerView helper, a plain-text share intent and a dialog shell.
 */
package com.velrovan.rsvbible.view.video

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
import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.navigation.navigationForvideoList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import android.view.ViewGroup
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import android.widget.Toast
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.res.stringResource
import com.velrovan.rsvbible.view.home.noRippleClickable
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

/**
 * Read as the pager's initial page when videoplaydemo first creates its pager state, so its value
 * at that moment decides which reel opens first; later changes don't move a pager that already
 * exists.
 */
var videoId: Int = 0
var videoViewModule: Videoviewable? = null


/**
 * Lays out the screen as the content of CustomShare: a column of reels on top, then the bottom
 * strip and ad, with MainScreenvideo declared last so it is drawn over both. The index parameter
 * plays no part in this layout.
 */
@Composable
fun videoplaydemo(
    mainActivity: MainActivity, navController: NavHostController, index: String?, category_name1: String?
) {
    // This one state object is shared by the pager in VideoplayScreen and by the derived page
    // passed to videobottom, so the reel on screen and the bottom strip stay on the same index.
    val pagerState = rememberPagerState(videoId)

    // Dark mode wins, then a saved theme colour, then the app type's default colour.
    val themeColor =
        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            android.graphics.Color.parseColor("#000000")
        } else {
            if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
                android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            } else {
                android.graphics.Color.parseColor(
                    if (utils.APPTYPE == 1) {
                        // Example: with dark mode off and no saved theme, APPTYPE 1 with APPTHEME
                        // 5 gives "#043153", APPTYPE 1 with any other APPTHEME gives "#3e54af",
                        // and any other APPTYPE gives "#009000".
                        if (utils.APPTHEME == 5) ("#043153") else ("#3e54af")
                    } else {
                        "#009000"
                    }
                )
            }
        }

    // Destructuring a MutableState gives its current value and its setter. Every write through
    // sheetStateChange recomposes this screen, which toggles the blur in VideoplayScreen and the
    // sheet in MainScreenvideo together.
    val (sheetState, sheetStateChange) = remember {
        mutableStateOf(false)
    }

    // The scope is tied to this composition, so a sheet-closing coroutine that is still running is
    // cancelled if the screen leaves.
    val coroutineScope = rememberCoroutineScope()

    CustomShare(null, description = contenttest, content = {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) hands this column whatever height remains once the bottom column is
            // measured, so the pager fills the space above the 70dp strip and the ad.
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
                // The strip is composed only when the list is loaded and holds at least one reel,
                // so videobottom never gets a page for an empty list.
                if ((videoresponse1 != null) && (!videoresponse1!!.data.isNullOrEmpty())) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(70.dp), Arrangement.Start, Alignment.Top
                    ) {
                        // derivedStateOf makes this Row's content recompose only when the page
                        // number itself changes, not on every scroll frame that leaves currentPage
                        // the same.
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
                    // The banner ad is removed while customShare.targetState is true and comes
                    // back once it is false again.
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
                // Both dismiss callbacks hide the soft keyboard before closing the sheet, so a
                // keyboard opened by a field inside the sheet doesn't stay up over the reels.
                coroutineScope.launch {
                    keyboardController?.hide()
                    sheetStateChange(false)
                }
            }, Modifier.fillMaxSize().wrapContentSize(Alignment.BottomCenter),
            Modifier,
            {
                // Same keyboard-then-close sequence, given for the other dismiss path
                // MainScreenvideo takes.
                coroutineScope.launch {
                    keyboardController?.hide()
                    sheetStateChange(false)
                }
            }
        )
    }, mainActivity = mainActivity)

}

/**
 * Renders the top bar and the reel pager, and owns two screen-wide flags: the mute state shared by
 * every reel, and hideVideoPlayer, which removes all players before the screen navigates away.
 * Back handling goes in a fixed order: close whatever overlay is open first, and leave only when
 * none is.
 */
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

    // One flag for the whole pager: each ReelPlayer gets it and writes back through onMuted, so a
    // mute chosen on one reel carries over to the next reel after a swipe.
    val isMuted = remember { mutableStateOf(false) }
    // Once true, no page composes a ReelPlayer any more; it is remembered for this composition and
    // nothing here sets it back to false.
    val hideVideoPlayer = remember { mutableStateOf(false) }

    // Detect page changes
    LaunchedEffect(pagerState) {
        // snapshotFlow turns the observable page index into a flow, and distinctUntilChanged drops
        // repeated values, so the collector runs once per page change. Keying the effect on
        // pagerState restarts collection only if a different state object is passed in.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(VideoplaydemoVideoplayScreenClosure1x1x2(pagerState))
    }

    Box(contentAlignment = Alignment.TopStart) {
        // Blur of 16dp while the sheet is open and 0 otherwise; Modifier.blur only has an effect
        // on Android 12 and above, so older devices show the reels unblurred behind the sheet.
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
                                // An open sheet takes priority and is closed instead of
                                // navigating. Otherwise the previous back stack entry picks the
                                // target: home pops and hides the players, search pops, and any
                                // other route goes to the video list. If there is no previous
                                // entry, both comparisons are false and the video list path runs.
                                if (sheetState) {
                                    coroutineScope.launch {
                                        sheetStateChange(false)
                                    }
                                } else {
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
                                // The handler is built from the scope and the sheet setter, then
                                // called at once on every tap; indication = null means the icon
                                // shows no ripple.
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
                    // The page count follows the loaded list, so an empty data list gives a pager
                    // with no pages. Page content is composed lazily, for the pages on or near the
                    // screen.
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
                            // Only the page whose index equals currentPage gets true. Example:
                            // while page 3 is current, pages 2 and 4, composed during a swipe, get
                            // false, so only one reel is asked to play.
                            val shouldPlay by remember(pagerState) {
                                derivedStateOf { pagerState.currentPage == page }
                            }

                            // videoresponse1 is read again here and the page is checked against
                            // the list size, so a page whose index is not below data.size composes
                            // nothing instead of indexing past the end. Example: page 7 with a
                            // 5-item list shows only the black box.
                            if (!hideVideoPlayer.value && videoresponse1 != null) {
                                if (videoresponse1!!.data.size > page) {
                                    val data = videoresponse1!!.data[page]

                                    // Reading isScrollInProgress during composition makes the page
                                    // recompose when a drag starts or stops, so ReelPlayer learns
                                    // about scrolling through its parameter.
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
        // The order matters: the CustomShare overlay closes first, then the sheet, and only when
        // neither is open are the players hidden before popping back, so each press closes one
        // layer.
        if (customShare.targetState) {
            customShare.targetState = false
        } else if (sheetState) {
            coroutineScope.launch {
                sheetStateChange(false)
            }
        } else {
            hideVideoPlayer.value = true
            navController.navigateBack()
        }
    }

}

/**
 * Makes a PlayerView bound to exoPlayer with no built-in controls, scaled to fit while keeping its
 * aspect ratio. The default height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT. On leaving
 * composition only the view's link to the player is cleared; the ExoPlayer is not released here,
 * so whoever created it must release it.
 */
@Composable
fun rememberPlayerView(exoPlayer: ExoPlayer, height: Int = -1, key: String = ""): PlayerView {
    val context = LocalContext.current
    // The view is recreated only when the key changes
    val view = remember(key) {
        PlayerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = exoPlayer
            // SHOW_BUFFERING_ALWAYS shows the spinner whenever the player buffers, even while
            // playback is paused.
            setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        }
    }
    // A constant key runs this effect once per entry into composition, so onDispose fires when the
    // view leaves the screen, not on recomposition.
    DisposableEffect(true) {
        onDispose {
            view.player = null
        }
    }
    return view
}
 /**
  * Shows a small icon next to a single-line label that slowly scrolls sideways from start to end
  * and then jumps back, over and over, so a long value can be read in a narrow space.
  */
 @Composable
    fun ReelsExtraBottomItem(
        modifier: Modifier = Modifier, value: String, iconRes: Int, contentDescription: String? = null
    ) {
        // Create a scroll state
        val scrollState = rememberScrollState()
        // Track if the animation should be played
        var playAnimation by remember { mutableStateOf(true) }

        // Use LaunchedEffect to trigger and manage the scroll animation
        LaunchedEffect(playAnimation) {
            // CubicBezierEasing(0f, 0f, 0f, 0f) puts both control points at the origin, so x(t) =
            // y(t) = t³ and progress is linear: a 300px overflow moves 30px per second over 10
            // seconds. Flipping playAnimation at the end changes the effect's key, which
            // relaunches this block, so the scroll loops while the item stays composed.
            scrollState.animateScrollTo(
                value = scrollState.maxValue, animationSpec = tween(
                    durationMillis = 10000, easing = CubicBezierEasing(0f, 0f, 0f, 0f)
                )
            )
            scrollState.scrollTo(0) // Reset scroll to the beginning
            playAnimation = !playAnimation // Toggle animation state
        }

        Row(
            modifier = modifier.clickable(onClick = {}),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon for the value
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(10.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(2.dp))
            // Text for the value with scrollable effect
            Text(
                text = value, modifier = Modifier.horizontalScroll(scrollState), color = Color.White, fontSize = 10.sp, maxLines = 1
            )
        }
    }

/**
 * Report sheet: the user picks one reason from fixed Reports entries or picks OTHERS and types
 * text. On submit the typed text is sent when OTHERS is chosen and the reason's own text
 * otherwise; a blank value or the "-" placeholder shows a toast instead of calling reportOnClick.
 * The close button calls CancelButtonOnClick and resets both fields, so the next opening starts
 * empty if the caller keeps this composable alive.
 */
@Composable
fun CommonReportCompoent(
    reportOnClick: (String) -> Unit,
    CancelButtonOnClick: () -> Unit,
    boxModifier: Modifier = Modifier,
    mainActivity: MainActivity
) {
    // Free text typed for the "others" reason
    var reportContent by remember { mutableStateOf("") }
    // Currently chosen reason, "-" while nothing is chosen
    var selectedContent by remember { mutableStateOf("-") }

    // Full-screen box swallows clicks behind the report card
    Box(modifier = boxModifier.fillMaxSize().noRippleClickable { }) {
        // Aligned to the bottom centre of the full-screen box, so the card sits at the bottom with
        // 7dp of margin.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    IconButton(
                        onClick = {
                            CancelButtonOnClick()
                            selectedContent = "-"
                            reportContent = ""
                        },
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close"
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(15.dp)
                        .animateContentSize(animationSpec = tween(800)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    Text(
                        text = stringResource(R.string.Report),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        color = Color.Black,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // Reads the stored theme string, or the app type's default colour when none is
                    // saved, and parses it into a color. Color.parseColor
                    // throws IllegalArgumentException unless the stored string is a format it
                    // accepts, such as "#RRGGBB".
                    val themeColor = Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(mainActivity, utils.theme).takeUnless { it.isNullOrEmpty() }
                                ?: if (utils.APPTYPE == 1) {
                                    // Reached only when takeUnless has turned a null or empty
                                    // stored string into null. Dark mode is not checked here,
                                    // unlike the screen header, so the report accent follows the
                                    // saved or default theme even in dark mode.
                                    if (utils.APPTHEME == 5) ("#043153") else ("#3e54af")
                                } else {
                                    "#009000"
                                }
                        )
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        verticalArrangement = Arrangement.spacedBy(15.dp)
                    ) {
                        // Selection works by comparing strings: a row is marked when
                        // selectedContent equals its content, so each reason's text must differ
                        // from the others and from "-".
                        ReportDatas(
                            Reports.REPORT1.content,
                            selectedContent == Reports.REPORT1.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT2.content,
                            selectedContent == Reports.REPORT2.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT3.content,
                            selectedContent == Reports.REPORT3.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT4.content,
                            selectedContent == Reports.REPORT4.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT5.content,
                            selectedContent == Reports.REPORT5.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.OTHERS.content,
                            selectedContent == Reports.OTHERS.content,
                            {
                                // Picking OTHERS, even a second time, clears any typed text, so
                                // the field always opens empty.
                                selectedContent = it
                                reportContent = ""
                            },
                            themeColor
                        )
                        // The text field exists only while OTHERS is selected; when another reason
                        // is picked the typed text stays in reportContent but isn't shown.
                        CustomReport(
                            selectedContent == Reports.OTHERS.content,
                            { reportContent = it },
                            reportContent
                        )
                    }
                    Spacer(modifier = Modifier.padding(0.dp))
                    // Button is highlighted only once a reason can be submitted
                    val buttonColor = {
                        if ((selectedContent != "-" && selectedContent != Reports.OTHERS.content) || reportContent.isNotEmpty()) {
                            themeColor
                        } else {
                            Color.LightGray
                        }
                    }
                    // The highlight checks isNotEmpty but submit checks isNotBlank, so OTHERS with
                    // only spaces typed shows a themed button yet still raises the toast.
                    Button(
                        onClick = {
                            val content = if (selectedContent == Reports.OTHERS.content) reportContent else selectedContent
                            if (content.isNotBlank() && content != "-") {
                                reportOnClick(content)
                            } else {
                                Toast.makeText(mainActivity, "Please select a reason", Toast.LENGTH_SHORT).show()
                            }
                        },
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor())
                    ) {
                        // White text only when the button got the theme colour, black on the grey
                        // fallback, found by comparing the two Color values.
                        Text(
                            text = "Submit",
                            color = if (buttonColor() == themeColor) Color.White else Color.Black,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CustomReport(isSelected:Boolean,onvaluechange:(String) -> Unit,report: String){
    if(isSelected){
        OutlinedTextField(
            value = report,
            onValueChange = onvaluechange,
            modifier=Modifier.fillMaxWidth().height(100.dp)
        )
    }
}
/**
 * One reason row: tapping anywhere on it, with no ripple, passes this row's content back so the
 * parent can store it as the selection.
 */
@Composable
fun ReportDatas(content:String,isSelected: Boolean,onClickSelect:(String) -> Unit,themeColor:Color){

    Row(
        modifier = Modifier.noRippleClickable {
            onClickSelect(content)
        },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomPointer(isSelected = isSelected, color =  themeColor)

        SharedTextComponent(
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black, text = content, fontSize = utils.size13.nonScaledSp
        )

    }

}

// Round selection marker: filled with the theme color when selected, outlined otherwise.
@Composable
fun CustomPointer(isSelected: Boolean,color:Color){
    // The selected marker is an 18dp circle filled with the theme colour, with a 290° gradient arc
    // drawn on top. The arc runs from 110° to 400° (40°), leaving a 70° gap; rotating by 45° moves
    // that gap to 85°–155°, with angles measured clockwise from three o'clock.
    if(isSelected){
        Canvas(
            modifier = Modifier
                .size(18.dp)
                .background(color, shape = CircleShape),
            onDraw = {
                val gradientColors = listOf(Color.Magenta, Color.Red, Color.Gray)
                val gradient = Brush.sweepGradient(gradientColors, center)
                rotate(degrees = 45f, pivot = center) {
                    drawArc(
                        brush = gradient,
                        startAngle = 110f,
                        sweepAngle = 290f,
                        useCenter = false,
                        style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
            }
        )
    }else{
        // The unselected marker has the same 18dp size as the selected one, so the row's text
        // doesn't shift when the selection changes.
        Spacer(
            modifier = Modifier
                .size(18.dp)
                .border(
                    1.dp, Color(0xFF6F6F73), shape =  CircleShape
                )
        )
    }

}

/**
 * Opens the system chooser, titled "Share", with a plain-text ACTION_SEND intent whose text is
 * videoUrl; the ContentValues built inside never reaches the intent.
 */
fun shareTextContent(activity: Context, videoUrl: String?) {

    val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, "title")
        }
        putExtra(Intent.EXTRA_TEXT, videoUrl)

    }

    // Wrapping the intent in createChooser shows the app picker each time instead of using a saved
    // default app.
    activity.startActivity(
        Intent.createChooser(
            shareIntent, "Share"
        )
    )
}

/**
 * Shows the dialog only while openDialog.value is true. The caller owns that state, and tapping
 * outside or pressing back sets it to false. The buttons slot holds a 300×150dp card whose content
 * comes from a helper given the interaction source, the dialog state and the activity.
 */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity,openDialog: MutableState<Boolean>){
    val interactionSource = MutableInteractionSource()

    if (openDialog.value) {

        AlertDialog(
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back
                // button. If you want to disable that functionality, simply use an empty
                // onDismissRequest.
                openDialog.value = false
            },
            buttons = {

                Card(modifier = Modifier.width(300.dp)
                    .height(150.dp)) {
                    VideoplaydemoSimpleAlertDialogClosure2x1(interactionSource,openDialog,mainActivity)()
                }

            }
        )
    }
}
