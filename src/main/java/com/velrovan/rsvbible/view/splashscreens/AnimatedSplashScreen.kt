/*
 * Shows a splash screen: a cropped background image, a spinning ring of feature icons around a
 * centred image, and a list of coloured feature labels with a tappable website link. While it
 * shows, two startup blocks run in a fixed order. AnimatedSplashScreen runs the first block on the
 * IO dispatcher and waits for it. It then launches the second block with the navigation
 * controller, intent extras and login helper. ScreenConfigurae splits the space between the ring
 * pane and the label pane by orientation and device class. The square and circle layouts measure
 * their children, work out an even step per child, and hand it to a placement block.
 */
package com.velrovan.rsvbible.view.splashscreens

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

const val SplashScreenType = 2

@Composable
fun AnimatedSplashScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Built again on each composition of this function; only the second startup block receives it.
    val loginApis = LoginApis(mainActivity)
    // Extras of the intent that started the activity; null when it was started without any, and
    // passed unchanged to the second block.
    val mainActivitBundle = mainActivity.intent.extras
    val tabDevice = utils.isTabDevice(mainActivity)
    // Orientation picks the Row or Column split below; the child panes read it again for their own
    // layout.
    val isLandscape = ScreenOreientation(mainActivity)
    // Coroutines started in this scope are cancelled when the splash screen leaves composition;
    // both startup blocks receive it.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the sequence runs once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        val combineTask = async(
            Dispatchers.IO,
            block = AnimatedSplashScreenAnimatedSplashScreenSubscriptionMonitorClosure1x1(
                mainActivity,
                coroutineScope
            )
        )

        // Suspends until the first block finishes, so the second block never starts earlier. If
        // the first block throws, await rethrows and the second is never launched.
        combineTask.await()
        // Launched without a dispatcher, so it runs in the effect's own context rather than on IO,
        // and it is cancelled if the screen leaves composition.
        launch(
            block = AnimatedSplashScreenAnimatedSplashScreenClosure1x1(
                mainActivity,
                navController,
                mainActivitBundle,
                coroutineScope,
                loginApis
            )
        )
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Drawn first, so everything after it sits on top; Crop scales it to cover the whole box
        // and trims the overflowing edges.
        AsyncImage(
            model = R.drawable.backgroundlayer,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The ring pane gets the weight modifier plus fillMaxSize; the label pane gets only the
        // weight and applies its own sizing.
        ScreenConfigurae(
            screenOne = {
                JesuesWithMenuList(
                    modifier = it.fillMaxSize(),
                    tabDevice,
                    mainActivity
                )
            }, screnTwo = {
                FestureDetails(
                    modifier = it,
                    tabDevice,
                    mainActivity
                )
            }, isLanscape = isLandscape,
            tabDevice
        )
    }
}

/**
 * Weights are relative shares of the available space. Landscape phone: 0.6 and 0.4 give 60% and
 * 40% of the width. Landscape tablet: 0.7 and 0.4 sum to 1.1, giving about 64% and 36%. Portrait
 * uses 0.5 for the second pane, so a phone splits the height about 55/45 and a tablet about 58/42.
 * Each slot's modifier comes from the Row or Column scope that created it.
 */
@Composable
fun ScreenConfigurae(
    screenOne: @Composable (Modifier) -> Unit,
    screnTwo: @Composable (Modifier) -> Unit,
    isLanscape: Boolean,
    isTab: Boolean
) {
    if (isLanscape) {
        Row(
            modifier =
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            screenOne(Modifier.weight(if (isTab) 0.7f else 0.6f))
            screnTwo(Modifier.weight(0.4f))
        }
    } else {
        Column(
            modifier =
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            screenOne(Modifier.weight(if (isTab) 0.7f else 0.6f))
            screnTwo(Modifier.weight(0.5f))
        }
    }
}

/**
 * Stacks the ring and an image in one box, with both centred by contentAlignment. The image is
 * added second, so it is drawn over the ring; it is 300 dp on tablets and 200 dp otherwise.
 */
@Composable
fun JesuesWithMenuList(modifier: Modifier, isTab: Boolean, mainActivity: MainActivity) {

    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        FeatureUIComponent(isTab, mainActivity)
        AsyncImage(
            model = R.drawable.golden_plus,
            contentDescription = "",
            modifier = Modifier.size(if (isTab) 300.dp else 200.dp)
        )

    }
}


/**
 * The whole ring turns clockwise once every 20 seconds while each card turns the other way at the
 * same rate, so the icons stay upright as they orbit. The ring's radius grows from 1 px to 40% of
 * the smaller screen side during the first second.
 */
