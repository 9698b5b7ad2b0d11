/*
 * A no-argument callback that does nothing, for slots requiring one.
 */
package com.velrovan.rsvbible.view.image

internal object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
