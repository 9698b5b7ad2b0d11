/*
 * A singleton () -> Unit whose invoke does nothing, shared by every use.
 */
package com.velrovan.rsvbible.view

internal object MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1x1 : () -> Unit {
    override fun invoke() {
        // No-op
    }

}
