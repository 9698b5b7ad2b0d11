/*
 * Shows the comment thread for one Bible verse and sends the comment, reply, report and edit
 * requests for it. `commentview` gates actions behind login: `navigateToLogin` runs an action at
 * once for a signed-in user, or stores it and swaps the whole screen for `LoginView`; the lambda
 * given to `AfterLoginDataSync` invokes the stored action. `commentviewUI` resets the shared
 * paging state once through `CommentTableCreation`, drives paging with `LaunchedEffect`s keyed on
 * a derived flag, and hosts a composer bar plus two `CustomeBottomSheet`s (report options and
 * edit). Each `*ApiCall` function enqueues a Retrofit call on the activity-scoped `prayerVM`,
 * stores the body in a top-level var, updates a loader state, and on success launches a named
 * closure in `viewModelScope`. The three child-list helpers return copies of a comment with one
 * reply prepended, replaced or removed.
 */
package com.velrovan.rsvbible.view.versecomment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommendUseradd
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommentreportModelClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import com.velrovan.rsvbible.view.PrayerRequest.reportlist
import com.velrovan.rsvbible.view.PrayerRequest.reportlistApiCall
import com.velrovan.rsvbible.view.PrayerRequest.reportpop
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.loginscreen.AfterLoginDataSync
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.loginscreen.LoginView
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import java.net.SocketException
import java.util.concurrent.atomic.AtomicReference
import java.net.SocketTimeoutException

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Written from each successful HTTP response in `putcommentApiCall` and null before the first one.
 * Being top-level, it outlives the screen and is shared by every caller.
 */
var putcommentresponse: putcommentModelClass?=null

/**
 * Entry composable for one verse's comments. It builds the login gate and passes it down to
 * `commentviewUI`. `RedirectComponet` wraps the comment content, so while `screenAction` is true
 * `LoginView` replaces the content instead of overlaying it.
 */
@Composable
fun commentview(
    mainActivity: MainActivity,
    navController: NavHostController,
    booknum: String,
    chapternum: String,
    versenum: String,
) {
    // `ViewModelProvider(mainActivity)` returns activity-scoped instances, so these three are the
    // same view models the activity's other screens use; they are only handed to
    // `AfterLoginDataSync` here.
    val loginApis = LoginApis(mainActivity)
    val noteViewModel = ViewModelProvider(mainActivity)[Note_viewModel::class.java]
    val bookMarkViewModel = ViewModelProvider(mainActivity)[Bookmark_viewModel::class.java]
    val verseColorSaverViewModel = ViewModelProvider(mainActivity)[verseColorSaver_viewModel::class.java]

    // True swaps the comment content for `LoginView`. It is also the key of `isLoggedIn` below.
    val screenAction = remember { mutableStateOf(false) }

    // Check login status dynamically
    val isLoggedIn = remember(screenAction.value) {
        // Because `remember` is keyed on `screenAction.value`, the `user_id` preference is re-read
        // only when the login screen is shown or dismissed. Between those changes the cached
        // answer stays, so a login made elsewhere is not seen until `screenAction` flips.
        mutableStateOf(
            !utils.sharedHelper.getString(mainActivity, "user_id")
                .isNullOrEmpty()
        )
    }
    val coroutineScope = rememberCoroutineScope()
    // The action most recently passed to `navigateToLogin`. Each call overwrites it, whether or
    // not the user is signed in, so at most one action is kept. The lambda given to
    // `AfterLoginDataSync` invokes it when it is non-null.
    val storedOnClick = remember { mutableStateOf<(() -> Unit)?>(null) }
    // Composer text, owned here and passed down. It is created outside `RedirectComponet`, so
    // typed text survives while `LoginView` temporarily replaces the content.
    val commenttext = remember { mutableStateOf("") }
    // If the preference getter yields null, the elvis gives 0, so `app_id` becomes "0". A stored
    // value of "7" stays "7".
    val app_id =
        (utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: 0).toString()
     // The same activity-scoped `prayerVM` instance that the `*ApiCall` functions fetch for
     // themselves, so paging values reset through it are the ones the network code reads.
     val VMobj = ViewModelProvider(mainActivity)[prayerVM::class.java]


    // Login gate. It always stores the action first. It then runs the action immediately when
    // `isLoggedIn` is true; otherwise it sets `screenAction` so the next composition shows
    // `LoginView` instead.
    val navigateToLogin: ((() -> Unit) -> Unit) = { onClick ->

        storedOnClick.value = onClick // Save onClick for later use after login
        if (isLoggedIn.value) {
            onClick() // Perform action if logged in
        } else {
            screenAction.value = true // Show the login screen if not logged in
        }
    }


    // The `RedirectComponet` lambda chooses a branch on every composition. `LoginView` receives a
    // closure that holds the coroutine scope, `screenAction`, `app_id` and `VMobj`, each wrapped
    // where shown in `AtomicReference`.
    commentviewUI(
        mainActivity,
        navController,
        booknum,
        chapternum,
        versenum,
        NavigateToLogin = navigateToLogin,
        RedirectComponet = { content ->
            if (screenAction.value) {
                // Show Sign-In Screen
                LoginView(
                    mainActivity,
                    navController,
                    // Handle successful login
                    CommentviewCommentviewClosure2x1(
                        mainActivity,
                        AtomicReference(coroutineScope),
                        screenAction,
                        AtomicReference(app_id), AtomicReference(VMobj)
                    )
                )
            } else {
                content() // Show the comment screen content
            }
        }, commenttext = commenttext, app_id, VMobj
    )

    // Composed on every pass of `commentview`, outside the login/content switch. Its final
    // argument invokes the stored action if one has been set.
    AfterLoginDataSync(
        loginApis,
        mainActivity,
        coroutineScope,
        noteViewModel,
        bookMarkViewModel,
        verseColorSaverViewModel,
        { storedOnClick.value?.invoke() }
    )

}

