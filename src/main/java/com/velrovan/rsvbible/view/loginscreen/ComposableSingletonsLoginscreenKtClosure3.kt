/*
 * Provides a white "Delete Account" label in the regular font. It is typed as a RowScope lambda so
 * it fits row-shaped slots such as a button's content.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.R

internal object ComposableSingletonsLoginscreenKtClosure3 {
    /**
     * The bare Modifier adds no size, padding or click handling.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier,
            text = "Delete Account",
            fontFamily = FontFamily(Font(R.font.regular)),
            color = Color.White
        )
    }
}
