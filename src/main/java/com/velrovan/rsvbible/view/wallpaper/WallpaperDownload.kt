/*
 * Shows a swipeable pager of wallpapers, with native-ad pages mixed in when ads are enabled, and
 * lets the user favourite, download, share or set the wallpaper on the current page.
 * wallpaperdownloadIUI builds the page list from listofwallpapers and follows the current page
 * through the pager state. It drives its dialogs, bottom sheet and busy overlays through
 * remembered boolean states that it passes down to child composables and closures. walldownbitmap,
 * walldownbitmapshare and wallbitmap each fetch an image over HTTP inside an AsyncTaskCoroutine:
 * the first watermarks it and writes it as a JPEG through saveMediaToStorage1, the second hands it
 * to CustomShare through the globals bitmaptest and contenttest, and the third applies it with
 * WallpaperManager. folderpath4 fixes where a downloaded image lives, and both the "already
 * downloaded" check and the save use it.
 */
package com.velrovan.rsvbible.view.wallpaper

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.*
import com.velrovan.rsvbible.commonUI.*
import com.velrovan.rsvbible.navigation.*
import com.velrovan.rsvbible.view.*
import com.velrovan.rsvbible.view.home.*
import com.velrovan.rsvbible.view.image.*
import com.velrovan.rsvbible.view.native_video_ads.*
import com.velrovan.rsvbible.view.verseeditor.*
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import com.velrovan.rsvbible.view.utils.Companion.AsyncTaskCoroutine

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val REQUEST_CODE = 100
/**
 * Reassigned from rememberScreenshotStates() on every composition of wallpaperdownloadIUI. Because
 * it is lateinit, any read before that screen has composed once throws
 * UninitializedPropertyAccessException.
 */
lateinit var screenshotStatee : ScreenshotState
/**
 * Grows by one for each ad slot inserted while the ad-mixed list is built. That list is rebuilt on
 * every composition and this counter lives at file level, so it keeps counting across
 * recompositions and across visits to the screen.
 */
var increment = 0

/**
 * Takes the pager's current page, an index into the ad-mixed list, each time the callback passed
 * to native_video_ads runs.
 */
var indexsforscreenn = 0

var onetimeHideLaunch=0

/**
 * Wraps the pager screen in CustomShare and feeds it bitmaptest and contenttest.
 * walldownbitmapshare fills those two globals and raises customShare.targetState, so the share
 * panel opens with the watermarked image that was just produced.
 */
@SuppressLint("MutableCollectionMutableState", "UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun wallpaperdownload(imageindex : String,mainActivity: MainActivity,navController: NavHostController,categoryname : String){
    CustomShare(bitmaptest,null ,contenttest, {

        wallpaperdownloadIUI(imageindex  = imageindex,mainActivity = mainActivity,navController= navController,categoryname= categoryname)

    }, mainActivity)
}

/**
 * imageindex is the tapped wallpaper's position in listofwallpapers, given as a string; it must
 * parse as an Int, because toInt throws otherwise. categoryname becomes the toolbar title. The
 * page list, pager state and all dialog and busy flags are created here. They are passed down as
 * MutableState, so dialogs, click closures and background tasks can open and close one another.
 */