@Composable
fun FeatureUIComponent(isTab: Boolean, mainActivity: MainActivity) {
    val isLandscape = ScreenOreientation(mainActivity)
    val infiniteTransition = rememberInfiniteTransition()
    // A linear 20000 ms per 360° turn is 18° per second; Restart jumps from 360 back to 0, which
    // looks identical, so the spin appears continuous.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(20000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // Card side in dp: 70 on tablets, 35 otherwise.
    val imageSize = if (isTab) 70 else 35
    // Radius in pixels, starting at 1 and raised by the effect below; remembered so recomposition
    // keeps the current value instead of resetting it.
    val starterRadius = remember { Animatable(1f) }

    val screenCon = LocalConfiguration.current.screenWidthDp
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen size in pixels, e.g. 360 dp at density 3 gives 1080 px; these values size the circle
    // layout and place its centre.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    // The target uses the sizes captured when the effect starts. Example: a 1080 x 2400 px screen
    // gives min 1080 and a target of 432 px, reached linearly in 1000 ms.
    LaunchedEffect(Unit) {
        val minDimension = minOf(screenWidthPx, screenHeightPx)
        val maxRadius = minDimension * 0.4f
        starterRadius.animateTo(
            targetValue = maxRadius,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
        )
    }
    // Reading value here recomposes this function on each animation frame, so the layout receives
    // the current radius.
    val radius = starterRadius.value


    // Eight drawables, one card each, in the order handed to the layout.
    val content = listOf(
        R.drawable.rateus_audiolistener_feature,
        R.drawable.n_wallpaper,
        R.drawable.n_videos,
        R.drawable.n_calendar,
        R.drawable.ic_miracle_prayers,
        R.drawable.n_nearbychurch,
        R.drawable.n_biblestory,
        R.drawable.n_image_quote,
    )
    // Measured size of the ring in pixels, written by the positioning callback below.
    var boxWidth by remember { mutableStateOf(0f) }
    var boxHeight by remember { mutableStateOf(0f) }
    // Same period as the ring's spin but toward -360; applied to each card, it cancels the ring's
    // rotation.
    val rotationAngleDupliate by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -360f,
        animationSpec = infiniteRepeatable(
            animation = tween(20000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // rotate is a drawing transform, so it turns the ring about its centre without changing the
    // size that is measured and reported.
    ResponsiveCircleLayout(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                boxWidth = coordinates.size.width.toFloat()
                boxHeight = coordinates.size.height.toFloat()

            }
            .rotate(rotationAngle),
        content = {
            for (feature in content) {
                // Each card is a fixed-size, transparent, flat container. The counter-rotation
                // comes after the size, so each card spins about its own centre.
                Card(modifier = Modifier
                    .size(imageSize.dp)
                    .then(
                        run {
                            // the radius and half the screen width are read but not used
                            starterRadius.value
                            screenCon / 2
                            Modifier.rotate(rotationAngleDupliate)
                        }
                    ),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp,
                    content = { AnimatedSplashScreenFeatureUIComponentClosure4x1x2(feature)() })
            }
        },
        radius = radius,
        screenWidthPx = screenWidthPx,
        screenHeightPx = screenHeightPx
    )


}


/**
 * Reports a layout exactly the screen's pixel size, whatever the incoming constraints, and centres
 * the circle on half those sizes. Each child is measured with the parent's constraints unchanged.
 * The centre, radius and angle step go to the placement block.
 */
@Composable
fun ResponsiveCircleLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    radius: Float,
    screenWidthPx: Float, // Screen width to center along the X-axis
    screenHeightPx: Float // Screen height to center along the Y-axis
) {
    val centerX = screenWidthPx / 2f
    val centerY = screenHeightPx / 2f

    Layout(
        content = content,
        modifier = modifier
    ) { measurables, constraints ->
        // Measure all child composables
        val placeables = measurables.map { it.measure(constraints) }
        // Degrees per child as a Double, e.g. 8 children give 45.0; with no children this floating
        // division yields infinity rather than throwing.
        val angleIncrement = 360.0 / placeables.size

        // Position the placeables around the circle, centered at (centerX, centerY)
        layout(
            screenWidthPx.toInt(),
            screenHeightPx.toInt(),
            placementBlock = AnimatedSplashScreenResponsiveCircleLayoutClosure1x1x1(
                placeables,
                centerX,
                radius,
                centerY,
                angleIncrement
            )
        )
    }
}


/**
 * The side is a fraction of the smaller screen dimension, converted to pixels. A 360 x 800 dp
 * screen at density 2 with the default 0.5 gives 180 dp, or 360 px.
 */
