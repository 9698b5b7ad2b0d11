/*
 * No-argument callback that collapses the shared expand state by setting it to false when invoked.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState

internal class TextquoteseditorAlertClosure2x1x1x2x3x1x1(
    private val expand: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expand.value = false
    }
}
