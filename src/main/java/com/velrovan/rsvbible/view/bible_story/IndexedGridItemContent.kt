/*
 * Adapts a composable that takes an index and an item to a lazy grid's item slot. Each call reads
 * items[index] and invokes itemUI with that index and item inside one replace group. Before that,
 * it builds a dirty mask from the incoming changed flags and from composer.changed checks on the
 * scope and the index, and it skips the body when that mask and composer.skipping allow it.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class IndexedGridItemContent(
    private val items: List<Any?>,
    private val itemUI: @Composable (Int, Any?) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C498@21519L26:LazyGridDsl.kt#7791vq")
        // Record whether the scope and the index changed since the last composition
        var dirty = changed
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when bits 0x80, 0x10 and 0x02 are set, bit 0x01 is clear and the composer is
        // skipping; with changed 0 and nothing changed, dirty is 18, and 18 and 0x93 is 18, so the
        // body runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1229287273,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)"
                )
            }

            val item = items[index]
            // The flags passed to itemUI shift the index bits down three places: a changed index
            // gives dirty 34, 34 shr 3 is 4, and 4 and 0xe is 4.
            composer.startReplaceGroup(-1868960011)
            // A composable lambda is invoked with the composer and changed flags appended
            @Suppress("UNCHECKED_CAST")
            (itemUI as (Int, Any?, Composer, Int) -> Unit)(
                index,
                item,
                composer,
                ((dirty and 0x7e) shr 3) and 0xe
            )
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
