/*
 * Supplies a Function0 callback whose invoke does nothing when called.
 */
package com.velrovan.rsvbible.view

object MenuScreenHomeMenuscreenHomeClosure3x1x1x1x2 : Function0<Unit> {
    override fun invoke() {
    }
}
