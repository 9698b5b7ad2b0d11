/*
 * Callback that sets the shared fontAlignmentTool state to TextAlign.Center when invoked.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.ui.text.style.TextAlign

object ImageeditingpageVerseEditorFontCustomizeToolClosure1x4x2 : Function0<Unit> {
    override fun invoke() {
        fontAlignmentTool.value = TextAlign.Center
    }
}
