/*
 * Draws one text input bound to textFieldThreeObject, followed by a small spacer, for use inside a
 * Column. Its keyboard type and placeholder come from fieldObject's thirdTextFieldData, and its
 * error flag comes from screenValidation's textFieldThree. A passwordVisible flag lives only in
 * this composable and is shared with the trailing icon and the text masking. Edits flow into
 * textFieldThreeObject through a remembered change handler. The keyboard actions are handed the
 * keyboard controller and focus manager.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity

/**
 * Works as a composable lambda with a ColumnScope receiver, so callers can pass an instance where
 * a column content block is expected.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x4(
    private val fontFamily: FontFamily,
    private val textFieldThreeObject: MutableState<String>,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val screenValidation: MutableState<TextFieldValidation>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val mainActivity: MainActivity
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Because the flag is remembered here, it survives recomposition but starts again at false
        // whenever this content leaves and re-enters the composition.
        val passwordVisible = remember {
            mutableStateOf(false)
        }
        outLineTextFieldLogin(
            value = textFieldThreeObject.value,
            onValueChange = remember {
                // Wrapping the handler in remember keeps one instance across recompositions, so
                // the field does not get a new callback on every keystroke.
                LoginandSignUpNewDesignLoginViewClosure4x1x4x1x1(textFieldThreeObject)
            },
            singleLine = true,
            textStyle = TextStyle.Default.copy(
                fontFamily = fontFamily
            ),
            isError = screenValidation.value.textFieldThree,
            keyboardActions = LoginandSignUpNewDesignLoginViewClosure4x1x4x3(keyboardController, focusManager),
            keyboardType = fieldObject.value.thirdTextFieldData.keyboardType,
            imeAction = ImeAction.Done,
            placeholder = {
                Text(
                    text = mainActivity.resources.getString(
                        fieldObject.value.thirdTextFieldData.placeHolderText
                    )
                )
            },
            trailingIcon = {
                LoginandSignUpNewDesignLoginViewClosure4x1x4x2(
                    fieldObject, passwordVisible, screenValidation
                )()
            },
            // only a password field hides its text, and only while the user hasn't toggled it visible
            visualTransformation = if (fieldObject.value.thirdTextFieldData.keyboardType == KeyboardType.Password && !passwordVisible.value)
                PasswordVisualTransformation()
            else VisualTransformation.None
        )
        // The padding adds seven dp on every side of an empty spacer, which leaves a gap before
        // the next item in the column.
        Spacer(modifier = Modifier.padding(7.dp))
    }
}
