/*
 * Writes each string it receives into noteState, replacing the note text held there.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenThemeEightNotePopupClosure1x1x2x1(
    private val noteState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        noteState.value = it
    }
}
