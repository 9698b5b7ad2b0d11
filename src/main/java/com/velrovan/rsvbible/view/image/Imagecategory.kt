/*
 * Builds a two-page quotes screen, with image quote categories on page 0 and text quote categories
 * on page 1, and loads both lists over the network. The screen reads the stored "imagecatid" and
 * "textcatid" values to choose the start page and to decide whether the tab row and swiping are
 * on. When both ids are missing, it calls check_API_INFO first; that call's success path stores
 * the ids and then runs the two quote loaders. ImageAPICall and TextCatAPICall each enqueue one
 * request and report back through a callback and a MutableState flag. The pages read these flags
 * to choose between a spinner, a grid and error text. The image flag means "done" and the text
 * flag means "loading", so the two hold opposite values while a request is running.
 */
package com.velrovan.rsvbible.view.image

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.navigation.audiobible
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.rsvbible.viewModel.newviewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * Top-level font size for the two tab labels. Every composition of quotes overwrites it with 23 on
 * tablets and 18 otherwise, so any other reader sees the value from the most recent composition.
 */
var size:Int = 0

/**
 * Screen entry point. Preferences are read again on every composition, but the pager state, loader
 * flags and network flag are remembered. This means the start page comes from the ids stored at
 * first composition, even if check_API_INFO stores ids later. mainActivity is used as the Context,
 * as the owner of newviewmodel and as the argument to the fetch helpers.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun quotes(mainActivity: MainActivity,  navController: NavHostController) {
    val mContext = mainActivity as Context
    val configuration = ScreenOreientation(mContext)
    // Start page for the pager: 0 is the image page and 1 the text page. It is read only once, as
    // the initial page given to rememberPagerState.
    var tabIndex = 0
    val mainviewmodel: mainviewmodel = hiltViewModel()
    val viewmodel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)
    // Image page flag: true lets the page show its grid or error text, and false shows the
    // spinner. It starts true, so the page shows content or error text until the launched effect
    // sets it false before fetching. ImageAPICall sets it back to true on failure or on an
    // unsuccessful reply.
    var loader = remember { mutableStateOf(true) }
    // Text page flag, with the opposite meaning: true shows the spinner. It starts false.
    // TextCatAPICall sets it false once its request ends, whether the reply succeeded, failed or
    // was unsuccessful.
    var loader1 = remember { mutableStateOf(false) }
    // Tablets get the larger label size. This writes the shared top-level value on every
    // recomposition, not only the first one.
    size = if (utils.isTabDevice(mContext)) {
        23
    } else {
        18
    }
    // Starts as an empty string and is handed to both grid builders, so the two pages share this
    // one remembered value.
    val onClickHandleIs = remember { mutableStateOf("") }

    val coroudeScope = rememberCoroutineScope()
    // These values are not remembered, so every recomposition reads them again. After
    // check_API_INFO stores the ids, a later recomposition shows the tab row and enables swiping,
    // but the pager's start page stays as chosen at first composition.
    var receivedcatId = utils.sharedHelper.getString(mainActivity, "imagecatid")
    var receivedcatId1 = utils.sharedHelper.getString(mainActivity, "textcatid")

        // open the text quotes page when only text quotes are available
        if (receivedcatId.isNullOrEmpty() || receivedcatId1.isNullOrEmpty()){
            // Example: if the image id is empty and a text id is stored, tabIndex becomes 1 and
            // the screen opens on text quotes. If the text id is empty and an image id is stored,
            // or if both are empty, the screen stays on page 0.
            if (!receivedcatId1.isNullOrEmpty()) {
                tabIndex = 1
            }
        }
    // The initial page is used only on the first composition. A different tabIndex on later
    // compositions does not move the pager.
    val pagerState = rememberPagerState(tabIndex)

    // Colour for the top bar and tabs. It is black in dark mode. Otherwise it is the stored theme
    // string if one exists, or else a default chosen from utils.APPTYPE and utils.APPTHEME. The
    // stored string goes straight to parseColor, which throws if it is not a colour string that
    // parseColor accepts.
    val colorCode = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        "#000000"
    } else {
        if (utils.sharedHelper.getString(mainActivity, utils.theme)
                .isNullOrEmpty()
        ) {
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) {
                    "#043153"
                } else {
                    "#3e54af"
                }
            } else {
                "#009000"
            }
        } else {
            utils.sharedHelper.getString(mainActivity, utils.theme)
                .toString()
        }
    }

    // Twelve colours handed to both grid builders, which decide how cells pick from them.
    val list1 = listOf<Color>(
        Color(android.graphics.Color.parseColor("#eb5105")),
        Color(android.graphics.Color.parseColor("#ebb187")),
        Color(android.graphics.Color.parseColor("#b687eb")),
        Color(android.graphics.Color.parseColor("#e687eb")),
        Color(android.graphics.Color.parseColor("#eb878f")),
        Color(android.graphics.Color.parseColor("#ebb787")),
        Color(android.graphics.Color.parseColor("#ebdc87")),
        Color(android.graphics.Color.parseColor("#cfeb87")),
        Color(android.graphics.Color.parseColor("#8ceb87")),
        Color(android.graphics.Color.parseColor("#87ebe1")),
        Color(android.graphics.Color.parseColor("#87a2eb")),
        Color(android.graphics.Color.parseColor("#8e87eb"))
    )
    //USE EFFECT FOR API CALL
    LaunchedEffect(Unit){
        // The ids are read again inside the effect. When both are empty, the app info request must
        // run first, because both quote requests read their id from preferences.
        val imageCategoryId = utils.sharedHelper.getString(mainActivity, "imagecatid")
        if (imageCategoryId.isNullOrEmpty()) {
            val textCategoryId = utils.sharedHelper.getString(mainActivity, "textcatid")
            if (textCategoryId.isNullOrEmpty()) {
                // no category ids stored yet: fetch the app info first, the quotes are loaded from its callbacks
                check_API_INFO(mainActivity,
                    onTextQuotesApiCall = ImagecategoryQuotesClosure1x1(mainviewmodel, loader1, mainActivity, viewmodel),
                    onImageQuotesApiCall = ImagecategoryQuotesClosure1x2(mainviewmodel, mainActivity, loader, viewmodel)
                )
                // Returns so the direct loads below do not run without ids. In this path neither
                // flag is changed here: the image page keeps showing its grid-or-error branch and
                // the text page shows no spinner until something else changes the flags.
                return@LaunchedEffect
            }
        }
        // Runs only when the view model holds no image response, so a response kept from an
        // earlier visit is reused. Setting loader to false first puts the spinner on the image
        // page while the job runs.
        if (mainviewmodel.Imageresponse==null){
            loader.value = false
           // The block runs on Dispatchers.IO. await suspends the effect until the block returns,
           // so the text job below starts only after this one.
           val quote = async (Dispatchers.IO, block = ImagecategoryQuotesImageQuotesJobClosure1x1(mainActivity, loader, viewmodel, mainviewmodel))
            quote.await()
        }
        // Uses the same reuse rule for text quotes. Unlike the image branch, loader1 is not
        // changed here before the job starts.
        if (mainviewmodel.textresponse == null) {
           val quote1 = async (Dispatchers.IO, block = ImagecategoryQuotesTextQuotesJobClosure1x1(loader1, mainActivity, viewmodel, mainviewmodel))
            quote1.await()
        }
    }

    // Remembered once, holding the result of checkForInternet. A false value shows the offline
    // panel on both pages. Nothing here checks it again; the retry buttons' closures receive this
    // state.
    var networkNotAvailable = remember { mutableStateOf(checkForInternet(mContext)) }

    // Only the size of this list is used, as the pager's page count. So there are always two
    // pages, even when only one kind of quote is available.
    val tabs = remember {
        mutableListOf(
            mainActivity.resources.getString(R.string.label_Quotes),
            mainActivity.resources.getString(R.string.label_textQuotes)
        )
    }

        // Screen background: dark grey in dark mode and white otherwise. The grid cells get the
        // same pair of colours through l.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (utils.sharedHelper.getBoolean(
                            mContext,
                            utils.dark
                        )
                    ) Color(android.graphics.Color.parseColor("#454545")) else Color.White
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A fixed 70 dp bar in the theme colour, with back on the left, the title centred and
            // the favourite icon on the right.
            TopAppBar(
                modifier = Modifier.height(70.dp),
                backgroundColor = Color(android.graphics.Color.parseColor(colorCode)),
                content = {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color(android.graphics.Color.parseColor(colorCode))),
                        Alignment.TopStart
                    ) {
                        // The back arrow uses utils.interactionSource with no indication, so taps
                        // show no ripple. Its click closure receives only navController.
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.iconfortopbar.dp).align(Alignment.CenterStart)
                                .clickable(
                                    interactionSource = utils.interactionSource,
                                    indication = null,
                                    onClick = ImagecategoryQuotesClosure2x1x1x1(navController)
                                ),
                            tint = Color.White
                        )
                        Text(
                            text = stringResource(id = R.string.label_Quotes),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White, fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontWeight = FontWeight.ExtraBold
                        )
                        // The favourite icon's closure gets pagerState as well as navController,
                        // so its action can depend on which page is showing.
                        Icon(
                            painter = painterResource(id = R.drawable.faved),
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.iconfortopbar.dp).padding(end = 5.dp)
                                .align(Alignment.CenterEnd)
                                .clickable(
                                    interactionSource = utils.interactionSource,
                                    indication = null,
                                    onClick = ImagecategoryQuotesClosure2x1x1x2(navController, pagerState)
                                ),
                            tint = Color(android.graphics.Color.parseColor("#fb3958"))
                        )

                    }

                }
            )
            // center horizontal.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Cell background handed to the grid builders, matching the screen background
                // chosen above.
                var l = if (utils.sharedHelper.getBoolean(mContext, utils.dark)) {
                    Color(android.graphics.Color.parseColor("#454545"))
                } else {
                    Color.White
                }
                // the tab row is shown only when both image and text quotes are available
                if (!receivedcatId1.isNullOrEmpty()) {
                    if (!receivedcatId.isNullOrEmpty()) {

                        // Both tabs share the same colour. The selected tab is marked only by
                        // being 5 dp shorter (55 dp against 60 dp), which is why each height reads
                        // pagerState.currentPage. Clicks go through coroudeScope.launch because
                        // the tab closures are suspend blocks.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp).background(Color.White),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Image tab for page 0. It is 55 dp tall while page 0 is current.
                            Column(
                                modifier = Modifier
                                    .clickable(onClick = {
                                        coroudeScope.launch(block = ImagecategoryQuotesClosure2x2x1x1x1(pagerState))
                                    })
                                    .weight(1f)
                                    .height(if (pagerState.currentPage == 0) 55.dp else 60.dp)
                                    .background(
                                        color = Color(
                                            android.graphics.Color.parseColor(
                                                if (utils.sharedHelper.getBoolean(
                                                        mContext,
                                                        utils.dark
                                                    )
                                                ) "#b3b1b1" else colorCode
                                            )
                                        )
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                Text(
                                    text = stringResource(id = R.string.label_image_quotes),
                                    color = Color.White,
                                    fontSize = size.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // Text tab for page 1, laid out the same way as the image tab and
                            // keyed on page 1.
                            Column(
                                modifier = Modifier
                                    .clickable(onClick = {
                                        coroudeScope.launch(block = ImagecategoryQuotesClosure2x2x1x3x1(pagerState))
                                    })
                                    .weight(1f)
                                    .height(if (pagerState.currentPage == 1) 55.dp else 60.dp)
                                    .background(
                                        color = Color(
                                            android.graphics.Color.parseColor(
                                                if (utils.sharedHelper.getBoolean(
                                                        mContext,
                                                        utils.dark
                                                    )
                                                ) "#b3b1b1" else colorCode
                                            )
                                        )
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                Text(
                                    text = stringResource(id = R.string.label_text_quotes),
                                    color = Color.White,
                                    fontSize = size.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
                // Swiping is on only when both ids are stored. Example: if only the text id is
                // stored, the screen opens on page 1 with no tab row and no swiping, so the user
                // cannot reach the image page.
                HorizontalPager(
                    count = tabs.size,
                    modifier = Modifier
                        .padding(if (utils.isTabDevice(mContext)) 15.dp else 10.dp),
                    state = pagerState,
                    userScrollEnabled =  if(receivedcatId.isNullOrEmpty() || receivedcatId1.isNullOrEmpty()){
                        false
                    } else{
                        true
                    }
                ) { index ->
                    when (index) {
                        // Image page. It checks in order: network first, then loader, then whether
                        // Imageresponse has any data.
                        0 -> {
                            // A false value means checkForInternet reported no connection when the
                            // flag was created or last set, so the offline panel replaces the page
                            // content.
                            if (!networkNotAvailable.value) {
                                // show the no internet UI
                                Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                )
                                {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(150.dp),
                                            contentAlignment = Alignment.TopStart,
                                        ) {
                                            Image(
                                                painter = painterResource(id = R.drawable.nowifi),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .align(
                                                        alignment = Alignment.TopCenter
                                                    ),
                                            )
                                            Spacer(modifier = Modifier.padding(10.dp))
                                            Text(
                                                text = stringResource(R.string.no_internet_desc),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .align(
                                                        alignment = Alignment.Center
                                                    ),
                                                fontSize = utils.default_fontSize.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                textAlign = TextAlign.Center
                                            )
                                            // The retry button gets the network flag and the
                                            // activity. Its label comes from a separate closure,
                                            // called on the button's RowScope.
                                            OutlinedButton(onClick = ImagecategoryQuotesClosure2x2x2x1x1x1(
                                                    networkNotAvailable,
                                                    mainActivity
                                                ),
                                                modifier = Modifier
                                                    .align(alignment = Alignment.BottomCenter),
                                                shape = RoundedCornerShape(20.dp),
                                                border = BorderStroke(
                                                    width = 2.dp, fer
                                                ),
                                                content = { ImagecategoryQuotesClosure2x2x2x1x1x2(mainActivity)(this) }
                                            )
                                        }
                                }
                            } else {
                                // The spinner shows while loader is false, which covers the time
                                // after the effect starts the image job until a helper or callback
                                // sets the flag true.
                                if (!loader.value) {
                                    Column(
                                        modifier = Modifier.fillMaxSize(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    )
                                    {
                                        CircularProgressIndicator()

                                    }
                                } else {
                                    // The grid appears only when the response exists and its data
                                    // list is non-empty. A null response, an empty list or a
                                    // failed fetch all fall through to the error text.
                                    if (mainviewmodel.Imageresponse != null && !mainviewmodel.Imageresponse?.data.isNullOrEmpty()) {
                                        // Column count: 4 when ScreenOreientation returned true,
                                        // otherwise 3 on tablets and 2 on phones. Example: a phone
                                        // where configuration is false gets 2 columns.
                                        LazyVerticalGrid(
                                            columns = GridCells.Fixed(count = if (configuration) 4 else if (utils.isTabDevice(mainActivity)) 3 else 2),
                                            modifier = Modifier.fillMaxSize(),
                                            content = ImagecategoryQuotesClosure2x2x2x4(
                                                mainviewmodel,
                                                list1,
                                                l,
                                                onClickHandleIs,
                                                navController
                                            )
                                        )

                                    } else {
                                        // Error text for a missing or empty image response once
                                        // loading has ended.
                                        Column(
                                            modifier = Modifier.fillMaxSize(),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            Text(
                                                text = stringResource(id = R.string.label_something_went_wrong),
                                                fontSize = utils.default_fontSize.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                textAlign = TextAlign.Center,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(start = 8.dp, end = 8.dp)
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Text page. It uses the same checks, but here loader1 being true means
                        // loading is still running.
                        1 -> {
                            if (!networkNotAvailable.value) {
                                // show the no internet UI
                                Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                )
                                {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(150.dp),
                                            contentAlignment = Alignment.TopStart,
                                        ) {
                                            Image(
                                                painter = painterResource(id = R.drawable.nowifi),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .align(
                                                        alignment = Alignment.TopCenter
                                                    ),
                                            )
                                            Spacer(modifier = Modifier.padding(10.dp))
                                            Text(
                                                text = stringResource(R.string.no_internet_desc),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .align(
                                                        alignment = Alignment.Center
                                                    ),
                                                fontSize = utils.default_fontSize.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                textAlign = TextAlign.Center
                                            )
                                            // Uses the same retry setup as the image page, with
                                            // this page's own pair of closures.
                                            OutlinedButton(onClick = ImagecategoryQuotesClosure2x2x2x5x1x1(
                                                    networkNotAvailable,
                                                    mainActivity
                                                ),
                                                modifier = Modifier
                                                    .align(alignment = Alignment.BottomCenter),
                                                shape = RoundedCornerShape(20.dp),
                                                border = BorderStroke(
                                                    width = 2.dp,
                                                    fer
                                                ),
                                                content = { ImagecategoryQuotesClosure2x2x2x5x1x2(mainActivity)(this) }
                                            )
                                        }
                                }
                            } else {
                                // The spinner shows only while loader1 is true. TextCatAPICall
                                // clears the flag when its request ends.
                                if (loader1.value) {
                                    Column(
                                        modifier = Modifier.fillMaxSize(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    )
                                    {
                                        CircularProgressIndicator()

                                    }
                                } else {
                                    // Same rule as the image page: the grid needs a non-null
                                    // response with a non-empty data list, and anything else shows
                                    // the error text.
                                    if (mainviewmodel.textresponse != null && !mainviewmodel.textresponse?.data.isNullOrEmpty()) {
                                        // The text grid also receives coroudeScope, so its cells
                                        // can launch coroutines tied to this screen.
                                        LazyVerticalGrid(
                                            columns = GridCells.Fixed(count = if (configuration) 4 else if (utils.isTabDevice(mainActivity)) 3 else 2),
                                            modifier = Modifier.fillMaxSize(),
                                            content = ImagecategoryQuotesClosure2x2x2x8(
                                                mainviewmodel,
                                                list1,
                                                l,
                                                onClickHandleIs,
                                                coroudeScope,
                                                navController
                                            )
                                        )

                                    } else {
                                        Column(
                                            modifier = Modifier.fillMaxSize(),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            Text(
                                                text = stringResource(id = R.string.label_something_went_wrong),
                                                fontSize = utils.default_fontSize.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                textAlign = TextAlign.Center,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(start = 8.dp, end = 8.dp)
                                            )
                                        }
                                    }
                                }
                            }
                            // This back handler is part of page 1's content. It is registered only
                            // while that page is composed, and its closure receives only
                            // navController.
                            BackHandler(
                                onBack = ImagecategoryQuotesClosure2x2x2x9(navController)
                            )
                        }

                        else -> {}
                    }
                }

            }
        }
}

/**
 * Fetches app info and stores the category ids plus the audio, speech, push and ad settings in
 * preferences. It then runs the text callback, followed by the image callback. If the request
 * fails, the reply is unsuccessful or result is not "1", neither callback runs, so neither quote
 * load starts.
 */
