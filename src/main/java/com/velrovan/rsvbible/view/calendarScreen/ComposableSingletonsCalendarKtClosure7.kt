/*
 * Renders the save-changes label in white, taking a RowScope like the content slot of a Material
 * Button.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal object ComposableSingletonsCalendarKtClosure7 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The size comes from utils.default_fontSize through nonScaledSp, and the single regular
        // font resource becomes the FontFamily.
        Text(
            text = stringResource(id = R.string.label_save_changes),
            color = Color.White,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.regular
                )
            )
        )
    }
}
