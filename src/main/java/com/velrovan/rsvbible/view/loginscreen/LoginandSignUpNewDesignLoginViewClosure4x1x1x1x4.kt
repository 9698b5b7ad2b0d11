/*
 * Shows the first text field's placeholder by resolving the string resource id from the current
 * LoginViewDetails through the activity's resources.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

/**
 * Placeholder text content for LoginView.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x1x1x4(
    private val mainActivity: MainActivity,
    private val fieldObject: MutableState<LoginViewDetails>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(mainActivity.resources.getString(fieldObject.value.firstTextFieldData.placeHolderText))
    }
}
