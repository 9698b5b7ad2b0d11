/*
 * Builds the prayer request feed screen in Jetpack Compose, along with the network calls and
 * bottom sheets it uses. Requestview reads login, theme and dark-mode values from shared
 * preferences and resets paging when the top-level refresh flag is set. It then hands the list
 * state, the sheet flags and a login gate to PrayerRequestContent, which loads tags and report
 * reasons once, asks prayerVM for pages as the list nears its end, and draws each post with
 * requestcard. createpostpop and reportpop are the contents of sheets opened by
 * MutableTransitionState flags; they send posts and reports through createprayreqApiCall,
 * updatepoststatusApiCall and the comment report calls. Top-level variables (refresh flags,
 * clickedpostid, tag and report lists) carry state between compositions and screens, so whatever
 * this file last wrote is what the next visit sees.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createprayreqModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.updatepoststatusModelClass
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.loginscreen.AfterLoginDataSync
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.loginscreen.LoginView
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import android.graphics.Color.parseColor
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.home.noRippleClickable
import java.util.ArrayList
import androidx.lifecycle.viewModelScope
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Card
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.versecomment.buildSeeMoreText
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.lazy.itemsIndexed
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.versecomment.versecommentreportApiCall

// Shared state for the prayer request screens, plus the refresh helpers.

var refresh_for_prayerrequest_view = true
/**
 * Id of the post a card was last tapped for. requestcard sets it just before navigating, and
 * reportpop sends it when a post is reported (fromcomment 1). It holds "1" until the first card
 * tap writes it.
 */
var clickedpostid = "1"
/**
 * requestcard sets this to the tapped post's profile_image_url before navigating. Unlike the other
 * post fields, the image URL is not put into the route segments, so it is carried here instead.
 */
var profile_img_for_detail_view = ""
/**
 * Runs the given callback once; called with no argument it marks both prayer lists for reloading.
 */
fun PrayerRequestrefresh(
    myFun: () -> Unit = RequestviewPrayerRequestrefreshClosure
) {
    // The callback runs at once on the caller's thread and nothing else is reset here. A refresh
    // only takes effect when Requestview next composes and finds refresh_for_prayerrequest_view
    // set.
    myFun()
}
// Marks both the prayer request list and the "my prayer" list for reloading.
fun MyFunction() {
    // Only the flags change here. Requestview checks its flag on every composition and clears it
    // on the first one that sees it true, so the reload happens on the next composition that
    // reaches that check.
    refresh_for_prayerrequest_view = true
    refresh_for_myprayer = true
}

/**
 * Root of the feed screen. It decides between LoginView and the feed, owns the three sheet states
 * and the pending-login action, and routes the back button. The order of its blocks matters: the
 * paging reset runs before the list state is read, and the sheets and the review dialog are placed
 * after CustomShare so they draw above the feed.
 */
