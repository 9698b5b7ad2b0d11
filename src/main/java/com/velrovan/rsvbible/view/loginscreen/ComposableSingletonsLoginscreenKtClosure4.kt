/*
 * Provides a gray close icon as one composable lambda, built once in an object field.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsLoginscreenKtClosure4 {
    /**
     * With a null description, accessibility treats the icon as decorative.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = null, tint = Color.Gray)
    }
}
