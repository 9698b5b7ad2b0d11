/*
 * Draws the nearby-church screen and its church cards with Jetpack Compose, and turns church
 * records into opening-hours text. description_page waits for a connection, then description2
 * wraps descriptionUI in CustomShare. descriptionUI checks location access, starts updates through
 * createLocationRequest and shows a spinner, an empty state or NewListScreen cards built from
 * utils.homeScreenList. The first non-zero position starts one church lookup, gated by
 * oneTimeChurchbyLat_Long. Top-level flags such as webviewClicked and SearchFilterHomeClicked,
 * along with several utils states, are shared by the list, its overlays and the back arrow. Saved
 * churches are churchFav rows whose list fields are comma-joined on save and split again by
 * openingTiming_Fav.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.bitmaptest
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color.parseColor
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Place
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.location.LocationServices
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import java.util.concurrent.Executors
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.compositeOver
import com.velrovan.rsvbible.view.CircleParametersDefaults
import com.velrovan.rsvbible.view.LineParametersDefaults
import com.velrovan.rsvbible.view.TimelineNodePosition
import com.velrovan.rsvbible.view.TimelineNode2
import com.velrovan.rsvbible.view.MessageBubble2
import com.velrovan.rsvbible.view.home.noRippleClickable
import android.content.ClipboardManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.width
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat.getColor
import com.velrovan.rsvbible.view.CircleParametersDefaults.circleParameters
import com.velrovan.rsvbible.view.LineParametersDefaults.linearGradient
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import kotlin.math.roundToInt
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import java.util.Calendar
import java.util.Locale
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

var currentChurchIds = arrayListOf<String>()

// Shows an offline screen with a retry button until a connection is available,
// then hands over to the church description list.
@Composable
fun description_page(mainActivity: MainActivity,navHostController: NavHostController){

    // Both values are read from shared preferences on every recomposition, so a theme or dark-mode
    // change made elsewhere shows up the next time this screen recomposes. No local state holds a
    // copy of either value.
    var isDark=utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    var theme_color = utils.sharedHelper.getString(mainActivity, utils.theme)
    // theme_color must be a string that Color.parseColor accepts, such as "#454545". Any other
    // value makes parseColor throw before anything is drawn, so both the offline branch and the
    // list branch depend on the preference being valid.
    val themeColor= Color(android.graphics.Color.parseColor(theme_color))

    // The favourites view model is stored in utils so that NewListScreen and both card composables
    // can reach it without being passed it. ViewModelProvider on the activity returns the instance
    // held in the activity's store, so repeating this assignment on each recomposition keeps
    // pointing at the same object.
    utils.chrchFav_viewmodel= ViewModelProvider(mainActivity).get(chrchFav_viewmodel::class.java)

// Because the value is remembered, connectivity is tested once, when this screen first composes.
// After that only the Retry button below tests it again. A connection that comes back while the
// offline screen is showing is not picked up until the user taps Retry.
var isInternetconnected by remember {
    mutableStateOf( checkForInternet(mainActivity))
}

    // Offline branch. It draws a header bar that copies the themed header of descriptionUI, then a
    // centred no-wifi image, the message and a Retry button. Nothing from the list or location
    // logic runs while this branch is shown.
    if (!isInternetconnected)
        Column (modifier = Modifier.fillMaxSize()){
            // The header colour follows the same rule as descriptionUI: black in dark mode and the
            // theme colour otherwise. The bar is 65dp high, the same height as the list header.
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isDark)
                        Color.Black
                else
                    themeColor,)
                .height(65.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                // The back arrow only pops the navigation stack, so it works without a network.
                // Its size comes from utils.TabDevice: 45dp on tablets and 25dp on phones.
                IconButton(onClick = { navHostController.navigateBack() },
                    modifier = Modifier.size(  if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id= R.drawable.backiconnew),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                }




                // The title size is utils.default_fontSize plus 5, so a default of 16 gives 21.
                // The weight(1f) lets the title take the space left after the back icon, which
                // centres it in what remains rather than across the whole bar.
                Text(
                    text = "Nearby Churches",
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = (utils.default_fontSize + 5).nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,

                )



            }

            Column (verticalArrangement = Arrangement.Center,horizontalAlignment = Alignment.CenterHorizontally,  modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color(0xFF454545) else Color.White)){
                Image(painter = painterResource(id = R.drawable.nowifi
                ), contentDescription = "",
                    modifier= Modifier
                        .size(40.dp)
                )
                Spacer(modifier = Modifier.padding(6.dp))
                mainActivity.resources.getString(R.string.internetchechk).let {
                    Text(
                        text =it,
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color =  if (isDark) Color.White else Color.Black
                    )
                }

                Spacer(modifier = Modifier.padding(6.dp))


                // Retry runs checkForInternet again and writes the result into the remembered
                // state. A true result recomposes this function into the else branch, which then
                // shows description2. A false result only shows a toast and keeps the offline
                // screen.
                OutlinedButton(onClick = {
                    isInternetconnected=checkForInternet(mainActivity)
                    if(!isInternetconnected)
                        utils.ToastMessage(mainActivity, "Please check Internet Connectiom")},
                    modifier = Modifier,
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer)){
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(Icons.Rounded.Refresh, "", modifier = Modifier.padding(end = 4.dp), tint = fer)
                        Text(text = mainActivity.resources.getString(R.string.feedbace_Retry),
                            modifier = Modifier,
                            color=fer,
                            fontSize = utils.default_fontSize.nonScaledSp
                        )
                    }
                }

            }
    }
    else{
        // This branch is reached only once a connection has been seen. utils.dark is passed as the
        // String it is, the preference key, and not as the resolved boolean.
        description2(navHostController, mainActivity, themeColor, utils.dark)
    }

}

/**
 * The location callback in createLocationRequest sets this to 1 after the first non-zero position,
 * so its church lookup runs only once. Nothing in this file sets it back to 0, so the lookup does
 * not run again while the process lives, even if the screen is left and reopened.
 */
var oneTimeChurchbyLat_Long: Int = 0

/**
 * Wraps descriptionUI in CustomShare. bitmaptest and contenttest are read at each composition. The
 * share action in NewListScreen writes contenttest and raises customShare.targetState, so after a
 * share tap CustomShare receives the text for the church that was tapped last.
 */
@Composable
fun description2(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
    dark: String
) {
    // The description screen is passed as content so CustomShare wraps it, with contenttest as
    // the share text and mainActivity as the host.
    CustomShare(
        bitmap = bitmaptest,
        description = contenttest,
        content = {
            descriptionUI(navHostController, mainActivity, theme, dark)
        },
        mainActivity = mainActivity
    )
}

/**
 * This flag opens the ScreenAnimaion web overlay. As a top-level state its value survives leaving
 * and re-entering the screen. Unlike the other two flags, it does not blur the list behind it.
 */
var webviewClicked: MutableState<Boolean> = mutableStateOf(false)
/**
 * This flag opens the SearchHomeScreen overlay and blurs the list. The search icon sets it to
 * true, and the back arrow clears it when the web overlay is not open.
 */
var SearchFilterHomeClicked: MutableState<Boolean> = mutableStateOf(false)
/**
 * This flag opens a LocationRedirectPermissionDialog and blurs the list. That overlay is declared
 * last in the Box, so it draws above every other overlay.
 */
var gpsDisable: MutableState<Boolean> = mutableStateOf(false)

/**
 * Main body of the nearby-church screen. It first chooses what to show. Without either location
 * permission, or with no GPS or network provider on, it shows EnableLocationAccessScreen, unless
 * utils.mauvelHomeScreenSearch is true, which skips both checks. Otherwise it starts location
 * updates and draws the themed header. It then shows a loader, an empty state or the results, and
 * finally stacks the animated overlays on top inside the Box.
 */
