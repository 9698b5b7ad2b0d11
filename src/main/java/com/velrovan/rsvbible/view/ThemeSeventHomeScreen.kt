/*
 * Renders a verse home screen as a stack of two cards. The front card shows the verse at index
 * IncrementVariable.value and can be dragged vertically. A smaller card behind it shows the verse
 * at tempNumber + 1. When a drag ends, VerseShowScreen decides from how far the card moved off its
 * resting offset whether to report the verse to verse_viewModel with 0, with 2 or not at all,
 * plays a shrink, fade and slide-in sequence, and calls updateTempNumber. The shared verse indexes
 * are also moved by swipeTop and toptobottom, one step up or down within bounds, while those
 * functions animate the offsets passed to them; BottomBarForThemeSeven separately forwards taps on
 * five buttons to its callbacks.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.VerseScreenUiUpdate
import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope


/**
 * Lays out the theme's home screen. An outer full-size column holds one inner column that takes
 * all remaining height through weight(1f), paints it white and centers its content vertically. It
 * then hands the verse list, activity and font to VerseShowScreen.
 */
@Composable
fun themeSevenHomeScreen(
    VerseList: VerseScreenUiUpdate,
    navController: NavHostController,
    darkmode: Boolean,
    themeColor: String,
    mainActivity: MainActivity,
    booknum: Int,
    chapternum: Int,
    bookname: String,
    booksOnClick: () -> Unit,
    chapteronClick: () -> Unit,
    navigationversenum: String,
    fonterFamily: FontFamily,
    openSettingMenu: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Verse area filling the remaining height
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .background(Color.White)
        ) {

                // VerseShowScreen picks its verses through shared index values, so this call
                // passes no verse position of its own.
                VerseShowScreen(VerseList=VerseList,mainActivity=mainActivity,fonterFamily=fonterFamily)

        }
    }
}



private val bottom = Offset(0f, 500f)
/**
 * center is the target of returnCenter; its y of 0 is the offset that function animates back to.
 */
private val center = Offset(0f, 0f)

/**
 * Top-level Compose state shared by every caller in the process; any composable that reads it
 * recomposes when it changes. It starts at 0; VerseShowScreen sets it to the chapter's verse count.
 */
var sizeEnd by mutableStateOf(0)

