/*
 * Builds the login and sign-up screens in Compose. loginandSignUpNewDesign hands off to LoginView,
 * which keeps all form state in remembered states. That state covers the current route, three
 * field texts, validation, the agreement, OTP state, the snack bar, the loader and the
 * deleted-account flag. LoginView passes these states, with one remembered LoginApis, into closure
 * objects that draw each part of the form. LoginScreenTemplateView lays out the animated banner
 * above a scrolling column, and LoadingProgress, SnacBarView and the deleted-account dialog sit
 * over it. The remaining composables and validators are small building blocks for the form: text
 * field, link row, resend countdown, agreement box and skeleton.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.delay

// Content that slides in from below and out upwards each time triggerVisiblity changes.
@Composable
fun <T> AnimateContentComposent(
    targetComposable: @Composable (T) -> Unit,
    triggerVisiblity: T,
    transition: ContentTransform = slideInVertically(initialOffsetY = LoginandSignUpNewDesignAnimateContentComposentClosure)
        .togetherWith(slideOutVertically(targetOffsetY = LoginandSignUpNewDesignAnimateContentComposentClosure2))
) {
    // The content is keyed by triggerVisiblity, so only a changed value runs the transition, and
    // the same ContentTransform serves every change.
    AnimatedContent(targetState = triggerVisiblity, transitionSpec = { transition }, label = "") {
        targetComposable(it)
    }
}

// A message bar shown while isShow is true; a tap calls onClick.
@Composable
fun SnacBarView(modifier: Modifier, onClick: () -> Unit, textColor: Color, isShow: Boolean, message: String) {
    // Modifier order matters here. The outer 10dp padding is a margin outside the clip, the dark
    // background and the tap area, while the inner 15dp padding spaces the text inside the bar.
    AnimatedVisibility(visible = isShow, modifier = modifier) {
        Text(
            text = message,
            color = textColor,
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFF323232))
                .clickable { onClick() }
                .padding(15.dp)
        )
    }
}

// Open while the terms and privacy pages are shown over the login screen.
var termsandConditionAndPrivacypolicy = MutableTransitionState(false)

fun isValidEmail(email: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

// At least six characters, with a letter and a digit.
fun isValidPassword(password: String): Boolean =
    password.length >= 6 && password.any { it.isLetter() } && password.any { it.isDigit() }

/**
 * A thin entry point with the same arguments as LoginView. donationBackPress defaults to null when
 * the screen is opened on its own.
 */
@Composable
fun loginandSignUpNewDesign(
    mainActivity: MainActivity,
    navController: NavHostController,
    donationBackPress: ((Boolean) -> Unit)? = null
) {
    LoginView(mainActivity, navController, donationBackPress)
}

