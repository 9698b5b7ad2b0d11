/*
 * Builds the app's settings screen and the single settings row it lists. newSettingScreen reads
 * the profile and theme from shared preferences and fills the top-level SettingFeatureList in the
 * background when it is empty. It hosts every popup the rows can open: alarm permission, backup
 * and restore, share box, logout and delete account, plus a snack bar. SettingMenuScreen draws
 * each row by its id, and MenuCompoent and Heading do the drawing. The notification row runs in a
 * fixed order: its tap sets the global permisstionask, newSettingScreen shows the system ask over
 * a scrim, and when the flag drops back it checks the permission and then exact alarms before
 * opening the notification screen.
 */
package com.velrovan.rsvbible.view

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
import com.velrovan.rsvbible.datareferance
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
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.view.AlarmScreens.CustomToggleButton
import com.velrovan.rsvbible.view.AlarmScreens.isPostNotificationpermissionEnabledHome
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.nonScaledSp
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

/**
 * Top-level, so its items outlive the screen; newSettingScreen only starts a fill when it finds
 * the list empty, so a return visit reuses the rows already built.
 */
val SettingFeatureList = ArrayList<SettingMenuHandler>()


/**
 * Runs onAction only when the stored "APPACTIVITY_ENABLE" string equals "OPEN"; any other stored
 * value skips it silently.
 */
fun ActivityIndicator( mainActivity : MainActivity , onAction :() ->Unit) : Unit {

    if (utils.sharedHelper.getString(mainActivity, "APPACTIVITY_ENABLE") == "OPEN"){
        onAction()
    }
}

