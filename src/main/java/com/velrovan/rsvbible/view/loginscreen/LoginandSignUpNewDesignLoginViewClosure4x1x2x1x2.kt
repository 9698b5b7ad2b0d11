/*
 * Trailing icon for the second field. For a password keyboard type it shows a button that flips
 * the shared passwordVisible flag and swaps the icon and its description. Otherwise it shows an
 * info icon only when screenValidation.textFieldTwo is true, and nothing when it is false.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType

import com.velrovan.rsvbible.R

internal class LoginandSignUpNewDesignLoginViewClosure4x1x2x1x2(
    private val fieldObject: MutableState<LoginViewDetails>,
    private val passwordVisible: MutableState<Boolean>,
    private val screenValidation: MutableState<TextFieldValidation>,
):
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (fieldObject.value.secondTextFieldData.keyboardType == KeyboardType.Password
        ) {
            val image = if (passwordVisible.value)
                R.drawable.password_visibile
            else
                R.drawable.passwordvisible_hide
            // The description names the action a click will perform, so it reads "Show password"
            // while the text is masked.
            val description = if (passwordVisible.value) "Hide password" else "Show password"
            IconButton(
                onClick = { passwordVisible.value = !passwordVisible.value }
            ) {
                Icon(
                    painter = painterResource(image),
                    contentDescription = description,
                    tint = Color(0xFFAEBAC8)
                )
            }
        } else if (screenValidation.value.textFieldTwo) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null
            )
        }
    }
}