// The login, sign-up, verification and password screens: one form whose fields, button and links
// follow the current AuthScreen route.
@Composable
fun LoginView(mainActivity: MainActivity, navController: NavHostController, donationBackPress: ((Boolean) -> Unit)?) {
    // Holds the current AuthScreen route, starting at Login. Replacing it swaps the title,
    // description, image, fields, button text and links in one recomposition.
    val fieldObject = remember { mutableStateOf(AuthScreen.Login.route) }
    // The same three text states serve every route, and each drawing closure decides which of them
    // it shows and edits.
    val textFieldOneObject = remember { mutableStateOf("") }
    val textFieldTwoObject = remember { mutableStateOf("") }
    val textFieldThreeObject = remember { mutableStateOf("") }
    val screenValidation = remember { mutableStateOf(TextFieldValidation()) }
    val termsAndConditionAgree = remember { mutableStateOf(false) }
    val loginSignUpLoadingAndOtpState = remember { mutableStateOf(OtpApiCall()) }
    val showSnacState = remember { mutableStateOf(snacBarViewDatas()) }
    val alreadyAccountDeleted = remember { mutableStateOf(false) }
    val loginLoader = remember { mutableStateOf(false) }
    // Passed to the request closures so a request can show and hide LoadingProgress without
    // holding loginLoader itself.
    val onValueChangeLoginLoader: (Boolean) -> Unit = { loginLoader.value = it }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered so one LoginApis instance survives recomposition instead of a new one being built
    // on every frame.
    val loginApis = remember { LoginApis(mainActivity) }
    val isTab = utils.isTabDevice(mainActivity)
    val fontFamily = FontFamily(Font(R.font.regular))
    // parseColor throws on a string it cannot read, so the stored theme must hold a colour such as
    // "#FF000000". That value parses to the Int -16777216, and the mask turns it into the Long
    // 4278190080 (0xFF000000), which Color(Long) reads as opaque black.
    val themeColor = android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)).toLong() and 0xFFFFFFFFL

    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Gets the route's image id and the orientation, and everything in this lambda runs in the
        // template's scrolling ColumnScope.
        LoginScreenTemplateView(fieldObject.value.selectedImageId, ScreenOreientation(mainActivity)) {
            Text(
                text = mainActivity.resources.getString(fieldObject.value.title),
                fontSize = (if (isTab) 28 else 24).nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                color = Color.Black
            )
            Text(
                text = mainActivity.resources.getString(fieldObject.value.shortDesc),
                fontSize = (if (isTab) 18 else 14).nonScaledSp,
                fontFamily = fontFamily,
                color = Color.Gray
            )
            Spacer(modifier = Modifier.height(15.dp))
            // Each closure is built with the states it reads and called on the spot, so the parts
            // render in this column's order. The closures called with this receive the
            // ColumnScope.
            LoginandSignUpNewDesignLoginViewClosure4x1x1(
                fontFamily, fieldObject, textFieldOneObject, screenValidation, textFieldThreeObject, textFieldTwoObject,
                themeColor, keyboardController, focusManager, mainActivity
            )()
            Spacer(modifier = Modifier.height(7.dp))
            LoginandSignUpNewDesignLoginViewClosure4x1x2(
                fontFamily, fieldObject, textFieldTwoObject, screenValidation, keyboardController, focusManager, mainActivity
            )()
            Spacer(modifier = Modifier.height(7.dp))
            // A route whose third field is enabled draws that field. Any other route draws the
            // 4x1x3 closure, which receives only the route.
            if (fieldObject.value.thirdTextFieldData.isEnable) {
                LoginandSignUpNewDesignLoginViewClosure4x1x4(
                    fontFamily, textFieldThreeObject, fieldObject, screenValidation, keyboardController, focusManager, mainActivity
                )(this)
            } else {
                LoginandSignUpNewDesignLoginViewClosure4x1x3(fieldObject)(this)
            }
            LoginandSignUpNewDesignLoginViewClosure4x1x6(keyboardController, fieldObject, termsAndConditionAgree, screenValidation)()
            // Gets the theme as a Compose Color, together with every field state and the snack
            // state it may update.
            LoginandSignUpNewDesignLoginViewClosure4x1x8(
                loginSignUpLoadingAndOtpState, Color(themeColor), fieldObject, screenValidation, textFieldOneObject,
                textFieldTwoObject, textFieldThreeObject, mainActivity, loginApis, showSnacState, onValueChangeLoginLoader
            )()
            Spacer(modifier = Modifier.height(15.dp))
            // Receives nearly all the screen state, including navController, donationBackPress and
            // the deleted-account flag, which the dialog below reads.
            LoginandSignUpNewDesignLoginViewClosure4x1x7(
                isTab, Color(themeColor), keyboardController, focusManager, mainActivity, onValueChangeLoginLoader, loginApis,
                loginSignUpLoadingAndOtpState, showSnacState, fieldObject, textFieldOneObject, textFieldTwoObject,
                screenValidation, navController, donationBackPress, alreadyAccountDeleted, textFieldThreeObject,
                termsAndConditionAgree
            )()
            Spacer(modifier = Modifier.height(15.dp))
            LoginandSignUpNewDesignLoginViewClosure4x1x5(
                mainActivity, fieldObject, keyboardController, focusManager, textFieldOneObject, textFieldTwoObject,
                textFieldThreeObject, screenValidation, termsAndConditionAgree
            )()
        }
        // Placed last in the Box so it draws above the form at the bottom. A tap turns off
        // isEnable through copy and keeps the title, so the text remains while the bar animates
        // out.
        SnacBarView(
            Modifier.align(Alignment.BottomCenter),
            { showSnacState.value = showSnacState.value.copy(isEnable = false) },
            Color.White,
            showSnacState.value.isEnable,
            showSnacState.value.title
        )
    }
    // The back handler closure is rebuilt on every recomposition with the current
    // donationBackPress, keyboard controller and navController.
    BackHandler(onBack = LoginandSignUpNewDesignLoginViewClosure4x3x1(donationBackPress, keyboardController, navController))
    // Called after the Box, so while loginLoader is true its dialog covers the whole screen,
    // including the open alert.
    LoadingProgress(loginLoader.value)
    // An account that was asked to be deleted: the user may log in anyway, which keeps it
    if (alreadyAccountDeleted.value) {
        // Shown only while alreadyAccountDeleted is true. The cancel closure receives just that
        // flag, while the confirm closure also gets the loader, the API, the first two field
        // states, navigation and the snack state.
        AlertDialog(
            onDismissRequest = LoginandSignUpNewDesignLoginViewClosure5,
            text = { Text(text = mainActivity.resources.getString(R.string.try_to_login_deleted_account)) },
            dismissButton = {
                TextButton(onClick = LoginandSignUpNewDesignLoginViewClosure6x1x1(alreadyAccountDeleted)) { Text(text = "Cancel") }
            },
            confirmButton = {
                TextButton(
                    onClick = LoginandSignUpNewDesignLoginViewClosure6x2(
                        onValueChangeLoginLoader, loginApis, mainActivity, navController, donationBackPress,
                        alreadyAccountDeleted, textFieldOneObject, textFieldTwoObject, showSnacState
                    )
                ) { Text(text = mainActivity.resources.getString(R.string.login_in)) }
            }
        )
    }
}

