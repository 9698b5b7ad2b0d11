/*
 * Draws the detail screen for the church at utils.selectedImagePosition in utils.homeScreenList,
 * with its theme colour and dark flag read from utils.sharedHelper. FHomeScreen builds the header
 * in one of two layouts, chosen by utils.APPTHEME. It then hands off to HomeScreenAPICall, which
 * draws a tab strip and one of four bodies chosen by a remembered page index: overScreen,
 * AboutusScreen, ChruchAddress and GalleryScreen. Several screens share state through utils.
 * GalleryScreen fills utils.imageArray and sets utils.chrchimageSize and
 * utils.churchimageDeatiled, and DeatiledImage later reads all three to show one picture or video.
 * The webviewClicked state slides ScreenAnimaion over the whole screen.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.NearByChurchBottomAds
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.readingplans.gridItems
import java.util.concurrent.atomic.AtomicReference
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.launch

/**
 * Everything drawn here is passed as content to CustomShare along with bitmaptest and contenttest.
 * Inside, a Box stacks the main column, then the animated overlay, then the detail image. Later
 * Box children draw on top, so both overlays cover the column when they are visible.
 */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // The key is the constant true, so this effect runs once when the screen enters composition
    // and never on recomposition. NearByChurchBottomAds is therefore cleared once per visit.
    LaunchedEffect(true) {
        println("wsedrftgyhujikolp")
        NearByChurchBottomAds = null

    }
    val sharedHelper = utils.sharedHelper
    // parseColor accepts forms such as "#RRGGBB" or a named colour and throws
    // IllegalArgumentException for anything else. The stored theme string must therefore already
    // be a valid colour.
    val theme = Color(
        android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, utils.theme))
    )
    // Read once per composition and passed down as a parameter, so the child composables do not
    // query the preference again.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    CustomShare(bitmap = bitmaptest, description = contenttest, content = {
        Box(
            modifier = Modifier
                .background(if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White)
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier,
            ) {
                // Theme 8 uses a coloured top bar with white text, with the favourite and extra
                // icons on the right. Every other theme uses a small back button and the tinted
                // DescrptionScreen card.
                if (utils.APPTHEME == 8) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(if (isDark) Color.Black else theme),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The click calls FHomeScreenFHomeScreenClosure2x1x1x1x1 with
                        // navHostController and then invokes the function it returns. Note the
                        // trailing () call.
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = "back arrow",
                            modifier = Modifier
                                .size(utils.iconfortopbar.dp)
                                .clickable(onClick = {
                                    FHomeScreenFHomeScreenClosure2x1x1x1x1(navHostController)()
                                }), tint = Color.White
                        )

                        // weight(1f) gives this column all the width left between the arrow and
                        // the right-hand icons. A long name then wraps instead of pushing the
                        // icons off screen.
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.padding(5.dp))
                            // The size check guards the index. For example, with three churches
                            // and a position of 3, the name falls back to an empty string instead
                            // of throwing.
                            val chruch_name = if (utils.homeScreenList.size > utils.selectedImagePosition)
                                utils.homeScreenList[utils.selectedImagePosition].chruch_name
                            else
                                ""
                            Text(
                                text = chruch_name,
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                fontSize = if (TabDevice(mainActivity)) 22.sp else 17.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.padding(3.dp))
                            // openingTiming is called only when the index is valid. An empty
                            // result hides the whole timing row and its trailing spacer.
                            val opening__timings = if (utils.homeScreenList.size > utils.selectedImagePosition) {
                                openingTiming(utils.selectedImagePosition)
                            } else {
                                ""
                            }
                            if (opening__timings.isNotEmpty()) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The icon is 18 dp on tablets and 13 dp on phones, as decided
                                    // by utils.TabDevice. It is tinted white to match the bar
                                    // text.
                                    Image(
                                        painter = painterResource(id = R.drawable.opening),
                                        contentDescription = "image description",
                                        colorFilter = ColorFilter.tint(Color.White),

                                        modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 18.dp else 13.dp),
                                    )
                                    Spacer(modifier = Modifier.padding(if (!TabDevice(mainActivity)) 3.dp else 6.dp))

                                    // Turns the raw timing into a label. "Always Open" is kept as
                                    // is and "Closed" becomes "Closed on today". Any other value
                                    // gets a prefix, so "9:00 AM - 5:00 PM" shows as "Open today -
                                    // 9:00 AM - 5:00 PM". DescrptionScreen repeats the same
                                    // mapping, so change both together.
                                    val weekTextData = when (opening__timings) {
                                        "Always Open" -> opening__timings
                                        "Closed" -> "Closed on today"
                                        else -> "Open today - $opening__timings"
                                    }

                                    // maxLines 1 with Ellipsis keeps a long timing string on one
                                    // line and cuts it with an ellipsis.
                                    Text(
                                        text = weekTextData,
                                        color = Color.White,
                                        fontSize = if (!TabDevice(mainActivity)) 14.sp else 18.sp,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        fontWeight = FontWeight(400),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }

                                // The bottom gap is added only when the timing row is shown. It is
                                // 6 dp on phones and 8 dp on tablets.
                                Spacer(modifier = Modifier.padding(if (!TabDevice(mainActivity)) 6.dp else 8.dp))
                            }
                        }

                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Keyed on utils.onpagerefaracy.value, so this effect is cancelled and
                            // restarted whenever that value changes. The function returned by the
                            // closure receives the effect's CoroutineScope through (this).
                            LaunchedEffect(utils.onpagerefaracy.value) {
                                FHomeScreenFHomeScreenClosure2x1x1x1x3x1()(this)
                            }

                            // Drawn only while utils.chrchFav_viewmodel is non-null.
                            // getSingleChruchFavBoolean with the selected church's id picks either
                            // the saved drawable tinted red or the unsaved drawable tinted white.
                            // A click calls the closure built with mainActivity and invokes the
                            // function it returns.
                            utils.chrchFav_viewmodel?.let { chruchFav_viewmodel ->
                                Image(
                                    painter = painterResource(if (!chruchFav_viewmodel.getSingleChruchFavBoolean(utils.homeScreenList[utils.selectedImagePosition].id)) R.drawable.unsaved else R.drawable.saved),
                                    contentDescription = "image description",
                                    colorFilter = ColorFilter.tint(if (!chruchFav_viewmodel.getSingleChruchFavBoolean(utils.homeScreenList[utils.selectedImagePosition].id)) Color.White else Color.Red),


                                    modifier = Modifier
                                        .size(30.dp)
                                        .padding(3.dp)
                                        .clickable(
                                            onClick = { FHomeScreenFHomeScreenClosure2x1x1x1x3x2(mainActivity)() }
                                        )
                                )
                            }
                            IconButton(
                                onClick = {
                                    FHomeScreenFHomeScreenClosure2x1x1x1x3x3()
                                },
                                content = { ComposableSingletonsFHomeScreenKtClosure() }
                            )

                        }
                    }
                } else {
                    Spacer(modifier = Modifier.padding(6.dp))

                    // The button is 45 dp on tablets and 25 dp on phones.
                    IconButton(
                        onClick = {
                            FHomeScreenFHomeScreenClosure2x1x1x2(navHostController)()
                        },
                        modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)
                    ) {
                        // The icon comes from a closure that takes isDark. DeatiledImage reuses
                        // the same closure and passes false.
                        FHomeScreenFHomeScreenClosure2x1x1x3(isDark)()
                    }
                    Spacer(modifier = Modifier.padding(7.dp))
                    // For the non-8 themes, this card shows the same name, timing and favourite
                    // toggle that the theme 8 bar shows.
                    DescrptionScreen(mainActivity, navHostController, theme, isDark)
                }


                Spacer(modifier = Modifier.padding(5.dp))
                // Both header layouts lead into the same tab strip, tab body, directions card and
                // banner.
                HomeScreenAPICall(mainActivity, navHostController, theme, isDark)
                // BackHandler intercepts the system back press only while this composable is in
                // composition. It uses the same navHostController closure pattern as the arrow.
                BackHandler(onBack = {
                    FHomeScreenFHomeScreenClosure2x1x1x4(navHostController)()
                })
            }


            // Reading webviewClicked.value here makes the Box recompose when it changes. The enter
            // and exit offsets are computed by closures from the full height passed in as it.
            AnimatedVisibility(
                visible = webviewClicked.value,
                enter = fadeIn() + slideInVertically(initialOffsetY = { FHomeScreenFHomeScreenClosure2x1x2(it) }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { FHomeScreenFHomeScreenClosure2x1x3(it) })
            ) {


                ScreenAnimaion(mainActivity)
            }


            // GalleryScreen sets this flag on a tap. Because the viewer is the last Box child, it
            // draws over the column and over the animated overlay.
            if (utils.churchimageDeatiled.value) {
                DeatiledImage(mainActivity)
            }
        }

    }, mainActivity = mainActivity
    )


}

