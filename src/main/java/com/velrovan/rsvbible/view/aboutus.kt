/*
 * Builds the app's about page with Jetpack Compose. AboutUs enters through AboutUsThemeSelection,
 * which wraps AboutUsScreen in CustomShare and passes it the current top-level bitmaptest and
 * contenttest values. AboutUsScreen reads the dark-mode flag and theme color from
 * utils.sharedHelper and passes them as plain parameters down through ContentView into the top and
 * bottom sections, where a tablet flag picks sizes. AboutUs_UI is a second layout that reads the
 * same preferences and drives feedback, sharing and review through navigation and shared top-level
 * state. share sends plain text through the system chooser.
 */
package com.velrovan.rsvbible.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import kotlinx.coroutines.launch

/**
 * Entry point for the about route. It hands both arguments to AboutUsThemeSelection and leaves
 * onBackPress null, so back presses use the navigation fallback in AboutUsScreen's callers.
 */
@Composable
fun AboutUs(
    navController: NavHostController,
    mainActivity: MainActivity
) {
    AboutUsThemeSelection(navController, mainActivity)

}

/**
 * Places AboutUsScreen inside CustomShare. It passes whatever bitmaptest and contenttest hold at
 * composition time, so writes to those top-level values before recomposition decide what the
 * wrapper receives.
 */
@Composable
fun AboutUsThemeSelection(
    navController: NavHostController,
    mainActivity: MainActivity,
    onBackPress: (() -> Unit)? = null
) {

    CustomShare(bitmaptest, description = contenttest, content = {
        AboutUsScreen(mainActivity, navController, onBackPress)
    }, mainActivity = mainActivity
    )
}

/**
 * Older single-column about layout. The top bar and buttons take their colors from the dark flag
 * and theme preference, and all three actions set state or navigate rather than doing the work
 * inline.
 */
