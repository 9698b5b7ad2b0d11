/*
 * Builds a Compose home screen with a header row, a verse-of-the-day card, a Bible-books card and
 * a two-column grid of feature menus, with sheets, popups and dialogs stacked over them. The grid
 * reads the top-level listofmenus, which menulistArrangement fills from stored flags through
 * utils.sharedHelper and then marks done with onetimelistinsert, so later compositions reuse the
 * same list. Overlay visibility lives in top-level MutableState flags (bookshowingSheet,
 * verseofthedaybottomsheet, opendailyversepopup) and in the screen's local counter and
 * commonpopupvariable. Click handlers flip one of these flags and the matching overlay composable
 * shows or hides on the next recomposition. The BackHandler clears the flags in a fixed order
 * before it asks to close the app. Several composables share one colour rule: black in dark mode,
 * else the saved theme string, else a default chosen by APPTYPE and APPTHEME.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.util.ArrayList
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.view.readingplans.gridItems
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.AlertDialog
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.view.home.testmentpopuppagervalue
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.dailyversePopupImage
import com.velrovan.rsvbible.ui.theme.shadow
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectButton
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectIconButton
import java.util.Locale
import androidx.compose.ui.graphics.Brush
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.theme
import kotlinx.coroutines.CoroutineScope

/**
 * Scroll state of the home LazyColumn, kept at top level so the click handlers in this file can
 * call animateScrollToItem on it. themesixhomeScreen assigns it on its first composition, and the
 * same instance is kept for as long as the variable stays initialised.
 */
lateinit var themesixmenuscreen: LazyListState
/**
 * Menu entries shown in the home grid. The list is shared across compositions and filled by
 * menulistArrangement. Both the grid and the click handlers look entries up in it by position or
 * by menuName.
 */
var listofmenus: ArrayList<menus> = ArrayList()
/**
 * Appends the feature menus whose stored conditions hold, in a fixed order: videos, images,
 * quotes, daily verse, library, reading plan. Each entry is made with a numeric id, a title, an
 * icon picked for tablet or phone, a short description and two colour strings. Example: with only
 * "textcatid" non-empty and "readingplanisenable" set to 1, the list ends up with the menus whose
 * ids are 3, 4, 5 and 6, in that order.
 */
fun menulistArrangement (mainActivity: MainActivity){
    var iconValue:Int;
    var iconDesc:String;
    // utils.isTabDevice is asked once per menu. It picks the tablet drawable when true and the
    // phone drawable otherwise, and iconValue is overwritten for each menu in turn.
    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixvideo_tab;
    }
    else{
        iconValue=R.drawable.themesixvideos
    }
    iconDesc = mainActivity.resources.getString(R.string.biblevideoshortdesc);
    // The entry is built here even when its condition below fails. It only reaches the list when
    // the stored category id is present and non-empty.
    var videomenu= menus(1,"Bible videos",iconValue,iconDesc,"#9BCCCA","#88B6B4");
    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesiximage_tab;
    }
    else{
        iconValue=R.drawable.themesiximagemobile
    }
    iconDesc = mainActivity.resources.getString(R.string.bibleimageshortdesc);
    var imagemenu= menus(2,"Bible Images",iconValue,iconDesc,"#F0EBD4","#EEE6C5");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixquotestab;
    }
    else{
        iconValue=R.drawable.themesixquotes_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.biblequotesshortdesc);
    var quotesmenu= menus(3,"Bible Quotes",iconValue,iconDesc,"#7AA0DB","#7AA0DB");


    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixreadingplantab;
    }
    else{
        iconValue=R.drawable.themesixreadingplan_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.readingplanehortdesc);
    var readingplanmenu= menus(6,"Reading Plan",iconValue,iconDesc,"#CB97E7","#C196D8");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixdailyverse_tab;
    }
    else{
        iconValue=R.drawable.themesixdailyverse_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.dailyversehortdesc);
    var dailyversemenu= menus(4,"Daily verse",iconValue,iconDesc,"#FFCBDF","#D3B2BD");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixmylibrary_tab;
    }
    else{
        iconValue=R.drawable.themesixmylibrary
    }
    iconDesc = mainActivity.resources.getString(R.string.mulibraryhortdesc);
    var mylibrarymenu= menus(5,"My Library",iconValue,iconDesc,"#FF8C96","#FF8C96");

    // Null and empty both keep the video menu out. The contains check skips an entry that already
    // equals one in the list, by whatever equality menus defines.
    val videocategoryid:String? = utils.sharedHelper.getString(mainActivity,"videocatid");
    if (videocategoryid!=null) {
        if (videocategoryid.length != 0) {
            if (!listofmenus.contains(videomenu)) {
                listofmenus.add(videomenu);
            }
        }
    }
    // The images menu depends on the "wallcatid" value, which follows the same null-or-empty rule
    // as the video menu.
    val wallcategoryid:String? = utils.sharedHelper.getString(mainActivity,"wallcatid");
    if (wallcategoryid!=null){
        if (wallcategoryid.length!=0){
            if (!listofmenus.contains(imagemenu)){
                listofmenus.add(imagemenu);
            }
        }
    }
    // The quotes menu is added if either "imagecatid" or "textcatid" is non-empty. "textcatid" is
    // checked only when "imagecatid" is null or empty, so both fallback branches below repeat the
    // same test.
    val imagecategoryid:String? = utils.sharedHelper.getString(mainActivity,"imagecatid");
    if (imagecategoryid!=null){
        if (imagecategoryid.length!=0){
            if (!listofmenus.contains(quotesmenu)){
                listofmenus.add(quotesmenu);
            }
        }
        else{
            val textcatid:String? = utils.sharedHelper.getString(mainActivity,"textcatid");
            if (textcatid!=null){
                if (textcatid.length!=0){
                    if (!listofmenus.contains(quotesmenu)){
                        listofmenus.add(quotesmenu);
                    }
                }
            }
        }
    }
    else{
        val textcatid:String? = utils.sharedHelper.getString(mainActivity,"textcatid");
        if (textcatid!=null){
            if (textcatid.length!=0){
                if (!listofmenus.contains(quotesmenu)){
                    listofmenus.add(quotesmenu);
                }
            }
        }
    }
    // The daily verse and library entries have no stored condition and are always appended, unless
    // an equal entry is already in the list.
    if (!listofmenus.contains(dailyversemenu)){
        listofmenus.add(dailyversemenu);
    }
    if (!listofmenus.contains(mylibrarymenu)){
        listofmenus.add(mylibrarymenu);
    }
    // The reading plan entry is added only when the stored int is exactly 1, so any other stored
    // value leaves it out.
    val readingplanisenable = utils.sharedHelper.getInt(mainActivity, "readingplanisenable");
    if(readingplanisenable==1){
        if (!listofmenus.contains(readingplanmenu)){
            listofmenus.add(readingplanmenu);
        }
    }
    // The guard in themesixhomeScreen rebuilds the list only while this stays 0 and the list is
    // empty. Once it is set to 1, later compositions keep the current list as it is.
    onetimelistinsert=1;
}
var themesixversenumer=0
/**
 * Visibility of the books sheet drawn by bookshowpopsheet. BackHandler clears it after the verse
 * sheet and the counter dialog.
 */
