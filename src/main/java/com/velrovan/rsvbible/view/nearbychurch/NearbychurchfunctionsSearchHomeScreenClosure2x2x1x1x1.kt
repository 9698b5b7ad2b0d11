/*
 * Sets the shared SearchFilterHomeClicked flag to false and does nothing else.
 */
package com.velrovan.rsvbible.view.nearbychurch

object NearbychurchfunctionsSearchHomeScreenClosure2x2x1x1x1 : () -> Unit {
    override fun invoke() {
        SearchFilterHomeClicked.value = false
    }
}