@Composable
fun AboutUs_UI(
    navController: NavHostController,
    mainActivity: MainActivity,
    onBackPress: (() -> Unit)? = null
) {
    val scope = rememberCoroutineScope()
    // Each lookup picks between a general string and a quran-specific string by comparing
    // utils.APPTYPE to a fixed value.
    val aboutUsContent = if (utils.APPTYPE == 1) {
        mainActivity.resources.getString(R.string.about_us_content)
    } else {
        mainActivity.resources.getString(R.string.about_us_content_quran)
    }

    val aboutUsContentOne = if (utils.APPTYPE == 2) {
        mainActivity.resources.getString(R.string.about_us_content_two_quran)
    } else {
        mainActivity.resources.getString(R.string.about_us_content_two)
    }

    // The share text is assembled in order: the first part, the share URL from Development, the
    // package id, then the second part. No separator is added, so any spacing must come from the
    // resources themselves.
    val content =
        aboutUsContent + Development().getShareUrl() + "com.velrovan.rsvbible" + aboutUsContentOne

    val showReviewDialog = remember { mutableStateOf(false) }
    // Because of remember, the theme string is read from preferences only on first composition. A
    // preference change made while this screen stays composed is not seen here, although the dark
    // flag below is re-read on every recomposition.
    val selectedColor = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, utils.theme)) }
    // The share button reads this flag for enabled and clears it on click, which blocks repeat
    // taps until it is set true again.
    val shouldEnableShare = remember {mutableStateOf(true) }
    var background: Color
    var buttonbackground = Color.White
    var textcolor: Color
    // The if-expression assigns background and textcolor as side effects and yields the hex string
    // used for the top bar. Dark mode gives black, otherwise the saved theme string.
    // buttonbackground ends white in both branches, so the title is always white.
    val color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        background=Color.Black
        textcolor=Color.White
        buttonbackground=Color.White
        "#000000"
    } else {
        background= Color.White
        textcolor=Color.Black
        selectedColor.value.toString()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // toColorInt parses the chosen string with the platform color parser, which throws
        // IllegalArgumentException for a string it cannot read.
        TopAppBar(
            backgroundColor = Color(color.toColorInt())
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

                // The clickable comes after padding and size, so the tap target is the icon's own
                // square without the 5dp padding. indication = null removes the ripple.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(5.dp)
                        .size(utils.iconfortopbar.dp)
                        .clickable(
                            interactionSource = utils.interactionSource,
                            indication = null,
                            onClick = AboutusAboutUsUIClosure1x1x1x1(navController)
                        ),
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.about_us_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = buttonbackground,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(top = 7.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Tablets get extra gaps throughout. A Spacer with padding(10.dp) takes 20dp in each
            // direction, because the padding is applied to both sides.
            if (utils.isTabDevice(mainActivity)) {
                Spacer(modifier = Modifier.padding(10.dp))
            }

            // For themes 4 and 5 the icon drawable is found by name. For example, APPTHEME 4 with
            // APPTYPE 1 looks up "playstoreicon41". getIdentifier returns 0 when no such drawable
            // exists, so every theme and type combination used here needs a matching drawable.
            if (utils.APPTHEME == 4 || utils.APPTHEME == 5) {


                Card(
                    modifier = Modifier
                        .size(170.dp)
                        .padding(top = 10.dp),
                    shape = RoundedCornerShape(10.dp),
                    elevation = 10.dp,
                    backgroundColor = background,

                    ) {
                    val context = LocalContext.current
                    Image(
                        painter = painterResource(context.resources.getIdentifier("playstoreicon" + utils.APPTHEME + utils.APPTYPE, "drawable", context.packageName)),
                        contentDescription = "",
                        contentScale = ContentScale.FillBounds
                    )
                }

            } else {
                Image(
                    painter = painterResource(R.drawable.playstoreicon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(170.dp),
                    contentScale = ContentScale.FillBounds
                )
            }

            if (utils.isTabDevice(mainActivity)) {
                Spacer(modifier = Modifier.padding(6.dp))
            }
            Text(
                text = stringResource(R.string.titlename) + " 1.1.5",
                modifier
                = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = textcolor,
                fontSize = utils.font.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.padding(10.dp))

            Text(
                text = if (utils.APPTYPE == 1) {
                    stringResource(R.string.aboutus)
                } else {
                    stringResource(R.string.aboutus_quran)
                },
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                color = textcolor,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Justify
            )
            if (utils.isTabDevice(mainActivity)) {
                Spacer(modifier = Modifier.padding(10.dp))
            }
            Text(
                text = stringResource(R.string.support_us_by_rating_the_app),
                modifier = Modifier.fillMaxWidth(),
                color = textcolor,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.padding(10.dp))
            if (utils.isTabDevice(mainActivity)) {
                Spacer(modifier = Modifier.padding(6.dp))
            }

            // Feedback needs a connection. With one, the app navigates to the feedback route with
            // "/aboutus" appended. Without one, it shows a toast through utils.activity, which
            // must be non-null or the !! throws a NullPointerException.
            Button(
                onClick = {
                    if (checkForInternet(mainActivity)) {
                        navController.navigate(Screen.feedback.route + "/aboutus")
                    } else {
                        utils.ToastMessage(
                            utils.activity!!,
                            utils.activity!!.resources.getString(R.string.Please_check_your_internet_Connection)
                        )

                    }
                },
                modifier = Modifier
                    .width(utils.widthforaboutusbutton.dp)
                    .padding(start = 20.dp, end = 20.dp),
                shape = RoundedCornerShape(20.dp),

                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                        // In dark mode all three buttons share one fixed hex color. Otherwise they
                        // use the remembered theme string, so their color follows selectedColor
                        // rather than the live preference.
                        Color("#BEBEBE".toColorInt())
                    } else {
                        Color(selectedColor.value.toColorInt())

                    }
                )
            ) {
                Text(
                    stringResource(R.string.send_feed_back),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = utils.fontsizefortoppar.nonScaledSp
                )
            }

            Spacer(modifier = Modifier.padding(10.dp))
            // The click handler runs in a fixed order. It disables the button, stores the text to
            // share, sets customShare.targetState, and clears the banner ad and bitmap. Only then
            // does it launch a block on the composition scope. That block is the only code in this
            // function given shouldEnableShare.
            Button(
                onClick = {
                    shouldEnableShare.value = false
                    contenttest = content
                    customShare.targetState = true
                    adView_CollapsibleBannerAds_CustomShare = null
                    bitmaptest = null
                    scope.launch(block = AboutusAboutUsUIClosure1x2x2x1(shouldEnableShare))

                },
                modifier = Modifier
                    .width(utils.widthforaboutusbutton.dp)
                    .padding(start = 20.dp, end = 20.dp),
                enabled = shouldEnableShare.value,
                shape = RoundedCornerShape(20.dp),

                colors = ButtonDefaults.buttonColors(
                    backgroundColor =

                    if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                        Color("#BEBEBE".toColorInt())
                    } else {
                        Color(selectedColor.value.toColorInt())
                    }
                )
            ) {
                Text(
                    stringResource(R.string.share_this_app),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = utils.fontsizefortoppar.nonScaledSp
                )
            }
            Spacer(modifier = Modifier.padding(10.dp))
            // This button only sets showReviewDialog to true.
            Button(
                onClick = {
                    showReviewDialog.value = true
                },
                modifier = Modifier
                    .width(utils.widthforaboutusbutton.dp)
                    .padding(start = 20.dp, end = 20.dp),
                shape = RoundedCornerShape(20.dp),

                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                        Color(
                            "#BEBEBE".toColorInt()
                        )
                    } else {
                        Color(selectedColor.value.toColorInt())
                    }
                )
            ) {
                Text(
                    stringResource(R.string.submit_a_review),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = utils.fontsizefortoppar.nonScaledSp
                )
            }

        }
        Spacer(modifier = Modifier.padding(10.dp))
    }

    // invoke() returns Unit, which is never null, so the elvis branch runs only when no
    // onBackPress was supplied. In that case the screen falls back to navigateBack on the
    // controller.
    BackHandler(onBack = {
        onBackPress?.invoke() ?: navController.navigateBack()
    })

}

