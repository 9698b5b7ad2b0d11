/*
 * Defines the fixed set of authentication screens, each a singleton holding one LoginViewDetails
 * that configures a shared form. That configuration covers the title, short description, button
 * label, image, three text field setups, the content above and below the button, and the owning
 * AuthFlowState. The screens fall into flows: Login alone, SignUp and SignUp_VerifyScreen under
 * Signup, and the three forgotten-password screens under ForgettenPassword. Every screen defines
 * all three fields, even those flagged isEnable = false. Because AuthScreen is sealed, a when over
 * it can cover every screen without an else branch.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.ui.text.input.KeyboardType
import com.velrovan.rsvbible.R

/**
 * route holds all the per-screen configuration, not a navigation path string. Each object builds
 * its LoginViewDetails once, when the object is first accessed.
 */
sealed class AuthScreen(val route: LoginViewDetails) {

    /**
     * Login is the only screen here that passes true as the fifth positional argument; all the
     * others pass false. Its third field keeps the received-code hint but is flagged isEnable =
     * false. It offers ButtonTopContent.ForgettenPassword and BottomContentState.Signup, the
     * counterpart of SignUp's BottomContentState.Login.
     */
    object Login: AuthScreen(
        LoginViewDetails(
            title = R.string.login_in,
                shortDesc = R.string.login_short_desc,
                buttonText = R.string.login_in,
                selectedImageId = R.drawable.login_screen_banner,
                true,
                firstTextFieldData = TextFieldDetails(
                    isEnable = true,
                    placeHolderText = R.string.email,
                    keyboardType = KeyboardType.Email
                ),
                secondTextFieldData = TextFieldDetails(
                    isEnable = true,
                    placeHolderText = R.string.password,
                    keyboardType = KeyboardType.Password
                ),
                thirdTextFieldData = TextFieldDetails(
                    isEnable = false,
                    placeHolderText = R.string.enter_recived_code,
                    keyboardType = KeyboardType.Text
                ),
                bottomContentvalue = BottomContentState.Signup,
                LoginAndSignUpButtonTopContent = ButtonTopContent.ForgettenPassword,
                authFlowState = AuthFlowState.Login,
            )
        )

    /**
     * The username and email fields are marked isEnable = true, which affects how those
     * fields are built for this screen.
     */
    object SignUp: AuthScreen(
        LoginViewDetails(
                title = R.string.signup,
                shortDesc = R.string.login_short_desc,
                buttonText = R.string.signup,
                selectedImageId = R.drawable.signup_screen_banner,
                false,
                firstTextFieldData = TextFieldDetails(
                    isEnable = true,
                    placeHolderText = R.string.username,
                    keyboardType = KeyboardType.Text
                ),
                secondTextFieldData = TextFieldDetails(
                    isEnable = true,
                    placeHolderText = R.string.email,
                    keyboardType = KeyboardType.Email
                ),
                thirdTextFieldData = TextFieldDetails(
                    isEnable = true,
                    placeHolderText = R.string.password,
                    keyboardType = KeyboardType.Password
                ),
                bottomContentvalue = BottomContentState.Login,
                LoginAndSignUpButtonTopContent = ButtonTopContent.Empty,
                authFlowState = AuthFlowState.Signup,
            )
    )

    /**
     * Shares the Signup flow state with SignUp and asks for an email and a numeric received code;
     * the third, password field is flagged isEnable = false. It is the only screen that passes an
     * extra trailing false after authFlowState. It is also the only one using
     * BottomContentState.Empty, which it pairs with ButtonTopContent.ResendOTP.
     */
    object SignUp_VerifyScreen: AuthScreen(
            LoginViewDetails(
                title = R.string.verification,
                shortDesc = R.string.verification_dec,
                buttonText = R.string.verify,
                selectedImageId = R.drawable.verification_screen_banner,
                false,
                firstTextFieldData = TextFieldDetails(
                    isEnable = true,
                    placeHolderText = R.string.email,
                    keyboardType = KeyboardType.Email
                ),
                secondTextFieldData = TextFieldDetails(
                    isEnable = true,
                    placeHolderText = R.string.enter_recived_code,
                    keyboardType = KeyboardType.Number
                ),
                thirdTextFieldData = TextFieldDetails(
                    isEnable = false,
                    placeHolderText = R.string.password,
                    keyboardType = KeyboardType.Text
                ),
                bottomContentvalue = BottomContentState.Empty,
                LoginAndSignUpButtonTopContent = ButtonTopContent.ResendOTP,
                authFlowState = AuthFlowState.Signup,
                false,
            ),
    )

