/*
 * Adapts a composable that takes an index to lazy grid item content; it drops the
 * LazyGridItemScope and passes on only the index.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class ImageeditingpageVerseEditorFontColorToolClosure1x3x1x1(
    private val colorUIComponent: @Composable
        (Int) -> Unit
)
{
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        colorUIComponent(index)
    }
}
