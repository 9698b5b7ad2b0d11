/*
 * Returns a lambda with the shape a BasicTextField decoration takes: it receives the inner field
 * and places it in a box that fills the given space.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Decoration of the report popup's free-text field: the field itself, from the top start corner.
 */
fun RequestviewReportpopClosure2x2x2x1x2x1x3x2(
    reportTextState: MutableState<String>
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The inner field has to be called exactly once for the text field to show and accept
        // input. This box adds nothing else around it.
        innerTextField()
    }
}
