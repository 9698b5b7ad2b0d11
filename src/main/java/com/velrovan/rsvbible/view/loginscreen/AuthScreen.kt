package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.ui.text.input.KeyboardType
import com.velrovan.rsvbible.R

/**
 * Each object fixes one screen's title, description, button, banner, three fields and the actions
 * above and below the form. The route is built once per object.
 */
sealed class AuthScreen(val route: LoginViewDetails) {

    /**
     * The unnamed argument after bannerText is true only on this screen. The third field is
     * configured here as well, even though it is not a password field.
     */
    object Login: AuthScreen(
        LoginViewDetails(
            title = R.string.login_in,
                description = R.string.login_short_desc,
                buttonText = R.string.login_in,
                bannerText = R.drawable.login_screen_banner,
                true,
                textField1 = TextFieldDetails(
                    isPasswordField = true,
                    hintText = R.string.email,
                    keyboardType = KeyboardType.Email
                ),
                textField2 = TextFieldDetails(
                    isPasswordField = true,
                    hintText = R.string.password,
                    keyboardType = KeyboardType.Password
                ),
                textField3 = TextFieldDetails(
                    isPasswordField = false,
                    hintText = R.string.enter_recived_code,
                    keyboardType = KeyboardType.Text
                ),
                bottomState = BottomContentState.Signup,
                topState = ButtonTopContent.ForgettenPassword,
                authFlowState = AuthFlowState.Login,
            )
        )

    /**
     * The username and email fields are marked isPasswordField = true, which affects how those
     * fields are built for this screen.
     */
    object SignUp: AuthScreen(
        LoginViewDetails(
                title = R.string.signup,
                description = R.string.login_short_desc,
                buttonText = R.string.signup,
                bannerText = R.drawable.signup_screen_banner,
                false,
                textField1 = TextFieldDetails(
                    isPasswordField = true,
                    hintText = R.string.username,
                    keyboardType = KeyboardType.Text
                ),
                textField2 = TextFieldDetails(
                    isPasswordField = true,
                    hintText = R.string.email,
                    keyboardType = KeyboardType.Email
                ),
                textField3 = TextFieldDetails(
                    isPasswordField = true,
                    hintText = R.string.password,
                    keyboardType = KeyboardType.Password
                ),
                bottomState = BottomContentState.Login,
                topState = ButtonTopContent.Empty,
                authFlowState = AuthFlowState.Signup,
            )
    )

    /**
     * This screen passes one more positional false after authFlowState, and it is the only entry
     * that supplies that argument. It stays in the Signup flow, so it shares that flow value with
     * SignUp.
     */
    object SignUp_VerifyScreen: AuthScreen(
            LoginViewDetails(
                title = R.string.verification,
                description = R.string.verification_dec,
                buttonText = R.string.verify,
                bannerText = R.drawable.verification_screen_banner,
                false,
                textField1 = TextFieldDetails(
                    isPasswordField = true,
                    hintText = R.string.email,
                    keyboardType = KeyboardType.Email
                ),
                textField2 = TextFieldDetails(
                    isPasswordField = true,
                    hintText = R.string.enter_recived_code,
                    keyboardType = KeyboardType.Number
                ),
                textField3 = TextFieldDetails(
                    isPasswordField = false,
                    hintText = R.string.password,
                    keyboardType = KeyboardType.Text
                ),
                bottomState = BottomContentState.Empty,
                topState = ButtonTopContent.ResendOTP,
                authFlowState = AuthFlowState.Signup,
                false,
            ),
    )

    /**
     * Fields two and three reuse the email hint, and the bottom action returns with GoBack.
     */
    object ForgettenPassword: AuthScreen(
        LoginViewDetails(
            title = R.string.forget_password,
            description = R.string.forgetten_password,
            buttonText = R.string.sendcode,
            bannerText = R.drawable.forget_password_banner,
            false,
            textField1 = TextFieldDetails(
                isPasswordField = false,
                hintText = R.string.email,
                keyboardType = KeyboardType.Email
            ),
            textField2 = TextFieldDetails(
                isPasswordField = true,
                hintText = R.string.email,
                keyboardType = KeyboardType.Email
            ),
            textField3 = TextFieldDetails(
                isPasswordField = false,
                hintText = R.string.email,
                keyboardType = KeyboardType.Text
            ),
            bottomState = BottomContentState.GoBack,
            topState = ButtonTopContent.Empty,
            authFlowState = AuthFlowState.ForgettenPassword,
        )
    )

    /**
     * This screen stays in the ForgettenPassword flow and pairs the code field with ResendOTP
     * above the button.
     */
    object ForgettenPasswordVerification: AuthScreen(
        LoginViewDetails(
            title = R.string.verification,
            description = R.string.verification_dec,
            buttonText = R.string.verify,
            bannerText = R.drawable.verification_screen_banner,
            false,
            textField1 = TextFieldDetails(
                isPasswordField = false,
                hintText = R.string.username,
                keyboardType = KeyboardType.Email
            ),
            textField2 = TextFieldDetails(
                isPasswordField = true,
                hintText = R.string.enter_recived_code,
                keyboardType = KeyboardType.Number
            ),
            textField3 = TextFieldDetails(
                isPasswordField = false,
                hintText = R.string.password,
                keyboardType = KeyboardType.Password
            ),
            bottomState = BottomContentState.GoBack,
            topState = ButtonTopContent.ResendOTP,
            authFlowState = AuthFlowState.ForgettenPassword,
        )
    )

    /**
     * The new and confirm fields are both password fields. The third field keeps the password hint
     * with isPasswordField = false.
     */
    object ForgettenPasswordReset: AuthScreen(
        LoginViewDetails(
            title = R.string.reset_password,
            description = R.string.resetpassword_desc,
            buttonText = R.string.reset_password,
            bannerText = R.drawable.reset_password_banner,
            false,
            textField1 = TextFieldDetails(
                isPasswordField = true,
                hintText = R.string.newpassword,
                keyboardType = KeyboardType.Password
            ),
            textField2 = TextFieldDetails(
                isPasswordField = true,
                hintText = R.string.confirmpassword,
                keyboardType = KeyboardType.Password
            ),
            textField3 = TextFieldDetails(
                isPasswordField = false,
                hintText = R.string.password,
                keyboardType = KeyboardType.Password
            ),
            bottomState = BottomContentState.GoBack,
            topState = ButtonTopContent.Empty,
            authFlowState = AuthFlowState.ForgettenPassword,
        )
    )
}
