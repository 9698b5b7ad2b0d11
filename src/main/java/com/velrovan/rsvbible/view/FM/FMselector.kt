/*
 * Builds the station browser: a searchable station list for a stored country and city, a recently
 * played row, the mini player, and a bottom-sheet popup that picks the place. Answers of the
 * station, country and city requests stay in top-level variables, so returning to the screen or
 * reopening the popup reuses them. Each list is driven by a Boolean loader state: while it is
 * false a LaunchedEffect fetches, and both callbacks set it back to true. The place lives in
 * MutableStates shared by FMselector and Locationpopup, and the popup also receives the station
 * loader, which links Apply to a reload.
 */
package com.velrovan.rsvbible.view.FM

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.FM.FMStationlist.FMStationlistModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.FM.city.FM_city
import com.velrovan.rsvbible.Entity.ApiEntity.FM.country.FM_country
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.FMvm
import com.velrovan.rsvbible.viewModel.FMFav_viewmodel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.atomic.AtomicReference

// FMselector (the station list by country and city), its station card and location popup, written from their closures.

/** The search text of the last station search; "" when the list holds every station of the place. */
var FM_station_search_clicked = ""

/** The last station list answer. */
var FMStationlistresponse: FMStationlistModelClass? = null

/** Set when the place changed, so the station list loads again. */
var FMstationrefresh_api = false

/** The last country list answer. */
var countrylistresponse: FM_country? = null

/** The last city list answer. */
var citylistresponse: FM_city? = null

/** Cleared when the station list is left. */
var pause_action = false

/** Loads the stations of the place and search text; the loader turns true when the answer (or a failure) comes. */
fun FMStationlistApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    searchText: String,
    countryId: String,
    cityId: String,
    languageCode: String
) {
    // Each call builds a new request through the activity-scoped FMvm; enqueue runs it
    // asynchronously, and Retrofit delivers the callbacks on the main thread.
    ViewModelProvider(mainActivity)[FMvm::class.java].FMStationlist(searchText, countryId, cityId, languageCode)
        .enqueue(object : Callback<FMStationlistModelClass> {
            override fun onResponse(call: Call<FMStationlistModelClass>, response: Response<FMStationlistModelClass>) {
                // body() is null for an error status, which then behaves like an empty answer.
                FMStationlistresponse = response.body()
                // FMurl_list is replaced only here; on failure the previous play order stays.
                FMurl_list = ArrayList(response.body()?.data ?: emptyList())
                // True on every outcome, so the spinner always ends and the list shows whatever
                // FMStationlistresponse now holds.
                loader.value = true
            }

            override fun onFailure(call: Call<FMStationlistModelClass>, t: Throwable) {
                // A failure clears the cached answer, so the list shows no stations, while
                // FMurl_list keeps its earlier entries.
                FMStationlistresponse = null
                loader.value = true
            }
        })
}

/**
 * The station browser screen. Theme, dark mode and device size are read on every composition,
 * while the search text and place sit in remembered state. Stations show only once the loader is
 * true.
 */