@Composable
fun descriptionUI(navHostController: NavHostController, mainActivity: MainActivity, theme: Color, dark: String) {

    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // The location service is asserted non-null with !!. Provider state is read on each
    // recomposition, so turning GPS on while this screen is open is only noticed when something
    // else makes it recompose.
    val locationManager = ContextCompat.getSystemService(mainActivity, LocationManager::class.java)!!
    val isAnyLocationProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    LaunchedEffect(utils.apiLoader.value) {

    }

    // Background colour: APPTHEME 8 uses pure black or white, and every other theme uses a dark
    // grey or a light blue-grey, depending on dark mode.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = if (isDark) {
                if (utils.APPTHEME == 8) {
                    Color.Black
                } else {
                    Color(parseColor("#454545"))
                }
            } else {
                if (utils.APPTHEME == 8) {
                    Color.White
                } else {
                    Color(0xFFE2E9F7)
                }
            }),
        contentAlignment = Alignment.TopStart
    ) {
        // This branch needs both fine and coarse permission to be missing, so granting either one
        // lets the list path run. When utils.mauvelHomeScreenSearch is true the check is skipped
        // and the list path runs even without any permission.
        if (ActivityCompat.checkSelfPermission(mainActivity,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(mainActivity,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && !utils.mauvelHomeScreenSearch){
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EnableLocationAccessScreen(navHostController = navHostController, mainActivity, theme, isAnyLocationProviderEnabled)
            }
        } else {

            // Permission is present here, but neither the GPS nor the network provider is on. The
            // same access screen is reused, this time receiving false as its provider flag.
            if (!isAnyLocationProviderEnabled && !utils.mauvelHomeScreenSearch) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    EnableLocationAccessScreen(
                        navHostController = navHostController,
                        mainActivity,
                        theme,
                        isAnyLocationProviderEnabled
                    )
                }
            } else {
                // The view model is activity-scoped, so it and its results outlive this
                // composable. The same instance is passed to the location callback and to the chip
                // close actions below.
                val nearbychurchapiViewmodel =
                    ViewModelProvider(mainActivity as ViewModelStoreOwner)[nearbychurchApi_viewmodel::class.java]
                // The client is also written to the top-level fusedLocationProviderClient.
                // createLocationRequest builds its own client, and that is the one tracked in
                // activeLocationClient for later removal.
                val locationClient =
                    LocationServices.getFusedLocationProviderClient(mainActivity as Activity)
                fusedLocationProviderClient = locationClient

                // Location updates start once when this branch enters composition and are
                // removed when it leaves.
                androidx.compose.runtime.DisposableEffect(Unit) {
                    // With the Unit key, recompositions keep the same subscription.
                    // createLocationRequest removes any earlier callback first, so re-entering
                    // this branch never leaves two callbacks registered.
                    createLocationRequest(mainActivity, nearbychurchapiViewmodel)
                    onDispose { stopLocationUpdates() }
                }

                // The blur is 0dp while no search filter, home location dialog or GPS dialog is
                // open. Any one of them blurs the whole list by 15dp. The web overlay has no
                // effect on the blur.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .blur(0.dp.takeIf { !SearchFilterHomeClicked.value && !utils.shhowHomeLocationDialog.value && !gpsDisable.value }
                            ?: 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (isDark) Color.Black else theme,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The extra 6dp spacers above and below the title row are added on
                            // phones only. Tablets rely on the taller icons instead.
                            if (!utils.TabDevice(mainActivity)) {
                                Spacer(modifier = Modifier.padding(6.dp))
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(65.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each tap closes only the topmost open layer, checked in the
                                // order web page, search filter, location dialog, search dialog,
                                // share sheet. Navigation back happens only when none of them is
                                // open. For example, with both the search filter and the share
                                // sheet open, the first tap closes the filter and the second
                                // closes the share sheet.
                                IconButton(
                                    onClick = {
                                        if (webviewClicked.value) {
                                            println("dfghjk")
                                            webviewClicked.value = false
                                        } else if (SearchFilterHomeClicked.value) {
                                            println("SearchFilterHomeClicked")
                                            SearchFilterHomeClicked.value = false
                                        } else if (utils.shhowHomeLocationDialog.value) {
                                            println("shhowHomeLocationDialog")
                                            utils.shhowHomeLocationDialog.value = false
                                        } else if (utils.searchDialogShow.value) {
                                            println("searchDialogShow")
                                            utils.searchDialogShow.value = false
                                        } else if (customShare.targetState) {
                                            println("customShare")
                                            customShare.targetState = false
                                        } else {
                                            navHostController.navigateBack()
                                        }

                                    },
                                    Modifier.size(if (utils.TabDevice(mainActivity)) 45.dp else 25.dp),
                                    false,
                                ) {
                                    Icon(
                                        painter = painterResource(R.drawable.baseline_arrow_back_24),
                                        contentDescription = "Back Arrow",
                                        tint = Color.White
                                    )
                                }

                                Text(
                                    text = "Nearby Churches",
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxWidth(),
                                    color = Color.White,
                                    fontSize = (utils.default_fontSize + 5).nonScaledSp,
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    ),
                                    textAlign = TextAlign.Center,

                                    )
                                Spacer(modifier = Modifier.padding(5.dp))
                                // Tapping always opens the search filter. When online and
                                // utils.homeCountryList is still empty, it also calls
                                // countryApiCall and raises utils.searchDialogShow. Once countries
                                // have been loaded, later taps skip both steps.
                                Icon(
                                    Icons.Default.Search, "Close",
                                    modifier = Modifier
                                        .size(if (utils.TabDevice(mainActivity)) 30.dp else 25.dp)
                                        .clickable(onClick = {
                                            if (checkForInternet(mainActivity)) {
                                                if (utils.homeCountryList.isEmpty()) {
                                                    countryApiCall(mainActivity)
                                                    utils.searchDialogShow.value = true
                                                }
                                            }
                                            SearchFilterHomeClicked.value = true
                                        }),
                                    tint = Color.White)

                                Spacer(modifier = androidx.compose.ui.Modifier.padding(10.dp))


                                Spacer(modifier = Modifier.padding(5.dp))


                            }
                            if (!utils.TabDevice(mainActivity)) {
                                Spacer(modifier = Modifier.padding(6.dp))
                            }
                            // The address row needs both coordinates to be non-zero. 0.0 is what
                            // they hold before the location callback writes a position. getAddress
                            // is called again on every recomposition of this block.
                            if (utils.latitude.value.toDouble() != 0.0 && utils.longitude.value.toDouble() != 0.0) {
                                val address =
                                    getAddress(
                                        utils.latitude.value.toDouble(),
                                        utils.longitude.value.toDouble(),
                                        mainActivity
                                    )
                                // An empty string from getAddress hides the whole row, icon
                                // included. The address is limited to one line and ellipsised, at
                                // 18sp on tablets and 12sp on phones.
                                if (address.length > 0) {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.my_location),
                                            contentDescription = "my_location",
                                            modifier = Modifier
                                                .size(if (utils.TabDevice(mainActivity)) 35.dp else 25.dp)
                                                .padding(start = 10.dp)
                                        )
                                        Text(
                                            text = address,
                                            modifier = androidx.compose.ui.Modifier.padding(start = 9.dp),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            style = TextStyle(
                                                color = Color(0xFFFFFFFF),
                                                fontSize = (if (utils.TabDevice(mainActivity)) 18 else 12).nonScaledSp,
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(
                                                    Font(R.font.regular)
                                                )
                                            )
                                        )

                                    }
                                }
                            }
                            Spacer(modifier = Modifier.padding(4.dp))
                        }
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    // There are three exclusive states. When utils.apiLoader is true, only a
                    // spinner shows. An empty utils.homeScreenList shows any active filter chips
                    // plus the no-church message. Otherwise the results list shows. The loader
                    // check comes first, so an empty list during loading still shows the spinner.
                    if (utils.apiLoader.value) {
                        Column(
                            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally

                        ) {
                            CircularProgressIndicator(color = Color(0xFF3F52AE))

                        }

                    } else if (utils.homeScreenList.isEmpty()) {

                        Column(
                            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start

                        ) {


                            // Filter chips appear when a country search is enabled with a
                            // non-empty value, or when a church name has been typed. A country
                            // value left in place while countrySearchenable is false shows no
                            // chips.
                            if (((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0)) {
                                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 4.dp else 2.dp))

                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 4.dp else 2.dp))


                                    // The church-name chip shows the typed name in bold on a light
                                    // grey card, with a close icon.
                                    if (utils.churchNameHomeScreen.length > 0) {
                                        Card(
                                            modifier = androidx.compose.ui.Modifier.wrapContentSize(),
                                            shape = RoundedCornerShape(10.dp),
                                            backgroundColor = Color(0xFFF5F5F5)
                                        ) {
                                            Row(
                                                modifier = androidx.compose.ui.Modifier.padding(
                                                    5.dp
                                                ),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = CenterVertically
                                            ) {
                                                Spacer(modifier = androidx.compose.ui.Modifier.padding(5.dp))
                                                Text(
                                                    text = utils.churchNameHomeScreen,
                                                    color = Color.Black,
                                                    fontSize = (if (utils.TabDevice(mainActivity)) 14 else 11).nonScaledSp,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = FontFamily(
                                                        Font(R.font.regular)
                                                    )
                                                )
                                                Spacer(modifier = androidx.compose.ui.Modifier.padding(5.dp))

                                                // The close icon hands its click to
                                                // DescriptionPageDescriptionUIClosure2x3x3x1x1x1x1,
                                                // which is built from mainActivity and the view
                                                // model. The trailing () invokes the returned lambda
                                                // on each tap.
                                                Icon(
                                                    Icons.Default.Close, "locationClose",
                                                    modifier = androidx.compose.ui.Modifier
                                                        .clickable(
                                                            onClick = {
                                                                DescriptionPageDescriptionUIClosure2x3x3x1x1x1x1(
                                                                    mainActivity,
                                                                    nearbychurchapiViewmodel
                                                                )()
                                                            }
                                                        )
                                                        .size(if (utils.TabDevice(mainActivity)) 20.dp else 15.dp),
                                                    tint = Color.Black
                                                )
                                                Spacer(modifier = androidx.compose.ui.Modifier.padding(3.dp))
                                            }
                                        }
                                    }

                                    Spacer(modifier = androidx.compose.ui.Modifier.padding(if (utils.TabDevice(mainActivity)) 9.dp else 4.dp))
                                    Card(
                                        modifier = androidx.compose.ui.Modifier.wrapContentSize(),
                                        shape = RoundedCornerShape(10.dp),
                                        backgroundColor = Color(0xFFF5F5F5)
                                    ) {
                                        // The country card is always laid out when chips show, but
                                        // its text and close icon appear only when
                                        // utils.country_search_value holds a value.
                                        if (utils.country_search_value.value.length > 0) {
                                            Row(
                                                modifier = androidx.compose.ui.Modifier.padding(5.dp),
                                                verticalAlignment = CenterVertically
                                            ) {
                                                Spacer(modifier = androidx.compose.ui.Modifier.padding(5.dp))
                                                Text(
                                                    text = utils.country_search_value.value,
                                                    color = Color.Black,
                                                    fontSize = (if (utils.TabDevice(mainActivity)) 14 else 11).nonScaledSp,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = FontFamily(
                                                        Font(R.font.regular)
                                                    )
                                                )
                                                Spacer(modifier = androidx.compose.ui.Modifier.padding(5.dp))
                                                // The country close icon builds
                                                // DescriptionPageDescriptionUIClosure2x3x3x1x2x1x1
                                                // from the same two arguments and invokes it at
                                                // once. Unlike the name chip, it has no explicit
                                                // tint.
                                                Icon(
                                                    Icons.Default.Close, "locationClose",
                                                    modifier = androidx.compose.ui.Modifier
                                                        .clickable(
                                                            onClick = {
                                                                DescriptionPageDescriptionUIClosure2x3x3x1x2x1x1(
                                                                    mainActivity,
                                                                    nearbychurchapiViewmodel
                                                                )()
                                                            }
                                                        )
                                                        .size(if (utils.TabDevice(mainActivity)) 20.dp else 15.dp)
                                                )
                                                Spacer(modifier = androidx.compose.ui.Modifier.padding(5.dp))
                                            }
                                        }

                                    }

                                }
                            }
                            // The no-results message is resolved through stringResource, and its
                            // colour follows dark mode. The image is 400dp on tablets and 300dp on
                            // phones.
                            val text =
                                stringResource(id = R.string.label_no_church_found)
                            val textColor = if (isDark) Color.White else Color.Black
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.no_church),
                                    "no_church",
                                    modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 400.dp else 300.dp)
                                )
                                Text(
                                    text = text,
                                    style = TextStyle(
                                        color = textColor,
                                        fontSize = (if (utils.isTabDevice(mainActivity)) 19 else 14).nonScaledSp,
                                        fontFamily = FontFamily(
                                            Font(R.font.regular)
                                        )
                                    )
                                )

                                // Retry is offered only when both coordinates are still 0.0, that
                                // is, before any position has arrived. Once a position is known,
                                // an empty list stays without a retry button.
                                if (utils.latitude.value.toDouble() == 0.0 && utils.longitude.value.toDouble() == 0.0) {

                                    Spacer(modifier = Modifier.padding(6.dp))
                                    // onClick is the DescriptionPageDescriptionUIClosure2x3x3x2x1
                                    // value itself, not the result of a call, so it is invoked on
                                    // each tap.
                                    OutlinedButton(
                                        onClick = DescriptionPageDescriptionUIClosure2x3x3x2x1,
                                        shape = RoundedCornerShape(20.dp),
                                        border = BorderStroke(2.dp, fer),
                                    ) {
                                        Row {
                                            Icon(
                                                Icons.Rounded.Refresh,
                                                "",
                                                modifier = Modifier.padding(end = 4.dp),
                                                tint = fer
                                            )

                                            Text(
                                                text = mainActivity.resources.getString(R.string.feedbace_Retry).toString(),
                                                modifier = Modifier,
                                                color = fer,
                                                fontSize = utils.default_fontSize.nonScaledSp,
                                            )
                                        }

                                    }
                                }
                            }
                        }
                    } else {

                        // Results branch. The Box holds the list alone. The overlays are declared
                        // further out, so they cover it from above.
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart
                        ) {
                            LaunchedEffect(utils.onpagerefaracy.value) {

                            }
                            LazyColumn(
                                modifier = Modifier,
                            ) {
                                // The same filter chips are repeated as the first list item so
                                // they scroll with the results; here closing the name chip keeps a
                                // country search.
                                if (((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0)) {
                                    // The chip header is built by
                                    // DescriptionPageDescriptionUIClosure2x3x4x2x1 and applied to
                                    // the item scope with (this). When present, it takes the first
                                    // slot of the LazyColumn, while church rows still pass their
                                    // own index into utils.homeScreenList.
                                    item { DescriptionPageDescriptionUIClosure2x3x4x2x1(mainActivity, theme, nearbychurchapiViewmodel)(this) }
                                }
                                // itemsIndexed gives each row its position. The item lambda
                                // forwards that position, so the card can read
                                // utils.homeScreenList[index] again. The list must not shrink
                                // between composition and those reads, or the index falls outside
                                // it.
                                itemsIndexed(utils.homeScreenList) { index, _ ->
                                    DescriptionPageDescriptionUIInvokeInlinedItemsIndexedDefaultClosure2x3x4x2x3(utils.homeScreenList, mainActivity, navHostController, isDark, theme)(this, index)
                                }
                                // The trailing spacer after the last row
                                item { DescriptionPageDescriptionUIClosure2x3x4x2x3(mainActivity)(this) }

                            }
                        }
                    }
                }
            }
        }
        // The overlays are siblings placed after the main content in the Box, so each later one
        // draws over the ones before it. Each slides in from a full height below and fades. This
        // one shows the permission redirect dialog when
        // utils.shhowHomeLocationEnablePermissionDialog is set.
        AnimatedVisibility(
            visible = utils.shhowHomeLocationEnablePermissionDialog.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            LocationRedirectPermissionDialog(mainActivity, theme)
        }
        // The location-access screen is shown again as an overlay when
        // utils.shhowHomeLocationDialog is set. The back arrow clears that flag.
        AnimatedVisibility(
            visible = utils.shhowHomeLocationDialog.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            EnableLocationAccessScreen(navHostController, mainActivity, theme, isAnyLocationProviderEnabled)
        }
        // The search overlay is opened by the search icon. It receives the provider flag and the
        // dark mode read at the top of this function.
        AnimatedVisibility(
            visible = SearchFilterHomeClicked.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            SearchHomeScreen(mainActivity, theme, isAnyLocationProviderEnabled, isDark)
        }
        // The web page overlay reads utils.homeChurchUrl. The website action must set that URL
        // before it raises webviewClicked.
        AnimatedVisibility(
            visible = webviewClicked.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            ScreenAnimaion(mainActivity)
        }
        // gpsDisable shows the same dialog as the permission overlay. Because it is declared last,
        // it covers every other overlay.
        AnimatedVisibility(
            visible = gpsDisable.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            LocationRedirectPermissionDialog(mainActivity, theme)
        }
    }

    BackHandler(enabled = false) {
        if (webviewClicked.value) {
            webviewClicked.value = false
        } else if (SearchFilterHomeClicked.value) {
            SearchFilterHomeClicked.value = false
        } else if (utils.shhowHomeLocationDialog.value) {
            utils.shhowHomeLocationDialog.value = false
        } else if (utils.searchDialogShow.value) {
            utils.searchDialogShow.value = false
        } else if (customShare.targetState) {
            customShare.targetState = false
        } else {
            if (utils.APPTHEME == 2) {
                if (utils.screenBackHandler == "Menu") {
                    navHostController.navigate(Screen.menu.route)
                } else {
                    navHostController.navigateBackToHomeScreen()
                }
            } else if(utils.APPTHEME == 4) {
                navHostController.navigate(Screen.hambarMenuScreen.route)
            }else {
                navHostController.navigateBackToHomeScreen()
            }
        }
    }
}

