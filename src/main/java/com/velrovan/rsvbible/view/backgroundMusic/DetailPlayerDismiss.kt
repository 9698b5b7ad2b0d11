/*
 * A dismiss action that does nothing when it is invoked.
 */
package com.velrovan.rsvbible.view.backgroundMusic

object DetailPlayerDismiss : () -> Unit {
    override fun invoke() { }
}
