/*
 * Builds a Jetpack Compose rate-us screen with a themed top bar, a body split between a rating
 * card and a feature showcase, and a share pill in the bottom bar. The entry point wraps the whole
 * layout in CustomShare. While customShare.targetState is true, a back press clears it; otherwise
 * back navigates away. Rating state is one remembered index in RateUsScreenTopComponet that starts
 * at -1 and is handed to the helper that builds the emoji tiles. RateUsScreenTopComponetItem
 * compares the index it receives with each tile's rank, and the action button switches between a
 * filled Rate button for ranks 3 and 4 and an outlined button. The dark and tablet flags are read
 * at the top of rateusscreen_UI and passed down as plain parameters to pick colours, sizes and
 * font sizes.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack

/**
 * Entry point for the route: rateusscreen_UI is passed as the content lambda to CustomShare
 * together with bitmaptest, contenttest and mainActivity, so the screen is drawn inside that
 * wrapper.
 */
@Composable
fun rateusscreen(mainActivity: MainActivity, navHostController: NavHostController) {

    CustomShare(
        bitmaptest, description = contenttest,
        content = { rateusscreen_UI(mainActivity, navHostController) },
        mainActivity = mainActivity
    )
}

/**
 * Lays out the Scaffold and owns the screen-level values (theme colour, dark flag, tablet flag,
 * share text) that each child composable gets as parameters instead of reading them itself.
 */
@Composable
fun rateusscreen_UI(mainActivity: MainActivity, navHostController: NavHostController) {
    // The activity serves as the Context for the preference and device lookups below.
    val context: Context = mainActivity
    val istabDevice = utils.isTabDevice(context)

    // The share text joins three pieces with no separator: an intro string picked by APPTYPE == 1,
    // then the share URL followed by the package id, then a closing string picked by APPTYPE == 2.
    // Any APPTYPE other than 1 or 2 gets the Quran intro and the non-Quran closing.
    val shareContent = (if (utils.APPTYPE == 1) mainActivity.resources.getString(R.string.about_us_content) else mainActivity.resources.getString(R.string.about_us_content_quran)) +
            Development().getShareUrl() + "com.velrovan.rsvbible" +
            (if (utils.APPTYPE == 2) mainActivity.resources.getString(R.string.about_us_content_two_quran) else mainActivity.resources.getString(R.string.about_us_content_two))

    // Dark mode and the theme colour are read from stored preferences on each composition.
    val isDarkTheme = utils.sharedHelper.getBoolean(context, utils.dark)
    // android.graphics.Color.parseColor throws IllegalArgumentException when the stored theme
    // string is not a colour it can parse, such as #RRGGBB.
    val themeColor =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    // One 10dp value serves as the top bar's corner radius, the bottom column's side padding, the
    // share pill's padding and the gap between its icon and text.
    val cornerRadius = 10.dp

    // Modifier order matters: the background is drawn before the clip, so the bar's rounded bottom
    // corners show the same grey or white as the page body and not transparency.
    Scaffold(topBar = {
        TopAppBar(
            modifier = Modifier
                .background(if (isDarkTheme) Color(0xFF454545) else Color.White)
                .clip(
                    RoundedCornerShape(
                        bottomStart = cornerRadius,
                        bottomEnd = cornerRadius
                    )
                ), backgroundColor = if (isDarkTheme) Color.Black else themeColor
        ) {
            // The bar's content comes from a helper built with the dark flag, theme colour and nav
            // controller, then invoked on the RowScope that TopAppBar provides.
            RateusscreenRateusscreenUIClosure1x1(isDarkTheme, themeColor, navHostController)(this)
        }
    }, bottomBar = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = cornerRadius, top = 0.dp, end = cornerRadius, bottom = 0.dp)
                    .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both are remembered with this bottom bar's composition, so the flag survives
                // recomposition and the scope's coroutines are cancelled when the bar leaves
                // composition.
                val scope = rememberCoroutineScope()
                // Starts as true. The pill only takes taps while this stays true, and the state is
                // handed to the click helper, which can therefore change it.
                val isEnabled = remember { mutableStateOf(true) }

                // 20dp spacers above and below the pill set the bottom bar's height around it.
                Spacer(modifier = Modifier.height(20.dp))

                // clickable comes before clip, so its ripple is not clipped to the pill's circle
                // shape.
                Box(
                    modifier = Modifier
                        .clickable(enabled = isEnabled.value) {
                            // The helper is built from the enabled flag, the share text and the
                            // scope, then invoked at once on each tap.
                            RateusscreenRateusscreenUIClosure2x1x1x1(
                                isEnabled,
                                shareContent,
                                scope
                            )()
                        }
                        .clip(CircleShape)
                        .background(if (isDarkTheme) Color.Black else Color(0xFFF2F2F2))
                        .padding(horizontal = cornerRadius), contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier.padding(
                            start = 15.dp,
                            top = cornerRadius,
                            end = 15.dp,
                            bottom = cornerRadius
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(cornerRadius)
                    ) {
                        // A null contentDescription leaves the Text beside the icon as the only
                        // label for accessibility services.
                        Icon(
                            painter = painterResource(id = R.drawable.share),
                            contentDescription = null,
                            modifier = Modifier,
                            tint = if (isDarkTheme) Color.White else themeColor
                        )
                        // Tablets use utils.default_fontSize, and phones use a fixed 15.
                        Text(
                            text = "Share app to your family & friends",
                            color = if (isDarkTheme) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) utils.default_fontSize.nonScaledSp else 15.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
    ) { padding ->

        Column(
            modifier = Modifier
                .padding(padding)
                .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // The rating card and the feature section both take weight 1f, so they split the
            // height between the bars equally. The rate callback forwards to a helper built from
            // mainActivity, and the feedback callback forwards its Int to one built from
            // mainActivity and the nav controller.
            RateUsScreenTopComponet(
                Modifier.weight(1f),
                themeColor,
                { RateusscreenRateusscreenUIClosure3x1x1(mainActivity)() },
                { feedBack -> RateusscreenRateusscreenUIClosure3x1x2(mainActivity, navHostController)(feedBack) },
                istabDevice, isDarkTheme, mainActivity = mainActivity
            )


            RateUsScreenBottomComponet(Modifier.weight(1f), istabDevice, isDarkTheme)


        }

    }

    // The handler is registered with the screen, so it takes back presses while the screen is
    // composed.
    BackHandler {
        // A back press while the share wrapper is open only closes it and stays on this screen.
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            // The screen is left only once targetState is already false.
            navHostController.navigateBack()
        }
    }


}

