/*
 * Shows one story from either the mark-as-read list or the favorites list as a full screen, with a
 * themed top bar, an action bar and the story drawn as HTML; utils.favmark picks the list.
 * MarkasreadList wraps the screen in CustomShare and handles the system back key. MarkasreadListUI
 * loads the list from the question-page view model and seeds the remembered states, and
 * Marklistdesign2 draws the Scaffold and changes those states and the database row on taps. All
 * three read customShare.targetState: while it is true, the back actions close the share overlay
 * instead of leaving, and the body shows plain HTML text in place of the web view. The top-level
 * helpers go home, draw text into a bitmap and hold the text zoom that the A-/A+ buttons step.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.HtmlTexts
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.BannerAdView
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * Entry composable for the screen; index is the position of the story to open within the selected
 * list, passed as text.
 */
@Composable
fun MarkasreadList(mainActivity: MainActivity, navHostController: NavHostController, index: String) {

    // The screen is handed to CustomShare as a lambda so CustomShare decides where it is composed,
    // alongside the share content.
    val content: @Composable () -> Unit =
        { MarkasreadListUI(mainActivity, navHostController, index) }
    CustomShare(
        bitmaptest,
        null,
        contenttest, content, mainActivity,
        isBibleStory = true,
    )
    // Back first closes an open share overlay; only when none is open does it pop the navigation
    // stack, so one press never does both.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navHostController.navigateBack()
        }
    }


}

@Composable
fun MarkasreadListUI(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    index: String,
) {
    // ViewModelProvider keyed on the activity returns the instance held by that activity, so every
    // screen built with mainActivity shares the same view model.
    val dbviewmodel_question_page1 =
        ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)


    // toInt throws NumberFormatException if index is not a number; remember keeps the current
    // position across recompositions.
    var sampleindex = remember { mutableIntStateOf(index.toInt()) }
    val context = LocalContext.current
    // Dark mode is read from shared preferences once, on first composition.
    var mCheckedState = remember {
        mutableStateOf(
            utils.sharedHelper.getBoolean(
                context, utils.dark
            )
        )
    }

    // Runs again on every recomposition; "0" selects the mark-as-read list and any other value
    // selects favorites.
    var fetchcontent = if (utils.favmark == "0") dbviewmodel_question_page1.selectmarkasread() else
        dbviewmodel_question_page1.selectfavorite()

    // With an empty list nothing is composed at all: no bars, no body and no toast.
    if (fetchcontent.isNotEmpty()) {

        var favoriteimage = remember {

            // The nested conditions come down to the flag itself: favorite false takes the outer
            // branch, where the inner test is also false and gives unselected_rateus_star;
            // favorite true takes the outer else and gives ic_rate_us.
            mutableIntStateOf(

                if (!fetchcontent.get(sampleindex.value).favorite) if (fetchcontent.get(sampleindex.value).favorite) R.drawable.ic_rate_us else R.drawable.unselected_rateus_star else R.drawable.ic_rate_us

            )

        }

        var checkfavirste = remember {
            // Also equal to the favorite flag: false yields the flag (false), and true yields
            // true.
            mutableStateOf(if (!fetchcontent.get(sampleindex.value).favorite) fetchcontent.get(sampleindex.value).favorite else true)

        }

        var markasreadimage = remember {
            // check_story2 marks a read story and check_story an unread one, the same pairing the
            // tap handler below uses.
            mutableIntStateOf(if (fetchcontent.get(sampleindex.value).markasread) R.drawable.check_story2 else R.drawable.check_story)

        }

        var checkmark = remember { mutableStateOf(fetchcontent.get(sampleindex.value).markasread) }


        // The page HTML uses body colours from dark mode (black on white or white on black) with
        // the bold title and the description. Because remember has no key, this runs once: moving
        // to another story has to write the new HTML into webdata.value.
        var webdata = remember {
            mutableStateOf(
                "<head><meta name=viewport\"content=\"width=device-width, user-scalable=no\"></head>" + "<style>" + "body {background-color:" + (if (mCheckedState.value) "Black" else "White") + ";" + "color:" + (if (!mCheckedState.value) "Black " else "White") + ";" + "</style>" + "<body>" + "<p><b> " + fetchcontent.get(
                    sampleindex.value
                ).questionName + "</b></p>" + " <p>" + fetchcontent.get(sampleindex.value).questionDescription + "</p>" + "</body>"
            )
        }

        // All seeded states are passed down as MutableState, so writes in Marklistdesign2
        // recompose whatever reads them.
        Marklistdesign2(
            sampleindex,
            navHostController,
            mCheckedState,
            mainActivity,
            webdata,
            checkfavirste,
            checkmark,
            favoriteimage,
            markasreadimage
        )
    }
}