var bookshowingSheet= mutableStateOf(false)
/**
 * Visibility of the sheet drawn by verseofthedaybottomsheet. The verse-of-the-day card's second
 * footer action sets it, and Back clears it first.
 */
var verseofthedaybottomsheet= androidx.compose.runtime.mutableStateOf(false)
var onetimelistinsert=0
/**
 * Visibility of the daily-verse popup in verseofthedaypopupview. Its close icon and its Read
 * button both reset it to false.
 */
var opendailyversepopup= mutableStateOf(false)


// Home-screen tile for the miracle prayers; tapping it opens the miracle prayer home.
@Composable
fun miraceleprayer(mainActivity: MainActivity, navController: NavHostController) {
    // The activity serves as the Context for resource strings, for the dark flag read through
    // sharedHelper, and for isTabDevice.
    val context = mainActivity

    // The background colour and the card below it use the same dark-or-light pair, read from the
    // stored dark flag on each composition.
    Box(
        modifier = Modifier
            .background(
                if (sharedHelper.getBoolean(context, dark)) Color(
                    android.graphics.Color.parseColor("#454545")
                ) else
                    Color(
                        android.graphics.Color.parseColor("#F6F6F6")
                    )
            )
            .noRippleClickable {
                // The reference in adView_CollapsibleBannerAds_MiraclePrayer_Main is set to null
                // before every navigation to the miracle prayer home.
                adView_CollapsibleBannerAds_MiraclePrayer_Main = null
                navController.navigate(Screen.miracelHome.route)
            },
        contentAlignment = Alignment.TopStart
    ) {

        // This card is drawn first in the Box with half alpha and a height of 155dp. The 165dp
        // Column after it draws on top, so the card acts only as a faded backdrop.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0.5f)
                .height(155.dp),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = if (sharedHelper.getBoolean(context, dark)) Color(
                android.graphics.Color.parseColor("#454545")
            ) else
                Color(
                    android.graphics.Color.parseColor("#F6F6F6")
                ),
            elevation = 0.dp
        ) {

        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(165.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.padding(4.dp))

            Box(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {

                Text(
                    text = context.resources.getString(R.string.label_miracle_prayers_menu),
                    modifier = Modifier.align(Alignment.TopStart),

                    color = if (sharedHelper.getBoolean(context, dark)) Color.White else Color.Black,
                    fontSize = 14.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )

                // TopStart and TopEnd alignment inside one Box put the menu label and the tap hint
                // on the same line at opposite edges.
                Text(
                    text = context.resources.getString(R.string.tabtosee),
                    modifier = Modifier.align(Alignment.TopEnd),

                    color = if (sharedHelper.getBoolean(context, dark)) Color.White else Color.Black,
                    fontSize = 12.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }

            Spacer(modifier = Modifier.padding(6.dp))

            // A fixed light card colour is used in both themes, which is why the texts inside it
            // are hard-coded to black.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(105.dp)
                    .padding(start = 10.dp, end = 10.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#f2efdf"))
            )
            {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // This transparent 70dp-wide card holds the app image beside the text
                        // column, and the 7dp padding is applied to both the card and the image.
                        Card(
                            modifier = Modifier
                                .padding(7.dp)
                                .fillMaxHeight()
                                .width(70.dp),
                            backgroundColor = Color.Transparent,
                            elevation = 0.dp
                        ) {

                            // app image

                            Image(
                                painter =
                                painterResource(R.drawable.iconmiracle),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(7.dp),
                                contentScale = ContentScale.Fit
                            )
                        }

                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(end = 7.dp),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.Start
                        )
                        {

                            Text(
                                text = context.resources.getString(R.string.label_miracle_prayers_menu),
                                color = Color.Black,
                                fontSize = 18.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )


                            // The description gets 12 non-scaled sp on tablets and 9 on phones. It
                            // is limited to two lines and ends in an ellipsis if longer.
                            Text(
                                text = context.resources.getString(R.string.miracleprayershortdesc),
                                color = Color.Black,
                                fontSize = (if (isTabDevice(context)) 12 else 9).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),

                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }

                    // These four corner images are declared after the Row, so they draw over the
                    // card's content, each pinned to one corner of the Box.
                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayertopstart),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                    )

                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayertopend),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                    )

                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayerbottomstart),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                    )

                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayerbottomend),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                    )

                }
            }

            Spacer(modifier = Modifier.padding(6.dp))
        }
    }
}


