/*
 * Builds a festival detail screen with a colored top bar, the festival name and date, an empty
 * fixed-size card, the festival's long description and a collapsible banner ad at the bottom. The
 * toolbar color is worked out on each composition from shared preferences and the APPTYPE and
 * APPTHEME flags, then handed to the toolbar content closure together with the back handler. That
 * same handler is also bound to the system back gesture. It runs intertialAdsCondition with two
 * closures, and if that call throws it falls back to a plain navigateBack. The description is read
 * from the shared utils.festivalcontent rather than from a parameter, so that value must be set
 * before this screen is composed.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.utils

@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Both colors are declared without initializers and assigned once below, always white and
    // black, so only the toolbar follows the dark-mode preference.
    val backgroundColor: Color
    val textcolor: Color

    // Toolbar color: black in dark mode, otherwise the saved theme or the app's default
    var statusBarColor: Int
    // The dark flag is checked first, so dark mode gives #000000 even when a custom theme is
    // saved.
    statusBarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        "#000000".toColorInt()
    } else {
        // A missing or empty saved theme falls back to built-in colors: APPTYPE 1 with APPTHEME 5
        // gives #043153, APPTYPE 1 with any other theme gives #3e54af, and any other APPTYPE gives
        // #009000.
        if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
            (if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) {
                    "#043153".toColorInt()
                } else {
                    "#3e54af".toColorInt()
                }
            } else {
                "#009000".toColorInt()
            })
        } else {
            // The preference is read a second time here, and this branch runs only when the first
            // read was non-empty. The stored string must be a color format that toColorInt
            // accepts, since it throws IllegalArgumentException otherwise.
            utils.sharedHelper.getString(mainActivity, utils.theme)!!
                .toColorInt()
        }
    }
    backgroundColor = Color.White
    textcolor = Color.Black

    // The scope is remembered across recompositions and handed to the first closure, so work
    // started there is tied to this screen's lifetime in composition.
    val coroutineScope = rememberCoroutineScope()
    // Receives the shared loadinDialogAdsaved state, which the handler's catch branch resets to
    // false.
    GifImage(loadinDialogAdsaved)
    // One lambda is shared by the toolbar content and BackHandler, so both back paths run the same
    // ad-and-navigate logic.
    val calendarDetailScreenBackHandler: () -> Unit = {

        try {
            // The first closure gets the activity, the coroutine scope and the nav controller,
            // while the second gets only the nav controller. Which closure runs is decided inside
            // intertialAdsCondition.
            intertialAdsCondition(
                mainActivity,
                FestivalDetailsScreenFestivalDetailsScreenCalendarDetailScreenBackHandlerClosure1x1(mainActivity, coroutineScope, navController),
                FestivalDetailsScreenFestivalDetailsScreenCalendarDetailScreenBackHandlerClosure1x2(navController)
            )


        } catch (e: Exception) {
            // On any exception the flag is cleared and navigation happens directly, so a failure
            // in the ad path still lets the user leave the screen.
            loadinDialogAdsaved.value = false
            e.printStackTrace()
            navController.navigateBack()
        }
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // CustomShare wraps the whole screen content and receives the shared bitmaptest and
        // contenttest values.
        com.velrovan.rsvbible.view.CustomShare(
            bitmap = bitmaptest, description = contenttest,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    // The bar is 60 dp tall with its bottom corners clipped to a 10 dp radius. The
                    // content closure is built from the color Int and the back handler, then
                    // invoked with this RowScope as its receiver.
                    TopAppBar(modifier = Modifier
                        .height(60.dp)
                        .clip(

                            RoundedCornerShape(
                                bottomEnd = 10.dp, bottomStart = 10.dp
                            )
                        ),
                        backgroundColor = Color(statusBarColor),
                        elevation = 10.dp,
                        content = { FestivalDetailsScreenFestivalDetailsScreenClosure1x1x1x1(statusBarColor, calendarDetailScreenBackHandler)(this) }
                    )


                    // Column to hold the Card
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .background(backgroundColor)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Spacer(modifier = Modifier.padding(10.dp))

                        // With APPTHEME 8 the name and date sit side by side and start-aligned.
                        // Every other theme stacks them, each at full width with centered text.
                        if(utils.APPTHEME==8){
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp, 0.dp, 10.dp, 0.dp),
                                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                                // weight(1f) gives the name all width left over after the date
                                // takes its natural size, so a long name wraps instead of pushing
                                // the date off screen.
                                Text(
                                    text = festival_name,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(utils.size10.dp,end = utils.size10.dp),
                                    color = textcolor,
                                    fontSize = 20.nonScaledSp,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    ),

                                    )
                                Text(
                                    text = date,
                                    modifier = Modifier
                                        .padding(utils.size10.dp),
                                    color = textcolor,
                                    fontSize = 14.nonScaledSp,
                                    fontWeight = FontWeight.Light,
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    ),textAlign = TextAlign.Center
                                )  }
                        }else{
                            // fillMaxWidth combined with TextAlign.Center centers the name across
                            // the column.
                            Text(
                                text = festival_name,
                                modifier = Modifier
                                    .padding(utils.size10.dp,end = utils.size10.dp)
                                    .fillMaxWidth(),
                                color = textcolor,
                                fontSize = 20.nonScaledSp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ),
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = date,
                                modifier = Modifier
                                    .padding(utils.size10.dp)
                                    .fillMaxWidth(),
                                color = textcolor,
                                fontSize = 14.nonScaledSp,
                                fontWeight = FontWeight.Light,
                                fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ),textAlign = TextAlign.Center
                            )
                        }


                        Spacer(modifier = Modifier.padding(10.dp))
                        // The empty content lambda means this card only reserves a block of 300 by
                        // 380 dp, less its padding, with no elevation shadow.
                        Card(
                            modifier = Modifier
                                .width(300.dp)
                                .height(380.dp)
                                .padding(20.dp, 7.dp, 20.dp, 7.dp),
                            elevation = 0.dp
                        ) {
                        }



                        Spacer(modifier = Modifier.padding(10.dp))

                      // Writes to standard output on every recomposition of this column.
                      System.out.println("Welcome data TOP "+utils.festivalcontent)
                        // textcolor reaches only the "No Data Found" text, because the HTML branch
                        // passes Color.Black on its own.
                        nextScreenWebViewForFetivalLongDescription(mainActivity,textcolor)

                    }
                    // The ad is placed after the weight(1f) scrolling column, so it stays pinned
                    // below the scrolled content instead of scrolling with it.
                    ads_Controller().CollapsibleBannerAdView_Calendar_nextscreen(mainActivity, BannerAdStaus.MutipleBanner)
                }
            },
            mainActivity = mainActivity
        )
    }



    // Intercepts the system back press for as long as this screen is in composition, so it cannot
    // skip the ad logic in the shared handler.
    BackHandler {
        calendarDetailScreenBackHandler()
    }

}

/**
 * Shows the global festival description as HTML, or a centered placeholder when that description
 * is empty. The text color applies only to the placeholder.
 */
