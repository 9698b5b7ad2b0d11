package com.velrovan.rsvbible.view.PrayerRequest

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


@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    var app_id = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID").orEmpty()
    var u_id = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    // A stored id of 0 is treated as no account and sent as an empty string.
    if (u_id == "0") {
        u_id = ""
    }
    var openLoginPopup by remember { mutableStateOf(false) }
    val openLogInScreen = openLoginPopup
    // Keyed on the popup flag, so the login check is read again each time the login popup opens or
    // closes.
    var isLoggedIn by remember(openLogInScreen) { mutableStateOf(!utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) }
    val themecolor = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity,
                utils.theme
            )
        )
    )
    val openReportScreen = remember { mutableStateOf(false) }
    val networkStatus =
        remember { mutableStateOf(checkForInternet(mainActivity)) }
    val isdark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val tr = if (isdark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
    mainActivity.window.statusBarColor = android.graphics.Color.parseColor(tr)
    val openPostDialog = MutableTransitionState(false).apply {
        targetState = false
    }
    val postLoader = remember {
        mutableStateOf(false)
    }
    val reportDialog = MutableTransitionState(false).apply {
        targetState = false
    }
    val vm: prayerVM = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    // reset the paging state once after the screen was asked to refresh
    if (refresh_for_prayerrequest_view) {
        // Cleared before the effect is registered, so the paging reset runs only once per refresh
        // request, not on every recomposition.
        refresh_for_prayerrequest_view = false
        LaunchedEffect(true){
            apiCallInitial = true
            vm.canPaginate.value = false
            vm.pageNum.value = 1
            vm.paginateState.value = PaginationListState.IDLE
            apiprayerReqListData.clear()
        }
    }
    val listState = rememberLazyListState()
    // true once the list is scrolled to within six items of its end, so the next page can be loaded
    val shouldPaginate = remember {
        derivedStateOf {
            if (vm.canPaginate.value) {
                (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    ?: -9) >= (listState.layoutInfo.totalItemsCount - 6)

            } else false
        }
    }
    val loginApis = LoginApis(mainActivity)
    val scope = rememberCoroutineScope()
    val noteVM = ViewModelProvider(mainActivity)[Note_viewModel::class.java]
    val fav_vm = ViewModelProvider(mainActivity)[Bookmark_viewModel::class.java]
    val vcs = ViewModelProvider(mainActivity)[verseColorSaver_viewModel::class.java]
    var unitHolder by remember { mutableStateOf<(() -> Unit)?>(null) }
    CustomShare(
        bitmap = bitmaptest,
        details = contenttest,
        content = {
            if (openLoginPopup) {
                LoginView(mainActivity, navController, {
                    openLoginPopup = false
                })
            } else {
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
                            action()
                        } else {
                            // Keeps the blocked action so it can be passed as afterLoginAction
                            // below once login data has synced.
                            unitHolder = action
                            openLoginPopup = true
                        }
                    },
                    { }
                )
            }
        },
        activity = mainActivity,
    )
    CustomeBottomSheet(
        reportDialog,
        {
            val reasonType = remember{ mutableStateOf("")}
            reportpop_NpZTi58(mainActivity , app_id ,u_id , isdark , themecolor , reportDialog , 1 ,reasonType , reasonType)
        }
    )
    CustomeBottomSheet(
        openPostDialog,
        {
            createpostpop_FHprtrg(mainActivity, app_id, u_id, isdark, themecolor, openPostDialog, postLoader)
        }
    )
    AfterLoginDataSync(
        loginApis = loginApis,
        activity = mainActivity,
        scope = scope,
        noteVM = noteVM,
        bookmarkVM = fav_vm,
        vcsVM = vcs,
        afterLoginAction = remember {
            {
                // Remembered once, but it reads unitHolder when invoked, so it runs the most
                // recently stored action.
                unitHolder?.invoke()
            }
        }
    )
    if(postLoader.value){
        // The dialog ignores dismiss requests and stays shown until postLoader becomes false.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("Your post is under AI review.") },
            shape = RoundedCornerShape(8.dp)
        )
    }
    // Back closes one open overlay at a time, checked as post dialog, then share sheet, then
    // report sheet; only when none is open does it leave the screen.
    BackHandler(onBack = {
        if (openPostDialog.currentState){
            openPostDialog.targetState = false
        }else if (customShare.currentState) {
            customShare.targetState = false
        } else if (reportDialog.currentState) {
            reportDialog.targetState = false
        }
        else {
            // Both flags are raised before leaving so that the next visit to either screen reloads
            // its list from page 1.
            refresh_for_prayerrequest_view = true
            refresh_for_myprayer = true
            navController.popBackStack()
        }
    })
}