@Composable
fun FMselector(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isTabDevice = utils.isTabDevice(mainActivity)
    // AtomicReference matches the row closures' parameter types; tablets get the larger size, for
    // example 60 dp station artwork instead of 45.
    val size45to60 = AtomicReference<Int?>(if (isTabDevice) 60 else 45)
    val size60to80 = AtomicReference<Int?>(if (isTabDevice) 80 else 60)
    // In dark mode the bar colour is fixed; otherwise the stored theme string is used, which
    // parseColor must be able to read or it throws.
    val themeColor = Color(android.graphics.Color.parseColor(if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)))
    val scope = rememberCoroutineScope()
    val favVm = ViewModelProvider(mainActivity)[FMFav_viewmodel::class.java]

    // Remembered, so the location popup keeps its open or closed state across recompositions.
    val locationpop = remember { MutableTransitionState(false) }
    // Not remembered: it is rebuilt on every composition from whether the shared player exists, so
    // the mini-player sheet appears once a player has been created.
    val visible = MutableTransitionState(utils.FMexoPlayer != null)
    visible.targetState = utils.FMexoPlayer != null
    // True only with a cached answer and no pending refresh, so coming back to the screen shows
    // the cached stations without a request. After a place change, FMstationrefresh_api is true
    // and the list loads again.
    val loader = remember { mutableStateOf(FMStationlistresponse != null && !FMstationrefresh_api) }
    // The saved place, read once when the screen enters composition; Locationpopup edits these
    // same states.
    val countryId = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "FM_country_id")) }
    val countryName = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "FM_country_name")) }
    val cityId = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "FM_city")) }
    // Starts from the last search, so the field matches the cached list.
    val searchText = remember { mutableStateOf(FM_station_search_clicked) }
    // Starts empty and is passed to every station request.
    val languageCode = remember { mutableStateOf("") }
    // Read once; the Clear closure receives this state.
    val recentFM = remember { mutableStateOf<List<Fm_fav_table>>(utils.sharedHelper.getList_recent_FM(mainActivity, utils.FM_RecentlyPlayer)) }
    // Favourite ids are read once, so each row can show its heart without a query per station.
    val favListState = remember { mutableStateOf(favVm.getAllFMFav().map { it.id }) }

    // The list loads on entry and again after the location popup applies a new place.
    LaunchedEffect(loader.value) {
        // With no connection nothing is requested, and the spinner stays until the loader changes
        // again.
        if (!loader.value && checkForInternet(mainActivity)) {
            // Cleared before the request, so a later return to the screen can reuse its answer.
            FMstationrefresh_api = false
            FMStationlistApiCall(mainActivity, loader, searchText.value, countryId.value, cityId.value, languageCode.value)
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color(android.graphics.Color.parseColor(if (isDark) "#454545" else "#F6F6F6")))) {
        TopAppBar(backgroundColor = themeColor, modifier = Modifier.clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The top bar arrow and system back share one closure, which receives the popup
                // state and the controller.
                Icon(
                    Icons.Default.KeyboardArrowLeft, "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClick = FMhomeFMselectorClosure2x1x1x1(locationpop, navController)),
                    tint = Color.White
                )
                Text(
                    stringResource(R.string.FM_Radio),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.padding(end = 10.dp).clip(RoundedCornerShape(50)).background(Color.White)) {
                        // The closure builds a composable that is invoked at once inside the white
                        // round box; the next box does the same with the scope and popup state.
                        FMhomeFMselectorClosure2x1x1x2x1(isDark, mainActivity, navController)()
                    }
                    Box(modifier = Modifier.padding(end = 10.dp).clip(RoundedCornerShape(50)).background(Color.White)) {
                        FMhomeFMselectorClosure2x1x1x2x2(isDark, mainActivity, scope, locationpop)()
                    }
                }
            }
        }

        // Bottom padding is 85 dp while the player exists and 20 dp otherwise, read from the
        // sheet's current state rather than its target state.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 10.dp, end = 10.dp, bottom = if (visible.currentState) 85.dp else 20.dp)
        ) {
            item {
                // Typing only changes the text; the list reloads through the search action or the
                // search icon, which share one closure.
                BasicTextField(
                    value = searchText.value,
                    onValueChange = { searchText.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = utils.size15.dp)
                        .height(if (isTabDevice) 50.dp else 45.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (isDark) Color.Black else Color(0xFFEFEFEF))
                        .padding(horizontal = 15.dp),
                    textStyle = TextStyle(color = if (isDark) Color.White else Color.Black, fontSize = utils.size14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular))),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { FMhomeFMselectorClosure2x3x1x3x1x3(mainActivity, loader, countryId, cityId, searchText, languageCode)() }),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.weight(1f).padding(start = utils.size5.dp, end = utils.size10.dp)) {
                                // The placeholder shows under the field only while it is empty.
                                if (searchText.value.isEmpty()) {
                                    Text(stringResource(R.string.search_by_stations), color = if (isDark) Color.White else Color.Black, fontSize = utils.size14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                                }
                                innerTextField()
                            }
                            // The clear icon appears only when the field has text; its closure
                            // gets the same states as the search one.
                            if (searchText.value.isNotEmpty()) {
                                Icon(
                                    painterResource(R.drawable.cancel), "",
                                    modifier = Modifier.padding(end = utils.size10.dp).size(utils.size15.dp)
                                        .noRippleClickable(onClick = FMhomeFMselectorClosure2x3x1x3x1x2(mainActivity, loader, countryId, cityId, searchText, languageCode)),
                                    tint = if (isDark) Color.White else Color.Black
                                )
                            }
                            Icon(
                                painterResource(R.drawable.search), "",
                                modifier = Modifier.size(utils.size15.dp)
                                    .noRippleClickable(onClick = FMhomeFMselectorClosure2x3x1x3x1x3(mainActivity, loader, countryId, cityId, searchText, languageCode)),
                                tint = if (isDark) Color.White else Color.Black
                            )
                        }
                    }
                )
            }
            // The recently played header and row appear only when the stored list is non-empty.
            if (recentFM.value.isNotEmpty()) {
                item {
                    Row(modifier = Modifier.fillMaxWidth().padding(bottom = utils.size10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(stringResource(R.string.Recently_Played), color = if (isDark) Color.White else Color.Black, fontSize = utils.size14.nonScaledSp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
                        // Clear launches its closure in the screen's coroutine scope and passes
                        // that launched scope on as its argument.
                        Text(
                            stringResource(R.string.Clear),
                            modifier = Modifier.noRippleClickable { scope.launch { FMhomeFMselectorClosure2x3x2x1x1(mainActivity, recentFM)(this) } },
                            color = themeColor, fontSize = utils.size14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
                item {
                    val recent = recentFM.value
                    LazyRow(modifier = Modifier.fillMaxWidth().padding(bottom = utils.size10.dp)) {
                        // items takes a count, no key and an index-based content type; each index
                        // renders through the card closure with the artwork size.
                        items(recent.size, null, FMhomeFMselectorInvokeInlinedItemsIndexedDefaultClosure2x3x3x2(recent)) { index ->
                            FMhomeFMselectorInvokeInlinedItemsIndexedDefaultClosure2x3x3x3(recent, size60to80, mainActivity, navController)(this, index)
                        }
                    }
                }
            }
            // The location header and stations show only once a request has answered; before that
            // there is a single spinner item.
            if (loader.value) {
                item { FMhomeFMselectorClosure2x3x6x1(countryId, countryName, mainActivity)(this) }
                // A null answer gives an empty list, leaving only the location header.
                val stations = FMStationlistresponse?.data ?: emptyList()
                // The content type is looked up by index through the adapter closure, which
                // applies the item-based function to the station at that position.
                items(
                    stations.size,
                    null,
                    FMhomeFMselectorInvokeLambdaInlinedItemsDefaultClosure2x3x6x1x3(FMhomeFMselectorInvokeLambdaInlinedItemsDefaultClosure2x3x6x1x1, stations)
                ) { index ->
                    FMhomeFMselectorInvokeLambdaInlinedItemsDefaultClosure2x3x6x1x4(stations, mainActivity, navController, isDark, size45to60, favListState, favVm)(this, index)
                }
            } else {
                item {
                    Box(modifier = Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = themeColor)
                    }
                }
            }
        }
    }

    // The sheet opens while visible is true, that is, while the shared player exists; a playlist
    // of zero items keeps the mini player out of it.
    CustomeBottomSheet(bottomSheetCustom = visible, content = {
        if (utils.FMexoPlayer?.mediaItemCount != 0) {
            playerpopup(mainActivity, navController, context = context, size45to60.get()!!)
        }
    })
    // The popup shares the screen's place states and loader, so what Apply does there shows up in
    // this list.
    CustomeBottomSheet(bottomSheetCustom = locationpop, content = {
        Locationpopup(mainActivity, locationpop, countryId, countryName, cityId, loader, isDark)
    })

    // System back runs the same closure as the top bar arrow.
    BackHandler(onBack = FMhomeFMselectorClosure2x1x1x1(locationpop, navController))
}

/** One station of the list: artwork, name and the favourite heart; a tap plays it on the FM screen. */
@Composable
fun FMStationcard(
    mainActivity: MainActivity,
    navController: NavHostController,
    isDark: Boolean,
    size: Int,
    fmDetails: Fm_fav_table,
    favStatus: Boolean,
    onFavClick: () -> Unit
) {
    // The card is tinted with the theme colour at 20 percent alpha; a tap runs the closure with
    // the station and the controller.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .noRippleClickable(onClick = FMhomeFMStationcardClosure1x1(mainActivity, fmDetails, navController)),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))).copy(alpha = 0.2f),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = utils.size10.dp, vertical = utils.size8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Square artwork of size dp, for example 45 on phones and 60 on tablets, as FMselector
            // passes it.
            Card(modifier = Modifier.width(size.dp).height(size.dp), shape = RoundedCornerShape(8.dp), elevation = 0.dp) {
                FMhomeFMStationcardClosure1x2x1(fmDetails)()
            }
            Text(
                text = fmDetails.fm_name,
                modifier = Modifier.padding(horizontal = utils.size15.dp).weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.size16.nonScaledSp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The heart's own clickable sends its tap to onFavClick, separately from the card's
            // tap.
            Box(modifier = Modifier.noRippleClickable(onClick = onFavClick)) {
                FMhomeFMStationcardClosure1x2x2(favStatus, isDark, mainActivity)()
            }
        }
    }
}