@Composable
fun ResponsiveSquareLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    sideFraction: Float = 0.5f // Fraction of the screen's smallest dimension
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // Convert to pixels and calculate the square side length based on the screen size fraction
    val sideLengthPx = with(density) {
        val minDimension = minOf(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
        (minDimension * sideFraction).toPx()
    }

    Layout(content = content, modifier = modifier) { measurables, constraints ->
        // Measure all child composables
        val placeables = measurables.map { it.measure(constraints) }

        // Calculate the spacing along the square's perimeter
        val spacing = (placeables.firstOrNull()?.width ?: 0) / 2
        // Continuing the example: 4 x (360 - 70) = 1160 px of path, so eight children get a step
        // of 145 px. The placement block receives the bounds spacing and side minus spacing (35
        // and 325).
        val totalPerimeter =
            4 * (sideLengthPx - 2 * spacing)  // Perimeter excluding half the width of each item
        val increment = totalPerimeter / placeables.size

        // Place items around the square perimeter
        layout(
            sideLengthPx.toInt(),
            sideLengthPx.toInt(),
            placementBlock = AnimatedSplashScreenResponsiveSquareLayoutClosure1x1x1(
                placeables,
                spacing,
                sideLengthPx.toInt() - spacing,
                spacing,
                sideLengthPx.toInt() - spacing,
                increment
            )
        )
    }
}

/**
 * Walks a distance clockwise along the edges from the top-left corner and returns a Float point.
 * Only right minus left sets the side length, while top and bottom give just the y of those edges.
 * Example with left and top 35, right and bottom 325 (side 290): 400 lands on the right edge at
 * (325, 145), and 700 lands on the bottom at (205, 325). Meaningful input is 0 up to four sides;
 * larger values keep rising past the top along the left edge.
 */
internal fun cresalculateSquarePosition(
    distance: Float,
    top: Int,
    bottom: Int,
    left: Int,
    right: Int
): Pair<Float, Float> {
    val squareSide = right - left
    return when {
        // Top edge
        distance < squareSide -> Pair(left + distance, top.toFloat())
        // Right edge
        distance < 2 * squareSide -> Pair(
            right.toFloat(),
            top + (distance - squareSide)
        )
        // Bottom edge
        distance < 3 * squareSide -> Pair(
            right - (distance - 2 * squareSide),
            bottom.toFloat()
        )
        // Left edge
        else -> Pair(left.toFloat(), bottom - (distance - 3 * squareSide))
    }
}

/**
 * The side is a fixed number of pixels, not dp, defaulting to 250. Example: children 50 px wide
 * give spacing 25 and a path of 4 x (250 - 50) = 800, so eight children get a step of 100.
 */
@Composable
fun SquareLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    sideLength: Float = 250f
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val containerSize = sideLength.toInt()
        val placeables = measurables.map { it.measure(constraints) }

        // Calculate the spacing along the square's perimeter
        val spacing = (placeables.firstOrNull()?.width ?: 0) / 2
        val totalPerimeter =
            4 * (sideLength - 2 * spacing)  // Adjusted for edge items (half-width per item)
        val increment = totalPerimeter / placeables.size

        layout(
            containerSize,
            containerSize,
            placementBlock = AnimatedSplashScreenSquareLayoutClosure1x1x1(
                placeables,
                spacing,
                containerSize - spacing,
                spacing,
                containerSize - spacing,
                increment
            )
        )
    }
}

/**
 * Integer form of the walk above. Its boundaries use <=, so a distance exactly at a corner stays
 * on the earlier edge, and offsets are truncated. With left 25 and right 225 (side 200), distance
 * 200 gives (225, top). A distance of 450.7 gives (225 - 50, bottom) = (175, bottom).
 */
internal fun calculateSquarePosition(
    distance: Float,
    top: Int,
    bottom: Int,
    left: Int,
    right: Int
): Pair<Int, Int> {
    val squareSide = right - left
    return when {
        // Top edge
        distance <= squareSide -> Pair(left + distance.toInt(), top)
        // Right edge
        distance <= 2 * squareSide -> Pair(right, top + (distance - squareSide).toInt())
        // Bottom edge
        distance <= 3 * squareSide -> Pair(
            right - (distance - 2 * squareSide).toInt(),
            bottom
        )
        // Left edge
        else -> Pair(left, bottom - (distance - 3 * squareSide).toInt())
    }
}



/**
 * Ring with a fixed pixel radius, default 250, centred on a screen-sized layout. The screen's
 * integer width and height also go to the placement block.
 */
@Composable
fun CircularLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    radius: Float = 250f
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Convert dp to px for full screen dimensions
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    Layout(content = content, modifier = modifier) { measurables, constraints ->
        // Measure all child composables
        val placeables = measurables.map { it.measure(constraints) }

        // Calculate the angle increment for equal positioning around the circle
        val angleIncrement = 360 / placeables.size

        // Place each item in a circular layout centered along the screen's width and height
        layout(
            screenWidthPx.toInt(),
            screenHeightPx.toInt(),
            placementBlock = AnimatedSplashScreenCircularLayoutClosure1x1x1(
                placeables,
                screenWidthPx / 2f,
                radius,
                screenHeightPx / 2f,
                screenWidthPx.toInt(),
                screenHeightPx.toInt(),
                angleIncrement
            )
        )
    }
}