@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    // orEmpty turns a missing category id into "", and that empty value is what the tag and paging
    // calls then receive.
    var app_id = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID").orEmpty()
    // The stored user id is a Long turned into text. A stored value of 0 becomes "0", which the
    // next check turns into an empty id, so logged-out users are sent to the API as "".
    var u_id = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    if (u_id == "0") {
        u_id = ""
    }
    // While this is true, CustomShare's content shows LoginView in place of the feed. The gate
    // callback passed to PrayerRequestContent sets it, and LoginView's close callback clears it.
    var openLoginPopup by remember { mutableStateOf(false) }
    val openLogInScreen = openLoginPopup
    // Keyed on openLoginPopup, so the check is re-read from preferences each time the login popup
    // opens or closes. A user_id saved during login is therefore seen as soon as LoginView closes.
    // Logged in here means the "user_id" string is non-empty, which is a different key from the
    // one u_id is read from.
    val isLoggedInState = remember(openLogInScreen) { mutableStateOf(!utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) }
    var isLoggedIn by isLoggedInState
    // The stored theme string must be a color that parseColor accepts, such as "#RRGGBB";
    // parseColor throws on anything else. This color is used only by the two bottom sheets below.
    val themecolor = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity,
                utils.theme
            )
        )
    )
    // Despite its name, this is passed to PrayerRequestContent as alert, where it works as the
    // loading gate. It turns true once the tag request has answered or the tags are already
    // cached, and the spinner shows until then.
    val openReportScreen = remember { mutableStateOf(false) }
    // Checked only on first composition. After that it changes only when the retry action of
    // no_networkstatus re-checks the connection.
    val networkStatus =
        remember { mutableStateOf(checkForInternet(mainActivity)) }
    val isdark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // The status bar is black in dark mode and takes the theme color otherwise. It is set as a
    // side effect on every recomposition, which also resets it after another screen has changed
    // it.
    val tr = if (isdark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
    mainActivity.window.statusBarColor = android.graphics.Color.parseColor(tr)
    // Opens the create-post sheet when its targetState is set to true. The floating action button
    // opens it, and the back handler and the sheet's own close controls close it.
    val openPostDialog = remember { MutableTransitionState(false) }
    // While true, the "under AI review" dialog shows. createprayreqApiCall clears it when the post
    // call succeeds, fails or is rejected.
    val postLoader = remember {
        mutableStateOf(false)
    }
    // Opens the post report sheet. Report taps in requestcard go through a closure that receives
    // this state.
    val reportDialog = remember { MutableTransitionState(false) }
    // Scoped to the activity, so page number, paging state and the shared post list survive
    // leaving and re-entering this screen until a refresh resets them.
    val vm: prayerVM = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    // reset the paging state once after the screen was asked to refresh
    if (refresh_for_prayerrequest_view) {
        // The flag is cleared during composition, so this block belongs to a single composition
        // pass. The effect then puts paging back to page 1, empties the shared post list and sets
        // apiCallInitial so the first page is fetched again.
        refresh_for_prayerrequest_view = false
        LaunchedEffect(true){
            // apiCallInitial makes the paging effect in PrayerRequestContent fetch even when
            // shouldPaginate is false, which is how the first page loads before any scrolling.
            apiCallInitial = true
            // With canPaginate false, shouldPaginate stays false, so scroll position alone cannot
            // start a page load while the list is being rebuilt.
            vm.canPaginate.value = false
            vm.pageNum.value = 1
            // The pagination guard only loads when the state is IDLE or NODATA, so starting from
            // IDLE allows the first request through.
            vm.paginateState.value = PaginationListState.IDLE
            apiprayerReqListData.clear()
        }
    }
    // Shared with PrayerRequestContent: the LazyColumn scrolls with it, the paging check reads its
    // layout info, and the floating button hides while isScrollInProgress is true.
    val listState = rememberLazyListState()
    // true once the list is scrolled to within six items of its end, so the next page can be loaded
    val shouldPaginate = remember {
        // derivedStateOf re-evaluates whenever canPaginate or the list layout changes, but readers
        // only recompose when the Boolean flips. Example: with 20 items and last visible index 14,
        // 14 >= 20 - 6 is true. With no visible items the fallback -9 keeps it false; for 3 items,
        // -9 >= -3 is false.
        derivedStateOf {
            if (vm.canPaginate.value) {
                (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    ?: -9) >= (listState.layoutInfo.totalItemsCount - 6)

            } else false
        }
    }
    // Built again on each composition and passed only to AfterLoginDataSync, together with the
    // three activity-scoped view models below.
    val loginApis = LoginApis(mainActivity)
    val scope = rememberCoroutineScope()
    val noteVM = ViewModelProvider(mainActivity)[Note_viewModel::class.java]
    val fav_vm = ViewModelProvider(mainActivity)[Bookmark_viewModel::class.java]
    val vcs = ViewModelProvider(mainActivity)[verseColorSaver_viewModel::class.java]
    // Holds the action that the login gate blocked. It is remembered, so it survives the
    // recompositions that happen while LoginView is showing.
    var unitHolder by remember { mutableStateOf<(() -> Unit)?>(null) }
    // The feed, or the login view, is passed as CustomShare's content. customShare's transition
    // state is also checked by the back handler, so an open share overlay closes before the screen
    // is left.
    CustomShare(
        bitmap = bitmaptest,
        description = contenttest,
        content = {
            if (openLoginPopup) {
                // Closing LoginView flips openLoginPopup, which re-keys isLoggedInState and
                // re-reads the saved user id.
                LoginView(mainActivity, navController, {
                    openLoginPopup = false
                })
            } else {
                // The arguments are positional. openReportScreen lands in the alert parameter, and
                // the last two lambdas are the login gate and the wrapper that receives
                // isLoggedInState.
                PrayerRequestContent(
                    isdark,
                    mainActivity,
                    openPostDialog,
                    reportDialog,
                    navController,
                    networkStatus,
                    openReportScreen,
                    shouldPaginate,
                    listState,
                    vm,
                    app_id,
                    u_id,
                    { action ->
                        if (isLoggedIn) {
                            // A logged-in user's action runs straight away, inside the same click.
                            action()
                        } else {
                            // Keeps the blocked action so it can be passed as onClickProceedButton
                            // below once login data has synced.
                            unitHolder = action
                            openLoginPopup = true
                        }
                    },
                    { RequestviewRequestviewClosure2x3(isLoggedInState)(it) }
                )
            }
        },
        mainActivity = mainActivity,
    )
    // The report sheet for posts. Passing 1 as fromcomment makes its submit report clickedpostid.
    CustomeBottomSheet(
        reportDialog,
        {
            val reasonType = remember{ mutableStateOf("")}
            // One reasonType state is given as both comment_id and reply_id. reportpop only clears
            // these on close, and a post report (fromcomment 1) does not send them.
            reportpop(mainActivity , app_id ,u_id , isdark , themecolor , reportDialog , 1 ,reasonType , reasonType)
        }
    )
    CustomeBottomSheet(
        openPostDialog,
        {
            // The sheet gets postLoader so the review dialog can show while the create call is
            // running.
            createpostpop(mainActivity, app_id, u_id, isdark, themecolor, openPostDialog, postLoader)
        }
    )
    // Receives the note, bookmark and verse-color view models plus the stored login action. The
    // onClickProceedButton it gets is the only place the held action is replayed.
    AfterLoginDataSync(
        LoginApis_Obj = loginApis,
        mainActivity = mainActivity,
        scope = scope,
        NoteViewModelObj = noteVM,
        BookmarkObj = fav_vm,
        vercolorChanger1 = vcs,
        onClickProceedButton = remember {
            {
                // The lambda is remembered once but reads unitHolder when it is invoked, so it
                // runs whichever action was stored last. If nothing was stored, nothing runs.
                unitHolder?.invoke()
            }
        }
    )
    // Shown for as long as postLoader is true. The empty confirmButton means the only way out is
    // dismissal or the create call clearing postLoader.
    if(postLoader.value){
        AlertDialog(
            onDismissRequest = RequestviewRequestviewClosure6,
            confirmButton = {},
            title = { Text("Your post is under AI review.") },
            shape = RoundedCornerShape(8.dp)
        )
    }
    // Back closes the topmost open layer first, in this order: post sheet, share overlay, report
    // sheet. Only when none is open does it leave the screen.
    BackHandler(onBack = {
        if (openPostDialog.currentState){
            openPostDialog.targetState = false
        }else if (customShare.currentState) {
            customShare.targetState = false
        } else if (reportDialog.currentState) {
            reportDialog.targetState = false
        }
        else {
            // Both refresh flags are set before popping, so the next visit to this screen, or the
            // "my prayer" list, starts from page 1.
            refresh_for_prayerrequest_view = true
            refresh_for_myprayer = true
            navController.popBackStack()
        }
    })
}

/**
 * Draws the top bar and then one of four bodies: the offline view, a spinner until alert turns
 * true, a "No Data Found" message when no tags loaded, or the post list with a create button. Each
 * composition while online also triggers the one-time tag and report-reason loads and runs the
 * paging effect that asks VMobj for the next page.
 */
