/*
 * Renders the Close label as white text for a content slot that receives a RowScope, the same
 * receiver that Material Button content uses.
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

internal object ComposableSingletonsCalendarKtClosure4 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The size follows the shared utils.default_fontSize through nonScaledSp, and the regular
        // font resource is wrapped in a one-font FontFamily.
        Text(
            text = stringResource(id = R.string.label_Close),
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