@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The top-level state is created only when it has not been set yet, so the scroll position
    // carries across recompositions and return visits.
    if (!::themesixmenuscreen.isInitialized) {
        themesixmenuscreen = rememberLazyListState()
    }
    // counter controls the dialog drawn by countervalue. It is handed to the sheets and dialogs
    // that open or close it, and BackHandler clears it.
    val counter = remember { mutableStateOf(false) }
    // It holds "AppClosePopup" while the close-app popup is open and an empty string otherwise.
    // closeappalert receives the comparison result, and its close callback resets the value.
    val commonpopupvariable = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    // isDark is read once here for the share sheet and the books sheet, while the other dark
    // checks in this function read the stored flag again where they are used.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // Dark mode gives a black status bar. Otherwise a non-empty saved theme string is parsed, and
    // only when neither applies is the default chosen by APPTYPE, then by APPTHEME.
    mainActivity.window.statusBarColor =
        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            android.graphics.Color.parseColor("#000000")
        } else if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
            android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
        } else {
            android.graphics.Color.parseColor(
                if (utils.APPTYPE == 1) {
                    if (utils.APPTHEME == 5) "#043153" else "#3e54af"
                } else {
                    "#009000"
                }
            )
        }

    Box(modifier = Modifier.fillMaxSize()) {
        // The menu list is built at most once through this guard. menulistArrangement sets
        // onetimelistinsert to 1 at its end, so later compositions skip this call.
        if (onetimelistinsert == 0 && listofmenus.isNullOrEmpty()) {
            menulistArrangement(mainActivity)
        }
        val itemSize = LocalConfiguration.current.screenWidthDp.dp / 2

        // The LazyColumn's item positions are what the animateScrollToItem calls below count: 0 is
        // the header row, 1 is the verse-of-the-day card, 2 is the Bible-books card, and the grid
        // rows come after.
        LazyColumn(
            state = themesixmenuscreen,
            modifier = Modifier.background(
                if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.Black else Color.White
            )
        ) {
            // The header row holds the logo, the uppercased "home" string with weight 1 to take
            // the free width, and the shared top-bar icons at fixed sizes.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = homeScreenHorizantalPadding, vertical = 5.dp)
                )
                {
                    Image(
                        painter = painterResource(R.drawable.logo_new),
                        contentDescription = "logo",
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .height(40.dp)
                            .aspectRatio(1f),
                        contentScale = ContentScale.FillHeight
                    )

                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(1f)
                    )
                    {
                        Text(
                            text = mainActivity.getString(R.string.home).uppercase(),
                            fontSize = HomeTopheaderSize,
                            fontFamily = mediumRobotoFontFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    HomeTopheadericons(
                        sizeofimages = 20.dp,
                        sizeofBoxes = 50.dp,
                        mainActivity = mainActivity
                    )
                }
            }

            // The verse-of-the-day card draws its image, title and share icon over myPrimary, then
            // a divider and a footer built by Headerfooter.
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(homeScreencornersize))
                        .border(
                            width = 1.dp,
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                Color.LightGray
                            } else {
                                Color.LightGray
                            },
                            shape = RoundedCornerShape(homeScreencornersize)
                        )
                        .background(myPrimary)
                )
                {
                    Row(modifier = Modifier.padding(top = 10.dp, bottom = 10.dp))
                    {
                        Spacer(modifier = Modifier.width(horizontalpadidng))
                        Image(
                            painter = painterResource(R.drawable.verseofthedaynew),
                            contentDescription = "image",
                            modifier = Modifier
                                .height(80.dp)
                                .aspectRatio(1f),
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        Column(modifier = Modifier.weight(1f))
                        {

                            Column {
                                Spacer(modifier = Modifier.height(3.dp))

                                Text(
                                    text = mainActivity.getString(R.string.verse_of_the_day),
                                    fontSize = secondHomeItemheadingSize,
                                    fontFamily = meriumInterFontFamily,
                                    maxLines = 4,
                                    overflow = TextOverflow.Ellipsis,
                                    color = Color.White
                                )

                                Spacer(modifier = Modifier.height(1.dp))

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .alpha(1f),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "Summer Blessing",
                                        fontSize = 12.sp,
                                        maxLines = 1,
                                        fontFamily = regularRobotoFontFamily,
                                        modifier = Modifier.weight(1f),
                                        color = Color.White
                                    )

                                    Image(
                                        painter = painterResource(R.drawable.share),
                                        contentDescription = "image",
                                        colorFilter = ColorFilter.tint(Color.White),
                                        modifier = Modifier
                                            .size(20.dp)
                                            .clip(CircleShape)
                                            .clickable {
                                                // Every query here is keyed by the value that
                                                // displayMaxTImeStam() returns. Any exception is
                                                // caught and printed, so a failed lookup never ends
                                                // the click with a crash.
                                                try {
                                                    val bibleDatabase =
                                                        bibleDatabase.getInstance(mainActivity)
                                                    var versenum = ""

                                                    if (!bibleDatabase
                                                            .verseofthedaydao()
                                                            .versenum(
                                                                bibleDatabase
                                                                    .verseofthedaydao()
                                                                    .displayMaxTImeStam()
                                                            )
                                                            .isNullOrEmpty()
                                                    ) {
                                                        versenum =
                                                            bibleDatabase
                                                                .verseofthedaydao()
                                                                .versenum(
                                                                    bibleDatabase
                                                                        .verseofthedaydao()
                                                                        .displayMaxTImeStam()
                                                                )
                                                    }

                                                    val bookenum = bibleDatabase.verseofthedaydao()
                                                        .booknum(
                                                            bibleDatabase
                                                                .verseofthedaydao()
                                                                .displayMaxTImeStam()
                                                        )
                                                    val chapternum = bibleDatabase
                                                        .verseofthedaydao()
                                                        .chapternum(
                                                            bibleDatabase
                                                                .verseofthedaydao()
                                                                .displayMaxTImeStam()
                                                        )

                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            },
                                        contentScale = ContentScale.FillHeight
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.width(1.dp))

                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    {
                        Divider(
                            modifier = Modifier,
                            thickness = 1.dp,
                            color = Color.LightGray
                        )
                    }

                    // Daily verse button layout
                    Headerfooter(
                        "${mainActivity.getString(R.string.reading)} ${
                            ViewModelProvider(mainActivity)[BibleViewModel::class.java].getBookname(verseofthedayscreenbooknum)
                        } ${verseofthedayscreenchapternum}", "", {

                            // The footer's first action records a bookmark from the current
                            // verseofthedayscreen book, chapter and title. It then reloads those
                            // three globals from the bookmark table, so the footer label is built
                            // from what the table returns.
                            try {
                                val bibleDatabase =
                                    bibleDatabase.getInstance(mainActivity)
                                // The insert comes before the three reads. Running the reads first
                                // would load the table's contents from before this bookmark was
                                // added.
                                bibleDatabase.verseofthedaydao()
                                    .intertoverseofthedaybookmark(
                                        verseofthedayscreenbooknum,
                                        verseofthedayscreenchapternum,
                                        verseofthedayscreentitle
                                    )

                                verseofthedayscreenbooknum =
                                    bibleDatabase.verseofthedaydao()
                                        .displayBooknuminBookmarkTable()
                                verseofthedayscreenchapternum =
                                    bibleDatabase.verseofthedaydao()
                                        .displayChapterNumberinBookmarkTabe()
                                verseofthedayscreentitle =
                                    bibleDatabase.verseofthedaydao()
                                        .displayTitleInBookmarkTabe()

                                // The success toast is shown only after the insert and all three
                                // reads return. Any exception on the way shows the failure toast
                                // instead.
                                utils.ToastMessage(mainActivity, "${mainActivity.getString(R.string.bookmarks_added)}")

                            } catch (e: Exception) {
                                utils.ToastMessage(mainActivity, "${mainActivity.getString(R.string.bookmarks_failed_something_went_wrong)}")
                                e.printStackTrace()
                            }
                        },
                        {
                            // The footer's second action only raises the flag, and
                            // verseofthedaybottomsheet, composed later in this Box, slides its
                            // sheet in.
                            verseofthedaybottomsheet.value = true
                        },
                        R.drawable.bookmark_sheet_new,
                        mainActivity
                    )
                }
            }

            item {
                // This scope belongs to the item's composition, and the scroll animations launched
                // from the card's clicks run in it.
                val listScope = rememberCoroutineScope()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(homeScreencornersize))
                        .border(
                            width = 1.dp,
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                Color.LightGray
                            } else {
                                Color.LightGray
                            },
                            shape = RoundedCornerShape(homeScreencornersize)
                        )
                        .background(myPrimary)
                )
                {
                    Headerfooter(
                        mainActivity.getString(R.string.bible_books), "", {
                            // The footer action waits 500 ms, then looks for a menu whose name
                            // contains "Old Testament". If find returns null, indexOf(null) gives
                            // -1 and the guard below skips the scroll.
                            try {
                                bottomscrolltobookslist = true
                                if (bottomscrolltobookslist) {
                                    listScope.launch {
                                        delay(500)
                                        val sectionIndex =
                                            listofmenus.indexOf(listofmenus.find { it.menuName.contains("Old Testament") })
                                        if (sectionIndex >= 0) {
                                            themesixmenuscreen.animateScrollToItem(index = sectionIndex)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },
                        {

                        },
                        R.drawable.arrowforward,
                        mainActivity
                    )

                    // Each testament image sets bottomscrolltobookslist and scrolls the home list.
                    // The Old Testament image goes to item 2 and the New Testament image to item
                    // 3, counting items as described at the LazyColumn.
                    Row(modifier = Modifier.padding(start = 10.dp)) {

                        Image(
                            painter = painterResource(R.drawable.oldtestamentbox),
                            contentDescription = "image",
                            colorFilter = ColorFilter.tint(Color.White),
                            modifier = Modifier
                                .weight(1f)
                                .border(0.2.dp, lightgray, RoundedCornerShape(5.dp))
                                .clip(CircleShape)
                                .alpha(0.7f)
                                .clickable {
                                    bottomscrolltobookslist = true
                                    if (bottomscrolltobookslist) {
                                        listScope.launch {
                                            themesixmenuscreen.animateScrollToItem(index = 2)
                                        }
                                    }
                                },
                            contentScale = ContentScale.FillHeight
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        Image(
                            painter = painterResource(R.drawable.newtestamentbox),
                            contentDescription = "image",
                            colorFilter = ColorFilter.tint(Color.White),
                            modifier = Modifier
                                .weight(1f)
                                .border(0.2.dp, lightgray, RoundedCornerShape(5.dp))
                                .clip(CircleShape)
                                .alpha(0.7f)
                                .clickable {
                                    bottomscrolltobookslist = true
                                    if (bottomscrolltobookslist) {
                                        listScope.launch {
                                            themesixmenuscreen.animateScrollToItem(index = 3)
                                        }
                                    }
                                },
                            contentScale = ContentScale.FillHeight
                        )

                        Spacer(modifier = Modifier.width(horizontalpadidng))
                    }

                    Spacer(modifier = Modifier.height(30.dp))
                }
            }

            // Menu entries, two per row
            gridItems(listofmenus.size, 2) { index ->
                // Each entry opens its screen by the menu id (cardcontent in ThemesixhomeScreenKt.kt).
                cardcontent(Modifier.padding(5.dp), index, navController, mainActivity)
            }

            item {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        // These overlays are children of the outer Box declared after the LazyColumn, so they draw
        // above the list, and later ones draw above earlier ones. Each one decides from its own
        // flag whether it shows anything.
        verseofthedaypopupview(mainActivity, navController)
        verseofthedaybottomsheet(mainActivity, navController, counter, coroutineScope)
        countervalue(mainActivity, navController, counter)
        shareDailyversewithImage(mainActivity, isDark)
        // The popup opens when commonpopupvariable holds "AppClosePopup", which only BackHandler
        // sets. Its close callback empties the value again.
        closeappalert(mainActivity, commonpopupvariable.value == "AppClosePopup") {
            commonpopupvariable.value = ""
        }
        bookshowpopsheet(mainActivity, navController, counter, isDark)
    }

    // Back closes the open sheet first; with nothing open it asks to close the app
    BackHandler {
        // Back is handled in priority order: the verse sheet, then the counter dialog, then the
        // books sheet. Each press closes only the first of these that is open.
        if (verseofthedaybottomsheet.value) {
            verseofthedaybottomsheet.value = false
        } else if (counter.value) {
            counter.value = false
        } else if (bookshowingSheet.value) {
            bookshowingSheet.value = false
        } else {
            // With no overlay open, Back opens the close-app popup rather than leaving the screen,
            // and also clears the Close_App_Popup_Ads reference.
            commonpopupvariable.value = "AppClosePopup"
            Close_App_Popup_Ads = null
        }
    }
}

/**
 * Runs its database reads on every composition, then always composes the share sheet with an empty
 * first argument.
 */
// A grid entry of the theme-six home that picks its screen by the menu title. The titles it knows
// ("Weekly Trending Verses", "Search", "Old Testament", ...) are none of those that menulistArrangement
// builds, and the routes it names (Screens) lead to no screen, so the grid draws cardcontent instead.
@Composable
fun themesixMenuGridItem(index: Int, itemSize: Dp, navController: NavHostController, mainActivity: MainActivity) {
    // This scope is tied to the grid cell, and it runs the scroll launched when the Old Testament
    // or New Testament entry is picked.
    val gridScope = rememberCoroutineScope()
    // Indexing the list throws if index is outside listofmenus, so callers must pass a position
    // below listofmenus.size.
    val menu = listofmenus[index]
    Column(
        modifier = Modifier
            .size(itemSize)
            .clickable {
                // The branches compare menuName for exact equality, so a title with any other
                // spelling or case falls through to the last branch.
                if (menu.menuName == "Weekly Trending Verses") {
                    // This stored boolean is set before navigating to the books screen.
                    utils.sharedHelper.putBoolean(mainActivity, "fromhomescreen", true)
                    navController.navigate(Screens.Booksscreen.route)
                } else if (menu.menuName == "Search") {
                    navController.navigate(Screens.Searchscreen.route)
                } else if (menu.menuName == "Study Mode") {

                    // The "Study Mode" entry does not navigate. It calls getVersesofTheDay with
                    // the activity as a Context.
                    getVersesofTheDay(mainActivity as Context)
                } else if (menu.menuName == "Old Testament" || menu.menuName == "New Testament") {
                    Bookslistscreentitle.value = menu.menuName
                    // The index lookup, the scroll and the navigation below all run only while
                    // bottomscrolltobookslist is false. When it is true, a tap only updates
                    // Bookslistscreentitle.
                    if (!bottomscrolltobookslist) {
                        // indexOfFirst returns -1 when no entry is named exactly "Bible Books",
                        // and that value is stored in Booksscreenscrollindex as it is.
                        val sectionIndex =
                            listofmenus.indexOfFirst { it.menuName == "Bible Books" }
                        Booksscreenscrollindex = sectionIndex
                        gridScope.launch {
                            // The safe call skips the scroll while themesix_Old_de_nt_screen is
                            // null. The navigation below does not wait for the launched scroll.
                            themesix_Old_de_nt_screen?.animateScrollToItem(index = Booksscreenscrollindex)
                        }

                        if (menu.menuName == "Old Testament") {
                            navController.navigate(Screens.Oldtestamentscreen.route)
                        } else {
                            navController.navigate(Screens.Newtestamentscreen.route)
                        }
                    }
                } else if (menu.menuName == "New Reading Plans") {
                    navController.navigate(Screens.Newreadingplanscreen.route)
                } else {
                    // Any other title is put into the route path followed by "/1". Both
                    // bottom-scroll flags are then reset, to false and to an empty string.
                    navController.navigate("${Screens.Bookcontentscreen.route}/${menu.menuName}/${1}")
                    bottomscrollValue.value = (false)
                    bottomscrollValueforstudy.value = ""
                }
            }
    )
    {
        // The icon comes from the menu's stored drawable id, at a fixed 35dp height with a 1:1
        // ratio. Its corner radii are uneven (20dp at top-start and bottom-end, 5dp at the other
        // two) for a leaf-like shape.
        Image(
            painter = painterResource(menu.menuImage),
            contentDescription = "Menu icon",
            modifier = Modifier
                .padding(top = 25.dp)
                .height(35.dp)
                .aspectRatio(1f)
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        bottomEnd = 20.dp,
                        topEnd = 5.dp,
                        bottomStart = 5.dp
                    )
                ),
            contentScale = ContentScale.FillHeight
        )

        Column(
            modifier = Modifier.weight(1f)
        ) {

            Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp)) {

                Text(
                    text = menu.menuName,
                    fontSize = menusizeSH5,
                    fontFamily = regularRobotoFontFamily,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // The count badge and its subtitle appear only when count is a non-empty string.
                // An empty count leaves just the title and the spacer.
                if (menu.count != "") {
                    Row(modifier = Modifier.padding(top = 5.dp)) {
                        Box(
                            modifier = Modifier
                                .padding(0.dp)
                                .size(20.dp)
                                .background(Color.Gray)
                                .clip(RoundedCornerShape(cornerShape))
                                .wrapContentSize()
                                .align(Alignment.CenterVertically)
                                .padding(2.dp)
                        ) {
                            Text(
                                menu.count,
                                fontSize = 12.sp,
                                fontFamily = regularRobotoFontFamily,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis, modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center)
                                    .wrapContentSize(),
                                textAlign = TextAlign.Center,
                                color = Color.White
                            )
                        }


                        Text(
                            stringResource(R.string.subtitle),
                            fontSize = 12.sp,
                            fontFamily = regularRobotoFontFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = lightgray,
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }


                }
                Spacer(modifier = Modifier.height(25.dp))
            }

        }
    }
}

