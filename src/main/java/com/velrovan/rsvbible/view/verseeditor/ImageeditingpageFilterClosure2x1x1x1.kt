/*
 * Adapts a composable that takes only an index to a lazy-grid item callback: the LazyGridItemScope
 * is ignored and the index is passed through unchanged.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class ImageeditingpageFilterClosure2x1x1x1(private val filterComponet: @Composable (Int) -> Unit) {
  @Composable
  operator fun invoke(
    @Suppress("UNUSED_PARAMETER")
    items: LazyGridItemScope,
    index: Int,
  ) {
      filterComponet(index)
  }
}
