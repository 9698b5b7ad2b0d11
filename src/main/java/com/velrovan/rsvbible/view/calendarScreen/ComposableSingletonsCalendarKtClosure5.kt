/*
 * Shows the label_type_your_tittle_here string in light gray with the regular font, and uses a
 * smaller size when utils.APPTHEME holds one particular value.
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

internal object ComposableSingletonsCalendarKtClosure5 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The text size is decided on each composition from the current value of utils.APPTHEME.
        Text(
            text = stringResource(id = R.string.label_type_your_tittle_here),
            color = Color.LightGray,
            fontSize = if ((utils.APPTHEME == 8)) {
                (utils.default_fontSize - 5).nonScaledSp
            } else {
                // Every other theme value keeps the shared default size.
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