/**
 * The rating card: a heading block above a RatingView whose emoji row and action button both
 * depend on the remembered selection index.
 */
@Composable
fun RateUsScreenTopComponet(
    modifier: Modifier,
    theme: Color,
    onClickRate_us: () -> Unit,
    onClickFeedBack: (Int) -> Unit,
    tab: Boolean,
    isDark: Boolean,
    mainActivity: MainActivity
) {
    // Each tuple is (drawable, label, rank). Ranks 0–4 are compared with the selection index to
    // choose the border, the check badge and the button.
    val listOfEmpji = listOf<Triple<Int, String, Int>>(
        Triple(R.drawable.ic_rate_us_one_selected, "Poor", 0), Triple(R.drawable.ic_rate_us_two_selected, "Bad", 1),
        Triple(R.drawable.ic_rate_us_three_selected, "Okay", 2),Triple(R.drawable.ic_rate_us_four_selected, "Good", 3),
        Triple(R.drawable.ic_rate_us_five_selected, "Great", 4)
    )
    // Orientation decides whether RatingView puts the emoji row and the button side by side or
    // stacks them.
    val isLandscape = ScreenOreientation(mainActivity)

    val item_radius = 10.dp

    // Padding comes before clip and background, so the card is inset from the edges. In light mode
    // the theme colour at 10% alpha is composited over white, which gives an opaque tint.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(if (tab) 20.dp else 10.dp)
            .clip(shape = RoundedCornerShape(item_radius))
            .background(if (isDark) Color.Black else theme.copy(alpha = 0.1f).compositeOver(
                Color.White
            )),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {

        // -1 means nothing has been chosen. Since -1 is below 3, the outlined button shows until a
        // rank of 3 or more is stored. The choice is lost when the card leaves composition.
        val tabselectedIndex = remember { mutableStateOf(-1) }

        // Size values are used as dp: tiles are 90×120 on tablets and 55×70 on phones. The same
        // width also sets the action button width.
        val emojiSize = if (tab) Size(90F, 120F) else Size(55F, 70F)
        // The heading block weighs 1f on tablets but 0.8f on phones, against RatingView's 1f. On a
        // phone it therefore gets 0.8/1.8 ≈ 44% of the height left for weighted children.
        Column(
            Modifier
                .weight(if (tab) 1f else 0.8f)
                .then(Modifier), verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "You opinion matter to us !",
                modifier = Modifier
                    .fillMaxWidth()

                    .padding(item_radius),
                color = if (isDark) Color.White else Color.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = (if (tab) 26 else 18).nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )
            // The gap is 8dp on a tablet in landscape, 15dp on a tablet in portrait and 0 on a
            // phone.
            Spacer(modifier = Modifier.height(if (tab) if (isLandscape) 8.dp else 15.dp else 0.dp))
            Text(
                text = "We work super hard to server you better and would love to know how would you rate our app ?",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(if (tab) item_radius else 3.dp),
                color = if (isDark) Color.White else Color.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = (if (tab) 20 else 12).nonScaledSp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            if (tab) {
                Spacer(modifier = Modifier.height(item_radius))
            }
        }


        // The emoji lambda applies whatever modifier RatingView gives it, so the landscape layout
        // can give the row a weight.
        RatingView(modifier = Modifier.weight(1f), emojiUI = { modifier ->
            LazyRow(
                modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The tile row comes from a helper that gets the tuples, theme, tile size, flags
                // and the selection state, invoked on the LazyListScope.
                RateusscreenRateUsScreenTopComponetClosure1x2x1(listOfEmpji, theme, emojiSize, tab, isDark, tabselectedIndex)(this)
            }
            if (tab) Spacer(modifier = Modifier.height(10.dp))

        }, rateUsBottonUI = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Ranks 3 (Good) and 4 (Great) show the filled Rate button. Anything lower,
                // including the initial -1, shows the outlined button.
                if (tabselectedIndex.value >= 3) {
                    // The button is four tile widths wide, e.g. 4 × 55 = 220dp on a phone and 4 ×
                    // 90 = 360dp on a tablet.
                    Button(
                        onClick = { onClickRate_us() },
                        modifier = Modifier
                            .padding(if (tab) 20.dp else 5.dp)
                            .height(45.dp)
                            .width((4 * emojiSize.width).dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = theme),
                        content = {
                            Text(
                                text = "Rate",
                                fontSize = 18.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.rateus_leftarrow),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .size(25.dp),
                                tint = Color.White
                            )
                        })
                } else {
                    // The click helper receives both the feedback callback and the selection
                    // state, so it can read the chosen rank.
                    OutlinedButton(
                        onClick = { RateusscreenRateUsScreenTopComponetClosure1x3x1x1x1(onClickFeedBack, tabselectedIndex)() },
                        modifier = Modifier
                            .padding(if (tab) 20.dp else 5.dp)
                            .height(45.dp)
                            .width((4 * emojiSize.width).dp),
                        border = BorderStroke(
                            1.dp,
                            theme
                        ),
                        colors = ButtonDefaults.buttonColors(backgroundColor = if (isDark) Color.Black else Color.White),
                        content = {
                            RateusscreenRateUsScreenTopComponetClosure1x3x1x2(theme)(this)
                        })

                }

            }
        }, isLanspace = isLandscape)

        // Phones get a 6dp gap under the rating view, while tablets rely on the larger card
        // padding.
        if (!tab) Spacer(modifier = Modifier.height(6.dp))
    }
}

