/*
 * Shows one category of popular verses as a scrollable list or a two-column grid, and opens a
 * dialog card for the tapped verse with Read, Save and Share actions. popularverse starts the
 * fetch through popularverseApiCall, which queues a Retrofit call on prayerVM and reports a "1" or
 * "0" code with the parsed data. The results go to loadVerses on the IO dispatcher, and the screen
 * then renders whatever verse list state mainviewmodel exposes. The top-level popularapiinitial
 * flag decides whether a composition starts the first request, and popularverseresponse holds the
 * latest parsed body. The clickedindex state links the list to the dialog: it selects which item's
 * image, text and colour the card shows and which item the arrows step from.
 */
package com.velrovan.rsvbible.view.Popularverse

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.toColorInt
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist.popularModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.ScreenshotBox
import com.velrovan.rsvbible.view.SimpleAlertDialog
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.praises.ShareRoundedCornerButton
import com.velrovan.rsvbible.view.praises.ShareTranpIcon
import com.velrovan.rsvbible.view.utils.Companion.color_popup_highlight
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.size10
import com.velrovan.rsvbible.view.utils.Companion.size18
import com.velrovan.rsvbible.view.utils.Companion.size20
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.view.verseeditor.rememberScreenshotStates
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Composes the top bar, the offline, loading, list and empty states, the verse dialog and the back
 * handling for one category; category_name is only shown as the title, while category_id is sent
 * with each request.
 */