    /**
     * Only the second field is flagged isEnable = true. All three fields carry the email hint: the
     * first two use the email keyboard and the third uses the text keyboard. Like the other
     * ForgettenPassword screens, it uses BottomContentState.GoBack.
     */
    object ForgettenPassword: AuthScreen(
        LoginViewDetails(
            title = R.string.forget_password,
            shortDesc = R.string.forgetten_password,
            buttonText = R.string.sendcode,
            selectedImageId = R.drawable.forget_password_banner,
            false,
            firstTextFieldData = TextFieldDetails(
                isEnable = false,
                placeHolderText = R.string.email,
                keyboardType = KeyboardType.Email
            ),
            secondTextFieldData = TextFieldDetails(
                isEnable = true,
                placeHolderText = R.string.email,
                keyboardType = KeyboardType.Email
            ),
            thirdTextFieldData = TextFieldDetails(
                isEnable = false,
                placeHolderText = R.string.email,
                keyboardType = KeyboardType.Text
            ),
            bottomContentvalue = BottomContentState.GoBack,
            LoginAndSignUpButtonTopContent = ButtonTopContent.Empty,
            authFlowState = AuthFlowState.ForgettenPassword,
        )
    )

    /**
     * Only the numeric code field is flagged isEnable = true, and ResendOTP is offered as in
     * SignUp_VerifyScreen. The disabled first field pairs the username hint with the email
     * keyboard, whereas SignUp_VerifyScreen uses the email hint there.
     */
    object ForgettenPasswordVerification: AuthScreen(
        LoginViewDetails(
            title = R.string.verification,
            shortDesc = R.string.verification_dec,
            buttonText = R.string.verify,
            selectedImageId = R.drawable.verification_screen_banner,
            false,
            firstTextFieldData = TextFieldDetails(
                isEnable = false,
                placeHolderText = R.string.username,
                keyboardType = KeyboardType.Email
            ),
            secondTextFieldData = TextFieldDetails(
                isEnable = true,
                placeHolderText = R.string.enter_recived_code,
                keyboardType = KeyboardType.Number
            ),
            thirdTextFieldData = TextFieldDetails(
                isEnable = false,
                placeHolderText = R.string.password,
                keyboardType = KeyboardType.Password
            ),
            bottomContentvalue = BottomContentState.GoBack,
            LoginAndSignUpButtonTopContent = ButtonTopContent.ResendOTP,
            authFlowState = AuthFlowState.ForgettenPassword,
        )
    )

    /**
     * The new and confirm fields are both password fields. The third field keeps the password hint
     * with isEnable = false.
     */
    object ForgettenPasswordReset: AuthScreen(
        LoginViewDetails(
            title = R.string.reset_password,
            shortDesc = R.string.resetpassword_desc,
            buttonText = R.string.reset_password,
            selectedImageId = R.drawable.reset_password_banner,
            false,
            firstTextFieldData = TextFieldDetails(
                isEnable = true,
                placeHolderText = R.string.newpassword,
                keyboardType = KeyboardType.Password
            ),
            secondTextFieldData = TextFieldDetails(
                isEnable = true,
                placeHolderText = R.string.confirmpassword,
                keyboardType = KeyboardType.Password
            ),
            thirdTextFieldData = TextFieldDetails(
                isEnable = false,
                placeHolderText = R.string.password,
                keyboardType = KeyboardType.Password
            ),
            bottomContentvalue = BottomContentState.GoBack,
            LoginAndSignUpButtonTopContent = ButtonTopContent.Empty,
            authFlowState = AuthFlowState.ForgettenPassword,
        )
    )
}