@Composable
fun shareDailyversewithImage(mainActivity: MainActivity, isDark: Boolean) {
    // Every lookup here is keyed by the value that displayMaxTImeStam() returns. The versenum
    // query runs a second time only when its first result is non-empty, and any exception is
    // printed and swallowed.
    try {
        val bibleDatabase = bibleDatabase.getInstance(mainActivity)
        var versenum = ""

        if (!bibleDatabase
                .verseofthedaydao()
                .versenum(
                    bibleDatabase
                        .verseofthedaydao()
                        .displayMaxTImeStam()
                )
                .isNullOrEmpty()
        ) {
            versenum =
                bibleDatabase
                    .verseofthedaydao()
                    .versenum(
                        bibleDatabase
                            .verseofthedaydao()
                            .displayMaxTImeStam()
                    )
        }

        var bookenum = bibleDatabase.verseofthedaydao()
            .booknum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )
        bookenum = bibleDatabase.verseofthedaydao()
            .booknum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )
        var chapternum = bibleDatabase
            .verseofthedaydao()
            .chapternum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )
        chapternum = bibleDatabase
            .verseofthedaydao()
            .chapternum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )

    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The share sheet is composed whether or not the lookups above threw, because the try/catch
    // swallows every exception before this line.
    ShareBottomSheet("", mainActivity, isDark)
}



