/*
 * No-argument callback that does nothing, usable wherever a Function0 is required.
 */
package com.velrovan.rsvbible.view.home

internal object HomePopupShowClosure : Function0<Unit> {
    override fun invoke() {}
}
