/*
 * Shows the first input of the login form inside AnimateContentComposent, which is shown or hidden
 * by firstTextFieldData.isEnable. The field's text is kept in textFieldOneObject and its error
 * text in screenValidation, both passed in as shared MutableState holders, and edits go through
 * the onValueChange closure built from fieldObject and textFieldOneObject. A local
 * isPasswordVisible flag is passed to the trailing icon closure and is also read when choosing the
 * visual transformation, so changing it masks or unmasks the text.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity

internal class LoginandSignUpNewDesignLoginViewClosure4x1x1(
    private val fontFamily: FontFamily,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOneObject: MutableState<String>,
    private val screenValidation: MutableState<TextFieldValidation>,
    private val textFieldThreeObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val themeColor: Long,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val mainActivity: MainActivity,
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AnimateContentComposent(
            targetComposable = {
                // First text field, or an empty gap of the same place when it is hidden
                if (fieldObject.value.firstTextFieldData.isEnable) {
                    // The remember call sits inside the isEnable branch, so the flag is forgotten
                    // when the field is hidden and starts again at false, meaning masked, when it
                    // returns.
                    val isPasswordVisible = remember { mutableStateOf(false) }
                    outLineTextFieldLogin(
                        value = textFieldOneObject.value,
                        onValueChange = remember {
                            LoginandSignUpNewDesignLoginViewClosure4x1x1x1x1x1(fieldObject, textFieldOneObject)
                        },
                        trailingIcon = {
                            LoginandSignUpNewDesignLoginViewClosure4x1x1x1x2(
                                fieldObject,
                                textFieldThreeObject,
                                textFieldOneObject,
                                textFieldTwoObject,
                                screenValidation,
                                Color(themeColor),
                                isPasswordVisible
                            )()
                        },
                        textStyle = TextStyle(fontFamily = fontFamily),
                        isError = !fieldObject.value.enableFirstTextField,
                        colors = if (!fieldObject.value.enableFirstTextField) {
                            TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.White,
                                focusedIndicatorColor = Color.White,
                                unfocusedIndicatorColor = Color.White,
                                disabledIndicatorColor = Color.White
                            )
                        } else {
                            TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.White,
                                focusedIndicatorColor = Color(0xFFAEBAC8),
                                unfocusedIndicatorColor = Color(0xFFAEBAC8)
                            )
                        },
                        singleLine = true,
                        errorTxt = screenValidation.value.textFieldOne,
                        imeAction = ImeAction.Done,
                        keyboardType = fieldObject.value.firstTextFieldData.keyboardType,
                        keyboardActions = LoginandSignUpNewDesignLoginViewClosure4x1x1x1x3(keyboardController, focusManager),
                        leadingIcon = { LoginandSignUpNewDesignLoginViewClosure4x1x1x1x4(mainActivity, fieldObject)() },
                        enabled = fieldObject.value.enableFirstTextField,
                        // password fields stay masked until the user toggles them visible
                        visualTransformation = if (fieldObject.value.firstTextFieldData.keyboardType == KeyboardType.Password && !isPasswordVisible.value) {
                            PasswordVisualTransformation()
                        } else VisualTransformation.None
                    )
                } else{
                    Spacer(modifier = Modifier.height(55.dp))
                }
            },
            triggerVisiblity = fieldObject.value.firstTextFieldData.isEnable
        )
    }
}