/**
 * A card tinted with the theme colour at 20% alpha. Text and icons are white in dark mode and
 * black otherwise, unlike the always-white theme 8 bar.
 */
@Composable
fun DescrptionScreen(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    theme: Color,
    isDark: Boolean
) {

    LaunchedEffect(utils.onpagerefaracy.value) {

    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Card(
            backgroundColor = theme.copy(alpha = 0.2f),
            elevation = 0.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 6.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            ) {

                // weight(1f) takes the remaining row width and leaves the favourite column at its
                // natural size on the right.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {

                    // The same bounds check as in the theme 8 header: a position past the end of
                    // the list gives an empty name.
                    val chruch_name = if (utils.homeScreenList.size > utils.selectedImagePosition)
                        utils.homeScreenList[utils.selectedImagePosition].chruch_name
                    else
                        ""
                    Text(
                        text = chruch_name,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (TabDevice(mainActivity)) 22.sp else 17.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(6.dp))
                    val opening__timings = if (utils.homeScreenList.size > utils.selectedImagePosition)
                        openingTiming(utils.selectedImagePosition)
                    else
                        ""
                    // An empty timing hides the row and its spacer. The spacer is 6 dp on phones
                    // and 11 dp on tablets, slightly more than the 8 dp used in the theme 8 bar.
                    if (opening__timings.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.opening),
                                contentDescription = "image description",
                                colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black),

                                modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 18.dp else 13.dp),
                            )
                            Spacer(modifier = Modifier.padding(if (!TabDevice(mainActivity)) 3.dp else 6.dp))

                            // The same label mapping as in FHomeScreen: "Always Open" stays,
                            // "Closed" becomes "Closed on today", and anything else gets the "Open
                            // today - " prefix.
                            val weekTextData = when (opening__timings) {
                                "Always Open" -> opening__timings
                                "Closed" -> "Closed on today"
                                else -> "Open today - $opening__timings"
                            }

                            Text(
                                text = weekTextData,
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = if (!TabDevice(mainActivity)) 14.sp else 18.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight(400),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        Spacer(modifier = Modifier.padding(if (!TabDevice(mainActivity)) 6.dp else 11.dp))
                    }
                    Spacer(modifier = Modifier.padding(6.dp))

                }

                Column {

                    // An unsaved church shows a white icon in dark mode and a black one in light
                    // mode. A saved church always shows red. Here the closure's result is passed
                    // directly as the onClick function rather than invoked inside a new lambda.
                    utils.chrchFav_viewmodel?.let { chruchFav_viewmodel ->
                        Image(
                            painter = painterResource(if (!chruchFav_viewmodel.getSingleChruchFavBoolean(utils.homeScreenList[utils.selectedImagePosition].id)) R.drawable.unsaved else R.drawable.saved),
                            contentDescription = "image description",
                            colorFilter = ColorFilter.tint(if (!chruchFav_viewmodel.getSingleChruchFavBoolean(utils.homeScreenList[utils.selectedImagePosition].id)) if (isDark) Color.White else Color.Black else Color.Red),


                            modifier = Modifier
                                .size(30.dp)
                                .padding(3.dp)
                                .clickable(
                                    onClick = FHomeScreenDescrptionScreenClosure2x1x1x2x1(mainActivity)
                                )
                        )
                    }

                }
            }
        }
    }
}

