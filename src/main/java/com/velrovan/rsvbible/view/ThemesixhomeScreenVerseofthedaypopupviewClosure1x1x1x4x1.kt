/*
 * Supplies row content made of a single white text showing the localized read label. The text uses
 * the regular font resource and is sized from utils.default_fontSize through nonScaledSp.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal fun ThemesixhomeScreenVerseofthedaypopupviewClosure1x1x1x4x1(
    mainActivity: MainActivity
): @Composable RowScope.() -> Unit = {
    Text(
        text = mainActivity.getString(R.string.label_read),
        color = Color.White,
        fontSize = utils.default_fontSize.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