@OptIn(ExperimentalPagerApi::class)
@Composable
fun bookshowpopsheet(
    mainActivity: MainActivity,
    navController: NavController,
    counter: MutableState<Boolean>,
    isDark: Boolean,
    ) {

    // The sheet slides in and out over 800 ms each way, with offsets from the two closure values,
    // and it is composed only while bookshowingSheet is true.
    AnimatedVisibility(
        visible = bookshowingSheet.value,
        enter = slideInVertically(
            initialOffsetY = ThemesixhomeScreenBookshowpopsheetClosure,
            animationSpec = tween(durationMillis = 800)
        ),
        exit = slideOutVertically(
            targetOffsetY = ThemesixhomeScreenBookshowpopsheetClosure2,
            animationSpec = tween(durationMillis = 800)
        )
    ){
        // This follows the same colour rule as the status bar. The value is used for both the card
        // background and the content closure, so the two always match.
        val bgcolor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            android.graphics.Color.parseColor("#000000")
        }else{
            if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()){
                android.graphics.Color.parseColor(if (utils.APPTYPE == 1)
                    if (utils.APPTHEME==5) "#043153" else "#3e54af"
                else "#009000")
            }else{
                // The stored string goes straight to android.graphics.Color.parseColor, which throws
                // IllegalArgumentException unless it is a colour string that parser accepts.
                android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            }
        }

        // Both view models are taken from the activity's ViewModelProvider, so the sheet shares
        // instances with any other code that asks the same activity for them.
        val markViewModel = ViewModelProvider(mainActivity)[mark_viewModel::class.java]
        val bibleViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
        // The book list is read on every composition of the visible sheet and handed whole to the
        // content closure.
        val bookslist = bibleViewModel.readAllbylist()

        val coroutineScope = rememberCoroutineScope()
        // The pager starts on the page held in testmentpopuppagervalue when the sheet first
        // appears. Changes to that value afterwards do not move an existing pager state.
        val pagerState = rememberPagerState(initialPage = testmentpopuppagervalue.value)

        // The factory call ThemesixhomeScreenBookshowpopsheetClosure3x1(...) builds a composable
        // lambda, and the trailing () invokes it inside the card's content slot.
        Card(
            modifier = Modifier
                .fillMaxHeight(),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = ComposeColor(bgcolor),
            content = { ThemesixhomeScreenBookshowpopsheetClosure3x1(
                mainActivity,
                coroutineScope,
                bgcolor,
                pagerState,
                isDark,
                bookslist,
                bibleViewModel,
                counter,
                navController,
                markViewModel
            )() }
        )
    }
}