/*
 * Card for one nearby church in the list: the favourite toggle, share, dial and
 * navigation actions, plus the name, address, website, contact, opening time and
 * distance rows.
 */
@Composable
fun NewListScreen(
    mainActivity: MainActivity,
    churchdetails: Data,
    navHostController: NavHostController,
    index:Int,
    isDark: Boolean,
    theme: Color
) {

    // APPTHEME 8 uses the timeline card and passes it five actions. Every other theme uses the
    // classic Card below. Both paths read utils.homeScreenList[index] again rather than relying on
    // churchdetails alone.
    if(utils.APPTHEME==8){
        newdesignForChurchCard_Component(
            isDark,
            theme,
            churchdetails,
            index,
            {

                // The bookmark works as a toggle. An id that is not saved yet is copied into a new
                // churchFav row and inserted. A saved one is looked up and deleted by that row's
                // own id. When utils.chrchFav_viewmodel is null the store is left alone, but the
                // refresh flag below still flips.
                if (utils.chrchFav_viewmodel!=null){
                    if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean((utils.homeScreenList[index]as Data).id) == false)
                    {
                        //check is exists or not
                        //not exist
                        val favouriteData  = churchFav(
                            P_id=0,
                            image_filename=(utils.homeScreenList[index]as Data).bulk_images.map { it.filename }.joinToString(","),
                            image_file_url=(utils.homeScreenList[index]as Data).bulk_images.map { it.image_file_url }.joinToString(","),
                            video_filename=(utils.homeScreenList[index]as Data).bulk_videos.map { it.file_name }.joinToString(","),
                            video_thumb_image=(utils.homeScreenList[index]as Data).bulk_videos.map { it.video_thumb_image }.joinToString(","),
                            video_file_url=(utils.homeScreenList[index]as Data).bulk_videos.map { it.video_file_url }.joinToString(","),
                            chruch_address=(utils.homeScreenList[index]as Data).chruch_address,
                            street_name=(utils.homeScreenList[index]as Data).street_name,
                            chruch_description=(utils.homeScreenList[index]as Data).chruch_description,
                            chruch_landmark=(utils.homeScreenList[index]as Data).chruch_landmark,
                            chruch_name=(utils.homeScreenList[index]as Data).chruch_name,
                            chruch_short_description=(utils.homeScreenList[index]as Data).chruch_short_description,
                            chruch_type=(utils.homeScreenList[index]as Data).chruch_type,
                            church_image=(utils.homeScreenList[index]as Data).church_image,
                            church_url=(utils.homeScreenList[index]as Data).church_url,
                            city=(utils.homeScreenList[index]as Data).city,
                            city_id=(utils.homeScreenList[index]as Data).city_id,
                            closing_time=(utils.homeScreenList[index]as Data).closing_time,
                            closing_time_e=(utils.homeScreenList[index]as Data).closing_time_e,
                            closing_time_s=(utils.homeScreenList[index]as Data).closing_time_s,
                            country=(utils.homeScreenList[index]as Data).country,
                            country_id=(utils.homeScreenList[index]as Data).country_id,
                            daySelection=(utils.homeScreenList[index]as Data).daySelection,
                            distance=(utils.homeScreenList[index]as Data).distance,
                            email=(utils.homeScreenList[index]as Data).email,
                            id=(utils.homeScreenList[index]as Data).id,
                            landline_number=(utils.homeScreenList[index]as Data).landline_number,
                            latitude=(utils.homeScreenList[index]as Data).latitude,
                            longitude=(utils.homeScreenList[index]as Data).longitude,
                            member_designation=(utils.homeScreenList[index]as Data).members_list.map { it.member_designation }.joinToString(","),
                            member_name=(utils.homeScreenList[index]as Data).members_list.map { it.member_name }.joinToString(","),
                            member_number=(utils.homeScreenList[index]as Data).members_list.map { it.member_number }.joinToString(","),
                            opening_time=(utils.homeScreenList[index]as Data).opening_time,
                            opening_time_e=(utils.homeScreenList[index]as Data).opening_time_e,
                            opening_time_s=(utils.homeScreenList[index]as Data).opening_time_s,
                            phone_number=(utils.homeScreenList[index]as Data).phone_number,
                            pincode=(utils.homeScreenList[index]as Data).pincode,
                            state=(utils.homeScreenList[index]as Data).state,
                            state_id=(utils.homeScreenList[index]as Data).state_id,
                            day_name=(utils.homeScreenList[index]as Data).time.map { it.day_name }.joinToString(","),
                            day_number=(utils.homeScreenList[index]as Data).time.map { it.day_number }.joinToString(","),
                            e_end=(utils.homeScreenList[index]as Data).time.map { it.e_end }.joinToString(","),
                            e_start=(utils.homeScreenList[index]as Data).time.map { it.e_start }.joinToString(","),
                            is_closed=(utils.homeScreenList[index]as Data).time.map { it.`is_closed` }.joinToString(","),
                            m_end=(utils.homeScreenList[index]as Data).time.map { it.m_end }.joinToString(","),
                            m_start=(utils.homeScreenList[index]as Data).time.map { it.m_start  }.joinToString(","),
                            verified=(utils.homeScreenList[index]as Data).verified

                        )


                        // Every list field above is flattened with joinToString(","). For example,
                        // time entries for Sunday and Monday give day_name "Sunday,Monday".
                        // openingTiming_Fav splits these back by position, so the fields stay
                        // aligned only while no single value holds a comma of its own.
                        utils.chrchFav_viewmodel?.inserFavChurch(favouriteData)
                        utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_Added_To_Favourites))
                    }
                    else
                    {
                        // Exists
                        //delete church
                        val churchIdToDelet=utils.chrchFav_viewmodel?.getSingleChruchFav((utils.homeScreenList[index]as Data).id)
                        // getSingleChruchFav may give null. In that case nothing is deleted, and
                        // only the toast that follows runs.
                        churchIdToDelet?.let {
                            utils.chrchFav_viewmodel?.deleteFavChurch(it.id)


                        }


                        utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_remove_from_favourites))
                    }

                }

                // Flipping the flag changes the key of the LaunchedEffect in descriptionUI, which
                // reads it. That makes the list recompose, so the bookmark icons re-read the saved
                // state.
                utils.onpagerefaracy.value=!utils.onpagerefaracy.value


            },
            {

                // This opens the share sheet and replaces contenttest, which description2 hands to
                // CustomShare on the next composition.
                customShare.targetState = true

                val url=churchdetails.church_url
                val churchname=churchdetails.chruch_name

                val streetName=churchdetails.street_name


                // The share text is the church name, a blank line and a fixed invitation. The URL
                // and street name read above are not included.
                contenttest = "${churchname}" + "\n" +
                        "\n" + "Unlock a world of community and faith in the churches nearby. Your journey to connection and shared experiences begins at your doorstep"

            },
            {
                // The URL must be in utils.homeChurchUrl before webviewClicked turns true, because
                // ScreenAnimaion loads it when its WebView is created.
                utils.homeChurchUrl = churchdetails.church_url
                webviewClicked.value=true

            },
            {
                // This dials the landline number. When the number is empty, an empty string is
                // passed to utils.openDialPad.
                utils.openDialPad(
                    mainActivity,
                    if (churchdetails.landline_number.isEmpty())
                        ""
                    else churchdetails.landline_number
                )
            },
            {
                // selectedImagePosition is set first, so it already holds this index when the
                // fHomeScreen route is composed. The classic card's click below follows the same
                // order.
                utils.selectedImagePosition = index
                navHostController.navigate(Screen.fHomeScreen.route)
            },
            mainActivity

        )

    }
    else {
        // Phones get 13dp on the sides and 18dp on top with no bottom padding. Tablets get 20dp on
        // the sides and top. Stacked cards are therefore separated only by their top padding.
        val padding= if(!utils.TabDevice(mainActivity)) Modifier.padding(start=13.dp,end=13.dp,top=18.dp,bottom=0.dp) else Modifier.padding(start=20.dp,end=20.dp,top=20.dp)
        Box {
            // The whole card is clickable and opens fHomeScreen for this index, the same as
            // onClickCardView in the timeline design.
            Card(
                modifier = padding.fillMaxWidth()
                    .clickable {
                        utils.selectedImagePosition = index
                        navHostController.navigate(Screen.fHomeScreen.route)
                    },
                shape = RoundedCornerShape(5.dp),
                backgroundColor = if (isDark) Color.Black else Color.White, elevation = 5.dp
            ) {

                val paddingSize=if(utils.TabDevice(mainActivity)) 20.dp else 10.dp
                Column(modifier = Modifier.fillMaxWidth().padding(paddingSize)) {

                    Row {
                        // The name goes through getAnnotatedString with utils.churchNameHomeScreen
                        // as the search text. The size uses this file's TabDevice: 22sp on tablets
                        // and 17sp on phones.
                        Text(
                            getAnnotatedString(
                                utils.churchNameHomeScreen, churchdetails.chruch_name
                            ), modifier = Modifier.fillMaxWidth().weight(1f),
                            fontSize = if (TabDevice(mainActivity)) 22.sp else 17.sp,
                            style = TextStyle(
                                color = if (isDark) { Color.White } else {
                                    Color.Black
                                },
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.regular
                                    )
                                )
                            )
                        )

                        // The saved state is queried twice per composition, once for the drawable
                        // and once for the tint. Saved shows the saved drawable tinted red.
                        // Unsaved shows the outline in the text colour. The icon is not drawn at
                        // all without a view model.
                        if (utils.chrchFav_viewmodel != null) {
                            val faviconDrawable =
                                if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean((utils.homeScreenList[index] as Data).id) == false)
                                    R.drawable.unsaved
                                else
                                    R.drawable.saved

                            val image = painterResource(id = faviconDrawable)
                            // Determine the tint color based on isFavorite
                            val tintColor = if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean((utils.homeScreenList[index] as Data).id) == false) {

                                if (isDark) Color.White else Color.Black
                            } else {
                                Color.Red // Red tint when favorite
                            }
                            // The favourite icon's click is the lambda returned by
                            // DescriptionPageNewListScreenClosure6x2x1x1x1 for this index and
                            // activity.
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(3.dp)
                                    .clickable(onClick = DescriptionPageNewListScreenClosure6x2x1x1x1(index, mainActivity)),
                                colorFilter = ColorFilter.tint(tintColor)
                            )

                        }
                    }

                    // The row appears only when chruch_address is non-empty, but the text it shows
                    // is street_name with a leading space, kept to one ellipsised line.
                    if (churchdetails.chruch_address.length > 0) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.locationicon_church)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            Text(
                                text = " ${churchdetails.street_name}",
                                modifier = Modifier.weight(1f),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color(0xFF000000),
                                    fontSize = if(!TabDevice(mainActivity))14.sp else 20.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))
                    }

                    // The website row is shown when church_url is non-empty. The row's own click
                    // comes from DescriptionPageNewListScreenClosure6x2x1x3, while the link text
                    // inside handles its own taps.
                    if (churchdetails.church_url.length > 0) {
                        Row (modifier = Modifier
                            .wrapContentSize()
                            .clickable(onClick = DescriptionPageNewListScreenClosure6x2x1x3(churchdetails)),
                            verticalAlignment = Alignment.CenterVertically){

                            val image = painterResource(id = R.drawable.website_nearbychurch)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )

                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            // AnnotatedClickableText underlines the URL and resolves taps to it
                            // through its string annotation.
                            AnnotatedClickableText(
                                churchdetails.church_url,
                                mainActivity,
                                isDark
                            )
                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))

                    }

                    // These checks give the stored number unchanged either way. The length tests
                    // below are what decide whether each row is shown.
                    val mobileno = if (churchdetails.phone_number.isEmpty())
                        ""
                    else churchdetails.phone_number

                    val landlineno = if (churchdetails.landline_number.isEmpty())
                        ""
                    else churchdetails.landline_number


                    if (mobileno.length > 0) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.mobilephone)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            // The mobile number is tappable and opens the dial pad with that
                            // number.
                            mobilenoclicked(mobileno, mainActivity, isDark)
                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))

                    }

                    // The landline row uses the same tappable text as the mobile row, with its own
                    // icon.
                    if (landlineno.length > 0) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.landline_icon)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )

                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))
                            mobilenoclicked(landlineno, mainActivity, isDark)

                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))


                    }

                    // The result of openingTiming is mapped in the row below. "Always Open" stays
                    // as it is, "Closed" becomes "Closed on today", and anything else gets a
                    // prefix, so "09:00 - 12:00 . " becomes "Open today - 09:00 - 12:00 . ".
                    val success = openingTiming(index)

                    // An empty result from openingTiming hides the row and its spacer.
                    if (success.length > 0) {

                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.opening)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            Text(
                                text = if (success == "Always Open") success else if (success == "Closed") "Closed on today" else "Open today - ${success}",
                                modifier = Modifier,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color(0xFF000000),
                                    fontSize = if(!TabDevice(mainActivity))14.sp else 20.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))


                    }

                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                        // Distance is compared as text, so only the exact string "0.0" hides the
                        // icon and the text. A distance of "2.4" shows as " 2.4 km from your
                        // location".
                        if (churchdetails.distance != "0.0") {
                            val image = painterResource(id = R.drawable.distance_black)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))
                        }

                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.CenterVertically)) {
                            if (churchdetails.distance != "0.0") {
                                Text(
                                    text = " ${churchdetails.distance} km from your location",
                                    modifier = Modifier.fillMaxWidth().padding(top=5.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = TextStyle(
                                        color = if (isDark) Color.White else Color(0xFF000000),
                                        fontSize = if(!TabDevice(mainActivity))14.sp else 20.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                )

                            }

                            // The action button is always drawn at the bottom end of the distance
                            // box, even when no distance text shows. Its click is built by
                            // DescriptionPageNewListScreenClosure6x2x1x8x1x1 from the opening
                            // text, the mobile number and the church, and its icon by
                            // DescriptionPageNewListScreenClosure6x2x1x8x1x2.
                            IconButton(
                                onClick = DescriptionPageNewListScreenClosure6x2x1x8x1x1(success, mobileno, churchdetails),
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(3.dp).align(alignment = Alignment.BottomEnd)
                            ) {
                                DescriptionPageNewListScreenClosure6x2x1x8x1x2(isDark)
                            }
                        }


                    }


                }
            }
        }

    }

}