/*Seven Start*/
@Composable
fun BottomBarForThemeSeven(
    homeScreenonClick: () -> Unit,
    ReadScreenonClick: () -> Unit,
    SearchScreenonClick: () -> Unit,
    PlayScreenonClick: () -> Unit,
    ProfileScreenonClick: () -> Unit,
) {
    // Bottom navigation bar
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp),
        shape = RoundedCornerShape(10.dp),

        backgroundColor = Color(parseColor("#233E86")),

        content = {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Home navigation item
                IconButton(onClick = homeScreenonClick) {
                    // Each item is a plain IconButton whose click goes straight to the matching
                    // callback; the bar keeps no selection state, and every icon is an unselected
                    // drawable.
                    Icon(
                        painter = painterResource(id = R.drawable.home_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }

                // Read navigation item
                Card(
                    modifier = Modifier.padding(4.dp),
                    shape = RoundedCornerShape(50),
                    content = {
                        IconButton(onClick = ReadScreenonClick) {
                            // The Read icon sits inside its own Card with RoundedCornerShape(50),
                            // which rounds each corner by half the card's size. Unlike the other
                            // four icons it sets no tint, so it takes the default content color
                            // instead of white.
                            Icon(
                                painter = painterResource(id = R.drawable.read_unselected),
                                contentDescription = "localized description"
                            )
                        }
                    }
                )

                // Search navigation item
                IconButton(onClick = SearchScreenonClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.search_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }

                // Play navigation item
                IconButton(onClick = PlayScreenonClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.play_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }

                // Profile navigation item
                IconButton(onClick = ProfileScreenonClick) {
                    // The card is 60 dp tall with 10 dp padding inside that height, leaving 40 dp
                    // for the row; SpaceEvenly gives the five items equal gaps across its width.
                    Icon(
                        painter = painterResource(id = R.drawable.profile_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }
            }
        }
    )
}

// Verse card that can be dragged up or down, with the following verse shown on a card behind it.
@Composable
fun VerseShowScreen(
    VerseList: VerseScreenUiUpdate,
    mainActivity: MainActivity,
    fonterFamily: FontFamily
) {
    // The view model is fetched from the activity's ViewModelStore. This screen therefore shares
    // one instance with any other code that asks the same activity for it, and that instance
    // outlives recompositions of this composable.
    val verseViewModel: verse_viewModel =
        ViewModelProvider(mainActivity as ViewModelStoreOwner).get(verse_viewModel::class.java)
    // The scope is tied to this composable's place in the composition. The drag callbacks launch
    // their animations on it, so leaving the composition cancels any that are still running.
    val coroutineScope = rememberCoroutineScope()
    val complete_verse_list = VerseList.verseList
    // Keyed on a constant, this effect runs once when the composable enters the composition; a
    // different verse list arriving on a later recomposition does not update sizeEnd.
    LaunchedEffect(true)
    {

        sizeEnd = complete_verse_list.size
    }
    val configuration = LocalConfiguration.current

    // Both card dimensions are taken from the screen height in dp: on a screen 800 dp tall the
    // front card is 500 dp high and 450 dp wide.
    val screenHeight = configuration.screenHeightDp - 300
    val screenWidth = configuration.screenHeightDp - 350

    // When the list is empty or the index is past its end, a placeholder verse built from zeros
    // with empty content is shown instead. Example: with 3 verses, index 2 shows the third verse
    // and index 3 shows the placeholder.
    val linm_v: verse =
        if (complete_verse_list.isNotEmpty() && complete_verse_list.size > IncrementVariable.value) {
            complete_verse_list[IncrementVariable.value]
        } else {
            verse(0, 0, 0, 0, content = "")
        }
    // 150 is the resting vertical offset. Both the drag limit and the thresholds of ±50 in
    // onDragEnd are measured from this resting offset.
    val cardOffsetY = remember { Animatable(150f) }
    // Opacity and scale both rest at 1; the release sequence drives them down to 0 and 0.2 and
    // back up again.
    val cardOffsetAlpha = remember { Animatable(1f) }
    val cardScale = remember { Animatable(1f) }


    // The card color comes from a string stored in shared preferences under utils.theme.
    // parseColor throws IllegalArgumentException when the string is not a color it can parse, so
    // the stored value must use a form such as #RRGGBB.
    val colorCode = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity,
                utils.theme
            )
        )
    )



    val paddingtext = 20
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // The back card is drawn only when a verse exists after the current index. This check
        // keeps tempNumber + 1 in range for the text below.
        if (complete_verse_list.size - 1 > tempNumber) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // An empty Spacer padded by 20 dp on every side measures 40 dp tall, which pushes
                // the back card 40 dp down from the top of the Box.
                Spacer(modifier = Modifier.padding(paddingtext.dp))
                // The back card is laid out at 500 dp tall and then drawn at 90 percent size by
                // scale(0.9f), so it looks smaller than the front card; scaling does not change
                // the space it takes in layout.
                Card(
                    modifier = Modifier
                        .scale(0.9f)
                        .padding(start = paddingtext.dp, end = paddingtext.dp)
                        .height(500.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color(android.graphics.Color.parseColor("#EBF4FF"))
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {

                        val textPadding = 5
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxWidth()

                        ) {
                            Card(
                                backgroundColor = Color(
                                    android.graphics.Color.parseColor(
                                        "#EBF4FF"
                                    )
                                ),
                                modifier = Modifier
                                    .padding(textPadding.dp)
                                    .align(Alignment.TopStart)

                            ) {
                                // verseNavigationItems receives the whole verse list, not only the
                                // next verse.
                                verseNavigationItems(complete_verse_list)
                            }
                        }
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxSize()
                        ) {

                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Shows the verse after tempNumber, with the size kept between 5
                                // and 18 non-scaled sp. The text runs right to left only when the
                                // isarabic string resource is exactly "true".
                                AutoResizeText(
                                    text = complete_verse_list[tempNumber + 1].content,
                                    modifier = Modifier
                                        .padding(10.dp),
                                    fontSizeRange = FontSizeRange(5.nonScaledSp, 18.nonScaledSp),
                                    color = Color.White,
                                    fontFamily = fonterFamily,
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Declared after the back card in the same Box, the front card is drawn over it.
        Card(
            modifier = Modifier
                .padding(start = paddingtext.dp, end = paddingtext.dp)
                .pointerInput(linm_v) {
                    // Keying pointerInput on linm_v restarts this gesture detector whenever the
                    // current verse changes. As a result, onDragEnd reads the rowId of the verse
                    // now on the card rather than one captured earlier.
                    detectDragGestures(
                        onDragEnd = {
                            coroutineScope.launch {
                                // cardOffsetAlpha is only ever animated between 0 and 1 in this
                                // code, so this test passes on every release.
                                if (cardOffsetAlpha.value <= 1f && cardOffsetAlpha.value.roundToInt() <= 1) {
                                    // Distance from rest decides the outcome. A card released at
                                    // 230 gives 230 − 150 = 80, which is over 50 and takes this
                                    // branch. At 70, 70 − 150 = −80 takes the next branch.
                                    // Anywhere from 100 to 200 inclusive falls to the last branch,
                                    // which reports nothing.
                                    if (cardOffsetY.value - 150f > 50) {
                                        // Each animateTo suspends until its 500 ms tween ends, so
                                        // the steps run one after another: shrink, fade out,
                                        // report, grow, fade in, then slide. One release takes
                                        // about 2.5 seconds.
                                        cardScale.animateTo(
                                            targetValue = 0.2f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetAlpha.animateTo(
                                            targetValue = 0f,
                                            animationSpec = tween(500)
                                        )
                                        // A card dragged down past the threshold is reported by
                                        // its rowId with 0. The call comes only after the fade-out
                                        // has finished, while the card is invisible.
                                        verseViewModel.updateListCount(
                                            linm_v.rowId,
                                            0
                                        )
                                        cardScale.animateTo(
                                            targetValue = 1f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetAlpha.animateTo(
                                            targetValue = 1f,
                                            animationSpec = tween(500)
                                        )
                                        // The card is back at full size and opacity at its
                                        // released position when it jumps to 400, which is 250
                                        // below rest. It then slides up to 150 over 500 ms.
                                        cardOffsetY.snapTo(targetValue = 400f)
                                        cardOffsetY.animateTo(
                                            targetValue = 150f,
                                            animationSpec = tween(500)
                                        )
                                        // updateTempNumber is called only once the slide back to
                                        // rest has finished, so anything it changes takes effect
                                        // after the card has settled.
                                        updateTempNumber()

                                    } else if (cardOffsetY.value - 150f < -50) {

                                        // This branch plays the same sequence as the downward
                                        // branch, for a card released more than 50 above rest.
                                        cardScale.animateTo(
                                            targetValue = 0.2f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetAlpha.animateTo(
                                            targetValue = 0f,
                                            animationSpec = tween(500)
                                        )
                                        // An upward swipe reports the verse with 2 instead of 0.
                                        verseViewModel.updateListCount(
                                            linm_v.rowId,
                                            2
                                        )
                                        cardScale.animateTo(
                                            targetValue = 1f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetAlpha.animateTo(
                                            targetValue = 1f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetY.snapTo(targetValue = 400f)
                                        cardOffsetY.animateTo(
                                            targetValue = 150f,
                                            animationSpec = tween(500)
                                        )
                                        updateTempNumber()

                                    } else {
                                        // A release within 50 of rest plays the same shrink, fade
                                        // and slide but never calls updateListCount.
                                        cardScale.animateTo(
                                            targetValue = 0.2f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetAlpha.animateTo(
                                            targetValue = 0f,
                                            animationSpec = tween(500)
                                        )
                                        cardScale.animateTo(
                                            targetValue = 1f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetAlpha.animateTo(
                                            targetValue = 1f,
                                            animationSpec = tween(500)
                                        )
                                        cardOffsetY.snapTo(targetValue = 400f)
                                        cardOffsetY.animateTo(
                                            targetValue = 150f,
                                            animationSpec = tween(500)
                                        )
                                        // updateTempNumber is still called here, so a short drag
                                        // ends the same way as a swipe apart from the report.
                                        updateTempNumber()

                                    }

                                }

                            }
                        },
                        onDrag = { change, dragAmount ->
                            coroutineScope.launch {
                                // A drag step is applied only when the resulting offset stays at
                                // most 100 below the resting offset of 150; downward steps that
                                // would pass that limit are dropped.
                                if (cardOffsetY.value + dragAmount.y - 150f <= 100f) {
                                    // Each drag event launches its own coroutine, and snapTo sets
                                    // the offset with no animation, so the card follows the
                                    // finger; upward steps have no limit.
                                    cardOffsetY.snapTo(targetValue = cardOffsetY.value + dragAmount.y)
                                }
                            }
                        }
                    )
                }
                .offset { IntOffset(0, cardOffsetY.value.roundToInt()) }
                .graphicsLayer {
                    // shadowElevation is given in pixels, not dp.
                    shadowElevation = 10f
                    shape = RoundedCornerShape(10.dp)
                    // Clipping to the 10 dp rounded shape trims the card's content to those
                    // corners. After this layer, scale and alpha read their Animatable values
                    // during composition, so every frame of those animations recomposes the card,
                    // while offset reads its value inside a lambda during placement.
                    clip = true
                }
                .scale(cardScale.value)
                .alpha(cardOffsetAlpha.value)
                .height(screenHeight.dp)
                .width(screenWidth.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorCode
        ) {

            // The radial gradient runs from colorCode at 90 percent over white at the center to
            // plain colorCode at the edge. A channel of 0.2 becomes 0.9 × 0.2 + 0.1 × 1 = 0.28 at
            // the center.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.radialGradient(
                            colors = listOf(
                                (colorCode.copy(alpha = 0.9f)).compositeOver(Color.White),
                                colorCode,
                            )
                        )
                    )
            ) {

                Column(
                    modifier = Modifier.fillMaxSize()
                ) {

                    val textPadding = 10
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(textPadding.dp)
                    ) {

                        Card(
                            backgroundColor = colorCode,
                            elevation = 0.dp,
                            modifier = Modifier
                                .padding(5.dp)
                                .align(Alignment.TopStart)
                        ) {
                            // verseTextBackdrop receives the current verse and the same color as
                            // this inner card.
                            verseTextBackdrop(linm_v, colorCode)
                        }
                    }

                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = textPadding.dp, end = textPadding.dp)
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The size is kept between 5 and 20 non-scaled sp, 2 sp more than the
                            // back card allows. keyValue is a state created anew only when
                            // verse_num changes. A new verse therefore hands AutoResizeText a
                            // different state object, while recompositions of the same verse reuse
                            // it.
                            AutoResizeText(
                                text = linm_v.content,
                                modifier = Modifier
                                    .padding(textPadding.dp),
                                fontSizeRange = FontSizeRange(5.nonScaledSp, 20.nonScaledSp),
                                color = Color.White,
                                fontFamily = fonterFamily,
                                textAlign = TextAlign.Justify,
                                style = TextStyle(
                                    textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr
                                ),
                                keyValue = remember(linm_v.verse_num) { mutableStateOf(linm_v.verse_num) },

                                )
                        }
                    }
                }
            }
        }
    }

}

// Animation helpers that return the offset to the center and that swipe or slide the home
// screen content, each run as coroutines on the given scope.

fun returnCenter(scope: CoroutineScope, offsetY: Animatable<Float, AnimationVector1D>, end: Int) {
        // Animates offsetY to center.y, which is 0, over 90 ms. The coroutine runs on the caller's
        // scope, so the call returns before the animation ends.
        scope.launch {
            offsetY.animateTo(
                targetValue = center.y,
                animationSpec = tween(durationMillis = 90)
            )
        }
}

fun swipeTop(scope: CoroutineScope, offsetY: Animatable<Float, AnimationVector1D>, scale: Animatable<Float, AnimationVector1D>, opcity: Animatable<Float, AnimationVector1D>, end: Int) {
        // Inside this coroutine the scale closure starts at once, alongside the 200 ms move to
        // -screenHeight * 6. The four later launches wait for that move to finish and then run
        // concurrently.
        scope.launch { launch { ThemeSeventHomeScreenSwipeTopClosure1x1x1(scale) }
            offsetY.animateTo(
                targetValue = -screenHeight * 6,
                animationSpec = tween(durationMillis = 200)
            )
            launch { ThemeSeventHomeScreenSwipeTopClosure1x1x2(opcity)  }
            launch { ThemeSeventHomeScreenSwipeTopClosure1x1x3(scale) }
            launch { ThemeSeventHomeScreenSwipeTopClosure1x1x4(opcity) }
            launch{ThemeSeventHomeScreenSwipeTopClosure1x1x5( offsetY)}
        }
        scope.launch {
            // This second coroutine does not wait for the animation. Each counter rises by 1 only
            // while below end: with end 5, a value of 4 becomes 5 and a value of 5 stays 5.
            if (end > IncrementVariable.value){
                IncrementVariable.value+=1
            }
            if (end > tempNumber){
                tempNumber+=1
            }
        }
}

fun toptobottom(scope: CoroutineScope, offsetY: Animatable<Float, AnimationVector1D>, scale: Animatable<Float, AnimationVector1D>, end: Int) {
    scope.launch {
        // All four closures start together inside one coroutine; two receive scale and two receive
        // offsetY.
        launch{ThemeSeventHomeScreenToptobottomClosure1x1x1(scale)}
        launch { ThemeSeventHomeScreenToptobottomClosure1x1x2(offsetY) }
        launch { ThemeSeventHomeScreenToptobottomClosure1x1x3(offsetY) }
        launch { ThemeSeventHomeScreenToptobottomClosure1x1x4(scale) }
    }

    // This separate 400 ms shrink also targets scale. A new animateTo on an Animatable cancels an
    // animation already running on it, so if a closure above is animating scale at that moment,
    // whichever call starts later is the one that continues.
    scope.launch {
        scale.animateTo(
            targetValue = 0.2f,
            animationSpec = tween(durationMillis = 400)
        )

    }
    scope.launch {
        // The counters fall by 1 only while above 0, so 0 stays 0 and 3 becomes 2. This coroutine
        // runs without waiting for any of the animations above.
        if (IncrementVariable.value > 0){
            IncrementVariable.value-=1
        }
        if (tempNumber > 0){
            tempNumber-=1
        }
    }
}
