/*
 * Calls onClickFeedBack with indexDelegate's value as it is when the call runs, not when this
 * object is built.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class RateusscreenRateUsScreenTopComponetClosure1x3x1x1x1(
    private val onClickFeedBack:(Int)-> Unit,
    private val indexDelegate: MutableState<Int>,
): ()->Unit {
    override operator fun invoke() =  onClickFeedBack(indexDelegate.value)
}
