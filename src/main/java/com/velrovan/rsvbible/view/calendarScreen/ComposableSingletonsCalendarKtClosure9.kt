/*
 * Shows the delete label as gray text in a slot that hands it a RowScope, as Material Button
 * content receives.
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

internal object ComposableSingletonsCalendarKtClosure9 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The font size follows utils.default_fontSize via nonScaledSp, and the text is drawn with
        // the regular font resource in a one-font FontFamily.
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