/**
 * Called once per entry into `commentviewUI`. It reports device and app details through
 * `app_put_detailsApiCall`, then resets the shared paging state. That reset lets the first
 * pagination pass start from page 1 with an empty list rather than continue a previous verse's
 * thread.
 */
fun CommentTableCreation(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    VMobj: prayerVM
) {


    // Country code of the first locale in the current configuration, for example "US".
    val country = mainActivity.resources.configuration.locales[0].country
    // The current `verseIndex` as text.
    val booknum = verseIndex.value.toString()
    val deviceid = utils.sharedHelper.getString(mainActivity, "LanguageCode") ?: ""
    val osVersion = Build.VERSION.RELEASE
    val devicetype = utils.GetDevice_UDID(mainActivity)
    // Arguments are matched by position against `app_put_detailsApiCall`'s parameters. `app_id`
    // fills both `app_id` and `bible_prayer_category_id`; the local `booknum` fills `versenum`;
    // `deviceid` fills `language`; `devicetype` fills `device_id`. The literals "1.1.5", "2", the
    // package name and "1" fill `build_number`, `device_type`, `android_package_name` and `page`.
    app_put_detailsApiCall(
        mainActivity,
        app_id,
        user_id,
        app_id,
        "1.1.5",
        booknum,
        country,
        deviceid,
        osVersion,
        devicetype,
        "2",
        "com.velrovan.rsvbible", "1"
    )

    // reset the paging state before the first getcomment call
    apigetcommentCallInitial = true
    VMobj.getcommentcanPaginate.value = false
    VMobj.getcommentpageNum.value = 1
    VMobj.getcommentpaginateState.value = PaginationListState.IDLE
    // The list is emptied because later code indexes it by `updateindex`. Leftover entries from
    // another verse would otherwise be shown and targeted until the first page arrives.
    apigetcommentListData.clear()
}

/**
 * Builds the screen. All remembered state is declared before `RedirectComponet`, so it is kept
 * while `LoginView` temporarily replaces the content. The two bottom sheets are composed after and
 * outside the redirect, so their state is also independent of it.
 */
