/*
 * Builds the reading and search screens' ad slots and the chrome around them: a native ad every N
 * verses, a top bar with a scrolling chapter strip, section title cards, and an exit confirmation
 * popup. It also contains a bottom banner that slides out of view, plus a helper that scrolls a
 * list to center an item. Settings come from string and int values in utils.sharedHelper, read
 * through utils.activity. Banner ids may be a comma-separated list, and the next index is saved
 * between calls so each hosting rotates to another id. The chapter strip follows the shared
 * chapernum and utils.booknum values, and clicks reach the caller through the callbacks passed in.
 */
package com.velrovan.rsvbible.view

import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.isLastItemVisible
import com.velrovan.rsvbible.view.home.isScrollingUp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.readName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun readingScreenad(i: Int) {
    // The ad is drawn only when the show flag is exactly "1". Any other value, including an empty
    // one, leaves this composable with no output.
    if (utils.sharedHelper.getString(
            utils.activity!!,
            "is_show_ads_biblereadingscreena"
        )!!.isNotEmpty() && utils.sharedHelper.getString(
            utils.activity!!,
            "is_show_ads_biblereadingscreena"
        ) == "1"
    ) {

        // The verse index must be at least the interval and a whole multiple of it. With an
        // interval of 5, i = 0 and i = 7 show nothing, while i = 5 and i = 10 each get an ad.
        if (utils.sharedHelper.getString(
                utils.activity!!,
                "biblereadingscreen_ads_verse_intervala"
            )!!.isNotEmpty() && i >= Integer.parseInt(
                utils.sharedHelper.getString(
                    utils.activity!!,
                    "biblereadingscreen_ads_verse_intervala"
                )!!
            ) && i % Integer.parseInt(
                utils.sharedHelper.getString(
                    utils.activity!!,
                    "biblereadingscreen_ads_verse_intervala"
                )!!
            ) == 0
        ) {

            Spacer(modifier = Modifier.padding(5.dp))

            // The ad is drawn with black text, whatever the theme.
            nativeAdsView().nativeadscreen(utils.activity!!, Color.Black)

        }
    }
}

@Composable
fun TopAppBarChapterCountView(
    BookNumber: Int,
    backgroundColor: Color,
    modifier: Modifier,
    chapterOnClick: (Int) -> Unit,
    onClickAllChapter: () -> Unit
) {

    // The chapter count comes from the readName entry whose book_num matches. It falls back to 0
    // when no entry matches, and the strip is handed that count.
    val chapterCount = readName.find {
        it.book_num == BookNumber
    }?.chapter_count ?: 0

    val coroutineScope = rememberCoroutineScope()
    // A negative chapernum is clamped to 0, so the first item is shown when no chapter is
    // selected.
    val lazyListState = rememberLazyListState(if (chapernum.value >= 0) chapernum.value else 0)

    // Automatically scroll to the selected item whenever the selection changes
    LaunchedEffect(chapernum.value + utils.booknum.value) {
        // The effect key is the sum of chapter and book, so the scroll restarts whenever that sum
        // changes. It clamps a negative chapter to 0 in the same way as the initial state.
        lazyListState.animateScrollToItem(if (chapernum.value >= 0) chapernum.value else 0)
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(62.dp),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomStart = 8.dp,
            bottomEnd = 8.dp
        ), backgroundColor = backgroundColor
    ) {

        Column(
            modifier = Modifier.background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            Divider(
                modifier = Modifier.fillMaxWidth(),
                color =  Color(android.graphics.Color.parseColor("#FAFDFF")), // Divider color
                thickness = 1.dp // Divider thickness
            )


            Row(
                modifier = Modifier
                    .padding(7.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Button 1
                TextButton(
                    onClick = {  onClickAllChapter()
                    }
                ) {

                    Text(text = "")
                }

                Spacer(Modifier.padding(3.dp))

                // Vertical Divider
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .height(30.dp),
                    color = Color.White // Color of the divider
                )
                Spacer(Modifier.padding(3.dp))

                // The row's content comes from a closure given the chapter count, the click
                // callback, the coroutine scope and this row's list state.
                LazyRow(state = lazyListState, content = ReadingScreenadTopAppBarChapterCountViewClosure2x1x1x1(chapterCount, chapterOnClick, coroutineScope, lazyListState))


            }
        }
    }
}