@Composable
fun nextScreenWebViewForFetivalLongDescription(mainActivity: MainActivity, textcolor: Color) {
    // Like the line below, this logs the raw content to standard output on each composition.
    System.out.println("Welcome data "+utils.festivalcontent)
    // Instances of the "&#39;" entity are removed rather than converted to an apostrophe, then the
    // text is wrapped in a body and paragraph before HtmlTexts renders it.
    val header="<body> <p> "+utils.festivalcontent.replace("&#39;","")+" </p>"+
            "</body>"
    // The box wraps its content height and adds 15 dp padding, so the description grows with its
    // text inside the parent's vertical scroll.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .wrapContentHeight()
            .padding(15.dp)
    ) {

        System.out.println("Welcome data isNullOrEmpty "+utils.festivalcontent)

        // The empty check runs on the raw festivalcontent, not on the built header. An empty
        // description therefore shows the placeholder even though the header string is always
        // non-empty.
        if(utils.festivalcontent.isNullOrEmpty()){

            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                // The placeholder uses the passed textcolor, which is always black from the
                // caller.
                Text(text = "No Data Found", color =textcolor)}
        }else{
            // Show the festival description as HTML in the center
                com.velrovan.rsvbible.view.HtmlTexts(
                    htmlString =header,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )

        }
    }
}
