/*
 * Text-layout callback that writes the laid-out text width into a shared Dp state, so anything
 * reading that state sees the newest width.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class FHomeScreenHomeScreenAPICallClosure2x1x1x2x1x1(
    private val density: Density,
    private val widthState: MutableState<Dp>
): (TextLayoutResult) -> Unit {

    // Stores the measured text width, converted to Dp
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // toDp divides pixels by the screen density: a 300 px wide layout at density 2.0 stores
        // 150.dp.
        widthState.value = density.run { textLayoutResult.size.width.toDp() }
    }

}