@Composable
fun Marklistdesign2(
    sampleindex: MutableState<Int>,
    navHostController: NavHostController,
    mCheckedState: MutableState<Boolean>,
    mainActivity: MainActivity,
    webdata: MutableState<String>,
    checkFavorite: MutableState<Boolean>,
    checkMark: MutableState<Boolean>,
    favoriteicons: MutableState<Int>,
    markasreadIcon: MutableState<Int>,
) {
    val context = LocalContext.current

    // Same activity-held view model as in MarkasreadListUI, fetched again here.
    val dbviewmodel_question_page1 =
        ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)

    // Fetched again with the same favmark rule, and indexed with the shared sampleindex, so
    // positions refer to this freshly fetched list.
    val fetchcontent = if (utils.favmark == "0") dbviewmodel_question_page1.selectmarkasread() else
        dbviewmodel_question_page1.selectfavorite()
    // The action handlers set the toast flag and message, and Alerttoast reads them at the end of
    // this function.
    var toast = remember { mutableStateOf(false) }
    var mTexts = remember { mutableStateOf("") }
    // Page background: black in dark mode, white otherwise.
    val backgroundcolor = if (mCheckedState.value) Color.Black else Color.White

    // Both bars use dark grey in dark mode and otherwise the saved theme colour string, which
    // android.graphics.Color.parseColor throws IllegalArgumentException on if it is not a valid
    // colour.
    Scaffold(topBar = {
        TopAppBar(title = {
            Row(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // The left seven tenths of the title bar act as the back button.
                Row(
                    modifier = Modifier
                        .weight(0.7f)
                        .clickable {
                            // Follows the same rule as the BackHandler in MarkasreadList.
                            if (!customShare.targetState) navHostController.navigateBack()
                            else customShare.targetState = false
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .size(20.dp),
                        tint = Color.White
                    )
                    Text(
                        modifier = Modifier.padding(start = 5.dp),
                        fontFamily = FontFamily(Font(R.font.tt_commons_pro_demibold)),
                        text = "Mark as Read",
                        fontWeight = FontWeight.Normal,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start
                    )
                }

                Row(
                    Modifier.weight(.3f), verticalAlignment = Alignment.CenterVertically
                ) {
                    // Home goes through navigateToHorizontalPagerScreen, which replaces the
                    // stories home entry rather than stacking a new one.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_home),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { navigateToHorizontalPagerScreen(navHostController) },
                        tint = Color.White
                    )
                }
            }

        }, modifier = Modifier.clip(
            RoundedCornerShape(
                topStart = 0.dp, topEnd = 0.dp, bottomStart = 10.dp, bottomEnd = 10.dp
            )
        ), backgroundColor = if (mCheckedState.value) Color.DarkGray else
            Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity, utils.theme
                    )
                )
            ), contentColor = Color.White, elevation = 0.dp

        )
    }, bottomBar = {
        BottomNavigation(
            modifier = Modifier.height(80.dp),
            elevation = 10.dp,
            backgroundColor = if (mCheckedState.value) Color.DarkGray else Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity, utils.theme
                    )
                )
            )

            ){
            // SpaceBetween spreads the six actions across the 80 dp bar, with 10 dp margins at
            // each end.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, end = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The click handler is built by a factory function from the list and the current
                // position.
                Icon(
                    painter = painterResource(id = if (mCheckedState.value) R.drawable.share_night_mode else R.drawable.share),
                    contentDescription = null,
                    Modifier
                        .size(25.dp)
                        .clickable(onClick = MarkasreadListMarklistdesign2Closure2x1x1x4x1(fetchcontent, sampleindex)),
                    tint = Color.White
                )

                // The click handler is passed as a value, while the content factory is called with
                // () to get the composable it draws; the content factory receives the favorite
                // states, the view model and the toast states.
                IconButton(onClick = MarkasreadListMarklistdesign2Closure2x1x1x3x1) {
                    MarkasreadListMarklistdesign2Closure2x1x1x3x2(fetchcontent, checkFavorite, favoriteicons, mCheckedState, sampleindex,
                        dbviewmodel_question_page1, context, mainActivity, toast, mTexts)()
                }

                Icon(
                    painter = painterResource(
                        id = if (mCheckedState.value) R.drawable.decreasetext_night_mode else R.drawable.decreasetext
                    ),
                    contentDescription = null,
                    Modifier
                        .clickable {
                            // Each press lowers storyTextZoom by 10 percent, down to -50.
                            mainActivity.decreaseTextSize(context)
                        }
                        .size(25.dp),
                    tint = Color.White
                )

                Icon(
                    painter = painterResource(
                        id = if (mCheckedState.value) R.drawable.increasetext_night_mode else R.drawable.increasetext
                    ),
                    contentDescription = null,
                    Modifier
                        .clickable {
                            // Each press raises storyTextZoom by 10 percent, up to 100.
                            mainActivity.increaseTextSize(context)
                        }
                        .size(25.dp),
                    tint = Color.White
                )

                Row(Modifier.clickable {
                    // Same sequence as the favorite toggle: flip the entity in place, mirror it to
                    // checkMark, then persist it.
                    fetchcontent.get(sampleindex.value).markasread =
                        !fetchcontent.get(sampleindex.value).markasread
                    checkMark.value = fetchcontent.get(sampleindex.value).markasread
                    // The database row is found by questionId, not by list position, so the write
                    // reaches the right story whatever list it came from.
                    dbviewmodel_question_page1.get_markasread_update(
                        fetchcontent.get(sampleindex.value).markasread, fetchcontent.get(sampleindex.value).questionId
                    )

                    // Icon and message follow the new value: tapping an unread story sets the flag
                    // to true, so it shows check_story2 with "Mark as read"; tapping again gives
                    // check_story with "Removed Mark as read".
                    if (fetchcontent.get(sampleindex.value).markasread) {
                        markasreadIcon.value = R.drawable.check_story2
                        mTexts.value = "Mark as read"
                    } else {
                        markasreadIcon.value = R.drawable.check_story
                        mTexts.value = "Removed Mark as read"

                    }
                    // Raising the flag makes Alerttoast show mTexts.
                    toast.value = true
                }) {
                    // A checked story is tinted yellow and an unchecked one white.
                    Image(
                        painter = painterResource(
                            id = markasreadIcon.value
                        ),
                        contentDescription = null,
                        Modifier
                            .size(25.dp),
                        colorFilter = if (checkMark.value) ColorFilter.tint(Color(0xFFFFDD00)) else ColorFilter.tint(
                            Color.White
                        )
                    )
                }

                // The next story of the same list
                TextButton(
                    onClick = MarkasreadListMarklistdesign2Closure2x1x1x5x1(
                        fetchcontent, sampleindex, checkFavorite, checkMark, favoriteicons, markasreadIcon, webdata, mCheckedState
                    )
                ) { MarkasreadListMarklistdesign2Closure2x1x1x5x2(fetchcontent, sampleindex)(this) }
            }
        }
    }, backgroundColor = backgroundcolor) {

        // The 100 dp bottom padding keeps the end of the story clear of the 80 dp bottom bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // While the share overlay is open the web view and banner ad are not composed; the
            // story is drawn with HtmlTexts in black on the regular font.
            if (!customShare.targetState) {
                CustomeWebView(mCheckedState.value, mainActivity, webdata.value, Modifier.padding(5.dp))


                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(15.dp), contentAlignment = Alignment.TopStart
                ) {

                    BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)

                }
            }else HtmlTexts(
                Modifier.padding(5.dp),
                webdata.value,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.regular))
            )

        }
    }
    // Composed after the Scaffold and fed by the toast and mTexts states set in the action
    // handlers.
    Alerttoast(mTexts, toast, mainActivity)
}