// The screen's banner picture above a scrolling column of the given content.
@Composable
fun LoginScreenTemplateView(imageId: Int, isLanscape: Boolean, content: @Composable ColumnScope.() -> Unit) {
    // verticalScroll comes before padding, so the 20dp padding scrolls with the content rather
    // than framing a fixed viewport.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner is keyed by imageId. A route with a different picture slides the new one in,
        // and a route with the same id leaves it still.
        AnimateContentComposent({ LoginandSignUpNewDesignLoginScreenTemplateViewClosure1x1x1(it, isLanscape)() }, imageId)
        Spacer(modifier = Modifier.height(15.dp))
        content()
    }
}

@Composable
fun ImageAnimation(imageId: Int, isLanscape: Boolean) {
    // Landscape gets a 150dp square and portrait a 220dp square, and ContentScale.Fit keeps the
    // whole picture inside that square.
    Image(
        painter = painterResource(id = imageId),
        contentDescription = "",
        contentScale = ContentScale.Fit,
        modifier = Modifier.size(if (isLanscape) 150.dp else 220.dp)
    )
}

// A spinner over the screen while a request runs.
@Composable
fun LoadingProgress(isLoading: Boolean) {
    if (isLoading) {
        // The spinner sits in a Dialog, so it takes input above the screen for as long as
        // isLoading is true.
        Dialog(onDismissRequest = LoginandSignUpNewDesignLoadingProgressClosure) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun outLineTextFieldLogin(
    value: String,
    onValueChange: (String) -> Unit,
    trailingIcon: @Composable () -> Unit,
    textStyle: TextStyle,
    isError: Boolean,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    keyboardActions: KeyboardActionScope.() -> Unit,
    visualTransformation: VisualTransformation,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    errorTxt: Boolean = false,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.White,
        focusedIndicatorColor = Color(0xFFAEBAC8),
        unfocusedIndicatorColor = Color(0xFFAEBAC8)
    ),
) {
    // When placeholder is null, leadingIcon is drawn in the placeholder slot rather than as a
    // leading icon. The field shows an error if either isError or errorTxt is true.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        placeholder = placeholder ?: leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError || errorTxt,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = keyboardActions),
        singleLine = singleLine,
        colors = colors
    )
}

