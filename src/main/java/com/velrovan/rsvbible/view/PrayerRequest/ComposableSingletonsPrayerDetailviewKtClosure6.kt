/*
 * Supplies a row-scoped label reading "Yes" in regular-weight text, suited to a button content
 * slot such as a confirmation dialog's affirmative choice.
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
 * The text is white, so it is readable only against a darker background provided by the enclosing
 * button or container.
 */
internal val ComposableSingletonsPrayerDetailviewKtClosure6: @Composable RowScope.() -> Unit = {
    Text(text ="Yes",
        fontFamily = FontFamily(Font(R.font.regular, FontWeight.Normal)),
        fontSize = utils.size16.nonScaledSp,
        color = Color.White,
        fontWeight = FontWeight.Normal
    )
}