/** Back to the bible stories home, dropping the screens opened above it. */
fun navigateToHorizontalPagerScreen(navHostController: NavHostController) {
    // inclusive = true also removes the existing home entry, so the back stack holds a single
    // fresh copy of it.
    navHostController.navigate(Screen.bibleStoryHomeScreen.route) {
        popUpTo(Screen.bibleStoryHomeScreen.route) { inclusive = true }
    }
}

/** Sharing state of the story page; the share button stops its timer. */
object custom_set_status {
    /**
     * Starts true.
     */
    var timercheck = true
}

/** The story title drawn as a picture, made when the share button is tapped. */
var longimage: Bitmap? = null

/** Draws text black on white, as wide as the screen, into a bitmap. */
fun MainActivity.converToJpg(context: Context, text: String): Bitmap {
    // The bitmap is the full screen width in pixels.
    val width = context.resources.displayMetrics.widthPixels
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // Text size is 48 pixels, anti-aliased, black.
        textSize = 48f
        color = android.graphics.Color.BLACK
    }
    // Lines wrap at width - 80 to leave 40 px on each side, for example 1000 px on a 1080 px
    // screen.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width - 80).build()
    // Height is the wrapped text plus 40 px above and below; a 500 px layout on a 1080 px screen
    // gives 1080 x 580, at four bytes per pixel with ARGB_8888.
    val bitmap = Bitmap.createBitmap(width, layout.height + 80, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The canvas is filled white first because a new ARGB_8888 bitmap starts fully transparent.
    canvas.drawColor(android.graphics.Color.WHITE)
    // Shifting the origin by 40 px puts the text inside the top and left margins.
    canvas.translate(40f, 40f)
    layout.draw(canvas)
    return bitmap
}

/** Extra text zoom (percent) of the story pages, stepped by the A-/A+ buttons. */
val storyTextZoom = mutableIntStateOf(0)

/**
 * Starting from 0 in steps of 10, the guard stops at exactly 100; every reader of storyTextZoom
 * recomposes on change.
 */
fun MainActivity.increaseTextSize(context: Context) {
    if (storyTextZoom.intValue < 100) storyTextZoom.intValue += 10
}

/**
 * The guard stops at -50, so the zoom only ever takes one of the 16 values from -50 to 100.
 */
fun MainActivity.decreaseTextSize(context: Context) {
    if (storyTextZoom.intValue > -50) storyTextZoom.intValue -= 10
}