@SuppressLint("MutableCollectionMutableState")
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class,
    ExperimentalAnimationApi::class
)
@Composable
fun wallpaperdownloadIUI(imageindex : String,mainActivity: MainActivity,navController: NavHostController,categoryname : String)
{

    val mcontext: Context = mainActivity
    // Read on each composition; it sets card elevation to 0 dp in landscape and 1 dp otherwise.
    var isLandscape = ScreenOreientation(mcontext)

    // Used only as the pager's initialPage. rememberPagerState reads that value on first
    // composition, so values computed on later recompositions do not move the pager.
    var startingIndex = 0

    // A fresh screenshot state is remembered here and published through the file-level
    // screenshotStatee.
    screenshotStatee = rememberScreenshotStates()

    // Not remembered, so it is rebuilt from listofwallpapers on every composition. Each entry's
    // last field is its position in listofwallpapers, or -1 for an ad slot. Pager pages index this
    // list, so a page number and a wallpaper position stop matching once ads are mixed in.
    val urlwithad = ArrayList<nativead_model>()

    // With an empty source list, the page list stays empty and startingIndex stays 0, which gives
    // the pager zero pages.
    if(!listofwallpapers.isEmpty()) {

        NativeAdsCondition(

            context = mainActivity, withAd = {


                val tes_value = mainActivity.getString(R.string.nativerow).toString().toInt()


                // an ad slot goes before every tes_value-th wallpaper
                for (j in listofwallpapers.indices) {

                    // Example with tes_value 3 and seven wallpapers: the list becomes w0 w1 w2 ad
                    // w3 w4 w5 ad w6, because j 3 and j 6 each get an ad in front of them. j 0 is
                    // excluded, so the list never starts with an ad.
                    if (j % tes_value == 0 && j > 0) {

                        val getadurl = nativead_model(

                            "ad",
                            "ad",
                            "ad",
                            -1
                            )



                        // The placeholder carries "ad" as its image_id. Every later check on the
                        // current page tests for that marker to hide actions and disable clicks.
                        urlwithad.add(getadurl)

                        val geturl = nativead_model(
                            listofwallpapers[j].image_id,
                            listofwallpapers[j].image,
                            listofwallpapers[j].image_name,
                            j
                        )
                        urlwithad.add(geturl)
                        // Counted only in the with-ad branch, once per inserted ad slot.
                        increment += 1

                    }else{

                        val geturl = nativead_model(
                            listofwallpapers[j].image_id,
                            listofwallpapers[j].image,
                            listofwallpapers[j].image_name,
                            j
                        )
                        urlwithad.add(geturl)

                    }


                }

                startingIndex = if (listofwallpapers.isNotEmpty()) {

                 // An imageindex at or past the end of listofwallpapers falls back to the first
                 // wallpaper.
                 var m =    if(listofwallpapers.size >  (imageindex).toInt()){
                    (imageindex).toInt()
                }else{
                    0
                     }

                    // Finds the tapped wallpaper by building an equal model and searching with
                    // indexOf, so it relies on nativead_model's equals. In the seven-wallpaper
                    // example, imageindex 4 finds w4 at list position 5, because one ad slot comes
                    // before it.
                    urlwithad.indexOf(nativead_model(listofwallpapers[m].image_id,listofwallpapers[m].image,listofwallpapers[m].image_name,m))

                }else{

                 0
                }

            }, withOutAd = {



                for (j in listofwallpapers.indices) {


                        // Without ads, pages and wallpaper positions match one to one, so the
                        // start page is imageindex itself, used without a range check.
                        val geturl = nativead_model(
                            listofwallpapers[j].image_id,
                            listofwallpapers[j].image,
                            listofwallpapers[j].image_name,
                            j
                        )
                        urlwithad.add(geturl)




                }

                startingIndex = (imageindex).toInt()

            })
    }

    // Remembered once, so the list rebuilt on later compositions changes the page count but not
    // the page the pager is on.
    val pagerState = rememberPagerState(
        initialPage = startingIndex
    )


    // The current page in the ad-mixed list. Reading it through derivedStateOf means readers
    // recompose only when the page actually changes. Almost every lookup below guards it against
    // the list size and falls back to entry 0.
    val imageRotateshow by remember {
        derivedStateOf {


            pagerState.currentPage
        }

    }


    // This is only the starting value: whether the file for the current page already exists at
    // folderpath4. It is false for an empty list or an out-of-range page. The action bar
    // overwrites it each time it composes.
    val isDownloaded = remember {
        mutableStateOf(
            if (!urlwithad.isNullOrEmpty()) {

              // A page at or past the list size counts as not downloaded, so the lookup below
              // never indexes out of range.
              if(  !(imageRotateshow <urlwithad.size)){
                  false
              }else
                   File(folderpath4(mainActivity.resources.getString(R.string.img_)+urlwithad[if ((imageRotateshow <urlwithad.size)) { imageRotateshow }else{0}].image_id,mainActivity).path).exists()
            } else {
                false
            }
        )
    }

    // Dark-mode flag read from shared preferences on each composition. It picks black or white
    // backgrounds and inverts icon tints throughout the screen.
    val themechange = utils.sharedHelper.getBoolean( mcontext, utils.dark)

    val bitmapconvert = remember { mutableStateOf(true) }

    val hider = remember { mutableStateOf(false) }

    var openDialog = remember { mutableStateOf(false) }

    // Busy flag shared with the AlertDialog from the image package. walldownbitmap,
    // walldownbitmapshare and wallbitmap raise it before fetching and clear it when their work
    // ends.
    val circlealert = remember { mutableStateOf(false) }

    com.velrovan.rsvbible.view.image.AlertDialog(mainActivity, circlealert)

    val bitmapconver = remember { mutableStateOf(false) }
    // Holds the latest watermarked bitmap made by walldownbitmap or walldownbitmapshare. Saving
    // and sharing read the image from here.
    val bitmapshare = remember { mutableStateOf<Bitmap?>(null) }


    // Connectivity is sampled once on first composition and again only when the offline screen's
    // refresh button is pressed. Losing the connection later does not switch the screen back to
    // offline.
    val checkinternetinlive = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val bool = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    // Raised after a favourite is added. saveMediaToStorage1 also raises it, after it has set
    // utils.ALERTCONTENT, to show the saved message through alerttoast.
    val toast = remember { mutableStateOf(false) }

    alerttoast(toast,mainActivity)

    // Drives SimpleAlertDialog1; the download icon's closure receives this flag.
    val wallsetclick = remember { mutableStateOf(false) }

    // While true, wallpapersetalert shows. The wallpaper icon in the action bar raises it. The
    // dialog's dismiss or Cancel lowers it, and so does onWallpaperChanged after a successful set.
    val wallpaperdownload = remember { mutableStateOf(false) }

    SimpleAlertDialog1(mainActivity = mainActivity, openDialog = wallsetclick)

    // i receives the current page, so the dialog's message and the image it applies follow
    // whichever page is showing when it opens.
    wallpapersetalert(
        mainActivity= mainActivity,
        openDialog = wallpaperdownload,
        urlwithad= urlwithad,
    i= imageRotateshow ,
    circlealert = circlealert,
    bitmapshare = bitmapshare,
    openDialog1= openDialog)

    // skipHalfExpanded, together with the effect below, keeps the sheet either hidden or fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Keyed on currentValue, so it reruns each time the sheet settles; if the sheet is heading for
    // HalfExpanded, it is hidden instead.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.targetValue == ModalBottomSheetValue.HalfExpanded) {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }

    // Back is handled in priority order. A visible sheet is hidden first. Otherwise an open custom
    // share panel is closed. Only when neither is showing does the screen navigate back.
    BackHandler() {
        if (sheetState.isVisible) {
            coroutineScope.launch {
                sheetState.hide()
            }
            return@BackHandler
        } else if (customShare.targetState) {
            customShare.targetState = false
        } else {
            if (!sheetState.isVisible) {
                navController.navigateBack()
            } else {
                coroutineScope.launch(block = WallpaperDownloadWallpaperdownloadIUIClosure4x2(sheetState))
            }
        }

    }

    // True only when the current page exists and is not an ad slot. It gates the info icon, the
    // action bar, the animated pager padding and the fading extra content, so ad pages fill the
    // space with no actions.
    val isItemView by remember {
        derivedStateOf {



            urlwithad.size > imageRotateshow && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id != "ad"
        }
    }



    Column(
        Modifier
            .fillMaxSize().background(if (themechange)Color.Black else Color.White)){
        // In light mode the bar colour is the stored theme string passed to parseColor, so the
        // stored value must be a colour string that parseColor accepts, or it throws
        // IllegalArgumentException. Dark mode always uses black.
        TopAppBar(
                backgroundColor = Color(android.graphics.Color.parseColor(if (themechange)"#000000"else utils.sharedHelper.getString(mcontext, utils.theme)))
        ) {

                    Box(modifier = Modifier.fillMaxSize()
                        .background(color = Color(android.graphics.Color.parseColor(if (themechange)"#000000"else utils.sharedHelper.getString(mainActivity, utils.theme))))){

                        Icon(
                            Icons.Default.KeyboardArrowLeft, "", modifier = Modifier
                                .size(utils.iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                                .clickable(
                                    interactionSource = utils.interactionSource,
                                    indication = null
                                ) {
                                    // Leaves through the same navigateBack call the BackHandler
                                    // uses once no sheet or share panel is open.
                                    navController.navigateBack()
                                }, tint = Color.White
                        )
                        Text(

                            text = categoryname ,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        if (isItemView) {
                            // Repeats the isItemView test against the same page before showing the
                            // info icon, with entry 0 as the fallback index.
                            if(urlwithad.isNotEmpty() && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id != "ad") {


                                    // The click closure gets the page list, coroutine scope, sheet
                                    // state and the current page. The page is wrapped in a new,
                                    // unremembered state holder built on this composition, so it
                                    // carries the page as it was when the icon last composed.
                                    Icon(
                                        painterResource(id = R.drawable.ic_baseline_info_24), "", modifier = Modifier
                                            .size(utils.iconfortopbar.dp).padding(5.dp)
                                            .align(Alignment.CenterEnd)
                                            .clickable(
                                                interactionSource = utils.interactionSource,
                                                indication = null,
                                                onClick = WallpaperDownloadWallpaperdownloadIUIClosure5x1x1x2(urlwithad, coroutineScope, mutableStateOf(imageRotateshow), sheetState)
                                            ),
                                        tint = Color.White
                                    )
                            }
                        }
                    }

            }

            // The offline component replaces the pager entirely. Its refresh button re-samples
            // connectivity, and the pager appears once that returns true.
            if(!checkinternetinlive.value) {

                NoInternetOfflineComponent(
                    onClickRefreshButton = {
                        checkinternetinlive.value = checkForInternet(mainActivity)
                    },
                    themechange, if (themechange) Color.Black else Color.White
                )

            }else{
                // Obtained from the activity's ViewModelProvider, so this screen shares the same
                // favourites view model instance with any other composable that asks that activity
                // for it.
                val favouriteViewModel9 = ViewModelProvider(mainActivity).get(
                    wallpaperfavourite_viewmodel::class.java
                )

                // Starting favourite state for the entry at imageindex in the ad-mixed list. It is
                // false when the list is shorter than imageindex and uses entry 0 when the list is
                // exactly that long. The action bar replaces it with the current page's state each
                // time it composes.
                var deletefav4 = remember {
                    mutableStateOf(
                        if (urlwithad.isEmpty() || urlwithad.size < (imageindex).toInt()) {
                            false
                        } else {
                            favouriteViewModel9.checkfavimage(urlwithad[(if ((imageindex).isEmpty() || (urlwithad.size <= (imageindex).toInt())) 0 else (imageindex).toInt())].image_id)
                        }
                    )
                }
                // Overlay bound to loadinDialogAdsaved, which saveMediaToStorage1 raises just
                // before handing off to intersitialAfterSave after a successful save.
                GifImage(loadinDialogAdsaved)

                // Composable lambdas, so animateDpAsState runs where the pager's modifier is
                // built. On a wallpaper page the padding eases to 30 dp on top and 20 dp at the
                // sides over 700 ms, linearly. On an ad page it eases back to 0.
                var toppadding: @Composable () -> Dp = { animateDpAsState(targetValue = if (isItemView) 30.dp else 0.dp, animationSpec = tween(700, easing = LinearEasing)).value }
                var startendpadding: @Composable () -> Dp = { animateDpAsState(targetValue = if (isItemView) 20.dp else 0.dp, animationSpec = tween(700, easing = LinearEasing)).value }


                // QuoteImagePager receives, in order: the page builder, the page count, the pager
                // state, the modifier, the isItemView flag, the action bar content, and a trailing
                // lambda with the fading extra content.
                QuoteImagePager (
                    { page ->

                    val geturl = urlwithad[page]


                    // Ad slots render a native ad, centred, instead of a wallpaper card.
                    if (geturl.image_id == "ad") {

                        Box(
                            modifier = Modifier
                            .fillMaxSize(), contentAlignment = Alignment.Center) {


                            // The callback records the pager's current page in indexsforscreenn
                            // and returns true.
                            native_video_ads(mainActivity, mainActivity) {
                                indexsforscreenn = pagerState.currentPage
                                true
                            }
                        }
                    } else {


                    // Wallpaper pages sit in a rounded card with 10 dp padding; its elevation is
                    // dropped to 0 dp in landscape.
                    Card(

                            modifier = Modifier
                                .padding(10.dp)
                                .fillMaxSize(),
                            shape = RoundedCornerShape(10.dp),
                            elevation = if (isLandscape)0.dp else 1.dp

                        ) {

                            // The closure is built from the list, the page and the orientation,
                            // and is invoked at once to draw the card's content.
                            WallpaperDownloadWallpaperdownloadIUIClosure5x3x2(urlwithad,page,isLandscape)()

                        }




                    }


                },
                    pageCount = urlwithad.size, state = pagerState,

                    Modifier.padding(top = toppadding(), start = startendpadding(), end = startendpadding()).fillMaxWidth(), isItemView,
                    {
                        // Rechecked on every composition of the action bar, so the download icon
                        // switches to the check mark once the file for the current page exists on
                        // disk.
                        val isDownloadedCheck = {
                            urlwithad.isNotEmpty() && folderpath4(mainActivity.resources.getString(R.string.img_)+urlwithad[if (imageRotateshow < urlwithad.size) imageRotateshow else 0].image_id,mainActivity).exists()
                        }
                        isDownloaded.value = isDownloadedCheck()

                        if (urlwithad.isNotEmpty()) {
                            // Re-reads the favourite state for the current page, so the heart
                            // follows swipes instead of keeping the state of the tapped wallpaper.
                            val deleteChecker = {
                                favouriteViewModel9.checkfavimage(urlwithad[if (imageRotateshow < urlwithad.size) imageRotateshow else 0].image_id)
                            }
                            deletefav4.value = deleteChecker()

                            if (isItemView) {

                                Row(modifier = Modifier
                                    .weight(0.2f)
                                    .padding(start = 14.dp, top = 10.dp, end = 14.dp))
                                {
                                    // The actions render only while bool is false.
                                    if (!bool.value) {

                                        Row(verticalAlignment = Alignment.CenterVertically)
                                        {

                                            // A favourited page shows a filled heart tinted with a
                                            // fixed colour. Tapping it runs the removal closure
                                            // with the view model and current page, then clears
                                            // the flag so the outline heart shows at once.
                                            if (deletefav4.value) {
                                                Image(
                                                    painterResource(id = R.drawable.faved),
                                                    "",
                                                    modifier = Modifier
                                                        .padding(top = (if (utils.isTabDevice(mainActivity) && checkForInternet(mainActivity)) 0 else utils.toppaddingforiconsindownloadpage).dp)
                                                        .clickable(
                                                            interactionSource = utils.interactionSource,
                                                            indication = null
                                                        ) {
                                                            WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x1(urlwithad, mainActivity, favouriteViewModel9, deletefav4, mutableStateOf(imageRotateshow))()
                                                            deletefav4.value = false
                                                        }
                                                        .size(utils.iconfortopbar.dp)
                                                        .weight(1f),
                                                    colorFilter = ColorFilter.tint(
                                                        Color(
                                                            android.graphics.Color.parseColor(
                                                                "#fb3958"
                                                            )
                                                        )
                                                    )
                                                )
                                            } else {
                                                // The outline heart is drawn only while the current
                                                // page is within the list, so a page index left over
                                                // after the list shrinks draws no heart.
                                                if (urlwithad.isNotEmpty() && urlwithad.size > imageRotateshow) {
                                                    Image(
                                                        painterResource(id = R.drawable.fav),
                                                        "",
                                                        modifier = Modifier
                                                            .padding(top = (if (utils.isTabDevice(mainActivity) && checkForInternet(mainActivity)) 0 else utils.toppaddingforiconsindownloadpage).dp)
                                                            .clickable(
                                                                interactionSource = utils.interactionSource,
                                                                indication = null,
                                                                enabled = urlwithad.isNotEmpty() && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id != "ad"
                                                            ) {
                                                                // Runs the add closure, then marks the page
                                                                // favourited and raises the toast flag so the
                                                                // confirmation shows.
                                                                WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x2(urlwithad, toast, favouriteViewModel9, deletefav4, mutableStateOf(imageRotateshow))()
                                                                deletefav4.value = true
                                                                toast.value = true
                                                            }
                                                            .size(utils.iconfortopbar.dp)
                                                            .weight(1f),
                                                        colorFilter = ColorFilter.tint(
                                                            if (urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id == "ad") {
                                                                if (themechange) Color.Black else Color.White
                                                            } else {
                                                                if (themechange) Color.White else Color.Black
                                                            }
                                                        )
                                                    )
                                                }
                                            }

                                            // The icon shows a check once isDownloaded is true.
                                            // The click closure receives the same states that
                                            // walldownbitmap takes (busy flags, bitmapshare, toast
                                            // and the scope) plus wallsetclick and isDownloaded,
                                            // and it is disabled on ad pages.
                                            Icon(
                                                painter = painterResource(if (!isDownloaded.value) R.drawable.download else R.drawable.check),
                                                "Www",
                                                modifier = Modifier
                                                    .padding(top = (if (utils.isTabDevice(mainActivity) && checkForInternet(mainActivity)) 0 else utils.toppaddingforiconsindownloadpage).dp)
                                                    .clickable(
                                                        interactionSource = utils.interactionSource,
                                                        indication = null,
                                                        enabled = urlwithad.isNotEmpty() && urlwithad.size > imageRotateshow && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id != "ad",
                                                        onClick = WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x3(mainActivity, wallsetclick, urlwithad, bitmapshare, isDownloaded, bitmapconvert, circlealert, hider, bitmapconver, toast, coroutineScope, mutableStateOf(imageRotateshow))
                                                    )
                                                    .size(utils.iconfortopbar.dp)
                                                    .weight(1f)
                                                    .clip(RoundedCornerShape(10.dp)),
                                                tint = if (urlwithad.isNotEmpty() && urlwithad.size > imageRotateshow && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id == "ad") {
                                                    if (themechange) Color.Black else Color.White
                                                } else {
                                                    if (themechange) Color.White else Color.Black
                                                }
                                            )

                                            // The share closure receives the states that
                                            // walldownbitmapshare takes. The enabled check falls
                                            // back to entry 0 when the page is out of range, and
                                            // relies on the enclosing isNotEmpty check for that
                                            // entry to exist.
                                            Icon(
                                                imageVector = Icons.Default.Share,
                                                contentDescription = "Wee",
                                                tint = if (urlwithad.isNotEmpty() && urlwithad.size > imageRotateshow && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id == "ad") {
                                                    if (themechange) Color.Black else Color.White
                                                } else {
                                                    if (themechange) Color.White else Color.Black
                                                },
                                                modifier = Modifier
                                                    .padding(top = (if (utils.isTabDevice(mainActivity) && checkForInternet(mainActivity)) 0 else utils.toppaddingforiconsindownloadpage).dp)
                                                    .size(utils.iconfortopbar.dp)
                                                    .weight(1f)
                                                    .clickable(
                                                        interactionSource = utils.interactionSource,
                                                        indication = null,
                                                        enabled = urlwithad[if (urlwithad.isNotEmpty() && urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id != "ad",
                                                        onClick = WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x4(urlwithad, mainActivity, bitmapshare, isDownloaded, bitmapconvert, circlealert, hider, bitmapconver, mutableStateOf(imageRotateshow))
                                                    )
                                            )

                                            // Tapping raises the flag that opens
                                            // wallpapersetalert. For a wallpaper page the nested
                                            // tint condition reduces to themechange, so the icon
                                            // is white in dark mode and black otherwise, like the
                                            // other icons.
                                            Icon(
                                                painterResource(id = R.drawable.ic_baseline_wallpaper_24),
                                                null,
                                                modifier = Modifier
                                                    .padding(top = (if (utils.isTabDevice(mainActivity) && checkForInternet(mainActivity)) 0 else utils.toppaddingforiconsindownloadpage).dp)
                                                    .size(utils.iconfortopbar.dp)
                                                    .weight(1f)
                                                    .clickable(
                                                        interactionSource = utils.interactionSource,
                                                        indication = null,
                                                        enabled = urlwithad.isNotEmpty() && urlwithad.size > imageRotateshow && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id != "ad"
                                                    ) {
                                                        wallpaperdownload.value = true
                                                    },
                                                tint = if (if (urlwithad.isNotEmpty() && urlwithad.size > imageRotateshow && urlwithad[if (urlwithad.size > imageRotateshow) imageRotateshow else 0].image_id == "ad") !themechange else themechange) Color.White else Color.Black
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                )

                {

                // The extra content fades in and out over 800 ms as the page switches between a
                // wallpaper and an ad slot.
                AnimatedVisibility(
                    visible = isItemView,
                    enter = fadeIn(tween(800)),
                    exit = fadeOut(tween(800)),
                    content = { WallpaperDownloadIuiLambda(mainActivity).run { invoke() } }
                )

                }
            }

    }

    // Composed after the column, so the bottom sheet layout is drawn above the screen. Its main
    // content is empty; it only hosts the sheet that sheetState drives.
    MainScreen(sheetState,navController,mainActivity)

}


/**
 * Applies a bitmap to the lock screen, the home screen or both through WallpaperManager.setBitmap,
 * with no crop hint and backup allowed. If neither flag is set, nothing is applied, yet the
 * success toast still shows and the dialog closes; wallpapersetalert only calls through with at
 * least one target ticked. wallbitmap calls it from its background step, which is why the success
 * toast is posted to the main looper.
 */
fun onWallpaperChanged(bitmap : Bitmap?,onHomeScreen: Boolean,onLockScreen: Boolean,mainActivity: MainActivity,openDialog: MutableState<Boolean>) {
    val wallpaperManager= WallpaperManager.getInstance(mainActivity);
    try {

        if( onLockScreen && onHomeScreen){

            // Setting both screens takes two calls, because each flag targets one screen; the lock
            // screen is written first.
            wallpaperManager.setBitmap(bitmap,null, true,WallpaperManager.FLAG_LOCK);
            wallpaperManager.setBitmap(bitmap,null, true,WallpaperManager.FLAG_SYSTEM);
        }else if(onLockScreen){

            wallpaperManager.setBitmap(bitmap,null, true,WallpaperManager.FLAG_LOCK);

        }else if(onHomeScreen){
            wallpaperManager.setBitmap(bitmap,null, true,WallpaperManager.FLAG_SYSTEM);
        }


        // Posted through a main-looper Handler because this function runs on wallbitmap's
        // background step.
        Handler(Looper.getMainLooper()).post(Runnable  {
            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.wallpaper_set))
        })

        // The dialog closes only after the set calls return. After an IOException the error toast
        // shows and the dialog stays open.
        openDialog.value = false

    } catch (e: IOException) {
        e.printStackTrace();
        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.error))

    }

}

/**
 * Writes the bitmap for urlwithad[index] as a JPEG at folderpath4's location, asks the media
 * scanner to index it, then either goes through an interstitial or shows the saved toast directly.
 * If the file already exists, nothing happens and no message is shown. state becomes true once the
 * file is written. Any exception along the way ends in the generic error toast.
 */
private fun saveMediaToStorage1(bitmap: Bitmap?, mainActivity: MainActivity, index: Int, state: MutableState<Boolean>, urlwithad: ArrayList<nativead_model>, toast : MutableState<Boolean>, cancelscope: CoroutineScope){

    try {

        if (!folderpath4(mainActivity.resources.getString(R.string.img_)+urlwithad[index].image_id,mainActivity).exists()){

        // The same directory that folderpath4 builds. The two must stay in step, or the exists
        // check would look in a different place from where the file is written.
        var vmd5 =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + File.separator +mainActivity.resources.getString(R.string.app_name).replace(" ","") + File.separator +
                    mainActivity.resources.getString(R.string.wallpapers)
        val file = File(vmd5)

        // Checking whether the directory
        // exists or not
        if (!file.exists()) {

            // If the directory does not exist
            // then create it
            file.mkdirs()
        }



        // The target name carries the img_ prefix twice, matching every exists check in this file.
        val file2 = folderpath4(mainActivity.resources.getString(R.string.img_)+urlwithad[index].image_id,mainActivity)
        val fos = FileOutputStream(file2)

        // Quality 100 is the highest JPEG quality. A null bitmap skips compress but still leaves
        // the file FileOutputStream created, and that file then counts as downloaded.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.parse("file://$file2")
        mainActivity.sendBroadcast(intent)


        // The saved message is set before the ad decision, so intersitialAfterSave has the text
        // ready when it shows the toast.
        utils.ALERTCONTENT = utils.activity!!.resources.getString(R.string.label_saved_in_Gallery)
        adchanger.value = false
            // onSuccess raises the loading overlay and passes toast and the scope to
            // intersitialAfterSave. onFailure clears the overlay, resets the message, raises the
            // toast directly, and also clears adView_BannerAds_popup and adchanger.
            state.value = true

            // The saved message (after an interstitial where one may show) comes only once the
            // file is written.
            intertialAdsCondition(mainActivity, onSuccess={
                loadinDialogAdsaved.value=true

                intersitialAfterSave(
                    mainActivity,
                    loadinDialogAdsaved,
                    toast,
                    cancelscope
                )
            }, onFailure = {

                loadinDialogAdsaved.value = false

                utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)

                toast.value = true

                adView_BannerAds_popup = null
                adchanger.value = false
            })


        }

    } catch (e: Exception) {
        // Any failure, from the write, the broadcast or the ad hand-off, is logged and reported
        // with the generic error toast.
        e.printStackTrace()
        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.error))

    }

}



 /**
  * Builds the path DCIM / app name with spaces removed / wallpapers string / img_ string + wall_id
  * + .jpg, without touching the disk. Callers already put the img_ string in front of the id, so
  * the prefix appears twice: for image_id 42 the name is the prefix, the prefix again, then
  * 42.jpg. Every caller uses that same doubled form, so the checks and the save agree.
  */
 fun folderpath4(wall_id: String,mainActivity: MainActivity): File {
    var fold = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        .toString() + File.separator +mainActivity.resources.getString(R.string.app_name).replace(" ","") + File.separator  + mainActivity.resources.getString(R.string.wallpapers))
   return File(fold, mainActivity.resources.getString(R.string.img_) + wall_id + ".jpg")
}


/**
 * Blocking fetch and decode. It returns null on IOException or when the stream does not decode. A
 * null src makes URL throw MalformedURLException, an IOException, so it also yields null. Android
 * throws NetworkOnMainThreadException for this on the main thread, so call it from a background
 * step.
 */
fun getBitmapFromURL(src: String?): Bitmap? {
    return try {
        val url = URL(src)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input = connection.inputStream
        BitmapFactory.decodeStream(input)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Shows a dialog while openDialog is true; here that flag is wallsetclick. Tapping outside clears
 * the flag. The body comes from the closure, which also receives the flag so it can close the
 * dialog itself.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SimpleAlertDialog1(mainActivity: MainActivity,
                       openDialog: MutableState<Boolean>){

    if (openDialog.value) {



        AlertDialog(
            onDismissRequest = {

                openDialog.value = false
            },

            buttons = {

                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .wrapContentHeight()
                ) {
                    Column { WallpaperDownloadSimpleAlertDialog1Closure2x1(mainActivity, openDialog)() }
                    }



            }


        )
    }

}


/**
 * Asks whether to apply the current page's image to the home screen, the lock screen or both. Set
 * acts only when the list is non-empty, the page is not an ad slot and at least one box is ticked.
 * It hands the image URL to wallbitmap, and the dialog stays open until onWallpaperChanged closes
 * it after a successful set.
 */
@OptIn( ExperimentalAnimationApi::class)
@Composable
fun wallpapersetalert(mainActivity: MainActivity,
                      openDialog: MutableState<Boolean>,
                      urlwithad: ArrayList<nativead_model>,
                      i: Int,
                      circlealert: MutableState<Boolean>,
                      bitmapshare: MutableState<Bitmap?>,
                      openDialog1: MutableState<Boolean>) {
    if (openDialog.value) {

        AlertDialog(
            onDismissRequest = {

                openDialog.value = false
            },
            buttons = {

                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .wrapContentHeight(),
                ) {


                    Column(
                        modifier = Modifier.fillMaxWidth().background(if(checkdarklighttheme)Color.Black else Color.White).padding(15.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(R.string.image_set),
                            color = if (checkdarklighttheme) Color.White else Color.Black,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )


                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = if((i < urlwithad.size) && (urlwithad[if((i < urlwithad.size)){i}else{0}].image_id ==("ad"))){
                                stringResource(id = R.string.wallpaper_message)

                            }else {stringResource(R.string.image_set_message)},
                            modifier = Modifier.fillMaxWidth(),
                            color = if (checkdarklighttheme) Color.White else Color.Black,
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )


                        Spacer(modifier = Modifier.height(10.dp))

                        // Remembered inside the openDialog branch, so both ticks reset to unticked
                        // each time the dialog leaves composition and is opened again.
                        var isSelected by remember { mutableStateOf(false) }

                        var isSelected2 by remember { mutableStateOf(false) }

                   Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically) {

                            Row(verticalAlignment = Alignment.CenterVertically,modifier = Modifier.weight(1f)) {
                                Image(
                                    if (isSelected)
                                        painterResource(id = R.drawable.checkiconrecommended)
                                    else
                                        painterResource(id = R.drawable.unchecked),
                                    "unchecked",
                                    modifier = Modifier
                                        .clickable {
                                            // The icon and the label next to it both toggle the
                                            // same home-screen choice.
                                            isSelected = !isSelected
                                        }
                                        .size(utils.iconfortopbar.dp),
                                )

                                Text(



                                    text = stringResource(R.string.home_screen),
                                    minLines = 1,
                                    fontSize = 14.sp,

                                    color = if (checkdarklighttheme) Color.White else Color.Black,
                                    fontWeight = FontWeight.Bold,

                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.clickable {

                                        isSelected = !isSelected

                                    }

                                )
                            }


                            Row(verticalAlignment = Alignment.CenterVertically,modifier = Modifier.weight(1f)) {
                                Image(
                                    if (isSelected2)
                                        painterResource(id = R.drawable.checkiconrecommended)
                                    else
                                        painterResource(id = R.drawable.unchecked),
                                    "unchecked",
                                    modifier = Modifier
                                        .clickable {
                                            // The lock-screen choice toggles from either its icon
                                            // or its label, just like the home-screen pair.
                                            isSelected2 = !isSelected2
                                        }
                                        .size(utils.iconfortopbar.dp),
                                )

                                Text(



                                    text = stringResource(R.string.lock_screen),
                                    minLines = 1,
                                    fontSize = 14.sp,

                                    color = if (checkdarklighttheme) Color.White else Color.Black,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.clickable {

                                        isSelected2 = !isSelected2

                                    }

                                )
                            }

                        }
                        Spacer(modifier = Modifier.height(10.dp))

                        Row(
                            Modifier.align(Alignment.CenterHorizontally),
                            Arrangement.SpaceEvenly
                        ) {


                            Button(
                                modifier = Modifier
                                    .padding(10.dp)
                                    .wrapContentSize(),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(
                                        android.graphics.Color.parseColor(buttoncolor(checkdarklighttheme))
                                    )
                                ),
                                onClick = {

                                    if (urlwithad.isNotEmpty() && (isSelected || isSelected2)
                                        && urlwithad[if (urlwithad.size > i) i else 0].image_id != "ad") {

                                        // isSelected becomes wallbitmap's checked1 (home screen)
                                        // and isSelected2 its checked2 (lock screen), which
                                        // onWallpaperChanged reads in that order.
                                        wallbitmap(
                                            mainActivity,
                                            urlwithad[if (urlwithad.size > i) i else 0].image_url,
                                            circlealert,
                                            isSelected,
                                            isSelected2,
                                            openDialog
                                        )

                                    }

                                },
                                content = {

                                    Text(
                                        stringResource(R.string.set),
                                        color = Color.White, style =
                                        MaterialTheme.typography.button,
                                        fontFamily = FontFamily(Font(R.font.normal))

                                    )
                                })

                            // Cancel only closes the dialog; the tick states are dropped with it.
                            Button(
                                modifier = Modifier
                                    .padding(10.dp)
                                    .wrapContentSize(),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(
                                        android.graphics.Color.parseColor(buttoncolor(checkdarklighttheme))
                                    )
                                ),
                                onClick = {
                                    openDialog.value = false

                                },
                                content = {

                                    Text(
                                        stringResource(R.string.cancel),
                                        color = Color.White, style =
                                        MaterialTheme.typography.button,
                                        fontFamily = FontFamily(Font(R.font.normal))

                                    )
                                })


                        }


                    }


                }

            }
        )

    }


}


