/*
 * Shows the localized allow string as a white, extra-bold label in the regular font, sized from
 * utils.default_fontSize through nonScaledSp.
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

/**
 * Because it is a composable function type over RowScope, an instance can be passed directly as
 * row content; the rowScope parameter is never used.
 */
class AlarmPermissionAllowLabel(private val mainActivity : MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val allow = mainActivity.resources.getString(R.string.allow)
        Text(
            text = allow,
            color = Color.White,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular)))
    }
}