/**
 * Shows the tab strip, the body for the selected tab, an optional directions card and a bottom
 * banner. The tab items and the swipe handler share the remembered page and list state.
 */
@Composable
fun HomeScreenAPICall(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    theme: Color,
    isDark: Boolean
) {

    val coroutineScope = rememberCoroutineScope()
    val stateIsGood = rememberLazyListState()
    // remember reads utils.currentScreen only on the first composition. Later changes to
    // utils.currentScreen do not reset page; only writes to page itself move the selection.
    val page = remember { mutableStateOf(utils.currentScreen) }


    // Runs on every recomposition to keep the selected tab in view
    coroutineScope.launch {
        // A scrollOffset of -200 places the selected tab 200 px in from the leading edge instead
        // of flush against it, so part of the previous tab stays visible.
        stateIsGood.animateScrollToItem(page.value, -200)

    }
    Column(
        modifier = Modifier
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val density = LocalDensity.current

        // The light grey border appears only in theme 8. Other themes draw a transparent border of
        // the same width, so the layout size does not change.
        LazyRow(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .border(1.dp, if (utils.APPTHEME == 8) Color.LightGray else Color.Transparent, RoundedCornerShape(5.dp))
                .fillMaxWidth(),
            state = stateIsGood,
            horizontalArrangement = Arrangement.SpaceEvenly,
            content = {
                items(utils.churchtablist.size) { index ->
                    FHomeScreenHomeScreenAPICallClosure2x1x1(coroutineScope, AtomicReference(page), AtomicReference(stateIsGood), isDark, theme, density, mainActivity)(this, index)

                }

            })
        Spacer(modifier = Modifier.padding(15.dp))
        BoxWithConstraints() {
            val dragOffset: MutableState<Float> = remember { mutableStateOf(0f) }
            // Measured in pixels from the first constraints, for example 1080 px wide gives 270.
            // Because it is remembered, it keeps that first width even if the constraints change
            // later.
            val swipeSquareSize: MutableState<Int> = remember { mutableStateOf(constraints.maxWidth / 4) }

            Column(modifier = Modifier
                .pointerInput(Unit){
                    // The Unit key means the gesture block starts once and is not restarted on
                    // recomposition. It still works because the wrappers point at remembered state
                    // that lives across recompositions.
                    FHomeScreenHomeScreenAPICallClosure2x2x1(AtomicReference(page), coroutineScope, dragOffset, swipeSquareSize, AtomicReference(stateIsGood))(this)
                }
            ){

                Column(modifier = Modifier.fillMaxSize().weight(1f)) {
                    // There is no else branch, so a page value outside 0 to 3 leaves the body
                    // empty even if utils.churchtablist has more entries.
                    when (page.value) {
                        0 -> overScreen(mainActivity, isDark)
                        1 -> AboutusScreen(mainActivity, isDark)
                        2 -> ChruchAddress(mainActivity, isDark, theme)
                        3 -> GalleryScreen(mainActivity)
                    }
                }




                Spacer(modifier = Modifier.padding(5.dp))

                val chruchAddress = utils.homeScreenList[utils.selectedImagePosition].chruch_address
                val latitude = utils.homeScreenList[utils.selectedImagePosition].latitude
                val longitude = utils.homeScreenList[utils.selectedImagePosition].longitude
                // Directions need either an address or both coordinates
                if (!chruchAddress.isNullOrEmpty() || (latitude.toString().isNotEmpty() && longitude.toString().isNotEmpty())) {

                    // The full-width Box lets align(Center) centre the wrap-content card in non-8
                    // themes. In theme 8 the card itself fills the width, with 10 dp padding.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Tapping anywhere on the card calls the closure built with mainActivity
                        // and invokes the function it returns.
                        Card(
                            backgroundColor = theme,
                            modifier = (if (utils.APPTHEME == 8) Modifier.fillMaxWidth().padding(10.dp) else Modifier.wrapContentSize())
                                .clickable(onClick = { FHomeScreenHomeScreenAPICallClosure2x2x2x2x1(mainActivity)() })
                                .align(Alignment.Center)
                        )
                        {
                            Text(
                                text = "Get Directions",
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(6.dp),
                                fontSize = if (TabDevice(mainActivity)) 18.sp else 16.sp,
                                color = Color.White,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight(400),

                                )
                        }
                    }
                }

                Spacer(modifier = Modifier.padding(5.dp))

                // The banner is requested only when checkForInternet returns true. When offline,
                // nothing fills the slot below the directions card.
                if (checkForInternet(mainActivity)) {
                    ads_Controller().NearByChurchBottom_View(
                        mainActivity,
                        BannerAdStaus.MutipleBanner,
                        Modifier
                    )
                }

            }

        }




    }

}


