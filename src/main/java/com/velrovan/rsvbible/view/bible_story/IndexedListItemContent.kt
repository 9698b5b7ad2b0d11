/*
 * Lazy-list counterpart of the grid item adapter. For each row it reads items[index] and calls
 * itemUI with the index and that item inside a replace group. First it merges the caller's changed
 * flags with composer.changed results for the scope and the index into dirty, which decides
 * whether the whole row is skipped.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class IndexedListItemContent(
    private val items: List<Any?>,
    private val itemUI: @Composable (Int, Any?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
        // Record whether the scope and the index changed since the last composition
        var dirty = changed
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs dirty and 0x93 to equal 146 while the composer is skipping; for example,
        // changed 0 with nothing new gives dirty 18, which does not match, so the row composes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }

            val item = items[index]
            // The changed value for itemUI is (dirty and 0x7e) shr 3 and 0xe: an unchanged index
            // gives dirty 18, and 18 shr 3 is 2.
            composer.startReplaceGroup(-1868775499)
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
