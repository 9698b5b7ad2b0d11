/*
 * Returns the given Int unchanged, so an input of -3 gives -3.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object DescriptionPageEnableLocationAccessScreenClosure1x3 : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