@Composable
fun PrayerRequestContent(
    isDark: Boolean,
    mainActivity: MainActivity,
    createpost: MutableTransitionState<Boolean>,
    report: MutableTransitionState<Boolean>,
    navController: NavHostController,
    network_status: MutableState<Boolean>,
    alert: MutableState<Boolean>,
    shouldPaginate: State<Boolean>,
    lazyState: LazyListState,
    VMobj: prayerVM,
    app_id: String,
    user_id: String,
    ClickCheckAuthUser: (() -> Unit) -> Unit,
    HideMyPrayerNonAuthUser: @Composable (@Composable () -> Unit) -> Unit
) {
    // Assemble the main screen structure with conditional UI states
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (isDark) Color(parseColor("#414141")) else Color(parseColor("#f6f6f6"))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar color comes from the theme, or black in dark mode; the Box inside repeats
        // the same color so the rounded bottom corners match.
        val toppbarcolor =
            Color(
                parseColor(
                    if (isDark) "#000000"
                    else utils.sharedHelper.getString(mainActivity, utils.theme)
                )
            )
        val cornerRadius = 10.dp
        TopAppBar(
            modifier = Modifier.clip(
                RoundedCornerShape(
                    bottomEnd = cornerRadius,
                    bottomStart = cornerRadius
                )
            ),
            backgroundColor = toppbarcolor
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            parseColor(
                                if (isDark) "#000000"
                                else utils.sharedHelper.getString(mainActivity, utils.theme)
                            )
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Back button
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClick = RequestviewPrayerRequestContentClosure1x1x1x1(createpost, report, navController)),
                    tint = Color.White
                )
                // The heading is centered on its own, independently of the back icon placed at the
                // start.
                Text(
                    text = stringResource(R.string.Prayer_request_heading),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                // The icon built from this@Box and navController goes through the wrapper from
                // Requestview, which was given isLoggedInState.
                HideMyPrayerNonAuthUser { RequestviewPrayerRequestContentClosure1x1x1x2(this@Box, navController)() }
            }
        }
        // Offline shows only the retry view. Tag loading, report-reason loading and paging all sit
        // in the online branch, so none of them run until a retry reports a connection.
        if (!network_status.value) {
            // No Network status
            no_networkstatus {
                val newStatus = checkForInternet(mainActivity)  // Update the network status
                network_status.value = newStatus               // Set the new status (true/false)
            }
        } else {
            // The tag call is guarded by tagapiinitial, so only the first call ever sends a
            // request. Once tags are cached the gate opens directly. If the first attempt left the
            // list empty, later compositions call again but return at once, and alert keeps the
            // value the callback gave it.
            if (prayertaglist.isEmpty()) {
                prayertagApiCall(
                    mainActivity = mainActivity,
                    alert = alert,
                )
            } else {
                alert.value = true
            }

            // The report reasons used by reportpop are fetched once. The guard inside
            // reportlistApiCall stops repeats even while the list stays empty.
            if (reportlist.isEmpty()) {
                reportlistApiCall(
                    mainActivity = mainActivity
                )
            }


            // Keyed on shouldPaginate, so the effect restarts whenever it flips. Only a flip to
            // true, or a pending initial load, can pass the guard below.
            LaunchedEffect(shouldPaginate.value) {
                if (checkForInternet(mainActivity)) {
                    // Example: after a refresh, apiCallInitial is true, so page 1 loads with no
                    // scrolling. Later, shouldPaginate must be true and the paging state must be
                    // IDLE or NODATA, so a load already running, or a STOP or ERROR state, blocks
                    // further requests.
                    if (apiCallInitial || (shouldPaginate.value
                                && (VMobj.paginateState.value == PaginationListState.IDLE || VMobj.paginateState.value == PaginationListState.NODATA)
                                && VMobj.paginateState.value != PaginationListState.STOP && VMobj.paginateState.value != PaginationListState.ERROR)
                    ) {
                        // Cleared before the request is made, so if the effect restarts it does
                        // not fetch the initial page a second time.
                        apiCallInitial = false
                        VMobj.PaginationApi(
                            app_id = app_id,
                            user_id = user_id,
                            package_name = "com.velrovan.rsvbible"
                        )
                    }
                }
            }
            // alert false means the tag request has not answered yet, so the whole body is a
            // spinner.
            if (!alert.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (isDark) Color(parseColor("#414141")) else Color(
                                parseColor("#f6f6f6")
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // The feed depends on tags. If the tag list is empty once the gate is open, only
                // this message shows, even if posts exist.
                if (prayertaglist.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(if (isDark) Color(0xFF454545) else Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "No Data Found ...",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = 17.nonScaledSp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }
                } else {
                    // The button is removed while the list scrolls and comes back when scrolling
                    // stops.
                    Scaffold(
                        floatingActionButton = {
                            if (!lazyState.isScrollInProgress) {
                                FloatingActionButton(
                                    onClick = {
                                        ClickCheckAuthUser {
                                            // Goes through the login gate: logged-in users open
                                            // the sheet at once, and others see LoginView first,
                                            // with the open action stored for AfterLoginDataSync.
                                            createpost.targetState = true
                                        }
                                    },
                                    shape = CircleShape,
                                    backgroundColor = Color(
                                        parseColor(
                                            if (isDark) "#464646"
                                            else utils.sharedHelper.getString(mainActivity, utils.theme)
                                        )
                                    )
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Add,
                                        contentDescription = "",
                                        modifier = Modifier.size(24.dp),
                                        tint = Color.White
                                    )
                                }
                            }
                        },
                        floatingActionButtonPosition = FabPosition.End,
                        isFloatingActionButtonDocked = true
                    ) { paddingValues ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = if (isDark) Color(parseColor("#414141")) else Color(
                                    parseColor("#FFFFFF")
                                ))
                                .padding(horizontal = 15.dp, vertical = 20.dp),
                            state = lazyState,
                            content = {
                                RequestviewPrayerRequestContentClosure1x7x1(VMobj, mainActivity, navController, app_id, user_id, report, ClickCheckAuthUser, isDark).invoke(this)
                            }
                        )
                    }

                }
            }

        }
    }
}

/**
 * The last tag response body, kept at top level. The callback reads result and data from it right
 * after assigning it.
 */
