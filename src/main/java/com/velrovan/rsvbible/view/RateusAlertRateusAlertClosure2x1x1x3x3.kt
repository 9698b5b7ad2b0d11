/*
 * Supplies a button's row content as a composable function object. It reads a rating index shared
 * through an AtomicReference and renders one white, regular-font, non-scaled Text from it.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import java.util.concurrent.atomic.AtomicReference

// Button label: the selected rating's text, or the feedback caption while nothing is selected (-1).
class RateusAlertRateusAlertClosure2x1x1x3x3(
    private val demo: AtomicReference<MutableState<Int>?>,
    private val rateusIcon: List<icons>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        button: RowScope
    ) {
        // The reference must hold a state before composition, or !! throws. Reading value here
        // makes the label recompose when the selection changes.
        if (demo.get()!!.value != -1) {
            // Any index other than -1 must lie within rateusIcon; for example, value 2 shows
            // rateusIcon[2].textRate.
            Text(
                text = rateusIcon[demo.get()!!.value].textRate,
                color = Color.White,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(
                    Font(
                        R.font.regular
                    )
                ),
            )
        } else {
            // The caption comes from string resources, so it follows the current locale.
            Text(
                text = stringResource(R.string.feedback),
                color = Color.White,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(
                    Font(
                        R.font.regular
                    )
                ),
            )
        }
    }
}