/**
 * Root of the settings screen. The profile values are read again on each recomposition, while
 * theme and popup flags live in remembered state shared with the content and top-bar closures.
 * Dialogs are composed after the Box, so they stack above the scaffold.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun newSettingScreen(mainActivity: MainActivity, navHostController : NavHostController) {

    // Chooses the floating-card layout below; in landscape the card gets wide side padding and
    // rounded, raised corners.
    val isLanscape = ScreenOreientation(mainActivity)

    // Remembered, so the dark preference is read once when the screen enters composition; the same
    // state object goes to the content and top-bar closures, which see each other's writes.
    val themeCheck = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    val context = mainActivity
    // A new LoginApis is built each time this function runs; within one pass the same instance
    // goes to DeleteAccountScreen and AfterLoginDataSync.
    val apis = LoginApis(context)
    // ViewModelProvider keyed on the activity returns activity-scoped instances, so these are the
    // same view models other screens of the activity get.
    val notemodelClass = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmarkmodelClass = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val versecolorSaverViewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(opendataSync.value){
    }

    val gmailCheck = utils.sharedHelper.getString(mainActivity, "user_id")
    // Logged in means a stored user_id that is neither null nor empty; row 1 (login) is hidden
    // when this is true.
    val isUserLoggedIn  = !(gmailCheck.isNullOrEmpty())
    // An empty stored name falls back to the localized guest label, so the header never shows a
    // blank name.
    val userName  = if(utils.sharedHelper.getString(mainActivity,"user_name")!!.isEmpty()){
        mainActivity.resources.getString(R.string.guest)
    }else(utils.sharedHelper.getString(mainActivity,"user_name"))
    val showUserMailId  = if(utils.sharedHelper.getString(mainActivity,"profile_email")!!.isEmpty()){
        ""
    }else(utils.sharedHelper.getString(mainActivity,"profile_email"))
    // Null or empty image path both collapse to "", giving the content closure one value to test
    // for "no picture".
    val profileImageUrl  = if(utils.sharedHelper.getString(mainActivity,"profile_image").isNullOrEmpty()){
        ""
    }else(utils.sharedHelper.getString(mainActivity,"profile_image"))


    // Loader shown while the setting menu list is being filled
    val showDownloadAlarm = remember {
        mutableStateOf(false)
    }
    // Checked on every recomposition, but LaunchedEffect(true) starts at most once per entry into
    // composition, so the fill is not relaunched while it runs.
    if(SettingFeatureList.isEmpty()){
        LaunchedEffect(key1 = true ){
            // The loader flag is raised on the caller's context before the switch to
            // Dispatchers.Default; NewSettingScreenNewSettingScreenClosure2x1 is the suspend block
            // run there and gets the same flag.
            showDownloadAlarm.value = true
            withContext(Dispatchers.Default, NewSettingScreenNewSettingScreenClosure2x1(isUserLoggedIn, mainActivity, showDownloadAlarm))
        }
    }

    // Status-bar color as an Android int: the fixed dark value when dark mode is on, otherwise the
    // parsed global theme string; it is computed once and changes only when the content closure
    // writes the state.
    val topbar = remember { mutableStateOf(if (themeCheck.value) android.graphics.Color.parseColor("#000000") else android.graphics.Color.parseColor(theme.value)) }


    val logoutPopUpHandler = remember { mutableStateOf(false) }


    val deleteAccountloader = remember { mutableStateOf(false) }


    // Runs on every recomposition, so any write to topbar shows up in the status bar on the next
    // frame without an effect.
    mainActivity.window.setStatusBarColor(topbar.value)
    // Parsed fresh from the stored theme string each pass and used for the top bar, rows and
    // toggles.
    val themeColor = ComposeColor(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // Alarm permission dialog
    val shareButtonConfirmVisibility  = remember {
        mutableStateOf(false)
    }
    // Raised either by the content closure or by the permission follow-up below when exact alarms
    // cannot be scheduled.
    if (shareButtonConfirmVisibility.value) {
        AlertDialog(
            onDismissRequest = NewSettingScreenNewSettingScreenClosure3,
            buttons = {
                val backgroundColor = ComposeColor(android.graphics.Color.parseColor(theme.value ?: "#000000"))
                alarmPermission( onDismissRequest = remember { NewSettingScreenNewSettingScreenClosure4x1x1(shareButtonConfirmVisibility) },
                    confirmButton = NewSettingScreenNewSettingScreenClosure4x2(mainActivity, shareButtonConfirmVisibility),
                    themColor = backgroundColor,
                    mainActivity =mainActivity, modifier = Modifier
                )
            }
        )
    }


    // Despite its name this flag opens the BackupAndRestore popup further down; only the content
    // closure receives it.
    var showLoginAlertPopUp = remember {
        androidx.compose.runtime.mutableStateOf(false)
    }

    // Pair of (visible, message); the message also picks the bar color when it is drawn.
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
                    content = { NewSettingScreenNewSettingScreenClosure5x2x1(themeCheck, padding, showDownloadAlarm, themeColor, isUserLoggedIn, userName, showUserMailId, profileImageUrl, mainActivity, navHostController, topbar, shareButtonConfirmVisibility, showLoginAlertPopUp, logoutPopUpHandler, deleteAccountloader)() }
                )
            }, topBar = {
                TopAppBar (modifier = Modifier
                    .background(if(themeCheck.value)ComposeColor(0xFF454545)else ComposeColor.White)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 15.dp, bottomStart = 15.dp)),
                    backgroundColor =  if(themeCheck.value)ComposeColor.Black else themeColor,
                    content = { NewSettingScreenNewSettingScreenClosure5x1x1(themeCheck, themeColor, navHostController, mainActivity)(this) }
                )
            })
        // Placed after the Scaffold inside the same Box, so it draws on top, pinned to the bottom
        // center.
        SnacBarView(Modifier
            .shadow(0.dp)
            .align(Alignment.BottomCenter)
            .padding(10.dp),
            {showSnackBar.value = Pair(false,"")},
            if(SuccessM != showSnackBar.value.second && ExportM != showSnackBar.value.second) (if(ErrorM == showSnackBar.value.second) ComposeColor.Red else ComposeColor.Transparent) else ComposeColor(0xFF4CAF50),
            showSnackBar.value.first,
            showSnackBar.value.second
            )
    }

    // Shows SimpleAlertDialog while true; it is switched only by the backup popup's permission
    // callback.
    val showShareBoxPopUpStatus = remember {
        mutableStateOf(false)
    }

    if(showShareBoxPopUpStatus.value){
        SimpleAlertDialog(mainActivity,showShareBoxPopUpStatus)
    }


    // Back up amd Restore
    if(showLoginAlertPopUp.value){
        // Closing the popup first records this route in utils.screenBackCondition, then hides it;
        // snack bar requests pass straight into showSnackBar.
        BackupAndRestore(mainActivity=mainActivity, coroutineScope,
            onClosePopup = {
                utils.screenBackCondition = Screen.newSettingScreen.route
                showLoginAlertPopUp.value = false
            },
            { showSnackBarStatus: Boolean, snackBarsubTitle: String ->
                showSnackBar.value = Pair(showSnackBarStatus, snackBarsubTitle)
            }, CustomPermissionStatehandle = {
                when (it) {
                    // Only CLOSE and OPEN change the share box flag; any other event is ignored.
                    PopUpOpenCloseEvent.CLOSE -> showShareBoxPopUpStatus.value = false
                    PopUpOpenCloseEvent.OPEN -> showShareBoxPopUpStatus.value = true
                    else -> {}
                }
            })
    }

    // Name and email are read again when the dialog opens, so it shows the latest stored profile
    // rather than the values captured at the top.
    if(logoutPopUpHandler.value){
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
                        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                    )
                )

            },
            properties = DialogProperties(dismissOnBackPress = true)
        )
    }



    // The same 800 ms tween drives both the slide in and the slide out of the delete-account
    // sheet.
    val animationTimer = 800
    AnimatedVisibility(  visible =  deleteAccountloader.value, enter = slideInVertically(animationSpec = tween(animationTimer), initialOffsetY = NewSettingScreenNewSettingScreenClosure11) , exit =   slideOutVertically(animationSpec = tween(animationTimer), targetOffsetY = NewSettingScreenNewSettingScreenClosure12) ){
        val tabDevice = utils.isTabDevice(mainActivity)
        DeleteAccountScreen(tabDevice,remember { NewSettingScreenNewSettingScreenClosure13x1x1(deleteAccountloader) },themeCheck.value,mainActivity,logoutPopUpHandler,deleteAccountloader,apis)
    }

    // While the global flag is true, a full-screen scrim covers the screen and permissionAsk is
    // called from inside it on each recomposition.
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
    // The dialog's Allow closes it with the permission granted (datareferance false): the
    // notification row goes on as a tap with the permission does.
    val notificationPermissionAsked = remember { mutableStateOf(false) }
    // Trace: a tap on row 7 without permission sets the flag true and marks the ask; when it
    // returns false the mark clears; if the permission is now granted and datareferance is false,
    // missing exact alarms raise the alarm dialog, otherwise the notification screen opens. A
    // refusal leaves everything as it was.
    LaunchedEffect(permisstionask.value) {
        if (permisstionask.value) {
            notificationPermissionAsked.value = true
        } else if (notificationPermissionAsked.value) {
            notificationPermissionAsked.value = false
            if (!datareferance.value && isPostNotificationpermissionEnabledHome(mainActivity)) {
                if (!canExactAlarmsBeScheduled(mainActivity)) shareButtonConfirmVisibility.value = true
                else navHostController.navigate(Screen.notificationScreen.route, NewSettingScreenSettingMenuScreenClosure1x4x1x1(Screen.newSettingScreen.route))
            }
        }
    }

    // Composed on every pass with this screen's scope, LoginApis and the three activity-scoped
    // view models.
    AfterLoginDataSync(
        LoginApis_Obj = apis,
        mainActivity = mainActivity,
        scope = coroutineScope,
        NoteViewModelObj = notemodelClass,
        BookmarkObj = bookmarkmodelClass,
        vercolorChanger1 = versecolorSaverViewModel,
    )

    // Back closes only the topmost open layer, in this order: delete sheet, permission scrim, data
    // sync, and only then pops navigation.
    BackHandler {
        if(deleteAccountloader.value){
            deleteAccountloader.value = false
        }else if( permisstionask.value){
            permisstionask.value = false
         }  else if ( opendataSync.value){
            opendataSync.value = false
        }else{
            navHostController.navigateBack()
        }
    }
}

// The SettingMenuScreen composable lays out one settings row and wires its click and toggle actions.
@Suppress("OPT_IN_USAGE")
@Composable
fun SettingMenuScreen(item: SettingMenuHandler, mainActivity: MainActivity, navHostController: NavHostController,
                      Open_reuestAlarmPermission:()-> Unit, isDark: MutableState<Boolean>,themeColor: Color,
                     MenuHighLighter: () -> Unit, MenuHighLighterisEnable: String,theme_statusbar: MutableState<Int>,
                      isUserLoggedIn: Boolean,openBackup: ()->Unit
){

    // Route passed to every navigation builder closure below so the target screen knows it was
    // opened from settings.
    val currentScreen = Screen.newSettingScreen.route
    Column (
        modifier = Modifier
            .padding( horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        // Heading items show just their title; no tap or toggle wiring applies to them.
        if (item.isHeading){
            Heading(item.titleName,isDark.value)
        }else{
            when(item.id){
                1 ->{
                    // Login row: composed only for guests, so for a logged-in user this item takes
                    // no space.
                    if (!isUserLoggedIn){
                        MenuCompoent(onClick = {
                            screenName = ""
                            item.Screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x3x1x1(currentScreen)) }
                        }, item =item, isDark =isDark.value , themeColor = themeColor
                        )
                    }
                }

                17 ->{
                    // Starts gray on every entry into composition; the highlight animation below
                    // moves it from there.
                    val currentColor = remember { Animatable(Color.Gray) }
                    // Highlight run: fade over 1 s to the highlight color, then over 1 s to the
                    // theme color at 0.1 alpha, then call MenuHighLighter; LaunchedEffect(Unit)
                    // runs the sequence once per entry.
                    if (MenuHighLighterisEnable=="OPEN"){
                        val HighLighterColor = if (isDark.value) Color(0xFF454545) else themeColor.copy(alpha = 0.6f)
                        LaunchedEffect(Unit) {
                            currentColor.animateTo(HighLighterColor, animationSpec = androidx.compose.animation.core.tween(durationMillis = 1_000))
                            currentColor.animateTo(themeColor.copy(alpha = .1f), animationSpec = androidx.compose.animation.core.tween(durationMillis = 1_000))
                            MenuHighLighter()
                        }
                    }
                    MenuCompoent(onClick = {
                        screenName = ""
                        item.Screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x2x1x1(currentScreen)) }
                    }, item =item, RowModifier = Modifier
                        .then(if (currentColor.value!=themeColor.copy(alpha = .1f) && MenuHighLighterisEnable=="OPEN")Modifier.background(currentColor.value) else Modifier),
                        isDark =isDark.value , themeColor = themeColor
                    )
                }

                else ->{
                    MenuCompoent (onClick = {

                        when(item.id){

                            15->{
                                val screenName = mainActivity.resources.getString(R.string.label_faqs)
                                // Fully qualified because the local val screenName above shadows
                                // the package-level variable this writes.
                                com.velrovan.rsvbible.view.screenName = screenName
                                item.Screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x3x1(currentScreen)) }
                            }

                            16 ->{

                                // Opens the developer page with ACTION_VIEW, so any installed
                                // handler of the URI may show it.
                                var devloperUrl = Development().getDevloperUrl()
                                try {
                                    val webpage: Uri = Uri.parse(devloperUrl)
                                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                                    mainActivity.startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    val webpage: Uri = Uri.parse(devloperUrl)
                                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                                    mainActivity.startActivity(intent)
                                }
                            }
                            12 ->{
                                val screenName = mainActivity.resources.getString(R.string.customer_support)
                                com.velrovan.rsvbible.view.screenName = screenName
                                item.Screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x2x1(currentScreen)) }
                            }

                            7 -> {
                                // Gate order matters: notification permission first, since setting
                                // permisstionask hands off to newSettingScreen's scrim and
                                // follow-up; exact alarms second through the caller's callback;
                                // only with both granted does it navigate.
                                if (!isPostNotificationpermissionEnabledHome(mainActivity)){
                                    permisstionask.value=true
                                }else if (!canExactAlarmsBeScheduled(mainActivity)) {
                                    Open_reuestAlarmPermission()
                                }else {
                                    item.Screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x1x1(currentScreen)) }
                                }
                            }

                            21->{
                                // Backup row does not navigate; the caller's openBackup decides
                                // what opens.
                                openBackup()
                            }

                            else ->{
                                // Any other row clears screenName and navigates to its own Screen
                                // route, if it has one.
                                screenName = ""
                                item.Screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x4x1(currentScreen)) }

                            }
                        }
                    }, item =item,
                        switchObject = {
                            when(item.id){
                                5 ->{
                                    // Dark mode toggle works on the shared isDark state, and the
                                    // closure also gets the status-bar color state so both can
                                    // change together.
                                    CustomToggleButton(
                                        isDark.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x1(isDark, mainActivity, theme_statusbar),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                6 ->{
                                    // Stored inverted: the switch shows on when
                                    // "OFF_DAILY_VERSE_POPUP" is false or missing, off when it is
                                    // true.
                                    val toggle = remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity, "OFF_DAILY_VERSE_POPUP")) }
                                    CustomToggleButton(
                                        toggle.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x2(mainActivity, toggle),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                19 ->{
                                    // Also inverted: the switch is on when "AUTOSCROLLENABLE" is
                                    // stored as false.
                                    val toggle = remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity, "AUTOSCROLLENABLE")) }
                                    CustomToggleButton(
                                        toggle.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x3(mainActivity, toggle),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                23 ->{
                                    // Saved toggle state for the screen orientation setting
                                    val screenOrientation: MutableState<Boolean> = rememberSaveable(init = NewSettingScreenSettingMenuScreenScreenOrientationClosure1x5x2(mainActivity))
                                    CustomToggleButton(
                                        screenOrientation.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x4(mainActivity, screenOrientation),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                else ->{
                                }
                            }
                        },
                        isDark =isDark.value , themeColor = themeColor
                    )
                }

            }
        }
    }
}

// A clickable settings row with an optional icon, a title, and a trailing toggle or arrow.
@Composable
fun MenuCompoent(onClick: () -> Unit, item: SettingMenuHandler, switchObject: @Composable (() -> Unit)? = null, RowModifier: Modifier = Modifier, isDark: Boolean, themeColor:Color) {
    // Only rows without a toggle take taps; toggle rows change through their switch alone.
    Row(modifier = RowModifier.clickable(enabled = item.isToggleAvilable==false){onClick()}, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
        Box(modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp).clip(RoundedCornerShape(10.dp))
            .background(if (isDark) Color(0xFF383838) else Color(0xFFF4F4F4)), contentAlignment = Alignment.Center){

            // icons ------
            if (item.ImageId != null) {
                Icon(
                    painter = painterResource(id = item.ImageId!!),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).size(26.dp),
                    tint = if (isDark) Color.White else themeColor
                )
            }else{
                // icons ------
                if (item.imageVector != null) {
                    Icon(
                        imageVector = item.imageVector!!,
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp).size(26.dp),
                        tint = if (isDark) Color.White else themeColor
                    )
                }
            }
        }
        // weight(1f) lets the title take the free width, pushing the switch or arrow to the row's
        // end.
        Text(text = item.titleName, modifier = Modifier.weight(1f).padding(horizontal = 10.dp), color = if (isDark) Color(0xFFEBEBEB) else Color(
            0xFF3F3F3F
        ),fontSize = 18.nonScaledSp)
        // Toggle rows show switchObject, or nothing if it is null; all other rows get a fixed
        // right arrow.
        if (item.isToggleAvilable){
            switchObject?.invoke()
        }else{
            Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null, tint = Color(0xFFAEBAC8))
        }
    }
}

// Circular badge with a triangle marker drawn on a canvas.
@Composable
fun AutoScrollPausePlay(triagleModifier: Modifier = Modifier) {

    val primaryColor = Color.Blue.copy(alpha = 0.2f)
    val white = primaryColor.compositeOver(Color.White)
    val size = Size(100f, 200f)
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color(0xFFE0E0E0), CircleShape),
        contentAlignment = Alignment.Center
    ) {

        Canvas(modifier = Modifier.size(50.dp)) {
            // Uses the fixed local size, not the canvas size
            val width = size.width
            val height = size.height

            // Worked example at density 2: 8dp is 16px, so with the local 100 by 200 size the
            // points are (50, 0), (100, 92) and (0, 92), a point-up triangle.
            val triangleHeight = 8.dp.toPx()

            val path = Path().apply {
                moveTo(width / 2, 0f) // Triangle top vertex
                lineTo(width, height / 2 - triangleHeight / 2) // Bottom-right vertex
                lineTo(0f, height / 2 - triangleHeight / 2) // Bottom-left vertex
                close()
            }

            drawPath(
                path = path,
                color = Color(0xFF3F51B5)
            )
        }
    }
}

/**
 * ColumnScope receiver, so it can only be called inside a Column; onMenuName is composed after the
 * circle, so the label sits below it.
 */
