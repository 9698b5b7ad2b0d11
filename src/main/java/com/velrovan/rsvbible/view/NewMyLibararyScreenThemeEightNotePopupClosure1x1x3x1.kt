/*
 * When called, passes the current noteState text to onUpdateNote, reading the value at call time
 * rather than at construction.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenThemeEightNotePopupClosure1x1x3x1(
    private val onUpdateNote: (String) -> Unit,
    private val noteState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onUpdateNote(noteState.value)
    }
}
