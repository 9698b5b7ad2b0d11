/*
 * Builds the Compose screens for the account flows: a login entry point that forwards to
 * loginandSignUpNewDesign, a delete-account form, a sync popup shown after login, and an
 * account-info card. The delete form keeps its state in local remembered values: the chosen
 * reason, the free-text reason, an error pair, a progress flag and a confirmation checkbox. Done
 * is enabled only once a reason (plus text, for "Others") is given and the checkbox is ticked. It
 * checks connectivity and then hands the reason and several MutableState holders to
 * LoginApis.deleteUserAccount, which can update them. The sync popup is gated by the top-level
 * opendataSync flag, and the account-info card routes every action to caller-supplied callbacks.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Top-level Compose state shared across the app, so any composable that reads it recomposes when
 * it changes; in this file it is only read, by AfterLoginDataSync, which shows the sync popup
 * while it is true.
 */
var opendataSync= mutableStateOf(false)
/**
 * Entry composable for login; it passes the activity and nav controller straight through and adds
 * no state or layout of its own.
 */
@Composable
fun loginscreen(
    mainActivity: MainActivity,
    navController: NavHostController,
) {
  loginandSignUpNewDesign(mainActivity,navController)
}

/**
 * Full-screen form for deleting the account. onClickCancelButton runs from the back arrow.
 * loginDialog and openDelete are not used for drawing here; they are passed unchanged to
 * deleteUserAccount together with the local progress flag.
 */