/**
 * Reads the tablet flag, dark flag and theme color once per composition and passes them to the top
 * bar and ContentView, so the children do not read preferences themselves.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun AboutUsScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    onBackPress: (() -> Unit)? = null
) {
    val isTablet = utils.isTabDevice(mainActivity)
    val isDarkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val selectedTheme =
        Color(utils.sharedHelper.getString(mainActivity, utils.theme).toColorInt())
    // The same dark grey is repeated in the top bar backdrop and in ContentView, so the area
    // behind the rounded bar corners matches the page.
    val backgroundColor = if (isDarkTheme) Color(0xFF454545) else Color.White

    // The top bar's background modifier comes before clip. It paints the full rectangle in the
    // page color, and the bar surface is then clipped to rounded bottom corners, so the cut-away
    // corners show page color rather than whatever lies beneath.
    Scaffold(modifier = Modifier.background(backgroundColor),
        topBar = {
            val topBarColor = if (isDarkTheme) Color.Black else selectedTheme
            val topBarShape = RoundedCornerShape(
                topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp
            )
            TopAppBar(
                modifier = Modifier
                    .background(if (isDarkTheme) Color(0xFF454545) else Color.White)
                    .clip(topBarShape), backgroundColor = topBarColor
            ) {
                // The closure call returns a function, which is then invoked with this, the
                // RowScope receiver that TopAppBar gives its content. It receives the colors, the
                // optional back callback and the controller.
                AboutusAboutUsScreenClosure1x1(
                    isDarkTheme, selectedTheme, onBackPress, navController
                )(this)
            }
        },
        content = { padding ->
            ContentView(Modifier.padding(padding), isTablet, isDarkTheme, mainActivity)
        })
}

/**
 * Stacks the top and bottom sections in one vertically scrolling column. The column is painted in
 * the dark grey or white that the Scaffold uses.
 */
@Composable
fun ContentView(
    modifier: Modifier, tab: Boolean, isDark: Boolean, mainActivity: MainActivity
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(if (isDark) Color(0xFF454545) else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Padding on a Spacer counts on both sides, so the top gap is 14dp on tablets and 8dp on
        // phones.
        Spacer(modifier = Modifier.padding(if (tab) 7.dp else 4.dp))
        ContentComponetTopView(Modifier, tab, isDark, mainActivity)
        ContentComponetbottomView(Modifier, tab, isDark)
        Spacer(modifier = Modifier.padding(8.dp))
    }
}