/**
 * Hosts BottomSheetimage in a modal sheet with a transparent background. Its main content is
 * empty, so the sheet is the only thing this layout draws.
 */
@OptIn(
    ExperimentalAnimationApi::class, ExperimentalMaterialApi::class,
    ExperimentalPagerApi::class
)
@Composable
fun MainScreen(sheetState: ModalBottomSheetState,
               navController: NavController,mainActivity: MainActivity) {

        ModalBottomSheetLayout(
            sheetContent = {

                BottomSheetimage(navController,sheetState,mainActivity)
            },
            sheetState = sheetState,
            sheetBackgroundColor = Color.Transparent
        ) {

        }

}





/**
 * Background download-then-save for urlwithad[getindex]. onPreExecute raises hider, bitmapconver
 * and circlealert. doInBackground fetches and decodes the image and stores the watermarked result
 * in bitmapshare. onPostExecute saves it through saveMediaToStorage1 only on success, passing
 * wallpaperdownload as that function's state, and clears circlealert in every case. getindex must
 * be a valid index, because only IOException is caught.
 */
fun walldownbitmap(mainActivity: MainActivity,getindex: Int,urlwithad:ArrayList<nativead_model>,
                   wallpaperdownload: MutableState<Boolean>,
                   bitmapconvert: MutableState<Boolean>,
                   circlealert: MutableState<Boolean>,
                   hider: MutableState<Boolean>,
                   bitmapconver: MutableState<Boolean>,
                   bitmapshare: MutableState<Bitmap?>,
                   toast : MutableState<Boolean>,coroutineScope: CoroutineScope){

    // Assigned only after a non-null decode; a stream that fails to decode returns before the
    // assignment.
    lateinit var bitmap1: Bitmap

    object : AsyncTaskCoroutine<Int?, Boolean?>() {


        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true


            bitmapconver.value = true

            circlealert.value = true


        }

        /**
         * A stream that does not decode returns false, so onPostExecute skips the save and only
         * clears the busy flag.
         */
        override fun doInBackground(vararg params: Int?): Boolean? {

            try {


                val url = URL(urlwithad[getindex].image_url)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection

                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.inputStream

                bitmap1 = BitmapFactory.decodeStream(input) ?: return false

                // The watermarked copy, not the raw download, is what ends up in bitmapshare and
                // so in the saved file.
                bitmapshare.value = addWaterMark(bitmap1, mainActivity)


            } catch (e: IOException) {
                e.printStackTrace();
                return false
            }



            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)


            // result is nullable, so comparing with true treats null the same as a failure.
            if (result == true) {
            saveMediaToStorage1(
                bitmapshare.value, mainActivity, getindex,
                wallpaperdownload,urlwithad,toast,coroutineScope
            )
            }
            // Only circlealert is cleared here, on both outcomes.
            circlealert.value = false
        }
    }.execute()


}


