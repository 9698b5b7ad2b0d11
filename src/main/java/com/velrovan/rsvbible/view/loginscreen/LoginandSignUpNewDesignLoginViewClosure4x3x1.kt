package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

/**
 * Back press on the login screen: hands over to the donation flow if present, otherwise
 * closes the terms and privacy view or navigates back.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x3x1(
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavHostController,
) : () -> Unit {

    /**
     * When donationBackPress is supplied it takes the whole back press, so the keyboard is not
     * hidden and no navigation happens here.
     */
    override fun invoke() {
        if (donationBackPress != null) {
            donationBackPress.invoke(false)
        } else {
            keyboardController?.hide()
            // An open terms and privacy view is closed first; only when it is closed does back
            // leave the screen.
            if (!termsandConditionAndPrivacypolicy.currentState) {
                navController.navigateBack()
            } else {
                termsandConditionAndPrivacypolicy.targetState = false
            }
        }
    }
}