@Composable
fun bookshowpopsheetlocal(
    mainActivity: MainActivity,
    navController: NavController,
){
}

@Composable
fun countervalue(mainActivity: MainActivity, navController: NavController, counter: MutableState<Boolean>) {
    // The dialog exists only while counter is true. Clearing counter, from here or from
    // BackHandler, removes it on the next recomposition.
    if (counter.value) {
        // The mark view model is wrapped in an AtomicReference so the content closure gets a
        // holder it can read and reset, not the bare instance.
        val marker = AtomicReference<mark_viewModel?>(ViewModelProvider(mainActivity)[mark_viewModel::class.java])

        // A fixed 470dp box with a white card fills the dialog's buttons slot, and its contents
        // come from the closure built with counter, marker, the activity and the nav controller.
        AlertDialog(
            onDismissRequest = ThemesixhomeScreenCountervalueClosure,
            buttons = {
                Box(
                    modifier = Modifier
                        .height(470.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxSize(),
                        backgroundColor = ComposeColor(android.graphics.Color.parseColor("#FFFFFF")),
                        content = { ThemesixhomeScreenCountervalueClosure2x1x1(counter, marker, mainActivity, navController)() }
                    )
                }
            },
            shape = RoundedCornerShape(20.dp)
        )
    }
}