/**
 * Timeline-style card for one Data church, used when APPTHEME is 8. A header row holds the name,
 * the bookmark icon and a share button. Below it, one TimelineNode2 is drawn for each available
 * detail, in the order street, distance, phone, landline, website and opening time. The caller
 * supplies the bookmark, share, website and card actions.
 */
@Composable
fun newdesignForChurchCard_Component(
    isDark: Boolean,
    themeColor: Color,
    churchdetails: Data,
    index: Int,
    bookmarkOnClick: () -> Unit,
    shareOnClick: () -> Unit,
    onClickWebSiteUrl: () -> Unit,
    onClickLandlineNumber: () -> Unit,
    onClickCardView: () -> Unit,
    mainActivity: MainActivity,
) {


    // In dark mode the icons get a fixed light grey. In light mode they follow the theme colour.
    val contentColor =
        if (isDark) Color(0xFFEBEBEB) else themeColor


    // clickable comes before background, clip and padding, so the whole card, padding included,
    // answers taps with onClickCardView.
    Column(
        modifier = Modifier
            .clickable(onClick = {
                onClickCardView()
            })
            .background(if (isDark) Color.Black else Color.White)
            .clip(RoundedCornerShape(8.dp))
            .then(
                if (utils.isTabDevice(mainActivity)) Modifier.padding(15.dp) else Modifier.padding(10.dp)

            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The inner block gets a faint wash of the theme colour at 10% alpha, or a dark grey in
        // dark mode, behind the header and the timeline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (isDark) Color(0xFF414141) else themeColor.copy(alpha = 0.1f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            // In light mode the theme colour at 20% alpha is composited over white into an opaque
            // tint, so the border looks the same whatever lies behind it.
            val borderColor = if (isDark) Color(0xFF5C5C5C) else themeColor.copy(alpha = 0.2f)
                .compositeOver(Color.White)

            // The border has rounded top corners only, so the header sits flush on the timeline
            // block below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isDark) Color(0xFF5C5C5C) else Color.White)
                    .border(
                        1.dp,
                        borderColor,
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The name is built with the current name query and is bold in the header. It
                // takes all the width left by the two icons.
                val annotatedString = getAnnotatedString(
                    searchQuery = utils.churchNameHomeScreen,
                    textName = churchdetails.chruch_name
                )
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontWeight = FontWeight.Bold,
                )

                // Saved or unsaved icon depending on the bookmark state
                val faviconResource = if (utils.chrchFav_viewmodel?.getSingleChruchFavBoolean(
                        id = utils.homeScreenList[index].id) == false) {
                    R.drawable.unsaved
                } else {
                    R.drawable.saved

                }

                // With a null view model, the ?. call above gives null, which is not false, so the
                // saved drawable would be chosen. The apply block then skips drawing, so no
                // bookmark icon shows at all.
                utils.chrchFav_viewmodel?.apply {
                    Image(
                        painter = painterResource(id = faviconResource),
                        contentDescription = "image description",
                        modifier = Modifier
                            .size(30.dp)
                            .clickable { bookmarkOnClick() }
                            .padding(3.dp),
                        colorFilter = ColorFilter.tint(
                            if (isDark) Color(0xFFEBEBEB) else themeColor
                        )
                    )
                }

                // The share button just runs shareOnClick. The caller opens the share sheet and
                // sets the share text.
                IconButton(
                    onClick = shareOnClick
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = null,
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )

                }


            }


        }


        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // These flags decide which nodes are drawn and which of them is LAST. Each check
            // matches the condition used to draw that node further down.
            val phoneNumber =
                if (churchdetails.phone_number.isEmpty()) "" else churchdetails.phone_number
            val landLineNumber =
                if (churchdetails.landline_number.isNotEmpty()) churchdetails.landline_number else ""
            // The opening text for this row is computed once here and reused both for the LAST
            // decisions and for the final node.
            val openingTiming = openingTiming(index)
            val churchUrl = churchdetails.church_url.isNotEmpty()
            val distance0 =
                churchdetails.distance == "0.0" // Check if churchDistance is 0.0 km away

            // Each node is LAST when none of the nodes after it will be drawn, so the connecting
            // line stops at the final detail. For example, with a street, distance "0.0", a
            // landline and nothing else, the street node is FIRST and the landline node is LAST. A
            // street with nothing after it is drawn as LAST.
            if (churchdetails.street_name.isNotEmpty()) {
                TimelineNode2(
                    position = if (distance0 && phoneNumber.isEmpty() && landLineNumber.isEmpty() && !churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.FIRST
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.locationicon_church
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),
                    ),
                    content = { modifier ->
                        MessageBubble2(
                            modifier = modifier.noRippleClickable(
                                onClick = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x1x1
                            ),
                            containerColor = Color.White,
                            contentText = { DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x1x2(
                                churchdetails,
                                isDark
                            )() }
                        )
                    },
                    iconColor = contentColor
                )
            }

            // The distance node is skipped when distance is exactly "0.0". It is MIDDLE unless no
            // phone, landline, website or opening time follows it.
            if (!distance0) {
                TimelineNode2(
                    position = if (phoneNumber.isEmpty() && landLineNumber.isEmpty() && !churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.distance_icon
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(

                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    content = { modifier ->
                        MessageBubble2(
                            modifier = modifier.noRippleClickable(
                                onClick = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x2x1
                            ),
                            containerColor = Color.White,
                            contentText = { DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x2x2(
                                churchdetails,
                                isDark
                            )() }
                        )
                    },
                    iconColor = contentColor
                )
            }

            // The phone node is LAST only when no landline, website or opening time follows it.
            // Its bubble content comes from
            // DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x3x1.
            if (phoneNumber.isNotEmpty()) {
                TimelineNode2(
                    position = if (landLineNumber.isEmpty() && !churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(

                        backgroundColor = Color.Transparent,
                        icon = R.drawable.landline_icon

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    content = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            containerColor = Color.White,
                            contentText = { DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x3x1(
                                phoneNumber,
                                mainActivity,
                                isDark
                            )() }
                        )
                    },
                    iconColor = contentColor


                )

            }

            // The landline node is LAST when neither a website nor an opening time follows it.
            if (landLineNumber.isNotEmpty()) {
                TimelineNode2(
                    position = if (!churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.landline_icon

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    content = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            containerColor = Color.White,
                            contentText = { DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x4x1(
                                landLineNumber,
                                mainActivity,
                                isDark
                            )() }
                        )
                    },
                    iconColor = contentColor


                )

            }

            // church_url is tested directly here, which is the same condition as churchUrl above.
            // The bubble receives onClickWebSiteUrl.
            if (churchdetails.church_url.isNotEmpty()) {
                TimelineNode2(
                    position = if (openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.website_nearbychurch

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    content = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            containerColor = Color.White,
                            contentText = { DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x5x1(
                                churchdetails,
                                onClickWebSiteUrl,
                                isDark
                            )() }
                        )
                    },
                    iconColor = contentColor


                )

            }

            // Opening time is always the final node, so it is always drawn as LAST.
            if (openingTiming.isNotEmpty()) {
                TimelineNode2(
                    position = TimelineNodePosition.LAST,
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.churchopeningtimeclock

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    content = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            containerColor = Color.White,
                            contentText = { DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x6x1(
                                openingTiming,
                                isDark
                            )() }
                        )
                    },
                    iconColor = contentColor

                )

            }


        }


    }


}