/**
 * A single-item LazyColumn makes the closure's content scrollable. The closure receives the
 * LazyItemScope through (this).
 */
@Composable
fun overScreen(mainActivity: MainActivity, isDark: Boolean) {
    LazyColumn() {
        item {
            FHomeScreenOverScreenClosure1x1(mainActivity, isDark)(this)
        }
    }
}

/**
 * The side padding is 20 dp on tablets and 10 dp on phones, and the whole body is one scrollable
 * item.
 */
@Composable
fun AboutusScreen(mainActivity: MainActivity, isDark: Boolean) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp,
                end = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp
            )
    ) {
        item {
            FHomeScreenAboutusScreenClosure1x1(mainActivity, isDark)(this)
        }
    }
}

@Composable
fun ChruchAddress(mainActivity: MainActivity, isDark: Boolean, themeColor: Color) {
    // The side padding is 25 dp on tablets and 10 dp on phones, slightly wider than AboutusScreen.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = if (utils.TabDevice(mainActivity)) 25.dp else 10.dp,
                end = if (utils.TabDevice(mainActivity)) 25.dp else 10.dp
            )
    ) {
        if (utils.APPTHEME == 8) {
            item { FHomeScreenChruchAddressClosure1x1(isDark, themeColor, mainActivity)(this) }
        } else {
            item {
                FHomeScreenChruchAddressClosure1x1(isDark, themeColor, mainActivity)(this)
            }
        }

    }
}


