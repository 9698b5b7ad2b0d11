/*
 * Usable wherever a () -> Unit handler is required but no action is wanted.
 */
package com.velrovan.rsvbible.view

// No-op callback
internal object MenuScreenHomeMenuscreenHomeClosure9 : () -> Unit {
    override fun invoke() {
    }
}