@Composable
fun OpeningTimeItem_Fav(label: String, time: String) {
}












/**
 * The same timeline card for a saved churchFav row. The bookmark check reads homeScreenList[index]
 * rather than churchdetails. The phone and landline nodes carry a copy-to-clipboard icon instead
 * of a dial action. Opening hours come from openingTiming_Fav, which rebuilds the per-day entries
 * from the comma-joined fields.
 */
@Composable
fun newdesignForChurchCard_Component(isDark:Boolean,themeColor:Color, churchdetails: churchFav,index:Int,bookmarkOnClick: () -> Unit,shareOnClick: () -> Unit,onClickWebSiteUrl : () -> Unit,onClickLandlineNumber : () -> Unit,onClickCardView : () -> Unit,mainActivity: MainActivity,homeScreenList : List<churchFav>) {


    // As in the Data card, clickable comes first, so the padded area also triggers
    // onClickCardView. Tablets get 15dp side and 10dp vertical padding, phones 10dp all round.
    Column(modifier =Modifier.clickable(onClick = onClickCardView)
        .background(if (isDark) Color.Black else Color.White)
        .clip(RoundedCornerShape(8.dp))
        .then(if (utils.isTabDevice(mainActivity)) Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp) else Modifier.padding(10.dp))
)
    {
        Column(modifier =Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)) .background(if (isDark) Color(0xFF414141) else themeColor.copy(alpha = 0.1f))) {
            Row(verticalAlignment = Alignment.CenterVertically,modifier=Modifier.fillMaxWidth().background(if (isDark) Color(0xFF5C5C5C) else Color.White).border(1.dp,
                if (isDark) Color(0xFF5C5C5C) else themeColor.copy(alpha = 0.2f).compositeOver(Color.White),
                RoundedCornerShape(topStart = 8.dp,topEnd = 8.dp,bottomEnd = 0.dp, bottomStart =0.dp))){
                Text(getAnnotatedString(utils.churchNameHomeScreen,churchdetails.chruch_name),modifier= Modifier
                    .weight(1f)
                    .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),color= if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold)

                if ( utils.chrchFav_viewmodel!= null){
                    // Here the saved state is tested directly: true picks saved and false picks
                    // unsaved. index must be valid in homeScreenList, or the lookup throws
                    // IndexOutOfBoundsException.
                    Image(painter = painterResource(id = if ( utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(homeScreenList[index].id)) R.drawable.saved else R.drawable.unsaved), contentDescription = "image description",
                        modifier =Modifier
                            .size(30.dp)
                            .clickable(onClick = bookmarkOnClick)
                            .padding(3.dp)
                        ,colorFilter = ColorFilter.tint(if (isDark) Color(0xFFEBEBEB) else themeColor))
                }
                IconButton(onClick = shareOnClick){
                    Icon(painter = painterResource(id = R.drawable.share), contentDescription = null,  tint = if (isDark) Color(0xFFEBEBEB) else themeColor)
                }
            }

            Column(  modifier =Modifier.padding(6.dp)) {
                // As in the Data card, the length checks carry the meaning, and the chosen value
                // is the stored number either way.
                val phone_no = if (churchdetails.phone_number.isEmpty()) "" else churchdetails.phone_number
                val landline = if (churchdetails.landline_number.isNotEmpty()) churchdetails.landline_number else ""
                // openingTiming_Fav is evaluated once per composition. An empty result drops the
                // final timing node and changes which earlier node is LAST.
                val datatime = openingTiming_Fav(churchdetails)
                // isAttending is true when distance is exactly "0.0". In that case the distance
                // node below is skipped.
                val isAttending = churchdetails.distance == "0.0"
                val hasPhone = phone_no.isNotEmpty()
                val hasLandline = landline.isNotEmpty()
                val hasUrl = churchdetails.church_url.isNotEmpty()
                val hasTiming = datatime.isNotEmpty()

                // a node is drawn as the last one when none of the following nodes is shown
                if (churchdetails.street_name.isNotEmpty()) {
                    // The street node is FIRST unless nothing else follows it. The bubble's
                    // no-ripple click is empty, so tapping it does nothing.
                    TimelineNode2(
                        position = if (isAttending && !hasPhone && !hasLandline && !hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.FIRST,
                        circleParameters = circleParameters(backgroundColor = Color.Transparent, icon = R.drawable.locationicon_church),
                        lineParameters = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            MessageBubble2(
                                modifier = modifier.noRippleClickable {
                                             },
                                containerColor = Color.White,
                            ){
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Column(modifier=Modifier.padding(10.dp)) {
                                        // The heading is a formatted string resource that takes
                                        // the street name as its argument. The street name is then
                                        // repeated on the line below.
                                        androidx.compose.material.Text(text =stringResource(
                                            id = R.string.street_name,churchdetails.street_name
                                        ) ,color = if (isDark) Color(0xFFAC980B) else  Color(0xffac980b), fontSize =  16.sp, fontWeight = FontWeight.SemiBold)

                                        androidx.compose.material.Text(text =  churchdetails.street_name,modifier=Modifier.padding(top=5.dp), color = if (isDark)  Color(0xFFFFFFFF) else  Color.Black, fontSize =  14.sp)
                                    }
                                }
                            }
                        },
                        iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }




                if (churchdetails.distance != "0.0") {
                    TimelineNode2(
                        position = if (!hasPhone && !hasLandline && !hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.MIDDLE  ,
                        circleParameters = circleParameters(backgroundColor = Color.Transparent, icon = R.drawable.distance_icon),
                        lineParameters = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            MessageBubble2(
                                modifier = modifier.noRippleClickable {
                                             },
                                containerColor = Color.White,
                            ){
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Column(modifier=Modifier.padding(10.dp)) {
                                        // The distance heading is formatted with the street and
                                        // the city, and the line below it is formatted with the
                                        // distance value.
                                        androidx.compose.material.Text(text =stringResource(
                                            id = R.string.distance_from_church,churchdetails.street_name,churchdetails.city

                                        ) ,color = if (isDark)  Color(0xFFAC980B) else  Color(0xff05746f), fontSize =  16.sp, fontWeight = FontWeight.SemiBold)


                                        androidx.compose.material.Text(text =  stringResource(
                                            id = R.string.distance_in_up_arrow, churchdetails.distance,
                                        ),color=if (isDark) Color.White else Color.Black)


                                    }
                                }
                            }
                        },
                        iconColor = if (isDark) Color(0xFFEBEBEB) else  themeColor,
                    )
                }

                if (phone_no.isNotEmpty()) {
                    TimelineNode2(
                        position = if (!hasLandline && !hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.MIDDLE  ,
                        circleParameters = circleParameters(backgroundColor = Color.Transparent, icon = R.drawable.ic_baseline_smartphone_24),
                        lineParameters = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                containerColor = Color.White,
                            ){

                                Column(modifier=Modifier.padding(10.dp).fillMaxWidth()) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        val trash = painterResource(id = R.drawable.ic_content_copy)
                                        // A messaging-style icon is placed before the number,
                                        // tinted yellow in dark mode and green in light mode.
                                        Image( modifier =Modifier.size(24.dp),painter = painterResource(id = R.drawable.whatsapp_icon2),colorFilter = ColorFilter.tint(   if (isDark) Color(0xFFCCA604) else Color(0xFF075E54)),  contentDescription = "preview",)
                                        Spacer(Modifier.width(10.dp))
                                        Text(phone_no, color=if (isDark) Color.White else Color.Black)
                                        Spacer(Modifier.width(10.dp))
                                        Icon(
                                            tint = if (isDark) Color(0xFFCCA604) else Color(0xff05746f),
                                            painter = trash,
                                            contentDescription = "trash button",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .then(if (utils.isTabDevice(LocalContext.current)) Modifier
                                                    .size(28.dp)
                                                    .padding(3.dp)
                                                    else Modifier
                                                    .size(24.dp)
                                                    .padding(2.dp)
                                                    )
                                                .clickable {
                                                    // setText copies the plain number. Every copy then
                                                    // goes through utils.interstitialAd with the
                                                    // activity. The landline node below does the same.
                                                    val clipboardManager =
                                                        mainActivity.getSystemService(ClipboardManager::class.java) as ClipboardManager
                                                    clipboardManager.setText(phone_no)
                                                    utils.interstitialAd(mainActivity)
                                                }

                                        )
                                        Spacer(Modifier.weight(1f))

                                    }
                                }
                            }
                        },
                        iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }

                // The landline node is LAST when no website or opening time follows it. It shows
                // the number with a copy icon and no leading icon.
                if (landline.isNotEmpty()) {
                    TimelineNode2(
                        position = if (!hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.MIDDLE  ,
                        circleParameters = circleParameters(backgroundColor = Color.Transparent, icon = R.drawable.landline_icon),
                        lineParameters = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                containerColor = Color.White,
                            ){


                                Column(modifier=Modifier.padding(10.dp)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        val trash = painterResource(id = R.drawable.ic_content_copy)
                                        Spacer(Modifier.width(10.dp))
                                        Text(landline, color = if (isDark) Color.White else Color.Black)
                                        Spacer(Modifier.width(10.dp))
                                        Icon(
                                            tint = if (isDark) Color(0xFFCCA604) else Color(0xff05746f),
                                            painter = trash,
                                            contentDescription = "trash button",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .then(if (utils.isTabDevice(LocalContext.current)) Modifier
                                                    .size(28.dp)
                                                    else Modifier
                                                    .size(24.dp)
                                                    )
                                                .clickable {
                                                    val clipboardManager =
                                                        mainActivity.getSystemService(ClipboardManager::class.java) as ClipboardManager
                                                    clipboardManager.setText(landline)
                                                    utils.interstitialAd(mainActivity)
                                                }

                                        )
                                        Spacer(Modifier.weight(1f))

                                    }

                                }
                            }
                        },
                        iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }

                if (churchdetails.church_url.isNotEmpty()) {
                    TimelineNode2(
                        position = if (hasTiming) TimelineNodePosition.MIDDLE else TimelineNodePosition.LAST  ,
                        circleParameters = circleParameters(backgroundColor = Color.Transparent, icon =  R.drawable.website_nearbychurch),
                        lineParameters = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                containerColor = Color.White,
                            ){
                                // The whole website block, both the label and the URL, runs
                                // onClickWebSiteUrl when tapped.
                                Column(modifier = Modifier.padding(10.dp).clickable(onClick = onClickWebSiteUrl)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Text(text = stringResource(id = R.string.visit_church),color= if (isDark) Color(0xFFAC980B) else Color(0xff05746f))
                                        Image(
                                            painter = painterResource(
                                                id = R.drawable.right_arrow
                                            ),
                                            contentDescription = "image description",
                                            colorFilter = ColorFilter.tint(
                                                if (isDark) Color(0xFFe8d0a2) else  Color(0xff05746f)
                                            ),
                                        )
                                    }
                                    Text(text = churchdetails.church_url,modifier=Modifier.padding(top = 5.dp), color = if (isDark) Color.White else Color.Black)
                                }
                            }
                        },
                        iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }

                if (datatime.isNotEmpty()) {
                    TimelineNode2(
                        position = TimelineNodePosition.LAST,
                        circleParameters = circleParameters(backgroundColor = Color.Transparent, icon = R.drawable.churchopeningtimeclock),
                        lineParameters = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                containerColor = Color.White,
                            ){
                                Column(modifier = Modifier.padding(10.dp)) {
                                    Text(text = stringResource(id = R.string.opening_timings),color= if (isDark) Color(0xFFAC980B) else Color(0xff05746f))
                                    // The timing text is the string from openingTiming_Fav as it
                                    // is, for example "Always Open" or a label resource when the
                                    // church is not verified.
                                    Text(text = datatime,modifier=Modifier.padding(5.dp),color= if (isDark) Color.White else Color.Black)
                                }
                            }
                        },
                        iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }







            }


        }

    }
}