@Composable
fun popularverse(
    mainActivity: MainActivity,
    navController: NavHostController,
    category_name: String,
    category_id: String
) {

        // mainviewmodel owns the verse list flow, while the Bible and verse view models below come
        // from the activity's provider, so they are scoped to the activity rather than to this
        // screen; they are only passed on to the loading code.
        val mainviewmodel = hiltViewModel<mainviewmodel>()
        // Passed to the Read action and to PopularversePopularverseClosure3x3 in the dialog;
        // nothing else here reads it.
        val readDataLoader = remember { mutableStateOf(false) }
        // Handed to the Save action's permission request, and drives SimpleAlertDialog at the end
        // of the function.
        val alert = remember { mutableStateOf(false) }

        // Position in verselist data of the verse the dialog shows; list taps set it, the dialog
        // arrows step it, and it also picks the card's highlight colour.
        val clickedindex = remember { mutableStateOf(0) }
        // Height in dp of the dialog's verse card: 510 on tablets, 350 otherwise.
        val spacervalue = if (isTabDevice(mainActivity)) 510 else 350
        // Connectivity is sampled once, at first composition; it only changes again when the
        // offline view's retry calls checkForInternet.
        val networkStatus = remember {
            mutableStateOf(checkForInternet(mainActivity))
        }
        // Read from shared preferences on every recomposition; when true it replaces the theme
        // colour with black in the top bar and darkens the backgrounds.
        val darkmode=sharedHelper.getBoolean(mainActivity, dark)

        // Scroll state read by the pagination check below.
        val listState = rememberLazyListState()
        // Passed to each popularverseApiCall, which sets it to true when the server answers with
        // an unsuccessful HTTP status.
        val loader = remember { mutableStateOf(false) }
        val booknamevm = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
        val versevm = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
        // Whether the verse dialog is open; the top bar icon, list taps, the dialog's close
        // control and both back handlers all write it.
        val popup = remember { mutableStateOf(false) }
        // Collected with the lifecycle, so updates pause while the screen is below the started
        // state; its isLoading, data, actualSize and endIndex drive the branches below.
        val verselist = mainviewmodel.get_verselist().collectAsStateWithLifecycle()
        // Tied to this composition, so the loading and tap coroutines launched on it are cancelled
        // when the screen leaves composition.
        val scope = rememberCoroutineScope()



        Column(modifier = Modifier
            .fillMaxSize()
            .background(if (darkmode) Color(0xFF414141) else Color(0xFFf6f6f6))) {

            // Only the bottom corners are rounded, so the bar sits flush with the top of the
            // screen.
            TopAppBar(modifier= Modifier.clip(
                RoundedCornerShape(
                    topStart = 0.dp, topEnd = 0.dp,
                    bottomEnd = 10.dp, bottomStart = 10.dp)),
                backgroundColor = Color((if (darkmode) "#000000" else sharedHelper.getString(mainActivity, theme)).toColorInt())
            ) {
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color(
                                if (darkmode) "#000000".toColorInt() else sharedHelper.getString(
                                    mainActivity,
                                    theme
                                ).toColorInt()
                            )
                        )

                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = "",
                            modifier = Modifier
                                .size(iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                                .noRippleClickable {
                                    // The bar's back icon first closes an open verse dialog, and
                                    // only pops the navigation stack when no dialog is open.
                                    if (popup.value) {
                                        popup.value = false
                                    } else {
                                        navController.popBackStack()
                                    }
                                },
                            tint = Color.White

                        )
                        Text(
                            text = category_name, modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 20.dp),
                            color = Color.White,
                            fontSize = fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2

                        )
                    }
                }
            // Without a connection the offline view replaces all content, and no request is made
            // until a retry finds a connection.
            if (!networkStatus.value) {
                no_networkstatus { networkStatus.value = checkForInternet(mainActivity) }
            } else {
                // Clearing the shared flag before the call means later recompositions skip this
                // block while it stays false, so the first page is requested once; the previous
                // response is dropped first.
                if (popularapiinitial) {
                    popularverseresponse=null
                    popularapiinitial = false
                    popularverseApiCall(
                        mainActivity,
                        loader,
                        category_id,

                        ) { result, _ ->
                        scope.launch(Dispatchers.IO) {
                            // Parsing and storing run off the main thread; result is "1" for a
                            // successful list and "0" otherwise, as set by popularverseApiCall.
                            loadVerses(result, mainviewmodel, verselist, versevm, booknamevm)
                        }
                    }
                }
                when {
                    // A full-screen spinner appears only for COMMONLOAD; PAGINATIONLOAD keeps the
                    // list visible and shows the footer spinner from PaginationLoader instead.
                    verselist.value.isLoading == LoadingState.COMMONLOAD -> {

                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    if (darkmode) Color(0xFF414141) else Color(
                                        0xFFffffff
                                    )
                            ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            CircularProgressIndicator()

                        }
                    }


                    else -> {
                        val data = verselist.value.data

                        // Null or empty data falls through to the No Data Found message.
                        if (!data.isNullOrEmpty()) {
                            println("popularapiinitialpopularapiinitial $popularapiinitial  ")
                            if (!popularapiinitial) {
                                // Remembered once, so the derived value is recomputed only when
                                // the layout info it reads changes, not on every recomposition.
                                val shouldPaginate = remember {
                                    derivedStateOf {

                                        // With no visible item the index falls back to -9, which
                                        // can never reach totalItemsCount - 6 for a count of zero
                                        // or more. With 20 items, a last visible index of 14 gives
                                        // 14 >= 14 and asks for more, while index 10 does not.
                                        val n = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                                            ?: -9
                                        n >= listState.layoutInfo.totalItemsCount - 6

                                    }
                                }

                                // Keyed on isScrollInProgress, so the check runs on first
                                // composition and again each time scrolling starts or stops, not
                                // at every scroll position.
                                LaunchedEffect(listState.isScrollInProgress) {
                                    println("popularapiinitialpopularapiinitial LaunchedEffect ${shouldPaginate.value} ${popularverseresponse}")
                                    // Another page is only requested while actualSize is larger
                                    // than endIndex; with both at 50 nothing more is fetched.
                                    if (verselist.value.actualSize.toInt() > verselist.value.endIndex.toInt()) {


                                            if (shouldPaginate.value) {
                                                // Later pages use the same call, with
                                                // PopularverseResultHandler getting the same scope,
                                                // view models and list state as the first page's
                                                // lambda.
                                                popularverseApiCall(
                                                    mainActivity,
                                                    loader,
                                                    category_id,

                                                    PopularverseResultHandler(scope, mainviewmodel, verselist, versevm, booknamevm)
                                                )

                                            }

                                    }

                                }
                            }
                            // The popup callback lets a tapped item open the dialog after it has
                            // set clickedindex.
                            PopularverseContentUI(
                                darkmode,
                                verselist.value,
                                scope,
                                clickedindex,
                                popup = { popup.value = it },

                                )

                        } else {

                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        if (darkmode) Color(0xFF454545) else Color.White
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "No Data Found ...",
                                    color = if (darkmode) Color.White else Color.Black,
                                    fontSize = 17.nonScaledSp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                )
                            }
                        }

                    }
                }
            }
        }

        // Shown by alerttoast inside the dialog and also handed to the download action;
        // alerttoast's callback sets canUse back to true, which restores the card controls and
        // buttons.
        val toast = remember { mutableStateOf(false) }
        if (popup.value) {
            // Back does not dismiss the dialog while the custom share sheet is open, so that press
            // can close the sheet instead; usePlatformDefaultWidth false lets the content span the
            // screen width.
            Dialog(
                onDismissRequest = { popup.value = false },
                properties = DialogProperties(
                    dismissOnBackPress = !customShare.currentState,
                    usePlatformDefaultWidth = false
                )
            ) {
                // Holds the capture target for the ScreenshotBox below; the download action and
                // the Share menu both receive it.
                val screenshotState = rememberScreenshotStates()

                GifImage(loadinDialogAdsaved)

                val currentBitmap = remember {
                    mutableStateOf<Bitmap?>(null)
                }

                val coroutineScope = rememberCoroutineScope()
                // Starts true; the download and share actions receive it, and while it is false
                // the close and arrow icons are hidden and the buttons get false as their last
                // argument.
                val canUse = remember {
                    mutableStateOf(true)
                }

                val context = LocalContext.current
                alerttoast(toast, mainActivity) { canUse.value = true }
                // Cycles through color_popup_highlight by position, so with a five-entry palette
                // item 7 takes entry 2, the same tint the list gives that item.
                val highlightColor = Color(
                    color_popup_highlight[clickedindex.value % color_popup_highlight.size].toColorInt()
                )
                // Indexes data with clickedindex, so that index must stay within the list;
                // allowHardware(false) keeps the decoded image a software bitmap so it can be
                // drawn when the card is captured.
                val request =
                    ImageRequest.Builder(
                        context
                    )
                        .data(data = verselist.value.data[clickedindex.value].img)
                        .allowHardware(false)
                        .build()
                // Whether the Share menu is expanded; the Share button, the menu's dismiss closure
                // and its items all receive it.
                val dropOpen = remember { mutableStateOf(false) }
                // Save asks for the storage permission first, as the praises share sheet does.
                val permissionController = PermissionController(CommonUIObjects.storagePermission, mainActivity)
                val downloadImage = PopularversePopularverseDownloadImageClosure3x2x2x1x1x2x1x1(canUse, coroutineScope, mainActivity, screenshotState, toast)
                // remember keyed on downloadImage keeps the permission closure until a different
                // download action is passed.
                val launcher = permissionController.rememberPermissionStateController(remember(downloadImage) { PopularversePopularversePermissionStateClosure3x2x2x1x1x2x1x1x1(downloadImage) })
                // bitmaptest and contenttest become the share sheet's bitmap and description; the
                // content lambda supplies the card and the button row.
                CustomShare(
                    bitmap = bitmaptest,
                    description = contenttest,
                    content = {
                        Column {
                        // The verse card is what Save and Share as image capture; canUse hides its
                        // controls while the capture runs.
                        ScreenshotBox(screenshotState = screenshotState) {
                        // The highlight colour shows wherever the image does not cover the card,
                        // for example before it has loaded or if loading fails.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(spacervalue.dp)
                                .background(highlightColor)
                                .noRippleClickable(onClick = PopularversePopularverseClosure3x2x2x1x1x1x1)
                        ) {
                            // FillBounds stretches the image to the card's size without keeping
                            // its aspect ratio.
                            AsyncImage(
                                model = request,
                                contentDescription = "",
                                modifier = Modifier.matchParentSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            // The verse text is drawn over the image, centred with 20 dp padding.
                            Text(
                                text = verselist.value.data[clickedindex.value].verse,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(20.dp),
                                color = Color.White,
                                textAlign = TextAlign.Center
                            )
                            if (canUse.value) {
                                ShareTranpIcon(Modifier.align(Alignment.TopEnd), PopularversePopularverseClosure3x2x2x1x1x1x2x2x1x1(coroutineScope, popup), Icons.Default.Close)
                                Row(modifier = Modifier.align(Alignment.TopStart)) {
                                    // The arrow closures receive clickedindex, and the right one
                                    // also the list, so stepping changes the image, text and
                                    // colour of the whole card.
                                    ShareTranpIcon(Modifier, PopularversePopularverseClosure3x2x2x1x1x1x2x4x2x1x1(clickedindex), Icons.Default.KeyboardArrowLeft)
                                    ShareTranpIcon(Modifier, PopularversePopularverseClosure3x2x2x1x1x1x2x4x2x3x1(clickedindex, verselist), Icons.Default.KeyboardArrowRight)
                                }
                            }
                        }
                        }
                        // Read opens the verse in the Bible; Share offers the verse as text or as
                        // the captured card.
                        Row(modifier = Modifier.background(if (darkmode) Color(0xFF454545) else Color.White)) {
                            // The Read closure gets the selected index, the list, readDataLoader
                            // and navController.
                            ShareRoundedCornerButton(PopularversePopularverseClosure3x2x2x1x1x2x1x1(clickedindex, mainActivity, coroutineScope, readDataLoader, verselist, navController),
                                Modifier.weight(1f), mainActivity.getString(R.string.label_read), mainActivity, Color(0xFF2196F5), canUse.value)
                            // Save goes through PermissionRequestAction with the controller, the
                            // download action, the alert state and the launcher.
                            ShareRoundedCornerButton(PermissionRequestAction(permissionController, downloadImage, alert, launcher),
                                Modifier.weight(1f), mainActivity.getString(R.string.save), mainActivity, Color(0xFF419B41), canUse.value)
                            ShareRoundedCornerButton(PopularversePopularverseClosure3x2x2x1x1x2x1x3x1x1(dropOpen),
                                Modifier.weight(1f), mainActivity.getString(R.string.label_share), mainActivity, Color(0xFFEA7041), canUse.value)
                            DropdownMenu(dropOpen.value, PopularversePopularverseClosure3x2x2x1x1x2x1x3x2x1(dropOpen)) {
                                // The items closure is built and then called with the menu's scope
                                // as receiver, so it can add menu entries; it gets canUse and
                                // screenshotState for sharing the card.
                                PopularversePopularverseClosure3x2x2x1x1x2x1x3x3(coroutineScope, dropOpen, clickedindex, verselist, canUse, screenshotState)(this)
                            }
                        }
                        }
                    },
                    mainActivity = mainActivity
                )
                // Runs on each recomposition of the dialog content, with readDataLoader.
                PopularversePopularverseClosure3x3(readDataLoader)()



                // Handles back inside the dialog with a closure over popup.
                BackHandler(onBack = PopularversePopularverseClosure3x4x1(popup))
            }

        }

        // Composed outside the dialog, so it reacts to alert whether or not the verse dialog is
        // open.
        SimpleAlertDialog(mainActivity, alert)
        // Order matters: an open share sheet closes first, then the verse dialog, and only after
        // both does back leave the screen.
        BackHandler {
            when {
                customShare.currentState -> {
                    customShare.targetState = false
                }

                popup.value -> {
                    popup.value = false
                }

                else -> navController.popBackStack()
            }
        }

}

