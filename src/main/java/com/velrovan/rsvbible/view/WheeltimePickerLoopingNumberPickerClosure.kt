/*
 * Handles a new selected index on a looping number wheel: it stores the raw index in shared state,
 * then reports the number that index maps to.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class WheeltimePickerLoopingNumberPickerClosure(
    private val onCurrentNumberChange: (Int) -> Unit,
    private val rangeList: List<Int>,
    private val count: Int,
    private val currentIndex: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        currentIndex.value = index
        // Index modulo count picks the entry, e.g. index 61 with count 60 reads rangeList[1].
        val currentNumber = rangeList[index % count]
        onCurrentNumberChange(currentNumber)
    }
}