/**
 * A 120dp-wide tile with an 80dp image and a one-line, ellipsised title. The whole tile calls
 * onClick.
 */
@Composable
fun CarouselItem_General(isDark:Boolean,item: church_equals, color: church_property,onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally,modifier=Modifier.padding(vertical = 5.dp).width(120.dp).clickable {
        onClick()
    }) {
        // FillBounds stretches the image to 80 by 80dp, so images that are not square are
        // distorted rather than cropped.
        Image(painter = painterResource(id = item.image), contentDescription = "image description",modifier = Modifier.size(80.dp), contentScale = ContentScale.FillBounds)
        // The text colour comes from a colour resource chosen by isDark and resolved through
        // ContextCompat.getColor with the current context.
        Text(text = item.title, modifier = Modifier.padding(top = 5.dp), fontSize = 14.sp, color = Color(
            getColor(LocalContext.current,  if(isDark)R.color.org_background else R.color.white_black_to_postreview)
        ), maxLines = 1,overflow = TextOverflow.Ellipsis)
    }
}






@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Preview
@Composable
private fun newdesignForChurchCard_componentPreview() {
    // Preview only. It builds sample data with fakeData and a bare MainActivity. index 1 requires
    // churchFav_List to hold at least two rows for the bookmark lookup.
    newdesignForChurchCard_Component(false,Color(0xFF075E54),fakeData().fakeData_church(LocalContext.current).churchFav,index = 1, bookmarkOnClick = {}, shareOnClick = {}, onClickWebSiteUrl = {},onClickLandlineNumber={},{}, MainActivity(),fakeData().fakeData_church(LocalContext.current).churchFav_List)
}

// A device counts as a tablet when its shorter side exceeds 480dp and its longer side exceeds 640dp.
fun TabDevice(context : Context): Boolean {
    val display: Display
    val size = Point()
    val width: Int
    val height: Int

    // The window manager of the given context supplies both the display size and its density.
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    display = windowManager.defaultDisplay
    // getRealSize reports the full display, system bars included, in pixels.
    display.getRealSize(size);
    // Both sides are converted to dp, so the thresholds below compare density-independent sizes.
    size.x = pxToDp(windowManager, size.x);
    size.y = pxToDp(windowManager, size.y);
    // The shorter side is taken as width and the longer as height, so the result is the same in
    // portrait and landscape.
    width = if (size.x > size.y) {
        size.y
    } else {
        size.x
    }
    height = if (size.x > size.y) {
        size.x
    } else {
        size.y
    }
    // For example, a 1080×2400 screen at 440dpi gives 393×873dp, and 393 is not above 480, so it
    // is a phone. A 1600×2560 screen at 320dpi gives 800×1280dp, so it is a tablet.
    return if (width > 480 && height > 640) {
        return true
    } else {
        false
    }
}

/**
 * Converts pixels to dp with dp = px × 160 / densityDpi, rounded to the nearest int. For example,
 * 1080px at 440dpi gives about 392.7, which rounds to 393dp. At 160dpi, pixels and dp are equal.
 */
fun pxToDp(windowManager: WindowManager, px: Int):Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(metrics)
    val densityDpi: Float = metrics.densityDpi.toFloat()
    // Converting to float before dividing keeps the fraction. Integer division would truncate 1080
    // / 440 to 2 and give 320.
    return (px.toFloat() / densityDpi * 160).roundToInt();
}

/**
 * Shows a URL underlined and clickable. The whole text is one link annotated with the URL itself,
 * so any tap on it resolves to that URL. The URL is then passed to the handler built by
 * DescriptionPageAnnotatedClickableTextClosure1x1 with mainActivity.
 */
@Composable
fun AnnotatedClickableText(churchUrl: String, mainActivity: MainActivity, isDark: Boolean) {
    val annotatedString = buildAnnotatedString{

        val style = SpanStyle(
            color = if (isDark) Color.White else Color.Black,
            textDecoration = TextDecoration.Underline
        )
        // The underline style and the annotation cover exactly the same span, the full URL text.
        withStyle(style = style) {
            appendLink( churchUrl, churchUrl)
        }
    }
    // This uses this file's TabDevice: 20sp on tablets and 14sp on phones. mobilenoclicked uses
    // the same sizes.
    val textSize = if (TabDevice(mainActivity)) {
        20.sp
    } else {
        14.sp
    }

    // ClickableText reports the character offset of the tap, and onLinkClick maps that offset back
    // to the URL annotation.
    ClickableText(text = annotatedString,style = TextStyle(
        fontSize = textSize,

        fontWeight =  FontWeight(400),
        fontFamily = FontFamily(Font(R.font.regular))
    ),               onClick = {
            offset ->  annotatedString.onLinkClick(offset, onClick = DescriptionPageAnnotatedClickableTextClosure1x1(mainActivity))
    })

}

/**
 * A phone number shown as plain text that opens the dial pad with that number when tapped. The
 * size follows TabDevice, and the colour follows dark mode.
 */
