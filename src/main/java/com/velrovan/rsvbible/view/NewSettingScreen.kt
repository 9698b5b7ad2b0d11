package com.velrovan.rsvbible.view

import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.permisstionask
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.view.home.theme
import com.velrovan.rsvbible.view.loginscreen.AfterLoginDataSync
import com.velrovan.rsvbible.view.loginscreen.DeleteAccountScreen
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.loginscreen.LogoutScreen
import com.velrovan.rsvbible.view.loginscreen.SnacBarView
import com.velrovan.rsvbible.view.loginscreen.opendataSync
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

val SettingFeatureList = ArrayList<SettingMenuHandler>()


fun ActivityIndicator( mainActivity : MainActivity , onAction :() ->Unit) : Unit {

    // The action runs only when the stored flag is exactly "OPEN". A missing or different value
    // skips it silently.
    if (utils.sharedHelper.getString(mainActivity, "APPACTIVITY_ENABLE") == "OPEN"){
        onAction()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun newSettingScreen(mainActivity: MainActivity, navHostController : NavHostController) {

    val isLanscape = ScreenOreientation(mainActivity)

    val themeCheck = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    val context = mainActivity
    val apis = LoginApis(context)
    val notemodelClass = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmarkmodelClass = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val versecolorSaverViewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(opendataSync.value){
    }

    val gmailCheck = utils.sharedHelper.getString(mainActivity, "user_id")
    val isUserLoggedIn  = !(gmailCheck.isNullOrEmpty())
    // The `!!` assumes getString never returns null for "user_name". A stored empty name falls
    // back to the localized guest label.
    val userName  = if(utils.sharedHelper.getString(mainActivity,"user_name")!!.isEmpty()){
        mainActivity.resources.getString(R.string.guest)
    }else(utils.sharedHelper.getString(mainActivity,"user_name"))
    val showUserMailId  = if(utils.sharedHelper.getString(mainActivity,"profile_email")!!.isEmpty()){
        ""
    }else(utils.sharedHelper.getString(mainActivity,"profile_email"))
    // Unlike the name and email lookups, this one uses isNullOrEmpty, so a missing profile image
    // also becomes an empty string.
    val profileImageUrl  = if(utils.sharedHelper.getString(mainActivity,"profile_image").isNullOrEmpty()){
        ""
    }else(utils.sharedHelper.getString(mainActivity,"profile_image"))


    // Loader shown while the setting menu list is being filled
    val showDownloadAlarm = remember {
        mutableStateOf(false)
    }
    // The menu list is a top-level list shared by every entry to this screen. It is filled only
    // when empty, so a later visit reuses the same entries even if the login state has changed
    // since.
    if(SettingFeatureList.isEmpty()){
        // The key is the constant true, so the fill runs once while this composable stays in
        // composition. The loader flag is raised on the main thread before the work moves to
        // Dispatchers.Default.
        LaunchedEffect(key1 = true ){
            showDownloadAlarm.value = true
            withContext(Dispatchers.Default, NewSettingScreenNewSettingScreenClosure2x1(isUserLoggedIn, mainActivity, showDownloadAlarm))
        }
    }

    // The status-bar colour is captured once inside remember. A later theme or dark-mode change
    // does not update it until this state is recreated.
    val topbar = remember { mutableStateOf(if (themeCheck.value) Color.parseColor("#000000") else Color.parseColor(theme.value)) }


    val logoutPopUpHandler = remember { mutableStateOf(false) }


    val deleteAccountloader = remember { mutableStateOf(false) }


    // This runs on every recomposition and sets the window status bar to the remembered colour.
    mainActivity.window.setStatusBarColor(topbar.value)
    // Color.parseColor throws IllegalArgumentException when the stored theme string is not a
    // colour it can parse.
    val themeColor = ComposeColor(Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // Alarm permission dialog
    val shareButtonConfirmVisibility  = remember {
        mutableStateOf(false)
    }
    if (shareButtonConfirmVisibility.value) {
        AlertDialog(
            onDismissRequest = NewSettingScreenNewSettingScreenClosure3,
            buttons = {
                val backgroundColor = ComposeColor(Color.parseColor(theme.value ?: "#000000"))
                alarmPermission( onDismiss = remember { NewSettingScreenNewSettingScreenClosure4x1x1(shareButtonConfirmVisibility) },
                    permissionCallRequest = NewSettingScreenNewSettingScreenClosure4x2(mainActivity, shareButtonConfirmVisibility),
                    backgroundColor = backgroundColor,
                    mainActivity =mainActivity, modifier = Modifier
                )
            }
        )
    }


    // When set, this flag opens the backup-and-restore flow further down.
    var showLoginAlertPopUp = remember {
        androidx.compose.runtime.mutableStateOf(false)
    }

    val showSnackBar = remember {
        mutableStateOf(Pair(false,""))
    }

    Box (
        modifier = Modifier, contentAlignment = Alignment.TopStart
    )
    {


        Scaffold(modifier = Modifier
            .background(
                if (themeCheck.value) ComposeColor.Black else ComposeColor.White
            ),backgroundColor = if(themeCheck.value)ComposeColor(0xFF454545)else ComposeColor.White,
            content = {padding->
                Card(
                    Modifier.then(if(isLanscape) Modifier.padding(horizontal = 260.dp,vertical = 10.dp) else Modifier),
                    shape = RoundedCornerShape(if(isLanscape) 7.dp else 0.dp),
                    backgroundColor = if(themeCheck.value)ComposeColor(0xFF454545)else ComposeColor.White,
                    elevation  = if(isLanscape) 7.dp else 0.dp,
                    content = NewSettingScreenNewSettingScreenClosure5x2x1(themeCheck, padding, showDownloadAlarm, themeColor, isUserLoggedIn, userName, showUserMailId, profileImageUrl, mainActivity, navHostController, topbar, shareButtonConfirmVisibility, showLoginAlertPopUp, logoutPopUpHandler, deleteAccountloader)
                )
            }, topBar = {
                TopAppBar (modifier = Modifier
                    .background(if(themeCheck.value)ComposeColor(0xFF454545)else ComposeColor.White)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 15.dp, bottomStart = 15.dp)),
                    backgroundColor =  if(themeCheck.value)ComposeColor.Black else themeColor,
                    content = NewSettingScreenNewSettingScreenClosure5x1x1(themeCheck, themeColor, navHostController, mainActivity)
                )
            })
        SnacBarView(Modifier
            .shadow(0.dp)
            .align(Alignment.BottomCenter)
            .padding(10.dp),
            {showSnackBar.value = Pair(false,"")},
            if(successM != showSnackBar.value.second && exportM != showSnackBar.value.second) (if(errorM == showSnackBar.value.second) ComposeColor.Red else ComposeColor.Transparent) else ComposeColor(0xFF4CAF50),
            showSnackBar.value.first,
            showSnackBar.value.second
            )
    }

    val showShareBoxPopUpStatus = remember {
        mutableStateOf(false)
    }

    if(showShareBoxPopUpStatus.value){
        SimpleAlertDialog(mainActivity,showShareBoxPopUpStatus)
    }


    // Back up amd Restore
    if(showLoginAlertPopUp.value){
        // Closing the warning sets utils.screenBackCondition to this screen's route before hiding
        // the flow.
        BackupAndRestore(context=mainActivity, coroutineScope,
            forceToCloseWarning = {
                utils.screenBackCondition = Screen.newSettingScreen.route
                showLoginAlertPopUp.value = false
            },
            { showSnackBarStatus: Boolean, snackBarsubTitle: String ->
                showSnackBar.value = Pair(showSnackBarStatus, snackBarsubTitle)
            }, handlePopUpOpenCloseEven = {
                when (it) {
                    // The backup flow's OPEN and CLOSE events toggle the share dialog. Any other
                    // event is ignored.
                    PopUpOpenCloseEvent.CLOSE -> showShareBoxPopUpStatus.value = false
                    PopUpOpenCloseEvent.OPEN -> showShareBoxPopUpStatus.value = true
                    else -> {}
                }
            })
    }

    if(logoutPopUpHandler.value){
        // The name and email are read again when the dialog opens, rather than reusing the values
        // read at the top of the screen.
        val logoutUserName = if(utils.sharedHelper.getString(mainActivity,"user_name")!!.isEmpty()){
            mainActivity.resources.getString(R.string.guest)
        }else(utils.sharedHelper.getString(mainActivity,"user_name"))
        val logoutUserMailId = if(utils.sharedHelper.getString(mainActivity,"profile_email")!!.isEmpty()){
            ""
        }else(utils.sharedHelper.getString(mainActivity,"profile_email"))
        AlertDialog(
            onDismissRequest = NewSettingScreenNewSettingScreenClosure9,
            buttons = {

                LogoutScreen(
                    logoutUserName?:"",
                    logoutUserMailId?:"",
                    "",
                    NewSettingScreenNewSettingScreenClosure10x1(logoutPopUpHandler, mainActivity),
                    remember { NewSettingScreenNewSettingScreenClosure10x2x1(logoutPopUpHandler) },
                    remember { NewSettingScreenNewSettingScreenClosure10x3x1(deleteAccountloader, logoutPopUpHandler) },
                    ComposeColor(
                        Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                    )
                )

            },
            properties = DialogProperties(dismissOnBackPress = true)
        )
    }



    val animationTimer = 800
    // The delete-account panel slides in and out vertically over 800 ms while deleteAccountloader
    // is true.
    AnimatedVisibility(  visible =  deleteAccountloader.value, enter = slideInVertically(animationSpec = tween(animationTimer), initialOffsetY = NewSettingScreenNewSettingScreenClosure11) , exit =   slideOutVertically(animationSpec = tween(animationTimer), targetOffsetY = NewSettingScreenNewSettingScreenClosure12) ){
        val tabDevice = utils.isTabDevice(mainActivity)
        DeleteAccountScreen(tabDevice,remember { NewSettingScreenNewSettingScreenClosure13x1x1(deleteAccountloader) },themeCheck.value,mainActivity,logoutPopUpHandler,deleteAccountloader,apis)
    }

    // While the permission flag is set, a full-screen scrim covers the content and the activity's
    // permission prompt is drawn inside it.
    if (permisstionask.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ModalBottomSheetDefaults.scrimColor),
            contentAlignment = Alignment.TopStart
        ) {
            mainActivity.permissionAsk(mainActivity)
        }
    }

    // This is composed on every pass regardless of login state, sharing the screen's coroutine
    // scope and activity-scoped view models.
    AfterLoginDataSync(
        apiHandler = apis,
        mainActivity = mainActivity,
        coroutineScope = coroutineScope,
        NoteviewModel = notemodelClass,
        BookabrkviewModel = bookmarkmodelClass,
        ColorCodeviewModel = versecolorSaverViewModel,
    )

    // Back presses close the topmost overlay first, in this order: the delete-account panel, then
    // the permission scrim, then the data-sync view. Only when none of these is open does it
    // navigate back, so reordering the branches changes which layer a press dismisses.
    BackHandler {
        if(deleteAccountloader.value){
            deleteAccountloader.value = false
        }else if( permisstionask.value){
            permisstionask.value = false
         }  else if ( opendataSync.value){
            opendataSync.value = false
        }else{
            navigateBack(navHostController)
        }
    }
}
