/*
 * Resets alertPopup to a pair of nulls, so composables reading that state recompose with the
 * cleared value.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class DailyVerseSelectedViewAlertClosure2x1x2x1(private val alertPopup: MutableState<Pair<Int?, String?>>) : () -> Unit {
    override operator fun invoke() {
        alertPopup.value = Pair(null, null)
    }
}