@Composable
fun DeleteAccountScreen(
    tabDevice: Boolean,
    onClickCancelButton:()->Unit,
    isDark:Boolean,
    mainActivity: MainActivity,
    loginDialog:MutableState<Boolean>,
    openDelete :MutableState<Boolean>,
    loginApisObj: LoginApis
    ) {

    // The literal "Others" in this list must match the exact string compared at the text-field
    // height, the enabled check and the deleteReason choice; renaming it in only one place would
    // break the free-text path.
    val listofDeletionReadon= listOf("I’m not using this account anymore","I have another account","I want to create new account","Account security concerns","Unauthorized activity","Others")
    val white= Color.White
    val black= Color.Black
    // Text colour that contrasts with the page background: white on the dark grey used in dark
    // mode, black on white otherwise.
    val selected=if (isDark) white else black
    val bgCOlor= if (isDark) Color(
        android.graphics.Color.parseColor("#454545")
    ) else Color.White
    val tbThemeCOlor= if (isDark) Color.Black else Color.White

    // Top-bar colour read from the stored theme preference; the stored value must be a string
    // android.graphics.Color.parseColor accepts (for example "#RRGGBB"), otherwise parseColor
    // throws while composing.
    val car_sub_bc= Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(
        mainActivity,
        utils.theme)))


    val configuration = LocalConfiguration.current
    // Half the screen width in dp, using integer division, which sets the width of the Done
    // button; for example, a 411dp-wide screen gives 205dp.
    val screenWidth = configuration.screenWidthDp/2


    val fontsize=(if (tabDevice) 25 else 22).nonScaledSp
    val normalfont=(if (tabDevice) 19 else 16).nonScaledSp
    val tabpadding=if (tabDevice) 15.dp else 10.dp

    // Holds the exact text of the selected reason; the empty string means no reason has been
    // picked, which keeps Done disabled.
    var reason by remember {
        mutableStateOf("")
    }
    // Free-text explanation; it is sent only when reason is "Others", and otherwise the selected
    // list entry is sent.
    var deletionReason by remember {
        mutableStateOf("")
    }

        // Kept as a MutableState object, and not only through the delegate below, so the same
        // holder can be passed to the deletion callback at the Done click.
        val errorMessageState = remember {
            mutableStateOf(
                Pair(false,"")
            )
        }
        var errorMessage by errorMessageState

    // Drives the progress bar above the checkbox; it is set true just before the API call and is
    // also passed to deleteUserAccount.
    var dialogOpen= remember {
        mutableStateOf(false)
    }

    // Keyed on the Pair, so each new message restarts the effect and cancels any pending delay.
    // After one second it resets to (false, ""). That reset changes the key once more, and the
    // next run writes an equal Pair, which the default structural-equality policy ignores, so the
    // loop stops.
    LaunchedEffect( errorMessage) {
        delay(1000)
        errorMessage=Pair(false,"")}

    // The scrolling form and the bottom action panel are siblings in this Box. The panel is
    // aligned to the bottom and drawn over the form, and the snackbar comes last so it draws on
    // top of both.
    Box(modifier = Modifier
        .noRippleClickable(onClick = LoginscreenDeleteAccountScreenClosure2)
        .fillMaxSize()
        .background(bgCOlor)){
            Column(modifier = Modifier
                .noRippleClickable(onClick = LoginscreenDeleteAccountScreenClosure3x1)
                .align(Alignment.TopCenter)
                .verticalScroll(
                    rememberScrollState()
                )
                .fillMaxSize()
                .background(bgCOlor),
                horizontalAlignment = Alignment.CenterHorizontally) {

                // Top bar coloured with the stored theme colour; the back arrow and the centred
                // title are placed inside a Box by alignment.
                TopAppBar(backgroundColor = car_sub_bc) {
                    Box(
                        Modifier
                            .background(car_sub_bc)
                            .fillMaxWidth()
                            .height(55.dp)) {

                        IconButton(onClick = onClickCancelButton, modifier = Modifier.align(Alignment.CenterStart)) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_round_arrow_back_remix),
                                contentDescription = "",
                                tint = Color.White
                            )
                        }


                        Text(text = "Delete Account", modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)))
                    }
                }
                Spacer(modifier = Modifier.padding(5.dp))
                Text(text = "Delete your bible account",  modifier = Modifier.padding(start = tabpadding, end = tabpadding).fillMaxWidth(), color = selected,fontSize = fontsize,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.padding(5.dp))

                Text(text = "Deleting your account will permanently remove all data associated with your bible account , including your profile information and any other personal data you have provided . This data cannot be recovered after the account deletion process is complete .",
                    modifier = Modifier.padding(start =tabpadding, end = tabpadding),color = selected,fontSize = normalfont,fontFamily = FontFamily(Font(R.font.regular))
                )


                Spacer(modifier = Modifier.padding(10.dp))
                // The inner column gets 2dp padding on three sides and 10dp at the bottom before
                // its background, so the card's light-blue colour shows as a thin frame and a
                // thicker bottom strip around the notice.
                Card(modifier = Modifier.padding(start = tabpadding, end = tabpadding), shape = RoundedCornerShape(5.dp), backgroundColor = Color(android.graphics.Color.parseColor("#BED4F9"))){
                        Column(modifier = Modifier
                            .clip(
                                RoundedCornerShape(
                                    topStart = 5.dp,
                                    topEnd = 5.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 0.dp
                                )
                            )
                            .padding(2.dp, 2.dp, 2.dp, 10.dp)
                            .background(tbThemeCOlor)) {
                            Spacer(modifier = Modifier.padding(5.dp))
                            Text(
                                text = "Account deletion is a permanent action",
                                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                                color = selected,
                                fontSize = fontsize,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Start
                            )
                            Spacer(modifier = Modifier.padding(7.dp))
                            Text(
                                text = "please note the account deletion is a permanent action and once your account is deleted , it will no longer be available to you and cannot be restored . if you decide later that you want to start reading on our platform again , or if you would like to use our services that required an account will need to create a new account .",
                                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                                color = selected,
                                fontSize = normalfont,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                            Spacer(modifier = Modifier.padding(6.dp))

                        }
                }


                Spacer(modifier = Modifier.padding(10.dp))

                Text(text = "Please select the main reason to delete your Bible Account",  modifier = Modifier.padding(start =tabpadding, end = tabpadding), color = selected,fontSize = fontsize,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.padding(6.dp))
                Text(text = "We aim to understand the specific reason behind delete your account . Please provide us explanation or description of your reason .",
                    modifier = Modifier.padding(start = tabpadding, end = tabpadding),color = Color.LightGray,fontSize = normalfont,fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(modifier = Modifier.padding(6.dp))

                Card(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = tabpadding, end = tabpadding),
                    backgroundColor = Color(android.graphics.Color.parseColor("#BED4F9"))) {

                    Column {
                    // One row per reason; tapping either the row or its radio button stores that
                    // entry's text in reason.
                    listofDeletionReadon.forEach {
                        Row(modifier = Modifier.noRippleClickable {
                                reason = it
                            },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start){

                            // A radio button is selected only when reason equals this entry's
                            // exact text, so at most one is shown as selected.
                            RadioButton(
                                selected = reason == it,
                                onClick = {
                                    reason = it
                                },
                                modifier = Modifier.padding(start = 4.dp, end = 3.dp),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = white,
                                    unselectedColor = Color(android.graphics.Color.parseColor("#317bf7"))
                                ),

                                )

                            Spacer(modifier = Modifier.padding(2.dp))
                            Text(it,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)))
                        }
                    }
                    }

                }
                Spacer(modifier = Modifier.padding(10.dp))

                // Animates over 800ms to 150dp on tablets or 120dp on phones when "Others" is
                // chosen, and to 0dp otherwise. The field stays in composition at zero height, so
                // text already typed stays in deletionReason and reappears if "Others" is chosen
                // again.
                val addQuesHeight = animateDpAsState(
                    targetValue = if (reason == "Others") (if (tabDevice) 150.dp else 120.dp) else 0.dp,
                    animationSpec = tween(
                        durationMillis = 800
                    )
                )

                TextField(
                    value = deletionReason,
                    onValueChange = {
                        deletionReason=it

                    },modifier = Modifier
                        .height(addQuesHeight.value)
                        .fillMaxWidth()
                        .padding(start = tabpadding, end = tabpadding),
                    placeholder = {
                        Text(
                            text = "Please provide a detailed explanation of your reason",
                            color = Color.DarkGray,
                            fontSize = 15.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    },shape = RoundedCornerShape(7.dp),
                    colors =
                    TextFieldDefaults.textFieldColors(

                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                "#BED4F9"
                            )
                        ), // Set the background color
                        focusedIndicatorColor = Color.Transparent, // Remove the indicator line when focused
                        unfocusedIndicatorColor = Color.Transparent, // Remove the indicator line when not focused
                        disabledIndicatorColor = Color.Transparent
                    ),
                )

                // Bottom spacing so the last scrolled content can move above the panel that
                // overlaps the bottom of the screen.
                Spacer(modifier = Modifier.padding(60.dp))
            }

        // Action panel pinned to the bottom edge, holding the progress bar, the confirmation
        // checkbox and the Done button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(tbThemeCOlor)
                .clip(
                    RoundedCornerShape(
                        topStart = 6.dp,
                        topEnd = 6.dp
                    )
                ),

            horizontalAlignment = Alignment.Start
        ) {
// Shown only while dialogOpen is true; the panel grows by the bar's height while it is visible.
if (dialogOpen.value) {
LinearProgressIndicator(
    modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp)),
    color =  Color(android.graphics.Color.parseColor("#186bf5"))
)
}




            // Confirmation flag for the permanent-deletion checkbox; it is remembered in this
            // panel and starts unticked on each new composition of the screen.
            var isReadyToDeleteAccount by remember {
                mutableStateOf(false)
            }
            // The whole row toggles the flag, so tapping the label text works like tapping the
            // checkbox.
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.noRippleClickable {
                isReadyToDeleteAccount=!isReadyToDeleteAccount
            }) {

                Checkbox(
                    checked = isReadyToDeleteAccount,
                    onCheckedChange = { isReadyToDeleteAccount = it },
                    colors=  CheckboxDefaults.colors(checkedColor = Color(android.graphics.Color.parseColor("#186bf5")), uncheckedColor = if (isDark) Color.White else Color.Black)
                )

                Spacer(modifier = Modifier.padding(3.dp))
                Text(text ="Yes , I want to delete my account Permanently .",  color = Color.LightGray, fontSize = normalfont,fontFamily = FontFamily(Font(R.font.regular)))
            }

            // Button Code
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp, 0.dp, 10.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // For "Others", Done needs non-empty free text plus the tick; for any other reason
                // it needs a selection plus the tick. For example, "Others" with empty text and
                // the box ticked gives false, while "Unauthorized activity" with the box ticked
                // gives true.
                val offlineEnabled=   if (reason=="Others") deletionReason.isNotEmpty() && isReadyToDeleteAccount  else reason.isNotEmpty() && isReadyToDeleteAccount
                // Connectivity is checked at click time. If there is no network, only the error
                // pair is set, so the snackbar shows the resource message and clears itself after
                // a second; nothing is sent.
                Button(
                    onClick = {


                        val internetAvailable = checkForInternet(mainActivity)
                        if (!internetAvailable) {
                            errorMessage= Pair(true, mainActivity.resources.getString(R.string.login_no_internet))
                        } else {
                            // Chooses the text that gets sent: the typed explanation for "Others",
                            // otherwise the selected list entry itself.
                            val deleteReason=if(reason=="Others") deletionReason else reason
// Set before the call so the progress bar appears while the request runs; this code never resets
// it, so resetting it is left to the code that receives it.
dialogOpen.value=true
                            // Requires a stored "user_id"; the !! throws if getString returns
                            // null. The error-state holder goes to the callback object so the
                            // result can be reported through the same snackbar.
                            loginApisObj.deleteUserAccount(mainActivity,utils.sharedHelper.getString(mainActivity,"user_id")!!,deleteReason,loginDialog,openDelete,dialogOpen,LoginscreenDeleteAccountScreenClosure3x3x3x1x1(mainActivity,errorMessageState))
                        }
                    }, colors = ButtonDefaults.buttonColors(Color(android.graphics.Color.parseColor("#186bf5"))),
                    enabled = offlineEnabled,
                    modifier = Modifier.width(screenWidth.dp)
                ) {
                    Text(text = "Done")
                }
            }
            Spacer(modifier = Modifier.padding(10.dp))
        }
        // The snackbar shows the message stored in errorMessage (no internet, or the logout of an
        // expired session); the first field controls visibility.
        SnacBarView(
            modifier = Modifier,
            onClick = { errorMessage=Pair(false,"") },
            textColor = Color.Red,
            isShow = errorMessage.first,
            message =  errorMessage.second)
    }

}



