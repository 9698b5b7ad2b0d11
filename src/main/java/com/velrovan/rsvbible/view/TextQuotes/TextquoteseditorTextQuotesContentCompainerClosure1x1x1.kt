/*
 * Wraps an index-based item composable as the content lambda for lazy grid items, passing the
 * index through unchanged.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal fun TextquoteseditorTextQuotesContentCompainerClosure1x1x1(itemUI: @Composable (Int) -> Unit): @Composable LazyGridItemScope.(Int) -> Unit {
    return {
        itemUI(it)
    }
}
