/*
 * Works on two levels of state: customShare, shared with the share sheet, and the two flags the
 * dialog passes in. One call changes one level, never both.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.customShare

// Back inside the share dialog: closes the share sheet first, else the toast and the dialog.
internal class ParisesListParisesListUIClosure4x4x1(
    private val showToast: MutableState<Boolean>,
    private val verseDetails: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (customShare.currentState) {
            customShare.targetState = false
        } else {
            showToast.value = false
            verseDetails.value = false
        }
    }
}
