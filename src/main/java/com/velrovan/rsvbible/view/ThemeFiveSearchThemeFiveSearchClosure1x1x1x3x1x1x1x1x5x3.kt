/*
 * Composable lambda that shows the placeholder string resource as black text in the given font
 * family, at size 20 through the nonScaledSp extension.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x3(
    private val mainActivity: MainActivity,
    private val fontFamily: FontFamily
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The string is looked up from the activity's resources on each recomposition.
        Text(
            text = mainActivity.resources.getString(R.string.placeholder),
            fontFamily = fontFamily,
            color = Color.Black,
            fontSize = 20.nonScaledSp
        )
    }
}
