/*
 * Draws the label as white text of size 15.nonScaledSp, looking up the string resource held in the
 * current LoginViewDetails' buttonText. Because fieldObject.value is read during composition, any
 * change to the screen state recomposes the label.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp

// Content of the login/sign-up button: shows the current screen's button label
internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x2(
    private val mainActivity: MainActivity,
    private val fieldObject: MutableState<LoginViewDetails>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = mainActivity.resources.getString(fieldObject.value.buttonText),
            color = Color.White,
            fontSize = 15.nonScaledSp,
        )
    }
}
