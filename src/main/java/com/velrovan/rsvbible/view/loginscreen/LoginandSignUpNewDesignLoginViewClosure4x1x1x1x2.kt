/*
 * Draws the trailing icon of the first text field, picking one of three cases from the shared
 * field state. If the first field is disabled, an edit button switches back to sign up and refills
 * the three text fields from the comma-separated third field. If the field is a password field, a
 * button toggles passwordVisible. Otherwise, an info icon appears while textFieldOne validation is
 * set.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import com.velrovan.rsvbible.R

/**
 * Trailing icon content for LoginView.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x1x1x2(
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldThreeObject: MutableState<String>,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val screenvalidation: MutableState<TextFieldValidation>,
    private val themeColor: Color,
    private val passwordVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (!fieldObject.value.enableFirstTextField) {
            // Example: a third field of "a,b" splits to [a, b], so the fields become a, b and
            // empty. A value with no comma splits to one element, which moves into the first
            // field. Validation is then reset to a fresh TextFieldValidation.
            IconButton(
                onClick = {
                    // Switch back to sign up and restore the fields stored comma-separated in the third field
                    fieldObject.value = AuthScreen.SignUp.route
                    val fields = textFieldThreeObject.value.split(",")
                    textFieldOneObject.value = if (fields.size >= 1) fields[0] else ""
                    textFieldTwoObject.value = if (fields.size >= 2) fields[1] else ""
                    textFieldThreeObject.value = if (fields.size >= 3) fields[2] else ""
                    screenvalidation.value = TextFieldValidation()
                }
            ) {
                Icon(Icons.Outlined.Edit, null, tint = themeColor)
            }
        } else if (fieldObject.value.firstTextFieldData.keyboardType == KeyboardType.Password) {
            // The drawable and its description both follow passwordVisible, so they switch
            // together on each tap.
            val image = if (passwordVisible.value) R.drawable.password_visibile else R.drawable.passwordvisible_hide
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
        } else {
            // When this flag is false, no trailing icon is drawn at all.
            if (screenvalidation.value.textFieldOne) {
                Icon(Icons.Outlined.Info, null)
            }
        }
    }
}