@Composable
fun ReadingScreenTitle(
    model: GroupModel?,
    mainActivity: MainActivity,
    themColor: Color,
    showEmptySpace: @Composable () -> Unit
) {

    val title = model?.Title

    // A null model, a null title or an empty title all fall back to the caller's placeholder
    // content instead of the card.
    if (model == null || title == null || title.isEmpty()) {

        showEmptySpace.invoke()
    } else {


        Card(
            modifier = Modifier
                .padding(top = 19.dp, start = 6.dp, end = 10.dp, bottom = 19.dp)
                .wrapContentSize(),
            shape = RoundedCornerShape(6.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp)) // Rounded corners
                    .background(themColor)
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {

                Text(
                    text = model.Title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(10.dp),
                    color = if (utils.APPTHEME == 8) Color.Red else Color.White,
                    fontSize = (if (utils.isTabDevice(mainActivity)) 23 else 20).nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun androidviewwebview(
    adViewBottom: AdView,
    status: BannerAdStaus,
    mainActivity: MainActivity,
    adsid: String
) {

    var addId = ""

    // The first lambda chooses the ad id. The second lambda resets the stored rotation index to 0.
    IndexOutOfBoundsExceptionHandler({
        if (status == BannerAdStaus.MutipleBanner) {
            // This is the rotation index saved by the previous call under utils.adsSize.
            var addSizeCount = utils.sharedHelper.getInt(
                mainActivity, utils.adsSize
            )

            // Example with "a,b,c": a stored index of 0 picks "a" and saves 1. A stored index of 2
            // picks "c", increments to 3, finds 2 >= 3 false and saves 0. A stored index of 3 or
            // more makes adsSplit[...] fail before addId is set.
            val adsSplit = adsid.split(",").toTypedArray()
            addId = adsSplit[addSizeCount]

            // The pre-increment changes addSizeCount before the comparison, so the value saved
            // below is the next index, not the one just used.
            val isGt = adsSplit.size - 1 >= ++addSizeCount
            if (isGt) {
                utils.sharedHelper.putInt(
                    mainActivity, utils.adsSize,
                    addSizeCount
                ); // value to store
            } else {
                utils.sharedHelper.putInt(
                    mainActivity, utils.adsSize, 0
                )
            }
        } else {
            // With a single banner the whole string is used as the id, without splitting.
            addId = adsid
        }
    }, {
        utils.sharedHelper.putInt(
            mainActivity, utils.adsSize, 0
        );
    })


    // The id selection above runs on every recomposition, so the saved index moves on each time,
    // even when the AdView already has an id.
    val context = mainActivity

    AndroidView(
        modifier = Modifier
            .fillMaxWidth(),
        factory = { ctx ->
            adViewBottom.apply {
                // Only configure and load the ad once
                if (adViewBottom.adUnitId.isNullOrEmpty()) {
                    // Adaptive inline banner size
                    val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                        context,
                        320
                    )

                    // Set banner ad size
                    adViewBottom.setAdSize(adSize)

                    // addId stays empty if the selection above failed before assigning it.
                    setAdUnitId(addId)
                    val adRequest = AdRequest.Builder().build()
                    adViewBottom.loadAd(adRequest)
                }

                // Remove from parent if already attached
                if (adViewBottom.parent != null) {
                    (adViewBottom.parent as ViewGroup).removeView(adViewBottom)
                }

            }
        }
    )


    Spacer(Modifier.padding(20.dp))

}

@Composable
fun ReadingScreenButtonAdView(
    mainActivity: MainActivity,
    modifier: Modifier,
    pagerStateforlazycolumn: LazyListState,
    isDark: Boolean
) {
    // The banner is shown only while the list is not scrolling up and its last item is not
    // visible.
    var isShowAds by remember { mutableStateOf(false) }
    val isLastVisibleIndex by remember {
        derivedStateOf {
            pagerStateforlazycolumn.isLastItemVisible()
        }
    }
    val isuscrollling = pagerStateforlazycolumn.isScrollingUp()
    // Examples: scrolling down mid-list shows the banner, reaching the end hides it, and any
    // upward scroll hides it.
    LaunchedEffect(isuscrollling, isLastVisibleIndex) {
        if (!isuscrollling) {
            isShowAds = !isLastVisibleIndex
        } else {
            isShowAds = false
        }
    }

    // submitEnabled only mirrors isShowAds through derived state.
    val submitEnabled by remember {
        derivedStateOf {
            isShowAds
        }
    }


    // Animate closed -> open / open -> close
    val animatedOffset by animateDpAsState(
        targetValue = if (submitEnabled) 0.dp else 160.dp,
        animationSpec = tween(
            durationMillis = 700,
            easing = LinearEasing
        )
    )

    ReadingScreeBottomAdsView(mainActivity, modifier.offset(y = animatedOffset), isDark)


}

@Composable
fun ReadingScreeBottomAdsView(
    mainActivity: MainActivity,
    modifier: Modifier,
    isDark: Boolean,
) {

    // The banner controller's three callbacks set this state to LOADED, IDLE or FAILED.
    var loadedBottomAdCheck by remember {
        mutableStateOf(ADLOAD_STATE.IDLE)
    }

    // The solid backing is black in dark mode and white otherwise. It is applied only once the ad
    // has loaded, so until then the area stays transparent.
    val l = (if (isDark) Color.Black else Color.White)

    Column(
        modifier = modifier
            .shadow(
                elevation = 0.dp,
            ).background(if (loadedBottomAdCheck != ADLOAD_STATE.LOADED) Color.Transparent else l)
            .fillMaxWidth()
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        ads_Controller().ReadingScreenBottom_View(mainActivity,
            BannerAdStaus.SingleBanner,{
                loadedBottomAdCheck = ADLOAD_STATE.LOADED},
            {loadedBottomAdCheck = ADLOAD_STATE.IDLE},
            {loadedBottomAdCheck = ADLOAD_STATE.FAILED},)

        // Theme 8 adds extra space under the banner.
        if (utils.APPTHEME == 8) {

            Spacer(modifier = Modifier.padding(6.dp))


        }

    }
}

// Scrolls the list so that the item at index ends up centered in the viewport
fun LazyListState.animateScrollAndCentralizeItem(
    index: Int,
    scope: CoroutineScope,
    duration: Int =  700
) {
    // The visible-item lookup runs before the coroutine starts, so it uses the layout at call
    // time.
    val itemInfo = layoutInfo.visibleItemsInfo.find { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            // Example: with a viewport end of 1000 and an item at offset 700 of size 100, the item
            // center is 750 and the viewport center 500. The list scrolls by 250, and a negative
            // difference scrolls backward.
            val viewportCenterOffset = layoutInfo.viewportEndOffset / 2
            val itemCenterOffset =
                itemInfo.offset + itemInfo.size / 2

            animateScrollBy(
                value = (itemCenterOffset - viewportCenterOffset).toFloat(),
                animationSpec = tween(durationMillis = duration, easing = LinearEasing)
            )
        } else {
            // Item isn't visible; scroll to it
            animateScrollToItem(if (index < 0) 0 else index)
        }
    }
}

@Composable
fun CloseAppPopup(
    mainActivity: MainActivity, statuebarColor: Int,
    ClosePopup: () -> Unit
) {


    // The no-op click handler makes the scrim absorb taps, so nothing behind the popup reacts
    // while it is open.
    val modifier = Modifier
        .fillMaxSize()
        .background(ModalBottomSheetDefaults.scrimColor)
        .noRippleClickable(onClick = ReadingScreenadCloseAppPopupClosure)


    Box(
        modifier = modifier, contentAlignment = Alignment.Center
    ) {

        // State to keep track of the ad load status
        val adLoaded = remember { mutableStateOf(false) }

        Card(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentHeight()
                .width(340.dp),
            backgroundColor = Color.White
        ) {

            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                Spacer(Modifier.padding(10.dp))

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, end = 5.dp),
                    contentAlignment = Alignment.Center
                ) {


                    if (!adLoaded.value) {
                        Image(
                            painter = painterResource(R.drawable.playstoreicon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(300.dp)
                        )
                    }


                    ads_Controller().CloseApp_Popup_Ads_View(
                        mainActivity,
                        status = BannerAdStaus.MutipleBanner,
                        adLoaded
                    )

                }

                Spacer(Modifier.padding(8.dp))

                // The question is built from three string resources separated by spaces, with a
                // question mark at the end.
                val text =
                    mainActivity.resources.getString(R.string.are_you_sure) + " " +
                            stringResource(R.string.titlename) +
                            " " + mainActivity.resources.getString(R.string.app) + "?"

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp),
                    text = text,
                    color = Color.Black,
                    fontSize = 14.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.padding(10.dp))



                Row(
                    modifier = Modifier
                        .padding(7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Button 1
                    OutlinedButton(
                        onClick = ReadingScreenadCloseAppPopupClosure2x1x1x2x1x1(ClosePopup),
                        modifier = Modifier
                    ) {
                        ReadingScreenadCloseAppPopupClosure2x1x1x2x2(mainActivity)(this)
                    }

                    Button(
                        onClick = ReadingScreenadCloseAppPopupClosure2x1x1x2x3(ClosePopup, mainActivity),
                        modifier = Modifier,
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor))
                    ) {
                        ReadingScreenadCloseAppPopupClosure2x1x1x2x4(mainActivity)(this)
                    }
                }
            }
        }
    }
}

@Composable
fun searchresultView(
    isDark: Boolean,
) {

    // Nothing is drawn while utils.activity is null.
    utils.activity?.let {
        val modifier = Modifier
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 800, // Animation duration
                    easing = LinearEasing
                )
            ).padding(start = 10.dp, end = 10.dp)


        Column(
            modifier = modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.padding(5.dp))

            // Text is white on dark themes and black otherwise. A spinner stands in for the ad
            // while it loads.
            nativeAdsView().nativeadscreen(utils.activity!!, if (isDark) Color.White else Color.Black, {
                    SearchViewNativeAdLoading()
            })

        }
    }
}

@Composable
fun SearchViewNativeAdLoading() {

    // The fixed 300.dp height holds the space for the ad while the spinner is centered in it.
    Column(
        Modifier
            .fillMaxWidth()
            .height(300.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()

    }

}
