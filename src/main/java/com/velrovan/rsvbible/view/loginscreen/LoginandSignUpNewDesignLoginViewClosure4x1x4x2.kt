/*
 * Draws the trailing icon of the third text field. For a password keyboard type it is a button
 * that flips the shared passwordVisible flag, and its drawable and description follow that flag.
 * Otherwise an info icon appears only while screenvalidation marks the third field as invalid.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType

import com.velrovan.rsvbible.R

internal class LoginandSignUpNewDesignLoginViewClosure4x1x4x2(private val fieldObject: MutableState<LoginViewDetails>, private val passwordVisible: MutableState<Boolean>, private val screenvalidation: MutableState<TextFieldValidation>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (fieldObject.value.thirdTextFieldData.keyboardType == KeyboardType.Password) {
            val icon = if (passwordVisible.value) R.drawable.password_visibile else R.drawable.passwordvisible_hide
            // The description names what a click will do, so it reads "Hide password" while the
            // text is shown.
            val description = if (passwordVisible.value) "Hide password" else "Show password"
            IconButton(onClick = remember { { passwordVisible.value = !passwordVisible.value } }) {
                Icon(painter = painterResource(icon), contentDescription = description, tint = Color(0xFFAEBAC8))
            }
        } else {
            // With a non-password field and no error, nothing is drawn.
            if (screenvalidation.value.textFieldThree) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }
    }
}
