/*
 * Provides a white "Type here..." placeholder text in the app's regular font, stored once as a
 * composable lambda.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.R

internal object ComposableSingletonsLoginscreenKtClosure2 {
    /**
     * A new FontFamily is built from R.font.regular on each composition.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "Type here...",
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