/**
 * Shows the sync popup while opendataSync is true. A result of 1 runs optionActions.confirmButton
 * and a result of 2 runs optionActions.CreateAsNewUser, each with the same API, activity and
 * view-model objects; after either one, onClickProceedButton runs if it was supplied. Any other
 * value does nothing.
 */
@Composable
fun AfterLoginDataSync(
    LoginApis_Obj: LoginApis,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    NoteViewModelObj: Note_viewModel,
    BookmarkObj: Bookmark_viewModel,
    vercolorChanger1: verseColorSaver_viewModel,
    onClickProceedButton: (() -> Unit)? = null
) {
    if (opendataSync.value) {
        dataSyncNewDesign().SyncPopup(mainActivity,{
            if (it==1){
                optionActions.confirmButton.action.invoke(LoginApis_Obj,mainActivity,NoteViewModelObj,BookmarkObj,vercolorChanger1)
                onClickProceedButton?.invoke()
            }else if (  it==2){
                optionActions.CreateAsNewUser.action.invoke(LoginApis_Obj,mainActivity,NoteViewModelObj,BookmarkObj,vercolorChanger1)
                onClickProceedButton?.invoke()
            }
        },)

    }

}

/**
 * Fixed 300dp account card showing the avatar, name and optional e-mail; the close, logout and
 * delete actions only call the supplied callbacks and keep no state.
 */