private fun popularverseLoad(
    result: String,
    mainviewmodel: com.velrovan.rsvbible.mainviewmodel,
    verselist: State<verseListState>,
    versevm: verse_viewModel,
    booknamevm: BibleViewModel
) {

}

/**
 * Uses a fixed two-column grid when ScreenOreientation returns true and a single column otherwise;
 * both build their entries with PopularverseListItem and end with a PaginationLoader item.
 */
@Composable
fun PopularverseContentUI(
    isDark: Boolean,
    verselist: verseListState,
    scope: CoroutineScope,
    clickedindex: MutableState<Int>,
    popup: (Boolean) -> Unit
) {

    val context = LocalContext.current
    if (ScreenOreientation(context)) {
        LazyVerticalGrid(modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(if (isDark) "#414141".toColorInt() else "#FFFFFF".toColorInt())
            )
            .padding(horizontal = 15.dp, vertical = 20.dp), columns = GridCells.Fixed(2)) {

            items(verselist.data) {
                PopularverseListItem(scope, clickedindex, context, verselist, it, popup)
            }

            // This last item shows the spinner only for PAGINATIONLOAD and composes nothing in
            // other states.
            item { PaginationLoader(isLoading = verselist.isLoading) }
        }
    } else {
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(if (isDark) "#414141".toColorInt() else "#FFFFFF".toColorInt())
            )
            .padding(horizontal = 15.dp, vertical = 20.dp)) {
            items(verselist.data) {
                PopularverseListItem(scope, clickedindex, context, verselist, it, popup)
            }
            item {
                PaginationLoader(isLoading = verselist.isLoading)
            }

        }
    }
}

