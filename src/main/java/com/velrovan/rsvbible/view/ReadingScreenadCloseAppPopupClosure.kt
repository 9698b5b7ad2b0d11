/*
 * No-op no-argument callback: invoking it does nothing at all.
 */
package com.velrovan.rsvbible.view

object ReadingScreenadCloseAppPopupClosure : () -> Unit {
    override fun invoke() {}
}
