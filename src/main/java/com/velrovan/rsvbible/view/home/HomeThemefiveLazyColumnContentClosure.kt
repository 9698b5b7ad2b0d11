/*
 * A shared callback for two size changes that reads neither size and does nothing.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.unit.IntSize

internal object HomeThemefiveLazyColumnContentClosure : (IntSize, IntSize) -> Unit {
    override fun invoke(first: IntSize, second: IntSize) {
        // size changes are ignored
    }
}