/**
 * Rebuilds utils.imageArray with images first, each marked "0" with no video URL, then videos,
 * each marked "1" with a thumbnail and a video URL. A grid index equals an imageArray index, so
 * with 3 images and 2 videos, indexes 0 to 2 are images and 3 to 4 are videos. DeatiledImage
 * relies on this same order.
 */
@Composable
fun GalleryScreen(mainActivity: MainActivity) {
    // Clearing first stops a recomposition from appending duplicates. Without it, a second pass
    // over 5 items would leave 10 entries while the grid still shows 5.
    utils.imageArray.clear()
    // Calculate the overall size of bulk_images and bulk_videos
    val overallSize = utils.homeScreenList[utils.selectedImagePosition].bulk_images.size +
            utils.homeScreenList[utils.selectedImagePosition].bulk_videos.size

    // Add bulk_images to the imageArray
    utils.homeScreenList[utils.selectedImagePosition].bulk_images.forEach { bulkImage ->
        utils.imageArray.add(galleryShow(bulkImage.image_file_url, "0", ""))
    }

    // Add bulk_videos to the imageArray
    utils.homeScreenList[utils.selectedImagePosition].bulk_videos.forEach { bulkVideo ->
        utils.imageArray.add(galleryShow(bulkVideo.video_thumb_image, "1", bulkVideo.video_file_url))
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp)
    ) {
        // Show noGalleryCard if overallSize is 0, else show grid items
        if (overallSize == 0) {
            // With no images and no videos, the list shows one "no data" message instead of an
            // empty grid.
            item {
                noGalleryCard(mainActivity)
            }
        } else {
            // The tapped index goes into chrchimageSize before the detail flag turns on. The
            // viewer opened by FHomeScreen then reads that same imageArray entry.
            gridItems(overallSize, 2) { index ->
                SubcomposeAsyncImage(
                    model = utils.imageArray[index].imageurl,
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            if (TabDevice(mainActivity)) 4.dp else 3.dp
                        )
                        .border(
                            1.dp,
                            Color.LightGray, shape = RoundedCornerShape(6.dp),
                        )
                        .clip(shape = RoundedCornerShape(6.dp))
                        .clickable(onClick = {
                            utils.chrchimageSize.value = index
                            utils.churchimageDeatiled.value = true

                        }),
                    contentScale = ContentScale.Crop,
                    loading = {
                        CircularProgressIndicator(
                            modifier = Modifier.wrapContentSize().background(Color.Transparent).wrapContentWidth(),
                            strokeWidth = 2.dp
                        )
                    }
                )
            }
        }
    }
}

