/*
 * Renders the full-width themed login/sign-up action button and connects its click to a separate
 * handler object. The class is itself a composable lambda. Its invoke builds the click handler
 * from the shared form, OTP, snackbar and navigation state, then passes a Button to
 * AnimateContentComposent together with the current buttonText from fieldObject. isTab and
 * themeColor only shape the button's look. Every other constructor value is forwarded unchanged to
 * the click handler, and mainActivity and fieldObject also go to the label content.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity

/**
 * The MutableState objects are held by reference and passed on as they are, so writes made by the
 * click handler land in the same state objects the caller supplied.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x7(
    private val isTab: Boolean,
    private val themeColor: Color,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val mainActivity: MainActivity,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val loginApis: LoginApis,
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val screenValidation: MutableState<TextFieldValidation>,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val alreadyAccountDeleted: MutableState<Boolean>,
    private val textFieldThreeObject: MutableState<String>,
    private val termsAndConditionAgree: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AnimateContentComposent(
            {
                // A new handler instance is built each time this content recomposes. It is a plain
                // () -> Unit because Button takes it as onClick.
                val clickEvent = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1(
                    keyboardController,
                    focusManager,
                    mainActivity,
                    onValueChangeLoginLoader,
                    loginApis,
                    loginSignUpLoadingAndOtpState,
                    showSnacState,
                    fieldObject,
                    textFieldOneObject,
                    textFieldTwoObject,
                    screenValidation,
                    navController,
                    donationBackPress,
                    alreadyAccountDeleted,
                    textFieldThreeObject,
                    termsAndConditionAgree
                )

                // Height is 55.dp when isTab is true and 45.dp otherwise, and the width fills the
                // parent. The label closure is built and then called with this, the Button's
                // RowScope receiver, because Button's content is a RowScope extension.
                Button(
                    modifier = Modifier
                        .height(
                            if (isTab) 55.dp else 45.dp
                        )
                        .fillMaxWidth(),
                    onClick = clickEvent,
                    shape = RoundedCornerShape(7.dp),

                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = themeColor
                    ),
                    content = {
                        LoginandSignUpNewDesignLoginViewClosure4x1x7x1x2(
                            mainActivity, fieldObject
                        )(this)
                    },
                )
            },
            fieldObject.value.buttonText
        )
    }
}
