/*
 * Same adapter for LazyItemScope-based list items: the scope is dropped and filterComponet is
 * called with the item's index.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ImageeditingpageFilterClosure2x2x1x1(private val filterComponet: @Composable (Int) -> Unit) {
  @Composable
  operator fun invoke(
    @Suppress("UNUSED_PARAMETER")
    items: LazyItemScope,
    index: Int,
  ) {
      filterComponet(index)
  }
}
