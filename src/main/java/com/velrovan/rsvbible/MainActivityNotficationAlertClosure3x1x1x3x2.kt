/*
 * Composable button content that shows the string held in the reference in white, sized by
 * utils.default_fontSize converted through nonScaledSp.
 */
package com.velrovan.rsvbible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

class MainActivityNotficationAlertClosure3x1x1x3x2(
    private val textButton: AtomicReference<String?>
) : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(p1: RowScope) {
        // The reference must hold a string when this composes, or !! throws.
        Text(
            textButton.get()!!,
            color = Color.White,
            fontSize = utils.default_fontSize.nonScaledSp
        )
    }
}