/**
 * Shows a centred spinner for PAGINATIONLOAD and nothing for any other state.
 */
@Composable
fun PaginationLoader(isLoading: LoadingState) {
    when (isLoading) {
        LoadingState.PAGINATIONLOAD -> Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

        }

        else -> {}
    }
}

/**
 * Draws one verse card in which the image and a dark scrim fill a box whose size comes from the
 * text column; tapping stores the item's position in clickedindex before asking the caller to open
 * the dialog.
 */
@Composable
fun PopularverseListItem(
    scope: CoroutineScope,
    clickedindex: MutableState<Int>,
    context: Context,
    verselist: verseListState,
    it: versedetail,
    popup: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.padding(5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size10.dp))
                .noRippleClickable {

                    scope.launch {
                        // indexOf searches with equals, so an item equal to an earlier one stores
                        // the earlier position.
                        clickedindex.value = verselist.data.indexOf(it)

                        popup(true)
                    }

                }, contentAlignment = Alignment.TopStart
        ) {
            // The tint comes from the item's position modulo the palette size, matching the colour
            // the dialog uses for that item.
            AsyncImage(
                model = ImageRequest.Builder(
                    context
                )
                    .data(it.img)
                    .allowHardware(false) // Set to false to enable software rendering.
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize()
                    .background(
                        Color(
                            color_popup_highlight[verselist.data.indexOf(it) % (color_popup_highlight.size)].toColorInt()
                        )
                    ),
                contentScale = ContentScale.FillBounds,
                alpha = 10f
            )

            // The scrim over the image keeps the white text readable.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .matchParentSize()
                    .background(color = ModalBottomSheetDefaults.scrimColor),

                )


        Column(
            modifier = Modifier.padding(
                horizontal = size20.dp,
                vertical = if (isTabDevice(context)) 80.dp else 40.dp
            ),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = it.verse,
                color = Color.White,
                fontSize = size18.nonScaledSp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),

                )
            Text(
                text = "-" + it.bookname + " " + (it.chapternum + 1).toString() + ":" + (it.versenum + 1).toString(),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.End),
                color = Color.White,
                fontSize = size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),

                )

        }
        }
        Spacer(modifier = Modifier.padding(5.dp))
    }
}