@Composable
fun mobilenoclicked(mobileno: String, mainActivity: MainActivity, isDark: Boolean) {
    Text(text = mobileno,
        modifier = Modifier
            .clickable {
                utils.openDialPad(mainActivity, mobileno)
            },
        color = if (isDark) Color.White else Color.Black,
        style = TextStyle(
            fontSize = if (TabDevice(mainActivity)) {
                20.sp
            } else {
                14.sp
            },
            fontWeight =  FontWeight(400),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    )
}

fun AnnotatedString.Builder.appendLink(linkText: String, linkUrl: String) {
    // The tag and the item are both linkUrl. onLinkClick ignores the tag and reads the item.
    pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
    append(linkText)
    // pop() closes the annotation, so text appended afterwards is not part of the link.
    pop()
}

/**
 * Passes the first annotation found at the tapped offset to onClick. A tap outside every
 * annotation does nothing.
 */
fun AnnotatedString.onLinkClick(offset: Int, onClick: (String)->Unit) {
    // Start and end are both the offset, so only annotations covering that single character are
    // returned. Tags are not filtered, so any string annotation there counts.
    getStringAnnotations(offset, offset).firstOrNull()?.let { stringAnnotation ->
        onClick(stringAnnotation.item)
    }
}

// Builds the opening-hours text for a saved church from its day, time and closing fields.
fun openingTiming_Fav(index: churchFav): String {
    // Each field was comma-joined on save. split on an empty field gives [""], so every list has
    // at least one entry and the loop below runs at least once.
    val dayName = index.day_name.split(",")
    val dayNumber = index.day_number.split(",")
    val eEnd = index.e_end.split(",")
    val eStart = index.e_start.split(",")
    val isClosed = index.is_closed.split(",")
    val mEnd = index.m_end.split(",")
    val mStart = index.m_start.split(",")
    val currentTime = ArrayList<Time>()

    // One Time is created per day name. A shorter list leaves "" in missing positions. For
    // example, day_name "Sunday,Monday" with m_start "06:00" gives Monday an empty m_start.
    for (i in dayName.indices) {
        var m_start = ""
        // A missing morning start stays "", just like the other fields handled inline below.
        if (mStart.size > i) {
            m_start = mStart[i]
        }
        // The seven values are passed by position in the order day name, day number, e_end,
        // e_start, is_closed, m_end, m_start, so this order must match Time's constructor.
        currentTime.add(
            Time(
                if (dayName.size <= i) "" else dayName[i],
                if (dayNumber.size <= i) "" else dayNumber[i],
                if (eEnd.size <= i) "" else eEnd[i],
                if (eStart.size <= i) "" else eStart[i],
                if (isClosed.size <= i) "" else isClosed[i],
                if (mEnd.size <= i) "" else mEnd[i],
                m_start
            )
        )
    }
    val timings = currentTime

    val day_Close = index.closing_time
    // An empty closing_time still splits to one element, so the daySelection "2" size check below
    // always passes.
    val timing = day_Close.split(",")

    var daytime_ToShow: String = ""

    // daySelection "1" means one opening and closing time for every day.
    if (index.daySelection.equals("1")) {

        // Both times must be "00:00", or both "12:00 AM", to count as always open. Any other pair,
        // such as "09:00" with "18:00", gives "09:00 - 18:00".
        if ((index.opening_time.equals("00:00") && index.closing_time.equals("00:00"))
            || (index.opening_time.equals("12:00 AM") && index.closing_time.equals("12:00 AM"))
        ) {
            daytime_ToShow = "Always Open"
        } else if (index.opening_time.length > 0) {
            daytime_ToShow = index.opening_time + " - " + index.closing_time
        }


    } else if (index.daySelection.equals("2")) {

        // timing comes from closing_time. The loop inside walks the rebuilt per-day entries.
        if (timing.size > 0) {

            // Only the entry whose day_number equals today's Calendar.DAY_OF_WEEK (Sunday is 1,
            // Saturday is 7) and whose is_closed is "0" can set a range and break. Every other
            // outcome, including today's entry matching none of the patterns, falls through to
            // "Closed".
            for (i in 0..timings.size - 1) {
                // Walks every per-day entry built from day_name above.
                val timing = timings[i]
                // The entry rebuilt from an empty day_name has is_closed "", not "0", so it is
                // skipped and the result becomes "Closed".
                if (timing.is_closed == "0") {
                    val currentTime = Calendar.getInstance()
                    val currentDay = currentTime[Calendar.DAY_OF_WEEK]
                    val timingDay = timing.day_number.toInt()
                    // day_number must parse as an Int whenever is_closed is "0", or toInt throws
                    // NumberFormatException.
                    if (currentDay == timingDay) {
                        if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            // All four times are present. For example, morning 06:00–09:00 and
                            // evening 17:00–19:00 give "06:00 - 09:00 , 17:00 - 19:00 . ".
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " , " + timing.e_start + " - " + timing.e_end + " . "
                            break

                        } else if (timing.m_start.length > 0 && timing.m_end.length == 0 && timing.e_start.length == 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.e_end + " . "
                            break

                        } else if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length == 0 && timing.e_end.length == 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " . "
                            break
                        } else if (timing.m_start.length == 0 && timing.m_end.length == 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.e_start + " - " + timing.e_end + " . "
                            break
                        } else if (timing.m_start.length == 0 && timing.m_end.length > 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.m_end + " , " + timing.e_start + " - " + timing.e_end + " . "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length == 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.m_start + " , " + timing.e_start + " - " + timing.e_end + " . "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length > 0 && timing.e_end.length == 0) {
                            // Only the evening end is missing. The text keeps a trailing " - " and
                            // has no closing " . ".
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " , " + timing.e_start + " - "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length == 0 && timing.e_end.length == 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " . "
                            break
                        } else if (timing.e_start.length > 0 && timing.e_end.length == 0) {
                            daytime_ToShow =
                                timing.e_start + " . "
                            break
                        } else if (timing.e_end.length > 0 && timing.e_start.length > 0) {
                            daytime_ToShow =
                                timing.e_end + " . "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length == 0) {
                            daytime_ToShow =
                                timing.m_start + " ."
                            break
                        } else if (timing.m_end.length > 0 && timing.m_start.length == 0) {
                            daytime_ToShow =
                                timing.m_end + " . "
                            break
                        }

                    }

                }

                // This line runs on every pass that does not break, so after the loop the result
                // is "Closed" unless today's open entry matched one of the patterns above.
                daytime_ToShow = "Closed"
            }

        }

    } else {

        // Any other daySelection combines opening_time_s/e and closing_time_s/e with the same
        // patterns as the per-day fields, without any check on the current day.
        if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            // For example, "07:00", "10:00", "16:00" and "19:00" give "07:00 - 10:00 , 16:00 -
            // 19:00 . ".
            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " , " + index.closing_time_s + " - " + index.closing_time_e + " . "

        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length == 0 && index.closing_time_s.length == 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length == 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " . "
        } else if (index.opening_time_s.length == 0 && index.opening_time_e.length == 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.closing_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length == 0 && index.opening_time_e.length > 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.opening_time_e + " , " + index.closing_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length == 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.opening_time_s + " , " + index.closing_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length > 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " , " + index.closing_time_s + " - "

        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length == 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " . "
        } else if (index.closing_time_s.length > 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.closing_time_s + " . "
        } else if (index.closing_time_e.length > 0 && index.closing_time_s.length > 0) {

            daytime_ToShow =
                index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " ."
        } else if (index.opening_time_e.length > 0 && index.opening_time_s.length == 0) {

            daytime_ToShow =
                index.opening_time_e + " . "
        }

    }


       // Only verified churches keep their computed text. Any other verified value replaces it
       // below.
       if (index.verified == "1") {

        // For daySelection "2" and "3", a midnight-to-midnight range anywhere in the text turns
        // into "Always Open". For "1", that case is already handled above.
        if (index.daySelection.equals("2")) {

            if (daytime_ToShow.contains("00:00 - 00:00") || daytime_ToShow.contains("12:00 AM - 12:00 AM")) {

                daytime_ToShow = "Always Open"


            }
        } else if (index.daySelection.equals("3")) {

            if (daytime_ToShow.contains("00:00 - 00:00") || daytime_ToShow.contains("12:00 AM - 12:00 AM")) {

                daytime_ToShow = "Always Open"


            }
        }
    } else {

        // utils.activity must be set, or the !! throws. Unverified churches always show this
        // label, whatever their times.
        daytime_ToShow =
            utils.activity!!.resources
                .getString(R.string.label_Temporarily_closed)
    }

    return daytime_ToShow

}

