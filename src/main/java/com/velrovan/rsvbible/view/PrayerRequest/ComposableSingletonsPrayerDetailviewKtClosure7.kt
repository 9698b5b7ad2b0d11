/*
 * Supplies a row-scoped label reading "No" in regular-weight text, suited to a button content slot
 * such as a confirmation dialog's negative choice.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Matches the "Yes" label in font, size and white color, so the two answers look alike and depend
 * on the surrounding button for contrast.
 */
internal val ComposableSingletonsPrayerDetailviewKtClosure7: @Composable RowScope.() -> Unit = {
    Text(text ="No",
        fontFamily = FontFamily(Font(R.font.regular, FontWeight.Normal)),
        fontSize = utils.size16.nonScaledSp,
        color = Color.White,
        fontWeight = FontWeight.Normal
    )
}
