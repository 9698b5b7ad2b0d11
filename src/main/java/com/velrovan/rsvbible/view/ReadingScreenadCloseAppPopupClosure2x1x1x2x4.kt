/*
 * Composable row content for the popup's affirmative label: the R.string.yes resource, read from
 * mainActivity's resources, in the regular font sized from utils.default_fontSize via nonScaledSp.
 * Compared with the negative label, it differs only in being white and extra-bold instead of light
 * gray at normal weight.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class ReadingScreenadCloseAppPopupClosure2x1x1x2x4(private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text(
            text = mainActivity.resources.getString(R.string.yes),
            color = Color.White,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
