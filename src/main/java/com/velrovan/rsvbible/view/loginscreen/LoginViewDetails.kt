/*
 * Bundles into one immutable value the Int ids, guest flag, three text field settings, bottom and
 * button content and auth flow state for the login view.
 */
package com.velrovan.rsvbible.view.loginscreen

/**
 * As a data class it gets equals and copy; enableFirstTextField is the only field with a default,
 * true, so callers may omit it.
 */
data class LoginViewDetails(
    val title: Int,
    val shortDesc: Int,
    val buttonText: Int,
    val selectedImageId: Int,
    val LoginAsGuestEnable: Boolean,
    val firstTextFieldData: TextFieldDetails,
    val secondTextFieldData: TextFieldDetails,
    val thirdTextFieldData: TextFieldDetails,
    val bottomContentvalue: BottomContentState,
    val LoginAndSignUpButtonTopContent: ButtonTopContent,
    val authFlowState: AuthFlowState,
    val enableFirstTextField: Boolean = true
)
