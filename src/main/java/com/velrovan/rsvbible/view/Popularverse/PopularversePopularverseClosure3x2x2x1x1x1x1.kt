/*
 * A click callback that does nothing when invoked.
 */
package com.velrovan.rsvbible.view.Popularverse

internal object PopularversePopularverseClosure3x2x2x1x1x1x1 : () -> Unit {
    override fun invoke() {}
}