/**
 * Puts the emoji row and the action button in a Row in landscape or a Column in portrait.
 */
@Composable
fun RatingView(
    modifier: Modifier,
    emojiUI: @Composable (Modifier) -> Unit,
    rateUsBottonUI: @Composable () -> Unit,
    isLanspace: Boolean
) {
    if (isLanspace) {
        Row(
            modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
        ) {
            // In landscape the emoji row takes weight 1f, so it fills the width the button leaves
            // free.
            emojiUI(Modifier.weight(1f))
            rateUsBottonUI()
        }
    } else if (!isLanspace) {
        Column(
            modifier = modifier.then(Modifier), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In portrait the emoji row gets a plain Modifier, and the button sits centred below
            // it.
            emojiUI(Modifier)
            rateUsBottonUI()
        }
    }
}

/**
 * One rating tile. index is the current selection and pair.third is the tile's rank, so a
 * selection borders every tile up to itself. With index 2, Poor, Bad and Okay get the theme
 * border, while Good and Great keep a white one.
 */
@Composable
fun RateUsScreenTopComponetItem(

    pair: Triple<Int, String, Int>,
    onClick: () -> Unit,
    index: Int,
    theme: Color,
    size: Size,
    tab: Boolean,
    isDark: Boolean,

    ) {
    // The outer Box lets the check badge overlay the tile's top-end corner.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // clickable comes before padding, so the 5dp margin around the bordered tile is also
        // tappable, and the float sizes are truncated to whole dp. In dark mode, tiles up to the
        // selection fill with the theme colour and the rest with dark grey. In light mode every
        // tile is white, and only the border marks the selection.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .clickable { onClick() }
                .padding(5.dp)
                .size(
                    width = size.width.toInt().dp,
                    height = size.height.toInt().dp
                )
                .border(
                    1.dp,
                    if (index >= pair.third) theme else Color.White,
                    RoundedCornerShape(10.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (isDark) if (index >= pair.third) theme else Color(
                        0xFF454545
                    ) else Color.White
                )
        ) {
            Image(
                painter = painterResource(id = pair.first),
                contentDescription = null,
                modifier = Modifier
                    .size(if (tab) 35.dp else 27.dp)
                    .padding(top = 4.dp)
            )

            Text(
                text = pair.second,
                modifier = Modifier.padding(5.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = (if (tab) 18 else 10).nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
        // Only the tile whose rank equals index gets the badge, while the border marks every rank
        // up to it.
        if (index == pair.third) {
            // The white circle behind the icon fills the icon's transparent parts, so the badge
            // shows against any tile colour.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
                    .background(Color.White)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = theme
                )
            }
        }
    }
}