// The links under the button: to sign up, to log in, or back a step.
@Composable
fun BottomContentView(
    bottomContentvalue: BottomContentState,
    onNavigateToLoginScreen: () -> Unit,
    onNavigateToSignUpScreen: () -> Unit,
    backNavigation: () -> Unit,
    signUpQuestion: String,
    signUpText: String,
    goBackText: String,
    loginQuestion: String,
    loginText: String
) {
    // Every BottomContentState is handled, and Empty draws nothing, which leaves only the spacing
    // the caller adds.
    when (bottomContentvalue) {
        BottomContentState.Signup -> Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = signUpQuestion, color = Color.Gray)
            TextButton(onClick = onNavigateToSignUpScreen) { Text(text = signUpText, fontWeight = FontWeight.Bold) }
        }
        BottomContentState.Login -> Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = loginQuestion, color = Color.Gray)
            TextButton(onClick = onNavigateToLoginScreen) { Text(text = loginText, fontWeight = FontWeight.Bold) }
        }
        BottomContentState.GoBack -> TextButton(onClick = backNavigation) { Text(text = goBackText, fontWeight = FontWeight.Bold) }
        BottomContentState.Empty -> {}
    }
}

// Above the button: the forgotten-password link, or the resend-code link with its countdown.
@Composable
internal fun ButtonTopContentComponets(
    onClearAction: () -> Unit,
    onNextClick: () -> Unit,
    onForgottenClick: () -> Unit,
    loginFieldObject: LoginViewDetails,
    loading: MutableState<OtpApiCall>,
    themeColor: Color
) {
    // Aligned to the end, so the link or countdown sits at the right edge above the button.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        when (loginFieldObject.LoginAndSignUpButtonTopContent) {
            // This link calls onClearAction, while onForgottenClick is used only by the resend
            // link below.
            ButtonTopContent.ForgettenPassword -> TextButton(onClick = onClearAction) {
                Text(text = utils.activity!!.resources.getString(R.string.forget_password), color = themeColor)
            }
            ButtonTopContent.ResendOTP -> {
                // Remembered and restarted together with the LaunchedEffect under the
                // OTP_EXPERDURATION key, so a new duration resets the count. For example, 30 shows
                // "00:30", then "00:29" one second later, and at 0 the resend link appears.
                val secondsLeft = remember(loading.value.OTP_EXPERDURATION) { mutableLongStateOf(loading.value.OTP_EXPERDURATION) }
                LaunchedEffect(loading.value.OTP_EXPERDURATION) {
                    while (secondsLeft.longValue > 0) {
                        delay(1000)
                        secondsLeft.longValue -= 1
                    }
                }
                // While OTPLOADING is true a small spinner replaces the countdown, and the
                // countdown keeps ticking meanwhile.
                if (loading.value.OTPLOADING) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = themeColor)
                } else if (secondsLeft.longValue > 0) {
                    Text(text = "00:%02d".format(secondsLeft.longValue), color = Color.Gray)
                } else {
                    // In the sign-up flow the resend link repeats onNextClick, and in any other
                    // flow it repeats onForgottenClick.
                    TextButton(onClick = if (loginFieldObject.authFlowState == AuthFlowState.Signup) onNextClick else onForgottenClick) {
                        Text(text = "Resend OTP", color = themeColor)
                    }
                }
            }
            ButtonTopContent.Empty -> {}
        }
    }
}

// The sign-up agreement: a tick box with links to the terms and the privacy policy.
@Composable
fun agreesCondition(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isError: Boolean,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the unchecked border turns red on isError, so ticking the box clears that cue.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(uncheckedColor = if (isError) Color.Red else Color.Gray)
        )
        Column {
            // The texts are read through utils.activity with !!, so that activity must be set
            // before this composable runs.
            Text(text = utils.activity!!.resources.getString(R.string.termsandcondition_agree), color = Color.Gray)
            Row {
                // "Terms" and the privacy label are separate clickable texts, each with its own
                // callback.
                Text(text = "Terms", color = Color(0xFF196BFD), modifier = Modifier.clickable { onTermsClick() })
                Text(text = " " + utils.activity!!.resources.getString(R.string.and) + " ", color = Color.Gray)
                Text(text = utils.activity!!.resources.getString(R.string.label_privacy_policy), color = Color(0xFF196BFD), modifier = Modifier.clickable { onPrivacyClick() })
            }
        }
    }
}

// A grey block standing in for content that is still loading.
@Composable
fun SkeletonItem(modifier: Modifier, isLoading: Boolean) {
    // Nothing is drawn when isLoading is false. Only the width is filled here, so the caller's
    // modifier must give the block its height.
    if (isLoading) {
        Box(modifier = modifier.fillMaxWidth().background(Color(0xFFE0E0E0)))
    }
}
