/*
 * Renders the login form's second text field, composed only while secondTextFieldData.isEnable is
 * true, inside AnimateContentComposent. Its text lives in textFieldTwoObject and is updated
 * through a remembered change handler. A local passwordVisible flag is shared with the
 * trailing-icon closure so the icon and the masking below stay in step. The field's error look
 * follows screenvalidation.value.textFieldTwo, and pressing Done runs the keyboard-action closure
 * built from keyboardController and focusManager.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.velrovan.rsvbible.MainActivity

internal class LoginandSignUpNewDesignLoginViewClosure4x1x2(private val fontFamily: FontFamily, private val fieldObject: MutableState<LoginViewDetails>, private val textFieldTwoObject: MutableState<String>, private val screenvalidation: MutableState<TextFieldValidation>, private val keyboardController: SoftwareKeyboardController?, private val focusManager: FocusManager, private val mainActivity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AnimateContentComposent({
            if (fieldObject.value.secondTextFieldData.isEnable) {
                // This remember sits inside the if branch, so disabling the field drops the state
                // and re-enabling it starts hidden again.
                val passwordVisible = remember {
                    mutableStateOf(false)
                }
                // The text stays hidden only for password fields while visibility is off
                val transformation = if (fieldObject.value.secondTextFieldData.keyboardType != KeyboardType.Password || passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                // The change handler is remembered, so one instance is kept across recompositions,
                // while the placeholder resolves the resource id from secondTextFieldData on each
                // composition. For example, with KeyboardType.Email the transformation is None
                // whatever passwordVisible holds.
                outLineTextFieldLogin(value = textFieldTwoObject.value, onValueChange = remember { LoginandSignUpNewDesignLoginViewClosure4x1x2x1x1x1(fieldObject, textFieldTwoObject) }, trailingIcon = { LoginandSignUpNewDesignLoginViewClosure4x1x2x1x2(fieldObject, passwordVisible, screenvalidation)() }, textStyle = TextStyle(fontFamily = fontFamily), readOnly = false, singleLine = true, isError = screenvalidation.value.textFieldTwo, imeAction = ImeAction.Done, keyboardType = fieldObject.value.secondTextFieldData.keyboardType, keyboardActions = LoginandSignUpNewDesignLoginViewClosure4x1x2x1x3(keyboardController, focusManager), placeholder = {
                    Text(text = mainActivity.resources.getString(fieldObject.value.secondTextFieldData.placeHolderText))
                }, visualTransformation = transformation)
            }
        }, fieldObject.value.secondTextFieldData.isEnable)
    }
}