@Composable
fun ContentComponetTopView(
    modifier: Modifier, tab: Boolean, isDark: Boolean, mainActivity: MainActivity
) {

    // shortClassName starts with "." when the activity sits in the app's own package, so joining
    // it to packageName gives a full name such as "com.velrovan.rsvbible" + ".MainActivity" =
    // "com.velrovan.rsvbible.MainActivity". The branches below compare against that full form.
    val packageName = mainActivity.packageName + mainActivity.componentName.shortClassName

    // Icon matching the launcher alias the app was started from
    val image = try {
        when (packageName) {
            "com.velrovan.rsvbible.MainActivity" -> R.drawable.playstoreicon
            "com.velrovan.rsvbible.MainActivityAlias" -> R.drawable.dyiconone
            "com.velrovan.rsvbible.mainActivityAliastwo" -> R.drawable.dyicontwo
            "com.velrovan.rsvbible.mainActivityAliasthree" -> R.drawable.dyiconthree
            else -> R.drawable.playstoreicon
        }
    } catch (ex: Exception) {
        // If anything throws while the icon is chosen, the default store icon is used instead.
        R.drawable.playstoreicon
    }

    Column(
        modifier = modifier.padding(start = 7.dp, end = 7.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon card is 150dp square on tablets and 100dp on phones. FillBounds stretches
            // the image to that square even if its aspect ratio differs.
            Card(
                modifier = Modifier.size(if (tab) 150.dp else 100.dp),
                backgroundColor = if (isDark) Color(0xFF454545) else Color.White,
                elevation = 8.dp,
            ) {
                Image(
                    painter = painterResource(image),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null
                )
            }

            // Height is set after padding, so the Spacer is 10dp wide and 160dp tall on tablets,
            // or 110dp on phones.
            Spacer(modifier = Modifier
                .padding(5.dp)
                .height(if (tab) 150.dp else 100.dp))
            // weight(1f) gives this text column whatever width is left in the row after the card
            // and the spacer, so long text wraps instead of pushing the card off screen.
            Column(
                modifier = Modifier.weight(1f).padding(5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Thank You For Downloading Our App",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = if (tab) 26.nonScaledSp else 18.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.padding(6.dp))
                // Phones use one size below utils.default_fontSize and tablets use the full size.
                // The same rule is repeated in both spans of the annotated text below.
                Text(
                    text = "We continually strive to provide users with best possible features and options to read the Holy Bible app. please send us your feedback.",
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = if (!tab) {
                        (utils.default_fontSize - 1).nonScaledSp
                    } else utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }

        Column(
            modifier = Modifier.padding(start = 7.dp, end = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Our Journey, Your Solution",
                modifier = Modifier.fillMaxWidth(),
                color = if (isDark) Color.White else Color.Black,
                fontSize = if (tab) 26.nonScaledSp else 18.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // The text is built from two spans with the same color, size and font. Only the first
            // span, the name, is bold, and the description follows it directly in the same
            // paragraph.
            Text(buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (!tab) {
                            (utils.default_fontSize - 1).nonScaledSp
                        } else utils.default_fontSize.nonScaledSp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular))
                    )
                ) {
                    append("Brightleaf Labs ")
                }

                withStyle(
                    style = SpanStyle(
                        color = if (isDark) Color.White else Color.Black, fontSize = if (!tab) {
                            (utils.default_fontSize - 1).nonScaledSp
                        } else utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular))
                    )
                ) {
                    append("offers cutting-edge software solutions for online businesses (websites) and mobile apps (Android & iOS), along with branding (logo design) and digital marketing services to drive convertible leads. Partner with us for comprehensive solutions that propel your business forward. www.brightleaf.example")
                }

            })
        }
    }
}


/**
 * Lays out the service tiles and a contact panel. The tile layout depends on the orientation flag:
 * one row when it is true, two rows when it is false.
 */
@RequiresApi(Build.VERSION_CODES.S)
@Composable
fun ContentComponetbottomView(modifier: Modifier, tab: Boolean, isDark: Boolean) {
    val context = LocalContext.current
    val isScreenOrientiationIsPortrait = ScreenOreientation(context)
    // Each Triple holds, in order, the hex background for the tile's circle, the tile label and
    // the drawable shown inside the circle. The list order fixes the tile order.
    val listOfItem = listOf(
        Triple("#FFE7BD", "Web Design & Development", R.drawable.aboutus_web_dev),
        Triple("#E7FBFF", "Mobile App Development", R.drawable.aboutus_mobile_app_dev),
        Triple("#FFE7E7", "Digital Marketing", R.drawable.aboutus_screen_digital_marketing),
        Triple("#FFF09E", "Branding", R.drawable.aboutus_branding)
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = "Brightleaf Services",
            modifier = Modifier.fillMaxWidth(),
            color = if (isDark) Color.White else Color.Black,
            fontSize = if (tab) 26.nonScaledSp else 18.nonScaledSp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Start
        )

            // When the flag is true the tile column fills the space with 5dp side padding. When it
            // is false the width is fixed at 530dp on tablets or 400dp on phones, so two tiles per
            // row stay centered. Side padding of 20dp or 10dp follows in both cases.
            Column(
                modifier = if (isScreenOrientiationIsPortrait) {
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 5.dp)
                } else {
                    Modifier.width(if (tab) 530.dp else 400.dp)
                }.padding(start = if (tab) 20.dp else 10.dp, end = if (tab) 20.dp else 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In landscape the services are split over two rows
                val size = if (isScreenOrientiationIsPortrait) listOfItem.size else listOfItem.size / 2

                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    CompanyServices(0, size, context, isDark, tab, listOfItem)

                }
                if (!isScreenOrientiationIsPortrait) {
                    Row(verticalAlignment = Alignment.Top) {
                        CompanyServices(listOfItem.size / 2, listOfItem.size, context, isDark, tab, listOfItem)
                    }
                }
            }

            Spacer(modifier = Modifier.padding(10.dp))
        // The contact panel uses the same fixed width as the landscape tile column. clip comes
        // before background, so the grey fill keeps the 10dp rounded corners, and the side padding
        // is applied inside the fill.
        Column(
            modifier = Modifier
                .width(if (tab) 530.dp else 400.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (isDark) Color(0xFF272727) else Color(0xFFEBEBEB))
                .padding(start = if (tab) 20.dp else 10.dp, end = if (tab) 20.dp else 10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Email Us",
                    modifier = Modifier.weight(1f),
                    color = if (isDark) Color.White else Color.Black
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Email,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = Color(0xFFA3A3A3)
                    )

                    Text(
                        text = Development().getMailId(),
                        modifier = Modifier.clickable {
                            // ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
                            // The subject and body extras prefill the draft.
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is
                            // not an activity.
                            val email = Intent(Intent.ACTION_SENDTO).apply {
                                putExtra(Intent.EXTRA_SUBJECT, "Subject of email")
                                putExtra(Intent.EXTRA_TEXT, "Body of email")
                                data = Uri.parse("mailto:${Development().getMailId()}")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            try {
                                context.startActivity(email)
                            } catch (e: ActivityNotFoundException) {
                                // No email app is installed, so there is nothing to open.
                            }
                        },
                        color = if (isDark) Color.White else Color.Black

                    )
                }
            }

            Spacer(modifier = Modifier.padding(5.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Visit website",
                    modifier = Modifier.weight(1f),
                    color = if (isDark) Color.White else Color.Black
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(
                        painter = painterResource(R.drawable.website_nearbychurch),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = Color(0xFFA3A3A3)
                    )

                    Text(
                        text = "brightleaf.example",
                        modifier = Modifier
                            .padding(end = if (tab) 45.dp else 40.dp)
                            .clickable {
                                // The website address from Development is made into a String by
                                // concatenation and opened with ACTION_VIEW, so the device's
                                // default browser or link handler picks it up.
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("" + Development().getVelrovanWebsite())
                                    )
                                )
                            },
                        color = if (isDark) Color.White else Color.Black
                    )
                }
            }
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}

