/*
 * Adapts onClick into a no-argument function object that forwards every call to it unchanged.
 */
package com.velrovan.rsvbible.view.home

internal class HomeNoRippleClickableClosure1x2x1(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }

}
