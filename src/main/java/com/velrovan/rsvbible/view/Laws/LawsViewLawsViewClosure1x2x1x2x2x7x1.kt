/*
 * Moves the selected law forward by one and copies the new index into Laws_clcicked_index.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.view.ChruchLaws.Laws_clcicked_index

class LawsViewLawsViewClosure1x2x1x2x2x7x1(
    private val localIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Only advances while a next law exists; for example, with 5 laws, index 4 fails the check
        // 4 > 4 and stays put.
        if (church_laws_list.size - 1 > localIndex.value) {
            localIndex.value = localIndex.value + 1
            Laws_clcicked_index = localIndex.value
        }
    }
}