@Composable
fun LogoutScreen(
    UserName: String,
    UserMailId: String,
    ImageUrl: String,
    onClickLogoutButtonClick: () -> Unit,
    onClickCloseButtonClick:()->Unit,
    onClickDeleteButtonClick:()->Unit,

    themeColor:Color,
) {
    val fontFamily = FontFamily(Font(R.font.regular))
    val configuration = LocalConfiguration.current
    // The logout button's width comes from half the screen width, not from the 300dp card; for
    // example, a 360dp screen gives 180dp before the 10dp horizontal padding on each side.
    val screenWidth = configuration.screenWidthDp/2
    Column(
        modifier=Modifier
            .width(300.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()){
            Text(text="Account Info", modifier = Modifier.align(Alignment.Center), fontSize = 23.nonScaledSp,fontWeight= FontWeight.Bold ,fontFamily = fontFamily)
            IconButton(onClick = onClickCloseButtonClick, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(
                    painter = painterResource(id = R.drawable.ic__cross_circle),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }
        }
        // The border and the fallback avatar fill both use themeColor at 30% alpha composited over
        // white, which gives an opaque pale tint of the theme colour that looks the same on any
        // backdrop.
        Card(modifier = Modifier
            .size(100.dp), shape = CircleShape,  border = BorderStroke(
            1.dp,
            color = themeColor.copy(alpha = .3f).compositeOver(Color.White)
        )
        ) {
            // A non-empty URL is loaded with Coil; an empty one falls back to a circle showing the
            // user's initial.
            if (ImageUrl.isNotEmpty()) {

                SubcomposeAsyncImage(
                    model = ImageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                ) {
                    // While Coil reports Loading, a skeleton placeholder fills the height. Every
                    // other state, including success and error, goes to
                    // SubcomposeAsyncImageContent.
                    if (painter.state is AsyncImagePainter.State.Loading) {
                        SkeletonItem(
                            modifier = Modifier

                                .fillMaxHeight(),
                            isLoading = true,

                            )
                    } else {
                        SubcomposeAsyncImageContent()
                    }
                }

            } else {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .padding(5.dp)
                    .clip(CircleShape)
                    .background(themeColor.copy(alpha = .3f).compositeOver(Color.White)),
                    contentAlignment = Alignment.Center){
                    // First character of the name, upper-cased with the default locale; "abc"
                    // gives "A", and an empty name gives an empty string, so the circle shows no
                    // letter.
                    val name= UserName.firstOrNull()?.toString()?.uppercase(Locale.getDefault()) ?: ""

                    Text(text = name,modifier = Modifier.align(alignment = Alignment.Center),color = themeColor, fontSize = 50.nonScaledSp)
                }

            }
        }
        Spacer(modifier = Modifier.padding(10.dp))
        Text(text = UserName,modifier = Modifier.padding(horizontal = 6.dp), fontSize = 18.nonScaledSp, fontWeight = FontWeight.Medium,fontFamily = fontFamily)
        // Without an e-mail the text is omitted and only a 5dp gap is left; with one, a 6dp gap
        // and the padded address are shown.
        if (UserMailId.isEmpty()){
            Spacer(modifier = Modifier.padding(5.dp))

        }else{
            Spacer(modifier = Modifier.padding(6.dp))
            Text(text = UserMailId,modifier=Modifier.padding(10.dp), fontSize = 14.nonScaledSp, fontWeight = FontWeight.Medium,fontFamily = fontFamily)
        }

        Button(
            onClick = onClickLogoutButtonClick,
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .width(screenWidth.dp)
                .padding(horizontal = 10.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF196BFD))
        ) {
            Text(text = "Logout",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold, fontFamily = fontFamily)
        }
        // Styled as a low-emphasis text button in light grey; it only calls
        // onClickDeleteButtonClick, which the caller can use to open DeleteAccountScreen.
        TextButton(onClick =onClickDeleteButtonClick ) {
            Text(text ="Delete Account", color = Color.LightGray, fontSize = 14.nonScaledSp,fontFamily = fontFamily)
        }
    }
}
