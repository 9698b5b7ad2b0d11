/*
 * No-argument callback that sets the captured expand state to true when invoked.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState

internal class TextquoteseditorAlertClosure2x1x1x2x2x1(
    private val expand: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expand.value = true
    }
}
