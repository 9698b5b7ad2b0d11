/*
 * A shared singleton callback that takes old and new IntSize values and has an empty body.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.ui.unit.IntSize

internal object VersecompareProgressButtonClosure : Function2<IntSize, IntSize, Unit> {
    override fun invoke(oldSize: IntSize, newSize: IntSize) {
        // Size changes are ignored
    }
}