/**
 * Queues a popular-verse request for category and reports through onApiCallFinish: "1" with the
 * response data on success, or "0" with an empty list when the body is null, result is not "1",
 * the call fails or an exception is caught. An unsuccessful HTTP status calls nothing back and
 * only sets loader to true. The parsed body is also kept in the top-level popularverseresponse.
 */
fun popularverseApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    category: String,
    onApiCallFinish: (String,List<popularModelClassData>) -> Unit
) {
    val vm =
        ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
        // A null call from popular_verse fails the !! and is caught by the outer handler, which
        // reports "0".
        var call: Call<popularModelClass> = vm.popular_verse(category)!!
        // enqueue returns at once, and Retrofit on Android delivers these callbacks on the main
        // thread.
        call.enqueue(object : Callback<popularModelClass?> {
            override fun onResponse(
                call: Call<popularModelClass?>,
                response: Response<popularModelClass?>
            ) {
                try {
                    if (response.isSuccessful) {
                        popularverseresponse = response.body()
                        if (popularverseresponse != null) {
                            // result is compared as a string, so only exactly "1" counts as
                            // success.
                            if (popularverseresponse!!.result.equals("1")) {
                                onApiCallFinish("1",popularverseresponse!!.data)
                            } else {
                                onApiCallFinish("0", listOf())
                            }
                        } else {
                            onApiCallFinish("0", listOf())
                        }
                    } else {
                        loader.value = true
                    }
                } catch (e: SocketTimeoutException) {
                    onApiCallFinish("0",listOf())
                    e.printStackTrace()
                } catch (e: SocketException) {
                    onApiCallFinish("0",listOf())
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {
                    onApiCallFinish("0",listOf())
                    e.printStackTrace()
                }
            }

            // Retrofit calls this for network errors or when the request or response cannot be
            // processed; it reports "0" with an empty list.
            override fun onFailure(
                call: Call<popularModelClass?>,
                t: Throwable
            ) {
                try {
                    onApiCallFinish("0",listOf())
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    } catch (e: SocketException) {
        onApiCallFinish("0",listOf())
        e.printStackTrace()
    } catch (e: java.lang.Exception) {
        onApiCallFinish("0",listOf())
        e.printStackTrace()
    }
}
