/*
 * Shows a saved church's detail screen: a row of tabs, the page chosen by the current tab, and a
 * directions card. The selected tab index and the tab row's scroll state live in remembered state,
 * wrapped in AtomicReference holders. The same holders go to the tab items and to the swipe
 * handler, which read and change the page and scroll the row. The page index picks which of four
 * screens is drawn, and favSelectedItem decides whether the card appears.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.R
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * Global favourite church read by the card check below; it may be null.
 */
var favSelectedItem: churchFav? = null

@Composable
fun HomeScreenAPICallForFav(mainActivity: MainActivity, navHostController: NavHostController, theme: Color, isDark: Boolean) {
    val coroutineScope = rememberCoroutineScope()
    // The AtomicReference is new on each recomposition, but it wraps the same remembered
    // LazyListState, so the tab items and the swipe handler always share one scroll state.
    val listState = AtomicReference<LazyListState?>(rememberLazyListState())
    // The start page comes from utils.currentScreen only on first composition; after that the
    // remembered value is kept even if utils.currentScreen changes.
    val page = AtomicReference<MutableState<Int>?>(remember { mutableStateOf(utils.currentScreen) })
    // Scroll the tab row so the current page's tab is visible
    coroutineScope.launch { listState.get()!!.animateScrollToItem(index = page.get()!!.value, scrollOffset = -200) }
    // Only the bordered tab row's item builder receives the density.
    val density = LocalDensity.current

    Column(
        modifier = Modifier
            .wrapContentSize(), horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Theme 8 gets a padded row with a light grey rounded border; other themes get a plain
        // full-width row.
        if (utils.APPTHEME == 8) {
            LazyRow(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .border(
                        1.dp,
                        if (utils.APPTHEME == 8) Color.LightGray else Color.Transparent,
                        RoundedCornerShape(5.dp)
                    )
                    .fillMaxWidth(),
                state = listState.get()!!,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // One tab per entry in utils.churchtablist; each tab's index p1 is passed with the
                // shared page and scroll holders.
                items(
                    utils.churchtablist.size,
                    itemContent = { p1 -> NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1(
                        coroutineScope, page, listState, isDark, theme, density, mainActivity
                    )(this, p1) }
                )
            }
        } else {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState.get()!!,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                items(
                    utils.churchtablist.size,
                    itemContent = { p1 -> NearbychurchfunctionsHomeScreenAPICallForFavClosure2x2x1(
                        coroutineScope, page, listState, theme, isDark, mainActivity
                    )(this, p1) }
                )
            }
        }
        // Padding of 10.dp on every side gives a 20.dp gap between tabs and content.
        Spacer(modifier = Modifier.padding(10.dp))
        BoxWithConstraints {
            // These values are remembered per composition and handed to the pointer handler.
            val pageSlideOffset = remember { mutableStateOf(0f) }
            // The swipe threshold is a quarter of the available width in pixels, for example 1080
            // / 4 = 270. Because it is remembered, it keeps its first value if the width changes.
            val slideTrigger = remember { mutableStateOf(constraints.maxWidth / 4) }
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.pointerInput(
                    Unit,
                    NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x1(
                        page, coroutineScope, pageSlideOffset, slideTrigger, listState
                    )
                )
            ) {
                // weight(1f) lets the page take the remaining height, which pushes the card to the
                // bottom.
                Column(modifier = Modifier.fillMaxSize().weight(1f), horizontalAlignment = Alignment.Start) {
                    // Only pages 0 to 3 draw a screen; any other index leaves the area empty.
                    when (page.get()!!.value) {
                        0 -> overScreenFor_fav(mainActivity, isDark)
                        1 -> AboutusScreenFor_Fav(mainActivity, isDark)
                        2 -> ChruchAddressFor_fav(mainActivity, isDark)
                        3 -> GalleryScreenFor_Fav(mainActivity, isDark)
                    }
                }
                Spacer(modifier = Modifier.padding(5.dp))

                // Show the card when an address or coordinates are available
                if (!favSelectedItem?.chruch_address.isNullOrEmpty() ||
                    !favSelectedItem?.latitude.toString().isEmpty() &&
                    !favSelectedItem?.longitude.toString().isEmpty()
                ) {
                    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
                        Card(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable(
                                    onClick = NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x2x2x1(mainActivity)
                                )
                                .align(Alignment.Center), backgroundColor = theme
                        ) {
                            FavCardContent(mainActivity)
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
    }
}

// The directions card's label, as on the church page's own card.
@Composable
private fun FavCardContent(mainActivity: MainActivity) {
    // Text is 18.sp when TabDevice reports a tablet and 16.sp otherwise.
    androidx.compose.material.Text(
        text = "Get Directions",
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        modifier = Modifier.padding(6.dp),
        fontSize = if (TabDevice(mainActivity)) 18.sp else 16.sp,
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontWeight = FontWeight(400),
    )
}