@Composable
fun ColumnScope.AutoScrollIcon(
    onMenuName: @Composable () -> Unit,
    isAutoScrollState: Boolean,
    isTab: Boolean,
) {
    // Size is fixed by device class: 50 by 80 dp on tablets, 30 by 45 dp otherwise, clipped to a
    // circle; its color follows isAutoScrollState, one fixed color when off and another when on.
    Box(
        modifier = Modifier
            .padding(10.dp)
            .clip(CircleShape)
            .size(width = if (isTab) 50.dp else 30.dp, height = if (isTab) 80.dp else 45.dp)
            .background(
                if (!isAutoScrollState) {
                    Color(0xFFF7B103)
                } else {
                    Color(0xFF709C36)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.autoscroll_menuicon),
            contentDescription = "",
            modifier = Modifier.padding(8.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }

    onMenuName()
}

@Composable
fun ImportExportButton(text: String, onClick: () -> Unit, color: Color) {
    // The clip comes before clickable, so the touch ripple stays inside the circle, and the
    // background is drawn under the white label.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(color)
    ) {
        SharedTextComponent(
            text = text,
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 4.dp),
            color = Color.White
        )
    }
}

@Composable
fun ColumnScope.Heading(Name: String, isDark: Boolean) {
    // A Spacer with 6dp padding on every side takes 12dp of height, so the title gets 12dp of
    // space above and below.
    Spacer(Modifier.padding(6.dp))
    Text(Name,
        fontSize = 20.nonScaledSp,
        fontWeight = FontWeight.Bold,
        color = if (isDark) Color.White else Color.Black)
    Spacer(Modifier.padding(6.dp))
}

fun test() {}
