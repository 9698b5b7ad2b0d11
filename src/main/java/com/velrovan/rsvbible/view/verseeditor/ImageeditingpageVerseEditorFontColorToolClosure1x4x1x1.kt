/*
 * Adapts a composable that takes an index to lazy list item content; it drops the LazyItemScope
 * and passes only the index through.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ImageeditingpageVerseEditorFontColorToolClosure1x4x1x1(
    private val colorUIComponent: @Composable (Int) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        colorUIComponent(index)
    }
}