@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun closeappalert(
    mainActivity: MainActivity,
    isOpen: Boolean,
    closePopup: () -> Unit
) {
    // Nothing is composed while isOpen is false. The colour below is worked out again on every
    // composition while the popup is open.
    if(isOpen){

        val bgcolor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            android.graphics.Color.parseColor("#000000")
        }else{
            if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()){
                android.graphics.Color.parseColor(if (utils.APPTYPE == 1)
                    if (utils.APPTHEME==5) "#043153" else "#3e54af"
                else "#009000")
            }else{
                android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            }
        }

        // CloseAppPopup receives the theme colour and the caller's closePopup callback, which in
        // themesixhomeScreen resets commonpopupvariable to an empty string.
        CloseAppPopup(mainActivity, bgcolor, closePopup)
    }
}



@Composable
fun verseofthedaypopupview(mainActivity: MainActivity, navController: NavHostController) {
    // The popup is composed only while opendailyversepopup is true. The close icon and the Read
    // button are the only controls in this function that set it back to false.
    if (opendailyversepopup.value) {
        // Dark mode uses black, otherwise the saved theme colour or the app type's default colour
        val statuebarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            android.graphics.Color.parseColor("#000000")
        } else {
            val savedTheme: CharSequence? = utils.sharedHelper.getString(mainActivity, utils.theme)
            if (!savedTheme.isNullOrEmpty()) {
                android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            } else {
                android.graphics.Color.parseColor(
                    if (utils.APPTYPE == 1) if (utils.APPTHEME == 5) "#043153" else "#3e54af" else "#009000"
                )
            }
        }
        // Today's entry is looked up by the current date formatted as yyyy-MM-dd, a four-digit
        // year then two-digit month and day, so the stored key must use the same pattern.
        val dailyverseViewmodel = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)
        val todaydetails: dailyverseEntity? = dailyverseViewmodel.getTodayverse(
            SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().timeInMillis)
        )
        var popupimageEntity_viewmodelobj =
            ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)

        // A full-screen shadow backdrop holds a centred 320dp white card with the close icon, the
        // title, the popup image and, when today's entry exists, the verse and Read button.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(shadow)
        ) {
            Card(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentHeight()
                    .width(320.dp),
                backgroundColor = Color.White
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, end = 15.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.cancel),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .noRippleClickable {
                                    opendailyversepopup.value = false
                                }
                        )
                    }
                    Text(
                        text = mainActivity.getString(R.string.Verse_of_the_Day),
                        modifier = Modifier.padding(top = 9.dp),
                        color = Color.Black,
                        fontSize = utils.textcontent.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    Box(modifier = Modifier.fillMaxWidth()) {
                        dailyversePopupImage(
                            mainActivity,
                            Modifier.align(Alignment.Center),
                            popupimageEntity_viewmodelobj
                        )
                    }
                    // When no entry matches today's date, only the close icon, the title and the
                    // image are shown. The verse area and the Read button are left out.
                    if (todaydetails != null) {
                        // These remembered values start at 0 and true, and the Read button resets
                        // them to those values before closing.
                        var verseindex by remember { mutableStateOf(0) }
                        var versestart by remember { mutableStateOf(0) }
                        var verseend by remember { mutableStateOf(0) }
                        var isfirstload by remember { mutableStateOf(true) }
                        // The slot's book, chapter and verse that the Read button opens (1-based, as stored)
                        val buttonHide = remember { mutableStateOf(false) }
                        val booknumNew = remember { mutableStateOf(0) }
                        val chapternumnumNew = remember { mutableStateOf(0) }
                        val versenumNew = remember { mutableStateOf(0) }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 5.dp, end = 5.dp)
                                .height(150.dp)
                        ) {
                            // Each callback first passes its verse, index and flag to the closure
                            // that fills the button state. The local fields are then set only
                            // while isfirstload is true.
                            verseoftheday_content(
                                mainActivity,
                                Modifier,
                                { verse, index, isfirst ->
                                    ThemesixhomeScreenVerseofthedaypopupviewClosure1x1x1x3x1x1(buttonHide, booknumNew, chapternumnumNew, versenumNew)(verse, index, isfirst)
                                    if (isfirstload) {
                                        verseindex = index
                                        versestart = index
                                        verseend = index
                                        // isfirstload takes the callback's own flag, so the first
                                        // call that passes false stops any later updates to the
                                        // three indexes.
                                        isfirstload = isfirst
                                    }
                                },
                                false
                            )
                        }
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // On click the closure first acts on the stored book, chapter and
                            // verse. Only afterwards are the local indexes reset and the popup
                            // closed, so the closure still sees the values from before the reset.
                            NoRippleEffectButton(
                                content = ThemesixhomeScreenVerseofthedaypopupviewClosure1x1x1x4x1(mainActivity),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(top = 8.dp, bottom = 10.dp),
                                onClick = {
                                    ThemesixhomeScreenVerseofthedaypopupviewClosure1x1x1x4x2x1(booknumNew, chapternumnumNew, versenumNew, buttonHide)()
                                    verseindex = 0
                                    versestart = 0
                                    verseend = 0
                                    isfirstload = true
                                    opendailyversepopup.value = false
                                },
                                roundedCornerShape = RoundedCornerShape(10.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(statuebarColor)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun topverseofthedayview(mainActivity: MainActivity) {
    // backgroungimage value
    var bannerimage = R.drawable.bannerbgone

    // A stored timestamp of 0 is treated as the first run: the current time is saved, the banner
    // index is set to 0, and bannerbgone is shown.
    if (utils.sharedHelper.getLong(mainActivity, "onetimeapicallbannertimestramp") == 0L) {
        utils.sharedHelper.putLong(
            mainActivity, "onetimeapicallbannertimestramp", Calendar.getInstance().timeInMillis)

        bannerimage = R.drawable.bannerbgone
        utils.sharedHelper.putInt(
            mainActivity, "bannerimageonetimeshow", 0)



    } else {

        // check date for updation of image
        val target = utils.CurrentDate()
        // The saved timestamp is formatted as dd-MM-yyyy, the same pattern passed to
        // utils.getCountOfDays along with utils.CurrentDate(), so that only whole calendar days
        // count.
        val inputFormat =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val savedDateTime =
            inputFormat.format(
                utils.sharedHelper.getLong(
                    mainActivity,
                    "onetimeapicallbannertimestramp"
                ))

        val days = utils.getCountOfDays(
            savedDateTime,
            target,
            "dd-MM-yyyy"
        )

        // Once at least one day has passed, the saved timestamp moves to now and the banner index
        // steps forward by one, wrapping back to the start.
        if (days >= 1) {
            utils.sharedHelper.putLong(
                mainActivity, "onetimeapicallbannertimestramp", Calendar.getInstance().timeInMillis)

            val indexcount: Int = utils.sharedHelper.getInt(
                mainActivity, "bannerimageonetimeshow")

            // The wrap happens when the next index would equal size - 1. With a 4-entry
            // bannerimagearrary, the stored index goes 0 → 1, then 1 → 2, and 2 wraps to 0 with
            // entry 0 shown.
            if ((indexcount + 1) != (utils.bannerimagearrary.size - 1)) {
                bannerimage = utils.bannerimagearrary[indexcount + 1]

                utils.sharedHelper.putInt(
                    mainActivity,
                    "bannerimageonetimeshow", indexcount + 1)
            } else {
                bannerimage = utils.bannerimagearrary[0]

                utils.sharedHelper.putInt(
                    mainActivity, "bannerimageonetimeshow", 0)
            }


        } else {

            // On the same day the stored index is reused as it is. If it equals size - 1, entry 0
            // is shown and the stored index is set back to 0.
            val indexcount: Int = utils.sharedHelper.getInt(
                mainActivity, "bannerimageonetimeshow")

            if (indexcount != (utils.bannerimagearrary.size - 1)) {
                bannerimage = utils.bannerimagearrary[indexcount]

            } else {
                bannerimage = utils.bannerimagearrary[0]
                utils.sharedHelper.putInt(
                    mainActivity, "bannerimageonetimeshow", 0)
            }
        }

    }

    // The banner image fills a box of utils.imagesize320 dp height. The verse content draws over
    // it, and the share button is pinned at the top end.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(utils.imagesize320.dp)

    ) {

        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp
        ) {
            Image(
                painter = painterResource(id = bannerimage),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )
        }


        // state starts as true and is overwritten by the third argument of each verse-content
        // callback. It decides whether the share button is composed.
        var state by remember { mutableStateOf(true) }

        verseoftheday_content(
            mainActivity,
            Modifier.fillMaxSize(),
            { dailyverseentity, no, isshareview ->
                state = isshareview
            }
        )
        if (state) {
            // share button
            sharebutton(modifier = Modifier.align(Alignment.TopEnd), mainActivity = mainActivity)
        }


    }
}