/**
 * A full-screen viewer for utils.imageArray at index utils.chrchimageSize.value. It depends on
 * GalleryScreen having filled the array in the same order the grid used.
 */
@Composable
fun DeatiledImage(mainActivity: MainActivity) {

    val coroutineScope = rememberCoroutineScope()
    val stateIsGood = rememberLazyListState()
    // Runs on every recomposition to keep the selected image in view
    coroutineScope.launch {
        stateIsGood.animateScrollToItem(utils.chrchimageSize.value, -200)
    }
    val theme = Color(
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    )

    BoxWithConstraints() {
        val dragOffset: MutableState<Float> = remember { mutableStateOf(0f) }
        // The swipe width is a quarter of the first measured width in pixels, remembered just like
        // in HomeScreenAPICall.
        val swipeSquareSize: MutableState<Int> = remember { mutableStateOf(constraints.maxWidth / 4) }

        Column(modifier = Modifier
            .pointerInput(Unit){
                // The Unit key starts the drag handler once. It receives the coroutine scope, the
                // drag offset, the swipe width and the list state in a wrapper.
                FHomeScreenDeatiledImageClosure2x1(coroutineScope, dragOffset, swipeSquareSize, AtomicReference(stateIsGood))(this)
            }
        ){
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (utils.APPTHEME == 8) Color.White else Color(0xFF202020))
                    .padding(if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Column(modifier = Modifier.fillMaxSize()) {
                    Row(modifier = Modifier.padding(top = 10.dp)) {
                        // The click calls the closure and invokes the function it returns. The
                        // icon reuses the header's back icon closure with false, so it always gets
                        // the non-dark variant.
                        IconButton(
                            onClick = {
                                FHomeScreenDeatiledImageClosure2x2x1x1x1x1()
                            },
                            modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)
                        ) {
                            FHomeScreenFHomeScreenClosure2x1x1x3(false)()
                        }
                    }

                    Spacer(modifier = Modifier.padding(7.dp))


                    Box(modifier = Modifier) {
                        // Type "1" marks entries that GalleryScreen built from bulk_videos; those
                        // play through ExoplayerExample using the stored video URL. Every other
                        // entry loads as an image.
                        if (utils.imageArray[utils.chrchimageSize.value].imagetype == "1") {
                            ExoplayerExample(
                                utils.imageArray[utils.chrchimageSize.value].videoUrl,
                                mainActivity
                            )
                        } else {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                SubcomposeAsyncImage(
                                    model = utils.imageArray[utils.chrchimageSize.value].imageurl,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(
                                            start = 20.dp,
                                            end = 20.dp
                                        ),
                                    contentScale = ContentScale.FillBounds
                                ) {
                                    // While the painter is in the Loading state, a thin spinner is
                                    // shown. Any other state, including Success or Error, hands
                                    // drawing to SubcomposeAsyncImageContent.
                                    if (painter.state is AsyncImagePainter.State.Loading) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.wrapContentSize().background(Color.Transparent).wrapContentWidth(),
                                            strokeWidth = 2.dp
                                        )
                                    } else {
                                        SubcomposeAsyncImageContent()
                                    }
                                }

                            }
                        }
                    }


                }


            }
        }
    }


}

// The gallery's place when the church has no pictures or videos.
@Composable
fun noGalleryCard(mainActivity: MainActivity) {
    // No isDark parameter is passed in, so the text colour comes straight from the dark
    // preference: white in dark mode, black otherwise.
    Text(
        text = mainActivity.resources.getString(R.string.label_No_data_found),
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        textAlign = TextAlign.Center,
        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