/**
 * A fixed showcase of three feature cards, each tinted with the colour parsed from its hex string.
 */
@Composable
fun RateUsScreenBottomComponet(modifier: Modifier, tab: Boolean, isDark: Boolean) {
    // Tuples are (title, hex colour, drawable).
    val listOfFeatures = listOf(
        Triple(
            "Audio Listening",
            "#FF6B57",
            R.drawable.rateus_audiolistener_feature
        ),
        Triple(
            "Daily Verse",
            "#8774FF",
            R.drawable.rateus_dailyverse
        ),
        Triple(
            "Festival Calendar",
            "#FFB800",
            R.drawable.rateus_calendarfeature
        ),
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Heading sizes follow the rating card: 26 on tablets, 18 on phones.
        Text(
            text = "Find Use full features in the bible app",
            modifier = Modifier
                .padding(7.dp)
                .fillMaxWidth(),
            color = if (isDark) Color.White else Color.Black,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = (if (tab) 26 else 18).nonScaledSp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Our application provide more use full feature for users,You must look for it .",
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (tab) 15.dp else 0.dp),
            color = if (isDark) Color.White else Color.Black,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = if (tab) 20.nonScaledSp else 16.nonScaledSp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // LazyRow scrolls sideways, so the fixed-size cards keep their size even when the screen
        // is narrower than their combined width, e.g. 3 × 200 = 600dp on a phone.
        LazyRow() {
            items(listOfFeatures) {
                rateUsFeaturesItem(it, tab, isDark)
            }
        }
    }
}

/**
 * One feature card: a square tinted tile with a circled icon above the title.
 */
@Composable
fun rateUsFeaturesItem(triple: Triple<String, String, Int>, tab: Boolean, isDark: Boolean) {
    // Light mode uses this colour at 20% alpha as the card background. Dark mode ignores it for
    // the background but still uses it for the circle's border.
    val color = Color(android.graphics.Color.parseColor(triple.second))
    val size = if (tab) 50 else 40
    // The circle is 20dp larger than the icon box: 70dp on tablets and 60dp on phones.
    val sizeContainer = size + 20
    val defaultSp = utils.default_fontSize.nonScaledSp
    // The card is a 230 or 200dp square. Padding before clip insets the rounded background by
    // 10dp, which leaves gaps between neighbouring cards.
    Box(

        modifier = Modifier
            .size(if (tab) 230.dp else 200.dp)
            .padding(10.dp)
            .clip(shape = RoundedCornerShape(10.dp))
            .background(if (isDark) Color.Black else color.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {

            // The clip and fill come before size, and the border then traces the same circle in
            // the feature's own colour.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (isDark) Color.White else Color.Transparent)
                    .shadow(0.dp)
                    .size(sizeContainer.dp)
                    .border(1.dp, color, CircleShape), contentAlignment = Alignment.Center
            ) {
                // The image box is 50 or 40dp, and its 10dp inner padding leaves 30 or 20dp for
                // the drawable.
                Image(
                    painter = painterResource(id = triple.third),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size.dp)
                        .padding(10.dp)
                )

            }
            // This Spacer takes its size from its padding: 10dp on every side makes it 20dp tall
            // on tablets, and 8dp makes it 16dp on phones.
            Spacer(Modifier.padding(if (tab) 10.dp else 8.dp))
            // The title uses utils.default_fontSize on every device, unlike the headings, which
            // switch size for tablets.
            Text(
                text = triple.first,
                color = if (isDark) Color.White else Color.Black,
                fontSize = defaultSp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
