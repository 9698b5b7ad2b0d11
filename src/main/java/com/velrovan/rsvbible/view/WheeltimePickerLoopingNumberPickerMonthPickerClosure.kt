/*
 * Handles selection on a looping wheel of strings: it stores the raw index in shared state, then
 * reports the string at index modulo count.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class WheeltimePickerLoopingNumberPickerMonthPickerClosure(
    private val onCurrentNumberChange: (String) -> Unit,
    private val rangeList: List<String>,
    private val count: Int,
    private val currentIndex: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        currentIndex.value = index
        val currentNumber = rangeList[index % count]
        onCurrentNumberChange(currentNumber)
    }
}
