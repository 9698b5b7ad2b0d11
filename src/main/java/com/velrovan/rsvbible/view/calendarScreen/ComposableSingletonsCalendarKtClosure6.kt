/*
 * Draws the label_type_your_tittle_here text in light gray with the regular font, and shrinks it
 * for one utils.APPTHEME value.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal object ComposableSingletonsCalendarKtClosure6 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The font size is read from the utils fields on each composition, so later changes to
        // them apply the next time this runs.
        Text(
            text = stringResource(id = R.string.label_type_your_tittle_here),
            color = Color.LightGray,
            fontSize = if ((utils.APPTHEME == 8)) {
                (utils.default_fontSize - 5).nonScaledSp
            } else {
                // All other theme values use utils.default_fontSize as it is.
                utils.default_fontSize.nonScaledSp
            },
            fontFamily = FontFamily(
                Font(
                    resId = R.font.regular
                )
            )
        )
    }
}