/** Picks the country, then (optionally) a city of it; Apply stores the place and reloads the stations. */
@Composable
fun Locationpopup(
    mainActivity: MainActivity,
    locationPop: MutableTransitionState<Boolean>,
    countryId: MutableState<String>,
    countryName: MutableState<String>,
    cityId: MutableState<String>,
    loader: MutableState<Boolean>,
    isDark: Boolean
) {
    // Scope for the back, close and Apply closures.
    val scope = rememberCoroutineScope()
    // Starts true when a country list is already cached, so reopening the popup skips the request;
    // both loaders sit in AtomicReferences, as the closures that reset them expect.
    val countLoader = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(countrylistresponse != null) })
    // Starts false, so cities load each time the city view opens.
    val cityLoader = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(false) })
    // Search texts: the first for the country view, the second for the city view.
    val textFieldValueState = remember { mutableStateOf(Pair("", "")) }
    val isCityViewState = remember { mutableStateOf(false) }
    // Records whether the country (first) or city (second) search was submitted. Only then is that
    // text sent; otherwise an empty query asks for the full list, even if text has been typed.
    val searchClickedState = remember { mutableStateOf(Pair(false, false)) }
    val themeColor = Color(android.graphics.Color.parseColor(if (isDark) "#FFFFFF" else utils.sharedHelper.getString(mainActivity, utils.theme)))
    val textColor = if (isDark) Color.White else Color.Black

    // Keyed on the loader value, so a new country request starts each time it turns false.
    LaunchedEffect(countLoader.get()!!.value) {
        if (!countLoader.get()!!.value) {
            ViewModelProvider(mainActivity)[FMvm::class.java].get_country(if (searchClickedState.value.first) textFieldValueState.value.first else "")
                .enqueue(object : Callback<FM_country> {
                    override fun onResponse(call: Call<FM_country>, response: Response<FM_country>) {
                        countrylistresponse = response.body()
                        countLoader.get()!!.value = true
                    }

                    override fun onFailure(call: Call<FM_country>, t: Throwable) {
                        // A failure keeps the earlier cached list; either way the spinner ends.
                        countLoader.get()!!.value = true
                    }
                })
        }
    }
    // Runs when the city view opens or the city loader changes, and fetches only when both call
    // for it. Choosing a country sets the view to true and the loader to false, so that country's
    // cities load.
    LaunchedEffect(cityLoader.get()!!.value, isCityViewState.value) {
        if (isCityViewState.value && !cityLoader.get()!!.value) {
            // Cities are requested for the country id chosen at that moment.
            ViewModelProvider(mainActivity)[FMvm::class.java].get_city(if (searchClickedState.value.second) textFieldValueState.value.second else "", countryId.value)
                .enqueue(object : Callback<FM_city> {
                    override fun onResponse(call: Call<FM_city>, response: Response<FM_city>) {
                        citylistresponse = response.body()
                        cityLoader.get()!!.value = true
                    }

                    override fun onFailure(call: Call<FM_city>, t: Throwable) {
                        // Unlike the country request, a failure clears the cached cities, so the
                        // list shows none.
                        citylistresponse = null
                        cityLoader.get()!!.value = true
                    }
                })
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDark) Color(0xFF454545) else Color.White)
            .noRippleClickable(onClick = FMhomeLocationpopupClosure)
            .padding(15.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The back arrow exists only in the city view; its closure gets the country loader,
            // city id, view flag and search flags.
            if (isCityViewState.value) {
                Icon(
                    Icons.Default.KeyboardArrowLeft, "",
                    modifier = Modifier.size(utils.size25.dp).noRippleClickable {
                        scope.launch { FMhomeLocationpopupClosure2x1x4x2x3x2x1(mainActivity, countLoader, cityId, isCityViewState, searchClickedState)(this) }
                    },
                    tint = textColor
                )
            }
            Text(
                stringResource(if (isCityViewState.value) R.string.label_select_city else R.string.Country),
                modifier = Modifier.weight(1f).padding(horizontal = utils.size10.dp),
                color = textColor, fontSize = utils.size16.nonScaledSp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular))
            )
            // Close launches a closure with the popup state in this scope.
            Icon(
                Icons.Default.Close, "",
                modifier = Modifier.size(utils.size25.dp).noRippleClickable { scope.launch(block = FMhomeLocationpopupClosure2x1x1x2x1(locationPop)) },
                tint = textColor
            )
        }
        // One field serves both views, showing the half of the pair that belongs to the current
        // view; in the city view, for example, that is the second text.
        val fieldText = if (isCityViewState.value) textFieldValueState.value.second else textFieldValueState.value.first
        // Typing, search and clear go to closures holding both loaders and both pairs, so they can
        // change the half that matches the current view.
        BasicTextField(
            value = fieldText,
            onValueChange = FMhomeLocationpopupClosure2x1x3x2(mainActivity, countLoader, cityLoader, isCityViewState, textFieldValueState, searchClickedState),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = utils.size10.dp)
                .height(45.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (isDark) Color.Black else Color(0xFFEFEFEF))
                .padding(horizontal = 15.dp),
            textStyle = TextStyle(color = textColor, fontSize = utils.size14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular))),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = FMhomeLocationpopupClosure2x1x3x1(mainActivity, countLoader, cityLoader, textFieldValueState, isCityViewState, searchClickedState)),
            singleLine = true,
            decorationBox = { innerTextField ->
                Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.weight(1f)) {
                        if (fieldText.isEmpty()) {
                            Text(stringResource(R.string.search), color = textColor, fontSize = utils.size14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                        }
                        innerTextField()
                    }
                    if (fieldText.isNotEmpty()) {
                        Icon(
                            painterResource(R.drawable.cancel), "",
                            modifier = Modifier.size(utils.size15.dp).noRippleClickable(
                                onClick = FMhomeLocationpopupClosure2x1x3x3x1x2(mainActivity, countLoader, cityLoader, isCityViewState, textFieldValueState, searchClickedState)
                            ),
                            tint = textColor
                        )
                    }
                }
            }
        )
        LazyColumn(modifier = Modifier.weight(1f)) {
            if (!isCityViewState.value) {
                // Countries show once the loader is true; a missing answer gives an empty list.
                if (countLoader.get()!!.value) {
                    itemsIndexed(countrylistresponse?.data ?: emptyList()) { _, country ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .noRippleClickable {
                                    // choosing a country opens its cities
                                    countryId.value = country.id
                                    countryName.value = country.country
                                    // The city is cleared, so no city of the previously chosen
                                    // country stays selected.
                                    cityId.value = ""
                                    isCityViewState.value = true
                                    // Opening the city view with the loader false is what starts
                                    // the city request effect.
                                    cityLoader.get()!!.value = false
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onClick is null, which leaves the tap to the row; the radio marks
                            // the country whose id is stored.
                            RadioButton(selected = countryId.value == country.id, onClick = null, modifier = Modifier.padding(end = 15.dp))
                            Text(country.country, color = textColor, fontWeight = FontWeight.Bold, fontSize = utils.size16.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                } else {
                    item { CircularProgressIndicator(color = themeColor) }
                }
            } else {
                if (cityLoader.get()!!.value) {
                    val cities = citylistresponse?.data ?: emptyList()
                    // Items take a count, no key and a content type closure built from the cities.
                    items(cities.size, null, FMhomeLocationpopupInvokeInlinedItemsIndexedDefaultClosure2x1x4x1x5(cities)) { index ->
                        FMhomeLocationpopupInvokeInlinedItemsIndexedDefaultClosure2x1x4x1x6(cities, cityId, isDark, mainActivity)(this, index)
                    }
                } else {
                    item { CircularProgressIndicator(color = themeColor) }
                }
            }
        }
        Text(
            stringResource(R.string.apply),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(themeColor)
                .noRippleClickable {
                    scope.launch {
                        // Apply's closure gets every place state, the popup state and the station
                        // loader; FMselector fetches again only when that loader is false.
                        FMhomeLocationpopupClosure2x1x4x2x1x1(mainActivity, countryId, countryName, locationPop, loader, cityId, isCityViewState, textFieldValueState)(this)
                    }
                }
                .padding(12.dp),
            color = if (isDark) Color.Black else Color.White,
            fontSize = utils.size16.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center
        )
    }
}

/** A tap on a city row chooses it. */
internal class FMhomeLocationpopupClosure2x1x4x1x8x1x1(
    private val cityId: MutableState<String>,
    private val data: com.velrovan.rsvbible.Entity.ApiEntity.FM.city.Data
) : () -> Unit {
    override fun invoke() {
        // Sets only the city id; the country and the stored place stay as they are until Apply.
        cityId.value = data.city_id
    }
}

/** A tap on a city's radio button chooses it. */
internal class FMhomeLocationpopupClosure2x1x4x1x8x2x1x1(
    private val cityId: MutableState<String>,
    private val data: com.velrovan.rsvbible.Entity.ApiEntity.FM.city.Data
) : () -> Unit {
    /**
     * Does the same as the row tap, so the row and its radio button pick the city alike.
     */
    override fun invoke() {
        cityId.value = data.city_id
    }
}