/**
 * Draws the tiles from startIndex up to but not including size. Here size is an end index, not a
 * count. For example, (2, 4) draws items 2 and 3. Every tile gets the same click action, which
 * opens the website no matter which service was tapped.
 */
@RequiresApi(Build.VERSION_CODES.S)
@Composable
fun CompanyServices(
    startIndex: Int,
    size: Int,
    context: Context,
    isDark: Boolean,
    tab: Boolean,
    listOfItem: List<Triple<String, String, Int>>
) {
    for (index in (startIndex until size)) {
        // The lambda captures context, so each tile starts the activity from the composition's
        // context when tapped.
        ItemContent(listOfItem[index], tab, {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("" + Development().getVelrovanWebsite())
                )
            )
        }, isDark)
    }
}

/**
 * Draws one square tile. The circle color comes from the Triple's first value, the label from its
 * second and the image from its third.
 */
@Composable
fun ItemContent(
    triple: Triple<String, String, Int>, tab: Boolean, onClick: () -> Unit, isDark: Boolean
) {

    // The order of modifiers matters here. clickable comes first, so the whole tile including its
    // 10dp margin reacts to taps. clip and background come after padding, so the rounded fill is
    // inset. A 245dp tablet tile shows a 225dp card, and a 165dp phone tile shows 145dp.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .size(if (tab) 245.dp else 165.dp)
            .padding(10.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (isDark) Color(0xFF272727) else Color(0xFFFBFBFB)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.width(if (tab) 115.dp else 95.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The circle is clipped before it is sized and filled, so the 60dp background is
            // round. toColorInt throws if a Triple holds a color string the parser cannot read.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(60.dp)
                    .background(Color(triple.first.toColorInt())),
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(triple.third), contentDescription = null)
            }
            Spacer(modifier = Modifier.padding(6.dp))
            Text(
                text = triple.second,
                modifier = Modifier
                    .fillMaxWidth(),
                color = if (isDark) Color.White else Color.Black,
                fontSize = if (tab) 15.nonScaledSp else 10.nonScaledSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

    }
}


/**
 * Wraps a plain-text ACTION_SEND in a chooser titled "ShareWith", so the user always picks the
 * target app. value becomes the shared body with a fixed subject, and ContextCompat.startActivity
 * is given no options bundle.
 */
fun share(context: Context, value: String) {

    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Your subject")
        putExtra(Intent.EXTRA_TEXT, value)
    }
    ContextCompat.startActivity(context, Intent.createChooser(shareIntent, "ShareWith"), null)
}
