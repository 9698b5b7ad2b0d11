package com.velrovan.rsvbible.view.nearbychurch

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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.google.android.gms.location.LocationServices
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import java.util.concurrent.Executors

var webviewClicked: MutableState<Boolean> = mutableStateOf(false)
var SearchFilterHomeClicked: MutableState<Boolean> = mutableStateOf(false)
var gpsDisable: MutableState<Boolean> = mutableStateOf(false)

@Composable
fun descriptionUI(navHostController: NavHostController, mainActivity: MainActivity, theme: Color, dark: String) {

    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // The LocationManager system service is asserted non-null; a null result would throw here
    // before anything is drawn.
    val locationManager = ContextCompat.getSystemService(mainActivity, LocationManager::class.java)!!
    // Either provider being on counts as location available. The value is read once per
    // composition and passed down to the screens and dialogs below.
    val isAnyLocationProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    LaunchedEffect(utils.apiLoader.value) {

    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = if (isDark) {
                // APPTHEME 8 uses pure black or white for the page background, and other themes
                // use dark grey or a light blue tint.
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
        // The permission screen is shown only when both fine and coarse location are denied.
        // Holding either one is enough to go on. A manual home-screen search
        // (mauvelHomeScreenSearch) skips this check entirely.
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

            // Even with permission granted, when both the GPS and network providers are off the
            // same enable-location screen is shown, unless a manual home-screen search is active.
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
                // The view model is scoped to the activity, so this screen and any other user of
                // the same activity share one nearbychurchApi_viewmodel instance.
                val nearbychurchapiViewmodel =
                    ViewModelProvider(mainActivity as ViewModelStoreOwner)[nearbychurchApi_viewmodel::class.java]
                val locationClient =
                    LocationServices.getFusedLocationProviderClient(mainActivity as Activity)
                // The fused client is stored in a file-level variable so code outside this
                // composable can use the same client.
                fusedLocationProviderClient = locationClient

                // This call sits directly in the composable body, not in an effect, so it runs
                // again on every recomposition of this branch.
                createLocationRequest(mainActivity, nearbychurchapiViewmodel)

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
                            // On phones, 6 dp spacers are added above and below the toolbar row.
                            // Tablets omit them.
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
                                // Back closes the topmost open layer first, in a fixed order: web
                                // view, search filter, location dialog, search dialog, share
                                // sheet. It navigates back only when none of these is open.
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
                                            navigateBack(navHostController)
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
                                Icon(
                                    Icons.Default.Search, "Close",
                                    modifier = Modifier
                                        .size(if (utils.TabDevice(mainActivity)) 30.dp else 25.dp)
                                        .clickable(onClick = {
                                            if (checkForInternet(mainActivity)) {
                                                // The country list is fetched only when none is
                                                // cached and the device is online. The search dialog
                                                // flag is set only in that case, while the filter
                                                // overlay below opens on every tap, even when
                                                // offline.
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
                            // A latitude or longitude of exactly 0.0 is treated as no location
                            // fix, so the address row is skipped. A real position on the equator
                            // or the prime meridian is hidden the same way.
                            if (utils.latitude.value.toDouble() != 0.0 && utils.longitude.value.toDouble() != 0.0) {
                                val address =
                                    getAddress(
                                        utils.latitude.value.toDouble(),
                                        utils.longitude.value.toDouble(),
                                        mainActivity
                                    )
                                // A blank geocoded address hides the whole location row, icon
                                // included, instead of showing an empty line.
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
                    // The loader takes precedence over the list. While apiLoader is true, only the
                    // spinner shows, whatever homeScreenList holds.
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


                            // Filter chips appear when a country search is active with a value, or
                            // when a church name filter is set. This way the user can clear a
                            // filter that produced no results.
                            if (((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0)) {
                                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 4.dp else 2.dp))

                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 4.dp else 2.dp))


                                    // The church-name chip is drawn only when that filter has
                                    // text. The country card that follows is always drawn, but is
                                    // empty when no country value is set.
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

                                                Icon(
                                                    Icons.Default.Close, "locationClose",
                                                    modifier = androidx.compose.ui.Modifier
                                                        .clickable(
                                                            onClick = {
                                                                locationCloseClick(
                                                                    mainActivity,
                                                                    nearbychurchapiViewmodel
                                                                )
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
                                                Icon(
                                                    Icons.Default.Close, "locationClose",
                                                    modifier = androidx.compose.ui.Modifier
                                                        .clickable(
                                                            onClick = {
                                                                locationCloseClickSearch(
                                                                    mainActivity,
                                                                    nearbychurchapiViewmodel
                                                                )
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

                                // The retry button is offered only when there is no location fix
                                // (both coordinates 0.0), not when a fix exists and simply
                                // returned no churches.
                                if (utils.latitude.value.toDouble() == 0.0 && utils.longitude.value.toDouble() == 0.0) {

                                    Spacer(modifier = Modifier.padding(6.dp))
                                    OutlinedButton(
                                        onClick = {

                                        },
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
                                // they scroll with the results. Here they use the yellow chip
                                // colour and no elevation.
                                if (((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0)) {
                                    item {
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .background(
                                                    color = theme,
                                                ),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            Spacer(modifier = Modifier.padding(if (utils.TabDevice(
                                                    mainActivity
                                                )
                                            ) 4.dp else 2.dp))

                                            Row(
                                                modifier = androidx.compose.ui.Modifier.wrapContentSize(),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top
                                            ) {

                                                Spacer(modifier = androidx.compose.ui.Modifier.padding(
                                                    if (utils.TabDevice(mainActivity)) 4.dp else 2.dp))

                                                if (utils.churchNameHomeScreen.length > 0) {
                                                    Card(
                                                        modifier = androidx.compose.ui.Modifier.wrapContentSize(),
                                                        shape = RoundedCornerShape(10.dp),
                                                        backgroundColor = Color(0xFFFFF575),
                                                        elevation = 0.dp
                                                    ) {
                                                        Row(
                                                            modifier = androidx.compose.ui.Modifier.padding(
                                                                5.dp
                                                            ),
                                                            horizontalArrangement = Arrangement.Start,
                                                            verticalAlignment = Alignment.CenterVertically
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

                                                            Icon(
                                                                Icons.Default.Close, "locationClose",
                                                                modifier = androidx.compose.ui.Modifier
                                                                    .size(if (utils.TabDevice(mainActivity)) 20.dp else 15.dp)
                                                                    .clickable(onClick = {
                                                                        locationCloseClick(
                                                                            mainActivity,
                                                                            nearbychurchapiViewmodel
                                                                        )
                                                                    }),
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
                                                    backgroundColor = Color(0xFFFFF575),
                                                    elevation = 0.dp
                                                ) {
                                                    Row(
                                                        modifier = androidx.compose.ui.Modifier.padding(5.dp),
                                                        verticalAlignment = CenterVertically
                                                    ) {
                                                        if (utils.country_search_value.value.length > 0) {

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

                                                            Icon(
                                                                Icons.Default.Close, "locationClose",
                                                                modifier = androidx.compose.ui.Modifier
                                                                    .size(if (utils.TabDevice(mainActivity)) 20.dp else 15.dp)
                                                                    .clickable(onClick = {
                                                                        locationCloseClickSearch(
                                                                            mainActivity,
                                                                            nearbychurchapiViewmodel
                                                                        )
                                                                    }),
                                                                tint = Color.Black
                                                            )
                                                            Spacer(modifier = androidx.compose.ui.Modifier.padding(5.dp))

                                                        }
                                                    }

                                                }

                                            }
                                        }
                                    }
                                }
                                // Fields are read by index from homeScreenList, not from the
                                // lambda's item, so the list must not shrink between composing the
                                // item and reading it.
                                itemsIndexed(utils.homeScreenList) { index, _ ->

                                    val church = utils.homeScreenList[index].name
                                    val address = utils.homeScreenList[index].address
                                    val contact = utils.homeScreenList[index].contact
                                    val church_id = utils.homeScreenList[index].church_id
                                    // Rows are black or dark grey in dark mode, depending on
                                    // whether theme 8 is active, and white otherwise.
                                    var backgroundColor = if (isDark) {
                                        if (utils.APPTHEME == 8) Color.Black else Color(
                                            parseColor("#454545")
                                        )
                                    } else Color.White

                                    // The text colour depends only on APPTHEME: white for theme 8
                                    // and black otherwise, in both light and dark mode.
                                    val textColor = if (isDark) {
                                        if (utils.APPTHEME == 8) Color.White else Color.Black
                                    } else {
                                        if (utils.APPTHEME == 8) Color.White else Color.Black
                                    }
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 6.dp, vertical = 2.dp)
                                            .clip(shape = RoundedCornerShape(10.dp))
                                            .background(
                                                color = backgroundColor
                                            )
                                            .clickable {
                                                // ignore repeated taps until the delayed reset below
                                                if (utils.whenclick.getAndSet(true)) return@clickable
                                                // The tap handler starts the detail request on a new
                                                // single-thread executor, so the preference write,
                                                // the dialog flag and the detail call run off the
                                                // main thread and in that order; the row's click
                                                // lambda returns at once.
                                                Executors
                                                    .newSingleThreadExecutor()
                                                    .execute {
                                                        // Home_BooleanChildList is written as false before
                                                        // the location dialog is raised and the detail call
                                                        // is made for this church.
                                                        utils.sharedHelper.putBoolean(
                                                            mainActivity,
                                                            utils.Home_BooleanChildList,
                                                            false
                                                        )
                                                        utils.shhowHomeLocationDialog.value = true
                                                        // church_id is converted with toInt(), so an id that
                                                        // is not a plain integer string throws inside the
                                                        // executor task, not in the click handler.
                                                        newhomescreenDetailApi(
                                                            mainActivity,
                                                            church_id.toInt()
                                                        )
                                                    }
                                                // The flag is cleared 5000 ms after the tap, posted
                                                // to the main looper. It is not tied to when the
                                                // detail request finishes, so a tap after 5 seconds
                                                // goes through even if the first request is still
                                                // running.
                                                Handler(Looper.getMainLooper())
                                                    .postDelayed(
                                                        {
                                                            utils.whenclick.set(
                                                                false
                                                            )
                                                        }, 5000
                                                    )
                                            },
                                        verticalAlignment = CenterVertically
                                    ) {
                                        Icon(
                                            imageVector = Icons.Outlined.Place,
                                            contentDescription = "Location Icon",
                                            modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 35.dp else 25.dp),
                                            tint = textColor
                                        )
                                        Column(
                                            modifier = Modifier
                                                .weight(1f)
                                                .padding(start = 6.dp),
                                            verticalArrangement = Arrangement.Top
                                        ) {
                                            Text(
                                                text = church,
                                                style = TextStyle(
                                                    color = textColor,
                                                    fontSize = (if (utils.TabDevice(mainActivity)) (14 + utils.default_fontSize) else (10 + utils.default_fontSize)).nonScaledSp,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )
                                            )
                                            Text(
                                                text = address.trim(),
                                                style = TextStyle(
                                                    color = textColor,
                                                    fontSize = (if (utils.TabDevice(mainActivity)) (13 + utils.default_fontSize) else (9 + utils.default_fontSize)).nonScaledSp,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )
                                            )

                                            Text(
                                                text = stringResource(id = R.string.label_contact) + ": " + contact,
                                                style = TextStyle(
                                                    color = textColor,
                                                    fontSize = (if (utils.TabDevice(mainActivity)) (13 + utils.default_fontSize) else (9 + utils.default_fontSize)).nonScaledSp,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )
                                            )

                                        }
                                    }
                                }
                                // The trailing spacer keeps the last row clear of whatever sits
                                // over the bottom of the screen: 15 dp for theme 2 and 55 dp for
                                // every other theme.
                                item {
                                    Spacer(
                                        modifier = Modifier
                                            .height(if (utils.APPTHEME == 2) 15.dp else 55.dp)
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
        // The overlays are declared after the main content inside the same Box, so each one draws
        // above the list. Later overlays draw above earlier ones when several are visible at once.
        AnimatedVisibility(
            visible = utils.shhowHomeLocationEnablePermissionDialog.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            LocationRedirectPermissionDialog(mainActivity, theme)
        }
        AnimatedVisibility(
            visible = utils.shhowHomeLocationDialog.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            EnableLocationAccessDialog(mainActivity, isAnyLocationProviderEnabled)
        }
        AnimatedVisibility(
            visible = SearchFilterHomeClicked.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            SearchHomeScreen(mainActivity, theme, isAnyLocationProviderEnabled, isDark)
        }
        AnimatedVisibility(
            visible = webviewClicked.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            ScreenAnimaion(mainActivity)
        }
        AnimatedVisibility(
            visible = gpsDisable.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { + it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { +it })
        ) {
            onLocationEnablePermission(mainActivity,theme, navHostController)
        }
    }

    // The back handler checks the same overlay order as the toolbar back button. When nothing is
    // open, its final step depends on the theme: theme 2 returns to the menu or home based on
    // screenBackHandler, theme 4 opens the hamburger menu, and any other theme goes home.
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
                    navigateBackToHomeScreen(navHostController)
                }
            } else if(utils.APPTHEME == 4) {
                navHostController.navigate(Screen.hambarMenuScreen.route)
            }else {
                navigateBackToHomeScreen(navHostController)
            }
        }
    }
}
