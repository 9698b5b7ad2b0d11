/*
 * Renders the delete label in gray text, taking a RowScope like the content slot of a Material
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

internal object ComposableSingletonsCalendarKtClosure8 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Gray sets it apart from the white labels, while its size still tracks
        // utils.default_fontSize through nonScaledSp with the regular font.
        Text(
            text = stringResource(id = R.string.label_delete),
            color = Color.Gray,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.regular
                )
            )
        )
    }
}