@Composable
fun sharebutton(modifier: Modifier, mainActivity: MainActivity) {

    // The icon is placed where the caller's modifier puts it, here the banner's top-end corner,
    // inside an icon button that shows no ripple.
    NoRippleEffectIconButton(
        onClick = {},
        modifier = modifier,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.share_ic),
                contentDescription = ""
            )
        }
    )
}


// Controls whether the verse-of-the-day bottom sheet is shown.

// Verse-of-the-day bottom sheet: slides in from the bottom over a shadow gradient
// and shows its content in a card with rounded top corners.
@Composable
fun verseofthedaybottomsheet(mainActivity: MainActivity, navController: NavController, counter: MutableState<Boolean>, scope: CoroutineScope){
    // The colour is worked out from the stored dark flag and theme each time this function
    // composes, even while the sheet is hidden, and it is passed to the content closure.
    val statuebarColor = when {
        sharedHelper.getBoolean(mainActivity, dark) -> android.graphics.Color.parseColor("#000000")
        // The saved theme string goes straight into android.graphics.Color.parseColor, which throws
        // IllegalArgumentException on text that is not a valid colour, so only well-formed hex
        // values may be stored under this key.
        !sharedHelper.getString(mainActivity, theme).isNullOrEmpty() -> android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, theme))
        else -> {
            if (APPTYPE == 1) android.graphics.Color.parseColor(if (APPTHEME == 5) "#043153" else "#3e54af")
            else android.graphics.Color.parseColor("#009000")
        }
    }

    // The sheet slides in and out over 500 ms, using the offset lambdas held in the two closure
    // values. It is shown only while verseofthedaybottomsheet is true.
    androidx.compose.animation.AnimatedVisibility(
        visible = verseofthedaybottomsheet.value,
        enter = slideInVertically(
            animationSpec = tween(500),
            initialOffsetY = ThemesixhomeScreenVerseofthedaybottomsheetClosure
        ),
        exit = slideOutVertically(
            animationSpec = tween(500),
            targetOffsetY = ThemesixhomeScreenVerseofthedaybottomsheetClosure2
        )
    ) {

        // The gradient runs from transparent at the top to shadow at the bottom. A tap anywhere on
        // this backdrop runs ThemesixhomeScreenVerseofthedaybottomsheetClosure3x1, with no ripple.
        Box(modifier = Modifier.fillMaxSize().background(brush = Brush.verticalGradient(
            colors = listOf(androidx.compose.ui.graphics.Color.Transparent, shadow)
        )).noRippleClickable(onClick = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x1)){
            // The card is transparent and has no elevation, so only the content built by the
            // closure factory is visible. It is aligned to the bottom with 8dp top corners.
            Card(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                backgroundColor = androidx.compose.ui.graphics.Color.Transparent,
                elevation = 0.dp,
                content = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1(statuebarColor, mainActivity, navController, counter, scope)
            )
        }
    }

}