fun check_API_INFO(
    mainActivity: MainActivity,
    onTextQuotesApiCall: () -> Unit,
    onImageQuotesApiCall: () -> Unit
) {
    val audioBibleViewModel: audiobible_viewmodel =
        ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)

    // The empty strings are passed exactly as given. Only the package name identifies
    // this app to the request.
    val call: Call<audiobible> =
        audioBibleViewModel.audiobible_viewmodel("", "", "com.velrovan.rsvbible", "", "", "")
    // enqueue returns at once. Retrofit on Android delivers these callbacks on the main thread, so
    // the preference writes and both quote callbacks run there.
    call.enqueue(object : Callback<audiobible?> {
        override fun onResponse(call: Call<audiobible?>, response: Response<audiobible?>) {
            if (response.isSuccessful) {
                val dto: audiobible = response.body()!!

                    // Only result "1" counts as success. Any other value stores nothing and starts
                    // no loads.
                    if (dto.result == "1") {
                        // The ids are stored under fixed keys that other code reads back. The
                        // quotes screen reads imagecatid and textcatid, and both fetch helpers
                        // below need them.
                        utils.sharedHelper.putString(mainActivity, "imagecatid", dto.data.image_app_id)
                        utils.sharedHelper.putString(mainActivity, "textcatid", dto.data.quote_app_id)
                        utils.sharedHelper.putString(mainActivity, "videocatid", dto.data.video_app_id)
                        utils.sharedHelper.putString(mainActivity, "wallcatid", dto.data.wallpaper_cat_id)
                        utils.sharedHelper.putString(mainActivity, "verseditid", dto.data.verse_editor_app_id)
                        // The audio settings and the general data block are both taken from the
                        // same successful body, read again here.
                        val bible_audio_info = response.body()!!.data.bible_audio_info
                        val data = response.body()!!.data
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audio_bible_baseurl,
                            bible_audio_info.audio_basepath
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audio_bible_basepath_type,
                            bible_audio_info.audio_basepath_type
                        )

                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audiobibleisenable,
                            bible_audio_info.is_show_mp3_audio
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.PUSH_APP_ID,
                            data.push_appid
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.texttospeechisenable,
                            bible_audio_info.is_text_to_speech_available_android
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.texttospeechlanguagecode,
                            bible_audio_info.text_to_speech_language_code_android
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.nativeadrow,
                            data.show_native_ads_row
                        )
                        // The text callback runs first, then the image callback. Both run only
                        // after every value above has been stored, so the loaders find their ids.
                        onTextQuotesApiCall()
                        onImageQuotesApiCall()
                    }
            }
        }

        // The failure branch is empty: a failed request leaves the stored ids and both loader
        // flags as they were.
        override fun onFailure(call: Call<audiobible?>, t: Throwable) {

        }
    })
}

