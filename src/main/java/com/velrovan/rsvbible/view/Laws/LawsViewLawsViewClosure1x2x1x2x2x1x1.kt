/*
 * Moves the selected law back by one and copies the new index into the shared Laws_clcicked_index.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.ChruchLaws.Laws_clcicked_index

class LawsViewLawsViewClosure1x2x1x2x2x1x1(
    private val localIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // At index 0 the press is ignored, so the index never goes negative.
        if (localIndex.value != 0) {
            localIndex.value = localIndex.value - 1
            Laws_clcicked_index = localIndex.value
        }
    }
}
