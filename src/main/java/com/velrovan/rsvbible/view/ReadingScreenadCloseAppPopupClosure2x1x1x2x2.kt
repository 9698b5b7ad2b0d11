/*
 * Composable row content that draws the popup's negative label: the R.string.no resource in light
 * gray with the regular font. The string is read from mainActivity's resources on each
 * composition, and the size comes from utils.default_fontSize through the nonScaledSp extension,
 * matching the sibling yes label.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class ReadingScreenadCloseAppPopupClosure2x1x1x2x2(private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text(
            text = mainActivity.resources.getString(
                R.string.no
            ),
            color = Color.LightGray,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