/**
 * Fetches text quote categories for the stored text id, with "0" as the second argument. A
 * successful reply's body goes to onResponceTextquotes. alert is the text page's loading flag and
 * is set to false on every reply and on failure.
 */
fun TextCatAPICall(
    activity: MainActivity,
    alert: MutableState<Boolean>,
    onResponceTextquotes:(imagecatapp?) -> Unit,
    viewmodel: newviewmodel
) {
    try {
        try {
            // If no text id is stored, the !! throws before enqueue. The outer catch then prints
            // the error and alert is left unchanged.
            var textcategoryApp = viewmodel.textcategory(utils.sharedHelper.getString(activity, "textcatid")!!,"0")
            textcategoryApp.enqueue(object : Callback<imagecatapp?> {
                override fun onResponse(
                    call: Call<imagecatapp?>,
                    response: retrofit2.Response<imagecatapp?>
                ) {
                    // Catches anything the callback throws, so the flag reset after this block
                    // still runs.
                    try {
                        // The body can be null even on success, and the callback receives it as
                        // is. An unsuccessful reply skips the callback, but the flag is still
                        // cleared below.
                        if (response.isSuccessful) onResponceTextquotes(response.body())
                    } catch (ignored: SocketTimeoutException) {
                        ignored.printStackTrace()
                    } catch (ignored: SocketException) {
                        ignored.printStackTrace()
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                    // This runs after the callback even when the callback throws, so the text
                    // spinner always ends once a response arrives.
                    alert.value = false
                }

                // On failure the flag is cleared twice; the second write runs even if the first
                // one throws.
                override fun onFailure(call: Call<imagecatapp?>, t: Throwable) {
                    try {
                        alert.value = false
                    } catch (ignored: SocketTimeoutException) {
                        ignored.printStackTrace()
                    } catch (ignored: SocketException) {
                        ignored.printStackTrace()
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                    alert.value = false
                }
            })

        } catch (ignored: SocketException) {
            ignored.printStackTrace()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
    }
}

/**
 * Fetches the image quote categories for the stored image id. `alert` is the image tab's done flag
 * and is set to true on failure or an unsuccessful response.
 */
fun ImageAPICall(
    activity: MainActivity,
    alert: MutableState<Boolean>,
    onResponceForImageQuotes:(imagecatapp?) -> Unit,
    viewmodel: newviewmodel
) {
    // Same structure as the text helper. Exceptions raised while building or enqueuing are
    // printed, and the flag is left as is.
    try {
        try {
            // If no image id is stored, the !! throws before enqueue and is caught by the outer
            // catch, so the flag stays false and the image page keeps its spinner.
            var imagecategoryApp = viewmodel.Imagecategories(
                utils.sharedHelper.getString(activity, "imagecatid")!!
            )
            imagecategoryApp.enqueue(object : Callback<imagecatapp?> {

                override fun onResponse(
                    call: Call<imagecatapp?>,
                    response: retrofit2.Response<imagecatapp?>
                ) {
                    try {
                        // An unsuccessful reply sets the done flag and returns without calling the
                        // callback. Example: a 404 reply sets alert to true, so the image page
                        // leaves its spinner and shows the error text when Imageresponse has no
                        // data.
                        if (!response.isSuccessful) { alert.value = true; return }
                        // On success the flag is not set here; whether the spinner ends is left to
                        // the callback.
                        onResponceForImageQuotes(response.body())
                    } catch (ignored: SocketTimeoutException) {
                        ignored.printStackTrace()
                    } catch (ignored: SocketException) {
                        ignored.printStackTrace()
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }

                // A transport failure also sets the done flag, so the image page stops spinning
                // and falls through to the error text.
                override fun onFailure(call: Call<imagecatapp?>, t: Throwable) {
                    try {
                        alert.value = true
                    } catch (ignored: SocketTimeoutException) {
                        ignored.printStackTrace()
                    } catch (ignored: SocketException) {
                        ignored.printStackTrace()
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
            })

        } catch (ignored: SocketException) {
            ignored.printStackTrace()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
    }
}