var tagresponse : TagModelClass? =null
/**
 * Shared tag list. createpostpop builds one chip per index of this list, so the order here decides
 * the tag ids a post is sent with.
 */
val prayertaglist: MutableList<TagModelClassData> = mutableListOf()
/**
 * Once-only flag for the tag request. Nothing in this file resets it, so tags load at most once
 * per process.
 */
var tagapiinitial =false

var reportlistresponse : reportModelClass? =null
/**
 * Once-only flag for the report-reason request. Like tagapiinitial, it is set before the request
 * goes out.
 */
var reportlistapiinitial =false

var createprayreqresponse : createprayreqModelClass? =null


/**
 * Clears the tag list and sends one tag request, but only on the first call. Every answer,
 * including failure and non-"1" results, sets alert true so the spinner stops; only a "1" result
 * fills prayertaglist.
 */
fun prayertagApiCall(mainActivity: MainActivity, alert: MutableState<Boolean>){
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    if(!tagapiinitial) {
        tagapiinitial =true
        prayertaglist.clear()
        try {
            // enqueue returns immediately and the callbacks come later. Retrofit delivers them on
            // the main thread on Android, so writing Compose state from them works.
            viewModel.prayertag().enqueue(object : Callback<TagModelClass> {
                override fun onResponse(call: Call<TagModelClass>, response: Response<TagModelClass>) {
                    try {
                        // An unsuccessful HTTP status still opens the gate. With an empty tag
                        // list, the screen then shows "No Data Found".
                        if (!response.isSuccessful) {
                            alert.value =true
                            return
                        }
                        tagresponse = response.body()

                        // A result of "1" means success and adds the tags. Any other result opens
                        // the gate with the list left empty.
                        if ( tagresponse!!.result == "1") {
                            alert.value =true
                            prayertaglist.addAll( tagresponse!!.data)
                        }else{
                            alert.value =true
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transport failure opens the gate without a toast, leading to the same
                // empty-tag message.
                override fun onFailure(call: Call<TagModelClass>, t: Throwable) {
                    try {
                        alert.value =true
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Loads the report reasons once into reportlist for reportpop. There is no loading state: an
 * unsuccessful or non-"1" answer leaves the list empty silently, and a transport failure shows a
 * toast.
 */
fun reportlistApiCall(mainActivity: MainActivity) {
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    if(!reportlistapiinitial) {
        reportlistapiinitial = true
        reportlist.clear()
        try {
            viewModel.reportlist().enqueue(object : Callback<reportModelClass> {
                override fun onResponse(call: Call<reportModelClass>, response: Response<reportModelClass>) {
                    try {
                        if (!response.isSuccessful) {
                            return
                        }
                        reportlistresponse = response.body()

                        // Only a "1" result fills the list; reportpop then shows one row per
                        // entry.
                        if ( reportlistresponse!!.result == "1") {

                            reportlist.addAll( reportlistresponse!!.data)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<reportModelClass>, t: Throwable) {
                    try {
                        utils.ToastMessage(mainActivity, "Something went wrong")
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: java.net.SocketException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

 /**
  * Sends a prayer request post. post_id is "" when createpostpop creates a new post. On a "1"
  * result it writes the sent text and the split tags into the two states and launches the
  * follow-up in viewModelScope. Every outcome that reaches a handler clears loader, which hides
  * the review dialog.
  */
 fun createprayreqApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id : String,
    user_id :String,
    post_text: String,
    tags: String,
    post_id: String,
     update_post_text :MutableState<String>,
     tag :MutableState<List<String>>
){
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
        // The device id from utils.GetDevice_UDID goes with every post, along with the
        // comma-joined tag ids.
        val call = viewModel.createprayreq(app_id, user_id, post_text, tags, utils.GetDevice_UDID(mainActivity), post_id)
        call.enqueue(object : Callback<createprayreqModelClass> {
            override fun onResponse(
                call: Call<createprayreqModelClass>,
                response: Response<createprayreqModelClass>
            ) {
                try {
                    if (!response.isSuccessful) {
                        loader.value =false
                        return
                    }
                    createprayreqresponse = response.body()

                    if ( createprayreqresponse!!.result == "1") {
                        update_post_text.value =post_text
                        // split(",") on "2,0" gives ["2", "0"]. When no tag was chosen, "" splits
                        // into a list with one empty string, not an empty list.
                        tag.value =tags.split(",")
                        // viewModelScope outlives the screen, so the follow-up continues even if
                        // the sheet or the screen closes first.
                        viewModel.viewModelScope.launch {
                            RequestviewCreateprayreqApiCallOnResponseClosure1x1(viewModel, app_id, user_id).invoke(this)
                        }

                        // The loader is cleared as soon as the follow-up is launched, without
                        // waiting for the follow-up to finish.
                        loader.value =false
                    }else{
                        // A result other than "1" hides the dialog with no message shown.
                        loader.value =false
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A transport failure hides the review dialog and shows a generic toast.
            override fun onFailure(call: Call<createprayreqModelClass>, t: Throwable) {
                try {
                    loader.value =false
                    utils.ToastMessage(mainActivity, "Something went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    } catch (e: java.net.SocketException) {
        e.printStackTrace()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * The last post-status response, kept at top level and read right after it is assigned.
 */
var updatepoststatusresponse : updatepoststatusModelClass? =null
/**
 * Sends a status change for a post. reportpop uses action_flag "3" with the chosen reason and an
 * empty post_text. Only flag "3" produces messages: "0" shows "Already reported" and "1" shows
 * "Reported successfully". Other flags and results finish silently, and a transport failure shows
 * a toast.
 */
fun updatepoststatusApiCall(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    post_id: String,
    action_flag: String,
    report_reason: String,
    post_text: String
) {  val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
        val call = viewModel.updatepoststatus(
            app_id,
            user_id,
            post_id,
            action_flag,
            report_reason,
            post_text
        )
        // The view model returns a nullable call, which is force-unwrapped here; the outer catch
        // takes any exception this raises.
        call!!.enqueue(object : Callback<updatepoststatusModelClass> {
            override fun onResponse(
                call: Call<updatepoststatusModelClass>,
                response: Response<updatepoststatusModelClass>
            ) {
                try {
                    if (!response.isSuccessful) {
                        return
                    }
                    updatepoststatusresponse = response.body()
                    // For a report, "0" means this user already reported the post. The early
                    // return keeps the success branch below from running.
                    if (action_flag == "3") {
                        if (updatepoststatusresponse!!.result == "0") {
                            utils.ToastMessage(mainActivity, "Already reported")
                            return

                        }
                    }


                    if (action_flag == "3") {

                        if ( updatepoststatusresponse!!.result == "1") {
                            utils.ToastMessage(mainActivity, "Reported successfully")
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<updatepoststatusModelClass>, t: Throwable) {
                try {
                    utils.ToastMessage(mainActivity, "Something went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    } catch (e: java.net.SocketException) {
        e.printStackTrace()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * One post card. Tapping it opens the detail route; the row at the top holds the avatar, name,
 * time, a report flag for other users' posts and a share button; the text, tags and the Amen,
 * Praying and Comment actions come after. Every action goes through onClickCheckIsAuthUser, so
 * logged-out users are sent to login first.
 */
@Composable
fun requestcard(
    mainActivity: MainActivity,
    navController: NavController,
    app_id: String,
    user_id: String,
    post: prayerreqpostModelClassData,
    reportpop: MutableTransitionState<Boolean>,
    index: Int,
    onClickCheckIsAuthUser: (callback: () -> Unit) -> Unit,
) {
    // Read on each composition, so a dark-mode change is picked up the next time the card
    // recomposes.
    var dark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val themecolor = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(mainActivity, utils.theme)
        )
    )
    val coroutineScope = rememberCoroutineScope()
    // Phone sizes are 15 dp for action icons and 40 dp for the avatar; tablets get 25 and 50.
    var size15to25 = 15
    var size40to50 = 40
    if (utils.isTabDevice(mainActivity)) {
        size15to25 = 25
        size40to50 = 50
    }
    Card(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .clip(RoundedCornerShape(15.dp))
            .noRippleClickable {
                // The three top-level values are assigned before navigate() is called, so they
                // already hold this post's values when the detail route opens. The route is built
                // from the post's fields joined by "/". An empty name becomes "Unknown" and empty
                // tags_ids becomes "-1", so none of those segments is empty. The name and post_text
                // are each encoded into one segment. The segment order must match the order the PrayerDetailview route
                // declares.
                clickedpostid = post.post_id
                profile_img_for_detail_view = post.profile_image_url
                comment_count_detailview = post.count_of_command
                // Open the detail view with the post's fields as route segments
                navController.navigate(
                    Screen.PrayerDetailview.route + "/" +
                            Uri.encode(if (post.name == "") "Unknown" else post.name) + "/" +
                            post.post_id + "/" + post.time_of_post_status + "/" +
                            post.count_of_amen + "/" +
                            post.count_of_praying + "/" +
                            post.count_of_command + "/" +
                            Uri.encode(post.post_text) + "/" +
                            (if (post.tags_ids == "") "-1" else post.tags_ids) + "/" +
                            post.logged_user_id + "/" +
                            post.edit_status + "/" +
                            index + "/" + 1
                )
            },
        backgroundColor = if (dark) Color.Black else themecolor.copy(alpha = 0.2f),
        border = null,
        elevation = 0.dp
    )
    {

        Column(Modifier) {
            Row(
                Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // An empty image URL shows a bordered circle drawn by the closure, which is given
                // themecolor and the post. Otherwise the image loads with the same drawable as
                // placeholder and error fallback.
                if (post.profile_image_url == "") {
                    Card(
                        modifier = Modifier
                            .size(size40to50.dp),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, themecolor),
                    ) {
                        RequestviewRequestcardClosure2x1x1x1(themecolor, post).invoke()
                    }
                } else {

                    AsyncImage(
                        model = post.profile_image_url,
                        contentDescription = "The delasign logo",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(size40to50.dp),
                        placeholder = painterResource(R.drawable.alarm_emoji_three), error = painterResource(
                            R.drawable.alarm_emoji_three),
                        contentScale = ContentScale.Crop,
                    )

                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp)
                        .weight(1f),
                ) {
                    // An empty name shows "Unknown", the same substitution used when the name is
                    // put into the detail route.
                    Text(
                        text = if (post.name == "") "Unknown" else post.name,
                        modifier = Modifier.padding(start = 10.dp),
                        color = if (dark) Color.White else Color.Black,
                        fontSize = utils.size15to20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = post.time_of_post_status,
                        modifier = Modifier.padding(
                            start = 10.dp
                        ),
                        color = if (dark) Color.White else Color(0xFF757575),
                        fontSize = utils.size14.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The report flag appears only when the post's owner id differs from the current
                // id. Logged-out users have an empty id, so they see it on every post whose owner
                // id is non-empty.
                if (post.logged_user_id != user_id) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = RequestviewRequestcardClosure2x1x1x3(onClickCheckIsAuthUser, coroutineScope, post, reportpop))
                            .background(
                                color = Color(
                                    android.graphics.Color.parseColor(
                                        if (dark) "#464646" else
                                            utils.sharedHelper.getString(
                                                mainActivity,
                                                utils.theme
                                            )
                                    )
                                )
                            ), contentAlignment = Alignment.Center
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.nearbychurch_flag),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(utils.size5.dp)
                                .size(utils.size13.dp),
                            tint = Color.White
                        )
                    }

                }
                Spacer(modifier = Modifier.width(utils.size10.dp))
                // The share button's click handler is a shared closure value that takes no
                // arguments from this card.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = RequestviewRequestcardClosure2x1x1x5)
                        .background(
                        color = Color(
                            android.graphics.Color.parseColor(
                                if (dark) "#464646" else
                                    utils.sharedHelper.getString(
                                        mainActivity,
                                        utils.theme
                                    )
                            )
                        )
                    ), contentAlignment = Alignment.Center
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(utils.size5.dp)
                            .size(utils.size15to20.dp),
                        tint = Color.White
                    )
                }
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
            ) {
                // buildSeeMoreText turns the post text into the styled string shown here; the card
                // itself sets no line limit.
                val seeMore = buildSeeMoreText(post.post_text)
                Text(
                    text = seeMore,
                    modifier = Modifier,
                    color = if (dark) Color.White else Color.Black,
                    fontSize = utils.size15to20.nonScaledSp,
                    textAlign = TextAlign.Justify,

                    fontFamily = FontFamily(Font(R.font.regular))
                )
                // The tag chips come from the closure, which is given the post and the theme
                // values.
                LazyRow(content = {
                    RequestviewRequestcardClosure2x1x2x1(
                        post,
                        dark,
                        mainActivity,
                    ).invoke(this)
                }, modifier = Modifier.padding(top = 15.dp))
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = (utils.size15to20.dp)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top

            ) {
                // run gives each action its own block, so each remember belongs to its own column.
                run {

                    // Starts as true only when amen_status is exactly 2. remember has no key, so
                    // this state keeps its value across recompositions even if post.amen_status
                    // changes later. It is passed to RequestviewRequestcardClosure2x1x3x1, the only place shown that
                    // can change it.
                    val amen = remember { mutableStateOf(post.amen_status == 2) }
                    Row(
                        Modifier
                            .noRippleClickable {
                                RequestviewRequestcardClosure2x1x3x1(
                                    onClickCheckIsAuthUser,
                                        mainActivity,
                                        amen,
                                        index,
                                        app_id,
                                        user_id,
                                        post
                                    ).invoke()
                            }, verticalAlignment = Alignment.CenterVertically
                        , ){


                        val asset = if (!amen.value) {
                            R.drawable.amen
                        } else {
                            R.drawable.amenempty
                        }
                        androidx.compose.material.Icon(
                            painter = painterResource(id = asset),
                            contentDescription = "",
                            modifier = Modifier.size(size15to25.dp),
                            tint = Color(
                                android.graphics.Color.parseColor(
                                    if (dark) "#ffffff" else
                                        utils.sharedHelper.getString(
                                            mainActivity,
                                            utils.theme
                                        )
                                )
                            )
                        )

                        // A zero count shows just "Amen " with no number; other counts go through
                        // formatCount. The number comes from post, not from the amen state above.
                        Text(
                            text = "Amen ${if (post.count_of_amen != 0) formatCount(post.count_of_amen) else ""}",
                            Modifier.padding(start = utils.size5.dp),
                            if (dark) Color.White else Color.Black,
                            utils.size13.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),

                            )
                    }


                }
                run {

                    // Starts as true only when praying_status is exactly 2. Like the amen state,
                    // it has no remember key and is passed to RequestviewRequestcardClosure2x1x3x3 to be changed.
                    val praying = remember { mutableStateOf(post.praying_status == 2) }
                    Row(
                        Modifier
                            .noRippleClickable {
                                RequestviewRequestcardClosure2x1x3x3(
                                    onClickCheckIsAuthUser,
                                        mainActivity,
                                        praying,
                                        index,
                                        app_id,
                                        user_id,
                                        post
                                    ).invoke()
                            },
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {

                        // false shows praying_empty and true shows praying, which is the opposite
                        // naming order from the amen icon.
                        Icon(
                            painter = if (!praying.value) painterResource(R.drawable.praying_empty) else painterResource(
                                R.drawable.praying
                            ),
                            contentDescription = "",
                            modifier = Modifier.size(size15to25.dp),
                            tint = Color(
                                android.graphics.Color.parseColor(
                                    if (dark) "#ffffff" else
                                        utils.sharedHelper.getString(
                                            mainActivity,
                                            utils.theme
                                        )
                                )
                            )
                        )
                        // Like Amen, a zero count shows only the label.
                        Text(
                            text = "Praying ${if (post.count_of_praying != 0) formatCount(post.count_of_praying) else ""}",
                            Modifier.padding(start = utils.size5.dp),
                            if (dark) Color.White else Color.Black,
                            utils.size13.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),

                            )

                    }
                }
                // Opening comments needs navController, so it is passed to RequestviewRequestcardClosure2x1x3x5
                // along with the post.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.noRippleClickable{
                        RequestviewRequestcardClosure2x1x3x5(onClickCheckIsAuthUser, mainActivity, post, navController).invoke()
                    }
                    ) {
                    // A count of 0 shows the comment drawable, and any other count shows
                    // commentempty.
                    Icon(
                        painter =    painterResource(if (post.count_of_command == 0) R.drawable.comment else R.drawable.commentempty),
                        contentDescription = "",
                        modifier = Modifier.size(size15to25.dp),
                        tint = Color(
                            android.graphics.Color.parseColor(
                                if (!dark) utils.sharedHelper.getString(
                                    mainActivity, utils.theme
                                ) else "#ffffff"
                            )
                        )
                    )
                    Text(
                        text = "Comment ${if (post.count_of_command != 0) formatCount(post.count_of_command) else ""}",
                        Modifier.padding(start = utils.size5.dp),
                        if (dark) Color.White else Color.Black,
                        utils.size13.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                }

            }
        }}}

/**
 * Content of the create-post sheet. It keeps the typed text and chosen tag ids locally, and on
 * Post it checks the connection, requires more than three characters with at least one that is not
 * whitespace, then calls createprayreqApiCall once and closes the sheet through a closure that
 * also shows the review dialog.
 */
@Composable
fun createpostpop(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    isDark: Boolean,
    themecolor: Color,
    createpost: MutableTransitionState<Boolean>,
    post_loader: MutableState<Boolean>
) {
    val coroutineScope = rememberCoroutineScope()

    // Local to this composable, so the typed text lasts as long as the sheet stays in composition.
    var description by remember { mutableStateOf("") }
    // Holds the chosen tags' ids (from 0, as their places in prayertaglist), not tag names.
    val taglistState = remember { mutableStateOf<List<Int>>(emptyList()) }
    var taglist by taglistState

    // The scrim fills the screen, and tapping it closes the sheet. The inner column swallows its
    // own taps so typing does not close it.
    Box(
        Modifier
            .fillMaxSize()
            .noRippleClickable {
                createpost.targetState = false
            }
            .background(ModalBottomSheetDefaults.scrimColor),


        ) {
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                // swallows taps so they don't reach the scrim behind the sheet
                .noRippleClickable(onClick = RequestviewCreatepostpopClosure2x1)
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp, topEnd = 20.dp
                    )

                )

                .background(
                    if (isDark) Color(0xFF343434) else Color.White
                )

        ) {
            Box(
                Modifier
                    .padding(top = 10.dp, end = 10.dp, bottom = 15.dp)
                    .fillMaxWidth(), Alignment.TopEnd
            ) {
                Text(
                    text = stringResource(id = R.string.Create_Post),
                    Modifier.fillMaxWidth(),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                  )

                // An AddCircle icon turned 45 degrees shows as a close "x"; tapping it drops
                // targetState, which closes the sheet.
                Icon(Icons.Filled.AddCircle,
                    "Subscription Icon",
                    Modifier

                        .rotate(45f)
                        .size(utils.size25.dp)
                        .clickable(onClick = {
                            coroutineScope.launch {
                                createpost.targetState = false
                            }
                        }),
                    tint = if (isDark) Color.White else Color(
                        0xFFB9BBBD
                    )
                )
            }
            Column(
                Modifier
                    .padding(start = 10.dp, end = 10.dp)
            ) {

                Text(
                    text = stringResource(id = R.string.Write_your_post),
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size18.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                  )
                // The text color is always black, while the field background switches between
                // white and light grey; the text stays readable in both themes.
                TextField(
                    value = description,
                    onValueChange = { description = it },
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .padding(start = 10.dp, end = 10.dp, bottom = 15.dp),

                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = utils.size14.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)),
                      ),


                    placeholder = {
                        Text(
                            text = stringResource(R.string.Write_your_post),
                              color = Color.Gray,
                            fontSize = 14.nonScaledSp
                        )
                    },

                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                      ),
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = if (isDark) Color.White else Color(
                            0xFFEEEEEE
                        ),
                        focusedIndicatorColor = Color.Transparent,
                         unfocusedIndicatorColor = Color.Transparent,
                     ),

                     )



                LazyRow(
                    Modifier
                        .padding(top = 15.dp),
                ) {

                    // One chip per tag index. The closure gets taglistState, so tapping a chip
                    // changes the ids that Post later joins.
                    items(prayertaglist.size) {
                        RequestviewCreatepostpopClosure2x2x2x2x1x1(isDark, themecolor, taglistState).invoke(this, it)
                    }
                }


            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp),
                Alignment.Center
            ) {

                // Post is only enabled by its checks, not by a disabled state. Taps with no
                // connection show a toast; taps with text too short do nothing.
                Card(
                    Modifier
                        .padding(end = 10.dp)
                        .noRippleClickable {


                            if (checkForInternet(mainActivity)) {

                                // Example: "abc" (length 3) sends nothing. "     " (five spaces)
                                // passes this check, but the loop finds no visible character and
                                // sends nothing. "    a" sends once when the loop reaches "a".
                                if (description.length > 3) {
                                    // post only when the text holds at least one non-blank character
                                    for (i in 0..description.length - 1) {

                                        if (!description[i].isWhitespace()) {

                                            var tagid = taglist
                                                .joinToString(",")
                                            // The tags go out as the selected tag ids,
                                            // comma-joined in tap order. For example, [2, 0]
                                            // becomes "2,0", and no selection becomes "".
                                            createprayreqApiCall(
                                                mainActivity, post_loader,
                                                app_id,
                                                user_id,
                                                description, tagid, "",
                                                mutableStateOf(""),
                                                mutableStateOf(listOf<String>()),
                                            )


                                            // The sheet closes and the review notice shows until
                                            // the call answers; both prayer lists are flagged for
                                            // reload.
                                            coroutineScope.launch {
                                                RequestviewCreatepostpopClosure2x2x3x1x2(createpost, post_loader).invoke(this)
                                            }


                                            // The chosen tags are cleared after sending; the typed
                                            // description is not cleared here.
                                            taglist = emptyList()

                                            // break stops the loop after the first non-blank
                                            // character, so one tap sends exactly one request.
                                            break
                                        }
                                    }
                                }
                            } else {
                                // The no-connection message comes from string resources, so it
                                // follows the app's locale.
                                val noInternetDesc_ =
                                    mainActivity.resources.getString(R.string.no_internet_desc)
                                utils.ToastMessage(
                                    mainActivity, noInternetDesc_
                                )
                            }


                        },
                    shape = RoundedCornerShape(50.dp),

                    backgroundColor =


                    if (description.length > 3 && isDark) Color.White
                    else if (description.length > 3 && !isDark) themecolor

                    else if (description.length <= 3 && !isDark) Color(
                        0xFFD9D9D9
                    )

                    else Color(0xFF464646),
                ) {
                    // The label colors follow the same four cases as the card background, so the
                    // text stays readable on both enabled and greyed-out buttons.
                    Text(
                        text = stringResource(R.string.Post),
                          Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),

                        if (description.length > 3 && isDark) Color.Black
                        else if (description.length > 3 && !isDark) Color.White
                        else if (description.length <= 3 && !isDark) Color(
                            0xFF808081
                        )

                        else Color.White,


                        utils.size16.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))


                    )
                }
            }
        }
    }
}

/**
 * Shared report reasons. reportlistApiCall fills it once, and reportpop builds one selectable row
 * per entry.
 */
var reportlist = mutableListOf<reportModelClassData>()


/**
 * Report sheet shared by posts (fromcomment 1), comments (2) and verse comments (any other value).
 * It shows the reasons from reportlist plus an extra row, and Submit sends the chosen reason to
 * the matching call, then clears comment_id and reply_id and closes without waiting for a reply.
 */
@Composable
fun reportpop(mainActivity: MainActivity, app_id: String, user_id: String, isDark: Boolean, themecolor: Color, report: MutableTransitionState<Boolean>, fromcomment: Int, comment_id: MutableState<String>, reply_id: MutableState<String>) {
    val coroutinescope = rememberCoroutineScope()
    //rememberCoroutineScope is a Composable function that returns a [CoroutineScope] bound to the point of composition
    var bg_color = Modifier.background(color = ModalBottomSheetDefaults.scrimColor)
    // The scrim covers the whole screen; tapping outside the sheet clears both ids and closes it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {
                // Tapping the scrim closes the popup
                coroutinescope.launch {
                    report.targetState = false
                    comment_id.value = ""
                    reply_id.value = ""
                }
            }
            .then(bg_color),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .noRippleClickable(onClick = RequestviewReportpopClosure2x1)
                .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(if (isDark) Color(0xFF464646) else Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, end = 10.dp, top = 10.dp, bottom = 15.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.Report),
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    color = if (isDark) Color.White else Color.Black
                )
                // Rotated "add" icon acts as the close button
                Icon(
                    imageVector = Icons.Filled.AddCircle,
                    contentDescription = "Subscription Icon",
                    modifier = Modifier
                        .rotate(45f)
                        .size(utils.size25.dp)
                        .clickable {
                            // The close icon does the same three steps as the scrim tap, so the
                            // ids are cleared however the sheet closes.
                            coroutinescope.launch {
                                report.targetState = false
                                comment_id.value = ""
                                reply_id.value = ""
                            }
                        },
                    tint = if (isDark) Color.White else Color(0xFFB9BBBD)
                )

            }

            // Passed to both the reason rows and the extra row closure, which share it to track
            // the extra row's selection.
            var otherclick = remember {
                mutableStateOf(false)
            }

            // Holds the chosen reason as a string and is passed to each reason row. An empty string
            // means nothing is chosen, which greys out Submit and makes it do nothing.
            var selectreportindex = remember {
                mutableStateOf("")
            }


            // Handed only to the extra row closure. Submit sends selectreportindex as the reason,
            // and the text argument of each call is "".
            var reporttext = remember {
                mutableStateOf("")
            }

            LazyColumn(
                modifier = Modifier.padding(start = 0.dp, end = 0.dp, top=0.dp,bottom=10.dp),
            ) {
                // Only the index is used; the row closure gets the whole reportlist and reads the
                // entry itself.
                itemsIndexed(reportlist) { index, _ ->
                    RequestviewReportpopInvokeInlinedItemsIndexedDefaultClosure2x2x2x1x3(reportlist, otherclick, selectreportindex, isDark, themecolor).invoke(this, index)
                }

                item {
                    RequestviewReportpopClosure2x2x2x1x2(isDark, selectreportindex, otherclick, themecolor, reporttext).invoke(this)
                }

                item {

                    // Its text color changes only for dark mode with no reason chosen (white);
                    // every other case is black.
                    Text(
                        text = "Submit Report",
                        modifier = Modifier.padding(8.dp),
                        color = if (isDark && selectreportindex.value == "") Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.size10.nonScaledSp,
                        textAlign = TextAlign.Justify
                    )



                }




            }

            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
                contentAlignment = Alignment.Center){
                // Passed to the comment and verse-comment report calls; nothing else in this sheet
                // reads it.
                var lll = remember { mutableStateOf(true) }
                Card(
                    modifier = Modifier
                        .padding(start = 0.dp, end = 10.dp, top = 0.dp, bottom = 0.dp)
                        .noRippleClickable {

                            // Submit with no connection shows a toast and leaves the sheet open;
                            // with a connection and no reason chosen, it does nothing.
                            if (checkForInternet(mainActivity))
                            {
                                if(selectreportindex.value!="")
                                {


                                    if(fromcomment==1) // 1: post report, 2: comment report, else: verse comment report
                                    {
                                        // Posts are reported by clickedpostid, the id set when a
                                        // card was last tapped, with action flag "3" and the
                                        // reason as report text.
                                        updatepoststatusApiCall(
                                            mainActivity,
                                            app_id, user_id, clickedpostid, "3",
                                            selectreportindex.value,
                                            ""
                                        )
                                    }
                                    else if(fromcomment==2){
                                        // Sends "1" when reply_id is empty and "2" when a reply id
                                        // is set; the last three arguments are fixed.
                                        reportcommentApiCall(
                                            mainActivity,
                                            lll,
                                            app_id, user_id, comment_id, reply_id,
                                            if (reply_id.value == "") "1" else "2", // 1 => comment ,  2 => reply
                                            selectreportindex.value, "", 0, 0
                                        )

                                    }
                                    else
                                    {

                                        // The verse is taken from the current book, chapter and
                                        // verse values when Submit is tapped.
                                        versecommentreportApiCall(
                                            mainActivity,
                                            lll,
                                            app_id, user_id, utils.booknum.value.toString(), chapernum.intValue.toString(), verseIndex.value.toString(),
                                            comment_id, reply_id,
                                            if (reply_id.value == "") "1" else "2", // 1 => comment ,  2 => reply
                                            selectreportindex.value, "", 0, 0
                                        )

                                    }

                                    // The ids are cleared and the sheet closes right after the
                                    // call is enqueued, so any result only appears later as a
                                    // toast from the call.
                                    comment_id.value = ""
                                    reply_id.value = ""
                                    report.targetState = false

                                }
                            }
                            else{
                                val message = mainActivity.resources.getString(R.string.no_internet_desc)
                                utils.ToastMessage(context = mainActivity, message)
                            }

                        },
                    shape = RoundedCornerShape(50.dp),
                    backgroundColor =
                    if (isDark && selectreportindex.value =="") Color.Black
                    else if(isDark && selectreportindex.value !="")Color.White
                    else if(!isDark && selectreportindex.value =="") Color(0xFFD9D9D9)
                    else themecolor) {


                    Text(
                        text = "Submit Report",
                        modifier = Modifier.padding(8.dp),
                        fontSize = utils.size10.nonScaledSp,
                        color = if (isDark && selectreportindex.value == "") Color.White
                        else if (isDark && selectreportindex.value != "") Color.Black
                        else if (!isDark && selectreportindex.value == "") Color.Black
                        else Color.White,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Justify
                    )


                }
            }
        }
    }

}
