/*
 * A stateless singleton, so every caller shares the same instance and invoking it changes nothing.
 */
package com.velrovan.rsvbible.view

// No-op callback: the video dialog closes only through its own close icon.
internal object MenuScreenHomeMenuscreenHomeClosure5 : () -> Unit {
    override fun invoke() {
    }
}