/**
 * Same fetch and watermark as walldownbitmap, but on success it opens the custom share panel
 * instead of saving. It sets bitmaptest to the watermarked image and contenttest to empty text,
 * which wallpaperdownload passes to CustomShare. It also clears
 * adView_CollapsibleBannerAds_CustomShare.
 */
fun walldownbitmapshare(mainActivity: MainActivity,getindex: Int,urlwithad:ArrayList<nativead_model>,
                   wallpaperdownload: MutableState<Boolean>,
                   bitmapconvert: MutableState<Boolean>,
                   circlealert: MutableState<Boolean>,
                   hider: MutableState<Boolean>,
                   bitmapconver: MutableState<Boolean>,
                   bitmapshare: MutableState<Bitmap?>){

    lateinit var bitmap1: Bitmap

    object : AsyncTaskCoroutine<Int?, Boolean?>() {


        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true


            bitmapconver.value = true

            circlealert.value = true


        }

        // Downloads the image, decodes it into a Bitmap and watermarks it
        override fun doInBackground(vararg params: Int?): Boolean? {

            try {

                val url = URL(urlwithad[getindex].image_url)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection

                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.inputStream

                // A stream that does not decode returns false, so the share panel is not opened.
                bitmap1 = BitmapFactory.decodeStream(input) ?: return false

                bitmapshare.value = addWaterMark(bitmap1, mainActivity)


            } catch (e: IOException) {
                e.printStackTrace();
                return false
            }



            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // The share globals are touched only on success, so a failed fetch leaves the previous
            // bitmaptest in place.
            if (result == true) {
            customShare.targetState=true
            adView_CollapsibleBannerAds_CustomShare = null
            bitmaptest = bitmapshare.value
            contenttest = ""
            }


            // Cleared whether or not the share panel opened.
            circlealert.value = false

        }
    }.execute()


}



