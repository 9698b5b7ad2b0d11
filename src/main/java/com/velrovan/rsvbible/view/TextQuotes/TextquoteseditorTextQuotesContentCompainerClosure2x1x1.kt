/*
 * Does the same for a lazy list: it wraps an index-based composable as LazyItemScope content and
 * forwards the index.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun TextquoteseditorTextQuotesContentCompainerClosure2x1x1(itemUI: @Composable (Int) -> Unit): @Composable LazyItemScope.(Int) -> Unit {
    return {
        itemUI(it)
    }
}
