/*
 * Supplies a new MutableState<Boolean> starting at false, a fresh one on every invoke.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TextquoteseditorTextquoteseditorUIAlerteClosure : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