// Opening-time section of a nearby church: one line for every day, a line per open day,
// or the temporarily-closed label when the church is not verified.
@Composable
fun openingTimingDealiedScreen(index: Int, mainActivity: MainActivity, isDark: Boolean) {
    Column() {

        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Opening Time",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (isDark) Color.White else Color(0xFF000000),
                    fontWeight = FontWeight(400),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 20.nonScaledSp
                )
            )
        }
        Spacer(modifier = Modifier.padding(10.dp))
        // mtimez collects the single-range text used by the "1" and the final else branches. The
        // "2" branch builds its own text per day.
        var mtimez = ""
        // daySelection "1" shows one line for every day. "2" shows one line per open day. Any
        // other value combines the split morning and evening fields.
        if (utils.homeScreenList[index].daySelection == "1") {
            if (utils.homeScreenList[index].opening_time.isNotEmpty()) {
                mtimez =
                    utils.homeScreenList[index].opening_time.toString() + " - " + utils.homeScreenList[index].closing_time.toString()
            }

            // For example, "09:00 - 18:00" stays as it is, while "00:00 - 00:00" becomes "Always
            // Open".
            if (mtimez.contains("00:00 - 00:00") || mtimez.contains("12:00 AM - 12:00 AM")) {
                mtimez = "Always Open"
            }
            // A verified church with no opening time shows nothing. An unverified one shows the
            // temporarily-closed label instead.
            if (utils.homeScreenList[index].verified == "1") {
                if (mtimez.isNotEmpty()) {
                    Text(
                        text = "Open Every day : " + mtimez,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = if (isDark) Color.White else Color.Black,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }
        } else if (utils.homeScreenList[index].daySelection == "2") {
            // Days whose is_closed is not "0" are skipped, so closed days get no line at all.
            if (utils.homeScreenList[index].time.isNotEmpty()) {
                for (day in utils.homeScreenList[index].time) {
                    var times = ""
                    if (day.is_closed == "0") {
                        // The patterns match those of openingTiming_Fav, except that a missing
                        // evening end here still ends with " . ".
                        times = if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.m_start + " - " + day.m_end + " , " + day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isEmpty() && day.e_start.isEmpty() && day.e_end.isNotEmpty()) {
                            day.m_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isEmpty() && day.e_end.isEmpty()) {
                            day.m_start + " - " + day.m_end + " . "
                        } else if (day.m_start.isEmpty() && day.m_end.isEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isEmpty() && day.m_end.isNotEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.m_end + " , " + day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.m_start + " , " + day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isNotEmpty() && day.e_end.isEmpty()) {
                            day.m_start + " - " + day.m_end + " , " + day.e_start + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isEmpty() && day.e_end.isEmpty()) {
                            day.m_start + " - " + day.m_end + " . "
                        } else if (day.e_start.isNotEmpty() && day.e_end.isEmpty()) {
                            day.e_start + " . "
                        } else if (day.e_end.isNotEmpty() && day.e_start.isNotEmpty()) {
                            day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isEmpty()) {
                            day.m_start + " ."
                        } else if (day.m_end.isNotEmpty() && day.m_start.isEmpty()) {
                            day.m_end + " . "
                        } else {
                            ""
                        }
                        // Applied per day, so only a day stored as 00:00 to 00:00 or 12:00 AM to
                        // 12:00 AM reads "Always Open".
                        if (times.contains("00:00 - 00:00") || times.contains("12:00 AM - 12:00 AM")) {
                            times = "Always Open"
                        }
                        if (utils.homeScreenList[index].verified == "1") {
                            // The first letter of the day name is uppercased with the default
                            // locale, so "sunday" becomes "Sunday". An empty day_name would make
                            // substring(0, 1) throw.
                            Text(
                                text = (day.day_name.substring(0, 1).uppercase(Locale.getDefault()) + day.day_name.substring(
                                    1
                                )) + " - " + times,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 20.nonScaledSp,
                                // today's line is highlighted
                                style = TextStyle(
                                    color =
                                    if (Calendar.getInstance()[Calendar.DAY_OF_WEEK] == day.day_number.toInt()) {
                                        // Today's line, matched against Calendar.DAY_OF_WEEK, is
                                        // black. Every other day is light grey, whatever the dark
                                        // mode.
                                        Color.Black
                                    } else {
                                        Color(0xFFC4C4C4)
                                    }
                                )
                            )
                        } else {
                            // An unverified church gets this label once per open day, so a church
                            // open five days shows it five times.
                            Text(
                                text = stringResource(R.string.label_Temporarily_closed),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                                lineHeight = 20.nonScaledSp,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }


                        Spacer(modifier = Modifier.padding(2.dp))
                    }
                }
            }
        } else {
            // This branch uses the same patterns as the else branch of openingTiming_Fav, here
            // read from the live Data row.
            if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " +
                            utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isEmpty()
                && utils.homeScreenList[index].closing_time_s.isEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isEmpty()
                && utils.homeScreenList[index].closing_time_e.isEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isEmpty()
                && utils.homeScreenList[index].opening_time_e.isEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isEmpty()
                && utils.homeScreenList[index].closing_time_e.isEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "
            }
            else if (utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                // Only the evening start is present, so it is shown alone.
                mtimez = utils.homeScreenList[index].closing_time_s + " . "
            } else if (utils.homeScreenList[index].closing_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty()) {
                mtimez = utils.homeScreenList[index].closing_time_e + " . "
            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty()) {
                mtimez = utils.homeScreenList[index].opening_time_s + " ."
            } else if (utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].opening_time_s.isEmpty()) {
                mtimez = utils.homeScreenList[index].opening_time_e + " . "
            }

            // The midnight check runs after the pattern chosen above, so "00:00 - 00:00 . " also
            // counts as always open.
            if (mtimez.contains("00:00 - 00:00") || mtimez.contains("12:00 AM - 12:00 AM")) {
                mtimez = "Always Open"
            }
            // A verified church with text shows one "Open Every day" line, always in black.
            if (utils.homeScreenList[index].verified == "1") {
                if (mtimez.isNotEmpty()) {
                    Text(
                        text = "Open Every day : " + mtimez,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = Color.Black
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }

        }
    }


}

/**
 * Subscribes to high-accuracy location updates every 10 seconds on the main looper and copies each
 * position into utils.latitude and utils.longitude, which descriptionUI reads for its address
 * line. The first non-zero position also starts the nearby-church lookup once. Without fine or
 * coarse permission it returns before subscribing. Only one subscription is kept at a time.
 */
public fun createLocationRequest(mainActivity: MainActivity
                                 ,nearbychurchapiViewmodel:nearbychurchApi_viewmodel) {

    // A new client is built on each call. It is stored in activeLocationClient after subscribing,
    // so stopLocationUpdates removes the callback from the same client it was registered on.
    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mainActivity)

    // PRIORITY_HIGH_ACCURACY asks for the most precise position the device can give, and the
    // interval spaces updates about 10 seconds apart.
    val locationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
         .setInterval(10000) // 10 seconds, in milliseconds

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // lastLocation is asserted non-null. The value is also kept in the top-level
            // currentLocation.
            currentLocation = locationResult.lastLocation!!

            // Writing the coordinates recomposes descriptionUI. Once both are non-zero, the
            // address row appears and the retry button is no longer offered.
            utils.latitude.value=currentLocation.latitude
            utils.longitude.value=currentLocation.longitude

            // Look up nearby churches only once, after the first non-zero position
            if(utils.latitude.value!=0.0
                && utils.longitude.value!=0.0
                && oneTimeChurchbyLat_Long==0){
                // Setting the flag first means that later positions, arriving about 10 seconds
                // apart, only update the coordinates.
                oneTimeChurchbyLat_Long=1
                // getnearchrch_by_using_lat_Long receives "2" and utils.apiLoader. descriptionUI
                // watches that state to decide whether to show its spinner.
                getnearchrch_by_using_lat_Long("2",nearbychurchapiViewmodel, ApiLoader = utils.apiLoader)

            }
        }
    }

    // Both permissions are checked, so having either one is enough to subscribe. With neither, no
    // callback is registered and the coordinates stay as they were.
    if (ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }

    // Any earlier callback is removed before the new one is added, so calling this twice still
    // leaves a single active subscription.
    stopLocationUpdates()
    // With the main looper, each callback runs on the main thread, where Compose state can be
    // written.
    fusedLocationProviderClient.requestLocationUpdates(
        locationRequest,
        locationCallback,
        Looper.getMainLooper()
    )
    // The pair is stored only after a successful request, which lets the onDispose in
    // descriptionUI remove exactly this subscription.
    activeLocationClient = fusedLocationProviderClient
    activeLocationCallback = locationCallback

    // The last known position, if the lookup succeeds, is handed once to
    // DescriptionPageCreateLocationRequestClosure. Nothing here waits for it.
    fusedLocationProviderClient.lastLocation.addOnSuccessListener { DescriptionPageCreateLocationRequestClosure(it) }
}

/**
 * Holds the callback of the current subscription, or null when none is active.
 */
private var activeLocationCallback: LocationCallback? = null
/**
 * Holds the client the current callback was registered with. It is set and cleared together with
 * the callback.
 */
private var activeLocationClient: com.google.android.gms.location.FusedLocationProviderClient? = null

private fun stopLocationUpdates() {
    // When no callback is stored this does nothing. Otherwise it removes the callback from its
    // client, and both fields are then cleared, so a second call has no effect.
    activeLocationCallback?.let { activeLocationClient?.removeLocationUpdates(it) }
    activeLocationCallback = null
    activeLocationClient = null
}

// The church's web page (utils.homeChurchUrl) over the screen, with a close button and the page's load progress.
@Composable
fun ScreenAnimaion(mainActivity: MainActivity) {
    // Page load progress from 0 to 100, kept across recompositions of the overlay. It is handed to
    // the chrome client built below.
    val progress = remember { mutableStateOf(0) }
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The close action is the DescriptionPageScreenAnimaionClosure1x1x1x1 value,
                // invoked on each tap.
                IconButton(onClick = DescriptionPageScreenAnimaionClosure1x1x1x1) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = "close", tint = Color.Black)
                }
            }
            // The bar hides at 100. For example, a progress of 45 shows as 0.45 of the bar's
            // width.
            if (progress.value < 100) {
                androidx.compose.material.LinearProgressIndicator(progress = progress.value / 100f, modifier = Modifier.fillMaxWidth())
            }
            // The WebView is created once by the factory and kept while the overlay stays
            // composed. Later recompositions go through the update lambda,
            // DescriptionPageScreenAnimaionClosure1x1x3.
            androidx.compose.ui.viewinterop.AndroidView(
                factory = { context ->
                    android.webkit.WebView(context).apply {
                        // The progress state is passed into
                        // DescriptionPageScreenAnimaionClosure1x1x2x1x1x1, the only place here
                        // that receives it.
                        webChromeClient = DescriptionPageScreenAnimaionClosure1x1x2x1x1x1(progress)
                        webViewClient = android.webkit.WebViewClient()
                        // loadUrl runs only inside the factory, so the URL is taken from
                        // utils.homeChurchUrl at the moment the view is created.
                        loadUrl(utils.homeChurchUrl)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = DescriptionPageScreenAnimaionClosure1x1x3
            )
        }
    }
}

// Copying a church's number shows an interstitial ad, as the app's other ad points do.
fun utils.Companion.interstitialAd(mainActivity: MainActivity) {
    // A new state is created on every call, so this function keeps no record of earlier ads.
    com.velrovan.rsvbible.Utils.FacebookAds.FacebookIntertial(mainActivity, mutableStateOf(false))
}

// A gallery video: the shared gallery player (utils.gallleryexoPlayer in utils.gallleryplayerView) plays videoUrl.
@Composable
fun ExoplayerExample(videoUrl: String, mainActivity: MainActivity) {
    // The block runs once per distinct videoUrl and again only when the URL changes, so
    // recompositions do not reset the player.
    remember(videoUrl) {
        // The player must be initialized before the !! calls below, which assert that
        // utils.gallleryexoPlayer is set.
        utils.initialize_Gallery_exoplayer(mainActivity)
        utils.gallleryexoPlayer!!.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(videoUrl))
        utils.gallleryexoPlayer!!.playWhenReady = true
        // The player view is stored in utils, wrapping the same shared player.
        utils.gallleryplayerView = com.google.android.exoplayer2.ui.StyledPlayerView(mainActivity).apply { player = utils.gallleryexoPlayer }
    }
    // The view comes from the DescriptionPageExoplayerExampleClosure1x1 factory and fills the
    // available space.
    androidx.compose.ui.viewinterop.AndroidView(factory = DescriptionPageExoplayerExampleClosure1x1, modifier = Modifier.fillMaxSize())
    // Keyed on videoUrl, so the effect built by DescriptionPageExoplayerExampleClosure1x2 is
    // disposed and set up again whenever the URL changes, as well as when this composable leaves
    // the screen.
    androidx.compose.runtime.DisposableEffect(videoUrl) { DescriptionPageExoplayerExampleClosure1x2(this) }
}
