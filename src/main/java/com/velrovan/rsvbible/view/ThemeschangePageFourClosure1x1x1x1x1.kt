/*
 * Lazy-list content that adds 14 items, each of which renders nothing.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListScope

internal object ThemeschangePageFourClosure1x1x1x1x1:(LazyListScope)->Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(14) { }
    }
}
