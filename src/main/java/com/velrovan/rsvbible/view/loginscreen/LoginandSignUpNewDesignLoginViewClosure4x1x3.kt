/*
 * Adds a spacer to a column whose height depends on the form state: zero when fieldObject.value
 * equals AuthScreen.Login.route, and 55dp for anything else.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LoginandSignUpNewDesignLoginViewClosure4x1x3(private val fieldObject: MutableState<LoginViewDetails>) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Spacer(modifier = Modifier.height(if (fieldObject.value == AuthScreen.Login.route) 0.dp else 55.dp))
    }
}