@Composable
fun commentviewUI(
    mainActivity: MainActivity,
    navController: NavController,
    booknum: String,
    chapternum: String,
    versenum: String,
    NavigateToLogin: ((() -> Unit) -> Unit),
    RedirectComponet: @Composable (@Composable () -> Unit) -> Unit,
    commenttext: MutableState<String>,
    app_id: String,
    VMobj: prayerVM
) {
    // With resize mode, the window shrinks when the keyboard opens, which keeps the bottom-aligned
    // composer bar visible above it. The call is made on every composition and changes the
    // activity's window.
    mainActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    // Remembered, so an open sheet stays open across recompositions.
    val optionmenu = remember { MutableTransitionState(false) }
    // Drives the edit sheet, as `optionmenu` drives the report sheet. Both are remembered, so an
    // open sheet survives recomposition, and both are checked by the back arrow and `BackHandler`.
    val delete = remember { MutableTransitionState(false) }
    val state = utils.sharedHelper
    val context: Context = mainActivity

    // The login marker is stored as a `Long`, and string concatenation turns it into text. A
    // stored 57 gives "57", while 0 is treated as signed out and becomes "".
    var user_id = "" + state.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN")
    if (user_id == "0") {
        user_id = ""
    }


    // The key `true` never changes, so `CommentTableCreation` runs only when this composable
    // enters composition. It uses the `user_id` computed in that first pass.
    LaunchedEffect(key1 = true) {
        CommentTableCreation(mainActivity, app_id, user_id, VMobj)
    }

    // Connectivity is checked once when this state is created. After that it is re-checked only
    // when the retry callback of `no_networkstatus` runs.
    val checkNetwork = remember { mutableStateOf(checkForInternet(context)) }
    // These states identify the target of a pending reply or edit. `updateindex` is the comment's
    // position in `apigetcommentListData`; `updatechildindex` is a reply within its `childData`;
    // `updatesmallchildindex` is a reply in `getreplyshowresponse.data`. `forupdate` picks
    // `getreplyshowresponse` over `childData` when names and text are resolved.
    val updateindex = remember { mutableStateOf(0) }
    val updatechildindex = remember { mutableStateOf(0) }
    // The ids of the target comment and reply; an empty string means no target is set.
    val updatecommentid = remember { mutableStateOf("") }
    val updatereplyid = remember { mutableStateOf("") }
    val forupdate = remember { mutableStateOf(false) }
    val updateuserid = remember { mutableStateOf("") }
    val updatesmallchildindex = remember { mutableStateOf(0) }
    // When true, and a comment id is also set, a "Reply to" header is drawn above the composer.
    val replyaddtoclick = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // The stored theme string is parsed with `android.graphics.Color.parseColor`, which throws
    // `IllegalArgumentException` for text that is not a color such as "#RRGGBB".
    val themecolor = Color(
        android.graphics.Color.parseColor(
            state.getString(
                context,
                utils.theme
            )
        )
    )
    val isdark = state.getBoolean(context, utils.dark)
    // Sizes in dp. Tablets get 45/70/100 and other devices 35/60/90, so the initial values are
    // always overwritten. `titlefontsize` sets the composer's height, `buttonsize` the list's
    // bottom padding, and `fontsize` is passed to the list closure.
    var fontsize = 40
    var titlefontsize = 60
    var buttonsize = 90
    if (utils.isTabDevice(context)) {
        fontsize = 45
        titlefontsize = 70
        buttonsize = 100
    } else {
        fontsize = 35
        titlefontsize = 60
        buttonsize = 90
    }


    val lazyListState = rememberLazyListState()
    // True only when paging is allowed and the last visible item is within six of the end. With 20
    // items, a last visible index of 14 gives 14 >= 14, which is true; index 13 gives false. With
    // nothing visible, the fallback -9 is never >= `total - 6` for any count of zero or more.
    // `derivedStateOf` notifies readers only when the boolean flips, not on every scroll frame.
    val shouldPaginate = remember {
        derivedStateOf {
            VMobj.getcommentcanPaginate.value && (lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                ?: -9) >= (lazyListState.layoutInfo.totalItemsCount - 6)
        }
    }
    // Passed with `specificloop2` to the list closure. The value is an immutable list, so a change
    // must assign a new list to `value` to be observed.
    val specificSmallCommentOpen = remember { mutableStateOf(listOf<Int>()) }
    val specificloop2 = remember { mutableStateOf(-1) }
    // The id of the comment whose child has its nested replies open (specificloop2 is that child's index).
    val specificloop2parent = remember { mutableStateOf("") }
    // The composer field is enabled only while this is true. It is also the key of a
    // `LaunchedEffect` below, so each flip restarts that effect.
    val showProgress = remember { mutableStateOf(true) }
    // Shared with the list closure through an `AtomicReference` wrapper.
    val isException = remember { mutableStateOf(false) }
    // Everything in this block is replaced by `LoginView` while the login screen is up.
    RedirectComponet {


        Column(modifier = Modifier.fillMaxSize().background(if (isdark) Color(0xFF343434) else Color.White)) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isdark) Color(0xFF343434) else Color.White)
                    .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 15.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable {
                            // Mirrors `BackHandler`: the report sheet is closed first, then the
                            // edit sheet, and the back stack is popped only when neither is open.
                            // Since `currentState` is read, a sheet counts as open only once its
                            // transition has reached true.
                            if (optionmenu.currentState) optionmenu.targetState = false
                            else if (delete.currentState) delete.targetState = false
                            else navController.popBackStack()
                        },
                    tint = if (isdark) Color.White else Color.Black
                )

                Text(
                    text = "Verse Comment",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isdark) Color.White else Color.Black,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center

                )
            }

            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {

                // Offline, only the retry view is shown. A successful re-check flips
                // `checkNetwork` and recomposes into the list branch.
                if (!checkNetwork.value) {
                    no_networkstatus {
                        checkNetwork.value = checkForInternet(mainActivity)
                    }
                } else {

                    // The report reasons are fetched while the shared list is null or empty.
                    // Because this runs during composition, the request can be issued again on
                    // each recomposition until the list is filled.
                    if (reportlist.isNullOrEmpty())
                        reportlistApiCall(mainActivity)

                    // Keyed on the derived flag, so the closure runs on entry (first page) and
                    // then only when the flag changes, not on every scroll frame.
                    LaunchedEffect(key1 = shouldPaginate.value) {
                            // The closure receives the derived flag and the verse coordinates and
                            // runs in the effect's `CoroutineScope`. That scope is cancelled and
                            // relaunched each time the key flips.
                            CommentviewCommentviewUICommentComponentClosure1x1x2x2(
                                mainActivity,
                                shouldPaginate,
                                VMobj,
                                app_id,
                                user_id,
                                booknum, chapternum, versenum
                            ).invoke(this)
                    }

                    // Relaunched on every flip of `showProgress`. The closure takes no arguments
                    // and runs in the effect's scope.
                    LaunchedEffect(key1 = showProgress.value) {
                        CommentviewCommentviewUICommentComponentClosure1x1x2x3().invoke(this)
                    }
                    // Bottom padding of `buttonsize` keeps the last rows clear of the composer.
                    // The composer is drawn over the list's lower edge by a bottom-arranged
                    // `Column` in the same `Box`.
                    LazyColumn(
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                end = 20.dp,
                                bottom = buttonsize.dp
                            ),
                        state = lazyListState
                    ) {

                        // The closure is built with the shared state, some of it wrapped in
                        // `AtomicReference`, and then applied to this `LazyListScope` to emit the
                        // rows.
                        CommentviewCommentviewUICommentComponentClosure1x1x2x4(
                            VMobj,
                            AtomicReference(fontsize),
                            AtomicReference(themecolor),
                            isdark,
                            user_id,
                            NavigateToLogin, AtomicReference(showProgress),
                            AtomicReference(updatecommentid), replyaddtoclick, forupdate, updateindex,
                            updateuserid, updatechildindex, AtomicReference(delete),
                            mainActivity, app_id, booknum, chapternum, versenum,
                            AtomicReference(updatereplyid), focusManager, AtomicReference(optionmenu),
                            specificSmallCommentOpen, AtomicReference(isException), specificloop2,
                            updatesmallchildindex, specificloop2parent
                        )(this)

                    }

                    // The composer is hidden while a page is loading or after a paging error, and
                    // shown in every other state, including `IDLE`.
                    if (!(VMobj.getcommentpaginateState.value == PaginationListState.LOADING ||
                                VMobj.getcommentpaginateState.value == PaginationListState.ERROR)
                    ) {

                        // The focus requester is remembered inside this conditional branch. When a
                        // load hides the composer and it reappears, a new requester is created and
                        // the `Unit`-keyed effect below runs again.
                        val replyFocusRequester = remember { FocusRequester() }
                        val keyboardController = LocalSoftwareKeyboardController.current
                        LaunchedEffect(Unit) {
                            // Gets the requester and keyboard controller and runs in the effect's
                            // scope each time this branch enters composition.
                            CommentviewCommentviewUICommentComponentClosure1x1x2x5x1(replyFocusRequester, keyboardController).invoke(this)
                        }

                        // Fills the `Box` and pushes its children to the bottom, so the composer
                        // overlays the lower part of the list.
                        Column(modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Bottom) {


                            Column(modifier=Modifier.background(if(isdark) Color(0xFF343434) else Color.White)){

                                TabRowDefaults.Divider(
                                    modifier = Modifier.fillMaxWidth(),
                                    thickness = 1.dp, // Divider thickness
                                    color = if (isdark) Color.White else Color(0xFFD0D0D0) // Divider color
                                )

                                //Replying Option

                                if (replyaddtoclick.value == true) {
                                    // The header appears only when both `replyaddtoclick` and a
                                    // target comment id are set.
                                    if (updatecommentid.value != "") {

                                        Row(
                                            modifier = Modifier.padding(
                                                start = 10.dp,
                                                top = 7.dp,
                                                end = 10.dp,
                                                bottom = 0.dp
                                            )
                                        ) {

                                            // Resolves the name in the header. It uses "Youself "
                                            // when the target author is the current user, and the
                                            // comment's author when no reply id is set. Otherwise
                                            // it uses a reply author from `getreplyshowresponse`
                                            // when `forupdate` is true, or from the comment's
                                            // `childData`. For example, `updateindex` 2 with an
                                            // empty reply id reads
                                            // `apigetcommentListData[2].name`. The indexes must be
                                            // valid for the list read, and the response must be
                                            // non-null on the `forupdate` path because of `!!`.
                                            val titleText =
                                                "Reply to ${if (updateuserid.value == user_id) "Youself " else if (updatereplyid.value == "") "${apigetcommentListData[updateindex.value].name} " else (if (forupdate.value) "${getreplyshowresponse!!.data[updatesmallchildindex.value].name} " else "${apigetcommentListData[updateindex.value].childData[updatechildindex.value].name} ")}"

                                            Text(
                                                text = titleText,
                                                modifier = Modifier.weight(1f),
                                                color = if (isdark) Color.White else Color.Black,
                                                fontSize = utils.size14.nonScaledSp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                            )

                                            // An `AddCircle` rotated 45° draws as a cross. Tapping
                                            // it clears the reply target, which hides this header.
                                            Icon(
                                                Icons.Filled.AddCircle,
                                                "Subscription Icon",
                                                modifier = Modifier
                                                    .rotate(45f)
                                                    .size(utils.size25.dp)
                                                    .clickable {
                                                        updatecommentid.value = ""
                                                        updatereplyid.value = ""
                                                        forupdate.value = false
                                                        replyaddtoclick.value = false
                                                    },
                                                tint = if (isdark) Color.White else Color(0xFFB9BBBD),
                                            )


                                        }
                                    }
                                }


                                //set the reply message
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(titlefontsize.dp)
                                        .padding(
                                            horizontal = utils.size10to20.dp,
                                            vertical = 10.dp
                                        )
                                        .clip(RoundedCornerShape(50.dp))
                                        .background(
                                            if (isdark) Color.Black else Color(
                                                0xFFEEEEEE
                                            )
                                        ),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Single-line input whose height comes from `titlefontsize`.
                                    // It is disabled while `showProgress` is false. The decoration
                                    // closure wraps `innerTextField` and receives the composer
                                    // text, the reply target ids and indexes, and the login gate.
                                    BasicTextField(
                                        value = commenttext.value,
                                        onValueChange = CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x2x1(commenttext),
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .focusRequester(replyFocusRequester)
                                            .padding(horizontal = 15.dp),
                                        enabled = showProgress.value,
                                        readOnly = false,
                                        textStyle = TextStyle(
                                            color = if (isdark) Color.White else Color.Black,
                                            fontSize = utils.size14.nonScaledSp,
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        ),
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                                        keyboardActions = KeyboardActions(
                                            onSearch = CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x1),
                                        singleLine = true,
                                        decorationBox = { innerTextField ->

                                            CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x3(
                                                AtomicReference(showProgress),
                                                commenttext,
                                                AtomicReference(themecolor),
                                                isdark,
                                                NavigateToLogin,
                                                mainActivity,
                                                AtomicReference(updatecommentid),
                                                AtomicReference(updatereplyid),
                                                app_id,
                                                user_id,
                                                booknum, chapternum, versenum, updateindex, updatechildindex
                                            )(innerTextField)

                                        }
                                    )
                                }


                            }

                        }
                    }


                }
            }
        }
    }


    // Report sheet, opened by setting `optionmenu.targetState`. Focus is cleared before
    // `reportpop` is composed so the composer gives up focus behind the sheet. The literal 3 and
    // the target id states are passed straight through.
    CustomeBottomSheet(optionmenu, {
        focusManager.clearFocus()
        reportpop(
            mainActivity,
            app_id,
            user_id,
            isdark,
            themecolor, optionmenu, 3, updatecommentid, updatereplyid
        )
    })


    // Edit sheet. Its content is composed only while `delete` shows it, so the remembers inside it
    // start fresh each time it opens.
    CustomeBottomSheet(delete, {

        val replyFocusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        LaunchedEffect(key1 = Unit) {
            // Gets the requester and keyboard controller and runs once each time the sheet content
            // enters composition.
            CommentviewCommentviewUIClosure3x1x1(replyFocusRequester, keyboardController).invoke(this)
        }
        val coroutineScope = rememberCoroutineScope()
        // Tapping the dimmed area goes through `NavigateToLogin`, so a signed-out user is sent to
        // the login screen instead. When the action runs, it closes the sheet and clears the edit
        // target in a coroutine.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable {
                    NavigateToLogin {
                        delete.targetState = false
                        coroutineScope.launch {
                            updatecommentid.value = ""
                            updatereplyid.value = ""
                            forupdate.value = false
                        }
                    }
                }
                .background(color = ModalBottomSheetDefaults.scrimColor),
            contentAlignment = Alignment.TopStart


        ) {

            // Giving the panel its own click handler means taps inside it are handled there. They
            // do not reach the scrim's handler, which would close the sheet.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(if (isdark) Color(0xFF464646) else Color.White)
                    .noRippleClickable(onClick = CommentviewCommentviewUIClosure3x3x1)

            ) {



                TabRowDefaults.Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp, // Divider thickness
                    color = if (isdark) Color.White else Color(0xFFD0D0D0) // Divider color
                )

                Row(
                    modifier = Modifier
                        .padding(
                            start = 10.dp,
                            top = 10.dp,
                            end = 10.dp,
                            bottom = 10.dp
                        )
                        .fillMaxWidth()
                ) {


                    val titleText =
                        "Editing comment"

                    Text(
                        text = titleText,
                        modifier = Modifier.weight(1f),
                        color = if (isdark) Color.White else Color.Black,
                        fontSize = utils.size14.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )

                    Icon(
                        Icons.Filled.AddCircle,
                        "Subscription Icon",
                        modifier = Modifier
                            .rotate(45f)
                            .size(utils.size25.dp)
                            .clickable {
                                // Same close-and-clear action as tapping the scrim, also routed
                                // through the login gate.
                                NavigateToLogin {
                                    delete.targetState = false
                                    coroutineScope.launch {
                                        updatecommentid.value = ""
                                        updatereplyid.value = ""
                                        forupdate.value = false
                                    }
                                }
                            },
                        tint = if (isdark) Color.White else Color(0xFFB9BBBD),
                    )


                }

                // The initial text is chosen once, when the sheet content first composes. With
                // `forupdate` it is a reply from `getreplyshowresponse`; with a reply id it is a
                // reply from `childData`; otherwise it is the comment's `command_text`. For
                // example, comment id "12" with an empty reply id reads
                // `apigetcommentListData[updateindex].command_text`. Because `remember` has no
                // keys, a target change while the sheet stays open does not reload the text.
                val commen_text = remember {
                    mutableStateOf(
                        if (updatecommentid.value != "" && updatereplyid.value != "" && forupdate.value) {
                            getreplyshowresponse!!.data[updatesmallchildindex.value].reply_text
                        } else if (updatecommentid.value != "" && updatereplyid.value != "" && !forupdate.value) {
                            apigetcommentListData[updateindex.value].childData[updatechildindex.value].reply_text
                        } else {
                            apigetcommentListData[updateindex.value].command_text
                        }

                    )
                }

                // The trailing-icon closure receives the edited text, the target ids and indexes,
                // the loader and the `delete` sheet state.
                TextField(
                    value = commen_text.value,
                    onValueChange = CommentviewCommentviewUIClosure3x3x2x2x1(commen_text),
                    modifier = Modifier
                        .focusRequester(replyFocusRequester)
                        .fillMaxWidth()
                        .padding(horizontal = utils.size10.dp, vertical = 10.dp),
                    readOnly = false,
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = utils.size15to20.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))
                    ),

                    trailingIcon = {

                        CommentviewCommentviewUIClosure3x3x2x3(
                            AtomicReference(themecolor),
                            isdark,
                            commen_text,
                            NavigateToLogin,
                            mainActivity,
                            AtomicReference(showProgress),
                            AtomicReference(updatecommentid),
                            AtomicReference(updatereplyid),
                            app_id, user_id, booknum, chapternum, versenum, AtomicReference(delete),forupdate,updateindex,updatechildindex
                        )()
                    },
                    shape = RoundedCornerShape(25.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = if (isdark) Color.White else Color.LightGray,
                        focusedIndicatorColor = Color.Transparent, // Hides the bottom border when focused
                        unfocusedIndicatorColor = Color.Transparent // Hides the bottom border when not focused
                    )




                )

            }


        }
    })


    // Active while this composable is composed. It uses the same order as the back arrow, so a
    // system back press closes an open sheet before leaving the screen.
    BackHandler {
        when {
            // If the report bottom sheet is open, close it
            optionmenu.currentState -> {
                optionmenu.targetState = false
            }
            // If the edit bottom sheet is open, close it
            delete.currentState -> {
                delete.targetState = false
            }

            // Otherwise, navigate back
            else -> {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Set by `getreplyshowApiCall`. The reply header and the edit sheet read it with `!!` when
 * `forupdate` is true, so those paths need a completed fetch first.
 */
var getreplyshowresponse: getreplyModelClass? = null

/**
 * Fetches the replies under one comment and stores the body in `getreplyshowresponse`; the page
 * argument is fixed at 1. `loader` ends true on every path except a null body, where `!!` throws
 * inside `onResponse` and the catch only prints the stack trace.
 */
fun getreplyshowApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    booknum: String, chapternum: String, versenum: String,
    comment_id: String, reply_id: String,
){
    val VMobj= ViewModelProvider(mainActivity)[prayerVM::class.java]

    try {

        // If `getreply` returns null, `!!` throws, the outer catch prints it, nothing is enqueued
        // and `loader` is left unchanged.
        val call: Call<getreplyModelClass> =
            VMobj.getreply(
                app_id,
                booknum,
                chapternum,
                versenum, comment_id,reply_id,
                1

            )!!

        // On Android, Retrofit runs these callbacks on the main thread, so writing Compose state
        // and showing toasts from them happens there.
        call.enqueue(object : Callback<getreplyModelClass?> {
            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call<getreplyModelClass?>, response: Response<getreplyModelClass?>) {
                try {
                    if (!response.isSuccessful) {
                        loader.value = true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                        return
                    }

                    // The body is stored before `result` is checked, so a response whose result is
                    // not "1" still replaces the previous value.
                    getreplyshowresponse = response.body()

                    if (getreplyshowresponse!!.result == "1") {
                        loader.value = true

                    } else {

                        loader.value = true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                    }


                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<getreplyModelClass?>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity,"Somethings went wrong")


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



/**
 * Posts a comment. An empty `comment_id` creates a new comment; any other id edits that comment,
 * and `clickedindex` is its position in the local list. `loader` is set true on a non-2xx
 * response, on any result, and on failure, but not when a null body makes `!!` throw.
 */
fun putcommentApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    booknum: String, chapternum: String, versenum: String,
    comment_text: String, comment_id: String,
    clickedindex: Int
){
    val VMobj= ViewModelProvider(mainActivity)[prayerVM::class.java]

    try {
        // A stored empty name becomes "Unknown". A null name makes `!!` throw, and the outer catch
        // stops the request before it is built.
        val userName = if( utils.sharedHelper.getString(mainActivity, "user_name")!!.length == 0) "Unknown" else  utils.sharedHelper.getString(mainActivity, "user_name")
        // The profile image URL, or an empty string when none is stored.
        val ProfileImageUrl = if(! utils.sharedHelper.getString(mainActivity, "profile_image").isNullOrEmpty()) utils.sharedHelper.getString(mainActivity, "profile_image") else ""

        // Same null handling as the other calls: a null `Call` throws at `!!` and is only printed
        // by the outer catch.
        val call: Call<com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putcommentModelClass> =
            VMobj.putcomment(
                app_id,
                user_id,
                booknum,
                chapternum,
                versenum, comment_text,comment_id

            )!!

        call.enqueue(object : Callback<putcommentModelClass?> {
            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call<putcommentModelClass?>, response: Response<putcommentModelClass?>) {
                try {
                    if (!response.isSuccessful) {
                        loader.value = true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                        return
                    }

                    putcommentresponse = response.body()

                    if (putcommentresponse!!.result == "1") {
                        loader.value = true

                        // An empty id means a new comment. Whether the shared list already has
                        // entries decides which closure runs: one receives the author details and
                        // verse coordinates, the other only the view model.
                        if(comment_id == ""){
                            if( apigetcommentListData.isNotEmpty()){
                                VMobj.viewModelScope.launch {
                                    CommentviewPutcommentApiCallOnResponseClosure1x2(
                                        userName,
                                        ProfileImageUrl,
                                        booknum,
                                        chapternum,
                                        comment_text,
                                        user_id,
                                        app_id,
                                        versenum).invoke(this)
                                }
                            }else{
                                VMobj.viewModelScope.launch {
                                    CommentviewPutcommentApiCallOnResponseClosure1x1(AtomicReference(VMobj)).invoke(this)
                                }
                            }
                        }else{
                            // Edit path: the closure gets the edited comment's position and the
                            // new text.
                            VMobj.viewModelScope.launch {
                                CommentviewPutcommentApiCallOnResponseClosure1x3(clickedindex,comment_text).invoke(this)
                            }
                        }


                    } else {

                        loader.value = true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                    }


                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<putcommentModelClass?>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity,"Somethings went wrong")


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
/**
 * Last body from `versecommentreportApiCall`, shared the same way as the other response holders.
 */
var versecommentreportresponse: versecommentreportModelClass? = null
/**
 * Sends a report or a change for a comment or reply. The id states are read with `.value` when the
 * request is built, so later changes do not alter it. Unlike the post calls, failure sets `loader`
 * false and clears `reply_id`. For example, flag "1" with result "0" only shows "Already reported"
 * and leaves both states as they were.
 */
fun versecommentreportApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    booknum: String,
    chapternum: String,
    versenum: String,
    comment_id: MutableState<String>,
    reply_id: MutableState<String>,
    flag: String,
    report_reason: String, reply_text: String, clickedindex: Int, clickedchildindex: Int


    ){
    val VMobj= ViewModelProvider(mainActivity)[prayerVM::class.java]

    try {
        val call: Call<com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommentreportModelClass> =
            VMobj.versecommentreport(
                app_id,
                user_id,
                booknum,
                chapternum,
                versenum,
                comment_id.value, reply_id.value, flag, report_reason, reply_text

            )!!

        call.enqueue(object : Callback<versecommentreportModelClass?> {
            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call<versecommentreportModelClass?>, response: Response<versecommentreportModelClass?>) {
                try {
                    if (!response.isSuccessful) {
                        // A non-2xx status is treated like a failure: the reply target is cleared
                        // and the loader turned off.
                        reply_id.value = ""
                        loader.value = false
                        utils.ToastMessage(mainActivity,"Something went wrong")
                        return
                    }

                    versecommentreportresponse = response.body()

                    // Flags 3, 4 and 5 with result "1" patch the local list through
                    // CommentviewVersecommentreportApiCallOnResponseClosure1x1.
                    // Flags 1 and 2 only show a toast: result "1" means reported, and result "0"
                    // means already reported.
                    if (versecommentreportresponse!!.result == "1" && (flag == "3" || flag == "4" || flag == "5")) {

                        // The loader is handed to the closure on this path rather than set here.
                        VMobj.viewModelScope.launch {

                            CommentviewVersecommentreportApiCallOnResponseClosure1x1(reply_id,clickedindex,flag,report_reason,clickedchildindex,reply_text,loader).invoke(this)
                        }
                    } else if (versecommentreportresponse!!.result == "1" && (flag == "1" || flag == "2")) {

                        utils.ToastMessage(mainActivity,"Reported successfully")

                    } else if (versecommentreportresponse!!.result == "0" && (flag == "1" || flag == "2")) {

                        utils.ToastMessage(mainActivity, "Already reported")

                    } else {

                        // Covers result "0" with flags 3–5, any result other than "0" or "1", and
                        // flags outside 1–5.
                        reply_id.value = ""
                        loader.value = false
                        utils.ToastMessage(mainActivity,"Something went wrong")
                    }


                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<versecommentreportModelClass?>, t: Throwable) {
                try {
                    reply_id.value = ""
                    loader.value = false
                    utils.ToastMessage(mainActivity,"Something went wrong")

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

/**
 * Last body from `putreplyApiCall`, top-level like the other response holders.
 */
var putreplyresponse: putreplyModelClass? = null

/**
 * Posts a reply to `comment_id`. An empty `reply_id` adds a new reply; otherwise it updates that
 * reply. `clickedindex` and `clickedchildindex` locate the comment and reply in
 * `apigetcommentListData` for the local update. Loader handling matches `putcommentApiCall`.
 */
fun putreplyApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    booknum: String, chapternum: String, versenum: String,
    comment_id: String, reply_id: String,reply_text:String,
    clickedindex:Int,clickedchildindex:Int,clickedforupdate:Boolean

    ){
    val VMobj= ViewModelProvider(mainActivity)[prayerVM::class.java]

    try {
        // The same name and image fallbacks as `putcommentApiCall`: a null stored name throws at
        // `!!` before any request is made.
        val userName = if( utils.sharedHelper.getString(mainActivity, "user_name")!!.length == 0) "Unknown" else  utils.sharedHelper.getString(mainActivity, "user_name")
        val ProfileImageUrl = if(! utils.sharedHelper.getString(mainActivity, "profile_image").isNullOrEmpty()) utils.sharedHelper.getString(mainActivity, "profile_image") else ""

        // An empty reply id is sent to the server as "0"; the local branch below still tests the
        // empty string.
        val call: Call<com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putreplyModelClass> =
            VMobj.putreply(
                app_id,
                user_id,
                booknum,
                chapternum,
                versenum, comment_id, if (reply_id == "") "0" else reply_id, reply_text

            )!!

        call.enqueue(object : Callback<putreplyModelClass?> {
            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call<putreplyModelClass?>, response: Response<putreplyModelClass?>) {
                try {
                    if (!response.isSuccessful) {
                        loader.value = true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                        return
                    }

                    putreplyresponse = response.body()

                    if (putreplyresponse!!.result == "1") {
                        loader.value = true

                        // A new reply's closure gets the author details, comment id, text and
                        // comment position. An edited reply's closure gets only the comment and
                        // reply positions.
                        if(reply_id == ""){

                        VMobj.viewModelScope.launch {
                             CommentviewPutreplyApiCallOnResponseClosure1x1(
                                userName,ProfileImageUrl,
                                 comment_id,
                                 user_id,
                                 reply_text,
                                 app_id,
                                 clickedindex
                            ).invoke(this)
                        }
                        }else{
                            VMobj.viewModelScope.launch {
                                CommentviewPutreplyApiCallOnResponseClosure1x2(clickedindex,clickedchildindex).invoke(this)
                            }
                        }

                    } else {

                        loader.value = true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                    }


                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<putreplyModelClass?>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity,"Somethings went wrong")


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



/**
 * Returns a copy whose reply list is the new reply followed by the old ones. For example, [a, b]
 * plus c gives [c, a, b]. `listOf(...) +` builds a new list, so the original object's list is not
 * modified.
 */
fun getaddDataToFirstIndex(
    originalData: com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData,
    newData: com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelChildData
): com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData {
    // Create a new list with the new data added to the beginning
    val newChildData = listOf(newData) + originalData.childData

    // Return a copy with the new child list
    return originalData.copy(childData = newChildData)
}

/**
 * Returns a copy with the reply at `index` replaced. For a list of size 3, indexes 0–2 are
 * accepted and 3 throws `IndexOutOfBoundsException` with the size in the message.
 */
fun getupdateChildDataAtIndex(
    originalData: com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData,
    index: Int,
    newChildData: com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelChildData
): com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData {
    // Convert to a mutable list to modify the elements
    val mutableChildData = originalData.childData.toMutableList()

    // Ensure the index is valid
    if (index >= 0 && index < mutableChildData.size) {
        // Replace the element at the specified index
        mutableChildData[index] = newChildData
    } else {
        // Invalid index: throw
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${mutableChildData.size}")
    }

    // Return a copy with the updated child list
    return originalData.copy(childData = mutableChildData)
}

/**
 * Returns a copy with the reply at `index` removed. For example, [a, b, c] at index 1 gives [a,
 * c]. An out-of-range index throws, so callers must check against the current `childData` size.
 */
fun removeChildDataAtIndex(
    originalData: com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData,
    index: Int
): com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData {
    // Convert to a mutable list to modify the elements
    val mutableChildData = originalData.childData.toMutableList()

    // Ensure the index is valid
    if (index >= 0 && index < mutableChildData.size) {
        // Remove the element at the specified index
        mutableChildData.removeAt(index)
    } else {
        // Invalid index: throw
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${mutableChildData.size}")
    }

    // Return a copy with the updated child list
    return originalData.copy(childData = mutableChildData)
}

/**
 * Sends app and device details and ignores the answer. The response body is never read, and both a
 * non-2xx status and a network failure end silently.
 */
fun app_put_detailsApiCall(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    bible_prayer_category_id: String,
    build_number: String,
    versenum: String, country: String, language: String, os_version: String,
    device_id: String, device_type: String, android_package_name: String, page: String){
    val VMobj= ViewModelProvider(mainActivity)[prayerVM::class.java]

    try {



        // A null `Call` throws at `!!` and is only printed by the outer catch.
        val call: Call<versecommendUseradd> =
            VMobj.app_put_details(
                app_id,
                user_id,
                bible_prayer_category_id,
                build_number,
                versenum, country, language, os_version,
                device_id, device_type, android_package_name, page

            )!!

        call.enqueue(object : Callback<versecommendUseradd?> {
            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call<versecommendUseradd?>, response: Response<versecommendUseradd?>) {
                try {
                    if (!response.isSuccessful) {
                        return
                    }

                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Left empty, so transport errors are dropped without a log or toast.
            override fun onFailure(call: Call<versecommendUseradd?>, t: Throwable) {
            }
        })

    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Shortens long text and adds a styled "See more" marker. For a 130-character text with
 * `maxLength` 120, the first 120 characters are followed by "...", a space and the underlined
 * marker. Text of exactly 120 characters is returned unchanged with no marker. The result has only
 * a style span and no string annotation, so tap handling is left to the caller.
 */
@Composable
fun buildSeeMoreText(
    text: String,
    maxLength: Int = 120,
    seeMoreText: String = "See more",
    color: Color = Color.Blue,
    fontSize: TextUnit = utils.size15to20.nonScaledSp,
    fontFamily: FontFamily = FontFamily(Font(R.font.regular))
): AnnotatedString {
    val needsTruncate = text.length > maxLength
    // `take` counts `Char`s, so the cut is made after `maxLength` UTF-16 units.
    val displayText = if (needsTruncate) "${text.take(maxLength)}..." else text

    return buildAnnotatedString {
        append(displayText)

        if (needsTruncate) {
            append(" ")
            // `pushStyle`/`pop` limits the underline, color, size and font to the marker alone,
            // leaving the body text unstyled.
            pushStyle(
                style = SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontFamily = fontFamily,
                    textDecoration = TextDecoration.Underline
                )
            )
            append(seeMoreText)
            pop()
        }
    }
}