/**
 * In landscape the pane fills its height, scrolls vertically and has 10 dp side padding. In
 * portrait the padding is a twelfth of the screen width on phones and a sixth on tablets, in whole
 * dp: 400 dp gives 33, 800 dp gives 133.
 */
@Composable
fun FestureDetails(modifier: Modifier, isTab: Boolean, mainActivity: MainActivity) {
    val isLandscape = ScreenOreientation(mainActivity)

    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    val common_modifier = if (isLandscape) Modifier
        .fillMaxHeight()
        .verticalScroll(rememberScrollState()) else Modifier
    // The caller's weight comes first, then height and scrolling, so the padding is applied inside
    // the scrolled area.
    val common_horizontalPadding = modifier
        .then(common_modifier)
        .padding(
            horizontal =
            if (isLandscape) 10.dp else if (isTab) (screenWidthDp / 6).dp else (screenWidthDp / 12).dp
        )

    val websiteUrl = Development().getWebsiteUrl()
    // Website text size: 27 sp on tablets, 20 sp otherwise.
    val size = if (isTab) 27.sp else 20.sp
    val modifier_websiteUrl = Modifier
        .fillMaxWidth()
        .noRippleClickable {
            // The scheme is prefixed only in the intent; the visible text shows the bare value.
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse("https://$websiteUrl")
            mainActivity.startActivity(urlIntent)
        }
    // The outer column centres vertically, so in portrait the block sits in the middle of its
    // weighted share.
    Column(
        modifier = common_horizontalPadding,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Four pairs of labels, each placed by MenuName, followed by a closing note between two
        // spacers.
        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {

            MenuName(
                UIone = {
                    FeatureUI(
                        Color(0xFF79C314),
                        "Quotes",
                        modifier = it,
                        isTab = isTab
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(0xFFEA3133),
                        "Wallpapers",
                        modifier = it,
                        isTab = isTab
                    )
                }, isLanscape = isLandscape
            )
            MenuName(
                UIone = {
                    FeatureUI(
                        Color(0xFF487DE7),
                        "Bible Stories",
                        modifier = it,
                        isTab = isTab
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(0xFFFFA500),
                        "Near By Church",
                        modifier = it,
                        isTab = isTab
                    )
                }, isLanscape = isLandscape
            )


            MenuName(
                UIone = {
                    FeatureUI(
                        Color(0xFFFAEB36),
                        "Videos",
                        modifier = it,
                        isTab = isTab
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(0xFF4B369D),
                        "Festival Calendar",
                        modifier = it,
                        isTab = isTab
                    )
                }, isLanscape = isLandscape
            )
            MenuName(
                UIone = {
                    FeatureUI(
                        Color(0xFF70369D),
                        "Audio",
                        modifier = it,
                        isTab = isTab
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(0xFF1FE5E5),
                        "Miracle Prayer",
                        modifier = it,
                        isTab = isTab
                    )
                }, isLanscape = isLandscape
            )
            Spacer(Modifier.padding(8.dp))
            Text(
                "& More Features",
                fontSize = if (isTab) 20.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.gillsansmedium))
            )
            Spacer(Modifier.padding(8.dp))
        }

        // Full width and centre-aligned, so the tappable area spans the whole pane.
        Text(
            websiteUrl,
            modifier = modifier_websiteUrl,
            color = Color(0xFF4066D7),
            fontSize = size, fontFamily = FontFamily(
                Font(R.font.gillsansmedium)
            ),
            textAlign = TextAlign.Center
        )
    }
}


/**
 * Places two entries. In landscape they are stacked in a full-width column. In portrait they sit
 * side by side with weight 1 each, so each takes half the row.
 */
@Composable
fun MenuName(
    UIone: @Composable (Modifier) -> Unit,
    UItwo: @Composable (Modifier) -> Unit,
    isLanscape: Boolean
) {
    if (isLanscape) {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UIone(Modifier)
            UItwo(Modifier)

        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            UIone(Modifier.weight(1f))
            UItwo(Modifier.weight(1f))
        }
    }
}


/**
 * One label row: a coloured dot, then the name, 6 dp apart. The caller's modifier comes first, so
 * its weight applies outside the padding. clip precedes background, so the fill is cut to a circle
 * of 20 dp on tablets and 12 dp otherwise.
 */
@Composable
fun FeatureUI(color: Color, name: String, modifier: Modifier, isTab: Boolean) {

    Row(
        modifier = modifier
            .padding(if (isTab) 10.dp else 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color)
                .size(if (isTab) 20.dp else 12.dp)
        )
        Text(
            name,
            fontSize = if (isTab) 24.sp else 15.sp,
            fontFamily = FontFamily(Font(R.font.gillsansmedium))
        )
    }
}