/**
 * Fetches the image at urls and applies it through onWallpaperChanged inside the background step,
 * with checked1 for the home screen and checked2 for the lock screen. It reports true whatever
 * happens. A fetch IOException is only logged here, while a setBitmap failure shows
 * onWallpaperChanged's error toast.
 */
fun wallbitmap(mainActivity: MainActivity, urls: String, circlealert: MutableState<Boolean>,
               checked1: Boolean,
               checked2: Boolean, openDialog: MutableState<Boolean>
) {

    lateinit var bitmap1: Bitmap
    object : AsyncTaskCoroutine<Int?, Boolean?>() {


        override fun onPreExecute() {
            super.onPreExecute()
            // Only the busy flag is raised; the dialog stays open while the image loads.
            circlealert.value = true


        }

        override fun doInBackground(vararg params: Int?): Boolean? {

        try {

                val url = URL(urls)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection

                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.inputStream
                bitmap1 = BitmapFactory.decodeStream(input)

                // Runs inside the background step, so onWallpaperChanged posts its success toast
                // through a main-looper Handler.
                onWallpaperChanged(bitmap1,checked1,checked2,mainActivity,openDialog)


            } catch (e: IOException) {
                e.printStackTrace();
            }


            // Returned on every path, including after a caught IOException, so the result does not
            // tell success from failure.
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // Clears the busy flag however the fetch ended; the dialog's own flag is left to
            // onWallpaperChanged.
            circlealert.value = false

        }
    }.execute()
}
